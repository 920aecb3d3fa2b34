/*
 * Turns conference UI actions into calls on CXLBridgeAPI, checking rights first through
 * CXLBridgeAPI and the shared CMConfViewModel state. A single shared instance is handed to
 * data-bound layouts through setCommand, so the buttons in every popup call back into this same
 * object. Results are shown with toasts, yes/no dialogs and popup windows created through
 * CMConfMobileApp on the current activity. The instance holds the popup windows for chat and
 * m_PopupSTT messages and for recording consent, plus the timers that close them. The chat and
 * m_PopupSTT popups sit at the bottom left of the screen and shift around each other, so each one
 * reads the other's visibility.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalvifen.cxel.databinding.CmconfmobileMenuCamBinding;
import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLBridgeData.CXL_DEVICE_STATE;
import com.jalvifen.cxl.CXLBridgeData.CXL_GROUP_ROOM_INDEX;
import com.jalvifen.cxl.CXLBridgeData.CXL_RIGHT_TYPE;

import java.util.Timer;
import java.util.TimerTask;

public class CMConfCommand
{
    /**
     * Created once when the class loads and returned by getCommand; every popup binding receives
     * this same instance, so the popup and timer fields below are shared by all callers.
     */
    private static CMConfCommand m_Command = new CMConfCommand();
    /**
     * Both fields stay null until the first message of their kind arrives; after that each window
     * is reused while it is showing, and a new one is created once it has closed.
     */
    PopupWindow m_PopupChat = null;
    PopupWindow m_PopupSTT = null;
    /**
     * Each timer runs a single pending 1000 ms dismissal; a cancelled java.util.Timer cannot
     * schedule again, so OnShowChatMessage replaces the timer whenever it restarts the countdown.
     */
    protected Timer m_PopupChatCloseTimer = new Timer();
    protected Timer m_PopupSTTCloseTimer = new Timer();
    static public CMConfCommand getCommand(){
        return m_Command;
    }

    public String GetMyUserID(){
        return  CXLBridgeAPI.getMyConfUserId();
    }
    public Boolean IsPresenter(){
        return CXLBridgeAPI.isPresenterRight();
    }
    /**
     * True for the presenter right or the conference creator; the admin-only actions below use
     * this as their gate.
     */
    public Boolean IsPresenterorAdmin(){
        return CXLBridgeAPI.isPresenterRight() || CXLBridgeAPI.isCreator();
    }

    //현재 나의 방이 메인인지 리턴
    public boolean IsMainRoom(){
        // True only when the current group room index in the view model equals MAIN.
        return (CMConfViewModel.getViewModel().m_CurrentGroupRoomIndex.get() == CXL_GROUP_ROOM_INDEX.MAIN );
    }


    //현재 콘퍼런스의 Presenter 가 존재하는지 확인
    public Boolean IsPresenting(){

        // Scans the whole user list and returns on the first user who holds the presenter right
        // and is in my group room; an empty list gives false.
        for(int i=0 ;  i< CMConfViewModel.getViewModel().m_MapConfUserList.size() ; i++)
        {
            //현재 Presenter가 있고, 내방과 Presenter의 방이 같은지 확인
            if ((CMConfViewModel.getViewModel().m_MapConfUserList.getAt(i)).IsPresenter() && CMConfViewModel.getViewModel().IsMyGroup(CMConfViewModel.getViewModel().m_MapConfUserList.getAt(i).nGroupRoomIndex)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Compares the given ID with my conference user ID from the bridge.
     */
    private boolean IsSelf(String strName){
        return GetMyUserID().equals(strName);
    }

    public void OnPresenter(CXLWrapData.ConfUserInfo info){
        //내가  Presenter인 경우 - 해제
        if(IsPresenter()){
                if(IsSelf(info.strID) == false)
                CXLBridgeAPI.assignRight(info.strID,  CXL_RIGHT_TYPE.PRESENTER);
            else
            {
                CXLBridgeAPI.releaseMyRight(CXL_RIGHT_TYPE.PRESENTER);
            }
        }
        else if(IsPresenting() == true)
        {
            //권한을 요청하려는 사람이 관리자인경우 확인 후 권한을 가져온다.
            if(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isEnableAcquireRightToPresentByCreator() || CXLBridgeAPI.isCreator()) {
                DialogInterface.OnClickListener onclick2 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CXLBridgeAPI.assignRight(info.strID, CXL_RIGHT_TYPE.PRESENTER);
                    }
                };
                CMConfMobileApp.showYesNoDialog(CMConfMobileApp.GetString(R.string.Msg_release_presenter), onclick2);
            }
            else{
                if(CMConfViewModel.getViewModel().IsRequesting(CXL_RIGHT_TYPE.PRESENTER) == true)
                    OnShowToastMessage(CMConfMobileApp.GetString(R.string.PresenterRight_Busy), Toast.LENGTH_SHORT);
                else
                    CXLBridgeAPI.assignRight(info.strID, CXL_RIGHT_TYPE.PRESENTER);

            }
        }

        else
                CXLBridgeAPI.assignRight(info.strID,  CXL_RIGHT_TYPE.PRESENTER);
    }

    /**
     * Ordinary users may toggle only their own speaker right, and presenters or admins only other
     * users' rights; the ignored case returns silently. The toggle assigns the right when the user
     * is not a speaker and releases it when they are.
     */
    public void OnSpeaking(CXLWrapData.ConfUserInfo info){
        if(IsPresenterorAdmin() == false)
        {
            if(IsSelf(info.strID) == false)
                return ;
            if(info.IsSpeaker() == false)
                CXLBridgeAPI.assignRight(info.strID,  CXL_RIGHT_TYPE.SPEAKER);
            else
                CXLBridgeAPI.releaseRight(info.strID,  CXL_RIGHT_TYPE.SPEAKER);
        }else{
            if(IsSelf(info.strID) == true)
                return ;
            if(info.IsSpeaker() == false)
                CXLBridgeAPI.assignRight(info.strID,  CXL_RIGHT_TYPE.SPEAKER);
            else
                CXLBridgeAPI.releaseRight(info.strID,  CXL_RIGHT_TYPE.SPEAKER);
        }
    }
    /**
     * Only a presenter or the creator can eject; for anyone else the call does nothing.
     */
    public void OnEject(final CXLWrapData.ConfUserInfo info){
        if(IsPresenterorAdmin() == false)
            return ;
        CXLBridgeAPI.ejectConfUser(info.strID);
    }
    /**
     * The local state is flipped first, with UNKNOWN treated as OFF, so a first tap from UNKNOWN
     * becomes ON. notifyChange refreshes the bound views before the toast and bridge call.
     * Example: UNKNOWN goes to OFF then ON, the "on" toast shows, and setMySpeakerOn(true) is
     * sent.
     */
    public void OnSpeaker(CXLWrapData.ConfUserInfo info){

        if(info.nSpeakerState == CXL_DEVICE_STATE.UNKNOWN)
            info.nSpeakerState = CXL_DEVICE_STATE.OFF;

        info.nSpeakerState = info.nSpeakerState == CXL_DEVICE_STATE.OFF?CXL_DEVICE_STATE.ON:CXL_DEVICE_STATE.OFF;
        info.notifyChange();
        if(info.IsSpeakerOn() == true)
            OnShowToastMessage(CMConfMobileApp.GetString(R.string.Speaker_is_on), Toast.LENGTH_SHORT);
        else
            OnShowToastMessage(CMConfMobileApp.GetString(R.string.Speaker_is_off), Toast.LENGTH_SHORT);
        CXLBridgeAPI.setMySpeakerOn(info.IsSpeakerOn());
    }

    /**
     * nCamState only grows; modulo 4 folds it into steps 0 to 3, so a fourth tap sends 0 again (3
     * becomes 4, and 4 % 4 is 0).
     */
    public void OnLotateCam(){
        CMConfViewModel.getViewModel().nCamState++;

        CXLBridgeAPI.setMyCameraRotate(CMConfViewModel.getViewModel().nCamState%4);

    }

    public void OnCameraSwtich(){
        CXLBridgeAPI.setMyCameraFlip();
    }

    /**
     * Allowed for my own entry or for a presenter or admin. Users whose nUserAgentType is 4 only
     * get a toast. My own camera is toggled directly, and another user's camera that is on is
     * switched off directly. Switching another user's camera on goes through the dialog below.
     */
    public void OnCamera(CXLWrapData.ConfUserInfo info){
        if(IsPresenterorAdmin() == false && IsSelf(info.strID) == false)
            return ;

        if(info.nUserAgentType == 4)
        {
            OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_Cannot_Control_device), Toast.LENGTH_SHORT);
            return;
        }

        if(IsSelf(info.strID)){
            CXLBridgeAPI.setMyCameraOn(!info.IsCameraOn()   );
        }
        else{
            if(info.IsCameraOn()) {
                CXLBridgeAPI.setCameraOn(!info.IsCameraOn(), info.strID);
            }else {
                final String strMessage = CMConfMobileApp.GetString(R.string.Camera_TurnOn_target,info.strName);
                // The dialog offers a checkbox for turning the camera on without consent; it is
                // made visible only when the meeting option allows that, and otherwise it is
                // forced unchecked, so OK then always sends a request.
                PopupBinding binding =  CMConfMobileApp.showSkinAlertDialog(strMessage,1,2);
                binding.MainText.setVisibility(View.VISIBLE);
                binding.checkboxText.setText(CMConfMobileApp.GetString(R.string.Video_on_without_consent));
                binding.setCommand(CMConfCommand.getCommand());

                //동의 없이 장치 제어 옵션에 따라 체크박스 표시 여부 결정
                if(CMConfViewModel.getViewModel().m_MeetingsOptionInfo.isEnableControlDeviceWithoutConsent()) binding.checkLayout.setVisibility(View.VISIBLE);
                else binding.cbSetting.setChecked(false);

                // OK either forces the camera on (checkbox ticked) or asks the user to turn it on,
                // then dismisses the dialog held in the binding.
                binding.buttonok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(binding.cbSetting.isChecked())
                            CXLBridgeAPI.setCameraOn(true, info.strID);
                        else
                            CXLBridgeAPI.askCameraOn(info.strID, true);
                        binding.getMy().dismiss();

                    }
                });
            }
        }
    }
    /**
     * Nothing happens for a user who is already a speaker. When nState is 0, a confirm dialog
     * assigns the speaker right to this user; any other nState cancels the pending right request
     * instead.
     */
    public void OnRequestSpeaker(CXLWrapData.ConfUserInfo info){
        if(info.IsSpeaker())
            return;
        if(info.nState == 0) {
            DialogInterface.OnClickListener onclick2 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CXLBridgeAPI.assignRight(info.strID, CXL_RIGHT_TYPE.SPEAKER);
                }
            };
            CMConfMobileApp.showYesNoDialog(CMConfMobileApp.GetString(R.string.Msg_right_request_speaking_right), onclick2);
        }else
            CXLBridgeAPI.cancelRight();
    }

    /**
     * Forces OFF no matter what the previous state was, unlike the toggle in OnMike, then tells
     * the bridge.
     */
    public void OnMikeOff(CXLWrapData.ConfUserInfo info){
        info.nMikeState = CXL_DEVICE_STATE.OFF;
        info.notifyChange();
        OnShowToastMessage(CMConfMobileApp.GetString(R.string.Mike_is_off), Toast.LENGTH_SHORT);
        CXLBridgeAPI.setMyMikeOn(false);
    }

    /**
     * A user without the speaker right is only offered a dialog to request it, and the microphone
     * state stays unchanged. Otherwise the state toggles the same way as in OnSpeaker: UNKNOWN
     * counts as OFF, views refresh, a toast shows and the bridge receives the new state.
     */
    public void OnMike(CXLWrapData.ConfUserInfo info){
        if(info.IsSpeaker() == false){
            DialogInterface.OnClickListener onclick2 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CXLBridgeAPI.assignRight(info.strID, CXL_RIGHT_TYPE.SPEAKER);
                }
            };
            CMConfMobileApp.showYesNoDialog(CMConfMobileApp.GetString(R.string.Msg_right_request_speaking_right), onclick2);
            return;
        }
        if(info.nMikeState == CXL_DEVICE_STATE.UNKNOWN)
            info.nMikeState = CXL_DEVICE_STATE.OFF;

        info.nMikeState = info.nMikeState == CXL_DEVICE_STATE.OFF?CXL_DEVICE_STATE.ON:CXL_DEVICE_STATE.OFF;
        info.notifyChange();
        if(info.IsMikeOn() == true)

            OnShowToastMessage(CMConfMobileApp.GetString(R.string.Mike_is_on), Toast.LENGTH_SHORT);
        else
            OnShowToastMessage(CMConfMobileApp.GetString(R.string.Mike_is_off), Toast.LENGTH_SHORT);
        CXLBridgeAPI.setMyMikeOn(info.IsMikeOn());
    }

    /**
     * The share text formats Msg_InvitePincode2 with three values: the literal meeting title, a
     * join link built from WEBAPI_URL plus "/join/" plus the current conference's pin code, and
     * the view model's m_Pincode. It is then sent through the system chooser as plain text.
     */
    public void OnPinCode(){
        Activity activity = CMConfMobileApp.GetCurrentActivity();
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String strShareText = String.format(activity.getString(R.string.Msg_InvitePincode2).toString(), "Sample Meeting",CMConfMobileEnv.WEBAPI_URL + "/join/" + CXLAppManager.theManager.GetCurrentConfInfo().m_strPinCode,CMConfViewModel.getViewModel().m_Pincode);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sendIntent.putExtra(Intent.EXTRA_TEXT, strShareText);
        activity.startActivity(Intent.createChooser(sendIntent, "Share With"));
    }

    /**
     * Opened for a result with request code 0; the slide animations replace the default
     * transition.
     */
    public void onClickSTT(){
        Activity activity = CMConfMobileApp.GetCurrentActivity();
        Intent intent = new Intent(activity, CMConfMobileActivity_STT.class);
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }
    public void OnDeleteFileinfo(CXLWrapData.ConfFileInfo info)
    {
        CXLBridgeAPI.deleteConfFile(info.strIndex);
    }

    public void OnNextFile(){
        CXLBridgeAPI.moveNextPage();
    }

    public void OnPrevFile(){
        CXLBridgeAPI.movePrevPage();
    }

    /**
     * Cancels only while the file is still in the view model map, and removes it there, so a
     * second call for the same index does nothing.
     */
    public void OnConfFileCancel(CXLWrapData.ConfFileInfo info)
    {
        if(CMConfViewModel.getViewModel().m_MapConfFileList.containsKey(info.strIndex) == true){
            CXLBridgeAPI.cancelConfFile(info.strIndex);
            CMConfViewModel.getViewModel().m_MapConfFileList.removeAt(info.strIndex);
        }
    }

    /**
     * Opens the preview activity on top of whichever activity is current.
     */
    public void OnPreView(String strUrl){
        Activity atv = CMConfMobileApp.GetCurrentActivity();
        Intent intent = new Intent(atv, CMConfMobileActivity_Preview.class);
        atv.startActivity(intent);
    }

    /**
     * Stores the lock type in the view model and shows its toast. Types 0 and 1 also clear the
     * stored password; type 2 keeps it and shows message code 4; any other value changes nothing.
     */
    public void OnConfLock(int nType)
    {
        switch(nType){
            case 0:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Conf_Lock_off), Toast.LENGTH_SHORT);
                CMConfViewModel.getViewModel().m_nTypeConfLock.set(0);
                CMConfViewModel.getViewModel().m_ConfPassword = "";
                break;
            case 1:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Conf_Lock_on), Toast.LENGTH_SHORT);
                CMConfViewModel.getViewModel().m_nTypeConfLock.set(1);
                CMConfViewModel.getViewModel().m_ConfPassword = "";
                break;
            case 2:
                OnShowToastMessage(4);
                CMConfViewModel.getViewModel().m_nTypeConfLock.set(2);
                break;
        }
    }
    /**
     * Message codes 0 to 4 each show one string; unknown codes show nothing.
     */
    public void OnShowToastMessage(int nMessageType)
    {
        switch (nMessageType)
        {
            case 0:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_Only_content_Share_Presenter), Toast.LENGTH_SHORT);
                break;
            case 1:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_end_presenter), Toast.LENGTH_SHORT);
                break;
            case 2:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_get_presenter), Toast.LENGTH_SHORT);
                break;
            case 3:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_Web_security_policy), Toast.LENGTH_SHORT);
                break;
            case 4:
                OnShowToastMessage(CMConfMobileApp.GetString(R.string.Msg_Set_password), Toast.LENGTH_SHORT);
            default:
        }
    }
    /**
     * Presenter or admin only. When the lock type is 2, a tap clears the password, which ends at
     * type 0. Otherwise the bridge's access lock is inverted and mirrored locally: an unlocked
     * room sends lockConfAccess(true) and then OnConfLock(1).
     */
    public void OnSetConfLock(){
        if(IsPresenterorAdmin() == false)
            return;

        if(CMConfViewModel.getViewModel().m_nTypeConfLock.get() == 2)
        {
            OnSetPassword(false, "");
        }else{
            boolean nLock = !CXLBridgeAPI.isConfAccessLocked()?true : false;
            CXLBridgeAPI.lockConfAccess(nLock);
            OnConfLock(nLock?1:0);
        }
    }
    /**
     * Presenter or admin only. Checked sends and stores the text and sets type 2; unchecked sends
     * an empty password, clears the stored one and sets type 0.
     */
    public void OnSetPassword(boolean bChecked, String strText)
    {
        if(IsPresenterorAdmin() == false)
            return;
        if(bChecked){
            CXLBridgeAPI.setConfPassword(strText);
            CMConfViewModel.getViewModel().m_ConfPassword = strText;
            CMConfCommand.getCommand().OnConfLock(2);
        }else{
            CXLBridgeAPI.setConfPassword("");
            CMConfViewModel.getViewModel().m_ConfPassword = "";
            CMConfCommand.getCommand().OnConfLock(0);
        }
    }
    /**
     * The menu binds to the given user. It slides and fades in, is shown through
     * PostShowPopupWindow2, and gets its own popup window through setMy so its layout can dismiss
     * it.
     */
    public void OnShowCameraView(final CXLWrapData.ConfUserInfo item){
        final Activity atv = CMConfMobileApp.GetCurrentActivity();
        final CmconfmobileMenuCamBinding binding =  CmconfmobileMenuCamBinding.inflate(atv.getLayoutInflater());
        binding.setInfo(item);
        Animation animDown = AnimationUtils.loadAnimation(atv.getApplicationContext(), R.anim.slide_down);
        AlphaAnimation animAlpa= new AlphaAnimation(0.0f,1.0f);
        animAlpa.setDuration(200);
        binding.move2.startAnimation(animDown);
        binding.move.startAnimation(animAlpa);
        binding.setMy(CMConfMobileApp.PostShowPopupWindow2(atv,binding.getRoot()));
        binding.setCommand(CMConfCommand.getCommand());
    }
    /**
     * Sets the chat target from the whisper entry, then finishes the current activity to go back.
     */
    public void OnSetChatGroup(WhisperChatinfo info){
        CMConfViewModel.getViewModel().m_ChatFactory.SetChatGroup(info.ChatTargetID, info.strGroupId);
        CMConfMobileApp.GetCurrentActivity().finish();
    }
    public void OnSetChatGroupALL(){
        CMConfViewModel.getViewModel().m_ChatFactory.SetChatGroup("#@ALL", "");
        CMConfMobileApp.GetCurrentActivity().finish();
    }


    /**
     * The group ID is looked up in the whisper map by the user's ID.
     */
    public void OnSetChatGroup(CXLWrapData.ConfUserInfo info){
        CMConfViewModel.getViewModel().m_ChatFactory.SetChatGroup(info.strID, CMConfViewModel.getViewModel().m_WhisperMap.getKey(info.strID));
        CMConfMobileApp.GetCurrentActivity().finish();
    }

    /**
     * Shown only to a presenter or admin, and never for my own entry; otherwise the same popup
     * set-up as OnShowCameraView is used.
     */
    public void OnDetailView(final CXLWrapData.ConfUserInfo info){
        if(IsPresenterorAdmin()==false || info.strID.equals(GetMyUserID())) return;
        final Activity atv = CMConfMobileApp.GetCurrentActivity();
        final CmconfmobileViewAttendeecontrolBinding binding =  CmconfmobileViewAttendeecontrolBinding.inflate(atv.getLayoutInflater());
        binding.setInfo(info);
        Animation animDown = AnimationUtils.loadAnimation(atv.getApplicationContext(), R.anim.slide_down);
        AlphaAnimation animAlpa= new AlphaAnimation(0.0f,1.0f);
        animAlpa.setDuration(200);
        binding.move2.startAnimation(animDown);
        binding.move.startAnimation(animAlpa);
        binding.setMy(CMConfMobileApp.PostShowPopupWindow2(atv,binding.getRoot()));
        binding.setCommand(CMConfCommand.getCommand());
    }



    public void OnDetailViewGroup(int nGroupType){
    }
    public void OnSubManager(CXLWrapData.ConfUserInfo info)
    {
        CXLBridgeAPI.setConfSubManager(info.strID);
    }

    public void OnTestAddConfFile(){
    }

    /**
     * Flips the checkbox itself and then sets the matching icon, so the image always follows the
     * new checked state.
     */
    public void CustomCheckbox(CheckBox checkBox, ImageView imageView){
        checkBox.setChecked(!checkBox.isChecked());
        if(checkBox.isChecked())
            imageView.setImageResource(R.drawable.ico_checked);
        else
            imageView.setImageResource(R.drawable.ico_unchecked);
    }

    /**
     * The name change is never broadcast when the user is a listener or when Istid() is true;
     * otherwise bSetServer decides. Example: bListener true with bSetServer true still sends
     * false.
     */
    public void OnChangedName(String strName, Boolean bSetServer, CXLWrapData.ConfUserInfo info){

        Boolean bBoradcast = info.bListener == true?false:bSetServer;
        if(CXLBridgeAPI.Istid() == true)
            bBoradcast = false;

        CXLBridgeAPI.setMyConfUserName(strName, bBoradcast);
    }

    /**
     * Inverts the view model flag, sends the new value to the bridge, then stores it so the UI
     * follows.
     */
    public void OnSetHighLight() {
        boolean bHighlight =!CMConfViewModel.getViewModel().m_bPenHighLight.get();

        CXLBridgeAPI.setDrawFluorescent(bHighlight);
        CMConfViewModel.getViewModel().m_bPenHighLight.set(bHighlight);
    }
    public void OnUndo()
    {

        CXLBridgeAPI.undoDraw();
    }

    public void OnRedo()
    {
        CXLBridgeAPI.redoDraw();
    }



    public void OnRemoveALL(){
        CXLBridgeAPI.deleteDrawShapeAll();
    }



    /**
     * Returns without showing anything when there is no current activity. Callers in this class
     * pass Toast.LENGTH_SHORT as the second argument. Either way the custom layout is shown
     * top-centred, 65 dp down, with a fixed short duration, and is posted through PostShowToast.
     */
    public void OnShowToastMessage(String strMessage, int nImageResource){
        Activity atv = CMConfMobileApp.GetCurrentActivity();

        //화면 Destroy 상태일때는 처리하지 않음.
        if(atv == null) return;

        if(nImageResource > 0)
        {
            CMConfToastBinding binding =  CMConfToastBinding.inflate(atv.getLayoutInflater());


            binding.textViewToast.setText(strMessage);
            final View layout = binding.getRoot();
            Toast toast = new Toast(atv);


            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, CMConfMobileApp.GetDPToPixel2(65));
            CMConfMobileApp.PostShowToast(toast);
        }else{
            CMConfToastBinding binding =  CMConfToastBinding.inflate(atv.getLayoutInflater());

            binding.textViewToast.setText(strMessage);
            final View layout = binding.getRoot();
            Toast toast = new Toast(atv);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, CMConfMobileApp.GetDPToPixel2(65));
            CMConfMobileApp.PostShowToast(toast);
        }
    }
    /**
     * Inverts the view model's m_UseSTTMode flag.
     */
    public void SetSTTMode(){
        CMConfViewModel.getViewModel().m_UseSTTMode.set(!CMConfViewModel.getViewModel().m_UseSTTMode.get());
    }
    /**
     * Only the presenter can change the view mode; others are ignored.
     */
    public void OnSetConfMode(int nConfDisplayMode){
        if(IsPresenter() == false) return;

        CXLBridgeAPI.setViewMode(nConfDisplayMode);
    }


    /**
     * Passes the anchor view's position in window coordinates so the tool activity can place
     * itself below it. x is the left edge minus 10 dp, and y is the bottom edge minus 13 dp.
     * Example: a view at (200, 100) that is 40 px high, where GetDPToPixel2 gives 20 and 26,
     * yields x 180 and y 114.
     */
    public void ShowDrawTool(Activity atv, View view, int nType){
        atv.overridePendingTransition(0, 0);
        Intent intent = new Intent(atv, CMConfMobileView_DrawToolContent.class);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        intent.putExtra("type", nType);
        intent.putExtra("x", location[0] - CMConfMobileApp.GetDPToPixel2(10));
        intent.putExtra("y", location[1] + view.getHeight() - CMConfMobileApp.GetDPToPixel2(13));
        CMConfMobileApp.GetDPToPixel2(20);
        atv.startActivity(intent);
    }
    /**
     * The presenter gets the menu activity, anchored the same way as in ShowDrawTool; any other
     * user deletes only their own shapes, with no menu.
     */
    public void OnRemove(Activity atv, View view)
    {
        if(CXLBridgeAPI.isPresenterRight()) {
            atv.overridePendingTransition(0, 0);
            Intent intent = new Intent(atv, CMConfMobileView_Menu.class);

            int[] location = new int[2];
            view.getLocationInWindow(location);
            intent.putExtra("x", location[0] - CMConfMobileApp.GetDPToPixel2(10));
            intent.putExtra("y", location[1] + view.getHeight() - CMConfMobileApp.GetDPToPixel2(13));
            CMConfMobileApp.GetDPToPixel2(20);
            atv.startActivity(intent);

        }else{
            CXLBridgeAPI.deleteMyDrawShapeAll();
        }
    }
    /**
     * Uses the WebView's own history, so nothing happens when there is no earlier page.
     */
    public void WebPrev(WebView webView){
        webView.goBack();
    }

    public void WebNext(WebView webView){
        webView.goForward();
    }
    /**
     * Ejects every user with the "All" target only after the yes/no dialog is confirmed.
     */
    public void OnAllUserEject(){
        DialogInterface.OnClickListener onclick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CXLBridgeAPI.ejectConfUser("All");
            }
        };
        CMConfMobileApp.showYesNoDialog(CMConfMobileApp.GetString(R.string.Msg_all_expel), onclick);

    }

    /**
     * Releases the speaker right for "All" at once, with no confirmation dialog.
     */
    public void OnAllUserReleaseSpeaker(){
        DialogInterface.OnClickListener onclick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
            CXLBridgeAPI.releaseRight("All", CXL_RIGHT_TYPE.SPEAKER );


    }

    /**
     * Turns every camera off with the "All" target at once, with no confirmation dialog.
     */
    public void OnAllUserVideoOFF(){
        DialogInterface.OnClickListener onclick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

            CXLBridgeAPI.setCameraOn(false, "All" );
    }
    /**
     * Holds the recording consent popup so a second show can be refused and
     * OnCloseRecordConsentpopup can dismiss it.
     */
    PopupWindow m_RecordpopupWindow = null;

    public void OnShowRecordConsentpopup(){
        OnShowRecordConsentpopup(false);
    }
    /**
     * Does nothing if the popup was never shown.
     */
    public void OnCloseRecordConsentpopup(){
        if(m_RecordpopupWindow != null){
            m_RecordpopupWindow.dismiss();
        }
    }
    /**
     * Returns while a consent popup is already showing. With bJoin the close button reads Leave
     * and the recording notice is shown; closing then sets result 4 and finishes the activity.
     * Without bJoin, closing sends disagree. OK always sends agree, and both buttons dismiss the
     * popup.
     */
    public void OnShowRecordConsentpopup(boolean bJoin){
        if(m_RecordpopupWindow != null && m_RecordpopupWindow.isShowing() == true )
            return;

        final Activity atv = CMConfMobileApp.GetCurrentActivity();
        final RecordPopupBinding binding =  RecordPopupBinding.inflate(atv.getLayoutInflater());
        AlphaAnimation animAlpa= new AlphaAnimation(0.0f,1.0f);
        animAlpa.setDuration(200);
        binding.move.startAnimation(animAlpa);
        m_RecordpopupWindow = CMConfMobileApp.PostShowPopupWindow2(atv,binding.getRoot(), Gravity.CENTER);
        binding.setMy(m_RecordpopupWindow);
        binding.setCommand(CMConfCommand.getCommand());
        if(bJoin) {
            binding.buttonclose.setText(atv.getString(R.string.Leave));
            binding.CurrentRecordingText.setVisibility(View.VISIBLE);
        }
        binding.buttonclose.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if(bJoin) {
                    atv.setResult(4);
                    atv.finish();
                    m_RecordpopupWindow.dismiss();
                }
                else{
                    CXLBridgeAPI.setConfRecordingDisagree();
                    m_RecordpopupWindow.dismiss();
                }
            }
        });
        binding.buttonok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CXLBridgeAPI.setConfRecordingAgree();
                m_RecordpopupWindow.dismiss();
            }
        });
    }

    /**
     * Any activity other than the main conference one is finished with result 200 first. A
     * non-empty group ID then selects that chat group, and the chat popup is always shown.
     */
    public void onClickchat(Chatinfo info){
        Activity activity = CMConfMobileApp.GetCurrentActivity();

        if(!(activity instanceof CMConfMobileActivity_ConfMain)) {
            activity.setResult(200);
            activity.finish();
        }

        if(!"".equals(info.strGroupId)){
            CMConfViewModel.getViewModel().m_ChatFactory.SetChatGroup(info.strUserID, info.strGroupId);
        }

        CMConfViewModel.getViewModel().m_ChatFactory.ShowPopup();
    }

    /**
     * All window work is posted to the UI thread. Type 1 drives the chat popup and type 0 the
     * m_PopupSTT popup; other types do nothing. Each popup closes 1000 ms after its latest
     * message.
     */
    public void OnShowChatMessage(CXLBridgeData.ICXLMsgData_ChatMessage info, int nType) {
        Activity temp = CMConfMobileApp.GetCurrentActivity();

        CMConfMobileApp.PostUIRunnable(temp, new Runnable() {
            @Override
            public void run() {
                switch (nType) {
                    case 1:
                        if (m_PopupChat == null || m_PopupChat.isShowing() == false) {
                            Resources resources = temp.getResources();
                            // The system navigation bar height is added only when the device is
                            // not in landscape, and stays 0 if the dimension resource is not
                            // found.
                            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                            int height = 0;
                            if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {       //세로모드
                                if (resourceId > 0) {
                                    height = resources.getDimensionPixelSize(resourceId);
                                }
                            }

                            ToastChatBinding binding = ToastChatBinding.inflate(temp.getLayoutInflater());
                            binding.setInfo(new Chatinfo(info));
                            binding.setCommand(CMConfCommand.getCommand());
                            m_PopupChat = new PopupWindow(binding.getRoot());
                            m_PopupChat.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            int offset;
                            // When the m_PopupSTT popup is visible, the chat popup is measured
                            // above it at 73 dp plus that popup's height; otherwise it sits 68 dp
                            // up. Example: 73 dp as 146 px, a 120 px popup and a 96 px bar give an
                            // offset of 362 px.
                            if (m_PopupSTT != null && m_PopupSTT.isShowing()) {
                                View customView = m_PopupSTT.getContentView();
                                customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                offset = CMConfMobileApp.GetDPToPixel2(73) + customView.getMeasuredHeight();
                            } else {
                                offset = CMConfMobileApp.GetDPToPixel2(68);
                            }
                            offset += height;
                            m_PopupChat.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.LEFT, CMConfMobileApp.GetDPToPixel2(5), offset);

                            // TimerTask runs on the timer's own thread, so the dismissal is posted
                            // to m_handler to touch the window.
                            m_PopupChatCloseTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    CMConfMobileApp.m_handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_PopupChat.dismiss();
                                        }
                                    });
                                }
                            }, 1000);
                        } else {
                            // While the popup is open, its binding is reused and only the message
                            // changes. The pending dismissal is cancelled and a fresh timer starts
                            // again, so a stream of messages keeps the popup open until 1000 ms
                            // after the last one.
                            ToastChatBinding binding = DataBindingUtil.getBinding(m_PopupChat.getContentView());
                            binding.setInfo(new Chatinfo(info));

                            m_PopupChatCloseTimer.cancel();
                            m_PopupChatCloseTimer.purge();
                            m_PopupChatCloseTimer = new Timer();
                            m_PopupChatCloseTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    CMConfMobileApp.m_handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            m_PopupChat.dismiss();
                                        }
                                    });
                                }
                            }, 1000);
                        }
                break;
                case 0:
                    // The m_PopupSTT popup always sits in the base slot, 68 dp plus the bar
                    // height; if the chat popup is open, it is moved up to clear the new popup,
                    // using the same 73 dp rule as above.
                    if (m_PopupSTT == null || m_PopupSTT.isShowing() == false) {
                        Resources resources = temp.getResources();
                        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        int height = 0;
                        if (resources.getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {       //세로모드
                            if (resourceId > 0) {
                                height = resources.getDimensionPixelSize(resourceId);
                            }
                        }

                        ToastChatBinding binding = ToastChatBinding.inflate(temp.getLayoutInflater());
                        binding.setInfo(new Chatinfo(info));
                        binding.setCommand(CMConfCommand.getCommand());
                        binding.tbTitle.setTextColor(0xFF9A8E16);
                        // Clearing the listener makes this popup ignore taps, unlike the chat
                        // popup, whose layout is bound to the command.
                        binding.layoutview.setOnClickListener(null);
                        binding.chatimg.setImageDrawable(temp.getDrawable(R.drawable.ico_tag_cc));
                        m_PopupSTT = new PopupWindow(binding.getRoot());
                        m_PopupSTT.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        m_PopupSTT.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.LEFT, CMConfMobileApp.GetDPToPixel2(5), CMConfMobileApp.GetDPToPixel2(68) + height);

                        // 채팅 팝업이 떠 있으면 STT 팝업 위로 올린다
                        if (m_PopupChat != null && m_PopupChat.isShowing()) {
                            View customView = m_PopupSTT.getContentView();
                            customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            int offset = CMConfMobileApp.GetDPToPixel2(73) + customView.getMeasuredHeight() + height;
                            m_PopupChat.update(CMConfMobileApp.GetDPToPixel2(5), offset, m_PopupChat.getWidth(), m_PopupChat.getHeight());
                        }

                        m_PopupSTTCloseTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                CMConfMobileApp.m_handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_PopupSTT.dismiss();
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        // The title colour is set again because setInfo gives the reused binding a
                        // new message.
                        ToastChatBinding binding = DataBindingUtil.getBinding(m_PopupSTT.getContentView());
                        binding.setInfo(new Chatinfo(info));
                        binding.tbTitle.setTextColor(0xFF9A8E16);

                        m_PopupSTTCloseTimer.cancel();
                        m_PopupSTTCloseTimer.purge();
                        m_PopupSTTCloseTimer = new Timer();
                        m_PopupSTTCloseTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                CMConfMobileApp.m_handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_PopupSTT.dismiss();
                                    }
                                });
                            }
                        }, 1000);
                    }
                break;
                default:
                    break;
            }
            }
        });
    }


    /**
     * The popup is created and shown the same way as in OnShowRecordConsentpopup.
     */
    public void OnShowSTTsettings() {
        final Activity atv = CMConfMobileApp.GetCurrentActivity();
        final STTPopupBinding menubinding = STTPopupBinding.inflate(atv.getLayoutInflater());
        AlphaAnimation animAlpa = new AlphaAnimation(0.0f, 1.0f);
        animAlpa.setDuration(200);
        menubinding.move.startAnimation(animAlpa);
        menubinding.setMy(CMConfMobileApp.PostShowPopupWindow2(atv, menubinding.getRoot(),  Gravity.CENTER));
        menubinding.setCommand(CMConfCommand.getCommand());
        String strDefaultLang = CMConfMobileApp.GetString(R.string.STT_default_lang);
        String strPopupText = CMConfMobileApp.GetString(R.string.STT_popup_text, strDefaultLang);

        // 기본 언어 부분만 색상과 굵게 표시
        SpannableString spannable = new SpannableString(strPopupText);
        // The span covers the first occurrence of the default-language text within the formatted
        // string; if that text starts at 10 and is 7 characters long, characters 10 to 16 become
        // blue and bold.
        int nLangStart = strPopupText.indexOf(strDefaultLang);
        int nLangEnd = nLangStart + strDefaultLang.length();
        spannable.setSpan(new ForegroundColorSpan(Color.rgb(30,121,200)), nLangStart, nLangEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), nLangStart, nLangEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menubinding.SubText.setText(spannable);
    // Close only dismisses the popup.
    menubinding.buttonclose.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            menubinding.getMy().dismiss();
        }
    });
    // OK first opens the m_PopupSTT activity through onClickSTT, then dismisses the popup.
    menubinding.buttonok.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            onClickSTT();
            menubinding.getMy().dismiss();
        }
    });

}

}
