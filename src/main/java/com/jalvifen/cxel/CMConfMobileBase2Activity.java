/*
 * Base activity that logs the entry and exit of each lifecycle callback, adds itself to
 * CMConfMobileApp's activity stack in onCreate and removes itself in onDestroy, and turns custom
 * result codes from child activities into chained finishes. Subclasses also get window helpers for
 * status bar icon style and color, full-screen and keep-screen-on, plus orientation and size
 * queries that defer to CMConfMobileApp. A subclass that overrides onCreate or onDestroy must call
 * super so each add to the stack is matched by a remove.
 */
package com.jalvifen.cxel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class CMConfMobileBase2Activity extends Activity {
    public enum StatusBarFontStyle {
        WHITE,
        BLACK
    }

    /**
     * These codes start at 1, the value of Activity.RESULT_FIRST_USER, so they never collide with
     * RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int ACTIVITY_RESULT_FINISH = 1;
    public static final int ACTIVITY_RESULT_FINISH_NOANIM = 2;
    public static final int ACTIVITY_RESULT_ALL_FINISH = 3;
    public static final int ACTIVITY_RESULT_ALL_FINISH_NOANIM = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bundle's hash is logged as 0 when there is no saved state, so a fresh start and a
        // restore can be told apart in the log.
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnCreate(savedInstanceState=%08x)", getLocalClassName(), hashCode(), (savedInstanceState != null) ? savedInstanceState.hashCode() : 0));
        super.onCreate(savedInstanceState);

        CMConfMobileApp.AddActivityToStack(this);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnCreate(savedInstanceState=%08x)", getLocalClassName(), hashCode(), (savedInstanceState != null) ? savedInstanceState.hashCode() : 0));
    }

    @Override
    protected void onResume() {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnResume()", getLocalClassName(), hashCode()));
        super.onResume();

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnResume()", getLocalClassName(), hashCode()));
    }

    @Override
    protected void onPause() {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnPause()", getLocalClassName(), hashCode()));
        super.onPause();

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnPause()", getLocalClassName(), hashCode()));
    }

        @Override
    protected void onDestroy() {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnDestroy()", getLocalClassName(), hashCode()));
        super.onDestroy();

        CMConfMobileApp.RemoveActivityFromStack(this);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnDestroy()", getLocalClassName(), hashCode()));
    }

        @Override
    protected void onNewIntent(Intent intent) {
        Log.d(getLocalClassName(), String.format("[CURIX] Enter %s(%08x)::OnNewIntent()", getLocalClassName(), hashCode()));
        super.onNewIntent(intent);

        // Replaces the stored intent so that later getIntent() calls return this newest intent
        // instead of the one that first launched this instance.
        setIntent(intent);

        Log.d(getLocalClassName(), String.format("[CURIX] Leave %s(%08x)::OnNewIntent()", getLocalClassName(), hashCode()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A child that finishes with one of these four codes makes this activity finish too; any
        // other code, including RESULT_OK and RESULT_CANCELED, is ignored here and left to
        // subclasses.
        if( resultCode == ACTIVITY_RESULT_FINISH )
        {
            finish();
        }
        else if( resultCode == ACTIVITY_RESULT_FINISH_NOANIM )
        {
            finish();
            overridePendingTransition(0, 0);
        }
        else if( resultCode == ACTIVITY_RESULT_ALL_FINISH )
        {
            // Passing ALL_FINISH upward makes the parent run this same branch, so the chain keeps
            // unwinding until it reaches an activity that does not extend this class. For example,
            // if C finishes with 3, B finishes and returns 3 to A, which finishes too.
            setResult(ACTIVITY_RESULT_ALL_FINISH);
            finish();
        }
        else if( resultCode == ACTIVITY_RESULT_ALL_FINISH_NOANIM )
        {
            // The NOANIM variant skips only this activity's own exit transition; the code passed
            // upward is plain ALL_FINISH, so ancestors finish with their normal animation.
            setResult(ACTIVITY_RESULT_ALL_FINISH);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    public void setStatusBarFontStyle(StatusBarFontStyle fontStyle) {
        // The light-status-bar flag exists only from API 23 (M); on earlier versions the method
        // returns without changing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // For WHITE, the recursive BLACK call first guarantees the flag is set, and the XOR below
        // then clears it. With XOR alone, the flag would be switched on if it had been off.
        if (fontStyle == StatusBarFontStyle.WHITE) {
            setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        }

        @SuppressLint("WrongConstant") int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

        switch (fontStyle) {
            case WHITE: {
                systemUiVisibility ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                break;
            }
            case BLACK: systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    public void setStatusBarTintColor(int nColor) {
        // setStatusBarColor needs API 21. The window must also be non-translucent and must draw
        // its system bar backgrounds, otherwise the color is not shown.
        if( android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP )
            return;

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(nColor);
    }

    public void setFullScreen(boolean bEnable)
    {
        if( bEnable )
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void keepScreen(boolean bEnable)
    {
        if( bEnable )
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public int getScreenOrientation() {
        return CMConfMobileApp.GetScreenOrientation(this);
    }

    public boolean isPortrait() {
        // If the helper reports neither portrait nor landscape, both isPortrait and isLandscape
        // return false.
        return CMConfMobileApp.GetScreenOrientation(this) == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLandscape() {
        return CMConfMobileApp.GetScreenOrientation(this) == Configuration.ORIENTATION_LANDSCAPE;
    }

    public int getScreenWidth() {
        return CMConfMobileApp.GetScreenWidth(this);
    }

    public int getScreenHeight() {
        return CMConfMobileApp.GetScreenHeight(this);
    }
}
