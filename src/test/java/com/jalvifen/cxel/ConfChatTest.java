/*
 * Drives chat in a joined conference end to end. Each test opens a ConfMain activity through a
 * ConfMainSession and usually has the other participant join. It then acts either on the chat
 * popup's views or through the other participant's Invoke calls. Outgoing messages are checked by
 * waiting for the matching event at the other participant with NextEvent. Incoming ones are
 * checked by polling with Await until the view model's chat list or badge count changes.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * Chat in a joined conference through the chat popup (ChatDialog) of ConfMain, with a GatewayClient as the other
 * participant. Whispers: CMConfMobileActivity_WhisperChatListTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class ConfChatTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    // JUnit makes a new instance for each test, so each test gets its own session; only the class
    // rule is shared.
    private final ConfMainSession m_session = new ConfMainSession();

    @After
    public void tearDown() throws Exception {
        // Runs even after a failed test, so an open conference does not carry over into the next
        // test.
        m_session.Close();
    }

    @Test
    public void chatToAllGoesOutAndTheReplyShowsInThePopup() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        ChatDialog chat = ConfMainSession.OpenChat(conf);

        ConfMainSession.Send(chat, "Hello all");
        IXGMsgData_eventConfChatMessage seen = new IXGMsgData_eventConfChatMessage();
        // Waits up to 5000 ms for the other participant to receive the event; false means the
        // message never reached it.
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Hello all", seen.m_strChatMsg);
        // Sent to all, so no group id is set; the input box is also expected to be empty once the
        // message has gone out.
        assertEquals("", seen.m_strGroupId);
        assertEquals("", chat.binding.tbMessage.getText().toString());

        IXGMsgData_ChatMessage reply = new IXGMsgData_ChatMessage();
        reply.m_strChatMsg = "Hi host";
        // 0 is the success result of the other participant's call.
        assertEquals(0, m_session.other.Invoke("sendChatMessage", reply, null));
        // Incoming messages arrive asynchronously, so LastChat is polled until it matches before
        // the list is read.
        ConfMainSession.Await(() -> "Hi host".equals(ConfMainSession.LastChat().strMessage));
        // The newest message is the last row of the chat list, and that row's view type is what
        // the adapter is asked for.
        int nRow = CMConfViewModel.getViewModel().m_ChatList.size() - 1;
        assertEquals(ConfMainSession.GUEST, ConfMainSession.LastChat().strUserID);
        // The guest's reply must render with the adapter's view type 4, not the type 2 that an
        // answer gets in the webinar test.
        assertEquals(4, chat.adt.getItemViewType(nRow));
    }

    /** While the popup is closed, a message raises the badge; opening the popup reads it. */
    @Test
    public void aMessageWhileThePopupIsClosedRaisesTheBadge() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        IXGMsgData_ChatMessage msg = new IXGMsgData_ChatMessage();
        msg.m_strChatMsg = "Are you there?";
        assertEquals(0, m_session.other.Invoke("sendChatMessage", msg, null));
        // The badge is awaited first because delivery is asynchronous; the unread count is then
        // expected to match it.
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_nChatBadgeCount.get() == 1);
        assertEquals(1, CMConfViewModel.getViewModel().getChatunreadCount());

        ConfMainSession.OpenChat(conf);
        // Opening the popup alone, with no row read, must bring the unread count back to 0.
        assertEquals(0, CMConfViewModel.getViewModel().getChatunreadCount());
    }

    /** In a webinar a listener asks a question from the popup; the presenter's answer shows under the question. */
    @Test
    public void questionFromAListenerIsAnsweredByThePresenter() throws Exception {
        // Order is reversed from the other tests: the other participant joins conference 1003
        // first under its own account, and the guest opens the same conference afterwards.
        m_session.OtherJoins("admin@meetings.example", "Admin1234!", "1003");
        CMConfMobileActivity_ConfMain conf = m_session.Open(ConfMainSession.GUEST, "Guest1234!", "1003", false);
        ChatDialog chat = ConfMainSession.OpenChat(conf);
        assertEquals(android.view.View.VISIBLE, chat.binding.questionbtn.getVisibility());

        // Clicking the question button before Send makes the message go out with type "question"
        // instead of as plain chat.
        chat.binding.questionbtn.performClick();
        ConfMainSession.Send(chat, "What does it cost?");
        IXGMsgData_eventConfChatMessage question = new IXGMsgData_eventConfChatMessage();
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", question, 5000));
        assertEquals("question", question.m_strType);
        assertEquals("What does it cost?", question.m_strChatMsg);

        IXGMsgData_ChatMessage answer = new IXGMsgData_ChatMessage();
        answer.m_strChatMsg = "Nothing";
        answer.m_strType = "answer";
        // The answer points at the question by its message index; on arrival, LastChat().upperMsg
        // carries the question's text.
        answer.m_strUpperMsgIndex = question.m_strMsgIndex;
        assertEquals(0, m_session.other.Invoke("sendChatMessage", answer, null));
        ConfMainSession.Await(() -> "Nothing".equals(ConfMainSession.LastChat().strMessage));
        assertEquals("What does it cost?", ConfMainSession.LastChat().upperMsg);
        assertEquals(2, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));
    }

    /** A message shows the time it was written, not the time it is shown: here one dated two hours back. */
    @Test
    public void aMessageShowsItsOwnTime() throws Exception {
        m_session.Open();
        // 2 * 60 * 60 * 1000 = 7,200,000 ms before now.
        long nWritten = System.currentTimeMillis() - 2 * 60 * 60 * 1000L;
        CXLBridgeData.ICXLMsgData_ChatMessage msg = new CXLBridgeData.ICXLMsgData_ChatMessage();
        msg.strMessage = "Written earlier";
        // The date travels as epoch milliseconds in a string.
        msg.strRegDate = String.valueOf(nWritten);
        // Sent through the bridge directly instead of by the other participant, so the message
        // date can be set by hand.
        assertEquals(0, CXLBridgeAPI.sendChatMessage(msg));
        ConfMainSession.Await(() -> "Written earlier".equals(ConfMainSession.LastChat().strMessage));
        // The expected text is built with the same formatter the chat info uses, so the check does
        // not depend on its pattern or locale.
        assertEquals(Chatinfo.simpleDateFormat.format(new Date(nWritten)), ConfMainSession.LastChat().strRegDate);
    }
}
