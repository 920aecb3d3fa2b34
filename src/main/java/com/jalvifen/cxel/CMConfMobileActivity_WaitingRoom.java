package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;

import com.jalvifen.cxel.component.ObservableArrayListEx;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.CXLEventManager.CXL_EVENT;

/**
 * Waiting room of a conference that holds its visitors: the user chats with the host here until
 * a move request (7001) lets them in, or is sent away (7003). ConfMain is started from here on
 * event 1000, and its result 201 (moved back by the host) returns here.
 */
public class CMConfMobileActivity_WaitingRoom extends CMConfMobileBase2Activity {

    public WaitingRoomBinding binding;
    public ObservableArrayListEx<Chatinfo> m_ChatList = new ObservableArrayListEx<>();
    public CMConfMobilePopup_Chatting m_ChatPopup;

    private String m_strRoomNo = "";
    private String m_strWaitingRoomIndex = "";

    /**
     * Receives the four events registered in onCreate. View and list changes go through
     * runOnUiThread, so this also works when called off the UI thread.
     */
    public void onUpdateState(int nEventCode, Object userData) {
        switch (nEventCode) {
            case CXL_EVENT.WAITING_ROOM_CHAT_RECEIVED: { // waiting-room chat
                CXLBridgeData.ICXLMsgData_WaitingChatMessage info = (CXLBridgeData.ICXLMsgData_WaitingChatMessage) userData;
                // The message is built into a Chatinfo before it is added, on the UI thread, to
                // the list the chat popup shows.
                runOnUiThread(() -> m_ChatList.add(new Chatinfo(info)));
            }
            break;

            case CXL_EVENT.WAITING_ROOM_MOVE_REQUESTED: { // move request: the host lets the user in
                // In the conference the same event takes the user back here (view model).
                if (CXLBridgeAPI.isJoined())
                    break;

                // ConfMain is started from this activity on event 1000.
                CXELApp.getInstance().m_targetActivity = this;
                // joinConf runs on its own thread. The result comes back as event 1000 to
                // m_targetActivity, which must be set before this starts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        CXLBridgeAPI.joinConf(m_strRoomNo);
                    }
                }).start();
            }
            break;

            case CXL_EVENT.WAITING_ROOM_CHAT_RULE_CHANGED: // chat rule changed
                // userData carries the new chat rule as an Integer.
                runOnUiThread(() -> m_ChatPopup.SetChatType((Integer) userData));
                break;

            case CXL_EVENT.WAITING_ROOM_KICKOUT: // sent away by the host
                runOnUiThread(() -> {
                    // Same teardown as OnLeaveWaitingRoom except that LeaveWaitingRoom is not
                    // called.
                    CXLBridgeAPI.logout();
                    CXELApp.getInstance().m_bStartApplication = false;
                    finish();
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaitingRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        binding.setCommand(CMConfCommand.getCommand());
        keepScreen(true);

        // If the extra is missing, getStringExtra returns null, which replaces the "" default.
        m_strRoomNo = getIntent().getStringExtra("ROOMNO");
        m_ChatPopup = new CMConfMobilePopup_Chatting(this, m_ChatList, 1);

        // Handlers are registered before the join below starts, so events sent right after joining
        // reach this activity. They are removed in onDestroy.
        CXLEventManager.addEventHandler(this, CXL_EVENT.WAITING_ROOM_CHAT_RECEIVED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.WAITING_ROOM_MOVE_REQUESTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.WAITING_ROOM_CHAT_RULE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.WAITING_ROOM_KICKOUT);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // These calls run off the UI thread. m_strWaitingRoomIndex keeps its old value
                // until the UI-thread block below runs, so chat or leave before then uses that
                // value.
                String strIndex = CXLBridgeAPI.GetWaitingRoomIndex(m_strRoomNo);
                int nChatRule = CXLBridgeAPI.GetWaitingRoomChatRule(m_strRoomNo);
                CXLBridgeAPI.JoinWaitingRoom(strIndex);

                // Fields and popup are updated on the UI thread, the thread on which onClickchat
                // and OnLeaveWaitingRoom read them.
                runOnUiThread(() -> {
                    m_strWaitingRoomIndex = strIndex;
                    m_ChatPopup.SetWaitRoomIndex(strIndex);
                    m_ChatPopup.SetChatType(nChatRule);
                });
            }
        }).start();
    }

    public void onClickchat() {
        m_ChatPopup.ShowPopup();
        // the first show runs the dialog's onCreate again, whose new adapter needs the waiting room's group
        m_ChatPopup.SetWaitRoomIndex(m_strWaitingRoomIndex);
    }

    public void OnLeaveWaitingRoom() {
        // Leaves the waiting room before logging out. m_bStartApplication is cleared the same way
        // as on a kickout.
        CXLBridgeAPI.LeaveWaitingRoom(m_strWaitingRoomIndex);
        CXLBridgeAPI.logout();
        CXELApp.getInstance().m_bStartApplication = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every handler added in onCreate, so no event reaches a finished activity.
        CXLEventManager.removeEventHandler(this);
    }
}
