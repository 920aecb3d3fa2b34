/*
 * A chat message extended for display and for data-binding observation. Constructors copy the
 * message fields through the base class and turn strRegDate from epoch-millisecond text into an "a
 * hh:mm" clock string. For answers, the constructor also copies the quoted message's sender and
 * text. Display helpers resolve names and prefix system messages. Property-change callbacks live
 * in a lazily created registry shared by add, remove and notifyChange.
 */
package com.jalvifen.cxel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.jalvifen.cxl.CXLBridgeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class Chatinfo extends CXLBridgeData.ICXLMsgData_ChatMessage implements Observable {
    /**
     * Created on the first callback registration. The transient modifier keeps it out of Java
     * serialization.
     */
    private transient PropertyChangeRegistry mCallbacks;
    public boolean bSystem;
    public String upperMsg;
    public String upperMsgUserName;
    /**
     * The pattern yields an AM/PM marker followed by a 12-hour hour and minutes. One static
     * instance serves every constructor.
     */
    public static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("a hh:mm");

    public boolean IsSelf() {
        if (strUserID.equals(CMConfCommand.getCommand().GetMyUserID()))
            return true;
        return false;
    }

    public Chatinfo() {

    }

    public Chatinfo(CXLBridgeData.ICXLMsgData_WaitingChatMessage item) {
        super(item);
        try {
            // strRegDate holds epoch milliseconds as text; text that is no number lands in the
            // catch and is replaced with the current time.
            strRegDate = simpleDateFormat.format(Long.parseLong(strRegDate));
        } catch (Exception e) {
            strRegDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
    }

    public Chatinfo(CXLBridgeData.ICXLMsgData_ChatMessage item) {
        super(item);
        if (item.strType.equals("answer")) {
            // Walks the view model's chat list from the newest entry backwards and stops at the
            // first matching strMsgIndex. The latest match wins, and when none is found upperMsg
            // and upperMsgUserName stay null.
            int lstsize = CMConfViewModel.getViewModel().m_ChatList.size();
            for (int i = lstsize; i >= 1; i--) {
                Chatinfo oldinfo = CMConfViewModel.getViewModel().m_ChatList.get(i - 1);
                if (oldinfo.strMsgIndex.equals(item.strUpperMsgIndex)) {
                    upperMsgUserName = oldinfo.strUserName();
                    upperMsg = oldinfo.strMessage;
                    break;
                }
            }

        }

        try {
            // This is the same epoch-to-clock conversion as the waiting-message constructor, with
            // the current time used as the fallback.
            strRegDate = simpleDateFormat.format(Long.parseLong(strRegDate));
        } catch (Exception e) {
            strRegDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        }
    }

    public String strUserName() {
        // The marker name is replaced by the Chat_All_Attd string resource. Any other name goes
        // through the meeting options when they exist, with the raw name passed in as well.
        if (strUserName.equals("#@ALL")) {
            return CMConfMobileApp.GetString(R.string.Chat_All_Attd);
        } else {
            if (CMConfViewModel.getViewModel().m_MeetingsOptionInfo != null) {
                return CMConfViewModel.getViewModel().m_MeetingsOptionInfo.getPasswordNameById(strUserID,strUserName);
            }
            return strUserName;
        }
    }

    public String strMessage() {
        // For system messages the display name is put directly in front of the text, with no
        // separator added.
        if(bSystem)
            return strUserName() + strMessage;

        return strMessage;
    }

    /**
     * The id serves as both user ID and name, and the timestamp is the current time. bIsManager
     * only sets bSystem.
     */
    public Chatinfo(String id, String msg, boolean bIsManager) {
        strRegDate = simpleDateFormat.format(Calendar.getInstance().getTime());
        strUserID = id;
        strUserName = id;
        bSystem = bIsManager;
        strMessage = msg;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // The lock covers only the lazy creation. The registry's own add then runs outside it.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }


    public void notifyChange() {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        // Field ID 0 tells data binding that all properties may have changed, so every expression
        // bound to this object is refreshed.
        callbacks.notifyCallbacks(this, 0, null);
    }
}
