/*
 * Runs the entry flow into a cloud conference from one shared instance. initApplication fills
 * m_initData from a key/value map. Either startApplication (blocking, returns a result code) or
 * startApplicationLoading → startApplicationTest (delayed, reports through a handler) then
 * configures CXLBridgeAPI, looks up the conference and applies access checks. The flow then
 * prompts for a password, opens the waiting room, or logs in and joins. m_bStartApplication marks
 * an attempt in progress and is cleared on failure paths. m_targetActivity and m_handler are kept
 * until the CONF_JOINED event arrives, and that event launches the main conference activity.
 */
package com.jalvifen.cxel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.CXLEventManager.CXL_EVENT;
import com.jalvifen.meetings.SetNamePopupBinding;

import java.util.HashMap;

/**
 * Holds per-process state, so init data, the start flag and pending activity/handler are shared by
 * every caller of getInstance.
 */
public class CXELApp {

    /**
     * Created eagerly when the class initializes, so the constructor's CONF_JOINED registration
     * happens once, before any caller can use the instance.
     */
    private static final CXELApp instance = new CXELApp();

    /**
     * Settings read by login, startApplication and startApplicationTest; initApplication
     * overwrites it field by field rather than replacing it.
     */
    private CXELInitData m_initData = new CXELInitData();
    /**
     * Event callback registered in the constructor. Only CONF_JOINED is acted on, and only when a
     * start method has stored a target activity. On the UI thread it wraps the launch of the main
     * activity (request code 500) in the handler's will/did presentation callbacks. It then clears
     * both fields, so a repeated CONF_JOINED does nothing until another start call stores them
     * again.
     */
    public void onUpdateState(int nEventCode, Object userData){
        switch (nEventCode){
            case CXL_EVENT.CONF_JOINED: {

                if(m_targetActivity != null) {
                    m_targetActivity.runOnUiThread(() -> {
                        if(m_handler != null) {
                            m_handler.onWillActivityPresentation();
                        }
                        Intent intent = new Intent(m_targetActivity, CMConfMobileActivity_ConfMain.class);
                        m_targetActivity.startActivityForResult(intent, 500);
                        // Cleared after launching so a second CONF_JOINED cannot open the main
                        // activity twice for one start attempt.
                        m_targetActivity = null;
                        if(m_handler != null) {
                            m_handler.onDidActivityPresentation();
                        }
                        m_handler = null;
                    });
                }

            }
            break;
        }
    }

    public static CXELApp getInstance() {
        return instance;
    }
    /**
     * Private so getInstance is the only way in; registering here ties event delivery to the
     * single shared instance.
     */
    private CXELApp() { CXLEventManager.addEventHandler(this, CXL_EVENT.CONF_JOINED); }

    public CXELInitData getInitData() {
        return m_initData;
    }

    /**
     * Plain mutable holder for start parameters; the constructor defaults every string to "" and
     * the logo to null so the compareTo/equals checks in the start methods have a value to compare
     * against.
     */
    public static class CXELInitData {
        public String strProductName;           /* 제품 이름 */
        public String strProductCode;           /* 제품 코드 */
        public String strAction;                /* 액션 joinconf, simplecreateconf */
        public boolean bAdmin;                  /* 관리자 여부 (패스워드 입력 없이 접속) */
        public boolean bSnsUser;                /* Sns user 여부 */
        public String strUserId;                /* 유저 아이디 */
        public String strPassword;              /* 유저 패스워드 */
        public String strExternalCode;          /* 외부 서비스 사용자 코드 */
        public String strNickName;              /* 유저 닉네임 */
        public String strServerIPAddr;          /* 접속 서버 주소 */
        public String strServerPort;            /* 접속 서버 포트 */
        public String strSiteCode;              /* Site 코드 */
        public String strRoomNo;                /* 회의 번호 */
        public String strPincode;               /* Pin 코드 */
        public String strWebAPIURL;             /* WebAPI URL */
        public String strWebAuthKey;            /* WebAPI Key */
        public Bitmap bitmapLogo;               /* Product Logo */

        public CXELInitData() {
            strProductName = "";
            strProductCode = "";
            strAction = "";
            bAdmin = false;
            bSnsUser = false;
            strUserId = "";
            strPassword = "";
            strExternalCode = "";
            strNickName = "";
            strServerIPAddr = "";
            strServerPort = "";
            strSiteCode = "";
            strRoomNo = "";
            strPincode = "";
            strWebAPIURL = "";
            strWebAuthKey = "";
            bitmapLogo = null;
        }

        /**
         * Copies the listed fields from oInitData by assignment, so the strings and the logo
         * Bitmap object are shared with the source, not duplicated.
         */
        public void Set(CXELInitData oInitData) {
            this.strProductName = oInitData.strProductName;
            this.strProductCode = oInitData.strProductCode;
            this.strAction = oInitData.strAction;
            this.bSnsUser = oInitData.bSnsUser;
            this.strUserId = oInitData.strUserId;
            this.strPassword = oInitData.strPassword;
            this.strExternalCode = oInitData.strExternalCode;
            this.strNickName = oInitData.strNickName;
            this.strServerIPAddr = oInitData.strServerIPAddr;
            this.strServerPort = oInitData.strServerPort;
            this.strSiteCode = oInitData.strSiteCode;
            this.strRoomNo = oInitData.strRoomNo;
            this.strPincode = oInitData.strPincode;
            this.strWebAPIURL = oInitData.strWebAPIURL;
            this.strWebAuthKey = oInitData.strWebAuthKey;
            this.bitmapLogo = oInitData.bitmapLogo;
        }
    }

    /**
     * Set by startApplication and startApplicationTest, read and cleared by onUpdateState when
     * CONF_JOINED arrives.
     */
    public Activity m_targetActivity = null;
    /**
     * Only startApplication sets this; it is cleared after a presentation that ends with
     * onDidActivityPresentation.
     */
    private CXEL.CXELCompletionHandler m_handler = null;

    /**
     * Three rules apply per key. productname, productcode, webapiurl and webauthkey keep their
     * previous value when the key is absent. The other string keys reset to "" when absent. admin
     * and snsuser are presence flags whose map value is ignored, so {"admin":"false"} still sets
     * bAdmin true. Example: a first call with productcode "cloud" and roomno "7", then a second
     * call with neither key, leaves productcode "cloud" but roomno "".
     */
    public void initApplication(HashMap<String, String> targetMap) {
        // Re-creates the holder if it has been set to null, so the field writes below have a
        // target.
        if(m_initData == null) m_initData = new CXELInitData();

        m_initData.strProductName = targetMap.containsKey("productname") ? targetMap.get("productname") : m_initData.strProductName;
        m_initData.strProductCode = targetMap.containsKey("productcode") ? targetMap.get("productcode") : m_initData.strProductCode;
        m_initData.strAction = targetMap.containsKey("action") ? targetMap.get("action") : "";
        m_initData.bAdmin = targetMap.containsKey("admin");
        m_initData.bSnsUser = targetMap.containsKey("snsuser");
        m_initData.strUserId = targetMap.containsKey("userid") ? targetMap.get("userid") : "";
        m_initData.strPassword = targetMap.containsKey("password") ? targetMap.get("password") : "";
        m_initData.strExternalCode = targetMap.containsKey("externalcode") ? targetMap.get("externalcode") : "";
        m_initData.strNickName = targetMap.containsKey("nickname") ? targetMap.get("nickname") : "";
        m_initData.strServerIPAddr = targetMap.containsKey("serveripaddr") ? targetMap.get("serveripaddr") : "";
        m_initData.strServerPort = targetMap.containsKey("serverport") ? targetMap.get("serverport") : "";
        m_initData.strSiteCode = targetMap.containsKey("sitecode") ? targetMap.get("sitecode") : "";
        m_initData.strRoomNo = targetMap.containsKey("roomno") ? targetMap.get("roomno") : "";
        m_initData.strPincode = targetMap.containsKey("pincode") ? targetMap.get("pincode") : "";
        m_initData.strWebAPIURL = targetMap.containsKey("webapiurl") ? targetMap.get("webapiurl") : m_initData.strWebAPIURL;
        m_initData.strWebAuthKey = targetMap.containsKey("webauthkey") ? targetMap.get("webauthkey") : m_initData.strWebAuthKey;

    }

    /**
     * Shows the name popup with a 200 ms fade-in and hides the name-changed label. On Join it
     * either starts the join directly or hands off to the password popup, then dismisses itself.
     * On the password path the caller's handler is not passed on; ShowPasswordPopup builds its
     * own.
     */
    public void ShowNamePopup(  Activity activity
            , CXLBridgeData.ICXLMsgData_ConfInfo confInfo
            , CXEL.CXELStartApplicationlHandler handler ){

        SetNamePopupBinding binding = SetNamePopupBinding.inflate(activity.getLayoutInflater());
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(200);
        binding.move.startAnimation(alphaAnimation);

        PopupWindow popupWindow = CMConfMobileApp.PostShowPopupWindow2(activity, binding.getRoot());
        binding.setMy(popupWindow);

        binding.tvNameCanChanged.setVisibility(View.INVISIBLE);

        binding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = binding.username.getText().toString();

                // Join straight away with an empty password when the conference has none or the
                // user is admin; otherwise the password must be checked first.
                if(CMConfMobileApp.IsEmpty(confInfo.strPassword) || m_initData.bAdmin) {
                    postJoinconf(confInfo, activity, handler, "");
                }else{
                    ShowPasswordPopup(activity, confInfo);
                }

                popupWindow.dismiss();
            }
        });

    }

    /**
     * Prompts for the conference password and compares it locally with confInfo.strPassword before
     * any join is attempted. A match starts postJoinconf with the typed password. A mismatch shows
     * an alert and closes the popup. Closing, or dismissing for any reason other than a started
     * join, clears m_bStartApplication so a new start attempt is allowed.
     */
    public void ShowPasswordPopup(  Activity activity, CXLBridgeData.ICXLMsgData_ConfInfo confInfo){

        PopupconfPasswordBinding binding = PopupconfPasswordBinding.inflate(activity.getLayoutInflater());
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(200);
        binding.move.startAnimation(alphaAnimation);

        PopupWindow popupWindow = CMConfMobileApp.PostShowPopupWindow2(activity, binding.getRoot());
        binding.setMy(popupWindow);

        // One-element array so the anonymous listeners below can change a value captured from this
        // method; true means the dismissal counts as a cancel.
        final Boolean bSelfCancel[] = {true};

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Releases the start flag on cancel; skipped once a join has been posted, because
                // postJoinconf then clears the flag itself on failure.
                if(bSelfCancel[0]) m_bStartApplication = false;
            }
        });

        binding.btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strPassword = binding.editPassword.getText().toString();

                // Stored in m_loadingDialog so getLoadingDialog returns the dialog currently
                // showing for this join.
                CMConfMobileDialog_Loading asyncDialog = new CMConfMobileDialog_Loading(activity);
                m_loadingDialog = asyncDialog;

                m_loadingDialog.show();

                // Local handler used for both outcomes: it dismisses the loading dialog and this
                // popup once a result arrives.
                CXEL.CXELStartApplicationlHandler handler = new CXEL.CXELStartApplicationlHandler() {
                    @Override
                    public void onResultStartApplication(int nResultCode) {
                        asyncDialog.dismiss();
                        popupWindow.dismiss();
                    }
                };

                // Exact, case-sensitive comparison. On a mismatch the handler is called with 0
                // right after the alert is shown. That dismisses the loader and the popup, and
                // because bSelfCancel is still true the dismiss listener clears
                // m_bStartApplication.
                if(confInfo.strPassword.equals(strPassword)){

                    // Cleared before posting the join so the dismissal that the result handler
                    // triggers later does not clear the start flag.
                    bSelfCancel[0] = false;
                    postJoinconf(confInfo, activity, handler, strPassword);

                } else {

                    AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

                    alertDialog.setCancelable(false);
                    alertDialog.setMessage(activity.getText(R.string.Msg_PassRoomJoinFail));

                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                            activity.getText(R.string.Ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    alertDialog.dismiss();
                                }
                            });

                    alertDialog.show();

                    handler.onResultStartApplication(0);

                }

            }
        });

    }

    /**
     * Logs in only when the action is "joinconf"; any other action returns the initial value 1.
     * The login method is chosen in this order: an SNS user logs in by user id and room; a
     * non-empty external code logs in by that code and room; an empty password uses the PIN-based
     * simple login with the user id; otherwise user id, password and room are used. Any non-zero
     * result logs out before returning it.
     */
    public int login(CXLBridgeData.ICXLMsgData_ConfInfo confInfo){

        final int[] nResultCode = new int[]{1};

        if (m_initData.strAction.compareTo("joinconf") == 0) {   /* joinconf 액션일 때만 로그인 */
            if (m_initData.bSnsUser) {
                nResultCode[0] = CXLBridgeAPI.snsLoginByCloud( m_initData.strUserId, confInfo.strRoomNo);
            } else {
                if(!CMConfMobileApp.IsEmpty(m_initData.strExternalCode)) {
                    nResultCode[0] = CXLBridgeAPI.externalLoginByCloud( m_initData.strExternalCode, confInfo.strRoomNo);
                }else {
                    if(CMConfMobileApp.IsEmpty(m_initData.strPassword)) {
                        nResultCode[0] = CXLBridgeAPI.simpleLoginByCloud(confInfo.strPincode, m_initData.strUserId);
                    }else{
                        nResultCode[0] = CXLBridgeAPI.loginByCloud(m_initData.strUserId, m_initData.strPassword, confInfo.strRoomNo);
                    }
                }
            }

            // Drops whatever session a failed login left behind so the next attempt starts from a
            // logged-out state.
            if (nResultCode[0] != 0) {
                CXLBridgeAPI.logout();
            }
        }
        return nResultCode[0];
    }

    /**
     * Joins the room with the given password and returns the bridge's code. Non-zero results log
     * out first, so a failed join also ends the login made earlier.
     */
    public int joinconf(CXLBridgeData.ICXLMsgData_ConfInfo confInfo, String strPassword){
        /* 회의실 접속 */
        int nResultCode = CXLBridgeAPI.joinConf(confInfo.strRoomNo, strPassword);

        if (nResultCode != 0) {
            CXLBridgeAPI.logout();
            return nResultCode;
        }

        return 0;

    }

    /**
     * Passed to the bridge on every start; it must be assigned before startApplication or
     * startApplicationTest runs to take effect.
     */
    public Drawable m_drawableVideoCell = null;

    /**
     * True while a start attempt is in progress; only startApplicationLoading checks it, to ignore
     * a new request while one is running.
     */
    public boolean m_bStartApplication = false;

    /**
     * Returns at once if a start is already in progress. Otherwise it uses the given loading
     * dialog, or creates and shows one, and records it in m_loadingDialog. It then runs
     * startApplicationTest after 1000 ms. new Handler() binds to the calling thread's Looper, so
     * this must be called on a thread that has one, such as the UI thread. The flag itself is set
     * only when startApplicationTest runs.
     */
    public void startApplicationLoading(Activity activity, CXEL.CXELStartApplicationlHandler handler, CMConfMobileDialog_Loading asyncDialog) {

        if (m_bStartApplication) return;

        if(asyncDialog == null) {
            m_loadingDialog = new CMConfMobileDialog_Loading(activity);
            m_loadingDialog.show();
        }else{
            m_loadingDialog = asyncDialog;
        }

        Handler hd = new Handler();
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {

                startApplicationTest(activity, handler);

            }
        },1000);

    }
    /**
     * Convenience overload that lets startApplicationLoading create and show its own loading
     * dialog.
     */
    public void startApplicationLoading(Activity activity, CXEL.CXELStartApplicationlHandler handler) {
        startApplicationLoading(activity, handler, null);
    }

    /**
     * Runs login and join on a new thread and posts exactly one result to the handler on the UI
     * thread for each path. A login failure reports that code and clears the flag. When the room
     * allows a waiting room, it reports the login result (0 here) and opens the waiting room with
     * the room number as "ROOMNO", without joining. Otherwise it joins with strPassword and
     * reports the join code, clearing the flag on failure.
     */
    public void postJoinconf(CXLBridgeData.ICXLMsgData_ConfInfo confInfo, Activity activity, CXEL.CXELStartApplicationlHandler handler, String strPassword){

        new Thread(new Runnable() {
            @Override
            public void run() {

                int nResultCode = login(confInfo);

                if (nResultCode != 0){
                    m_bStartApplication = false;
                    CXLAppManager.PostMessageOnUI(()->{
                        handler.onResultStartApplication(nResultCode);
                    });
                    return;
                }

                /* 대기실 사용 가능 확인 */
                boolean bCanUseWaitingRoom = CXLBridgeAPI.canUseWaitingRoom(confInfo.strRoomNo);
                if (bCanUseWaitingRoom) {
                    CXLAppManager.PostMessageOnUI(()->{

                        handler.onResultStartApplication(nResultCode);

                        Intent intent = new Intent(activity, CMConfMobileActivity_WaitingRoom.class);
                        intent.putExtra("ROOMNO", confInfo.strRoomNo);
                        activity.startActivity(intent);

                    });
                } else {

                    int nJoinResultCode = joinconf(confInfo, strPassword);
                    if (nJoinResultCode != 0) {
                        m_bStartApplication = false;
                    }
                    CXLAppManager.PostMessageOnUI(()->{
                        handler.onResultStartApplication(nJoinResultCode);
                    });
                }

            }
        }).start();

    }

    /**
     * Callback counterpart of startApplication, run by startApplicationLoading. Results go to
     * handler instead of being returned: 12 when the conference lookup gives null, 1001 for room
     * "-1", 56 for no access and not admin, 15 for an invited user or the creator of a webinar,
     * and 1 when the product code is not "cloud". Early checks report on the calling thread, while
     * simple creation and the join report from background work via the UI thread. It differs from
     * startApplication in main video type 0 and in its password path.
     */
    public void startApplicationTest(Activity activity, CXEL.CXELStartApplicationlHandler handler) {

        // Set first so that every failure branch below can reset it and release
        // startApplicationLoading's guard.
        m_bStartApplication = true;

        if (m_initData.strProductCode.compareTo("cloud") == 0) {

            // Kept so CONF_JOINED can launch the main activity from it; this path does not set
            // m_handler, so no presentation callbacks come from here.
            m_targetActivity = activity;

            // Holds only the web API URL and key; the webinar guest branch adds "loginbyguest" to
            // this same map and re-initializes.
            HashMap<String, String> targetMap = new HashMap<String, String>();
            targetMap.put("webapiurl", m_initData.strWebAPIURL);
            targetMap.put("webauthkey", m_initData.strWebAuthKey);

            CXLBridgeAPI.initialize(activity, targetMap);

            CXLBridgeAPI.setVideoCellDrawable(m_drawableVideoCell);

            // Joins with camera and microphone off, speaker on and reconnection enabled; the video
            // type and quality numbers are handed to the bridge unchanged.
            CXLBridgeData.ICXLMsgData_PrivateConfOption privateConfOption = new CXLBridgeData.ICXLMsgData_PrivateConfOption();
            privateConfOption.bEnableCamera = false;
            privateConfOption.bEnableMike = false;
            privateConfOption.bEnableSpeaker = true;
            privateConfOption.bUseReconnected = true;
            privateConfOption.nMainVideoType = 0;
            privateConfOption.nSecondVideoType = 0;
            privateConfOption.nReceiveVideoQuality = 4;
            privateConfOption.nSendVideoQuality = 4;

            CXLBridgeAPI.setPrivateConfOption(privateConfOption);

            if (m_initData.strAction.compareTo("simplecreateconf") == 0) {  /* 간편생성 */

                // Simple creation runs off the calling thread; on failure it logs out and clears
                // the flag, and the code is reported on the UI thread either way.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        int nResultCode = CXLBridgeAPI.simpleCreateConf(m_initData.strNickName);
                        if (nResultCode != 0) {
                            CXLBridgeAPI.logout();
                            m_bStartApplication = false;
                        }

                        CXLAppManager.PostMessageOnUI(()->{
                            handler.onResultStartApplication(nResultCode);
                        });

                    }
                }).start();
                return;
            }

            /* 회의실 조회 */
            CXLBridgeData.ICXLMsgData_ConfInfo confInfo = CXLBridgeAPI.getConfInfo(m_initData.strRoomNo, m_initData.strPincode);

            if (confInfo == null) {
                m_bStartApplication = false;
                handler.onResultStartApplication(12);
                return;
            }

            /* 회의실이 없는 경우  */
            if (confInfo.strRoomNo.compareTo("-1") == 0) {
                m_bStartApplication = false;
                handler.onResultStartApplication(1001);
                return;
            }

            /* 접속 권한이 없고 관리자도 아니면 거부 */
            if ((confInfo.bUserAccess == false) && (m_initData.bAdmin == false)) {
                m_bStartApplication = false;
                handler.onResultStartApplication(56);
                return;
            }

            /* 웨비나 유저 검색 */
            if (confInfo.strPolicyType.compareTo("webinar") == 0) {
                boolean bFound = false;

                if (m_initData.strExternalCode.equals("")) {   /* externalcode가  없을 때만 체크함. */
                    if (!m_initData.strUserId.equals("")) {
                        for (int i = 0; i < confInfo.arrInvitedUserList.size(); i++) {
                            CXLBridgeData.ICXLMsgData_ConfUserInfo conInvitedInfo = confInfo.arrInvitedUserList.get(i);
                            if ((conInvitedInfo.strID.equals(m_initData.strUserId)) || (conInvitedInfo.strEmail.equals(m_initData.strUserId))) {
                                bFound = true;
                                break;
                            }
                        }
                    }
                } else {    /* external 유저 체크 */
                    for (int i = 0; i < confInfo.arrInvitedExternalList.size(); i++) {
                        CXLBridgeData.ICXLMsgData_ConfUserInfo conInvitedInfo = (CXLBridgeData.ICXLMsgData_ConfUserInfo) confInfo.arrInvitedExternalList.get(i);
                        if (conInvitedInfo.strExternalCode.equals(m_initData.strExternalCode)) {
                            bFound = true;
                            break;
                        }
                    }
                }

                if (m_initData.strUserId.equals(confInfo.strCreatorID)) {
                    bFound = true;
                }

                /* 초대 목록에 있거나 창설자이면 거부, 그 외에는 guest로 로그인 */
                if (bFound) {
                    m_bStartApplication = false;
                    handler.onResultStartApplication(15);
                    return;
                }   else {
                    targetMap.put("loginbyguest", "true");
                    CXLBridgeAPI.initialize(activity, targetMap);
                }
            }

            /* 패스워드가 있을 때 */
            if ((CMConfMobileApp.IsEmpty(confInfo.strPassword) == false) && (m_initData.bAdmin == false)) {

                ShowPasswordPopup(activity, confInfo);
                handler.onResultStartApplication(0);
                return;

            }

            // No password, or admin: join directly with an empty password.
            postJoinconf(confInfo, activity,  handler, "");

        } else {
            m_bStartApplication = false;
            handler.onResultStartApplication(1);
        }

        return;

    }

    /**
     * Blocking form of the start flow: the bridge calls run on the caller's thread, and UI work is
     * sent through runOnUiThread. It returns 0 for a started password prompt, the waiting room and
     * a successful simple creation or join. Failures return the same codes as
     * startApplicationTest, or the login/join code. completionHandler is kept in m_handler for the
     * presentation callbacks, here and in onUpdateState.
     */
    public int startApplication(Activity activity, CXEL.CXELCompletionHandler completionHandler) {

        m_bStartApplication = true;

        if (m_initData.strProductCode.compareTo("cloud") == 0) {

            m_targetActivity = activity;
            m_handler = completionHandler;

            HashMap<String, String> targetMap = new HashMap<String, String>();
            targetMap.put("webapiurl", m_initData.strWebAPIURL);
            targetMap.put("webauthkey", m_initData.strWebAuthKey);

            CXLBridgeAPI.initialize(activity, targetMap);

            CXLBridgeAPI.setVideoCellDrawable(m_drawableVideoCell);

            CXLBridgeData.ICXLMsgData_PrivateConfOption privateConfOption = new CXLBridgeData.ICXLMsgData_PrivateConfOption();
            privateConfOption.bEnableCamera = false;
            privateConfOption.bEnableMike = false;
            privateConfOption.bEnableSpeaker = true;
            privateConfOption.bUseReconnected = true;
            // Main video type 1 here, unlike the 0 used by startApplicationTest; the other options
            // match.
            privateConfOption.nMainVideoType = 1;
            privateConfOption.nSecondVideoType = 0;
            privateConfOption.nReceiveVideoQuality = 4;
            privateConfOption.nSendVideoQuality = 4;

            CXLBridgeAPI.setPrivateConfOption(privateConfOption);

            // Simple creation runs synchronously here and its code is returned directly; a failure
            // also logs out.
            if (m_initData.strAction.compareTo("simplecreateconf") == 0) {  /* 간편생성 */

                int nResultCode = CXLBridgeAPI.simpleCreateConf(m_initData.strNickName);
                if (nResultCode != 0) {
                    CXLBridgeAPI.logout();
                    m_bStartApplication = false;
                    return nResultCode;
                }
                return 0;
            }

            /* 회의실 조회 */
            CXLBridgeData.ICXLMsgData_ConfInfo confInfo = CXLBridgeAPI.getConfInfo(m_initData.strRoomNo, m_initData.strPincode);

            if (confInfo == null) {
                m_bStartApplication = false;
                return 12;
            }

            /* 회의실이 없는 경우  */
            if (confInfo.strRoomNo.compareTo("-1") == 0) {
                m_bStartApplication = false;
                return 1001;
            }

            /* 접속 권한이 없고 관리자도 아니면 거부 */
            if ((confInfo.bUserAccess == false) && (m_initData.bAdmin == false)) {
                m_bStartApplication = false;
                return 56;
            }

            /* 웨비나 유저 검색 */
            if (confInfo.strPolicyType.compareTo("webinar") == 0) {
                boolean bFound = false;

                if (m_initData.strExternalCode.equals("")) {   /* externalcode가  없을 때만 체크함. */
                    if (!m_initData.strUserId.equals("")) {
                        for (int i = 0; i < confInfo.arrInvitedUserList.size(); i++) {
                            CXLBridgeData.ICXLMsgData_ConfUserInfo conInvitedInfo = confInfo.arrInvitedUserList.get(i);
                            if ((conInvitedInfo.strID.equals(m_initData.strUserId)) || (conInvitedInfo.strEmail.equals(m_initData.strUserId))) {
                                bFound = true;
                                break;
                            }
                        }
                    }
                } else {    /* external 유저 체크 */
                    for (int i = 0; i < confInfo.arrInvitedExternalList.size(); i++) {
                        CXLBridgeData.ICXLMsgData_ConfUserInfo conInvitedInfo = (CXLBridgeData.ICXLMsgData_ConfUserInfo) confInfo.arrInvitedExternalList.get(i);
                        if (conInvitedInfo.strExternalCode.equals(m_initData.strExternalCode)) {
                            bFound = true;
                            break;
                        }
                    }
                }

                if (m_initData.strUserId.equals(confInfo.strCreatorID)) {
                    bFound = true;
                }

                /* 초대 목록에 있거나 창설자이면 거부, 그 외에는 guest로 로그인 */
                if (bFound) {
                    m_bStartApplication = false;
                    return 15;
                } else {
                    targetMap.put("loginbyguest", "true");
                    CXLBridgeAPI.initialize(activity, targetMap);
                }
            }

            /* 패스워드가 있을 때 */
            if ((CMConfMobileApp.IsEmpty(confInfo.strPassword) == false) && (m_initData.bAdmin == false)) {
                if(m_targetActivity != null) {
                    m_targetActivity.runOnUiThread(() -> {
                        if(m_handler != null) {
                            m_handler.onWillActivityPresentation();
                        }
                        ShowPasswordPopup(activity, confInfo);
                        if(m_handler != null) {
                            m_handler.onDidActivityPresentation();
                        }
                        m_handler = null;
                    });
                }
                return 0;
            }

            // Uses the same login choice as postJoinconf; a non-zero code ends the attempt and is
            // returned as is.
            int nResultCode = login(confInfo);

            if (nResultCode != 0){
                m_bStartApplication = false;
                 return nResultCode;
            }

            /* 대기실 사용 가능 확인 */
            boolean bCanUseWaitingRoom = CXLBridgeAPI.canUseWaitingRoom(confInfo.strRoomNo);
            // Only onWillActivityPresentation runs before the waiting room opens. m_handler and
            // m_targetActivity stay set, so a later CONF_JOINED still uses them, and the method
            // returns 0 without joining.
            if (bCanUseWaitingRoom) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(m_handler != null) {
                            m_handler.onWillActivityPresentation();
                        }
                        Intent intent = new Intent(activity, CMConfMobileActivity_WaitingRoom.class);
                        intent.putExtra("ROOMNO", confInfo.strRoomNo);
                        activity.startActivity(intent);
                    }
                });
            } else {
                /* 회의실 접속 */
                nResultCode = joinconf(confInfo, "");
                if (nResultCode != 0) {
                    m_bStartApplication = false;
                }

                return nResultCode;
            }

        } else {
            m_bStartApplication = false;
            return 1;
        }

        return 0;
    }

    /**
     * Returns the dialog last stored by startApplicationLoading or by the password popup's OK
     * button; null before either has run.
     */
    public Dialog getLoadingDialog() {
        return m_loadingDialog;
    }

    /**
     * Public and replaced on each start or password submission; only the newest dialog is
     * reachable from here.
     */
    public CMConfMobileDialog_Loading m_loadingDialog = null;

}
