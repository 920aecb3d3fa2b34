package com.jalvifen.cxel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalvifen.cxel.component.ObservableArrayListEx;

/**
 * Wraps one chat dialog and keeps a static flag so only one chat popup shows at a time.
 */
public class CMConfMobilePopup_Chatting {
    public ChatDialog m_ChatPopup;

    public void SetChatAllowRole(int nChatRight)
    {
        m_ChatPopup.setChatAllowRole(nChatRight);
    }

    public void SetWaitRoomIndex(String strIndex)
    {
        m_ChatPopup.strWaitRoomIndex = strIndex;
        // waiting-room messages carry the waiting-room index as their group
        m_ChatPopup.adt.strGroupID = strIndex;

    }

    public void SetChatType(int nState)
    {
        m_ChatPopup.nChatState = nState;
    }

    public CMConfMobilePopup_Chatting( Activity atv, ObservableArrayListEx<Chatinfo> chatList,int ChatType )
    {
        m_ShowChatPopup = false;
        m_ChatPopup = new ChatDialog(atv, chatList,ChatType);
        // onCreate is called directly so the dialog's views exist before show, letting the setters
        // above be used first.
        m_ChatPopup.onCreate(new Bundle());

        m_ChatPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag on dismiss is what lets ShowPopup open the popup again.
                m_ShowChatPopup = false;
            }
        });
        m_ChatPopup.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
    }

    public CMConfMobilePopup_Chatting( Activity atv )
    {
        this(atv, CMConfViewModel.getViewModel().m_ChatList,0);
    }

    public void SetChatGroup( String strTarget, String strGroup ){

        m_ChatPopup.setGroupChatList(strTarget,strGroup);

    }

    public String GetCurrentWhisperID() {
        return m_ChatPopup.strTargetId;
    }

    public String GetCurrentWhisperGroup(){
        return m_ChatPopup.strGroupId;
    }


    public void UpdateChatState(){
        if( m_ChatPopup != null)
            m_ChatPopup.setChatTarget();
    }

    public void ResetWhisper(){
        // Sets the chat target back to everyone with no group.
        m_ChatPopup.setGroupChatList("#@ALL","");
    }

    public void ShowPopupEx( Activity temp ) {

        ShowPopup(  );
    }

    public void ShowPopup( ) {

        // The flag is set before the posted show runs, so a second call in the meantime returns
        // without queuing another show.
        if ( m_ShowChatPopup ) { return; }
        m_ShowChatPopup = true;

        // show runs on the current activity's UI thread; the lines after this block may run before
        // the dialog is visible.
        CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_ChatPopup.show();
                Window window = m_ChatPopup.getWindow();
                // Size and fullscreen are set after show because the dialog window uses its own
                // layout until shown.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });

        // Opening the chat marks the current group as read and recomputes the badge count.
        if(CMConfViewModel.getViewModel().m_MapChatReadState.containsKey(GetCurrentWhisperGroup()))
        {
            String groupid=GetCurrentWhisperGroup();
            CMConfViewModel.getViewModel().m_MapChatReadState.put(groupid, 0);
            CMConfViewModel.getViewModel().m_nChatBadgeCount.set(CMConfViewModel.getViewModel().getChatunreadCount());
        }
        int iPostion=m_ChatPopup.infos.list.size() - 1;
        // Scrolls to the last message; with one or zero messages the list is left at the top.
        if(iPostion>0) {
            m_ChatPopup.binding.listview.scrollToPosition(iPostion);
        }

    }

    public static boolean m_ShowChatPopup = false;
}
