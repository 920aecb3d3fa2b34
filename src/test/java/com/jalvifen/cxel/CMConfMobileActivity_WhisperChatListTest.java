/*
 * Runs a whisper exchange between the host's conference screen and a second participant on its own
 * gateway connection. ConfMainSession opens ConfMain, brings in the other user, opens the chat
 * popup and waits for asynchronous state. Each test picks the other user in the chat-target list.
 * It then checks what the peer's connection receives, and how the popup, the shared view model's
 * user and chat lists, and the whisper list react. Each test opens its own session and tearDown
 * closes it, so the view model singleton is only read after Open.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * Whispers in a joined conference: the chat popup of ConfMain, the chat-target list and the whisper list, with a
 * GatewayClient as the peer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class CMConfMobileActivity_WhisperChatListTest {

    // As a class rule it is set up once before the first test of the class and torn down after the
    // last, so both tests share it.
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    // JUnit builds a fresh instance of the class for each test method, so each test gets its own
    // session.
    private final ConfMainSession m_session = new ConfMainSession();

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including one that failed an assertion, so the session that test
        // opened is closed.
        m_session.Close();
    }

    /**
     * A whisper: the target is picked in the chat-target list, the message goes only to that user in a whisper group,
     * the answer lands in the same group, and the whisper list shows the peer and reopens the whisper.
     */
    @Test
    public void whisperPickedFromTheTargetListAndReopenedFromTheWhisperList() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        // The other user reaches the view model asynchronously. Waiting for the GUEST key keeps
        // the target list from being built without that user.
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(ConfMainSession.GUEST));
        ChatDialog chat = ConfMainSession.OpenChat(conf);

        chat.binding.layoutTargetTitle.performClick();
        CMConfMobileActivity_ChatTargetList targets = ConfMainSession.Started(conf, CMConfMobileActivity_ChatTargetList.class);
        // Adapter positions are taken as the keys' indices in m_MapConfUserList. This only holds
        // while the target list's rows follow the map's order.
        int nGuest = CMConfViewModel.getViewModel().m_MapConfUserList.indexOfKey(ConfMainSession.GUEST);
        int nMe = CMConfViewModel.getViewModel().m_MapConfUserList.indexOfKey(ConfMainSession.HOST);
        // The peer's row and the own row must differ in view type, 1 against 0. Only the peer's
        // row is clicked.
        assertEquals(1, targets.binding.listview.getAdapter().getItemViewType(nGuest));
        assertEquals(0, targets.binding.listview.getAdapter().getItemViewType(nMe));
        // Clicking the row finishes the target list and passes the chosen id back to the popup,
        // where strTargetId shows it.
        targets.binding.listview.findViewHolderForAdapterPosition(nGuest).itemView.performClick();
        assertTrue(targets.isFinishing());
        assertEquals(ConfMainSession.GUEST, chat.strTargetId);

        ConfMainSession.Send(chat, "Just between us");
        IXGMsgData_eventConfChatMessage seen = new IXGMsgData_eventConfChatMessage();
        // The peer's connection must get the message within 5000 ms. NextEvent fills seen, and the
        // same object is reused for the second message.
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Just between us", seen.m_strChatMsg);
        // The group id carried by the message must not be empty. The popup learns the same id
        // later, hence the wait before comparing it with strGroupId.
        assertNotEquals("", seen.m_strGroupId);
        ConfMainSession.Await(() -> seen.m_strGroupId.equals(chat.strGroupId));

        // The peer replies into the same group by copying the group id it received. Invoke must
        // return 0.
        IXGMsgData_ChatMessage reply = new IXGMsgData_ChatMessage();
        reply.m_strChatMsg = "Sure";
        reply.m_strGroupId = seen.m_strGroupId;
        assertEquals(0, m_session.other.Invoke("sendChatMessage", reply, null));
        ConfMainSession.Await(() -> "Sure".equals(ConfMainSession.LastChat().strMessage));
        // While the peer is the target, the newest chat line (the reply) is expected to have view
        // type 4. After switching back to everyone, the same line is expected as type 1.
        assertEquals(4, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));
        ConfMainSession.Send(chat, "Thanks");
        assertTrue(m_session.other.NextEvent("eventConfChatMessage", seen, 5000));
        assertEquals("Thanks", seen.m_strChatMsg);

        // back to everyone: the whisper lines are not shown there
        chat.binding.layoutTargetTitle.performClick();
        // The everyone entry is not a list row. It is read as the second child of the list's
        // parent, so reordering that layout's children breaks this step.
        targets = ConfMainSession.Started(conf, CMConfMobileActivity_ChatTargetList.class);
        ((ViewGroup) targets.binding.listview.getParent()).getChildAt(1).performClick();
        assertTrue(targets.isFinishing());
        assertEquals("", chat.strTargetId);
        assertEquals(1, chat.adt.getItemViewType(CMConfViewModel.getViewModel().m_ChatList.size() - 1));

        // layoutChatList opens the whisper list, which must hold exactly one row for the single
        // peer whispered to.
        chat.binding.layoutChatList.performClick();
        CMConfMobileActivity_WhisperChatList whispers = ConfMainSession.Started(conf, CMConfMobileActivity_WhisperChatList.class);
        assertEquals(1, whispers.binding.listview.getAdapter().getItemCount());
        View row = whispers.binding.listview.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.textViewNickName)).getText().toString().startsWith("Lee Member"));
        // Clicking the row restores both the target id and the group id in the popup, and the
        // input hint becomes non-empty.
        row.performClick();
        assertTrue(whispers.isFinishing());
        assertEquals(ConfMainSession.GUEST, chat.strTargetId);
        assertEquals(seen.m_strGroupId, chat.strGroupId);
        assertFalse(chat.binding.tbMessage.getHint().toString().isEmpty());
    }

    /** When the whisper peer leaves, the popup names no target and takes no more input. */
    @Test
    public void whisperToAPeerWhoLeftIsClosedForInput() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(ConfMainSession.GUEST));
        ChatDialog chat = ConfMainSession.OpenChat(conf);
        chat.binding.layoutTargetTitle.performClick();
        CMConfMobileActivity_ChatTargetList targets = ConfMainSession.Started(conf, CMConfMobileActivity_ChatTargetList.class);
        targets.binding.listview.findViewHolderForAdapterPosition(
                CMConfViewModel.getViewModel().m_MapConfUserList.indexOfKey(ConfMainSession.GUEST)).itemView.performClick();
        // Input is enabled while the peer is present; the later disabled check depends on this
        // starting state.
        assertTrue(chat.binding.tbMessage.isEnabled());

        // The peer leaves through its own connection. The popup changes only after the view model
        // drops the user, hence the wait before the checks.
        assertEquals(0, m_session.other.Invoke("exitConf", null, null));
        ConfMainSession.Await(() -> !CMConfViewModel.getViewModel().m_MapConfUserList.containsKey(ConfMainSession.GUEST));
        assertFalse(chat.binding.tbMessage.isEnabled());
        assertEquals(conf.getString(R.string.Chat_Border_Empty), chat.binding.tbTitle.getText().toString());
        assertEquals(conf.getString(R.string.Chat_Enter_Message_Not_Allow), chat.binding.tbMessage.getHint().toString());
    }
}
