package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.meetings.MeetingsApp;
import com.jalvifen.standin.GatewayClient;
import com.jalvifen.standin.StandIns;

import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Joining a conference from the front app's entry into the conference layer (CXEL.initApplication and
 * CXEL.startApplication with a joinconf action), against the stand-in web API and gateway: the room lookup, the
 * admission checks, the password popup, login and joinConf, and ConfMain opening on event 1000.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CMConfMobileJoinTest {

    // One StandIns serves every test of this class, so each test must leave the seed room as it
    // found it. tearDown unlocks it and clears its password for that reason.
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    static final String ROOM = "1001";   // seed.json: "Weekly team meeting" of the host
    static final String HOST = "host@meetings.example";
    static final String GUEST = "guest@meetings.example";

    // Set only once AwaitConfMain has built ConfMain, and destroyed in tearDown. It stays null in
    // tests that never reach the conference.
    private ActivityController<CMConfMobileActivity_ConfMain> m_main;
    // Set only by tests that talk to the gateway directly. tearDown resets the room's lock and
    // password through this client before closing it, so the client must still be logged in and in
    // the room then.
    private GatewayClient m_host;

    @After
    public void tearDown() throws Exception {
        // Teardown order: close ConfMain, leave the conference, log out, then clear the start
        // flag. This lets the next test begin with no start in progress, whatever the last one
        // reached.
        if (m_main != null) m_main.destroy();
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        CXELApp.getInstance().m_bStartApplication = false;
        // what the exit posts to the main thread (the video views' teardown) runs before the next test
        ShadowLooper.idleMainLooper();
        if (m_host != null) {
            // the room is left as the seed has it: open and without a password
            IXGMsgData_Boolean lock = new IXGMsgData_Boolean();
            m_host.Invoke("LockConfAccess", lock, null);
            m_host.Invoke("setConfPassword", new IXGMsgData_String(), null);
            // Closed last, because the two resets above travel through this client's session.
            m_host.close();
        }
    }

    /** The host's room, listed for all, started a minute ago for an hour, with the name/value pairs given besides; its number. */
    static String RoomNow(String strTitle, String... fields) throws Exception {
        // Needs the host's web API token first; a nonzero result fails here rather than inside
        // createConf.
        assertEquals(0, MeetingsApp.obtainAccessToken(false, HOST, "Meet1234!"));
        // Start and end are sent as 14 digits in UTC, year first and seconds last, matching the
        // gmtOffset of 0 below.
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMddHHmmss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        ArrayList<SimpleEntry<String, String>> room = new ArrayList<>();
        room.add(new SimpleEntry<>("title", strTitle));
        // fields must come as name/value pairs. An odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) room.add(new SimpleEntry<>(fields[i], fields[i + 1]));
        room.add(new SimpleEntry<>("conflistMode", "1"));
        room.add(new SimpleEntry<>("gmtOffset", "0"));
        // The start is set in the past so the room is already running when the test joins it.
        room.add(new SimpleEntry<>("startDate", utc.format(new Date(System.currentTimeMillis() - 60_000))));
        room.add(new SimpleEntry<>("endDate", utc.format(new Date(System.currentTimeMillis() + 3_600_000))));
        // String.valueOf turns a missing roomNo into the text "null" instead of throwing, so a
        // failed create shows up later as an unknown room.
        return String.valueOf(MeetingsApp.createConf(room).get("roomNo"));
    }

    /** Runs the main looper (and its clock) until the condition holds; background threads post their results there. */
    static void WaitFor(BooleanSupplier condition) {
        // Gives up quietly after 15 s or on interrupt. Callers must assert the condition
        // themselves afterwards. Each round moves the looper clock 100 ms so delayed posts fire,
        // and the 20 ms sleep lets background threads progress.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }

    /** What the front hands the conference layer to join a room as a signed-in user; the result code comes back in the array. */
    static int[] Start(Activity front, String strUser, String strPassword, String strRoomNo) {
        HashMap<String, String> init = new HashMap<>();
        init.put("productcode", "cloud");
        init.put("action", "joinconf");
        init.put("userid", strUser);
        init.put("password", strPassword);
        init.put("roomno", strRoomNo);
        init.put("webapiurl", "https://conference.example");
        CXEL.initApplication(init);
        // -1 means the callback has not come yet; tests wait for it to change.
        int[] result = { -1 };
        CXEL.startApplication(front, n -> result[0] = n);
        return result;
    }

    /** The binding of a popup window now shown whose root holds the given view id. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T Popup(int nViewId) {
        // One-element arrays let the lambda hand a value out, since a lambda cannot assign a
        // local.
        T[] found = (T[]) new ViewDataBinding[1];
        WaitFor(() -> {
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                View v = window.findViewById(nViewId);
                // Only windows still shown count, so a dismissed popup left in the window list is
                // not picked. If several match, the last one wins.
                if (v != null && window.isShown()) found[0] = DataBindingUtil.findBinding(v);
            }
            return found[0] != null;
        });
        assertNotNull("no popup with that view", found[0]);
        return found[0];
    }

    /** Types the room's password into the popup the start shows and confirms it. */
    static void EnterPassword(String strPassword) {
        PopupconfPasswordBinding popup = Popup(R.id.editPassword);
        popup.editPassword.setText(strPassword);
        popup.btnok.performClick();
    }

    /** The next activity the app starts for a result that is ConfMain (a plain start is listed there too, code -1). */
    static Intent AwaitConfMainIntent(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult[] started = { null };
        WaitFor(() -> {
            // This drains every activity started for a result, so the ones passed over are gone
            // for later callers. The last ConfMain found is kept.
            for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().equals(CMConfMobileActivity_ConfMain.class.getName())) started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull("ConfMain did not open", started[0]);
        assertEquals(500, started[0].requestCode);
        return started[0].intent;
    }

    private CMConfMobileActivity_ConfMain AwaitConfMain(Activity from) {
        // setup() runs create, start and resume. The controller is kept so tearDown can destroy
        // it.
        m_main = Robolectric.buildActivity(CMConfMobileActivity_ConfMain.class, AwaitConfMainIntent(from)).setup();
        return m_main.get();
    }

    private void HostOpensRoomWith(String strPassword) throws Exception {
        // The host is already inside the room, with its password set, before the guest's start
        // runs its checks.
        m_host = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        assertEquals(0, m_host.Login(HOST, "Meet1234!", "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = ROOM;
        assertEquals(0, m_host.Invoke("joinConf", join, null));
        IXGMsgData_String password = new IXGMsgData_String();
        password.m_strValue = strPassword;
        assertEquals(0, m_host.Invoke("setConfPassword", password, null));
    }

    @Test
    public void hostJoinsFromTheFrontAndConfMainOpens() {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        int[] result = Start(front, HOST, "Meet1234!", ROOM);

        CMConfMobileActivity_ConfMain main = AwaitConfMain(front);
        assertEquals(0, result[0]);
        assertTrue(CXLBridgeAPI.isJoined());
        assertEquals("Weekly team meeting", CMConfViewModel.getViewModel().m_ConfTitle.get());
        assertTrue(CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(HOST));
        assertFalse(main.isFinishing());
    }

    /** A room with a password asks for it: a wrong one ends the start with an alert, the right one joins. */
    @Test
    public void passwordPopupRefusesAWrongPasswordAndJoinsWithTheRightOne() throws Exception {
        // The host must be in the room with the password set before the guest starts; otherwise no
        // popup appears.
        HostOpensRoomWith("s3cret");
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Start(front, GUEST, "Guest1234!", ROOM);

        EnterPassword("wrong");
        WaitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(front.getString(R.string.Msg_PassRoomJoinFail), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // the popup closes with the alert, and the start is over
        assertFalse(CXEL.isStartApplication());
        // The refused start also undoes the guest's login, so a second Start in the same test
        // begins afresh.
        assertFalse(CXLBridgeAPI.isLogined());

        Start(front, GUEST, "Guest1234!", ROOM);
        EnterPassword("s3cret");
        AwaitConfMain(front);
        assertTrue(CXLBridgeAPI.isJoined());
        assertEquals(GUEST, CXLBridgeAPI.getMyConfUserInfo().strID);
    }

    /** The start refuses an unknown room (12), a locked one (56) and a webinar to its creator (15). */
    @Test
    public void admissionChecksRefuseTheStart() throws Exception {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        int[] unknown = Start(front, GUEST, "Guest1234!", "999999");
        // WaitFor cannot fail; the assertEquals below reports a callback that never came as -1.
        WaitFor(() -> unknown[0] != -1);
        assertEquals(12, unknown[0]);
        assertFalse(CXEL.isStartApplication());

        // Opens m_host, which the lock below goes through; tearDown unlocks the room again.
        HostOpensRoomWith("");
        IXGMsgData_Boolean lock = new IXGMsgData_Boolean();
        lock.m_bValue = true;
        assertEquals(0, m_host.Invoke("LockConfAccess", lock, null));
        int[] locked = Start(front, GUEST, "Guest1234!", ROOM);
        WaitFor(() -> locked[0] != -1);
        assertEquals(56, locked[0]);
        // Whatever step refuses a locked room, no login is left behind.
        assertFalse(CXLBridgeAPI.isLogined());

        // the creator of a webinar (seed room 1003) runs it from elsewhere, not from the mobile app
        int[] webinar = Start(front, "admin@meetings.example", "Admin1234!", "1003");
        WaitFor(() -> webinar[0] != -1);
        assertEquals(15, webinar[0]);
    }

    /** The servers go down and come back: the client says it is reconnecting, logs in and joins again on its own. */
    @Test
    public void reconnectsAfterTheConnectionIsLost() throws Throwable {
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Start(front, HOST, "Meet1234!", ROOM);
        CMConfMobileActivity_ConfMain main = AwaitConfMain(front);

        STAND_INS.Restart();
        WaitFor(() -> CMConfMobileApp.m_dialog != null && CMConfMobileApp.m_dialog.isShowing());
        assertEquals(main.getString(R.string.Msg_Trying_Reconnect), shadowOf(CMConfMobileApp.m_dialog).getMessage().toString());

        WaitFor(() -> !CMConfMobileApp.m_dialog.isShowing());
        assertFalse(CMConfMobileApp.m_dialog.isShowing());
        assertTrue(CXLBridgeAPI.isJoined());
        assertFalse(main.isFinishing());
        // the gateway has the host in the conference again
        m_host = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        assertEquals(0, m_host.Login(GUEST, "Guest1234!", "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = ROOM;
        IXGMsgData_response_joinConf joined = new IXGMsgData_response_joinConf();
        assertEquals(0, m_host.Invoke("joinConf", join, joined));
        // Two users: the host, back after the reconnect, plus this client.
        assertEquals(2, joined.m_confInfo.m_arrConfUserList.GetSize());
        WaitFor(() -> CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(GUEST));
        assertTrue(CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(GUEST));
    }

    /** A conference with captions offers the caption language on entry; the one tapped goes to the gateway and is kept. */
    @Test
    public void captionLanguageIsAskedOnEntryAndHandedOn() throws Exception {
        // The room is created with userPolicyCode "lecture", and isUseSTT below confirms captions
        // are on.
        String strRoomNo = RoomNow("Lecture", "userPolicyCode", "lecture");

        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Start(front, HOST, "Meet1234!", strRoomNo);
        CMConfMobileActivity_ConfMain main = AwaitConfMain(front);
        assertTrue(CXLBridgeAPI.isUseSTT());
        STTPopupBinding offer = Popup(R.id.SubText);
        assertTrue(offer.SubText.getText().toString().contains(main.getString(R.string.STT_default_lang)));
        // This snapshot is taken before the tap, so Since sees only log lines the tap and the
        // language screen cause.
        String strLog = STAND_INS.Log();
        offer.buttonok.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CMConfMobileActivity_STT.class.getName(), next.getComponent().getClassName());
        CMConfMobileActivity_STT stt = Robolectric.buildActivity(CMConfMobileActivity_STT.class, next).setup().get();
        // Each radio button's tag is the language code sent to the gateway.
        stt.binding.radioGroup.findViewWithTag("zh").performClick();
        assertEquals("zh", CMConfMobileActivity_STT.nCurrentLang);
        WaitFor(() -> Since(strLog).contains("caption language of " + HOST + ": zh"));
        stt.finish();

        // opened again, the screen shows the language picked and sends no other (it sends that one once more)
        String strReopened = STAND_INS.Log();
        stt = Robolectric.buildActivity(CMConfMobileActivity_STT.class, next).setup().get();
        assertTrue(((android.widget.RadioButton) stt.binding.radioGroup.findViewWithTag("zh")).isChecked());
        WaitFor(() -> Since(strReopened).contains("caption language of " + HOST + ": zh"));
        // Every expected line is removed; anything left that names the host's caption language is
        // a second, different send.
        assertFalse(Since(strReopened).replace("caption language of " + HOST + ": zh", "").contains("caption language of " + HOST));
        stt.finish();
    }

    private static String Since(String strLog) {
        try {
            return STAND_INS.Log().substring(strLog.length());
        }
        catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
