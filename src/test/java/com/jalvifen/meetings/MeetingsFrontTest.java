package com.jalvifen.meetings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CMConfMobileActivity_ConfMain;
import com.jalvifen.cxel.CXELApp;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.standin.StandIns;

import java.time.Duration;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The front app's jobs through its own screens (home, login, room list, room form, PIN entry) against the stand-in web
 * API and gateway (StandIns, users and rooms of stubs/server/seed.json). A join counts once the conference screen the
 * program opens on event 1000 has come up; closing it leaves the conference as the screen does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class MeetingsFrontTest {

    @ClassRule
    public static StandIns standIns = new StandIns();

    static final String USER = "user@conference.example";   // has a profile photo and the site's branding
    static final String PASSWORD = "Passw0rd!";
    static final String WEEKLY = "Weekly team meeting";     // started, the host's, listed for all, PIN 111222333
    static final String BULLETS = "\u2022\u2022\u2022";

    /** The app's statics (the double-tap guard's last tap) live on from test to test, so its clock goes on too. */
    private static long s_lastClock;
    private final List<ActivityController<?>> m_screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Robolectric starts each test's clock afresh, but the app's statics keep the last tap
        // time from the test before. Moving the clock up to where that test stopped keeps the
        // double-tap guard from taking this test's first tap as a repeat. Math.max(0, ...) keeps
        // the advance from going negative when the clock is already past that point.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, s_lastClock - SystemClock.uptimeMillis())));
    }

    @After
    public void tearDown() {
        // Every screen this test opened is closed, so none lives on into the next test.
        for (ActivityController<?> screen : m_screens) screen.close();
        // The clock is saved after the screens close, so the next test starts from at least here.
        s_lastClock = SystemClock.uptimeMillis();
    }

    /** Guest join: the PIN typed into the home screen (a digit taken back on the way) opens the conference. */
    @Test
    public void guestJoinsByPin() {
        MeetingsActivity_LaunchCloud home = open(MeetingsActivity_LaunchCloud.class, null);

        type(home.m_input1, "1114");
        // The fourth digit has gone into the second box, and its unfilled places show bullets.
        assertEquals("4\u2022\u2022", home.m_textPin2.getText().toString());
        // This is a hardware DEL key event. The next test takes a digit back through the text
        // instead.
        home.m_input1.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(BULLETS, home.m_textPin2.getText().toString());
        // With the 4 taken back, the digits add up to the room's PIN 111222333.
        type(home.m_input1, "222333");
        assertEquals(BULLETS, home.m_textPin1.getText().toString());

        conferenceOpens(home, WEEKLY, null);
    }

    /** A PIN digit taken back on the soft keyboard (the field's last character deleted) leaves its box. */
    @Test
    public void pinDigitTakenBackOnTheSoftKeyboard() {
        MeetingsActivity_LaunchCloud home = open(MeetingsActivity_LaunchCloud.class, null);

        type(home.m_input1, "1114");
        // This drops the fourth character straight from the Editable, as a soft keyboard does,
        // with no key event.
        home.m_input1.getText().delete(3, 4);
        assertEquals("111", home.m_textPin1.getText().toString());
        assertEquals(BULLETS, home.m_textPin2.getText().toString());
    }

    /** Meet now as a guest: the name given in the quick-meeting popup is the host's in the new conference. */
    @Test
    public void meetNowAsGuest() {
        MeetingsActivity_LaunchCloud home = open(MeetingsActivity_LaunchCloud.class, null);

        click(home.binding.getRoot(), R.string.meetings_quick_meeting);
        ContStartBinding popup = popup();
        popup.hostname.setText("Guest Kim");
        click(popup.getRoot(), R.string.meetings_start);

        conferenceOpens(home, null, "Guest Kim");
    }

    /**
     * ID/password login: a wrong password stays on the screen; a right one with the box ticked is kept, so the home
     * screen's login signs in by itself, until logout, after which the login screen comes back with the id.
     */
    @Test
    public void loginIsKeptUntilLogout() {
        MeetingsActivity_LaunchCloud home = open(MeetingsActivity_LaunchCloud.class, null);
        // The mode value 0 is MODE_PRIVATE.
        SharedPreferences prefs = home.getSharedPreferences("Config", 0);
        MeetingsActivity_Login login = open(MeetingsActivity_Login.class, nextStarted(home, R.string.meetings_login));
        click(login.binding.getRoot(), R.string.meetings_keep_login);
        assertTrue(login.binding.cbChecked.isChecked());

        login.binding.tbID.setText(USER);
        // The leading "x" makes the password wrong.
        login.binding.tbPassword.setText("x" + PASSWORD);
        click(login.binding.getRoot(), R.string.meetings_login);
        waitFor(() -> alertShows(R.string.Msg_Login_Fail));
        assertFalse(login.isFinishing());
        // A failed login stores nothing, even with the box ticked.
        assertEquals("", prefs.getString("UserID", ""));

        login.binding.tbPassword.setText(PASSWORD);
        click(login.binding.getRoot(), R.string.meetings_login);
        waitFor(login::isFinishing);
        assertEquals(MeetingsActivity_Room.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        close(login);
        assertEquals(PASSWORD, prefs.getString("Password", ""));
        // nSns is 0 after an id/password login, 1 after an SNS login and -1 after logout, as these
        // tests assert.
        assertEquals(0, prefs.getInt("nSns", -1));

        // With the token cleared, a non-empty token once the list is open shows that the kept
        // login signed in by itself.
        MeetingsApp.m_strAccessToken = "";
        // With the login kept, the home screen's login button starts the room list instead of the
        // login screen.
        MeetingsActivity_Room rooms = open(MeetingsActivity_Room.class, nextStarted(home, R.string.meetings_login));
        assertFalse(MeetingsApp.m_strAccessToken.isEmpty());

        rooms.binding.hambar.layoutLogOut.performClick();
        assertTrue(rooms.isFinishing());
        close(rooms);
        // The default "x" makes the check pass only if an empty password is stored, not if the key
        // is just missing. Likewise the default 0 for nSns requires a stored -1.
        assertEquals("", prefs.getString("Password", "x"));
        assertEquals(-1, prefs.getInt("nSns", 0));
        login = open(MeetingsActivity_Login.class, nextStarted(home, R.string.meetings_login));
        assertEquals(USER, login.binding.tbID.getText().toString());
    }

    /**
     * An SNS login is kept without a password and forgotten, id too, at logout. A kept password the server no longer
     * takes sends the user to the login screen.
     */
    @Test
    public void snsLoginIsForgottenAtLogoutAndAStaleOneGoesToTheLoginScreen() {
        MeetingsActivity_LaunchCloud home = open(MeetingsActivity_LaunchCloud.class, null);
        SharedPreferences prefs = home.getSharedPreferences("Config", 0);
        MeetingsActivity_Login login = open(MeetingsActivity_Login.class, nextStarted(home, R.string.meetings_login));
        click(login.binding.getRoot(), R.string.meetings_keep_login);
        click(login.binding.getRoot(), R.string.meetings_naver_login);
        waitFor(login::isFinishing);
        assertEquals(MeetingsActivity_Room.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        close(login);
        assertEquals(1, prefs.getInt("nSns", -1));
        assertTrue(MeetingsApp.m_bSnsUser);

        MeetingsActivity_Room rooms = open(MeetingsActivity_Room.class, nextStarted(home, R.string.meetings_login));
        assertEquals(View.GONE, rooms.binding.hambar.layoutPwChange.getVisibility());
        rooms.binding.hambar.layoutLogOut.performClick();
        close(rooms);
        // The default "x" means the id must be stored as empty. This differs from the password
        // login, whose id survives logout.
        assertEquals("", prefs.getString("UserID", "x"));

        // commit() writes at once, so the home screen's next login reads this stale password. The
        // leading "x" makes it one the server refuses.
        prefs.edit().putString("UserID", USER).putString("Password", "x" + PASSWORD).putInt("nSns", 0).commit();
        assertEquals(MeetingsActivity_Login.class.getName(), nextStarted(home, R.string.meetings_login).getComponent().getClassName());
        waitFor(() -> alertShows(R.string.Msg_Auto_Login_Fail));
    }

    /** The room list: started rooms in the first list, the drawer with the user's name and photo, and the site's logos, all from the stand-in. */
    @Test
    public void roomListShowsRoomsProfileAndBranding() {
        // Both are cleared because statics outlive a test, so the wait below sees them filled by
        // this test's load.
        MeetingsViewModel.getViewModel().m_logo.set(null);
        CXELApp.getInstance().m_drawableVideoCell = null;
        MeetingsActivity_Room rooms = signedIn(USER, PASSWORD);

        assertTrue(titles(rooms.m_roomRoomList).contains(WEEKLY));
        assertTrue(titles(rooms.m_roomRoomList).contains("Product webinar"));
        assertFalse(titles(rooms.m_roomRoomList2).contains("Budget review"));   // the host's, for the invited only
        // This waits until the list has drawn the room's row.
        row(rooms, WEEKLY);
        assertEquals("Conference User", rooms.binding.hambar.textName.getText().toString());
        assertEquals(USER, rooms.binding.hambar.textEmail.getText().toString());

        waitFor(() -> rooms.binding.hambar.imageCircleView.getDrawable() instanceof BitmapDrawable
                && MeetingsViewModel.getViewModel().m_logo.get() != null && CXELApp.getInstance().m_drawableVideoCell != null);
        assertEquals(200, MeetingsViewModel.getViewModel().m_logo.get().getWidth());
        assertEquals(200, MeetingsViewModel.getViewModel().m_graylogo.get().getWidth());
        assertEquals(160, ((BitmapDrawable) CXELApp.getInstance().m_drawableVideoCell).getBitmap().getWidth());
        assertFalse(rooms.getSharedPreferences("Config", 0).getString("logoImage", "").isEmpty());
    }

    /** A room is created through the form, viewed, its invitation shared, modified and deleted, the list following each step. */
    @Test
    public void roomCreateViewShareModifyDelete() {
        MeetingsActivity_Room rooms = signedIn(USER, PASSWORD);

        rooms.binding.imgHost.performClick();
        // The request is kept with its code so the form's result can be handed back with answer.
        ShadowActivity.IntentForResult createForm = shadowOf(rooms).getNextStartedActivityForResult();
        MeetingsActivity_CreateRoom create = open(MeetingsActivity_CreateRoom.class, createForm.intent);
        create.binding.editTitle.setText("Design review");
        // An address the form does not take is refused with a toast and is not added.
        create.binding.textEmail.setText("not an address");
        click(create.binding.getRoot(), R.string.meetings_attendees);
        assertEquals(create.getString(R.string.Conf_Msg_Email), ShadowToast.getTextOfLatestToast());
        create.binding.textEmail.setText("guest@meetings.example");
        click(create.binding.getRoot(), R.string.meetings_attendees);
        create.binding.swtichPassword.setChecked(true);
        create.binding.editPassword.setText("1234");
        // A password the form refuses keeps it open, as asserted below.
        ok(create);
        waitFor(() -> alertShows(R.string.Conf_Msg_Password));
        assertFalse(create.isFinishing());
        create.binding.editPassword.setText("abc123");
        ok(create);
        assertEquals(create.getString(R.string.Msg_Conf_Created), ShadowToast.getTextOfLatestToast());
        // The list gets the form's result, after which the new room's row appears.
        answer(rooms, createForm, create);
        tap(row(rooms, "Design review").textRoomTitle);
        ShadowActivity.IntentForResult viewForm = shadowOf(rooms).getNextStartedActivityForResult();
        MeetingsActivity_CreateRoom view = open(MeetingsActivity_CreateRoom.class, viewForm.intent);
        assertFalse(view.binding.editTitle.isEnabled());
        assertEquals("Design review", view.binding.editTitle.getText().toString());
        assertEquals(1, view.InvitedUserList.size());
        String pin = view.confinfo.strPincode;
        // For example, 111222333 gives "111-222-333". substring(6) takes everything after the
        // sixth digit, so any further digits go into the last group.
        String dashed = pin.substring(0, 3) + "-" + pin.substring(3, 6) + "-" + pin.substring(6);
        assertNotNull(find(view.binding.layoutPincode, dashed));

        view.binding.layoutPincode.performClick();
        // The started Intent wraps the send Intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(view.getString(R.string.Msg_InvitePincode2, "Sample Meetings", MeetingsApp.WEBAPI_URL + "/join/" + pin, dashed),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // OK on a viewed room opens the form again, this time for modifying.
        ok(view);
        ShadowActivity.IntentForResult modifyForm = shadowOf(view).getNextStartedActivityForResult();
        MeetingsActivity_CreateRoom modify = open(MeetingsActivity_CreateRoom.class, modifyForm.intent);
        assertEquals("abc123", modify.binding.editPassword.getText().toString());
        modify.binding.editTitle.setText("Design review, moved");
        modify.binding.swtichPassword.setChecked(false);
        ok(modify);
        answer(view, modifyForm, modify);
        assertEquals("Design review, moved", view.binding.editTitle.getText().toString());
        // With the switch off, the modified room has no password.
        assertNull(view.confinfo.strPassword);

        view.binding.buttoncancel.performClick();
        waitFor(() -> alertShows(R.string.Msg_Conf_Delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(view::isFinishing);
        answer(rooms, viewForm, view);
        assertFalse(titles(rooms.m_roomRoomList).contains("Design review, moved"));
        assertFalse(titles(rooms.m_roomRoomList2).contains("Design review, moved"));
    }

    /** The room form takes an end on the next day at an earlier hour than the start. */
    @Test
    public void roomEndOnTheNextDayIsTaken() {
        // Signing in through the command alone gives the form its login without going through the
        // screens.
        assertTrue(MeetingsCommand.getCommand().onLogin(false, USER, PASSWORD));
        MeetingsActivity_CreateRoom create = open(MeetingsActivity_CreateRoom.class, null);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The start is tomorrow at 23:00 and the end the day after at 00:30, so the end's hour is
        // earlier than the start's.
        pick(create, R.string.meetings_start_time, day, 23, 0);
        day.add(Calendar.DAY_OF_MONTH, 1);
        pick(create, R.string.meetings_end_time, day, 0, 30);

        // The Date constructor counts years from 1900 and months from 0, as Calendar does. With "a
        // hh:mm" (AM/PM marker, 12-hour clock) 00:30 shows as 12:30 after the marker.
        Date end = new Date(day.get(Calendar.YEAR) - 1900, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 30);
        assertEquals(DateFormat.format("a hh:mm", end).toString(), create.binding.endTime.getText().toString());
    }

    /** A free user who has two rooms may make no more: the room form does not open. */
    @Test
    public void aFreeUserWithTwoRoomsGetsNoRoomForm() {
        // Two rooms are made straight through MeetingsApp before the list opens, to reach the
        // limit.
        assertTrue(MeetingsCommand.getCommand().onLogin(false, "free@meetings.example", "Free1234!"));
        ArrayList<SimpleEntry<String, String>> simple = new ArrayList<>();
        simple.add(new SimpleEntry<>("simpleConf", "1"));
        for (int i = 0; i < 2; i++) MeetingsApp.createConf(simple);
        MeetingsActivity_Room rooms = signedIn("free@meetings.example", "Free1234!");

        rooms.binding.imgHost.performClick();

        assertEquals(rooms.getString(R.string.Msg_FreeUser_Msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rooms).getNextStartedActivity());
    }

    /** An instant meeting from the list: a new room, joined at once. */
    @Test
    public void instantMeetingFromTheList() {
        MeetingsActivity_Room rooms = signedIn(USER, PASSWORD);

        rooms.binding.fab.performClick();
        rooms.binding.imgMeetnow.performClick();

        conferenceOpens(rooms, "Conference User", "Conference User");
    }

    /** Join by PIN from the list: the PIN screen, typed on a hardware keypad, hands the PIN back and the room is joined. */
    @Test
    public void joinByPinFromTheList() {
        MeetingsActivity_Room rooms = signedIn(USER, PASSWORD);

        rooms.binding.fab.performClick();
        rooms.binding.fab1.performClick();
        ShadowActivity.IntentForResult pinForm = shadowOf(rooms).getNextStartedActivityForResult();
        MeetingsActivity_JoinConf pinScreen = open(MeetingsActivity_JoinConf.class, pinForm.intent);
        for (char c : "111222333".toCharArray()) {
            // KEYCODE_0 to KEYCODE_9 are consecutive, so '3' - '0' added to KEYCODE_0 gives
            // KEYCODE_3.
            pinScreen.binding.input1.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
        answer(rooms, pinForm, pinScreen);

        conferenceOpens(rooms, WEEKLY, "Conference User");
    }

    /** Join from the list: a started room's join button, confirmed. */
    @Test
    public void joinFromTheList() {
        MeetingsActivity_Room rooms = signedIn(USER, PASSWORD);

        row(rooms, WEEKLY).btnJoinConf.performClick();
        waitFor(() -> alertShows(R.string.Msg_JoinConf));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        conferenceOpens(rooms, WEEKLY, "Conference User");
    }

    /** The permission screen asks for what the intro checks and goes back once it is granted. */
    @Test
    public void permissionScreenRequestsWhatTheIntroChecksAndReturns() {
        MeetingsActivity_Permission screen = open(MeetingsActivity_Permission.class, null);

        click(screen.binding.getRoot(), R.string.meetings_confirm);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // assertArrayEquals compares in order, so the request must list the permissions in this
        // order.
        String[] expected = { Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        assertArrayEquals(expected, request.requestedPermissions);
        assertFalse(screen.isFinishing());

        // Robolectric makes no permission callback, so the grant is made in the shadow application
        // and the result is delivered by hand.
        shadowOf(screen.getApplication()).grantPermissions(expected);
        int[] granted = { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED };
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertTrue(screen.isFinishing());
    }

    // ---- the screens as the user goes through them

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        m_screens.add(screen);
        return screen.get();
    }

    /** The system ends a finished screen. */
    private void close(Activity activity) {
        for (ActivityController<?> screen : m_screens) {
            if (screen.get() == activity) {
                screen.close();
                // Returning straight after the remove means the for-each never steps on, so the
                // list is not read after it has changed.
                m_screens.remove(screen);
                return;
            }
        }
    }

    /**
     * The finished screen ends and its result goes back to the one that asked for it, under the request code it asked
     * with (Robolectric's receiveResult looks the code up by the Intent without its extras, which the forms share).
     */
    private void answer(MeetingsBaseActivity asker, ShadowActivity.IntentForResult request, Activity done) {
        assertTrue(done.isFinishing());
        ShadowActivity result = shadowOf(done);
        close(done);
        // onActivityResult is called directly with the request code captured at start, so the
        // asker gets the result under the code it asked with.
        asker.onActivityResult(request.requestCode, result.getResultCode(), result.getResultIntent());
    }

    /** Home, login, room list: the way the app reaches the list (the login itself is the login test's). */
    private MeetingsActivity_Room signedIn(String strUser, String strPassword) {
        open(MeetingsActivity_LaunchCloud.class, null);
        // The home screen is opened first, as the app does, and the login goes through the command
        // without the login screen.
        assertTrue(MeetingsCommand.getCommand().onLogin(false, strUser, strPassword));
        return open(MeetingsActivity_Room.class, null);
    }

    /** Taps the home screen's button with that text, past the double-tap guard, and returns the screen it starts. */
    private static Intent nextStarted(Activity from, int nTextId) {
        // The clock moves 3 s first so the tap is not taken as a double tap of the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        click(from.getWindow().getDecorView(), nTextId);
        Intent[] started = new Intent[1];
        // A lambda can capture only effectively final locals, so the one-element array carries the
        // started Intent out of the condition.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void ok(MeetingsActivity_CreateRoom form) {
        // The clock moves on for the same reason as in nextStarted, since a form's OK may come
        // right after an earlier tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        form.binding.buttonok.performClick();
    }

    /** Taps the form's start or end row and picks that day and time in its date and time pickers. */
    private static void pick(MeetingsActivity_CreateRoom form, int nRowTextId, Calendar day, int nHour, int nMinute) {
        click(form.binding.getRoot(), nRowTextId);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date picker's OK bring up the time picker before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(nHour, nMinute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TextView input, String strDigits) {
        // Appending one character at a time lets the input's listeners see each digit as typed.
        for (char c : strDigits.toCharArray()) input.append(String.valueOf(c));
    }

    /** The conference screen the program starts on event 1000 comes up in the room; closing it leaves the conference. */
    private static void conferenceOpens(Activity from, String strTitle, String strMyName) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(CMConfMobileActivity_ConfMain.class.getName()));
        assertTrue(CXLBridgeAPI.isJoined());
        if (strTitle != null) assertEquals(strTitle, CXLBridgeAPI.getConfInfo().strTitle);
        if (strMyName != null) assertEquals(strMyName, CXLBridgeAPI.getMyConfUserInfo().strName);

        // Robolectric only records a started Intent, so the conference screen is built from it
        // here.
        ActivityController<CMConfMobileActivity_ConfMain> conference = Robolectric.buildActivity(CMConfMobileActivity_ConfMain.class, started[0]).setup();
        assertFalse(conference.get().isFinishing());
        conference.close();
        // Idling runs the work that closing the screen posts, so the leave is done before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CXLBridgeAPI.isJoined());
        assertFalse(CXELApp.getInstance().m_bStartApplication);
    }

    private static List<String> titles(Roominfolist list) {
        List<String> titles = new ArrayList<>();
        for (Roominfo info : list) titles.add(info.Title);
        return titles;
    }

    /** The list row showing that room, once the list has drawn it. */
    private static ConfItemBinding row(MeetingsActivity_Room rooms, String strTitle) {
        View[] title = new View[1];
        waitFor(() -> (title[0] = find(rooms.binding.getRoot(), strTitle)) != null);
        View row = title[0];
        while (!(DataBindingUtil.getBinding(row) instanceof ConfItemBinding)) row = (View) row.getParent();
        return DataBindingUtil.getBinding(row);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T popup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The cast is unchecked, so the caller's binding type must match the popup's layout.
        return (T) DataBindingUtil.getBinding(window.getContentView());
    }

    private static boolean alertShows(int nMessageId) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getMessage may be null, and String.valueOf turns that into "null", which no message
        // string equals.
        return dialog != null && dialog.isShowing()
                && RuntimeEnvironment.getApplication().getString(nMessageId).equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    /** Taps the first view with that text or description that takes taps, itself or the view around it. */
    private static void click(View root, int nTextId) {
        assertTrue(tap(root, root.getContext().getString(nTextId)));
    }

    private static boolean tap(View view, String strText) {
        // If the matching view and everything around it take no taps, the search goes on into
        // children. The view itself is tried before its children, so the first match in layout
        // order wins.
        if (shows(view, strText) && tap(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), strText)) return true;
            }
        }
        return false;
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private static boolean tap(View view) {
        // The climb stops at the root, whose parent is not a View.
        while (!view.hasOnClickListeners()) {
            if (!(view.getParent() instanceof View)) return false;
            view = (View) view.getParent();
        }
        return view.performClick();
    }

    /** The first view showing that text, or with that description. */
    private static View find(View view, String strText) {
        if (shows(view, strText)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), strText);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String strText) {
        // The content description is read only for views that are not TextViews, such as image
        // buttons. A TextView is matched only by its text.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return text != null && text.toString().equals(strText);
    }

    /** Runs the main looper, its clock going on, until the condition holds (background threads post their results there), at most 20 s. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is real time while the clock the app sees is Robolectric's. Each round moves
        // that clock 100 ms and runs what is due, then sleeps 20 ms of real time so background
        // threads can post their results. An interrupt ends the wait and throws the same timeout.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            }
            catch (InterruptedException e) {
                break;
            }
        }
        throw new AssertionError("timed out");
    }
}
