/*
 * Keeps one shared, observable copy of the live conference state for the UI: users, files, chat,
 * drawing tools, view mode, group room and presenter. init() seeds the state from CXLBridgeAPI
 * queries and then registers for CXL events, and onUpdateState() then applies each event to the
 * same maps and fields. reconnect() rebuilds the lists after a dropped connection, and R() undoes
 * the registration. A fixed-rate "alone" timer starts whenever this client is the only user and
 * can end the conference after a one-minute countdown dialog. Right requests are shown as progress
 * dialogs kept by user id so later events can dismiss them.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jalvifen.cxel.component.ObservableArrayListEx;
import com.jalvifen.cxel.component.bidimap.DualHashBidiMap;
import com.jalvifen.cxl.CMMeetingsOptionInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ChatMessage;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ChatMessages;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfFileInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfFileList;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfUserInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfUserList;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfVideoLayout;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_STTInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_eventConfUserRight;
import com.jalvifen.cxl.CXLBridgeData.CXL_GROUP_ROOM_INDEX;
import com.jalvifen.cxl.CXLBridgeData.CXL_RIGHT_TYPE;
import com.jalvifen.cxl.CXLBridgeData.CXL_VIEW_MODE;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.CXLEventManager.CXL_EVENT;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import static com.jalvifen.cxl.CXLBridgeAPI.cancelRight;
import static com.jalvifen.cxl.CXLBridgeAPI.getAllChatMessages;
import static com.jalvifen.cxl.CXLBridgeAPI.getConfFileList;
import static com.jalvifen.cxl.CXLBridgeAPI.getConfInfo;
import static com.jalvifen.cxl.CXLBridgeAPI.getConfOriginalFileList;
import static com.jalvifen.cxl.CXLBridgeAPI.getConfUserList;
import static com.jalvifen.cxl.CXLBridgeAPI.getConfVideoLayoutID;
import static com.jalvifen.cxl.CXLBridgeAPI.getCurrentConfFileInfo;
import static com.jalvifen.cxl.CXLBridgeAPI.getCurrentViewMode;
import static com.jalvifen.cxl.CXLBridgeAPI.getMeetingsOptionInfo;
import static com.jalvifen.cxl.CXLBridgeAPI.getMyConfUserId;
import static com.jalvifen.cxl.CXLBridgeAPI.getMyConfUserInfo;
import static com.jalvifen.cxl.CXLBridgeAPI.getMyGroupRoomIndex;
import static com.jalvifen.cxl.CXLBridgeAPI.getWhisperIDByIndex;
import static com.jalvifen.cxl.CXLBridgeAPI.isConfAccessLocked;
import static com.jalvifen.cxl.CXLBridgeAPI.isCurrentDrawMode;
import static com.jalvifen.cxl.CXLBridgeAPI.isListener;
import static com.jalvifen.cxl.CXLBridgeAPI.isPresenterRight;
import static com.jalvifen.cxl.CXLBridgeAPI.readyConf;
import static com.jalvifen.cxl.CXLBridgeAPI.sendResultRight;
import static com.jalvifen.cxl.CXLBridgeAPI.setDrawLineWidth;
import static com.jalvifen.cxl.CXLBridgeAPI.setMyCameraOn;

public class CMConfViewModel {

    /**
     * Every screen reads and writes the same eagerly built instance, so state set in init() is
     * what all bindings observe.
     */
    public static CMConfViewModel getViewModel() {
        return m_ViewModel;
    }

    /**
     * Created during class initialisation; the constructor is private, so this is the only
     * instance.
     */
    static private CMConfViewModel m_ViewModel = new CMConfViewModel();

    /**
     * The chat popup is set elsewhere; several event branches call it directly, so it must be
     * assigned before user, group or chat events arrive.
     */
    public CMConfMobilePopup_Chatting m_ChatFactory = null;
    /**
     * Holds both user chat messages and system lines for joins, leaves and name changes, in
     * arrival order.
     */
    public ObservableArrayListEx<Chatinfo> m_ChatList = new ObservableArrayListEx<>();
    public String SeparatorString = "ག";

    public String strCreatorID;
    public String strCreatorName;
    public String m_Pincode;
    public String m_ConfPassword;
    public Bitmap m_Costomlogo = null;

    /**
     * The dialog asking whether to stay when alone; it is set to null once the countdown closes
     * it.
     */
    protected AlertDialog m_dlgJoinAlone = null;
    /**
     * Seconds left in the alone countdown; it is set to 60 when the dialog opens and lowered once
     * per timer tick.
     */
    protected int m_nJoinAloneTimeout = 0;
    /**
     * Replaced rather than reused after cancel, because a cancelled java.util.Timer can't schedule
     * new tasks.
     */
    protected Timer m_timerJoinAlone = new Timer();

    /**
     * Open right-request dialogs keyed by the requesting user's id; a new dialog for the same id
     * replaces the stored one.
     */
    public ArrayMap<String, ProgressDialog> m_MapUserRightPopup = new ArrayMap<>();

    /**
     * Users keyed by conference user id; group, presenter and alone-timer logic all read this map.
     */
    public CXLWrapData.ObservableConfUserlist m_MapConfUserList = new CXLWrapData.ObservableConfUserlist();
    /**
     * Converted conference files keyed by file index; m_MapOriginalFileList below holds entries
     * whose bOriginal flag is set.
     */
    public CXLWrapData.ObservableConfFilelist m_MapConfFileList = new CXLWrapData.ObservableConfFilelist();
    public CXLWrapData.ObservableConfFilelist m_MapOriginalFileList = new CXLWrapData.ObservableConfFilelist();


    /**
     * Name of the presenter in this client's group room, or an empty string when there is none.
     */
    public ObservableField<String> m_CurrentPresenter = new ObservableField<>();
    public ObservableInt m_SeletedPenID = new ObservableInt(R.drawable.btn_ant_obj_freeline);
    public ObservableInt m_SeletedWidthID = new ObservableInt(R.drawable.btn_ant_obj_line_1);
    /**
     * The first value is replaced by Color.BLACK in init(), so the reset colour is black once a
     * conference starts.
     */
    public ObservableInt m_SeletedColorID = new ObservableInt(Color.RED);
    public ObservableBoolean m_bPenHighLight = new ObservableBoolean(false);
    public ObservableInt m_nTypeConfLock = new ObservableInt(0);

    //current conference view mode
    public ObservableInt m_CurrentConfMode = new ObservableInt(1);
    /**
     * Group rooms are matched by index; IsMyGroup compares against this value to filter
     * presenters, toasts and users.
     */
    public ObservableInt m_CurrentGroupRoomIndex = new ObservableInt(CXL_GROUP_ROOM_INDEX.MAIN);

    public ObservableBoolean m_bUseNoiseSurpresstion = new ObservableBoolean(false);

    public int m_CurrentLayoutID;
    public ObservableField<Stack<String>> m_WebUrlStack = new ObservableField<>();
    public ObservableBoolean m_WaitingMode = new ObservableBoolean(false);
    public ObservableBoolean m_IsDrawMode = new ObservableBoolean(false);
    public ObservableBoolean m_IsMyDrawState = new ObservableBoolean(false);
    public ObservableInt m_nChatBadgeCount = new ObservableInt(0);
    public CXLWrapData.ObservableConfFile m_currentConfFileInfo = new CXLWrapData.ObservableConfFile();
    public ObservableBoolean m_isEnablePresenterFocusQuality = new ObservableBoolean(false);

    public CMMeetingsOptionInfo m_MeetingsOptionInfo;


    /**
     * Unread chat counts keyed by chat group id; getChatunreadCount sums all values.
     */
    public ArrayMap<String, Integer> m_MapChatReadState = new ArrayMap<>();

    /**
     * Maps a whisper group index to the user id on the other side; being bidirectional lets a
     * user's old index be found when a new one arrives.
     */
    public DualHashBidiMap<String, String> m_WhisperMap = new DualHashBidiMap<>();

    public ObservableField<String> m_ConfTitle = new ObservableField<>();

    int nCamState = 0;

    public ObservableBoolean m_UseSTTMode = new ObservableBoolean();

    /**
     * Starting the presenter at "" rather than null lets UpdatePresenter call equals on it safely.
     */
    private CMConfViewModel() {
        m_CurrentPresenter.set("");
    }

    /**
     * Bit test across all users: with nRight 4, a user whose nState is 6 matches because 6 & 4 is
     * 4; the first match returns true, and an empty map gives false.
     */
    public boolean IsRequesting(int nRight) {

        for (int i = 0; i < m_MapConfUserList.size(); i++) {

            if ((m_MapConfUserList.getAt(i).nState & nRight) > 0) {
                return true;
            }

        }
        return false;

    }

    /**
     * Forces every chat row to rebind, for example after presenter changes alter how names are
     * masked.
     */
    public void updateChat() {
        for (int i = 0; i < m_ChatList.size(); i++) {
            m_ChatList.get(i).notifyChange();
        }

    }

    /**
     * Ends the current activity with result code 4 so its caller can tell a conference close from
     * other exits.
     */
    public void CloseConf() {
        Activity temp = CMConfMobileApp.GetCurrentActivity();
        temp.setResult(4);
        temp.finish();
    }

    /**
     * Finishes with result code 201 instead of CloseConf's 4, so the caller can route to the
     * waiting room.
     */
    public void goToWaitingRoom() {
        Activity temp = CMConfMobileApp.GetCurrentActivity();
        temp.setResult(201);

        // Only the main conference activity has the bLogout flag; clearing it and the chat-popup
        // flag before finish keeps the exit from being treated as a logout.
        if(temp instanceof CMConfMobileActivity_ConfMain){

            CMConfMobileActivity_ConfMain ConfMainActivity = (CMConfMobileActivity_ConfMain)temp;
            ConfMainActivity.bLogout = false;
            CMConfMobilePopup_Chatting.m_ShowChatPopup = false;
        }

        temp.finish();
    }

    /**
     * A fresh empty stack for each web share session, so earlier pages aren't navigated back to.
     */
    public void InitWebShare() {
        m_WebUrlStack.set(new Stack<>());
    }

    /**
     * Scans users in map order and takes the first presenter in this client's group room, so with
     * several presenters the lowest map position wins.
     */
    public void UpdatePresenter() {
        for (int i = 0; i < m_MapConfUserList.size(); i++) {
            if (m_MapConfUserList.getAt(i).IsPresenter() &&
                    IsMyGroup(m_MapConfUserList.getAt(i).nGroupRoomIndex)) {

                // Setting only on change avoids firing observable callbacks when the name is the
                // same.
                if (!m_CurrentPresenter.get().equals(m_MapConfUserList.getAt(i).strName))
                    m_CurrentPresenter.set(m_MapConfUserList.getAt(i).strName);

                return;
            }
        }

        // Reached only when no user in the current group is a presenter.
        m_CurrentPresenter.set("");
    }

    /**
     * Teardown counterpart of init(): stops the alone timer and unregisters this instance from
     * every event added in AddEventhandler.
     */
    public void R() {

        ResetAloneTimer();
        CXLEventManager.removeEventHandler(this);
    }

    /**
     * Returns null if this client's id is not in the map, for example before init() has run.
     */
    public CXLWrapData.ConfUserInfo getMyUserinfo() {
        return m_MapConfUserList.get(getMyConfUserId());
    }

    /**
     * Rebuilds users and files from the server after a reconnect while keeping this client's local
     * mic and speaker states, which the fresh lists would otherwise overwrite.
     */
    public void reconnect() {

        // Read before clearing, because the map entry is gone once clear() runs.
        CXLWrapData.ConfUserInfo myuserinfo = m_MapConfUserList.get(getMyConfUserId());
        int nStateMike = myuserinfo.nMikeState;
        int nStateSpeaker = myuserinfo.nSpeakerState;

        m_MapConfUserList.clear();
        m_MapConfFileList.clear();
        m_MapOriginalFileList.clear();

        // Cancelling first stops an old alone timer from running beside the one that may be
        // restarted below.
        ResetAloneTimer();

        ICXLMsgData_ConfUserList list = getConfUserList();
        for (int i = 0; i < list.size(); i++) {
            CXLWrapData.ConfUserInfo item = new CXLWrapData.ConfUserInfo(list.get(i));
            m_MapConfUserList.put(item.strID, item);
        }

        // Looked up again because the old object was discarded with the clear; the saved states go
        // onto the new entry.
        myuserinfo = m_MapConfUserList.get(getMyConfUserId());

        myuserinfo.nMikeState = nStateMike;
        myuserinfo.nSpeakerState = nStateSpeaker;

        // A size of one means only this client is present, so the nine-minute alone check starts
        // again.
        if (m_MapConfUserList.size() == 1) {
            StartAloneTimer();
        }

        ICXLMsgData_ConfFileList filelist = getConfFileList();
        for (int i = 0; i < filelist.size(); i++) {
            CXLWrapData.ConfFileInfo item = new CXLWrapData.ConfFileInfo(filelist.get(i));
            m_MapConfFileList.put(item.strIndex, item);
        }

        ICXLMsgData_ConfFileList originalFileList = getConfOriginalFileList();
        for (int i = 0; i < originalFileList.size(); i++) {
            CXLWrapData.ConfFileInfo item = new CXLWrapData.ConfFileInfo(originalFileList.get(i));
            m_MapOriginalFileList.put(item.strIndex, item);
        }

        m_CurrentGroupRoomIndex.set(getMyGroupRoomIndex());
        m_CurrentConfMode.set(getCurrentViewMode());
        m_IsDrawMode.set(isCurrentDrawMode());
        m_CurrentLayoutID = getConfVideoLayoutID();

        // Only document mode has a current file; unlike init(), a null answer leaves the previous
        // m_currentConfFileInfo in place.
        if(m_CurrentConfMode.get() == CXL_VIEW_MODE.DOCUMENT){

            ICXLMsgData_ConfFileInfo data = getCurrentConfFileInfo();
            if(data != null)
            {
                m_currentConfFileInfo.set(new CXLWrapData.ConfFileInfo(data));
            }
        }

        UpdatePresenter();

        // Called last so the bridge is told the client is ready only after local state matches the
        // server.
        readyConf();
    }

    /**
     * Called after this client moves between group rooms: records the new room index, then shows
     * the loading screen.
     */
    public void UpdateGroupRoom() {

        m_CurrentGroupRoomIndex.set(getMyGroupRoomIndex());
        Activity temp = CMConfMobileApp.GetCurrentActivity();
        Intent intent = new Intent(temp, CMConfMobileActivity_Loading.class);
        temp.startActivity(intent);

        // Group membership is read through IsMyGroup at bind time, so every user and file entry is
        // notified to re-evaluate against the new room.
        for (int i = 0; i < m_MapConfUserList.size(); i++) {

            m_MapConfUserList.getAt(i).notifyChange();
        }

        for (int i = 0; i < m_MapConfFileList.size(); i++) {

            m_MapConfFileList.getAt(i).notifyChange();
        }

        for (int i = 0; i < m_MapOriginalFileList.size(); i++) {

            m_MapOriginalFileList.getAt(i).notifyChange();
        }

        UpdatePresenter();
    }

    /**
     * Full reset and load at conference start; collections are cleared first so a second
     * conference in the same process starts empty.
     */
    public void init() {

        // Dialog references from a previous conference are dropped without dismissing them.
        m_MapUserRightPopup.clear();

        m_MapConfUserList.clear();
        m_MapOriginalFileList.clear();
        m_MapConfFileList.clear();
        m_ChatList.clear();
        m_MapChatReadState.clear();
        m_WhisperMap.clear();

        // Clears the recording popup reference held by the command singleton, so a popup from a
        // previous conference isn't reused.
        CMConfCommand.getCommand().m_RecordpopupWindow = null;

        // Speech-to-text lines are shown by default; the STT event branch returns early when this
        // is false.
        m_UseSTTMode.set(true);

        m_ChatFactory = null;

        m_bUseNoiseSurpresstion.set(false);
        m_SeletedPenID.set(R.drawable.btn_ant_obj_freeline);
        m_SeletedWidthID.set(R.drawable.btn_ant_obj_line_1);
        // Drawing tool defaults: free line, first width, black, no highlight; setDrawLineWidth(4)
        // later sets the bridge's line width.
        m_SeletedColorID.set(Color.BLACK);
        m_bPenHighLight.set(false);
        m_CurrentGroupRoomIndex.set(getMyGroupRoomIndex());

        // Cancels any alone timer left from an earlier conference and leaves a fresh Timer ready
        // for StartAloneTimer.
        ResetAloneTimer();

        ICXLMsgData_ConfInfo info = getConfInfo();
        strCreatorID = info.strCreatorID;
        strCreatorName = info.strCreatorName;
        m_MeetingsOptionInfo = getMeetingsOptionInfo();

        m_ConfTitle.set(info.strTitle);

        // Free trial conferences get the localized trial label in front of the title.
        if(info.bFreeConf)
        {
            m_ConfTitle.set(CMConfMobileApp.GetCurrentActivity().getString(R.string.Free_Trial) + m_ConfTitle.get());
        }

        // Splits the first nine characters into groups of three: "123456789" becomes "123-456-789"
        // and extra characters are dropped; a shorter pincode leaves m_Pincode at its previous
        // value.
        if (info.strPincode.length() >= 9) {
            m_Pincode = info.strPincode.substring(0, 3) + "-" + info.strPincode.substring(3, 6) + "-" + info.strPincode.substring(6, 9);
        }

        ICXLMsgData_ConfUserList list = getConfUserList();
        m_IsMyDrawState.set(true);


        ICXLMsgData_ConfUserInfo myInfo = getMyConfUserInfo();

        CXLWrapData.ConfUserInfo myinfo = null;
        // With no own info from the bridge, a placeholder built from an empty id stands in so the
        // map still holds an entry for this client.
        if (myInfo == null) {
            myinfo = new CXLWrapData.ConfUserInfo("");
        } else {
            myinfo = new CXLWrapData.ConfUserInfo(myInfo);
        }
        // Own entry is added before the user list, so it is present even if the list lacks it;
        // list entries with the same id are put after it.
        m_MapConfUserList.put(myinfo.strID, myinfo);

        for (int i = 0; i < list.size(); i++) {
            CXLWrapData.ConfUserInfo item = new CXLWrapData.ConfUserInfo(list.get(i));
            m_MapConfUserList.put(item.strID, item);
        }

        // Counts this client too, so a size of one means no other user has joined yet.
        if (m_MapConfUserList.size() == 1) {
            StartAloneTimer();
        }

        ICXLMsgData_ConfFileList filelist = getConfFileList();
        for (int i = 0; i < filelist.size(); i++) {
            CXLWrapData.ConfFileInfo item = new CXLWrapData.ConfFileInfo(filelist.get(i));
            m_MapConfFileList.put(item.strIndex, item);
        }

        ICXLMsgData_ConfFileList originalFileList = getConfOriginalFileList();
        for (int i = 0; i < originalFileList.size(); i++) {
            CXLWrapData.ConfFileInfo item = new CXLWrapData.ConfFileInfo(originalFileList.get(i));
            m_MapOriginalFileList.put(item.strIndex, item);
        }

        m_CurrentConfMode.set(getCurrentViewMode());
        m_IsDrawMode.set(isCurrentDrawMode());

        // Fixed line width sent to the bridge at start, matching the first width icon chosen
        // above.
        setDrawLineWidth(4);
        m_nChatBadgeCount.set(0);


        m_CurrentLayoutID = getConfVideoLayoutID();

        ICXLMsgData_ChatMessages msgs = getAllChatMessages();
        for (int i = 0; i < msgs.size(); i++) {
            m_ChatList.add(new Chatinfo(msgs.get(i)));
        }


        // In document mode the current file always gets a value, using an empty ConfFileInfo when
        // none is open, so bindings that call get() on it have an object.
        if(m_CurrentConfMode.get() == CXL_VIEW_MODE.DOCUMENT){

            ICXLMsgData_ConfFileInfo data = getCurrentConfFileInfo();
            if(data != null)
            {
                m_currentConfFileInfo.set(new CXLWrapData.ConfFileInfo(data));
            }
            else
            {
                m_currentConfFileInfo.set(new CXLWrapData.ConfFileInfo());
            }
        }

        // Copies the option once here and again on each presenter change, since it is not observed
        // directly.
        m_isEnablePresenterFocusQuality.set(m_MeetingsOptionInfo.isEnablePresenterFocusQuality());

        UpdatePresenter();

        // Registered last, so handlers run only after the maps above are filled.
        AddEventhandler();

    }

    /**
     * Posted to the UI thread because dialogs may only be dismissed there; entries stay in the map
     * after they are dismissed.
     */
    public void closeAllRightDialog() {
        CMConfMobileApp.PostUIRunnable(
                CMConfMobileApp.GetCurrentActivity(),
                new Runnable() {
                    @Override
                    public void run() {

                        for (int i = 0; i < m_MapUserRightPopup.size(); i++) {
                            ProgressDialog m_dlg = m_MapUserRightPopup.valueAt(i);
                            if (m_dlg != null) {
                                m_dlg.dismiss();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Dismisses only the dialog of the given user, and only if it is still showing; unknown ids do
     * nothing.
     */
    public void closeRightDialog(final String strID) {


        CMConfMobileApp.PostUIRunnable(

                CMConfMobileApp.GetCurrentActivity(),
                new Runnable() {
                    @Override
                    public void run() {

                        if (m_MapUserRightPopup.containsKey(strID)) {
                            ProgressDialog m_dlg = m_MapUserRightPopup.get(strID);
                            if (m_dlg != null && m_dlg.isShowing()) {
                                m_dlg.dismiss();
                            }
                        }
                    }
                }
        );
    }

    /**
     * A holder of presenter right gets a Yes/No grant dialog for the requester; anyone else gets a
     * spinner with Cancel for their own request.
     */
    public void showRightDialog(final ICXLMsgData_eventConfUserRight info) {

        final Activity atv = CMConfMobileApp.GetCurrentActivity();

        // Checked when the method is called, not when the dialog is built on the UI thread.
        if (isPresenterRight()) {

            String strMsg = "";
            // Only master, presenter and speaker have messages; any other right type shows a
            // dialog with an empty message.
            switch (info.nRight) {

                case CXL_RIGHT_TYPE.MASTER:
                    strMsg = atv.getString(R.string.Msg_QuestionToGrantMasterRight, info.confUserInfo.strName);
                    break;

                case CXL_RIGHT_TYPE.PRESENTER:
                    strMsg = atv.getString(R.string.Msg_QuestionToGrantPresenterRight, info.confUserInfo.strName);
                    break;

                case CXL_RIGHT_TYPE.SPEAKER:
                    strMsg = atv.getString(R.string.Msg_QuestionToGrantSpeakerRight, info.confUserInfo.strName);
                    break;
            }

            // Copied to a final local so the anonymous Runnable can capture it.
            final String strFinalMessage = strMsg;

            CMConfMobileApp.PostUIRunnable(

                    atv,
                    new Runnable() {
                        @Override
                        public void run() {

                            ProgressDialog m_dlg = new ProgressDialog(atv);

                            m_dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            m_dlg.setMessage(strFinalMessage);
                            m_dlg.setCanceledOnTouchOutside(false);
                            m_dlg.setCancelable(false);
                            // Either button sends the answer for the requester's id and right; the
                            // dialog can't be cancelled any other way because cancel and outside
                            // touch are both off.
                            m_dlg.setButton(
                                    AlertDialog.BUTTON_POSITIVE, atv.getText(R.string.Yes),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendResultRight(info.confUserInfo.strID, info.nRight, true);
                                        }
                                    });
                            m_dlg.setButton(
                                    AlertDialog.BUTTON_NEGATIVE, atv.getText(R.string.No),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendResultRight(info.confUserInfo.strID, info.nRight, false);
                                        }
                                    });
                            m_dlg.show();

                            // Stored after show() so closeRightDialog can find it when the request
                            // is answered or cancelled.
                            m_MapUserRightPopup.put(info.confUserInfo.strID, m_dlg);
                        }
                    }
            );
        } else {


            // Spinner shown to the requester while the answer is pending; Cancel withdraws the
            // request through the bridge.
            CMConfMobileApp.PostUIRunnable(

                    atv,
                    new Runnable() {
                        @Override
                        public void run() {

                            final ProgressDialog m_dlg = new ProgressDialog(atv);

                            m_dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            m_dlg.setMessage(atv.getString(R.string.Msg_right_requesting));
                            m_dlg.setCanceledOnTouchOutside(false);
                            m_dlg.setCancelable(false);
                            m_dlg.setButton(
                                    AlertDialog.BUTTON_NEGATIVE, atv.getText(R.string.Cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            cancelRight();
                                        }
                                    });
                            m_dlg.show();

                            // Keyed by the requester's id, which in this branch is this client's
                            // own id as chosen in the USER_RIGHT_REQUESTED branch.
                            m_MapUserRightPopup.put(info.confUserInfo.strID, m_dlg);
                        }
                    }
            );
        }
    }

    /**
     * Fires every 540000 ms, nine minutes, starting nine minutes from now; callers reset the timer
     * first so tasks don't pile up.
     */
    public void StartAloneTimer() {

        m_timerJoinAlone.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Timer runs on its own thread, so the dialog work is handed to the app's main
                // handler.
                CMConfMobileApp.m_handler.post(
                        new Runnable() {
                            public void run() {
                                ShowAloneTimer();
                            }
                        }
                );
            }
        }, 540000, 540000);
    }

    /**
     * Cancel then replace: the cancelled Timer can't be scheduled again, so callers can schedule
     * on the new one right away.
     */
    private void ResetAloneTimer() {

        if (m_timerJoinAlone != null)
            m_timerJoinAlone.cancel();

        m_timerJoinAlone = new Timer();
    }

    /**
     * Refreshes the countdown text with the seconds left; does nothing when no dialog exists.
     */
    private void UpdateAlertAlone() {

        if (m_dlgJoinAlone != null) {
            m_dlgJoinAlone.setMessage(CMConfMobileApp.GetCurrentActivity().getString(R.string.Msg_conf_alone, m_nJoinAloneTimeout));
        }
    }

    /**
     * Opens the stay-or-leave dialog and resets the countdown to 60 seconds before the dialog is
     * built.
     */
    protected void ShowAlertAlone() {

        // Set on the calling thread, before the UI runnable, so the first countdown tick already
        // sees 60.
        m_nJoinAloneTimeout = 60;
        final Activity temp = CMConfMobileApp.GetCurrentActivity();

        temp.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                m_dlgJoinAlone = new AlertDialog.Builder(temp).create();
                m_dlgJoinAlone.setMessage(temp.getString(R.string.Msg_conf_alone, 60));
                m_dlgJoinAlone.setCanceledOnTouchOutside(false);
                m_dlgJoinAlone.setCancelable(false);
                // The positive button is labelled No, which leaves the conference; the negative
                // button, labelled Yes, stays and restarts the nine-minute timer.
                m_dlgJoinAlone.setButton(DialogInterface.BUTTON_POSITIVE, temp.getText(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ResetAloneTimer();
                        CloseConf();
                    }
                });

                // Staying cancels the countdown timer and schedules a fresh nine-minute check.
                m_dlgJoinAlone.setButton(AlertDialog.BUTTON_NEGATIVE, temp.getText(R.string.Yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ResetAloneTimer();
                        StartAloneTimer();
                    }
                });


                m_dlgJoinAlone.show();
            }
        });
    }

    /**
     * Swaps the nine-minute check for a one-second countdown: the fixed-rate task is cancelled,
     * the dialog opens, and ticks start at once.
     */
    public void ShowAloneTimer() {


        // Stops the nine-minute schedule so it can't fire again while the countdown is running.
        ResetAloneTimer();
        ShowAlertAlone();

        // Each tick shows the current value and then lowers it; from 60, ticks at 0 s to 59 s show
        // 60 to 1, and the tick at 60 s finds 0 and closes the conference.
        m_timerJoinAlone.scheduleAtFixedRate(

                new TimerTask() {
                    @Override
                    public void run() {

                        CMConfMobileApp.m_handler.post(
                                new Runnable() {
                                    public void run() {

                                        UpdateAlertAlone();

                                        // At zero the dialog is closed and the nine-minute timer
                                        // restarted before the activity finishes; if the dialog is
                                        // already null the tick returns without changing anything.
                                        if (m_nJoinAloneTimeout <= 0) {

                                            if (m_dlgJoinAlone != null) {

                                                m_dlgJoinAlone.dismiss();
                                                m_dlgJoinAlone = null;
                                                ResetAloneTimer();
                                                StartAloneTimer();
                                                CloseConf();
                                            }
                                            return;
                                        }

                                        // Lowered after the check, so the value shown is the one
                                        // that was current before this tick.
                                        m_nJoinAloneTimeout--;
                                    }
                                }
                        );
                    }
                }, 0, 1000);
    }


    /**
     * Sums unread counts over every chat group; returns 0 when no group has unread messages.
     */
    public int getChatunreadCount() {
        int nCount = 0;

        for (int i = 0; i < m_MapChatReadState.size(); i++) {
            nCount += m_MapChatReadState.valueAt(i);
        }
        return nCount;
    }

    /**
     * Exact index match against the current room; the main room is one index like any other.
     */
    public boolean IsMyGroup(int nIndex) {

        return m_CurrentGroupRoomIndex.get() == nIndex;
    }

    public void SetVideoType() {

        m_CurrentConfMode.get();
    }


    /**
     * Subscribes this instance to every event that onUpdateState handles; R() removes them all at
     * once.
     */
    private void AddEventhandler() {
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_IMAGE_DOWNLOAD);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_JOINED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_EXITED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_MASTER_RIGHT_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_PRESENTER_RIGHT_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_SPEAKER_RIGHT_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_CAMERA_TURNED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_APPENDED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_UPDATED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_DELETED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_CHAT_MSG_ARRIVED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_VIEW_MODE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_DRAW_MODE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.RECONNECT_STARTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.RECONNECT_SUCCEED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_RIGHT_REQUESTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_RIGHT_REQUEST_CANCELED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_EJECTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_CLOSED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.DUPLICATED_LOGIN);
        CXLEventManager.addEventHandler(this, CXL_EVENT.RECONNECT_FAILED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_NAME_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_VIDEO_LAYOUT_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_OPENED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_PAGE_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_LOCK_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.WAITING_ROOM_MOVE_REQUESTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_EJECTED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.FILE_CONVERT_FAILED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_CLOSE_AFTER_FEW_MINUTE);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_RECORDING_AGREEMENT_SHOW);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_RECORDING_AGREEMENT_DISMISS);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_SERVER_RECORDING_STOPPED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_SET_VIDEO_ON);

        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_SELF_JOINED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_SELF_EXITED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_USER_JOINED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_USER_EXITED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_MSG_ARRIVED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.GROUP_ROOM_TIMER_ALRAM);

        CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_CAMERA_CONTROL_REQUEST);
        CXLEventManager.addEventHandler(this, CXL_EVENT.STT_SEND_AUDIO_TEXT);

        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_ENABLE_DRAW_CHANGED);
        CXLEventManager.addEventHandler(this, CXL_EVENT.USER_CHAT_ALLOWED_STATE_CHANGED);
    }


    /**
     * Copies only right and group index from the event onto the stored user, then notifies both
     * the entry and the whole list on the UI thread; unknown users are ignored.
     */
    public void onUpdateGroupUser(CXLWrapData.ConfUserInfo info) {

        CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m_MapConfUserList.containsKey(info.strID)) {
                    m_MapConfUserList.get(info.strID).nRight = info.nRight;
                    m_MapConfUserList.get(info.strID).nGroupRoomIndex = info.nGroupRoomIndex;
                    m_MapConfUserList.get(info.strID).notifyChange();

                    // The list-level notify lets views that filter by group rebuild, since the
                    // user's room may have changed.
                    m_MapConfUserList.CallnotifyChange("");
                }
            }
        });
    }

    /**
     * Single dispatcher for bridge events; userData's type depends on nEventCode and is cast per
     * branch, and a few branches return from the method rather than break.
     */
    public void onUpdateState(final int nEventCode, Object userData) {

        switch (nEventCode) {
            // expelled from the conference
            case CXL_EVENT.CONF_EJECTED: {
                // The conference-ending events share m_Interfaceclose, so confirming the alert
                // calls CloseConf.
                CMConfMobileApp.showAlertDialog(CMConfMobileApp.GetString(R.string.Msg_Expel_conf), m_Interfaceclose);
            }
            break;

            // conference closed
            case CXL_EVENT.CONF_CLOSED: {
                CMConfMobileApp.showAlertDialog(CMConfMobileApp.GetString(R.string.Msg_Close_conf), m_Interfaceclose);
            }
            break;

            // duplicated login
            case CXL_EVENT.DUPLICATED_LOGIN: {
                CMConfMobileApp.showAlertDialog(CMConfMobileApp.GetString(R.string.Msg_Duplicated_login), m_Interfaceclose);
            }
            break;

            // shutdown notification
            case CXL_EVENT.CONF_CLOSE_AFTER_FEW_MINUTE:
            // Both notices carry their text in userData; an empty string shows nothing.
            case CXL_EVENT.GROUP_ROOM_TIMER_ALRAM: {
                String s = (String) userData;
                if (!s.isEmpty()) {
                    CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.TItle_Shutdown_notify), s, 1);
                }
            }
            break;

            case CXL_EVENT.GROUP_ROOM_SELF_JOINED:
            case CXL_EVENT.GROUP_ROOM_SELF_EXITED: {

                // The user's own room changed, so the user entry is updated, the whole view
                // switched to the new room, and chat state refreshed.
                final ICXLMsgData_ConfUserInfo info = (ICXLMsgData_ConfUserInfo) userData;

                onUpdateGroupUser(new CXLWrapData.ConfUserInfo(info));

                UpdateGroupRoom();
                // Relies on m_ChatFactory having been set, as do the other user and chat branches
                // below.
                m_ChatFactory.UpdateChatState();
            }
            break;

            case CXL_EVENT.GROUP_ROOM_USER_JOINED:
            case CXL_EVENT.GROUP_ROOM_USER_EXITED: {

                final ICXLMsgData_ConfUserInfo info = (ICXLMsgData_ConfUserInfo) userData;

                onUpdateGroupUser(new CXLWrapData.ConfUserInfo(info));

                m_ChatFactory.UpdateChatState();
            }
            break;

            // group message
            case CXL_EVENT.GROUP_ROOM_MSG_ARRIVED: {
                String s = (String) userData;
                if (!s.isEmpty()) {
                    CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Group_Msg), s, 1);
                }
            }
            break;

            // video layout
            case CXL_EVENT.CONF_VIDEO_LAYOUT_CHANGED: {

                // Stored as a plain int with no notify; views read it when they next need the
                // layout.
                m_CurrentLayoutID = ((ICXLMsgData_ConfVideoLayout) userData).m_nVideoLayoutID;

            }
            break;

            // trying to reconnect
            case CXL_EVENT.RECONNECT_STARTED: {
                // While reconnecting, the dialog's button also closes the conference.
                CMConfMobileApp.showDialog(CMConfMobileApp.GetString(R.string.Msg_Trying_Reconnect), m_Interfaceclose);
            }
            break;

            // reconnected
            case CXL_EVENT.RECONNECT_SUCCEED: {
                // Dismisses the reconnect dialog before reloading state, so the reload isn't
                // hidden behind it.
                CMConfMobileApp.m_dialog.dismiss();
                reconnect();
            }
            break;

            // reconnect failed
            case CXL_EVENT.RECONNECT_FAILED: {
                CMConfMobileApp.dismissDialog();
                CMConfMobileApp.showAlertDialog(CMConfMobileApp.GetString(R.string.Msg_Reconnect_Failed), m_Interfaceclose);
            }
            break;

            // chat message
            case CXL_EVENT.CONF_CHAT_MSG_ARRIVED: {

                // Every message is appended before any whisper or badge handling, so the chat list
                // holds it even when no count changes.
                ICXLMsgData_ChatMessage info = (ICXLMsgData_ChatMessage) userData;

                m_ChatList.add(new Chatinfo(info));

                // Only a non-empty group id that isn't yet a key of m_WhisperMap is handled here;
                // known indexes and the main chat skip this block.
                if (!info.strGroupId.isEmpty() && m_WhisperMap.containsKey(info.strGroupId) == false) {
                    String userid = getWhisperIDByIndex(info.strGroupId);
                    if (userid != null) {
                        // For example with "7" -> "u1" stored and a message on group "9" for u1:
                        // earlier chats on "7" become "9", an open "7" view switches, unread
                        // counts move, and the map ends as "9" -> "u1".
                        if (m_WhisperMap.containsValue(userid)) {
                            // the whisper group of this user got a new index; move the old chats over
                            String updateIndex = info.strGroupId;
                            String strbeforeIndex = m_WhisperMap.getKey(userid);

                            // System lines are skipped so only real whisper messages are moved to
                            // the new index.
                            for (int i = 0; i < m_ChatList.size(); i++) {
                                if (!m_ChatList.get(i).bSystem && !m_ChatList.get(i).strGroupId.isEmpty() &&
                                        m_ChatList.get(i).strGroupId.equals(strbeforeIndex)) {
                                    m_ChatList.get(i).strGroupId = updateIndex;
                                }
                            }

                            // If the popup is showing the old index, it is pointed at the new one
                            // so new messages appear in the open conversation.
                            if (m_ChatFactory.GetCurrentWhisperGroup().equals(strbeforeIndex)) {
                                m_ChatFactory.SetChatGroup(userid, updateIndex);
                            }


                            // Unread count follows the conversation to its new key; without this
                            // the old count would stay under a key no message uses.
                            if(m_MapChatReadState.containsKey(strbeforeIndex))
                            {
                                int nReadCount = m_MapChatReadState.get(strbeforeIndex);
                                m_MapChatReadState.remove(strbeforeIndex);
                                m_MapChatReadState.put(updateIndex, nReadCount);
                            }

                            // The old key is removed first so the bidirectional map holds one
                            // entry for the user.
                            m_WhisperMap.remove(strbeforeIndex);
                            m_WhisperMap.put(updateIndex, userid);
                        } else {

                            // First whisper from this user: if the popup is already open on the
                            // user id, it is switched to the group index; the mapping is stored
                            // either way.
                            if (m_ChatFactory.GetCurrentWhisperGroup().equals(userid)) {
                                m_ChatFactory.SetChatGroup(userid, info.strGroupId);
                                m_WhisperMap.put(info.strGroupId, userid);
                            } else {
                                m_WhisperMap.put(info.strGroupId, userid);
                            }
                        }

                    }
                }

                // With the popup closed, every message is previewed and raises the badge,
                // including this client's own.
                if (CMConfMobilePopup_Chatting.m_ShowChatPopup == false) {
                    CMConfCommand.getCommand().OnShowChatMessage(info, 1);
                    m_nChatBadgeCount.set(m_nChatBadgeCount.get() + 1);

                    // Unread counts per group are raised only for messages from others, so
                    // getChatunreadCount excludes own messages.
                    if(!info.strUserID.equals(getMyUserinfo().strID))
                    {
                        Integer nCount = m_MapChatReadState.containsKey(info.strGroupId) ? m_MapChatReadState.get(info.strGroupId) : 0;
                        m_MapChatReadState.put(info.strGroupId, nCount + 1);
                    }

                } else {

                    // With the popup open, only messages from others in a group other than the one
                    // on screen raise the badge and unread count.
                    if (m_ChatFactory.GetCurrentWhisperGroup().equals(info.strGroupId) == false &&
                            !info.strUserID.equals(getMyUserinfo().strID)) {
                        m_nChatBadgeCount.set(m_nChatBadgeCount.get() + 1);

                        Integer nCount = m_MapChatReadState.containsKey(info.strGroupId) ? m_MapChatReadState.get(info.strGroupId) : 0;
                        m_MapChatReadState.put(info.strGroupId, nCount + 1);

                    }
                }
            }
            break;

            case CXL_EVENT.CONF_RECORDING_AGREEMENT_SHOW:
            {
                CMConfCommand.getCommand().OnShowRecordConsentpopup();
            }
            break;
            case CXL_EVENT.CONF_RECORDING_AGREEMENT_DISMISS:
            {
                CMConfCommand.getCommand().OnCloseRecordConsentpopup();
            }
            break;
            case CXL_EVENT.CONF_SERVER_RECORDING_STOPPED:
            {
                CMConfCommand.getCommand().OnCloseRecordConsentpopup();
            }
            break;

            // user joined
            case CXL_EVENT.USER_JOINED: {

                // Put with the user's id, so a repeated join for the same id is stored under the
                // same key.
                CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);

                m_MapConfUserList.Put(info.strID, info);

                // A size of two means another user just joined this client, so the alone timer is
                // cancelled.
                if (m_MapConfUserList.size() == 2) {
                    ResetAloneTimer();
                }

                // A system chat line, third argument true, with the user's id and the join text.
                m_ChatList.add(new Chatinfo(info.strID, CMConfMobileApp.GetString( R.string.Chat_Join),true));

                if (IsMyGroup(info.nGroupRoomIndex) && (info.nRight & CXL_RIGHT_TYPE.PRESENTER) > 0) {
                    UpdatePresenter();
                }

                m_ChatFactory.UpdateChatState();
            }
            break;

            // user left
            case CXL_EVENT.USER_EXITED:
            case CXL_EVENT.USER_EJECTED: {

                CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);


                m_MapConfUserList.Remove(info.strID);

                // Back to one user means this client is alone again, so the nine-minute check
                // starts.
                if (m_MapConfUserList.size() == 1) {
                    StartAloneTimer();
                }

                m_ChatList.add(new Chatinfo(info.strID, CMConfMobileApp.GetString(R.string.Chat_Leave),true));

                if (IsMyGroup(info.nGroupRoomIndex) && (info.nRight & CXL_RIGHT_TYPE.PRESENTER) > 0) {
                    UpdatePresenter();
                }

                m_ChatFactory.UpdateChatState();
            }
            break;

            case CXL_EVENT.USER_MASTER_RIGHT_CHANGED: {

                final CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);
                // Only the right bits are copied; unlike the other right branches, no notify is
                // sent.
                m_MapConfUserList.get(info.strID).nRight = info.nRight;


            }
            break;

            // presenter right changed
            case CXL_EVENT.USER_PRESENTER_RIGHT_CHANGED: {

                final CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);

                // Unknown users end onUpdateState at once, so none of the toasts or presenter
                // updates below run.
                if (!m_MapConfUserList.containsKey(info.strID))
                    return;

                m_MapConfUserList.get(info.strID).nRight = info.nRight;
                m_MapConfUserList.get(info.strID).notifyChange();


                // With name masking on, a presenter change can change which names are shown, so
                // every user and every chat line is redrawn.
                if(getViewModel().m_MeetingsOptionInfo.isEnableMaskingNames()){

                    for(int i = 0; i < m_MapConfUserList.size(); i++){
                        m_MapConfUserList.getAt(i).notifyChange();
                    }

                    updateChat();
                }

                m_isEnablePresenterFocusQuality.set(m_MeetingsOptionInfo.isEnablePresenterFocusQuality());

                // When this client gains presenter right its own pending request dialog is closed;
                // losing it closes every right dialog, since only a presenter answers others'
                // requests.
                if (info.strID.equals(getMyConfUserId())) {

                    if (info.IsPresenter()) {
                        CMConfCommand.getCommand().OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_get_presenter, info.strName), Toast.LENGTH_SHORT);
                        closeRightDialog(info.strID);

                    } else {
                        // Runs on the UI thread through closeAllRightDialog; the stored dialogs
                        // stay in the map.
                        closeAllRightDialog();
                    }
                } else {
                    if (info.IsPresenter() && IsMyGroup(info.nGroupRoomIndex)) {

                        CMConfCommand.getCommand().OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_get_presenter, info.strName), Toast.LENGTH_SHORT);
                    }
                }

                if (IsMyGroup(info.nGroupRoomIndex))
                    UpdatePresenter();

            }
            break;

            // user name changed
            case CXL_EVENT.USER_NAME_CHANGED: {

                final CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);

                // The system line uses the stored old name and the event's new name, so it must be
                // built before the name is overwritten.
                m_ChatList.add(new Chatinfo("", CMConfMobileApp.GetString(R.string.Chat_NameChanged,
                        m_MapConfUserList.get(info.strID).strName, info.strName), true));
                m_MapConfUserList.get(info.strID).strName = info.strName;

                if (info.IsPresenter() && IsMyGroup(info.nGroupRoomIndex)) {
                    UpdatePresenter();
                }
            }
            break;

            // chat permission changed
            case CXL_EVENT.USER_CHAT_ALLOWED_STATE_CHANGED: {

                final ICXLMsgData_ConfUserInfo info = (ICXLMsgData_ConfUserInfo) userData;

                // Only this client's own permission affects the chat popup; nothing happens while
                // the popup is not set.
                if (info.strID.equals(getMyUserinfo().strID)) {
                    if (m_ChatFactory != null) {
                        m_ChatFactory.SetChatAllowRole(info.nChatAllowedState);
                    }
                }
            }
            break;

            // document page sync
            case CXL_EVENT.FILE_PAGE_CHANGED: {

                CMConfMobileApp.GetCurrentActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {

                                // userData holds the new page number; the change is made on the UI
                                // thread because it drives bound views.
                                m_currentConfFileInfo.get().nCurrentPage = (int) userData;
                                m_currentConfFileInfo.notifyChange();
                            }
                        }
                );
            }
            break;

            case CXL_EVENT.FILE_APPENDED: {

                CXLWrapData.ConfFileInfo info = new CXLWrapData.ConfFileInfo((ICXLMsgData_ConfFileInfo) userData);


                // Original and converted files live in separate maps; bOriginal decides which one
                // the event updates.
                if (info.bOriginal) {

                    if (m_MapOriginalFileList.containsKey(info.strIndex)) {

                        // Existing entries are updated in place after StopTimer, so views bound to
                        // that object see the new data; only unknown indexes are inserted.
                        m_MapOriginalFileList.get(info.strIndex).StopTimer();
                        m_MapOriginalFileList.get(info.strIndex).strTitle = info.strTitle;
                        m_MapOriginalFileList.get(info.strIndex).strFileExtension = info.strFileExtension;
                        m_MapOriginalFileList.get(info.strIndex).strIndex = info.strIndex;
                        m_MapOriginalFileList.get(info.strIndex).strPresName = info.strPresName;
                        m_MapOriginalFileList.get(info.strIndex).strRegUserId = info.strRegUserId;
                        m_MapOriginalFileList.get(info.strIndex).nCurrentPage = info.nCurrentPage;
                        m_MapOriginalFileList.get(info.strIndex).nTotalPageNum = info.nTotalPageNum;
                        m_MapOriginalFileList.get(info.strIndex).bDocument = info.bDocument;
                        m_MapOriginalFileList.get(info.strIndex).strUploadDate = info.strUploadDate;
                        m_MapOriginalFileList.get(info.strIndex).nFileSize = info.nFileSize;
                        m_MapOriginalFileList.get(info.strIndex).nGroupRoomIndex = info.nGroupRoomIndex;


                        m_MapOriginalFileList.get(info.strIndex).notifyChange();
                    } else {
                        m_MapOriginalFileList.put(info.strIndex, info);
                    }
                } else {
                    if (m_MapConfFileList.containsKey(info.strIndex)) {

                        m_MapConfFileList.get(info.strIndex).StopTimer();
                        m_MapConfFileList.get(info.strIndex).strTitle = info.strTitle;
                        m_MapConfFileList.get(info.strIndex).strFileExtension = info.strFileExtension;
                        m_MapConfFileList.get(info.strIndex).strIndex = info.strIndex;
                        m_MapConfFileList.get(info.strIndex).strPresName = info.strPresName;
                        m_MapConfFileList.get(info.strIndex).strRegUserId = info.strRegUserId;
                        m_MapConfFileList.get(info.strIndex).nCurrentPage = info.nCurrentPage;
                        m_MapConfFileList.get(info.strIndex).nTotalPageNum = info.nTotalPageNum;
                        m_MapConfFileList.get(info.strIndex).bDocument = info.bDocument;
                        m_MapConfFileList.get(info.strIndex).strUploadDate = info.strUploadDate;
                        m_MapConfFileList.get(info.strIndex).nFileSize = info.nFileSize;
                        m_MapConfFileList.get(info.strIndex).nGroupRoomIndex = info.nGroupRoomIndex;

                        m_MapConfFileList.get(info.strIndex).notifyChange();
                    } else {
                        m_MapConfFileList.put(info.strIndex, info);
                    }
                }
            }
            break;

            case CXL_EVENT.FILE_CONVERT_FAILED: {

                // userData here is the file index string; the failed file is removed from both
                // lists if present.
                String s = (String) userData;

                if (m_MapOriginalFileList.containsKey(s)) {

                    m_MapOriginalFileList.remove(s);
                }

                if (m_MapConfFileList.containsKey(s)) {

                    m_MapConfFileList.remove(s);
                }

            }
            break;

            case CXL_EVENT.FILE_DELETED: {

                CXLWrapData.ConfFileInfo info = new CXLWrapData.ConfFileInfo((ICXLMsgData_ConfFileInfo) userData);


                // Deletion uses the same original-or-converted split as appends, and unknown
                // indexes are ignored.
                if (info.bOriginal) {

                    if (m_MapOriginalFileList.containsKey(info.strIndex)) {
                        m_MapOriginalFileList.removeAt(info.strIndex);
                    }
                } else {

                    if (m_MapConfFileList.containsKey(info.strIndex)) {
                        m_MapConfFileList.removeAt(info.strIndex);
                    }
                }
            }
            break;


            // document total page count
            case CXL_EVENT.FILE_UPDATED: {

                ICXLMsgData_ConfFileInfo info = (ICXLMsgData_ConfFileInfo) userData;

                // Only converted files carry page totals; the total is also copied to the open
                // document when its index matches.
                if (!info.bOriginal) {

                    if (m_MapConfFileList.containsKey(info.strIndex)) {
                        m_MapConfFileList.get(info.strIndex).nTotalPageNum = info.nTotalPageNum;
                    }


                    // Null-checked because the current file is set only in document mode.
                    if(m_currentConfFileInfo.get() != null && m_currentConfFileInfo.get().strIndex.equals(info.strIndex))
                    {
                        m_currentConfFileInfo.get().nTotalPageNum = info.nTotalPageNum;
                        m_currentConfFileInfo.notifyChange();
                    }
                }
            }
            break;

            // current document changed
            case CXL_EVENT.FILE_OPENED: {

                // Outside document mode the event is ignored, so switching into it later relies on
                // a new FILE_OPENED or on init/reconnect.
                if(m_CurrentConfMode.get() == CXL_VIEW_MODE.DOCUMENT)
                {
                    ICXLMsgData_ConfFileInfo info = (ICXLMsgData_ConfFileInfo) userData;

                    CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            m_currentConfFileInfo.set(new CXLWrapData.ConfFileInfo(info));
                            m_currentConfFileInfo.notifyChange();
                        }
                    });
                }
            }
            break;

            // view mode changed
            case CXL_EVENT.CONF_VIEW_MODE_CHANGED: {

                m_CurrentConfMode.set((Integer) userData);
            }
            break;

            // conference lock changed
            case CXL_EVENT.CONF_LOCK_CHANGED: {
                // Turns the lock state into 1 or 0 for the command layer.
                CMConfCommand.getCommand().OnConfLock(isConfAccessLocked() ? 1 : 0);
            }
            break;

            case CXL_EVENT.WAITING_ROOM_MOVE_REQUESTED: {
                goToWaitingRoom();
            }
            break;

            // right requested
            case CXL_EVENT.USER_RIGHT_REQUESTED: {

                final ICXLMsgData_eventConfUserRight info = (ICXLMsgData_eventConfUserRight) userData;

                CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Recording the requested right in nState is what makes IsRequesting
                        // report a pending request for it.
                        m_MapConfUserList.get(info.confUserInfo.strID).nState = info.nRight;
                        m_MapConfUserList.CallnotifyChange(null);
                        m_MapConfUserList.get(info.confUserInfo.strID).notifyChange();

                    }
                });

                // A presenter answers every request; anyone else sees only their own, and only
                // when isListener() is false.
                if (isPresenterRight()) {
                    showRightDialog(info);
                } else {

                    if (info.confUserInfo.strID.equals(getMyConfUserId()) &&
                            !isListener()) {
                        showRightDialog(info);
                    }
                }
            }
            break;

            // right request answered
            case CXL_EVENT.USER_RIGHT_REQUEST_CANCELED: {

                final ICXLMsgData_eventConfUserRight info = (ICXLMsgData_eventConfUserRight) userData;

                CMConfMobileApp.GetCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The state comes from the event's user info rather than being cleared, so
                        // whatever the server reports after the answer is kept.
                        m_MapConfUserList.get(info.confUserInfo.strID).nState = info.confUserInfo.nState;
                        m_MapConfUserList.CallnotifyChange(null);
                        m_MapConfUserList.get(info.confUserInfo.strID).notifyChange();
                    }
                });

                // The dialog is closed for the requester and for presenters, the two who could
                // have one open for this id.
                if (info.confUserInfo.strID.equals(getMyConfUserId()) ||
                        isPresenterRight()) {

                    closeRightDialog(info.confUserInfo.strID);
                }
            }
            break;

            // speaker right changed
            case CXL_EVENT.USER_SPEAKER_RIGHT_CHANGED: {

                final CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);

                m_MapConfUserList.get(info.strID).nRight = info.nRight;
                m_MapConfUserList.get(info.strID).notifyChange();

                if (info.strID.equals(getMyConfUserId())) {
                    if (info.IsSpeaker()) {
                        if (!info.IsPresenter()) {

                            // At most one speaker popup is kept; the previous one is dismissed
                            // before a new one is shown.
                            if(m_popupChangedSpeakerRight != null)
                            {
                                m_popupChangedSpeakerRight.getMy().dismiss();
                                m_popupChangedSpeakerRight = null;
                            }

                            m_popupChangedSpeakerRight = CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Msg_get_speaker), 1);
                        }
                        // Gaining speaker right also closes this client's own pending request
                        // dialog, even when it is already presenter and no popup is shown.
                        closeRightDialog(info.strID);
                    } else {

                        if(m_popupChangedSpeakerRight != null)
                        {
                            m_popupChangedSpeakerRight.getMy().dismiss();
                            m_popupChangedSpeakerRight = null;
                        }

                        m_popupChangedSpeakerRight = CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Msg_end_speaker), 1);
                    }
                }


            }
            break;

            // camera state changed
            case CXL_EVENT.USER_CAMERA_TURNED: {

                final CXLWrapData.ConfUserInfo info = new CXLWrapData.ConfUserInfo((ICXLMsgData_ConfUserInfo) userData);
                m_MapConfUserList.get(info.strID).nCameraState = info.nCameraState;
                m_MapConfUserList.get(info.strID).notifyChange();

                // Toasts go only to this client about its own camera; for others only the list
                // entry is refreshed.
                if (info.strID.equals(getMyConfUserId())) {
                    if (info.IsCameraOn()) {
                        CMConfCommand.getCommand().OnShowToastMessage(CMConfMobileApp.GetString(R.string.Camera_is_on), Toast.LENGTH_SHORT);
                    } else {
                        CMConfCommand.getCommand().OnShowToastMessage(CMConfMobileApp.GetString(R.string.Camera_is_off), Toast.LENGTH_SHORT);
                    }
                }
            }
            break;

            case CXL_EVENT.CONF_SET_VIDEO_ON: {
                // userData is a Boolean; only true shows the notice.
                if ((Boolean) userData) {
                    CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Msg_VideoIsOnTitle),
                            CMConfMobileApp.GetCurrentActivity().getString(R.string.Msg_VideoIsOnDescription), 1);
                }
            }
            break;


            // speech to text
            case CXL_EVENT.STT_SEND_AUDIO_TEXT: {



                // Returns from onUpdateState, so STT lines are dropped while the mode is off.
                if(!m_UseSTTMode.get())
                    return;

                ICXLMsgData_STTInfo sttinfo = (ICXLMsgData_STTInfo)userData;

                // A new message holding only user id and text; it goes to the command layer with 0
                // as the second argument and is not added to m_ChatList.
                ICXLMsgData_ChatMessage msg = new ICXLMsgData_ChatMessage();

                msg.strUserID = sttinfo.m_strUserID;
                msg.strMessage = sttinfo.m_strMessage;

                CMConfCommand.getCommand().OnShowChatMessage(msg, 0);


            }
            break;

            // camera turn-on request
            case CXL_EVENT.CONF_CAMERA_CONTROL_REQUEST:
            {



                // Only the OK button is wired here: it turns this client's camera on and dismisses
                // the popup.
                PopupBinding popupBinding = CMConfMobileApp.showSkinAlertDialog(CMConfMobileApp.GetCurrentActivity().getString(R.string.Camera_Request),2, 1);
                popupBinding.buttonok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setMyCameraOn(true);
                        popupBinding.getMy().dismiss();
                    }
                });

            }
        }
    }

    /**
     * Holds the one visible speaker-right popup so the next speaker event can dismiss it.
     */
    private PopupBinding m_popupChangedSpeakerRight;

    /**
     * Shared listener for conference-ending dialogs: any button press closes the conference
     * activity.
     */
    public DialogInterface.OnClickListener m_Interfaceclose = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            CloseConf();
        }

    };

    /**
     * Listener form of goToWaitingRoom for dialogs that send the user to the waiting room.
     */
    public DialogInterface.OnClickListener m_InterfacegotoWaitRoom = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            goToWaitingRoom();
        }
    };
}
