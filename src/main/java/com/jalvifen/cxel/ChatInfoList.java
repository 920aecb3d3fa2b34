/*
 * Keeps a chat list in step with a full-screen chat activity or a chat popup, and sends typed chat
 * text. The two-argument constructors register a callback on the shared list, and each insertion
 * is handled according to the host's bLast flag. When bLast is false, a new message from someone
 * else is shown in a banner (tvid, tvmsg, downmsg) instead of scrolling. The user's own message
 * scrolls to the end and sets bLast to true. When bLast is already true, the list scrolls to the
 * newest row. The one-argument constructor registers no callback.
 */
package com.jalvifen.cxel;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableList;

import com.jalvifen.cxel.component.ObservableArrayListEx;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;

import java.util.Objects;

class ChatInfoList extends BaseObservable {
    public ObservableArrayListEx<Chatinfo> list;
    public ChatDialog popup;
    public CMConfMobileActivity_Chatting2 atv;
    private int  mTotalCount;
    /**
     * Only stores the list; no insertion handling is attached, so atv and popup stay null.
     */
    public ChatInfoList(ObservableArrayListEx<Chatinfo> list){
        this.list = list;
    }
    public ChatInfoList(ObservableArrayListEx<Chatinfo> list, CMConfMobileActivity_Chatting2 atv) {
        this.list = list;
        this.atv = atv;
        list.addOnListChangedCallback(
                new ObservableList.OnListChangedCallback<ObservableList<Chatinfo>>() {
                    @Override
                    public void onChanged(ObservableList<Chatinfo> sender) {

                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {

                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {
                        // Only the first inserted item, at positionStart, is inspected, even when
                        // several are inserted in one range.
                        if(!atv.bLast) {
                            Chatinfo chatinfo =sender.get(positionStart);
                            if(chatinfo.bSystem )
                                return;
                            // Objects.equals lets a message whose strUserID is null fall through
                            // to the banner path instead of matching the own-ID test.
                            if(Objects.equals(chatinfo.strUserID, CXLBridgeAPI.getMyConfUserId()))
                            {
                                atv.binding.listview.smoothScrollToPosition(list.size()-1);
                                // Setting bLast here makes later insertions take the auto-scroll
                                // branch until the host clears it again.
                                atv.bLast = true;
                                return;
                            }

                            atv.binding.tvid.setText(chatinfo.strUserName());
                            atv.binding.tvmsg.setText(chatinfo.strMessage);
                            atv.binding.downmsg.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            atv.binding.listview.smoothScrollToPosition(list.size()-1);
                        }
                        // Reached only on the banner path or the scroll-to-end path; the early
                        // returns above skip the change notification.
                        notifyChange();
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Chatinfo> sender, int fromPosition, int toPosition, int itemCount) {

                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {

                    }
                });
    }

    public ChatInfoList(ObservableArrayListEx<Chatinfo> list, ChatDialog popup) {
        this.list = list;
        this.popup = popup;
        list.addOnListChangedCallback(
                new ObservableList.OnListChangedCallback<ObservableList<Chatinfo>>() {
                    @Override
                    public void onChanged(ObservableList<Chatinfo> sender) {

                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {

                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {
                        // While the static popup-visible flag is off, insertions are ignored
                        // entirely, including the scroll.
                        if (!CMConfMobilePopup_Chatting.m_ShowChatPopup)
                            return;

                        if(popup != null && !popup.bLast)
                        {
                            Chatinfo chatinfo =sender.get(positionStart);
                            if(chatinfo.bSystem )
                                return;

                            // Messages from another group are dropped, so the banner only shows
                            // traffic for the popup's own group.
                            if (!popup.strGroupId.equals(chatinfo.strGroupId))
                                return;

                            if(chatinfo.strUserID.equals(CXLBridgeAPI.getMyConfUserId()))
                            {
                                popup.binding.listview.smoothScrollToPosition(list.size()-1);
                                popup.bLast = true;
                                return;
                            }

                            popup.binding.tvid.setText(chatinfo.strUserName());
                            popup.binding.tvmsg.setText(chatinfo.strMessage);
                            popup.binding.downmsg.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            // Reached when bLast is true; the newest row is brought into view
                            // regardless of its group or sender.
                            popup.binding.listview.smoothScrollToPosition(list.size()-1);
                        }

                        notifyChange();
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Chatinfo> sender, int fromPosition, int toPosition, int itemCount) {

                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Chatinfo> sender, int positionStart, int itemCount) {

                    }
                });
    }

    /**
     * Empty input sends nothing and leaves the field as it is. Otherwise the text goes out with an
     * empty type and the field is cleared. The message is not added to the list here.
     */
    public void sendMessage(AppCompatEditText view)
    {
        String strmsg = view.getText().toString();
        if ( strmsg.length() < 1 )
            return;

        CXLBridgeData.ICXLMsgData_ChatMessage info = new CXLBridgeData.ICXLMsgData_ChatMessage();
        info.strMessage = strmsg;
        info.strType = "";
        CXLBridgeAPI.sendChatMessage(info);
        view.setText("");
    }

    public void remove(View view)
    {
        // Drops the oldest entry at index 0. On an empty list it does nothing.
        if ( list.isEmpty() == false )
            list.remove(0);
    }

    private void add(Chatinfo item)
    {
        list.add(item);
    }
}
