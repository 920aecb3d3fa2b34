package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The waiting room as a visitor reaches it from the front (CXEL.startApplication: the room's password, then a room of
 * the "education" policy holds the visitor), against the stand-ins; the host is a GatewayClient that chats with the
 * visitor and lets them in or sends them away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CMConfMobileActivity_WaitingRoomTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    private static final String HOST = "host@meetings.example";
    private static final String GUEST = "guest@meetings.example";
    private static final String PASSWORD = "2468";

    private GatewayClient m_host;
    private String m_strRoomNo;
    private ActivityController<CMConfMobileActivity_WaitingRoom> m_room;
    private String m_strIndex;

    @Before
    public void setUp() throws Exception {
        // the host makes a password room of the "education" policy, which holds visitors, and opens it
        m_strRoomNo = CMConfMobileJoinTest.RoomNow("Class", "userPolicyCode", "education", "roomPasswd", PASSWORD);
        m_host = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        // For Login and Invoke, 0 means success.
        assertEquals(0, m_host.Login(HOST, "Meet1234!", "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = m_strRoomNo;
        // The host is already in the room, so its event stream receives the visitor's arrival.
        assertEquals(0, m_host.Invoke("joinConf", join, null));

        // the visitor starts from the front, gives the room's password and lands in the waiting room
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        CMConfMobileJoinTest.Start(front, GUEST, "Guest1234!", m_strRoomNo);
        CMConfMobileJoinTest.EnterPassword(PASSWORD);
        ShadowActivity shadow = shadowOf(front);
        Intent[] next = { null };
        // The start happens asynchronously, so this polls. The array lets the lambda hand back the
        // intent.
        CMConfMobileJoinTest.WaitFor(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(CMConfMobileActivity_WaitingRoom.class.getName(), next[0].getComponent().getClassName());
        // The room is built from that exact intent, so it gets the extras the join put in.
        m_room = Robolectric.buildActivity(CMConfMobileActivity_WaitingRoom.class, next[0]).setup();

        IXGMsgData_eventConfUserJoined visitor = new IXGMsgData_eventConfUserJoined();
        assertTrue(m_host.NextEvent("eventConfUserJoined", visitor, 5000));
        assertEquals(GUEST, visitor.m_confUserInfo.m_strID);
        // The visitor is held, not yet in the conference.
        assertFalse(visitor.m_confUserInfo.m_bJoined);
        // The waiting-room index can arrive after the join event. Both tests need it to address
        // the room.
        CMConfMobileJoinTest.WaitFor(() -> !m_room.get().m_ChatPopup.m_ChatPopup.strWaitRoomIndex.isEmpty());
        m_strIndex = m_room.get().m_ChatPopup.m_ChatPopup.strWaitRoomIndex;
    }

    @After
    public void tearDown() throws Exception {
        m_room.destroy();
        // Only the admitted visitor has joined; the one sent away never did.
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        // The start flag is cleared by hand, so each test begins from a fresh front.
        CXELApp.getInstance().m_bStartApplication = false;
        // what the exit posts to the main thread (the video views' teardown) runs before the next test
        ShadowLooper.idleMainLooper();
        // The host is closed last, after the visitor has left.
        m_host.close();
    }

    /** The host writes twice and the visitor answers in the popup; let in, the visitor joins without the password again and ConfMain opens from here. */
    @Test
    public void admittedVisitorChatsAndEntersTheConference() throws Exception {
        CMConfMobileActivity_WaitingRoom room = m_room.get();
        room.onClickchat();
        ChatDialog chat = room.m_ChatPopup.m_ChatPopup;
        // Binds the popup's views now rather than on a later frame, so the text field and list can
        // be used at once.
        chat.binding.executePendingBindings();
        for (String strMessage : new String[] { "Welcome", "One moment, please" }) {
            IXGMsgData_WaitingRoomChat msg = new IXGMsgData_WaitingRoomChat();
            msg.m_strRoomIndex = m_strIndex;
            msg.m_strMessage = strMessage;
            assertEquals(0, m_host.Invoke("sendWaitingRoomChat", msg, null));
        }
        // Waits for the later message, then checks both rows in order.
        CMConfMobileJoinTest.WaitFor(() -> "One moment, please".equals(RowText(chat, 1)));
        assertEquals("Welcome", RowText(chat, 0));
        assertEquals("One moment, please", RowText(chat, 1));

        chat.binding.tbMessage.setText("May I come in?");
        chat.binding.btnSend.performClick();
        CMConfMobileJoinTest.WaitFor(() -> "May I come in?".equals(RowText(chat, 2)));
        IXGMsgData_WaitingRoomChat heard = new IXGMsgData_WaitingRoomChat();
        do {   // the host's own two messages come back to it first
            assertTrue(m_host.NextEvent("eventWaitingRoomChatReceived", heard, 5000));
        } while (!GUEST.equals(heard.m_strSenderId));
        assertEquals("May I come in?", heard.m_strMessage);

        IXGMsgData_WaitingRoomSettings admit = new IXGMsgData_WaitingRoomSettings();
        admit.m_strRoomIndex = m_strIndex;
        admit.m_strSubIndexOrId = GUEST;
        // Here 1 admits the visitor named in m_strSubIndexOrId.
        admit.m_nEnumOrBoolean = 1;
        assertEquals(0, m_host.Invoke("setWaitingRoomState", admit, null));

        CMConfMobileJoinTest.AwaitConfMainIntent(room);
        assertTrue(CXLBridgeAPI.isJoined());
        assertEquals(m_strRoomNo, CXLBridgeAPI.getConfInfo().strRoomNo);
    }

    /** Once the host keeps the chat to managers the visitor's messages stay home; sent away, the visitor leaves logged out. */
    @Test
    public void chatRuleHoldsAndSentAwayVisitorLeaves() throws Exception {
        IXGMsgData_WaitingRoomSettings rule = new IXGMsgData_WaitingRoomSettings();
        rule.m_strRoomIndex = m_strIndex;
        // With setWaitingRoomChatRule, 1 keeps the chat to managers; the visitor's popup sees this
        // as nChatState 1.
        rule.m_nEnumOrBoolean = 1;
        assertEquals(0, m_host.Invoke("setWaitingRoomChatRule", rule, null));
        ChatDialog chat = m_room.get().m_ChatPopup.m_ChatPopup;
        // Waiting first makes sure the rule has reached the client before the visitor types.
        CMConfMobileJoinTest.WaitFor(() -> chat.nChatState == 1);
        m_room.get().onClickchat();
        chat.binding.executePendingBindings();
        chat.binding.tbMessage.setText("Hello?");
        chat.binding.btnSend.performClick();
        // The field keeps the text, which shows the message was not sent.
        assertEquals("Hello?", chat.binding.tbMessage.getText().toString());
        // For one second, nothing from the visitor reaches the host.
        assertFalse(m_host.NextEvent("eventWaitingRoomChatReceived", new IXGMsgData_WaitingRoomChat(), 1000));

        IXGMsgData_WaitingRoomSettings away = new IXGMsgData_WaitingRoomSettings();
        away.m_strRoomIndex = m_strIndex;
        away.m_strSubIndexOrId = GUEST;
        // Sending a visitor away needs only the room index and the visitor's id.
        assertEquals(0, m_host.Invoke("kickOutOfWaitingRoom", away, null));

        CMConfMobileJoinTest.WaitFor(() -> m_room.get().isFinishing());
        assertTrue(m_room.get().isFinishing());
        // A visitor who is sent away leaves the app not started and logged out.
        assertFalse(CXEL.isStartApplication());
        assertFalse(CXLBridgeAPI.isLogined());
    }

    /** The text drawn in the popup's row, "" for a blank row or one not laid out. */
    private static String RowText(ChatDialog chat, int nRow) {
        RecyclerView.ViewHolder row = chat.binding.listview.findViewHolderForAdapterPosition(nRow);
        // A row that is not laid out has no holder and reads as "".
        TextView text = row == null ? null : row.itemView.findViewById(R.id.tbMessage);
        return text == null ? "" : text.getText().toString();
    }
}
