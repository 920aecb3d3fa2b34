package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Chat in a joined conference through the chat popup (ChatDialog) of ConfMain, the chat-target list and the whisper
 * list, with a GatewayClient as the other participant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class ConfChatTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    private final ConfMainSession m_session = new ConfMainSession();

    @After
    public void tearDown() throws Exception {
        m_session.Close();
    }

    private ChatDialog OpenChat(CMConfMobileActivity_ConfMain conf) {
        conf.onClickchat();
        ConfMainSession.Idle();
        ChatDialog chat = CMConfViewModel.getViewModel().m_ChatFactory.m_ChatPopup;
        assertTrue(chat.isShowing());
        return chat;
    }

    private static void Send(ChatDialog chat, String strText) {
        chat.binding.tbMessage.setText(strText);
        chat.binding.btnSend.performClick();
        ConfMainSession.Idle();
    }

    private static Chatinfo Last() {
        return CMConfViewModel.getViewModel().m_ChatList.get(CMConfViewModel.getViewModel().m_ChatList.size() - 1);
    }

    @Test
    public void chatToAllGoesOutAndTheReplyShowsInThePopup() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        ChatDialog chat = OpenChat(conf);

        Send(chat, "Hello all");
        IXGMsgData_eventConfChatMessage seen = new IXGMsgData_eventConfChatMessage();
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Hello all", seen.m_strChatMsg);
        assertEquals("", seen.m_strGroupId);
        assertEquals("", chat.binding.tbMessage.getText().toString());

        IXGMsgData_ChatMessage reply = new IXGMsgData_ChatMessage();
        reply.m_strChatMsg = "Hi host";
        assertEquals(0, m_session.other.Invoke("sendChatMessage", reply, null));
        ConfMainSession.Await(() -> "Hi host".equals(Last().strMessage));
        int nRow = CMConfViewModel.getViewModel().m_ChatList.size() - 1;
        assertEquals(ConfMainSession.GUEST, Last().strUserID);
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
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_nChatBadgeCount.get() == 1);
        assertEquals(1, CMConfViewModel.getViewModel().getChatunreadCount());

        OpenChat(conf);
        assertEquals(0, CMConfViewModel.getViewModel().getChatunreadCount());
    }

    /**
     * A whisper: the target is picked in the chat-target list, the message goes only to that user in a whisper group,
     * the answer lands in the same group, and the whisper list shows the peer and reopens the whisper.
     */
    @Test
    public void whisperPickedFromTheTargetListAndReopenedFromTheWhisperList() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(ConfMainSession.GUEST));
        ChatDialog chat = OpenChat(conf);

        chat.binding.layoutTargetTitle.performClick();
        CMConfMobileActivity_ChatTargetList targets = ConfMainSession.Started(conf, CMConfMobileActivity_ChatTargetList.class);
        int nGuest = CMConfViewModel.getViewModel().m_MapConfUserList.indexOfKey(ConfMainSession.GUEST);
        int nMe = CMConfViewModel.getViewModel().m_MapConfUserList.indexOfKey(ConfMainSession.HOST);
        assertEquals(1, targets.binding.listview.getAdapter().getItemViewType(nGuest));
        assertEquals(0, targets.binding.listview.getAdapter().getItemViewType(nMe));
        targets.binding.listview.findViewHolderForAdapterPosition(nGuest).itemView.performClick();
        assertTrue(targets.isFinishing());
        assertEquals(ConfMainSession.GUEST, chat.strTargetId);

        Send(chat, "Just between us");
        IXGMsgData_eventConfChatMessage seen = new IXGMsgData_eventConfChatMessage();
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Just between us", seen.m_strChatMsg);
        assertNotEquals("", seen.m_strGroupId);
        ConfMainSession.Await(() -> seen.m_strGroupId.equals(chat.strGroupId));

        IXGMsgData_ChatMessage reply = new IXGMsgData_ChatMessage();
        reply.m_strChatMsg = "Sure";
        reply.m_strGroupId = seen.m_strGroupId;
        assertEquals(0, m_session.other.Invoke("sendChatMessage", reply, null));
        ConfMainSession.Await(() -> "Sure".equals(Last().strMessage));
        assertEquals(4, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));
        Send(chat, "Thanks");
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Thanks", seen.m_strChatMsg);

        // back to everyone: the whisper lines are not shown there
        chat.binding.layoutTargetTitle.performClick();
        targets = ConfMainSession.Started(conf, CMConfMobileActivity_ChatTargetList.class);
        ((android.view.ViewGroup) targets.binding.listview.getParent()).getChildAt(1).performClick();
        assertTrue(targets.isFinishing());
        assertEquals("", chat.strTargetId);
        assertEquals(1, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));

        chat.binding.layoutChatList.performClick();
        CMConfMobileActivity_WhisperChatList whispers = ConfMainSession.Started(conf, CMConfMobileActivity_WhisperChatList.class);
        assertEquals(1, whispers.binding.listview.getAdapter().getItemCount());
        android.view.View row = whispers.binding.listview.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((android.widget.TextView) row.findViewById(R.id.textViewNickName)).getText().toString().startsWith("Lee Member"));
        row.performClick();
        assertTrue(whispers.isFinishing());
        assertEquals(ConfMainSession.GUEST, chat.strTargetId);
        assertEquals(seen.m_strGroupId, chat.strGroupId);
        assertFalse(chat.binding.tbMessage.getHint().toString().isEmpty());
    }

    /** In a webinar a listener asks a question from the popup; the presenter's answer shows under the question. */
    @Test
    public void questionFromAListenerIsAnsweredByThePresenter() throws Exception {
        m_session.OtherJoins("admin@meetings.example", "Admin1234!", "1003");
        CMConfMobileActivity_ConfMain conf = m_session.Open(ConfMainSession.GUEST, "Guest1234!", "1003", false);
        ChatDialog chat = OpenChat(conf);
        assertEquals(android.view.View.VISIBLE, chat.binding.questionbtn.getVisibility());

        chat.binding.questionbtn.performClick();
        Send(chat, "What does it cost?");
        IXGMsgData_eventConfChatMessage question = new IXGMsgData_eventConfChatMessage();
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", question, 5000));
        assertEquals("question", question.m_strType);
        assertEquals("What does it cost?", question.m_strChatMsg);

        IXGMsgData_ChatMessage answer = new IXGMsgData_ChatMessage();
        answer.m_strChatMsg = "Nothing";
        answer.m_strType = "answer";
        answer.m_strUpperMsgIndex = question.m_strMsgIndex;
        assertEquals(0, m_session.other.Invoke("sendChatMessage", answer, null));
        ConfMainSession.Await(() -> "Nothing".equals(Last().strMessage));
        assertEquals("What does it cost?", Last().upperMsg);
        assertEquals(2, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));
    }
}
