package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.meetings.MeetingsApp;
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

import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The waiting room through CXLBridgeAPI as the conference start and the waiting-room screen call it: a room of a
 * policy that holds its visitors, made through the front app's web API call; the host is a GatewayClient.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CXLBridgeWaitingRoomTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    private static final String HOST = "host@meetings.example";
    private static final String GUEST = "guest@meetings.example";

    private final CXLBridgeConferenceTest.Events m_events = new CXLBridgeConferenceTest.Events();
    private GatewayClient m_host;
    private String m_strRoomNo;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("webapiurl", "https://conference.example");
        assertTrue(CXLBridgeAPI.initialize(activity, parameters));
        for (int nCode : new int[] { 1000, 7000, 7001, 7003 }) CXLEventManager.addEventHandler(m_events, nCode);

        // the host makes a room of the "education" policy, which holds visitors, and opens it
        assertEquals(0, MeetingsApp.obtainAccessToken(false, HOST, "Meet1234!"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyyMMddHHmmss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        ArrayList<SimpleEntry<String, String>> room = new ArrayList<>();
        room.add(new SimpleEntry<>("title", "Class"));
        room.add(new SimpleEntry<>("userPolicyCode", "education"));
        room.add(new SimpleEntry<>("conflistMode", "1"));
        room.add(new SimpleEntry<>("gmtOffset", "0"));
        room.add(new SimpleEntry<>("startDate", utc.format(new Date(System.currentTimeMillis() - 60_000))));
        room.add(new SimpleEntry<>("endDate", utc.format(new Date(System.currentTimeMillis() + 3_600_000))));
        m_strRoomNo = String.valueOf(MeetingsApp.createConf(room).get("roomNo"));
        m_host = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        assertEquals(0, m_host.Login(HOST, "Meet1234!", "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = m_strRoomNo;
        assertEquals(0, m_host.Invoke("joinConf", join, null));

        assertEquals(0, CXLBridgeAPI.loginByCloud(GUEST, "Guest1234!", m_strRoomNo));
    }

    @After
    public void tearDown() throws Exception {
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        CXLEventManager.removeEventHandler(m_events);
        m_host.close();
    }

    /** The visitor waits, chats with the host, and joins once the host lets them in (7001). */
    @Test
    public void admittedVisitorJoins() throws Exception {
        assertTrue(CXLBridgeAPI.canUseWaitingRoom(m_strRoomNo));
        assertEquals(78, CXLBridgeAPI.joinConf(m_strRoomNo));
        String strIndex = CXLBridgeAPI.GetWaitingRoomIndex(m_strRoomNo);
        assertEquals(0, CXLBridgeAPI.GetWaitingRoomChatRule(m_strRoomNo));
        assertEquals(0, CXLBridgeAPI.JoinWaitingRoom(strIndex));
        IXGMsgData_eventConfUserJoined visitor = new IXGMsgData_eventConfUserJoined();
        assertTrue(m_host.NextEvent("eventConfUserJoined", visitor, 5000));
        assertEquals(GUEST, visitor.m_confUserInfo.m_strID);
        assertFalse(visitor.m_confUserInfo.m_bJoined);

        assertEquals(0, CXLBridgeAPI.SendWaitingRoomChat(m_strRoomNo, "May I come in?"));
        IXGMsgData_WaitingRoomChat chat = new IXGMsgData_WaitingRoomChat();
        assertTrue(m_host.NextEvent("eventWaitingRoomChatReceived", chat, 5000));
        assertEquals("May I come in?", chat.m_strMessage);

        IXGMsgData_WaitingRoomSettings admit = new IXGMsgData_WaitingRoomSettings();
        admit.m_strRoomIndex = strIndex;
        admit.m_strSubIndexOrId = GUEST;
        admit.m_nEnumOrBoolean = 1;
        assertEquals(0, m_host.Invoke("setWaitingRoomState", admit, null));
        assertNotNull(m_events.Await(7001));

        assertEquals(0, CXLBridgeAPI.joinConf(m_strRoomNo));
        assertNotNull(m_events.Await(1000));
    }

    /** Sent away by the host (7003), the visitor stays out. */
    @Test
    public void sentAwayVisitorStaysOut() throws Exception {
        String strIndex = CXLBridgeAPI.GetWaitingRoomIndex(m_strRoomNo);
        assertEquals(0, CXLBridgeAPI.JoinWaitingRoom(strIndex));

        IXGMsgData_WaitingRoomSettings away = new IXGMsgData_WaitingRoomSettings();
        away.m_strRoomIndex = strIndex;
        away.m_strSubIndexOrId = GUEST;
        assertEquals(0, m_host.Invoke("kickOutOfWaitingRoom", away, null));

        assertEquals(GUEST, m_events.Await(7003));
        assertEquals(78, CXLBridgeAPI.joinConf(m_strRoomNo));
    }
}
