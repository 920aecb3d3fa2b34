/*
 * Tests the host's conference controls end to end. setUp starts the app as the host from a bare
 * activity, opens ConfMain from the intent that start produces, and joins a second participant
 * over its own GatewayClient, waiting until the view model lists it. Each test acts through
 * ConfMain, its popups and the screens it starts. It checks the effect in CXLBridgeAPI and the
 * shared view model, and in the events or call results the other clients see. Screens are kept in
 * m_screens and clients in m_clients, so tearDown can destroy screens newest first, leave, log out
 * and close every connection.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxel.databinding.CmconfmobileActivityChangenameBinding;
import com.jalvifen.cxel.databinding.CmconfmobileActivityConflockBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuCamBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuConfcontrolBinding;
import com.jalvifen.cxel.databinding.CmconfmobileMenuTitleBinding;
import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CMConfMobileVideoManager;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserVideoRequestInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfGroupChangedList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGateway.CMXG_RESULT;
import com.jalvifen.standin.GatewayClient;
import com.jalvifen.standin.StandIns;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's controls in a conference joined from the front (CXEL.startApplication): the attendee list and its
 * controls for one attendee and for all (CMConfMobileActivity_AttendeeList2, CMConfCommand), and the conference
 * controls of ConfMain's title and more menus (lock, password, name, bug report, exit or close for all) and its camera
 * menu. The other attendee is a GatewayClient.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CMConfMobileControlTest {

    // As a class rule it is set up once for all tests of the class and torn down after the last.
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    // The room and accounts come from CMConfMobileJoinTest, so both classes use the same
    // conference and users.
    private static final String ROOM = CMConfMobileJoinTest.ROOM;
    private static final String HOST = CMConfMobileJoinTest.HOST;
    private static final String GUEST = CMConfMobileJoinTest.GUEST;

    // Holds every screen opened through Open or Next, in opening order. Finished removes screens
    // that ended themselves, so tearDown does not destroy them a second time.
    private final List<ActivityController<?>> m_screens = new ArrayList<>();
    // Holds every client made by Client, including ones used for a single join attempt; tearDown
    // closes them all.
    private final List<GatewayClient> m_clients = new ArrayList<>();
    private CMConfMobileActivity_ConfMain m_main;
    private GatewayClient m_guest;

    @Before
    public void setUp() throws Exception {
        // A plain activity serves as the front the app is started from. The ConfMain intent is
        // then read from that activity's started activities.
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        CMConfMobileJoinTest.Start(front, HOST, "Meet1234!", ROOM);
        m_main = Open(CMConfMobileActivity_ConfMain.class, CMConfMobileJoinTest.AwaitConfMainIntent(front));
        m_guest = Joins(GUEST, "Guest1234!", "");
        // Each test starts with the view model already listing host and guest.
        CMConfMobileJoinTest.WaitFor(() -> CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(GUEST));
    }

    @After
    public void tearDown() throws Exception {
        // Screens are destroyed in reverse of opening order, so screens started from ConfMain go
        // before it.
        for (int i = m_screens.size() - 1; i >= 0; i--) m_screens.get(i).destroy();
        // exitConf is called only while still joined, since a test may have left already. Logout
        // and clearing m_bStartApplication reset the app singleton for the next test.
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        CXELApp.getInstance().m_bStartApplication = false;
        // The main looper's pending work runs before the client connections are closed.
        ShadowLooper.idleMainLooper();
        for (GatewayClient c : m_clients) c.close();
    }

    private <T extends Activity> T Open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, so the returned screen is
        // visible and its bindings exist.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        m_screens.add(screen);
        return screen.get();
    }

    /** The screen the given one just started (a plain start). */
    private <T extends Activity> T Next(Activity from, Class<T> type) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] next = { null };
        CMConfMobileJoinTest.WaitFor(() -> {
            // Each poll drains every intent the screen has started and keeps the last one aimed at
            // the wanted class; starts of other classes are dropped.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            }
            return next[0] != null;
        });
        // If the wait ended without a match, the failure names the screen that did not open.
        assertTrue(type.getSimpleName() + " did not open", next[0] != null);
        return Open(type, next[0]);
    }

    /** The screen closed itself; it goes as Android ends a finished activity. */
    private void Finished(Activity screen) {
        CMConfMobileJoinTest.WaitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // Iterates over a copy because matching controllers are removed from m_screens inside the
        // loop.
        for (ActivityController<?> c : new ArrayList<>(m_screens)) {
            if (c.get() == screen) {
                // Pause, stop and destroy mirror what Android does to a finished activity. The
                // controller is then dropped so tearDown skips it.
                c.pause().stop().destroy();
                m_screens.remove(c);
            }
        }
    }

    /** Another participant joins a room (1001 unless named) through its own gateway connection; the result code of joinConf. */
    private int JoinResult(GatewayClient client, String strUser, String strPassword, String strRoomPassword) throws Exception {
        return JoinResult(client, strUser, strPassword, strRoomPassword, ROOM);
    }

    private int JoinResult(GatewayClient client, String strUser, String strPassword, String strRoomPassword, String strRoomNo) throws Exception {
        // Login must return 0 before the join is tried. The join's code is returned unchecked, so
        // callers can expect refusals such as CONF_JOIN_NOT_ALLOWED.
        assertEquals(0, client.Login(strUser, strPassword, "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = strRoomNo;
        join.m_strPassword = strRoomPassword;
        return client.Invoke("joinConf", join, null);
    }

    private GatewayClient Client() throws Exception {
        // Connects to the local gateway with the environment's port and site code. Registering the
        // client in m_clients gets it closed in tearDown.
        GatewayClient client = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        m_clients.add(client);
        return client;
    }

    private GatewayClient Joins(String strUser, String strPassword, String strRoomPassword) throws Exception {
        GatewayClient client = Client();
        assertEquals(0, JoinResult(client, strUser, strPassword, strRoomPassword));
        return client;
    }

    /** The next change of the guest's entry that the guest's own connection hears and that matches. */
    private static IXGMsgData_ConfUserInfo GuestSees(GatewayClient client, Predicate<IXGMsgData_ConfUserInfo> match) throws Exception {
        // One event object is refilled on every NextEvent. Events about other users, or ones that
        // fail the predicate, are skipped. An AssertionError ends the search once no event arrives
        // within 5000 ms.
        IXGMsgData_eventConfUserInfoChanged changed = new IXGMsgData_eventConfUserInfoChanged();
        while (client.NextEvent("eventConfUserInfoChanged", changed, 5000)) {
            if (changed.m_confUserInfo.m_strID.equals(GUEST) && match.test(changed.m_confUserInfo)) return changed.m_confUserInfo;
        }
        throw new AssertionError("no such change of the guest's entry");
    }

    private static void Click(View v) {
        // Screens and popups may attach listeners after they appear, so the click waits until the
        // view has one.
        CMConfMobileJoinTest.WaitFor(() -> v.hasOnClickListeners());
        v.performClick();
    }

    private static AlertDialog LatestDialog() {
        // Only a dialog that is still showing counts; a dismissed latest dialog keeps the wait
        // going.
        CMConfMobileJoinTest.WaitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The attendee list row of a user, tapped: the host gets the control popup for that attendee. */
    private CmconfmobileViewAttendeecontrolBinding ControlsFor(CMConfMobileActivity_AttendeeList2 list, String strUserId) {
        // The row is found among the RecyclerView's current children by matching the bound item's
        // strID, not by adapter position. The wait covers rows that are not yet bound.
        RecyclerView rows = list.binding.listAttendee;
        View[] row = { null };
        CMConfMobileJoinTest.WaitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ItemAttendeeBinding item = androidx.databinding.DataBindingUtil.findBinding(rows.getChildAt(i));
                if (item != null && item.getInfo() != null && item.getInfo().strID.equals(strUserId)) row[0] = item.getRoot();
            }
            return row[0] != null;
        });
        Click(row[0]);
        // The control popup is located by the layoutSpeakerRight id. Pending bindings are executed
        // so its rows reflect this attendee before they are clicked.
        CmconfmobileViewAttendeecontrolBinding controls = CMConfMobileJoinTest.Popup(R.id.layoutSpeakerRight);
        controls.executePendingBindings();
        return controls;
    }

    /**
     * The host turns the own mic on from ConfMain's bar, then from the attendee list makes the guest co-host, passes the
     * presenter right, takes the guest's speaking right, asks for the guest's camera and removes the guest.
     */
    @Test
    public void attendeeListControlsOneAttendee() throws Exception {
        // The mic state before the click is recorded, so the check works whether the mic started
        // on or off.
        boolean bMikeBefore = CXLBridgeAPI.isMyMikeOn();
        Click(m_main.binding.mikebutton);
        CMConfMobileJoinTest.WaitFor(() -> CXLBridgeAPI.isMyMikeOn() != bMikeBefore);
        IXGMsgData_Index host = new IXGMsgData_Index();
        // The guest asks about the host by an index made of ROOM, 0 and HOST joined with ':::'.
        // The reported state must be the flipped one.
        host.m_strIndex = ROOM + ":::0:::" + HOST;
        IXGMsgData_DeviceOn mike = new IXGMsgData_DeviceOn();
        assertEquals(0, m_guest.Invoke("isMikeOn", host, mike));
        assertEquals(!bMikeBefore, mike.m_bDeviceOn);

        // Opening the attendee list starts a separate screen, which Next builds from the started
        // intent. The wait lets both rows, host and guest, arrive.
        m_main.onClickAttendeeList();
        CMConfMobileActivity_AttendeeList2 list = Next(m_main, CMConfMobileActivity_AttendeeList2.class);
        CMConfMobileJoinTest.WaitFor(() -> list.binding.listAttendee.getAdapter().getItemCount() == 2);
        assertEquals(2, list.binding.listAttendee.getAdapter().getItemCount());

        // rows of the popup: name, presenter, co-host, speaking right, camera, remove
        // co-host first (the presenter right brings the master right): the gateway then grants the guest a manager's request
        assertEquals(CMXG_RESULT.ACCESS_DENIED, m_guest.Invoke("getConfPassword", null, null));
        // Popup row 2 grants co-host. The guest's connection must then see m_bSubManager set, and
        // getConfPassword, refused just before, now returns 0.
        Click(ControlsFor(list, GUEST).move2.getChildAt(2));
        assertTrue(GuestSees(m_guest, u -> u.m_bSubManager).m_bSubManager);
        assertEquals(0, m_guest.Invoke("getConfPassword", null, null));

        // Row 1 passes the presenter right. The guest must see the bit of value 4 in m_nRight set,
        // and the bridge then reports the guest, not the host, as presenter.
        Click(ControlsFor(list, GUEST).move2.getChildAt(1));
        assertTrue((GuestSees(m_guest, u -> (u.m_nRight & 4) != 0).m_nRight & 4) != 0);
        CMConfMobileJoinTest.WaitFor(() -> CXLBridgeAPI.isPresenterRight(GUEST));
        assertFalse(CXLBridgeAPI.isPresenterRight());

        // Row 3 takes the speaking right; the guest must see the bit of value 8 in m_nRight
        // cleared.
        Click(ControlsFor(list, GUEST).move2.getChildAt(3));
        assertEquals(0, GuestSees(m_guest, u -> (u.m_nRight & 8) == 0).m_nRight & 8);

        // the guest's camera is off: the host is asked to confirm, then the guest's client is asked to turn it on
        Click(ControlsFor(list, GUEST).move2.getChildAt(4));
        // The request goes out only after the host confirms in a popup located by checkboxText.
        // The guest's connection then receives a device control request with m_bTurnOn set.
        PopupBinding consent = CMConfMobileJoinTest.Popup(R.id.checkboxText);
        Click(consent.buttonok);
        IXGMsgData_ConfDeviceControlRequest ask = new IXGMsgData_ConfDeviceControlRequest();
        assertTrue(m_guest.NextEvent("eventConfDeviceControlRequest", ask, 5000));
        assertTrue(ask.m_bTurnOn);

        // Row 5 removes the guest. The guest's connection gets eventConfUserExited with m_bEjected
        // and its own id, and the host's view model then drops the guest.
        Click(ControlsFor(list, GUEST).move2.getChildAt(5));
        IXGMsgData_eventConfUserExited exited = new IXGMsgData_eventConfUserExited();
        assertTrue(m_guest.NextEvent("eventConfUserExited", exited, 5000));
        assertTrue(exited.m_bEjected);
        assertEquals(GUEST, exited.m_confUserInfo.m_strID);
        CMConfMobileJoinTest.WaitFor(() -> !CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(GUEST));
        assertFalse(CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(GUEST));
    }

    /** Whether my frames reach the guest, past those already on their way: an open camera is given frames. */
    private boolean GuestGetsMyFrames(int nMe) throws Exception {
        // Drains frames already queued for my index, up to 20 reads of 300 ms each. Only frames
        // sent after the latest camera change are counted below.
        for (int i = 0; i < 20 && m_guest.NextData(nMe, 300) != null; i++) {
        }
        // The camera is read by reflection from the video manager's static capturer. While it is
        // null, no preview frames are injected.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(CMConfMobileVideoManager.class, "m_videoCapturer"), "m_camera");
        // NV21 at 640x480 takes 640*480 = 307200 luma bytes plus half that for chroma, 460800
        // bytes in all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // Each of up to 20 rounds injects one preview frame and waits 150 ms for data at the
        // guest. A camera that sends nothing yields false after about 3 seconds.
        for (int i = 0; i < 20; i++) {
            if (camera != null) shadowOf(camera).invokePreviewCallback(nv21);
            if (m_guest.NextData(nMe, 150) != null) return true;
        }
        return false;
    }

    /** ConfMain's camera button opens the camera menu: the label of its row that turns my camera on or off. */
    private TextView CameraMenuLabel() {
        // The camera menu popup is located by textViewSpeakerRight. The toggle row is move2's
        // second child, and its label is that row's second child.
        Click(m_main.binding.camerabutton);
        CmconfmobileMenuCamBinding menu = CMConfMobileJoinTest.Popup(R.id.textViewSpeakerRight);
        menu.executePendingBindings();
        return (TextView) ((ViewGroup) menu.move2.getChildAt(1)).getChildAt(1);
    }

    /**
     * Past the mike check (the room's camera starts off), ConfMain's camera button and menu turn my camera on, off and
     * on again: the guest, who watches my video, gets my frames only while it is on and sees its state; the menu row
     * offers the opposite of the state.
     */
    @Test
    public void myCameraFromTheCameraMenu() throws Exception {
        // The mike check popup shown on joining is closed through its buttonClose before any
        // camera menu is used.
        Click(CMConfMobileJoinTest.<CheckmikeBinding>Popup(R.id.buttonClose).buttonClose);
        // The guest selects my video by my attendee index. GuestGetsMyFrames reads data under that
        // same index.
        int nMe = CXLAppManager.theManager.GetMyAttdIndex();
        IXGMsgData_selectConfUserVideo select = new IXGMsgData_selectConfUserVideo();
        IXGMsgData_UserVideoRequestInfo request = new IXGMsgData_UserVideoRequestInfo();
        request.m_nAttdIndex = nMe;
        select.m_arrSelectedVideoRequest.Add(request);
        assertEquals(0, m_guest.Invoke("selectConfUserVideo", select, null));
        // The loop below expects to start from camera off, so it waits until the view model shows
        // the host's camera off.
        CMConfMobileJoinTest.WaitFor(() -> !CMConfViewModel.getViewModel().m_MapConfUserList.get(HOST).IsCameraOn());

        // Each of the three rounds (on, off, on) checks that the label offers the wanted state and
        // clicks its row. It then waits for the view model, waits until the guest sees
        // m_bVideoInstalled match, and checks whether frames arrive.
        for (boolean bOn : new boolean[] { true, false, true }) {
            TextView label = CameraMenuLabel();
            assertEquals(m_main.getString(bOn ? R.string.Menu_Camera_On : R.string.Menu_Camera_Off), label.getText().toString());
            Click((View) label.getParent());
            CMConfMobileJoinTest.WaitFor(() -> CMConfViewModel.getViewModel().m_MapConfUserList.get(HOST).IsCameraOn() == bOn);
            IXGMsgData_eventConfUserInfoChanged changed = new IXGMsgData_eventConfUserInfoChanged();
            // Events for other users, or ones still carrying the old state, are skipped; each must
            // arrive within 5000 ms.
            do {
                assertTrue(m_guest.NextEvent("eventConfUserInfoChanged", changed, 5000));
            } while (!changed.m_confUserInfo.m_strID.equals(HOST) || changed.m_confUserInfo.m_bVideoInstalled != bOn);
            assertEquals(bOn, GuestGetsMyFrames(nMe));
        }
        // The last round left the camera on, so the row now offers Menu_Camera_Off.
        assertEquals(m_main.getString(R.string.Menu_Camera_Off), CameraMenuLabel().getText().toString());
    }

    /** The list's menu for all, with two others: speaking rights released, cameras off, and everyone removed after a confirmation. */
    @Test
    public void attendeeListControlsEveryone() throws Exception {
        // A third participant joins so the all-user controls act on two others.
        String strOther = "free@meetings.example";
        Joins(strOther, "Free1234!", "");
        CXLWrapData.ObservableConfUserlist users = CMConfViewModel.getViewModel().m_MapConfUserList;
        CMConfMobileJoinTest.WaitFor(() -> users.containsKey(strOther));
        // Both others must start with the speaking right, so that releasing it through the first
        // all-user row can be observed.
        assertTrue(users.get(GUEST).IsSpeaker() && users.get(strOther).IsSpeaker());
        m_main.onClickAttendeeList();
        CMConfMobileActivity_AttendeeList2 list = Next(m_main, CMConfMobileActivity_AttendeeList2.class);
        // The test waits until menuAllUser is visible before using its rows.
        CMConfMobileJoinTest.WaitFor(() -> list.binding.menuAllUser.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.binding.menuAllUser.getVisibility());

        // Child 0 releases the speaking right of both others, as the view model must show.
        Click(list.binding.menuAllUser.getChildAt(0));
        CMConfMobileJoinTest.WaitFor(() -> !users.get(GUEST).IsSpeaker() && !users.get(strOther).IsSpeaker());
        assertFalse(users.get(GUEST).IsSpeaker());
        assertFalse(users.get(strOther).IsSpeaker());

        // Child 1 turns cameras off: the guest's connection receives eventSetVideoOn with
        // m_bVideoOn false.
        Click(list.binding.menuAllUser.getChildAt(1));
        IXGMsgData_VideoOn video = new IXGMsgData_VideoOn();
        assertTrue(m_guest.NextEvent("eventSetVideoOn", video, 5000));
        assertFalse(video.m_bVideoOn);

        // The eject-all row asks for confirmation with Msg_all_expel. The positive button is
        // clicked and the main looper idled so the click's work runs before the guest's event is
        // awaited.
        Click(list.binding.layoutAttendddEject);
        AlertDialog confirm = LatestDialog();
        assertEquals(list.getString(R.string.Msg_all_expel), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        IXGMsgData_eventConfUserExited exited = new IXGMsgData_eventConfUserExited();
        assertTrue(m_guest.NextEvent("eventConfUserExited", exited, 5000));
        assertTrue(exited.m_bEjected);
        // Removing everyone leaves the host itself joined.
        assertTrue(CXLBridgeAPI.isJoined());
    }

    /** From the title menu the host locks the room and unlocks it, then sets a password in the lock popup and clears it. */
    @Test
    public void lockAndPasswordKeepOthersOut() throws Exception {
        // The title menu's lock row toggles access. The first click makes the guest see access
        // false and the bridge report a lock, and a fresh join is refused with
        // CONF_JOIN_NOT_ALLOWED. The second click makes the guest see access true.
        m_main.onTitleClicked();
        CmconfmobileMenuTitleBinding title = CMConfMobileJoinTest.Popup(R.id.layoutConfLock);
        Click(title.layoutConfLock);
        IXGMsgData_Boolean access = new IXGMsgData_Boolean();
        assertTrue(m_guest.NextEvent("eventConfUserAccessStateChanged", access, 5000));
        assertFalse(access.m_bValue);
        assertTrue(CXLBridgeAPI.isConfAccessLocked());
        assertEquals(CMXG_RESULT.CONF_JOIN_NOT_ALLOWED, JoinResult(Client(), "free@meetings.example", "Free1234!", ""));

        Click(title.layoutConfLock);
        assertTrue(m_guest.NextEvent("eventConfUserAccessStateChanged", access, 5000));
        assertTrue(access.m_bValue);

        // the password popup: the box checked with a password sets it; unchecked clears it
        Click(title.layoutSetpassword);
        // The lock popup is located by tbPassword. Its box is changed through
        // CMConfCommand.CustomCheckbox together with imageCheck. That call is made here only when
        // unchecked, and later only when checked, so it flips the box.
        CmconfmobileActivityConflockBinding lock = CMConfMobileJoinTest.Popup(R.id.tbPassword);
        lock.executePendingBindings();
        if (!lock.cbChecked.isChecked()) CMConfCommand.getCommand().CustomCheckbox(lock.cbChecked, lock.imageCheck);
        lock.tbPassword.setText("7777");
        Click(lock.buttonok);
        // With the password set, m_nTypeConfLock must be 2. A join without the password gets
        // CONF_PASSWORD_REQUIRED, and one with it returns 0.
        assertEquals("7777", CXLBridgeAPI.getConfPassword());
        assertEquals(2, CMConfViewModel.getViewModel().m_nTypeConfLock.get());
        assertEquals(CMXG_RESULT.CONF_PASSWORD_REQUIRED, JoinResult(Client(), "free@meetings.example", "Free1234!", ""));
        assertEquals(0, JoinResult(Client(), "free@meetings.example", "Free1234!", "7777"));

        // Reopening the popup shows the box checked while a password is set. Unchecking and
        // confirming clears the password, after which a join without one succeeds again.
        m_main.onTitleClicked();
        CmconfmobileMenuTitleBinding again = CMConfMobileJoinTest.Popup(R.id.layoutSetpassword);
        Click(again.layoutSetpassword);
        CmconfmobileActivityConflockBinding unlock = CMConfMobileJoinTest.Popup(R.id.tbPassword);
        unlock.executePendingBindings();
        assertTrue(unlock.cbChecked.isChecked());
        CMConfCommand.getCommand().CustomCheckbox(unlock.cbChecked, unlock.imageCheck);
        Click(unlock.buttonok);
        assertEquals("", CXLBridgeAPI.getConfPassword());
        assertEquals(0, JoinResult(Client(), "free@meetings.example", "Free1234!", ""));
    }

    /** The more menu: a new name the others see, and a bug report the web API receives. */
    @Test
    public void nameChangeAndBugReport() throws Exception {
        // The name popup starts with the host's current name. After confirming, the guest's events
        // are read until one concerns the host, and that one must carry the new name.
        m_main.onMoreButtonClicked();
        CmconfmobileMenuConfcontrolBinding more = CMConfMobileJoinTest.Popup(R.id.changename);
        Click(more.changename);
        CmconfmobileActivityChangenameBinding name = CMConfMobileJoinTest.Popup(R.id.textName);
        name.executePendingBindings();
        assertEquals("Dana Host", name.textName.getText().toString());
        name.textName.setText("Dana H.");
        Click(name.buttonok);
        IXGMsgData_eventConfUserInfoChanged changed = new IXGMsgData_eventConfUserInfoChanged();
        do {
            assertTrue(m_guest.NextEvent("eventConfUserInfoChanged", changed, 5000));
        } while (!changed.m_confUserInfo.m_strID.equals(HOST));
        assertEquals("Dana H.", changed.m_confUserInfo.m_strName);

        // The bug report row must be visible. Tapping it starts a separate report screen, which
        // Next opens from the started intent.
        m_main.onMoreButtonClicked();
        CmconfmobileMenuConfcontrolBinding menu = CMConfMobileJoinTest.Popup(R.id.layoutBugreport);
        assertEquals(View.VISIBLE, menu.layoutBugreport.getVisibility());
        Click(menu.layoutBugreport);
        CMConfMobileActivity_BugReport2 report = Next(m_main, CMConfMobileActivity_BugReport2.class);
        String strLog = STAND_INS.Log();
        // nanoTime makes the text unique, so a line from an earlier report cannot match.
        String strText = "Echo on the line " + System.nanoTime();
        report.binding.textbug.setText(strText);
        report.binding.textPhone.setText("010-1234-5678");
        Click(report.binding.buttonok);
        // The report screen must close itself once the report is sent.
        Finished(report);
        String strSince = STAND_INS.Log().substring(strLog.length());
        assertTrue(strSince, strSince.contains("bug report from " + HOST + " in room " + ROOM + ": " + strText + " (contact 010-1234-5678)"));
    }

    /** Leaving: a plain exit keeps the conference for the others; the host's exit for all closes it for everyone. */
    @Test
    public void exitOrCloseForAll() throws Exception {
        // The exit popup shows checkServer for the host. Confirming with cbSetting untouched only
        // leaves: the guest sees the host exit without m_bEjected, and the bridge is no longer
        // logged in.
        ExitBinding exit = ExitPopup(m_main);
        assertEquals(View.VISIBLE, exit.checkServer.getVisibility());
        Click(exit.buttonok);
        Finished(m_main);
        IXGMsgData_eventConfUserExited exited = new IXGMsgData_eventConfUserExited();
        assertTrue(m_guest.NextEvent("eventConfUserExited", exited, 5000));
        assertEquals(HOST, exited.m_confUserInfo.m_strID);
        assertFalse(exited.m_bEjected);
        assertFalse(CXLBridgeAPI.isLogined());

        // a room of its own to close (closing for all ends the meeting in the servers' state)
        String strRoomNo = CMConfMobileJoinTest.RoomNow("Short call");
        // A fresh room from RoomNow is used because closing ends that meeting. The host starts it
        // the same way setUp does, and another client joins it.
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        CMConfMobileJoinTest.Start(front, HOST, "Meet1234!", strRoomNo);
        CMConfMobileActivity_ConfMain main = Open(CMConfMobileActivity_ConfMain.class, CMConfMobileJoinTest.AwaitConfMainIntent(front));
        GatewayClient other = Client();
        assertEquals(0, JoinResult(other, GUEST, "Guest1234!", "", strRoomNo));

        ExitBinding exitAll = ExitPopup(main);
        // Ticking cbSetting turns the exit into a close for all. The other client then gets
        // eventConfClosed naming the host, and a later join gets CONF_ALREADY_CLOSED.
        CMConfCommand.getCommand().CustomCheckbox(exitAll.cbSetting, exitAll.imageCheck);
        Click(exitAll.buttonok);
        Finished(main);
        IXGMsgData_eventConfClosed closed = new IXGMsgData_eventConfClosed();
        assertTrue(other.NextEvent("eventConfClosed", closed, 5000));
        assertEquals(HOST, closed.m_strClosingUserID);
        assertEquals(CMXG_RESULT.CONF_ALREADY_CLOSED, JoinResult(Client(), "free@meetings.example", "Free1234!", "", strRoomNo));
    }

    /** The leave entry of ConfMain's more menu opens the exit popup. */
    private static ExitBinding ExitPopup(CMConfMobileActivity_ConfMain main) {
        // Opens the more menu, taps icoMenuSetting and returns the exit popup, located by
        // cbSetting, with its bindings executed.
        main.onMoreButtonClicked();
        CmconfmobileMenuConfcontrolBinding more = CMConfMobileJoinTest.Popup(R.id.icoMenuSetting);
        Click(more.icoMenuSetting);
        ExitBinding exit = CMConfMobileJoinTest.Popup(R.id.cbSetting);
        exit.executePendingBindings();
        return exit;
    }

    /**
     * A co-manager puts the host into a group room: the splash and the header show the room's title, the group timer
     * runs and stops, the help request reaches the managers, and leaving takes the host back to the main room.
     */
    @Test
    public void groupRoomTimerHelpAndReturn() throws Exception {
        // An admin account joins and calls setConfGroupRooms, which lists my attendee index under
        // group room 2 with the title Team A.
        GatewayClient admin = Joins("admin@meetings.example", "Admin1234!", "");
        IXGMsgData_groupChangedInfo group = new IXGMsgData_groupChangedInfo();
        group.m_nGroupRoomIndex = 2;
        group.m_bGroupRoomInfoModified = true;
        group.m_nOrder = 1;
        group.m_strTitle = "Team A";
        IXGMsgData_ConfUserInfo me = new IXGMsgData_ConfUserInfo();
        me.m_nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
        group.m_arrUserChangedList.Add(me);
        IXGMsgData_eventConfGroupChangedList groups = new IXGMsgData_eventConfGroupChangedList();
        groups.m_arrList.Add(group);
        assertEquals(0, admin.Invoke("setConfGroupRooms", groups, null));

        // The move goes through a loading splash titled Group_Msg_Returning_GroupRoom filled with
        // the room title, and the splash must finish itself.
        CMConfMobileActivity_Loading splash = Next(m_main, CMConfMobileActivity_Loading.class);
        assertEquals(splash.getString(R.string.Group_Msg_Returning_GroupRoom, "Team A"), splash.binding.tbTitle.getText().toString());
        Finished(splash);
        assertEquals(2, CXLBridgeAPI.getMyGroupRoomIndex());
        // In the group room, tbGroupTimer shows the room title while textViewTitle is hidden.
        CMConfMobileJoinTest.WaitFor(() -> m_main.binding.tbGroupTimer.getText().toString().equals("Team A") && m_main.binding.tbGroupTimer.isShown());
        assertEquals("Team A", m_main.binding.tbGroupTimer.getText().toString());
        assertTrue(m_main.binding.tbGroupTimer.isShown());
        assertFalse(m_main.binding.textViewTitle.isShown());

        IXGMsgData_TimerInfo timer = new IXGMsgData_TimerInfo();
        timer.m_dwTimeSeconds = 600;
        // A 600-second timer makes imgTimer visible. The text must read 10:00 or 09:50 to 09:59,
        // which allows up to ten seconds to pass before the check.
        assertEquals(0, admin.Invoke("startConfGroupTimer", timer, null));
        CMConfMobileJoinTest.WaitFor(() -> m_main.binding.imgTimer.isShown());
        assertTrue(m_main.binding.imgTimer.isShown());
        assertTrue(m_main.binding.tbGroupTimer.getText().toString(), m_main.binding.tbGroupTimer.getText().toString().matches("(10:00|09:5\\d)"));

        // In the group room the more menu shows group help, and its leave entry reads
        // Group_Return_To_MainRoom.
        m_main.onMoreButtonClicked();
        CmconfmobileMenuConfcontrolBinding more = CMConfMobileJoinTest.Popup(R.id.layoutGroupHelp);
        assertEquals(View.VISIBLE, more.layoutGroupHelp.getVisibility());
        assertEquals(m_main.getString(R.string.Group_Return_To_MainRoom), more.textLeave.getText().toString());
        Click(more.layoutGroupHelp);
        CMConfMobileActivity_GroupHelp help = Next(m_main, CMConfMobileActivity_GroupHelp.class);
        help.binding.textbug.setText("We are stuck on task 2");
        Click(help.binding.buttonok);
        Finished(help);
        // The admin's connection receives the help text together with group room index 2.
        IXGMsgData_GroupMessage asked = new IXGMsgData_GroupMessage();
        assertTrue(admin.NextEvent("eventConfGroupMessage", asked, 5000));
        assertEquals("We are stuck on task 2", asked.m_strMessage);
        assertEquals(2, asked.m_nGroupRoomIndex);

        // Stopping the timer sets imgTimer to GONE, and tbGroupTimer falls back to the room title.
        assertEquals(0, admin.Invoke("stopConfGroupTimer", timer, null));
        CMConfMobileJoinTest.WaitFor(() -> m_main.binding.imgTimer.getVisibility() == View.GONE);
        assertEquals("Team A", m_main.binding.tbGroupTimer.getText().toString());

        m_main.onMoreButtonClicked();
        Click(CMConfMobileJoinTest.<CmconfmobileMenuConfcontrolBinding>Popup(R.id.icoMenuSetting).icoMenuSetting);
        PopupBinding leave = CMConfMobileJoinTest.Popup(R.id.checkboxText);
        assertEquals(m_main.getString(R.string.Group_Exit), leave.MainText.getText().toString());
        Click(leave.buttonok);
        CMConfMobileJoinTest.WaitFor(() -> CXLBridgeAPI.getMyGroupRoomIndex() == 1);
        assertEquals(1, CXLBridgeAPI.getMyGroupRoomIndex());
        CMConfMobileJoinTest.WaitFor(() -> m_main.binding.textViewTitle.isShown());
        assertTrue(m_main.binding.textViewTitle.isShown());
        assertFalse(m_main.binding.tbGroupTimer.isShown());
        assertTrue(CXLBridgeAPI.isJoined());
        assertFalse(m_main.isFinishing());
    }
}
