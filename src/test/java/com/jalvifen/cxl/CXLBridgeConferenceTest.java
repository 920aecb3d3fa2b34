/*
 * Runs a live conference through CXLBridgeAPI. Each test initializes the bridge with a fresh
 * activity and registers one Events handler for codes 1000, 1100, 3000 and 3004. It then logs in
 * and joins, while a GatewayClient on the same gateway port and site code acts as the second
 * participant. Events collects callbacks and Await pumps the main looper until a wanted code shows
 * up. tearDown exits, logs out, unregisters and closes the second client, because bridge state is
 * static and shared by all tests. The last test only parses meeting options and needs no server.
 */
package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.standin.GatewayClient;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conference jobs through CXLBridgeAPI as the conference screens call it, against the stand-in web API and gateway
 * (StandIns). The app logs in through the web API's gateway address; a second participant is a GatewayClient.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CXLBridgeConferenceTest {

    // A class rule starts the servers once for all tests, so server-side room state such as a room
    // password persists from one test to the next.
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    private static final String ROOM = "1001";   // seed.json: "Weekly team meeting", created by the host
    private static final String HOST = "host@meetings.example";
    private static final String GUEST = "guest@meetings.example";

    /** An event handler as the screens register one; events arrive on the main looper. */
    public static class Events {
        /**
         * Callbacks append while Await iterates and removes. A copy-on-write list lets the
         * for-each walk a snapshot, so removing during the loop never throws
         * ConcurrentModificationException.
         */
        final List<Object[]> received = new CopyOnWriteArrayList<>();

        public void onUpdateState(int nCode, Object data) {
            received.add(new Object[] { nCode, data });
        }

        /**
         * Polls for up to 15 seconds in 20 ms steps. Each round idles the main looper so posted
         * callbacks run, then takes the first entry with the wanted code and removes it. A later
         * Await for the same code therefore needs a new event. A null payload comes back as
         * Boolean.TRUE, so null means only a timeout, and callers can assertNotNull on events that
         * carry no data.
         */
        Object Await(int nCode) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
                for (Object[] e : received) {
                    if ((int) e[0] == nCode) {
                        received.remove(e);
                        return e[1] == null ? Boolean.TRUE : e[1];
                    }
                }
            }
            return null;
        }
    }

    private final Events m_events = new Events();
    private GatewayClient m_other;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("webapiurl", "https://conference.example");
        assertTrue(CXLBridgeAPI.initialize(activity, parameters));
        // In these tests 1000 is awaited after joinConf, 1100 carries a chat message, 3000 is
        // awaited after the other participant joins, and 3004 carries a user info change.
        for (int nCode : new int[] { 1000, 1100, 3000, 3004 }) CXLEventManager.addEventHandler(m_events, nCode);
    }

    @After
    public void tearDown() throws Exception {
        // A test that failed while joined would otherwise leave the bridge in the conference for
        // the next test. Logout runs in every case.
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        CXLEventManager.removeEventHandler(m_events);
        // m_other stays null in tests that never call OtherJoins.
        if (m_other != null) m_other.close();
    }

    // Order is login with the room, then joinConf, then a wait for event 1000, and only after that
    // readyConf.
    private void JoinAsHost() throws Exception {
        assertEquals(0, CXLBridgeAPI.loginByCloud(HOST, "Meet1234!", ROOM));
        assertEquals(0, CXLBridgeAPI.joinConf(ROOM));
        assertNotNull(m_events.Await(1000));
        CXLBridgeAPI.readyConf();
    }

    /** The second participant joins the room through its own gateway connection. */
    private void OtherJoins(String strUser, String strPassword, String strRoomPassword) throws Exception {
        m_other = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        // The empty third argument and the unread login response are enough here, because only the
        // 0 result is checked.
        assertEquals(0, m_other.Login(strUser, strPassword, "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = ROOM;
        join.m_strPassword = strRoomPassword;
        // The second participant joins with the given room password; an empty string is used while
        // the room has none.
        assertEquals(0, m_other.Invoke("joinConf", join, new IXGMsgData_response_joinConf()));
    }

    @Test
    public void joinIsAnnouncedWithEvent1000AndTheUserList() throws Exception {
        JoinAsHost();

        assertTrue(CXLBridgeAPI.isJoined());
        assertEquals(HOST, CXLBridgeAPI.getMyConfUserInfo().strID);
        // The host holds the presenter right as soon as it joins, before any assignRight call.
        assertTrue(CXLBridgeAPI.isPresenterRight());
        assertEquals("Weekly team meeting", CXLBridgeAPI.getConfInfo().strTitle);
    }

    @Test
    public void chatFromTheOtherParticipantArrivesAsEventAndEntry() throws Exception {
        JoinAsHost();
        OtherJoins(GUEST, "Guest1234!", "");
        // Event 3000 shows the bridge has seen the guest arrive before the chat is sent.
        assertNotNull(m_events.Await(3000));

        IXGMsgData_ChatMessage chat = new IXGMsgData_ChatMessage();
        // The message index is the key getChatMessage uses to find the stored entry further down.
        chat.m_strMsgIndex = "guest-1";
        chat.m_strChatMsg = "Good morning";
        // A null response object means no reply data is read; only the result code is checked.
        assertEquals(0, m_other.Invoke("sendChatMessage", chat, null));

        CXLBridgeData.ICXLMsgData_ChatMessage arrived = (CXLBridgeData.ICXLMsgData_ChatMessage) m_events.Await(1100);
        assertNotNull(arrived);
        assertEquals("Good morning", arrived.strMessage);
        assertEquals(GUEST, arrived.strUserID);
        assertEquals("Good morning", CXLBridgeAPI.getChatMessage("guest-1").strMessage);
    }

    @Test
    public void presenterRightGivenToTheOtherParticipantComesBackAsRightChange() throws Exception {
        JoinAsHost();
        OtherJoins(GUEST, "Guest1234!", "");
        assertNotNull(m_events.Await(3000));

        assertEquals(0, CXLBridgeAPI.assignRight(GUEST, 4));

        CXLBridgeData.ICXLMsgData_ConfUserInfo changed = (CXLBridgeData.ICXLMsgData_ConfUserInfo) m_events.Await(3004);
        assertNotNull(changed);
        // The right has moved rather than being shared: the guest now has it and the host has lost
        // it.
        assertTrue(CXLBridgeAPI.isPresenterRight(GUEST));
        assertFalse(CXLBridgeAPI.isPresenterRight());
        IXGMsgData_eventConfUserInfoChanged seen = new IXGMsgData_eventConfUserInfoChanged();
        // The second client can receive info changes for more than one user, such as the host's
        // own loss of the right. It therefore keeps reading, up to 5 seconds per event, until one
        // names GUEST.
        do {
            assertTrue(m_other.NextEvent("eventConfUserInfoChanged", seen, 5000));
        } while (!seen.m_confUserInfo.m_strID.equals(GUEST));
        // Masking with 4 checks only that bit, so other right bits the guest may hold do not
        // matter.
        assertEquals(4, seen.m_confUserInfo.m_nRight & 4);
    }

    @Test
    public void aWrongRoomPasswordIsRefused() throws Exception {
        // The second client logs in as HOST only to set the room password; the bridge itself logs
        // in as GUEST.
        OtherJoins(HOST, "Meet1234!", "");
        IXGMsgData_String password = new IXGMsgData_String();
        password.m_strValue = "s3cret";
        assertEquals(0, m_other.Invoke("setConfPassword", password, null));
        try {
            assertEquals(0, CXLBridgeAPI.loginByCloud(GUEST, "Guest1234!", ROOM));

            // With the wrong password joinConf returns 77 and the bridge stays out of the room.
            // The same login can then join with the right password.
            assertEquals(77, CXLBridgeAPI.joinConf(ROOM, "wrong"));
            assertFalse(CXLBridgeAPI.isJoined());
            assertEquals(0, CXLBridgeAPI.joinConf(ROOM, "s3cret"));
            assertNotNull(m_events.Await(1000));
        }
        finally {
            // Because the servers are shared by the whole class, the password is cleared here.
            // Otherwise later tests that join with an empty password would be refused.
            password.m_strValue = "";
            m_other.Invoke("setConfPassword", password, null);
        }
    }

    @Test
    public void exitLeavesTheConferenceAndTellsTheOthers() throws Exception {
        JoinAsHost();
        OtherJoins(GUEST, "Guest1234!", "");

        // The guest is in the room when the host exits, so its connection must receive
        // eventConfUserExited naming HOST within 5 seconds.
        assertEquals(0, CXLBridgeAPI.exitConf());

        assertFalse(CXLBridgeAPI.isJoined());
        IXGMsgData_eventConfUserExited exited = new IXGMsgData_eventConfUserExited();
        assertTrue(m_other.NextEvent("eventConfUserExited", exited, 5000));
        assertEquals(HOST, exited.m_confUserInfo.m_strID);
    }

    /** Each quality tier's reception frame rate is read from its own element of the meeting options. */
    @Test
    public void receptionFrameRateIsReadForEachQualityTier() {
        CMMeetingsOptionInfo options = new CMMeetingsOptionInfo();
        options.parseXML("<MeetingOptions><ReceptionVideoFrame><Low>5</Low><Medium>12</Medium><High>24</High>"
                + "<HD>25</HD><FullHD>29</FullHD></ReceptionVideoFrame></MeetingOptions>");
        // In this XML, Low maps to index 1, Medium to 2, High to 3, HD to 5 and FullHD to 6.
        // Indices 0 and 4 are not set by this XML and are not checked.
        assertEquals(5, options.m_tableVideoInfo[1].nReceptionVideoFrame);
        assertEquals(12, options.m_tableVideoInfo[2].nReceptionVideoFrame);
        assertEquals(24, options.m_tableVideoInfo[3].nReceptionVideoFrame);
        assertEquals(25, options.m_tableVideoInfo[5].nReceptionVideoFrame);
        assertEquals(29, options.m_tableVideoInfo[6].nReceptionVideoFrame);
    }
}
