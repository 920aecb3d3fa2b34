package com.jalvifen.cxel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CMConfMobileActivity_WhisperChatListTest {

    private static void whisper(String strGroupId, String strUserId, String strName, String strMsg) {
        IXGMsgData_eventConfChatMessage msg = new IXGMsgData_eventConfChatMessage();
        msg.m_strGroupId = strGroupId;
        msg.m_strUserID = strUserId;
        msg.m_strDisplayName = strName;
        msg.m_strChatMsg = strMsg;
        CXLAppManager.theChatManager.OnEventConfChatMessage(msg);
        // the view model pairs the group with the peer as it does on chat event 1100
        CMConfViewModel.getViewModel().m_WhisperMap.put(strGroupId, strUserId);
    }

    /** One row per peer, named from the peer's last whisper; a tap opens that whisper in the chat popup. */
    @Test
    public void listShowsTheLastWhisperPerUserAndOpensTheChosenOne() {
        whisper("g1", "kim", "Kim", "hi");
        whisper("g2", "lee", "Lee", "hello");
        whisper("g1", "kim", "Kim Minsu", "again");
        Activity conf = Robolectric.buildActivity(Activity.class).setup().get();
        CMConfViewModel.getViewModel().m_ChatFactory = new CMConfMobilePopup_Chatting(conf);

        CMConfMobileActivity_WhisperChatList activity =
                Robolectric.buildActivity(CMConfMobileActivity_WhisperChatList.class).setup().get();
        shadowOf(getMainLooper()).idle();

        RecyclerView list = activity.binding.listview;
        assertEquals(2, list.getAdapter().getItemCount());
        int kim = activity.infos.indexOfKey("kim");
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(kim);
        assertEquals("Kim Minsu", ((TextView) row.itemView.findViewById(R.id.textViewNickName)).getText().toString());

        row.itemView.performClick();
        assertEquals("kim", CMConfViewModel.getViewModel().m_ChatFactory.GetCurrentWhisperID());
        assertEquals("g1", CMConfViewModel.getViewModel().m_ChatFactory.GetCurrentWhisperGroup());
        assertTrue(activity.isFinishing());
    }
}
