/*
 * Common base for the app's screens. Each lifecycle callback is logged on entry and exit with the
 * class name and hash code. onCreate sets dark status-bar icons and locks portrait, then registers
 * the instance in MeetingsApp's activity list, and onDestroy removes it. onActivityResult turns
 * four result codes into finishing this activity, so a child can close its parent, or with
 * ALL_FINISH can pass the code upward so each parent in a chain of base-class activities started
 * for result finishes in turn. The other methods change window flags or forward screen queries to
 * MeetingsApp.
 */
package com.jalvifen.meetings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public abstract class MeetingsBaseActivity extends Activity
{
    public enum StatusBarFontStyle { WHITE, BLACK }

    /**
     * These are values a child passes to setResult. onActivityResult ignores any other code,
     * including RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int ACTIVITY_RESULT_FINISH                   = 1;
    public static final int ACTIVITY_RESULT_FINISH_NOANIM            = 2;
    public static final int ACTIVITY_RESULT_ALL_FINISH                  = 3;
    public static final int ACTIVITY_RESULT_ALL_FINISH_NOANIM           = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The %08x hash codes tell apart instances of the same class; a null bundle logs as
        // 00000000.
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnCreate(savedInstanceState=%08x)", getLocalClassName(), hashCode(), savedInstanceState != null ? savedInstanceState.hashCode() : 0) );

        // 상태바 폰트 생상 기본 : "검정"
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);

        // 세로 모드로 고정
        try {
            // Requested before super.onCreate, so subclasses can choose another orientation later.
            // A failed request is only printed and creation continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);

        // Added only after super.onCreate returns, and removed in onDestroy, so the list holds
        // created, not yet destroyed instances.
        MeetingsApp.AddActivityToStack(this);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnCreate(savedInstanceState=%08x)", getLocalClassName(), hashCode(), savedInstanceState != null ? savedInstanceState.hashCode() : 0) );
    }

    @Override
    protected void onResume()
    {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnResume()", getLocalClassName(), hashCode()) );

        super.onResume();

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnResume()", getLocalClassName(), hashCode()) );
    }

    @Override
    protected void onPause()
    {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnPause()", getLocalClassName(), hashCode()) );

        super.onPause();

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnPause()", getLocalClassName(), hashCode()) );
    }

    @Override
    protected void onDestroy()
    {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnDestroy()", getLocalClassName(), hashCode()) );

        super.onDestroy();

        MeetingsApp.RemoveActivityFromStack(this);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnDestroy()", getLocalClassName(), hashCode()) );
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent)
    {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnNewIntent()", getLocalClassName(), hashCode()) );

        super.onNewIntent(intent);
        // Makes getIntent() return the new intent instead of the one that first created the
        // activity.
        setIntent(intent);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnNewIntent()", getLocalClassName(), hashCode()) );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The ALL_FINISH codes set ALL_FINISH as this activity's own result, so its parent
        // finishes the same way and the chain unwinds. The NOANIM variants call
        // overridePendingTransition(0, 0) right after finish to skip the exit animation.
        // ALL_FINISH_NOANIM still passes plain ALL_FINISH upward, so only this first step is
        // without animation.
        if (resultCode == ACTIVITY_RESULT_FINISH)
        {
            finish();
        }
        else if (resultCode == ACTIVITY_RESULT_FINISH_NOANIM)
        {
            finish();
            overridePendingTransition(0, 0);
        }
        else if (resultCode == ACTIVITY_RESULT_ALL_FINISH)
        {
            setResult(ACTIVITY_RESULT_ALL_FINISH);
            finish();
        }
        else if (resultCode == ACTIVITY_RESULT_ALL_FINISH_NOANIM)
        {
            setResult(ACTIVITY_RESULT_ALL_FINISH);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The light-status-bar flag gives dark icons. WHITE first recurses with BLACK to set the flag,
     * then XOR clears it, so the flag ends cleared whatever the start: set stays set, then is
     * cleared; clear becomes set, then is cleared. The method does nothing below Marshmallow.
     */
    public void setStatusBarFontStyle(StatusBarFontStyle style) {
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if( style == StatusBarFontStyle.WHITE ) setStatusBarFontStyle(StatusBarFontStyle.BLACK);

        View view = getWindow().getDecorView();
        int uiOptions = view.getSystemUiVisibility();

        switch (style) {
            case WHITE:
                uiOptions = uiOptions ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                break;
            case BLACK:
                uiOptions = uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                break;
        }

        view.setSystemUiVisibility(uiOptions);
    }

    /**
     * The status bar color takes effect only when the window draws system-bar backgrounds and is
     * not translucent, so those flags are changed first; the method does nothing below Lollipop.
     */
    public void setStatusBarTintColor(int nColor)
    {
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) return;

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flags
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // set statusBarColor status bar color
        window.setStatusBarColor(nColor);
    }

    public void setFullScreen(boolean bEnable)
    {
        if( bEnable )
        {
            // Passing FLAG_FULLSCREEN as both value and mask changes only that bit and leaves
            // other window flags alone.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        else
        {
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void keepScreen(boolean bEnable)
    {
        if( bEnable )
        {
            // The screen stays on only while this window is visible.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public int getScreenOrientation()
    {
        // isPortrait and isLandscape compare this value with Configuration constants, so both
        // return false for any other value.
        return MeetingsApp.GetScreenOrientation(this);
    }

    public boolean isPortrait()
    {
        return MeetingsApp.GetScreenOrientation(this) == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLandscape()
    {
        return MeetingsApp.GetScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public int getScreenWidth()
    {
        return MeetingsApp.GetScreenWidth(this);
    }

    public int getScreenHeight()
    {
        return MeetingsApp.GetScreenHeight(this);
    }
}
