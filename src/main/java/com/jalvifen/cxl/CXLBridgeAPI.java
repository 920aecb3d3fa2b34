/*
 * Static bridge between a host app and the conferencing engine. It forwards each call to the
 * shared managers held by CXLAppManager (theManager, theVideoManager, theCallManager,
 * theChatManager, theFileManager) and converts gateway message objects to and from CXLBridgeData
 * types through CXLDataConverter. Most methods return an int where 0 means success and any other
 * value is a code passed up from the engine. Some results arrive later as events raised through
 * CXLEventManager.callEvent. The expected order is initialize, then a login, then joinConf, then
 * readyConf once the UI is ready for messages, and finally exitConf or closeConf.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AttdIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessages;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSimpleInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSubManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_HelpRequestMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_PinCode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomNo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetConfRecordingConsent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_askToTurnDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_deleteConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ejectConfUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_openConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setVideoOn;
import com.jalvifen.cxl.src.CMXGClientManager;
import com.jalvifen.cxl.src.CMXGConfFileInfo;
import com.jalvifen.cxl.src.CMXGConfUserInfo;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static and there is no instance state, so all callers share the single
 * CXLAppManager state behind these methods.
 */
public class CXLBridgeAPI {

    /**
     * Only a successful initialize sets this, and nothing in this class clears it. The simple
     * create, join and cloud-login flows return 1 while it is false; the other methods do not
     * check it.
     */
    private static boolean m_bInitialize = false;
    private static String m_strWaitingRoomIndex;

    static{
        m_strWaitingRoomIndex = "";
    }

    /**
     * Initialization has to succeed before the simple conference flows will run. On failure the
     * flag keeps its previous value and false is returned.
     */
    public static boolean initialize(Context context, HashMap<String,String> mapParameter){


        // Any setup work is left to CXLAppManager.Initialize; this class only records whether it
        // succeeded.
        boolean nResult = CXLAppManager.Initialize(context, mapParameter);
        if(!nResult)
            return false;

        m_bInitialize = true;
        return true;
    }

    public static void setClientVersion(String strVersion){
        CXLAppManager.setClientVersion(strVersion);
    }

    public static void setSubVersion(String strVersion){
        CXLAppManager.setSubVersion(strVersion);
    }


    /**
     * The drawable is handed straight to CXLAppManager, which keeps it for the video cells it
     * draws.
     */
    public static void setVideoCellDrawable(Drawable rotateDrawable){
        CXLAppManager.setVideoCellDrawable(rotateDrawable);
    }


    /**
     * Creates an ad-hoc conference and joins it, returning 0 on success. The steps are: prepare
     * the conference on the web side, log in with the credentials it returns, then join. Returns 1
     * if not initialized or already logged in, 1001 or 1 for a failed prepare step, a login code,
     * or a join code.
     */
    public static int simpleCreateConf(String strHostName) {
        if (!m_bInitialize)
            return 1;

        if (isLogined())
            return 1;

        // An empty host name is replaced with "HOST" so the prepare request always carries a name.
        if (CPString.IsEmpty(strHostName)) {
            strHostName = "HOST";
        }

        CPString usernickname  = new CPString();
        CPString pw = new CPString();

        // PreparedSimpleMConf fills both output strings and returns a status. A status of -1
        // becomes 1001 and any other value besides 200 becomes 1, so callers can tell the -1 case
        // apart.
        int nResult = CXLAppManager.PreparedSimpleMConf(strHostName, usernickname, pw);
        if (nResult == -1) {
            return 1001;
        } else if (nResult != 200) {
            return 1;
        }


        // Logs in against the cloud web API and site code, with the returned nickname and the
        // second output value in the last argument. A nonzero login code is returned as is, before
        // any join is attempted.
        nResult = CXLAppManager.theManager.LoginToServer(
                CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, "", "", usernickname.toString(), "",
                pw.toString());

        if (nResult != 0)
            return nResult;

        // The same second output value that ended the login arguments is used here as the room
        // number for joinConf.
        nResult = joinConf(pw.toString());
        if (nResult != 0) {
            // A failed join is followed by logout, so the caller is not left logged in without a
            // conference.
            logout();
            return nResult;
        }

        return 0;
    }



    /**
     * Convenience overload with an empty tid and no conference password.
     */
    public static int simpleJoinConf(String strPincode){
        return simpleJoinConf(strPincode, "");
    }


    public static int simpleJoinConf(String strPincode, String strTid){
        return simpleJoinConf(strPincode, strTid, "");
    }


    /**
     * Joins an existing conference by pincode through the same prepare, login and join sequence as
     * simpleCreateConf. Returns 1 if not initialized or already logged in, and 12 if the pincode
     * lookup fails.
     */
    public static int simpleJoinConf(String strPincode, String strTid, String strPassword) {
        if(!m_bInitialize)
            return 1;

        if(isLogined())
            return 1;

        CPString usernickname = new CPString();
        CPString pw = new CPString();

        int nResult = CXLAppManager.StartSimpleMConf(strPincode, usernickname, pw);
        // Any status other than 200 from StartSimpleMConf is reported as 12, whatever the real
        // status was.
        if(nResult != 200)
            return 12;

        // A non-empty tid replaces the nickname returned by the server. For example, with tid "T1"
        // the login is made as "T1" instead of the server nickname.
        if (!CPString.IsEmpty(strTid)) {
            usernickname.Empty();
            usernickname.Append(strTid);
        }

        nResult = CXLAppManager.theManager.LoginToServer(
                CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, "", "", usernickname.toString(), "",
                pw.toString());

        if(nResult != 0)
            return nResult;

        // The conference password is only used at join time; the login itself uses the values
        // returned by StartSimpleMConf.
        nResult = joinConf(pw.toString(), strPassword);
        if(nResult != 0) {
            logout();
            return nResult;
        }

        return 0;
    }


    public static int simpleLoginByCloud(String strPincode){
        return simpleLoginByCloud(strPincode, "");
    }


    /**
     * Uses the same pincode lookup and login as simpleJoinConf but stops after login and does not
     * join. Unlike simpleJoinConf, it does not return early when a login already exists.
     */
    public static int simpleLoginByCloud(String strPincode, String strTid) {
        if(!m_bInitialize)
            return 1;


        CPString usernickname = new CPString();
        CPString pw = new CPString();

        int nResult = CXLAppManager.StartSimpleMConf(strPincode, usernickname, pw);
        if(nResult != 200)
            return 12;

        if (!CPString.IsEmpty(strTid)) {
            usernickname.Empty();
            usernickname.Append(strTid);
        }

        nResult = CXLAppManager.theManager.LoginToServer(
                CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, "", "", usernickname.toString(), "",
                pw.toString());

        if(nResult != 0)
            return nResult;

        return 0;
    }

    public static boolean isLogined(){
        return CXLAppManager.theManager.IsLogined();
    }


    /**
     * Builds a login record from the current login state. Its fields match what login() takes, so
     * the result can be passed back to login() to log in the same way again.
     */
    public static CXLBridgeData.ICXLMsgData_LoginInfo getLoginInfo(){
        CMXGClientManager.LoginInfo loginInfoRaw = CXLAppManager.theManager.GetLoginInfo();
        CXLBridgeData.ICXLMsgData_LoginInfo loginInfo = new CXLBridgeData.ICXLMsgData_LoginInfo();

        // server url
        loginInfo.strServerIPAddr = loginInfoRaw.strServerIPAddr;

        // server port
        loginInfo.strServerPort = String.valueOf(loginInfoRaw.nServerPort);

        // site code
        loginInfo.strSiteCode = loginInfoRaw.dataRequest.m_strSiteCode;

        // user id
        loginInfo.strUserID = CXLAppManager.theManager.GetMyUserID();

        // login token
        loginInfo.strPassword = loginInfoRaw.dataRequest.m_strPassword;

        return loginInfo;
    }

    /**
     * Logs in to an explicit server with the five-argument LoginToServer overload. Any nonzero
     * result is returned unchanged.
     */
    public static int login(CXLBridgeData.ICXLMsgData_LoginInfo loginInfo){
        int nResult = CXLAppManager.theManager.LoginToServer(
                loginInfo.strServerIPAddr,
                loginInfo.strServerPort,
                loginInfo.strSiteCode,
                loginInfo.strUserID,
                loginInfo.strPassword);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int loginByCloud(String strUserID, String strPassword){
        return loginByCloud(strUserID, strPassword, "");
    }


    /**
     * Cloud login with an ID and password. The nickname and external-code slots are left empty and
     * the room number goes in the last slot; an empty room number is what the two-argument
     * overload sends.
     */
    public static int loginByCloud(String strUserID, String strPassword, String strRoomNo) {
        int nResult = CXLAppManager.theManager.LoginToServer(
                CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, strUserID, strPassword, "", "",
                strRoomNo);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    public static int snsLoginByCloud(String strEmail){
        return snsLoginByCloud(strEmail, "");
    }


    /**
     * Looks up the password for the e-mail address on the cloud server, then performs a normal
     * cloud login with it. An empty lookup result returns 1 without trying to log in.
     */
    public static int snsLoginByCloud(String strEmail, String strRoomNo) {

        String strPassword = CXLAppManager.theManager.GetPasswordByID(CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, strEmail);

        if(CPString.IsEmpty(strPassword))
            return 1;

        return loginByCloud(strEmail, strPassword, strRoomNo);
    }


    public static int externalLoginByCloud(String strExternalCode){
        return externalLoginByCloud(strExternalCode, "");
    }


    /**
     * Cloud login by external code only. The ID, password and nickname slots are empty.
     */
    public static int externalLoginByCloud(String strExternalCode, String strRoomNo) {
        int nResult = CXLAppManager.theManager.LoginToServer(
                CMConfMobileEnv.WEBAPI_URL, "",
                CMConfMobileEnv.SITE_CODE, "", "", "", strExternalCode,
                strRoomNo);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    public static void logout(){
        CXLAppManager.theManager.Logout();
    }

    public static boolean isJoined(){
        return CXLAppManager.theManager.IsJoined();
    }

    /**
     * Returns the shared option object itself, so changes made to it by the caller affect
     * CXLAppManager directly.
     */
    public static CXLBridgeData.ICXLMsgData_PublicConfOption getPublicConfOption(){
        return CXLAppManager.m_publicConfOption;
    }

    /**
     * A null argument is rejected with 1. Otherwise the caller's object replaces the stored
     * reference, and later changes the caller makes to it are seen by CXLAppManager.
     */
    public static int setPublicConfOption(CXLBridgeData.ICXLMsgData_PublicConfOption conf){
        if(conf == null)
            return 1;

        CXLAppManager.m_publicConfOption = conf;

        return 0;
    }

    public static CXLBridgeData.ICXLMsgData_PrivateConfOption getPrivateConfOption(){
        return CXLAppManager.m_privateConfOption;
    }

    public static int setPrivateConfOption(CXLBridgeData.ICXLMsgData_PrivateConfOption conf){
        if(conf == null)
            return 1;

        CXLAppManager.m_privateConfOption = conf;

        return 0;
    }

    /**
     * Converts the manager's current conference record into the bridge type.
     */
    public static CXLBridgeData.ICXLMsgData_ConfInfo getConfInfo(){
        return CXLDataConverter.ToConfInfo(CXLAppManager.theManager.GetCurrentConfInfo());
    }


    public static CMMeetingsOptionInfo getMeetingsOptionInfo() {
        return CXLAppManager.theManager.m_meetingsOptionInfo;
    }

    /**
     * Fetches conference details from the web API by room number or pincode. Returns null if the
     * request gives no JSON or the JSON cannot be parsed. Returns an info object whose only set
     * field is strRoomNo "-1" if the response carries a "fail" member.
     */
    public static CXLBridgeData.ICXLMsgData_ConfInfo getConfInfo(String strRoomNo, String strPincode){
        JSONObject jsonConfInfo = CXLAppManager.GetConfInfo(strRoomNo, strPincode);
        if(jsonConfInfo == null)
            return null;
        else if(!jsonConfInfo.isNull("fail")) {
            CXLBridgeData.ICXLMsgData_ConfInfo roomInfo = new CXLBridgeData.ICXLMsgData_ConfInfo();
            roomInfo.strRoomNo = "-1";
            return roomInfo;
        }

        try {
            CXLBridgeData.ICXLMsgData_ConfInfo roomInfo = new CXLBridgeData.ICXLMsgData_ConfInfo();

            // room number
            roomInfo.strRoomNo = String.valueOf(jsonConfInfo.getInt("roomNo"));

            // password
            roomInfo.strPassword = jsonConfInfo.isNull("roomPassword") ? "" : jsonConfInfo.getString("roomPassword");

            // pincode
            roomInfo.strPincode = jsonConfInfo.isNull("pinCode") ? "" : jsonConfInfo.getString("pinCode");

            // 비지터
            roomInfo.strPolicyType = jsonConfInfo.isNull("policyType") ? "" : jsonConfInfo.getString("policyType");

            // Host 정보
            roomInfo.strCreatorID = jsonConfInfo.isNull("creatorId") ? "" : jsonConfInfo.getString("creatorId");

            // Title
            roomInfo.strTitle = jsonConfInfo.isNull("title") ? "" : jsonConfInfo.getString("title");

            // isUserAccess is required, because getInt throws when it is absent. Only the value 1
            // counts as true.
            boolean bUserAccess = (jsonConfInfo.getInt("isUserAccess") == 1);
            roomInfo.bUserAccess = bUserAccess;

            // internalUsers
            if(!jsonConfInfo.isNull("internalUsers")){
                JSONArray jsonInternalUsers = jsonConfInfo.getJSONArray("internalUsers");
                for(int i=0; i<jsonInternalUsers.length(); i++){
                    JSONObject jsonUserInfo = jsonInternalUsers.getJSONObject(i);
                    CXLBridgeData.ICXLMsgData_ConfUserInfo confUserInfo = new CXLBridgeData.ICXLMsgData_ConfUserInfo();

                    confUserInfo.strName = (jsonUserInfo.isNull("defUserName")) ? "" : jsonUserInfo.getString("defUserName");
                    confUserInfo.strID = (jsonUserInfo.isNull("userUcidx")) ? "" : jsonUserInfo.getString("userUcidx");
                    confUserInfo.strEmail = jsonUserInfo.isNull("email") ? "" : jsonUserInfo.getString("email");

                    roomInfo.arrInvitedUserList.add(confUserInfo);
                }
            }

            // externalUsers
            if(!jsonConfInfo.isNull("externalUsers")){
                JSONArray jsonExternalUsers = jsonConfInfo.getJSONArray("externalUsers");
                for(int i=0; i<jsonExternalUsers.length(); i++){
                    JSONObject jsonUserInfo = jsonExternalUsers.getJSONObject(i);
                    CXLBridgeData.ICXLMsgData_ConfUserInfo confUserInfo = new CXLBridgeData.ICXLMsgData_ConfUserInfo();

                    confUserInfo.strName = (jsonUserInfo.isNull("defUserName")) ? "" : jsonUserInfo.getString("defUserName");
                    confUserInfo.strEmail = jsonUserInfo.isNull("email") ? "" : jsonUserInfo.getString("email");
                    confUserInfo.strExternalCode = jsonUserInfo.isNull("externalCode") ? "" : jsonUserInfo.getString("externalCode");

                    roomInfo.arrInvitedExternalList.add(confUserInfo);
                }
            }

            return roomInfo;

        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Folds the web status into the bridge convention: 200 becomes 0 and every other status
     * becomes 1.
     */
    public static int validateConf(String strRoomNo, String strPassword){
        int nResult =  CXLAppManager.ValidateConf(strRoomNo, strPassword);
        if(nResult == 200)
            nResult = 0;
        else
            nResult = 1;

        return nResult;
    }

    /**
     * Fills the caller's list with the user's conferences and returns 0, or returns 1 for a null
     * list. A nonzero request code is returned before the list is touched, so on failure the
     * caller's list keeps its old contents.
     */
    public static int getMyConfList(CXLBridgeData.ICXLMsgData_ConfList confList){
        if(confList == null)
            return 1;

        IXGMsgData_getMyConfList theRequest = new IXGMsgData_getMyConfList();
        // Reserved conferences are requested as well, and the response delivers them in a separate
        // array.
        theRequest.m_bIncludeReservedConf = true;

        IXGMsgData_response_getMyConfList theResponse = new IXGMsgData_response_getMyConfList();
        int nResult = CXLAppManager.theManager.GetMyConfList(theRequest, theResponse);
        if(nResult != 0)
            return nResult;

        // Regular conferences are appended first and reserved ones after, so the caller sees them
        // in that order. The caller's list is cleared only after the request succeeds.
        CPParamArray<IXGMsgData_ConfSimpleInfo> arrInfo = new CPParamArray<>(IXGMsgData_ConfSimpleInfo.class);
        arrInfo.Append(theResponse.m_arrConfList);
        arrInfo.Append(theResponse.m_arrReservedConfList);

        confList.clear();
        for(int i=0; i<arrInfo.GetSize(); i++){
            confList.add(CXLDataConverter.ToConfInfo(arrInfo.GetAt(i)));
        }


        return 0;

    }

    /**
     * Turns message delivery back on after joinConf blocked it. Call it once the UI can handle
     * conference events.
     */
    public static void readyConf(){
        CXLAppManager.theManager.BlockMessage(false);
    }

    public static int joinConf(String strRoomNo){
        return joinConf(strRoomNo, "");
    }


    /**
     * Joins a conference by room number. Message delivery is blocked before the join and stays
     * blocked on success until readyConf is called; on failure it is unblocked here.
     */
    public static int joinConf(String strRoomNo, String strPassword) {
        // Blocking comes before SetRealConfInfo and JoinConf, so events raised during the join are
        // held back until the app calls readyConf.
        CXLAppManager.theManager.BlockMessage(true);

        CXLAppManager.theManager.SetRealConfInfo();

        int nResult = CXLAppManager.theManager.JoinConf(strRoomNo, strPassword);
        if(nResult != 0) {
            // On failure the conference state set up above is undone and delivery is unblocked, so
            // a failed join leaves no half-set conference.
            CXLAppManager.theManager.ResetRealConfInfo();
            CXLAppManager.theManager.BlockMessage(false);
            return nResult;
        }

        return 0;
    }

    /**
     * Resolves the pincode to a room number with a checkPincode data message, then joins that room
     * with no password. Any nonzero lookup code is returned before joining.
     */
    public static int joinConfByPincode(String strPincode){
        IXGMsgData_PinCode theRequest = new IXGMsgData_PinCode();
        IXGMsgData_RoomNo theResponse = new IXGMsgData_RoomNo();

        theRequest.m_strPinCode = strPincode;

        int nResult = CXLAppManager.theManager.InvokeDataMessage("checkPincode", theRequest, theResponse);
        if(nResult != 0)
            return nResult;

        return joinConf(theResponse.m_strRoomNo);

    }

    /**
     * Ejects one participant by user ID, or every participant when the ID is "All". An unknown ID
     * returns 1. The ID must not be null, because compareTo is called on it.
     */
    public static int ejectConfUser(String strUserId){
        int nAttdIndex = 0;
        if(strUserId.compareTo("All") == 0){
            // -10: 전체 사용자
            nAttdIndex = -10;
        }else {
            CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
            if (confUserInfo == null)
                return 1;

            nAttdIndex = confUserInfo.m_nAttdIndex;
        }

        IXGMsgData_ejectConfUser theRequest = new IXGMsgData_ejectConfUser();
        theRequest.m_nAttdIndex = nAttdIndex;

        int nResult = CXLAppManager.theManager.EjectConfUser(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * Leaves the current conference. A pending reconnect is cancelled first so it cannot rejoin
     * after the exit. Messages are blocked while exiting, and queued events are cleared before
     * delivery resumes, so the app does not get stale events from the conference it left.
     */
    public static int exitConf(){

        CXLAppManager.CancelReconnectServer();

        CXLAppManager.theManager.BlockMessage(true);

        int nResult = CXLAppManager.theManager.ExitConf();

        CXLAppManager.theManager.ClearEventMessage();

        // Delivery is unblocked even when ExitConf failed, so a failed exit does not leave
        // messages blocked.
        CXLAppManager.theManager.BlockMessage(false);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Same cancel, block, clear and unblock sequence as exitConf, but calls CloseConf on the
     * manager instead of ExitConf.
     */
    public static int closeConf(){

        CXLAppManager.CancelReconnectServer();

        CXLAppManager.theManager.BlockMessage(true);

        int nResult = CXLAppManager.theManager.CloseConf();

        CXLAppManager.theManager.ClearEventMessage();

        CXLAppManager.theManager.BlockMessage(false);

        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int setConfPassword(String strPassword){
        IXGMsgData_String theItem = new IXGMsgData_String();
        theItem.m_strValue = strPassword;

        int nResult = CXLAppManager.theManager.SetConfPassword(theItem);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * The manager's return value is not checked; the method returns whatever the item holds after
     * the call.
     */
    public static String getConfPassword(){
        IXGMsgData_String theItem = new IXGMsgData_String();
        CXLAppManager.theManager.GetConfPassword(theItem);

        return theItem.m_strValue;
    }

    /**
     * As with getConfPassword, the result is read from the filled item and the call's return code
     * is ignored.
     */
    public static boolean isConfAccessLocked(){
        IXGMsgData_Boolean theItem = new IXGMsgData_Boolean();
        CXLAppManager.theManager.IsConfAccessLocked(theItem);

        return theItem.m_bValue;
    }

    public static int lockConfAccess(boolean bValue){
        IXGMsgData_Boolean theItem = new IXGMsgData_Boolean();
        theItem.m_bValue = bValue;

        int nResult = CXLAppManager.theManager.LockConfAccess(theItem);
        if(nResult != 0)
            return nResult;

        return 0;
    }




    /**
     * Returns the layout owned by the video controller, not a new view, so every caller gets the
     * same instance.
     */
    public static CXLMainVideoView getMainVideoView(){
        return CXLAppManager.theVideoManager.m_videoController.getMainVideoLayout();
    }


    public static CXLSecondVideoView getSecondVideoView(){
        return CXLAppManager.theVideoManager.m_videoController.getSecondVideoLayout();
    }


    public static String getMyConfUserId(){
        return CXLAppManager.theManager.GetMyUserID();
    }

    public static boolean Istid() {
        return CXLAppManager.theManager.IsTid();
    }


    /**
     * Looks up the current user in the participant list; returns null when the user is not found
     * there.
     */
    public static CXLBridgeData.ICXLMsgData_ConfUserInfo getMyConfUserInfo(){
        CMXGConfUserInfo userInfoRaw = CXLAppManager.theManager.FindConfUserInfoByID(CXLAppManager.theManager.GetMyUserID());
        if(userInfoRaw != null)
            return CXLDataConverter.ToConfUserInfo(userInfoRaw);

        return null;
    }

    public static CXLBridgeData.ICXLMsgData_ConfUserInfo getConfPresenterInfo(){
        CMXGConfUserInfo userInfoRaw = CXLAppManager.theManager.FindConfPresenterUserInfo();
        if(userInfoRaw != null)
            return CXLDataConverter.ToConfUserInfo(userInfoRaw);

        return null;
    }

    /**
     * Returns null when not joined or when the ID is unknown, so a participant left over from an
     * earlier conference is never returned.
     */
    public static CXLBridgeData.ICXLMsgData_ConfUserInfo getConfUserInfoById(String strUserId){
        if(CXLAppManager.theManager.IsJoined()){
            CMXGConfUserInfo userInfoRaw = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
             if(userInfoRaw != null)
                 return CXLDataConverter.ToConfUserInfo(userInfoRaw);
        }

        return null;
    }


    public static CXLBridgeData.ICXLMsgData_ConfUserList getConfUserList(){
        return getConfUserList(true);
    }


    /**
     * Converts the engine's participant list into a bridge list. When bIncludePresenter is false,
     * the participant holding presenter right is left out.
     */
    public static CXLBridgeData.ICXLMsgData_ConfUserList getConfUserList(boolean bIncludePresenter){
        CXLBridgeData.ICXLMsgData_ConfUserList confUserList = new CXLBridgeData.ICXLMsgData_ConfUserList();

        int nCount = CXLAppManager.theManager.GetConfUserCount();
        for(int i=0; i<nCount; i++){
            IXGMsgData_ConfUserInfo userInfoRaw = CXLAppManager.theManager.GetConfUserAt(i);
            // Entries that are not joined and have attend type 0 are skipped. Entries with another
            // attend type are kept even when not joined.
            if(!userInfoRaw.m_bJoined && userInfoRaw.m_nAttendType == 0)
                continue;

            if(!bIncludePresenter && userInfoRaw.IsPresenterRight())
                continue;

            confUserList.add(CXLDataConverter.ToConfUserInfo(userInfoRaw));
        }

        return confUserList;
    }


    /**
     * Lists shared files only. Entries flagged as original files are skipped here and listed by
     * getConfOriginalFileList instead.
     */
    public static CXLBridgeData.ICXLMsgData_ConfFileList getConfFileList(){
        CXLBridgeData.ICXLMsgData_ConfFileList confFileList = new CXLBridgeData.ICXLMsgData_ConfFileList();

        int nCount = CXLAppManager.theManager.GetConfFileCount();
        for(int i=0; i<nCount; i++){
            CMXGConfFileInfo confFileInfo = CXLAppManager.theManager.GetConfFileAt(i);
            if(confFileInfo.m_bOriginalFile)
                continue;

            confFileList.add(CXLDataConverter.ToConfFileInfo(confFileInfo));
        }

        return confFileList;
    }

    /**
     * Opens a shared file for the conference. If it is already the current file, no request is
     * sent; event 4000 is posted instead and 0 is returned.
     */
    public static int sharingConfFile(String strFileIndex){
        String strCurrentFileIndex = CXLAppManager.theManager.GetCurrentFileIndex();
        if(strCurrentFileIndex.compareTo(strFileIndex) == 0){
            CXLAppManager.PostCallUpdateState(4000, null);
            return 0;
        }

        IXGMsgData_openConfFile theRequest = new IXGMsgData_openConfFile();
        theRequest.m_strFileIndex = strFileIndex;

        int nResult = CXLAppManager.theManager.OpenConfFile(theRequest);
        if(nResult != 0)
            return nResult;
        return 0;
    }


    /**
     * Fetches one page image of a shared file in the background and delivers it as event 4008.
     * Unknown files return at once without an event. Nothing is reported if the download does not
     * finish within the wait, or if the user logs out while it runs.
     */
    public static void downloadConfFile(String strFileIndex, int nPage) {
        CMXGConfFileInfo confFileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileIndex);
        if(confFileInfo == null)
            return;

        // Files without pages are always fetched as page 0, whatever page was asked for.
        if(!confFileInfo.IsPageFile())
            nPage = 0;

        // The path and first completion check are taken on the calling thread. A page that is
        // already downloaded skips the download request and is delivered on the worker's first
        // pass.
        String strFilePath = confFileInfo.GetDownloadedFilePath(nPage);
        boolean bCompleted = confFileInfo.IsFileCompleted(nPage);
        if(!bCompleted){
            CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nPage, 0);
        }

        int nTargetPage = nPage;
        // A worker thread is used so the caller does not wait for the up to ten one-second sleeps
        // below.
        new Thread(() -> {

            boolean bCompleted2 = bCompleted;

            // 최대 10초 동안 다운로드 완료를 기다린다.
            int nCheckCount = 0;
            // The page is checked at most ten times, one second apart. For example, a page that
            // finishes after 3.5 s is seen on the fourth check, and one still missing after the
            // tenth check produces no event.
            while (nCheckCount < 10) {
                if (bCompleted2)
                    break;

                // 로그인 체크
                if (!isLogined()) {
                    return;
                }

                CPUtil.Sleep(1000);

                bCompleted2 = confFileInfo.IsFileCompleted(nTargetPage);

                nCheckCount++;
            }

            byte[] imageData = null;
            if (bCompleted2) {
                imageData = CPUtil.LoadFile(strFilePath);

                CXLBridgeData.ICXLMsgData_eventConfFileImageInfo imageInfo = new CXLBridgeData.ICXLMsgData_eventConfFileImageInfo();
                imageInfo.strIndex = strFileIndex;
                // Page 0, used for files without pages, is reported as page 1, so receivers see
                // 1-based page numbers.
                imageInfo.nPage = (nTargetPage == 0 ? 1 : nTargetPage);
                try {
                    // A failure writing the bytes into the buffer is ignored, and the event is
                    // still raised with whatever was written.
                    imageInfo.imageData.write(imageData);
                }catch (Exception ex){}

                CXLEventManager.callEvent(4008, imageInfo);
            }
        }).start();
    }


    /**
     * Starts an upload of an original file and returns at once with a placeholder record. Its
     * strIndex is a new GUID, which matches the value carried by event 4007 if the upload later
     * fails.
     */
    public static CXLBridgeData.ICXLMsgData_ConfFileInfo uploadOriginalConfFile(byte[] fileData, String strFileName, int nGroupRoomIndex){
        String strGUID = CPString.CreateGUID();

        // The upload runs on the main looper 500 ms after this method returns, so the caller has
        // the returned record before any failure event can arrive.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int nResult = CXLAppManager.UploadOriginalFile(fileData, strFileName, strGUID, nGroupRoomIndex);
                // Only the non-200 case is reported here. A successful upload raises no event from
                // this method.
                if(nResult != 200){
                    CXLEventManager.callEvent(4007, strGUID);
                }
            }
        }, 500);

        CXLBridgeData.ICXLMsgData_ConfFileInfo confFileInfo = new CXLBridgeData.ICXLMsgData_ConfFileInfo();

        // 파일 인덱스
        confFileInfo.strIndex = strGUID;

        // 제목
        confFileInfo.strTitle = strFileName;

        // Marks the record as an original file, which sets it apart from the record returned by
        // uploadConfFile.
        confFileInfo.bOriginal = true;

        confFileInfo.nGroupRoomIndex = nGroupRoomIndex;

        return confFileInfo;
    }


    /**
     * Same deferred upload and GUID-matched 4007 failure event as uploadOriginalConfFile, but uses
     * UploadSharedFile and leaves bOriginal unset.
     */
    public static CXLBridgeData.ICXLMsgData_ConfFileInfo uploadConfFile(byte[] fileData, String strFileName, int nGroupRoomIndex){
        String strGUID = CPString.CreateGUID();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                int nResult = CXLAppManager.UploadSharedFile(fileData, strFileName, strGUID, nGroupRoomIndex);
                if(nResult != 200){
                    CXLEventManager.callEvent(4007, strGUID);
                }
            }
        }, 500);

        CXLBridgeData.ICXLMsgData_ConfFileInfo confFileInfo = new CXLBridgeData.ICXLMsgData_ConfFileInfo();

        // 파일 인덱스
        confFileInfo.strIndex = strGUID;

        // 제목
        confFileInfo.strTitle = strFileName;

        confFileInfo.nGroupRoomIndex = nGroupRoomIndex;

        return confFileInfo;
    }


    public static int deleteConfFile(String strFileIndex){
        IXGMsgData_deleteConfFile theRequest = new IXGMsgData_deleteConfFile();
        theRequest.m_strFileIndex = strFileIndex;
        // The delete request is tied to the current conference's room number, so it targets a file
        // of the conference the user is in.
        theRequest.m_strRoomNo = CXLAppManager.theManager.GetCurrentConfInfo().m_strRoomNo;

        int nResult = CXLAppManager.theManager.DeleteConfFile(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int cancelConfFile(String strFileIndex){
        IXGMsgData_Index theRequest = new IXGMsgData_Index();
        theRequest.m_strIndex = strFileIndex;

        // Unlike most methods here, the manager's code is returned directly without a separate
        // zero check, with the same effect.
        return CXLAppManager.theManager.CancelConfFile(theRequest);
    }


    /**
     * Returns null when no file is current, as shown by an empty file index. Otherwise builds a
     * record from the manager's current file state.
     */
    public static CXLBridgeData.ICXLMsgData_ConfFileInfo getCurrentConfFileInfo(){
        if(!CPString.IsEmpty(CXLAppManager.theManager.GetCurrentFileIndex()))
        {
            CXLBridgeData.ICXLMsgData_ConfFileInfo confFileInfo = new CXLBridgeData.ICXLMsgData_ConfFileInfo();

            // 파일 인덱스
            confFileInfo.strIndex = CXLAppManager.theManager.GetCurrentFileIndex();

            // 현재 페이지
            confFileInfo.nCurrentPage = CXLAppManager.theManager.GetCurrentFilePage();

            // 총 페이지 수
            confFileInfo.nTotalPageNum = CXLAppManager.theManager.GetCurrentFilePageNum();

            // document 유형
            confFileInfo.bDocument = (confFileInfo.nTotalPageNum > 1);

            return confFileInfo;
        }

        return null;
    }


    /**
     * The controller's boolean result becomes 0 for success and 1 for failure.
     */
    public static int movePrevPage(){
        if(CXLAppManager.theVideoManager.m_videoController.movePrevPage())
            return 0;

        return 1;
    }


    public static int moveNextPage(){
        if(CXLAppManager.theVideoManager.m_videoController.moveNextPage())
            return 0;

        return 1;
    }

    /**
     * Complement of getConfFileList: only entries flagged as original files are kept.
     */
    public static CXLBridgeData.ICXLMsgData_ConfFileList getConfOriginalFileList(){
        CXLBridgeData.ICXLMsgData_ConfFileList confFileList = new CXLBridgeData.ICXLMsgData_ConfFileList();

        int nCount = CXLAppManager.theManager.GetConfFileCount();
        for(int i=0; i<nCount; i++){
            CMXGConfFileInfo confFileInfo = CXLAppManager.theManager.GetConfFileAt(i);
            if(!confFileInfo.m_bOriginalFile)
                continue;

            confFileList.add(CXLDataConverter.ToConfFileInfo(confFileInfo));
        }

        return confFileList;
    }


    public static boolean downloadOriginalFile(String strFileIndex){
        return  CXLAppManager.theFileManager.DownloadOriginalFile(strFileIndex);
    }


    public static boolean openOriginalFile(String strFileIndex){
        return CXLAppManager.theFileManager.OpenOriginalFile(strFileIndex);
    }

    public static boolean isCreator(){
        return CXLAppManager.theManager.IsCreator();
    }

    public static boolean isCreator(String strUserId){
        return CXLAppManager.theManager.IsCreator(strUserId);
    }

    public static boolean isPresenterRight(){
        return CXLAppManager.theManager.IsPresenterRight();
    }

    /**
     * Compares the ID with the one presenter found. Returns false when no participant holds
     * presenter right.
     */
    public static boolean isPresenterRight(String strUserId){
        CMXGConfUserInfo presenterInfo = CXLAppManager.theManager.FindConfPresenterUserInfo();
        if(presenterInfo == null)
            return false;

        return presenterInfo.m_strID.equals(strUserId);
    }

    /**
     * Requests a right for the current user: 4 or 8; any other value returns 1. Returns 1 while an
     * earlier state request is still pending, or if the user already holds the right. Otherwise
     * returns the engine's code.
     */
    public static int assignMyRight(int nRight){

        if(CXLAppManager.theManager.IsStateRequsted())
            return 1;

        // This conference flag decides whether right 4 is sent to the engine as 6 or as 4.
        // assignRight and releaseRight apply the same rule.
        boolean bEnableAcquireRightByPresent = CXLAppManager.theManager.GetCurrentConfInfo().m_bEnableAcquireRightByPresent;
        switch (nRight){
            case 4:{
                if(CXLAppManager.theManager.IsPresenterRight())
                    return 1;

                // With no presenter in the conference, the right is acquired directly. When a
                // presenter exists, the user's state is set to 2 instead, which goes through
                // AssignConfUserState rather than taking the right.
                if(!CXLAppManager.theManager.IsPresenterExisted()){
                    IXGMsgData_acquireConfUserRight theRequest = new IXGMsgData_acquireConfUserRight();
                    IXGMsgData_response_acquireConfUserRight theResponse = new IXGMsgData_response_acquireConfUserRight();

                    if (bEnableAcquireRightByPresent) {
                        theRequest.m_nRight = 6;
                    } else {
                        theRequest.m_nRight = 4;
                    }


                    int nResult = CXLAppManager.theManager.AcquireConfUserRight(theRequest, theResponse);
                    if(nResult != 0)
                        return nResult;
                }else{
                    // 상태 요구
                    IXGMsgData_assignConfUserState theRequest = new IXGMsgData_assignConfUserState();
                    theRequest.m_nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
                    theRequest.m_nState = 2;

                    int nResult = CXLAppManager.theManager.AssignConfUserState(theRequest);
                    if(nResult != 0)
                        return nResult;
                }

                }break;
            // For right 8 there is no direct path; the user's state is set to 3 through
            // AssignConfUserState.
            case 8:{
                if(CXLAppManager.theManager.IsSpeakerRight())
                    return 1;

                // 상태 요구
                IXGMsgData_assignConfUserState theRequest = new IXGMsgData_assignConfUserState();
                theRequest.m_nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
                theRequest.m_nState = 3;

                int nResult = CXLAppManager.theManager.AssignConfUserState(theRequest);
                if(nResult != 0)
                    return nResult;

                }break;

            default: return 1;
        }

        return 0;
    }

    /**
     * Grants a right to another participant, or to everyone with "All" (attendance index -10). An
     * unknown ID returns 1. A request about the caller's own ID is sent to assignMyRight instead.
     */
    public static int assignRight(String strUserId, int nRight){
        if(strUserId.compareTo(getMyConfUserId()) == 0)
            return assignMyRight(nRight);


        int nAttdIndex = 0;
        if(strUserId.compareTo("All") == 0){
            nAttdIndex = -10;
        }else{
            CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
            if(confUserInfo == null)
                return 1;

            nAttdIndex = confUserInfo.m_nAttdIndex;
        }

        boolean bEnableAcquireRightByPresent = CXLAppManager.theManager.GetCurrentConfInfo().m_bEnableAcquireRightByPresent;
        // There is no default branch, so a right other than 4 or 8 sends nothing and returns 0.
        switch (nRight) {
            case 4:{
                IXGMsgData_assignConfUserRight theRequest = new IXGMsgData_assignConfUserRight();
                IXGMsgData_response_assignConfUserRight theResponse = new IXGMsgData_response_assignConfUserRight();

                theRequest.m_nAttdIndex = nAttdIndex;

                if (bEnableAcquireRightByPresent) {
                    theRequest.m_nRight = 6;
                } else {
                    theRequest.m_nRight = 4;
                }

                int nResult = CXLAppManager.theManager.AssignConfUserRight(theRequest, theResponse);
                if(nResult != 0)
                    return nResult;

                }break;
            case 8:{
                IXGMsgData_assignConfUserRight theRequest = new IXGMsgData_assignConfUserRight();
                IXGMsgData_response_assignConfUserRight theResponse = new IXGMsgData_response_assignConfUserRight();

                theRequest.m_nAttdIndex = nAttdIndex;
                theRequest.m_nRight = 8;

                int nResult = CXLAppManager.theManager.AssignConfUserRight(theRequest, theResponse);
                if(nResult != 0)
                    return nResult;
                }break;
        }

        return 0;
    }


    /**
     * Releases a right held by the current user, by passing the user's own ID to releaseRight.
     */
    public static int releaseMyRight(int nRight){
        return releaseRight(getMyConfUserId(), nRight);
    }


    /**
     * Releases a right from one participant or from everyone with "All". An unknown ID or a right
     * other than 4 or 8 returns 1. Right 4 goes out as 6 or 4 depending on the conference flag, as
     * in assignRight.
     */
    public static int releaseRight(String strUserId, int nRight){

        int nAttdIndex = 0;
        if(strUserId.compareTo("All") == 0){
            nAttdIndex = -10;
        }else{
            CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
            if(confUserInfo == null)
                return 1;

            nAttdIndex = confUserInfo.m_nAttdIndex;
        }


        boolean bEnableAcquireRightByPresent = CXLAppManager.theManager.GetCurrentConfInfo().m_bEnableAcquireRightByPresent;
        switch (nRight) {
            case 4:{
                IXGMsgData_releaseConfUserRight theRequest = new IXGMsgData_releaseConfUserRight();
                IXGMsgData_response_releaseConfUserRight theResponse = new IXGMsgData_response_releaseConfUserRight();

                theRequest.m_nAttdIndex = nAttdIndex;

                if (bEnableAcquireRightByPresent) {
                    theRequest.m_nRight = 6;
                } else {
                    theRequest.m_nRight = 4;
                }

                int nResult = CXLAppManager.theManager.ReleaseConfUserRight(theRequest, theResponse);
                if(nResult != 0)
                    return nResult;

                }break;
            case 8:{
                IXGMsgData_releaseConfUserRight theRequest = new IXGMsgData_releaseConfUserRight();
                IXGMsgData_response_releaseConfUserRight theResponse = new IXGMsgData_response_releaseConfUserRight();

                theRequest.m_nAttdIndex = nAttdIndex;
                theRequest.m_nRight = 8;

                int nResult = CXLAppManager.theManager.ReleaseConfUserRight(theRequest, theResponse);
                if(nResult != 0)
                    return nResult;

                }break;
            default: return 1;
        }

        return 0;
    }


    /**
     * Sets the current user's state back to 0, the value assignMyRight overwrites with 2 or 3 when
     * it asks for a right.
     */
    public static int cancelRight(){
        IXGMsgData_assignConfUserState theRequest = new IXGMsgData_assignConfUserState();
        theRequest.m_nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
        theRequest.m_nState = 0;

        int nResult = CXLAppManager.theManager.AssignConfUserState(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * Answers another participant's right request. Acceptance is the same as assignRight. Refusal
     * resets that participant's state to 0 and then sends result code 7 for the requested right
     * bit. An unknown ID returns 1.
     */
    public static int sendResultRight(String strUserId, int nRight, boolean bResult){
        if(bResult)
            return assignRight(strUserId, nRight);

        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(confUserInfo == null)
            return 1;

        IXGMsgData_assignConfUserState assignStateData = new IXGMsgData_assignConfUserState();
        assignStateData.m_nAttdIndex = confUserInfo.m_nAttdIndex;
        assignStateData.m_nState = 0;

        // The code from this state reset is replaced by the next call's code, so only the result
        // message decides what is returned.
        int nResult = CXLAppManager.theManager.AssignConfUserState(assignStateData);


        IXGMsgData_sendConfUserRightRequestResult theRequest = new IXGMsgData_sendConfUserRightRequestResult();
        theRequest.m_nAttdIndex = confUserInfo.m_nAttdIndex;
        theRequest.m_nRightBit = nRight;
        theRequest.m_nRequestResult = 7;

        nResult = CXLAppManager.theManager.SendConfUserRightRequestResult(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * A participant counts as a listener when its attendance index is negative. Returns false when
     * the current user is not in the list.
     */
    public static boolean isListener(){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindMyConfUserInfo();
        if(confUserInfo == null)
            return false;

        return confUserInfo.m_nAttdIndex < 0;
    }

    public static boolean isListener(String strUserId){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(confUserInfo == null)
            return false;

        return confUserInfo.m_nAttdIndex < 0;
    }


    /**
     * Returns -1 when the user is not found, which callers can tell apart from any state value
     * stored for a participant.
     */
    public static int getChatAllowedState(){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindMyConfUserInfo();
        if(confUserInfo == null)
            return -1;

        return confUserInfo.m_nChatAllowedState;
    }

    public static int getChatAllowedState(String strUserId){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(confUserInfo == null)
            return -1;

        return confUserInfo.m_nChatAllowedState;
    }

    public static boolean isEnableToDraw(){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindMyConfUserInfo();
        if(confUserInfo == null)
            return false;

        return confUserInfo.m_bEnableToDraw;
    }

    public static boolean isEnableToDraw(String strUserId){
        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(confUserInfo == null)
            return false;

        return confUserInfo.m_bEnableToDraw;
    }

    public static boolean isMyMikeOn(){
        return CXLAppManager.theCallManager.IsEnableAudioInput();
    }


    /**
     * Switches local audio input, then reports the same state to the MCU for the current user's
     * call in the current room. The MCU call's result is not passed back.
     */
    public static void setMyMikeOn(boolean bValue){
        CXLAppManager.theCallManager.EnableAudioInput(bValue);

        setMikeOnByMCU(bValue, CXLAppManager.theManager.GetMyUserID(), CXLAppManager.theManager.GetCurrentConfInfo().m_strRoomNo);
    }

    public static boolean getEnableNoiseSuppressor(){
        return CXLAppManager.theCallManager.GetEnableNoiseSuppressor();
    }


    public static void setEnableNoiseSuppressor(boolean bValue){
        CXLAppManager.theCallManager.SetEnableNoiseSuppressor(bValue);
    }

    public static int getMyMikeDecibel(){
        return CXLAppManager.theCallManager.GetMikeAmplitude();

    }


    public static boolean isMySpeakerOn(){
        return CXLAppManager.theCallManager.IsEnableAudioOutput();
    }


    public static void setMySpeakerOn(boolean bValue){
        CXLAppManager.theCallManager.EnableAudioOutput(bValue);
    }


    /**
     * Reads the camera state from the participant's video-installed flag. Returns false for
     * unknown IDs.
     */
    public static boolean isCameraOn(String strUserId){
        CMXGConfUserInfo userInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(userInfo != null)
            return userInfo.m_bVideoInstalled;

        return false;
    }


    /**
     * Asks the engine to turn a participant's video on or off; "All" targets every participant
     * through index -10. An unknown ID returns 1.
     */
    public static int setCameraOn(boolean bValue, String strUserId){
        int nAttdIndex = 0;
        if (strUserId.compareTo("All") == 0) {
            nAttdIndex = -10;
        } else {
            CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
            if (confUserInfo == null)
                return 1;

            nAttdIndex = confUserInfo.m_nAttdIndex;
        }

        IXGMsgData_setVideoOn theRequest = new IXGMsgData_setVideoOn();
        theRequest.m_nUserIndex = nAttdIndex;
        theRequest.m_bVideoOn = bValue;

        int nResult = CXLAppManager.theManager.SetConfVideoOn(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static boolean isMyCameraOn(){
        return isCameraOn(CXLAppManager.theManager.GetMyUserID());
    }


    /**
     * Changes local video sending, then refreshes the camera state so the new sending state is
     * applied.
     */
    public static void setMyCameraOn(boolean bValue){
        CXLAppManager.theVideoManager.EnableVideoSending(bValue);

        CXLAppManager.theVideoManager.UpdateCameraState();
    }


    /**
     * The false first argument selects the in-conference camera; the preview overloads below pass
     * true.
     */
    public static void setMyCameraFlip(){
        CXLAppManager.theVideoManager.FlipCamera(false);
    }


    public static void setMyCameraFlip(boolean bFlip){
        CXLAppManager.theVideoManager.FlipCamera(false, bFlip);
    }


    public static void setMyCameraRotate(int nRotation){
        CXLAppManager.theVideoManager.SetRotation(nRotation);
    }


    public static void startPreviewCamera(SurfaceHolder holder){
        CXLAppManager.theVideoManager.StartPreview(true, holder);
    }


    public static void stopPreviewCamera(){
        CXLAppManager.theVideoManager.StopPreview(true);
    }


    public static void setPreviewCameraFlip(){
        CXLAppManager.theVideoManager.FlipCamera(true);
    }



    public static void setPreviewCameraFlip(boolean bFlip){
        CXLAppManager.theVideoManager.FlipCamera(true, bFlip);
    }

    /**
     * Sends a request to a participant asking them to switch their camera, with device type 3. An
     * unknown ID returns 1.
     */
    public static int askCameraOn(String strUserId, boolean bValue){

        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserId);
        if(confUserInfo == null)
            return 1;

        IXGMsgData_askToTurnDevice theRequest = new IXGMsgData_askToTurnDevice();
        theRequest.m_nUserIndex = confUserInfo.m_nAttdIndex;
        theRequest.m_nDeviceType = 3;
        theRequest.m_bTurnOn = bValue;

        int nResult = CXLAppManager.theManager.AskToTurnDevice(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int getSendVideoQuality(){
        return CXLAppManager.theVideoManager.GetSendVideoQuality();
    }


    public static void setSendVideoQuality(int nQuality){
        CXLAppManager.theVideoManager.SetSendVideoQuality(nQuality);
    }

    public static int getReceiveVideoQuality(){
        return CXLAppManager.theVideoManager.GetReceiveVideoQuality();
    }

    public static void setReceiveVideoQuality(int nQuality){
        CXLAppManager.theVideoManager.SetReceiveVideoQuality(nQuality);
    }

    /**
     * Queries the MCU by the call index built from user ID and room number. The manager's return
     * code is ignored, so a failed query returns the response's initial flag value.
     */
    public static boolean isMikeOnByMCU(String strUserId, String strRoomNo){
        IXGMsgData_Index theRequest = new IXGMsgData_Index();
        IXGMsgData_DeviceOn theResponse = new IXGMsgData_DeviceOn();

        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        CXLAppManager.theManager.IsMikeOn(theRequest, theResponse);

        return theResponse.m_bDeviceOn;
    }


    public static boolean isSpeakerOnByMCU(String strUserId, String strRoomNo){
        IXGMsgData_Index theRequest = new IXGMsgData_Index();
        IXGMsgData_DeviceOn theResponse = new IXGMsgData_DeviceOn();

        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        CXLAppManager.theManager.IsSpeakerOn(theRequest, theResponse);

        return theResponse.m_bDeviceOn;
    }


    public static boolean isCameraOnByMCU(String strUserId, String strRoomNo){
        IXGMsgData_Index theRequest = new IXGMsgData_Index();
        IXGMsgData_DeviceOn theResponse = new IXGMsgData_DeviceOn();

        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        CXLAppManager.theManager.IsCameraOn(theRequest, theResponse);

        return theResponse.m_bDeviceOn;
    }

    /**
     * Sets the MCU mike state for the call identified by user ID and room; setMyMikeOn calls it
     * for the current user.
     */
    public static int setMikeOnByMCU(boolean bValue, String strUserId, String strRoomNo){
        IXGMsgData_setDeviceOn theRequest = new IXGMsgData_setDeviceOn();
        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        theRequest.m_bDeviceOn = bValue;

        int nResult = CXLAppManager.theManager.SetMikeOn(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int setSpeakerOnByMCU(boolean bValue, String strUserId, String strRoomNo){
        IXGMsgData_setDeviceOn theRequest = new IXGMsgData_setDeviceOn();
        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        theRequest.m_bDeviceOn = bValue;

        int nResult = CXLAppManager.theManager.SetSpeakerOn(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int setCameraOnByMCU(boolean bValue, String strUserId, String strRoomNo){
        IXGMsgData_setDeviceOn theRequest = new IXGMsgData_setDeviceOn();
        theRequest.m_strIndex = CXLAppManager.theManager.GetCallIndex(strUserId, strRoomNo);
        theRequest.m_bDeviceOn = bValue;

        int nResult = CXLAppManager.theManager.SetCameraOn(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Returns the current layout ID, or -2 when automatic layout is active, whatever the stored ID
     * is.
     */
    public static int getConfVideoLayoutID(){
        int nLayoutID = CXLAppManager.theManager.GetCurrentVideoLayoutID();
        if(CXLAppManager.theManager.IsCurrentAutoVideoLayout())
            nLayoutID = -2;

        return nLayoutID;
    }


    public static int setConfVideoLayout(int nLayoutID){
        int nResult = CXLAppManager.theManager.SetConfVideoLayout(nLayoutID);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static boolean isCurrentDrawMode(){
        return CXLAppManager.theManager.IsCurrentDrawMode();
    }


    public static int setDrawMode(boolean bEnable){
        int nResult = CXLAppManager.theManager.SetDrawMode(bEnable);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Maps the engine's view mode to the bridge value. Engine modes 4, 7 and 8 all report as 4,
     * modes 1 to 3, 5 and 6 keep their number, and any other mode gives -1.
     */
    public static int getCurrentViewMode(){
        int nCurrentviewMode = -1;

        int nViewMode = CXLAppManager.theManager.GetCurrentViewMode();
        switch (nViewMode) {
            case 1:
                nCurrentviewMode = 1;
                break;
            case 2:
                nCurrentviewMode = 2;
                break;
            case 3:
                nCurrentviewMode = 3;
                break;
            case 4:
            case 7:
            case 8:
                nCurrentviewMode = 4;
                break;
            case 5:
                nCurrentviewMode = 5;
                break;
            case 6:
                nCurrentviewMode = 6;
                break;
        }

        return nCurrentviewMode;
    }


    /**
     * Converts a bridge view mode to the engine constant. An unlisted value keeps the current
     * engine mode, which is still sent through SetConfViewMode.
     */
    public static int setViewMode(int nViewMode){
        int nCurrViewMode = CXLAppManager.theManager.GetCurrentViewMode();
        int nNewViewMode = nCurrViewMode;

        switch (nViewMode) {
            case CXLBridgeData.CXL_VIEW_MODE.VIDEO:
                nNewViewMode = CMXG_SERVICE_VIEW_MODE.VIDEO;
                break;
            case CXLBridgeData.CXL_VIEW_MODE.WEB:
                nNewViewMode = CMXG_SERVICE_VIEW_MODE.WEB;
                break;
            case CXLBridgeData.CXL_VIEW_MODE.COWORK:
                nNewViewMode = CMXG_SERVICE_VIEW_MODE.COWORK;
                break;
            case CXLBridgeData.CXL_VIEW_MODE.DOCUMENT:
                nNewViewMode = CMXG_SERVICE_VIEW_MODE.DOCUMENT;
                break;
            case CXLBridgeData.CXL_VIEW_MODE.WHITEBOARD:
                nNewViewMode = CMXG_SERVICE_VIEW_MODE.WHITEBOARD;
                break;
        }

        int nResult = CXLAppManager.theManager.SetConfViewMode(nNewViewMode);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static void setDrawing(boolean bEnable){
        CXLAppManager.theVideoManager.m_videoController.setDrawingMode(bEnable);
    }


    public static void setDrawFluorescent(boolean bEnable){
        CXLAppManager.theManager.SetCurrentDrawFluorescent(bEnable);
    }


    /**
     * The listed shapes map to the same numbers, and any other value passes through unchanged, so
     * the engine receives nShape as given.
     */
    public static void setDrawShape(int nShape){
        int nDrawShape = nShape;
        switch (nShape) {
            case 1:
                nDrawShape = 1;
                break;
            case 2:
                nDrawShape = 2;
                break;
            case 3:
                nDrawShape = 3;
                break;
            case 5:
                nDrawShape = 5;
                break;
            case 12:
                nDrawShape = 12;
                break;
        }

        CXLAppManager.theManager.SetCurrentDrawShape(nDrawShape);

    }


    /**
     * Picks one of ten preset RGB colors by index 0 to 9.
     */
    public static void setDrawColor(int nColorIndex){

        CPColor colorInfo = new CPColor();

        switch (nColorIndex) {
            case 0:
                colorInfo = new CPColor(0, 0, 0);
                break;
            case 1:
                colorInfo = new CPColor(127, 127, 127);
                break;
            case 2:
                colorInfo = new CPColor(136, 0, 21);
                break;
            case 3:
                colorInfo = new CPColor(237, 28, 36);
                break;
            case 4:
                colorInfo = new CPColor(255, 127, 39);
                break;
            case 5:
                colorInfo = new CPColor(255, 242, 0);
                break;
            case 6:
                colorInfo = new CPColor(34, 177, 76);
                break;
            case 7:
                colorInfo = new CPColor(0, 162, 232);
                break;
            case 8:
                colorInfo = new CPColor(63, 72, 204);
                break;
            case 9:
                colorInfo = new CPColor(163, 73, 164);
                break;
            // An index outside 0 to 9 keeps the CPColor built by its default constructor, which is
            // still applied as the draw color.
            default:
                break;
        }

        CXLAppManager.theManager.SetCurrentDrawColor(colorInfo);
    }


    public static void setDrawLineWidth(int nWidth){
        CXLAppManager.theManager.SetCurrentDrawLineWidth(nWidth);
    }


    public static int undoDraw(){
        int nResult = CXLAppManager.theManager.UndoDraw();
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int redoDraw(){
        int nResult = CXLAppManager.theManager.RedoDraw();
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int deleteMyDrawShapeAll(){
        int nResult = CXLAppManager.theManager.DeleteMyDrawShapeAll();
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int deleteOtherDrawShapeAll(){
        int nResult = CXLAppManager.theManager.DeleteOtherDrawShapeAll();
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int deleteDrawShapeAll(){
        int nResult = CXLAppManager.theManager.DeleteDrawShapeAll();
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * Looks up a single chat message by its index; returns null when none matches.
     */
    public static CXLBridgeData.ICXLMsgData_ChatMessage getChatMessage(String strIndex){
        IXGMsgData_ChatMessage messageInfoRaw = CXLAppManager.theChatManager.GetAllChatMessageByIndex(strIndex);
        if(messageInfoRaw != null){
            return CXLDataConverter.ToChatMessage(messageInfoRaw);
        }

        return null;
    }

    /**
     * Converts every stored chat message, in the order the chat manager returns them.
     */
    public static CXLBridgeData.ICXLMsgData_ChatMessages getAllChatMessages(){
        IXGMsgData_ChatMessages messageListRaw = CXLAppManager.theChatManager.GetAllChatMessages();
        CXLBridgeData.ICXLMsgData_ChatMessages messageList = new CXLBridgeData.ICXLMsgData_ChatMessages();

        for(int i=0; i<messageListRaw.GetSize(); i++){
            messageList.add(CXLDataConverter.ToChatMessage(messageListRaw.GetAt(i)));
        }

        return messageList;
    }

    /**
     * Returns the last whisper with the given user. When there is none, an empty message object is
     * returned instead of null.
     */
    public static CXLBridgeData.ICXLMsgData_ChatMessage GetLastWhisperById(String userID){
        IXGMsgData_ChatMessage messageInfoRaw = CXLAppManager.theChatManager.GetLastWhisperById(userID);
        CXLBridgeData.ICXLMsgData_ChatMessage messageInfo = new CXLBridgeData.ICXLMsgData_ChatMessage();

        if(messageInfoRaw != null){
            return CXLDataConverter.ToChatMessage(messageInfoRaw);
        }

        return messageInfo;
    }

    /**
     * Fills in a new GUID index and the sender's ID and name on the caller's own object before
     * sending, so the caller sees those fields change. The empty second argument sends the message
     * without a whisper target.
     */
    public static int sendChatMessage( CXLBridgeData.ICXLMsgData_ChatMessage message){

        message.strMsgIndex = CPString.CreateGUID();
        message.strUserID = CXLAppManager.theManager.GetMyUserID();
        message.strUserName = CXLAppManager.theManager.GetMyUserName();
        // A registration time already set by the caller is kept; otherwise the current epoch
        // milliseconds are stored as text.
        if(CPString.IsEmpty(message.strRegDate))
            message.strRegDate = String.valueOf(System.currentTimeMillis());

        IXGMsgData_ChatMessage messageRaw = CXLDataConverter.ToChatMessage(message);

        int nResult = CXLAppManager.theChatManager.SendChatMessage(messageRaw,"");
        if(nResult != 0)
            return nResult;

        return 0;
    }

    public  static  String getWhisperIndexByID(String UserID){
        return CXLAppManager.theChatManager.getWhisperIndexByID(UserID);
    }

    public  static  String getWhisperIDByIndex(String GroupIndex){
        return CXLAppManager.theChatManager.getWhisperIDByIndex(GroupIndex);
    }

    /**
     * Same preparation as the one-argument overload, but UserID is passed to the chat manager as
     * the message target.
     */
    public static int sendChatMessage( CXLBridgeData.ICXLMsgData_ChatMessage message, String UserID){

        message.strMsgIndex = CPString.CreateGUID();
        message.strUserID = CXLAppManager.theManager.GetMyUserID();
        message.strUserName = CXLAppManager.theManager.GetMyUserName();
        if(CPString.IsEmpty(message.strRegDate))
            message.strRegDate = String.valueOf(System.currentTimeMillis());

        IXGMsgData_ChatMessage messageRaw = CXLDataConverter.ToChatMessage(message);

        int nResult = CXLAppManager.theChatManager.SendChatMessage(messageRaw, UserID);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    public static String getPresenterWebURL(){
        return CXLAppManager.theManager.GetPresenterWebURL();
    }

    /**
     * Sends the image bytes to the conference, then shows the URL in the local controller's file
     * image.
     */
    public static void sendWebImage(String strURL, byte[] imageData){
        IXGMsgData_ImageInfo imageInfo = new IXGMsgData_ImageInfo();
        imageInfo.m_poolData.Attach(imageData);

        CXLAppManager.theManager.SendWebImage(imageInfo);

        CXLAppManager.theVideoManager.m_videoController.setFileImage(strURL);
    }

    public static int sendWebURL(String strURL){
        IXGMsgData_WebURLInfo theRequest = new IXGMsgData_WebURLInfo();
        theRequest.m_strWebURL = strURL;

        int nResult =  CXLAppManager.theManager.SendWebURL(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * Sends consent code 1. setConfRecordingDisagree sends 0 through the same call.
     */
    public static int setConfRecordingAgree(){
        IXGMsgData_SetConfRecordingConsent theRequest = new IXGMsgData_SetConfRecordingConsent();
        theRequest.m_nConsentCode = 1;

        int nResult =  CXLAppManager.theManager.SetConfRecordingConsent(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static int setConfRecordingDisagree(){
        IXGMsgData_SetConfRecordingConsent theRequest = new IXGMsgData_SetConfRecordingConsent();
        theRequest.m_nConsentCode = 0;

        int nResult =  CXLAppManager.theManager.SetConfRecordingConsent(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    public static int setMyConfUserName(String strUserName, boolean bKeepForever){
        int nResult =  CXLAppManager.theManager.SetMyConfUserName(strUserName, bKeepForever);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * An empty report text returns 1 without sending. A web status other than 200 also returns 1.
     */
    public static int sendReport(String strInfo, String strContact){

        if(CPString.IsEmpty(strInfo))
            return 1;

        int nResult = CXLAppManager.SendBugReport(strInfo, strContact);
        if(nResult != 200)
            return 1;

        return 0;
    }

    /**
     * Asks whether the user may join the room; only engine result 78 gives true. Result 0, which
     * the existing comment calls processing, gives false, and so does every other code.
     */
    public static boolean canUseWaitingRoom(String roomNo)
    {
        IXGMsgData_WaitingRoomSettings theRequest = new IXGMsgData_WaitingRoomSettings();
        theRequest.m_strRoomIndex = getMyConfUserId();
        theRequest.m_strSubIndexOrId = roomNo;

        //Waitingroom을 Enable하게 되었을 때, Moderator가 아니라면 안들어간다.
        int nResult = CXLAppManager.theManager.CheckIfUserCanJoinConf(theRequest);

        //처리중이라는 response가 오면 joinConf 진행하지 않는다.
        if(nResult == 0)
        {
            return false;
        }
        //호스트가 아닐 경우이며 비지터가 존재할 경우
        else if(nResult == 78)
        {
            return true;
        }

        return false;
    }

    public static int SendWaitingRoomChat(String roomNo,String strMessage)
    {
        return SendWaitingRoomChat(roomNo,strMessage,Boolean.FALSE);
    }

    /**
     * Sends a chat into a waiting room under a new GUID index, with type 0 and the caller's ID and
     * name. The engine's result code is returned directly.
     */
    public static int SendWaitingRoomChat(String roomNo, String strMessage,Boolean bManager)
    {

        String strChatIndex = CPString.CreateGUID();

        IXGMsgData_WaitingRoomChat theRequest = new IXGMsgData_WaitingRoomChat();

        theRequest.m_strIndex = strChatIndex;
        theRequest.m_strSenderId = CXLAppManager.theManager.GetMyUserID();
        theRequest.m_strName = CXLAppManager.theManager.GetMyUserName();
        theRequest.m_bManagerChat = bManager;
        theRequest.m_nType = 0;
        theRequest.m_strMessage = strMessage;
        theRequest.m_strRoomIndex = roomNo;

        //waiting room chat를 전달한다.
        return CXLAppManager.theManager.SendWaitingRoomChat(theRequest);
    }

    /**
     * Returns true when the reported waiting-room state is 0. The state call's own return code is
     * not checked.
     */
    public static boolean GetWaitingRoomState(String roomNo)
    {
        IXGMsgData_String theRequest = new IXGMsgData_String();
        IXGMsgData_Integer theResponse = new IXGMsgData_Integer();

        //room index 세팅
        theRequest.m_strValue = roomNo;

        //대기실 상태 요청
        CXLAppManager.theManager.GetWaitingRoomState(theRequest,theResponse);
        return theResponse.m_nValue == 0;
    }

    /**
     * Returns the waiting-room index for a room number. The value is whatever the response holds
     * after the call, since the call's code is not checked.
     */
    public static String GetWaitingRoomIndex(String roomNo)
    {
        IXGMsgData_String theRequest = new IXGMsgData_String();
        IXGMsgData_String theResponse = new IXGMsgData_String();

        //room index 세팅
        theRequest.m_strValue = roomNo;

        //Room Index 요청
        CXLAppManager.theManager.GetWaitingRoomIndex(theRequest,theResponse);

        return theResponse.m_strValue;
    }

    /**
     * Enters a waiting room as the current user, with 0 in the enum-or-boolean field, through
     * EnterWaitingRoom.
     */
    public static int JoinWaitingRoom(String waitingRoomIndex)
    {
        IXGMsgData_WaitingRoomSettings theRequest = new IXGMsgData_WaitingRoomSettings();

        //request param setting
        theRequest.m_strRoomIndex = waitingRoomIndex;
        theRequest.m_strSubIndexOrId = getMyConfUserId();
        theRequest.m_nEnumOrBoolean = 0;

        // 대기실에 입장
        return EnterWaitingRoom(theRequest);
    }
    /**
     * Leaves a waiting room. The request carries the room index and the current user ID but leaves
     * the enum-or-boolean field unset.
     */
    public static int LeaveWaitingRoom(String waitingRoomIndex)
    {
        IXGMsgData_WaitingRoomSettings theRequest = new IXGMsgData_WaitingRoomSettings();

        //request param setting
        theRequest.m_strRoomIndex = waitingRoomIndex;
        theRequest.m_strSubIndexOrId = getMyConfUserId();

        // 대기실에 퇴장
        return CXLAppManager.theManager.LeaveWaitingRoom(theRequest);
    }
    /**
     * Public entry point that passes a prepared request straight to the engine, for callers that
     * build their own settings.
     */
    public static int EnterWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest)
    {
        // 대기실에 입장
        return CXLAppManager.theManager.EnterWaitingRoom(dataRequest);
   }

    /**
     * Returns the chat rule value from the response. The call's own return code is not checked.
     */
    public static int GetWaitingRoomChatRule(String roomNo)
    {
        IXGMsgData_String theRequest = new IXGMsgData_String();
        IXGMsgData_Integer theResponse = new IXGMsgData_Integer();

        //방번호 세팅
        theRequest.m_strValue = roomNo;

        CXLAppManager.theManager.GetWaitingRoomChatRule(theRequest,theResponse);

        return theResponse.m_nValue;
    }

    public static int getMyGroupRoomIndex(){
        return CXLAppManager.theManager.GetMyGroupRoomIndex();
    }

    public static CXLBridgeData.ICXLMsgData_GroupRoomInfo getMyGroupRoomInfo(){
        return getGroupRoomInfo(CXLAppManager.theManager.GetMyGroupRoomIndex());
    }

    /**
     * Returns a record for every index. When the engine has no info for it, the title keeps its
     * default value instead of null being returned.
     */
    public static CXLBridgeData.ICXLMsgData_GroupRoomInfo getGroupRoomInfo(int nGroupRoomIndex){
        CXLBridgeData.ICXLMsgData_GroupRoomInfo groupRoomInfo = new CXLBridgeData.ICXLMsgData_GroupRoomInfo();

        IXGMsgData_groupChangedInfo groupRoomInfoRaw = CXLAppManager.theManager.GetGroupRoomInfo(nGroupRoomIndex);
        if(groupRoomInfoRaw != null){
            groupRoomInfo.strTitle = groupRoomInfoRaw.m_strTitle;
        }

        return groupRoomInfo;
    }

    /**
     * Sends a help request from the current user, tagged with their attendance index and current
     * group room.
     */
    public static int sendGroupHelpMessage(String strMessage){

        IXGMsgData_HelpRequestMessage theRequest = new IXGMsgData_HelpRequestMessage();

        theRequest.m_nSenderAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
        theRequest.m_nFromGroupRoomIndex = CXLAppManager.theManager.GetMyGroupRoomIndex();
        theRequest.m_strMessage = strMessage;

        int nResult = CXLAppManager.theManager.SendHelpRequestMessage(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Removes the current user from their group room, identified only by the user's own attendance
     * index.
     */
    public static int exitGroupRoom(){
        IXGMsgData_AttdIndex theRequest = new IXGMsgData_AttdIndex();
        theRequest.m_nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();

        int nResult = CXLAppManager.theManager.ExitGroupUser(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    public static boolean IsFullHDActived(){
        return CXLAppManager.theManager.IsFullHDActived();
    }


    public static boolean IsSeminarActived(){
        return CXLAppManager.theManager.IsSeminarActived();
    }


    public static boolean isOnlnieWebServer(){
        return CXLAppManager.IsOnlineWebServer();
    }

    /**
     * The engine's int code is reduced to a boolean: true only for 0.
     */
    public static boolean setMyUILanguage(String strUILanguage){
        IXGMsgData_STTInfo theRequest = new IXGMsgData_STTInfo();
        theRequest.m_strUILanguage = strUILanguage;

        int nResult = CXLAppManager.theManager.SetUILanguage(theRequest);
        if(nResult != 0)
            return false;

        return true;
    }

    /**
     * Makes a participant a sub-manager of the current room. An unknown ID returns 1 before any
     * request is sent.
     */
    public static int setConfSubManager(String strUserID){

        IXGMsgData_ConfSubManager theRequest = new IXGMsgData_ConfSubManager();
        theRequest.m_strUserId = strUserID;

        CMXGConfUserInfo confUserInfo = CXLAppManager.theManager.FindConfUserInfoByID(strUserID);
        if(confUserInfo == null)
            return 1;

        theRequest.m_nAttdIndex = confUserInfo.GetAttdIndex();
        theRequest.m_strRoomNo = CXLAppManager.theManager.GetCurrentConfInfo().m_strRoomNo;

        int nResult =  CXLAppManager.theManager.SetConfSubManager(theRequest);
        if(nResult != 0)
            return nResult;

        return 0;
    }


    /**
     * Both STT getters read the manager's current STT info object directly.
     */
    public static boolean isUseSTT() {
        return CXLAppManager.theManager.GetCurrentSTTInfo().m_bUseSTT;
    }


    public static String getSTTLanguage() {
        return CXLAppManager.theManager.GetCurrentSTTInfo().m_strUILanguage;
    }

    public static void startCoworkSvc()
    {
        CXLAppManager.theVideoManager.StartCoworkSvc();
    }
    /**
     * Does nothing when no audio device manager has been created.
     */
    public static void requestAudioFocus()
    {
        if(CXLAppManager.theAudioDeviceManager != null)
            CXLAppManager.theAudioDeviceManager.requestAudioFocus();
    }

}
