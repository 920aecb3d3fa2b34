package com.jalvifen.meetings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvifen.cxel.CXELApp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Front-app jobs through the real activities. The login test needs the stand-in web API
 * (stubs/server) running and knowing USER / PASSWORD.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingsFrontTest {

    static final String USER = "user@conference.example";
    static final String PASSWORD = "Passw0rd!";
    static final String BULLETS = "\u2022\u2022\u2022";

    @Test
    public void pinEntryCompletesAndHandsThePinOn() {
        MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();

        for (char c : "1234".toCharArray()) home.m_input1.append(String.valueOf(c));
        assertEquals("4\u2022\u2022", home.m_textPin2.getText().toString());
        // The delete key takes back the last digit only.
        home.m_input1.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("123", home.m_textPin1.getText().toString());
        assertEquals(BULLETS, home.m_textPin2.getText().toString());

        for (char c : "456789".toCharArray()) home.m_input1.append(String.valueOf(c));
        assertEquals("123456789", CXELApp.getInstance().getInitData().strPincode);
        assertEquals("joinconf", CXELApp.getInstance().getInitData().strAction);
        // The boxes are empty again for the next entry.
        assertEquals(BULLETS, home.m_textPin1.getText().toString());
    }

    @Test
    public void loginStoresThePrefsAndAutoLoginReadsThem() {
        MeetingsActivity_Login login = Robolectric.buildActivity(MeetingsActivity_Login.class).setup().get();
        SharedPreferences prefs = login.getSharedPreferences("Config", 0);
        if (!login.binding.cbChecked.isChecked())
            MeetingsCommand.getCommand().CustomCheckbox(login.binding.cbChecked, login.binding.imageCheck);

        // A wrong password stores nothing and stays on the screen.
        login.binding.tbID.setText(USER);
        login.binding.tbPassword.setText(PASSWORD + "x");
        login.onClickLogin();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(login.getString(com.jalviFen.curix.GNE.R.string.Msg_Login_Fail),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(login.isFinishing());
        assertEquals("", prefs.getString("UserID", ""));

        login.binding.tbPassword.setText(PASSWORD);
        login.onClickLogin();
        waitFor(login::isFinishing);
        assertEquals(USER, prefs.getString("UserID", ""));
        assertEquals(PASSWORD, prefs.getString("Password", ""));
        assertEquals(0, prefs.getInt("nSns", -1));
        assertEquals(MeetingsActivity_Room.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The home screen's login button now signs in from the prefs and opens the room list.
        MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
        MeetingsApp.m_strAccessToken = "";
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        MeetingsCommand.getCommand().onShowLogin(home);
        waitFor(() -> !MeetingsApp.m_strAccessToken.isEmpty() && shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MeetingsActivity_Room.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionScreenRequestsWhatTheIntroChecksAndReturns() {
        MeetingsActivity_Permission screen = Robolectric.buildActivity(MeetingsActivity_Permission.class).setup().get();

        findButton(screen.binding.getRoot()).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        String[] expected = { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        assertArrayEquals(expected, request.requestedPermissions);
        assertFalse(screen.isFinishing());

        shadowOf(screen.getApplication()).grantPermissions(expected);
        int[] granted = { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED };
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue(screen.isFinishing());
    }

    static Button findButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (background threads post their results there), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
    }
}
