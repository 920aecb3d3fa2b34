/*
 * Runs the mobile client's side of a conference session on top of the gateway client manager. It
 * builds login, join, view-mode and layout requests from plain arguments and sends them through
 * the base class. It turns the base class's callbacks into UI notifications by calling
 * CXLAppManager.PostCallUpdateState with a numeric code and an optional payload. Almost every
 * override calls the base version first, so the shared conference state is already updated when
 * the notification is posted. Per-conference file, call, video and chat managers are started once
 * by SetRealConfInfo and stopped by ResetRealConfInfo, which ExitConf and CloseConf call before
 * the base exit. Most handlers are synchronized on this object, and work deferred through
 * CXLAppManager.PostMessage takes the same lock when it touches user records.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpcore.CP_SERVICE_STATE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPAddressInfo;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CommandDeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_EndAlarm;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomAndUserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ReconnectInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerAlarmInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoRes;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeEx;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboard;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboardImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfBroadcastOnAirChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCallUserStringChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCancelInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawPageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawScalingChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileConvertFailed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileStateChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationCalling;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationEnded;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationWaitingInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInviteToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMediaCaptionChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMultiMonitorInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfSessionClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimeoutInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStarted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStopped;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoListChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebURLChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWhiteboardImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventDuplicateLogin;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventEventLogMonitored;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceRequested;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceSelfStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateBroadcasted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDefaultConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfUserOptionInfo;
import com.jalvifen.cxl.src.CMXGClientManager;
import com.jalvifen.cxl.src.CMXGConfFileInfo;
import com.jalvifen.cxl.src.CMXGConfUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMConfMobileManager extends CMXGClientManager {
    // settings
    protected boolean m_bTid = false;
    /**
     * Set at login from the "chd:" user ID prefix and kept until the next successful login.
     */
    protected boolean m_bChild = false; // 하위계정
    /**
     * Set at login from the "pri:" user ID prefix and kept until the next successful login.
     */
    protected boolean m_bPairing = false; // 회원전환(페어링)

    /**
     * Guards SetRealConfInfo and ResetRealConfInfo so the shared media and file managers are
     * started or stopped only on a real change of state. A repeated call in the same direction
     * does nothing.
     */
    protected boolean m_bRealJoined;

    /**
     * Holds the http or https address given to the last LoginToServer, or an empty string for a
     * direct host address. GetPasswordByID leaves it unchanged.
     */
    protected String m_strWebServerUrl = "";

    /**
     * Can be switched on only through SetSelfMediaLiveMode, which needs presenter right. It is
     * cleared by ResetSelfMediaLiveMode and by ResetConfInfo, so it never carries into the next
     * conference.
     */
    protected boolean m_bSelfMediaLiveMode = false;

    /**
     * Starts with default options and is replaced by a freshly parsed instance on every
     * OnEventConfJoinNow. Readers therefore see the options of the most recent join.
     */
    protected CMMeetingsOptionInfo m_meetingsOptionInfo = new CMMeetingsOptionInfo();

    protected IXGMsgData_STTInfo m_STTInfo = new IXGMsgData_STTInfo();

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // CPObject

    public boolean Create() {
        // Nothing extra is created here, so the result is exactly that of the base Create.
        if (!super.Create())
            return false;

        return true;
    }

    public void Destroy() {
        super.Destroy();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // System

    public boolean IsLogined()
    {
        // Login state is read straight from the base class's connection flag; this class keeps no
        // login flag of its own.
        return m_bConnected;
    }

    public final int LoginToServer(String strServerIPAddr, final String strServerPort,
                                   final String strSiteCode, final String strUserID, final String strPassword)
    {
        // The short form passes empty TID, external code and room number. m_bTid then depends only
        // on the "tid:" prefix, and any web host lookup is made without a room.
        return LoginToServer(strServerIPAddr, strServerPort, strSiteCode, strUserID, strPassword, "", "", "");
    }

    public final int LoginToServer(String strServerIPAddr, final String strServerPort,
                                   final String strSiteCode, final String strUserID, final String strPassword, final String strTID, final String strExternalCode, final String strRoomNo)
    {
        final String szVersion = CMConfMobileEnv.MESSAGE_VERSION;
        // The same crypto type from CMConfMobileEnv is applied to both signalling and RTP. The
        // port starts at the default and may be replaced by one found in the address.
        int nCryptoType = CMConfMobileEnv.CRYPTO_TYPE;
        int nPort = CMConfMobileEnv.SERVER_PORT;
        final int nAudioCodec = 10;

        IXGMsgData_CryptoInfo crypto = new IXGMsgData_CryptoInfo();
        crypto.m_nSignalType = nCryptoType;
        crypto.m_nRTPType = nCryptoType;

        IXGMsgData_login login = new IXGMsgData_login();
        final IXGMsgData_response_login response = new IXGMsgData_response_login();

        login.m_strSiteCode = strSiteCode;
        login.m_strVersion = szVersion;
        login.m_strUserID = strUserID;
        login.m_strPassword = strPassword;
        login.m_strTID = strTID;
        login.m_strExternalCode = strExternalCode;
        // These values are sent on every login and are not configurable through the method's
        // parameters.
        login.m_nCallMode = -1;
        login.m_nUserAgentType = 3;
        login.m_nVideoQuality = 1;
        login.m_nSharingVideoQuality = 1;
        // Audio RTC session use follows the call manager's current setting, while video RTC use
        // follows the static environment flag.
        login.m_bUseAudioRTCSession = CXLAppManager.theCallManager.IsAudioRTCSession();
        login.m_bUseVideoRTCSession = CMConfMobileEnv.USE_RTC_SESSION_VIDEO;
        login.m_bUseMessengerSession = true;
        login.m_nAudioCodec = nAudioCodec;
        // The video codec field is 0 when the H.264 encoder is configured and 1 otherwise.
        login.m_nVideoCodec = (CMConfMobileEnv.USE_VIDEO_ENCODER_H264 ? 0 : 1);
        login.m_bAllowDuplicatedLogin = CMConfMobileEnv.ENABLE_DUPLICATE_LOGIN;
        login.m_bGuest = CMConfMobileEnv.LOGIN_BY_GUEST;
        login.m_strClientVersion = CMConfMobileEnv.CLIENT_VERSION;
        login.m_strSubVersion = CMConfMobileEnv.SUB_VERSION;

        // An http or https address is treated as a web entry point. The real host is fetched from
        // it using the user ID and room number. The URL is stored in m_strWebServerUrl before the
        // lookup, so it stays set even when the lookup then fails.
        if (strServerIPAddr.startsWith("http://") || strServerIPAddr.startsWith("https://")) {
            String strWebServerUrl = strServerIPAddr;
            m_strWebServerUrl = strServerIPAddr;
            strServerIPAddr = CXLAppManager.GetServerHostByWeb(strWebServerUrl, strUserID, "", strRoomNo, "");

            // An empty reply, or the literal replies "error" or "unauthorized", ends the login
            // with code 82 before any socket work starts.
            if (CPString.IsEmpty(strServerIPAddr) || strServerIPAddr.compareTo("error") == 0 || strServerIPAddr.compareTo("unauthorized") == 0) {
                return 82;
            }
        } else {
            // A direct address clears any URL left over from an earlier web login.
            m_strWebServerUrl = "";
        }

        // When tokenizing yields an address, its host part replaces the string and a port of 0
        // falls back to SERVER_PORT. When it yields null, the original string and the default port
        // are used unchanged.
        CPAddressInfo pAddrInfo = CPUtil.TokenizeAddress(strServerIPAddr);
        if (pAddrInfo != null) {
            strServerIPAddr = pAddrInfo.strIPAddr;
            nPort = (pAddrInfo.nPort == 0) ? CMConfMobileEnv.SERVER_PORT : pAddrInfo.nPort;
        }

        SetVersion(szVersion);
        // Message processing is blocked while Login runs. It is released only after the account
        // flags are set on success; the failure path returns without calling BlockMessage(false).
        m_socket.BlockMessage(true);
        int er = Login(strServerIPAddr, nPort, crypto, login, response);
        // Any nonzero Login code is returned unchanged after Logout. Account flags from an earlier
        // session are not reset on this path.
        if (er != 0) {
            Logout();
            return er;
        }

        // Reads the account kind from the user ID actually sent. For example, "chd:u1" with an
        // empty TID gives child true and both tid and pairing false, while any ID with a nonempty
        // TID gives tid true.
        m_bTid = (login.m_strUserID.startsWith("tid:") || !login.m_strTID.isEmpty());

        m_bChild = (login.m_strUserID.startsWith("chd:"));
        m_bPairing = (login.m_strUserID.startsWith("pri:"));

        // message 처리 loop 시작
        m_socket.BlockMessage(false);

        return 0;
    }

    /**
     * Fetches a user's record through a separate request instead of a login, and returns its
     * password field. It returns an empty string on any nonzero result. Unlike LoginToServer, it
     * does not check the web lookup reply for "error" or "unauthorized", and it neither touches
     * message blocking nor records the web URL.
     */
    public final String GetPasswordByID(String strServerIPAddr, String strServerPort, final String strSiteCode, final String strUserID)
    {
        final String szVersion = CMConfMobileEnv.MESSAGE_VERSION;
        int nCryptoType = CMConfMobileEnv.CRYPTO_TYPE;
        int nPort = CMConfMobileEnv.SERVER_PORT;

        IXGMsgData_CryptoInfo crypto = new IXGMsgData_CryptoInfo();
        crypto.m_nSignalType = nCryptoType;
        crypto.m_nRTPType = nCryptoType;

        if (strServerIPAddr.startsWith("http://") || strServerIPAddr.startsWith("https://")) {
            String strWebServerUrl = strServerIPAddr;
            strServerIPAddr = CXLAppManager.GetServerHostByWeb(strWebServerUrl, strUserID, "", "", "");
        }

        // Resolves host and port the same way as LoginToServer: a tokenized port of 0 means the
        // default SERVER_PORT.
        CPAddressInfo pAddrInfo = CPUtil.TokenizeAddress(strServerIPAddr);
        if (pAddrInfo != null) {
            strServerIPAddr = pAddrInfo.strIPAddr;
            nPort = (pAddrInfo.nPort == 0) ? CMConfMobileEnv.SERVER_PORT : pAddrInfo.nPort;
        }

        SetVersion(szVersion);

        IXGMsgData_UserInfo userInfo = new IXGMsgData_UserInfo();
        int er = GetUserInfoByID(strServerIPAddr, nPort, crypto, strSiteCode, strUserID, userInfo, szVersion);
        if (er != 0) {
            return "";
        }

        return userInfo.m_strPassword;
    }

    public boolean IsTid() {
        return m_bTid;
    }

    public boolean IsChild() {
        return m_bChild;
    }

    public boolean IsPairing() {
        return m_bPairing;
    }

    public String GetWebServerUrl() {
        return m_strWebServerUrl;
    }

    public boolean IsSelfMediaLiveMode()
    {
        return m_bSelfMediaLiveMode;
    }

    public boolean SetSelfMediaLiveMode()
    {
        // Only a presenter can turn live mode on. For anyone else the call returns false and
        // leaves the flag as it was.
        if (IsPresenterRight()) {
            m_bSelfMediaLiveMode = true;
            return true;
        }
        else
            return false;
    }

    public void ResetSelfMediaLiveMode()
    {
        m_bSelfMediaLiveMode = false;
    }

    public void ResetConfInfo() {
        // The base reset runs first, then live mode is cleared, so a new conference never starts
        // in live mode left over from the last one.
        super.ResetConfInfo();

        m_bSelfMediaLiveMode = false;
    }

    public boolean IsRealJoined() {
        return m_bRealJoined;
    }

    public boolean SetRealConfInfo()
    {
        // A second call while already started returns true without restarting anything. The file
        // manager is created and enabled before the call and video managers start.
        if (m_bRealJoined)
            return true;

        m_bRealJoined = true;

        CXLAppManager.theFileManager.Create();
        CXLAppManager.theFileManager.Enable(true);
        CXLAppManager.theCallManager.Start();
        CXLAppManager.theVideoManager.Start();

        return true;
    }

    public boolean ResetRealConfInfo()
    {
        // Reverse of SetRealConfInfo, which also empties chat and the service logging history. It
        // returns true whether or not anything was running, so ExitConf and CloseConf can call it
        // unconditionally.
        if (!m_bRealJoined)
            return true;

        m_bRealJoined = false;

        CXLAppManager.theFileManager.Destroy();
        CXLAppManager.theCallManager.Stop();
        CXLAppManager.theVideoManager.Stop();
        CXLAppManager.theChatManager.RemoveAllChat();
        CP_SERVICE_STATE.EmptyLoggingHistory();

        return true;
    }

    /**
     * Builds "room:::attendType:::userId". The attend type is 0 for the local user in any room,
     * and the listed user's m_nAttendType when joined to the same room. It is -1 otherwise. For
     * example, an unlisted user "u2" asked for room "100" yields "100:::-1:::u2".
     */
    public String GetCallIndex(String strUserId, String strRoomNo) {
        int nAttendType = -1;
        if (GetMyUserID().equals(strUserId)) {
            nAttendType = 0;
        } else if (IsJoined() && m_confInfo.m_strRoomNo.equals(strRoomNo)) {
            CMXGConfUserInfo userInfo = FindConfUserInfoByID(strUserId);
            if (userInfo != null)
                nAttendType = userInfo.m_nAttendType;
        }
        return String.format("%s:::%d:::%s", strRoomNo, nAttendType, strUserId);
    }

    public String GetWebImageFilePath() {
        // The path is fixed, so each new web image overwrites the previous file.
        return CPUtil.GetFilesPath("webImage.cdf");
    }

    public String GetWhiteboardImageFilePath() {
        // The path is fixed; it is overwritten by each whiteboard image and deleted by both
        // whiteboard clear events.
        return CPUtil.GetFilesPath("whiteboardImage.cdf");
    }

    @Override
    public synchronized void SetDrawingScreenRect(CPRect rcDrawingRect, boolean bRealDocumentMode,
                                                  int nRealDocumentWidth, int nRealDocumentHeight) {
        // The old values are captured before the base call replaces them, so any change can be
        // detected afterwards. The old rect is held by reference, so the comparison relies on the
        // base call storing a rect that differs by equals.
        CPRect oldDrawingScreenRect = m_rcDrawingRect;
        boolean bOldRealDocumentMode = m_bRealDocumentMode;
        int nOldRealDocumentWidth = m_nRealDocumentWidth;
        int nOldRealDocumentHeight = m_nRealDocumentHeight;

        super.SetDrawingScreenRect(rcDrawingRect, bRealDocumentMode, nRealDocumentWidth, nRealDocumentHeight);

        // Code 10 is posted only when the rect, the real-document flag or either real-document
        // dimension actually changed. Repeated calls with the same geometry post nothing.
        if (!oldDrawingScreenRect.equals(m_rcDrawingRect)
                || (bOldRealDocumentMode != m_bRealDocumentMode)
                || (nOldRealDocumentWidth != m_nRealDocumentWidth)
                || (nOldRealDocumentHeight != m_nRealDocumentHeight)) {
            CXLAppManager.PostCallUpdateState(10, null);
        }
    }

    public int SetConfViewMode(int nViewMode) {
        // The check runs before the right check, so asking for the current mode returns 0 even for
        // a non-presenter.
        if (GetCurrentViewMode() == nViewMode) // 이미 해당 화면이면 처리하지 않음
            return 0;

        // Non-presenters also get 0 with nothing sent, so a 0 result does not prove the mode was
        // changed.
        if (IsPresenterRight()) {
            IXGMsgData_setConfServiceMode serviceMode = new IXGMsgData_setConfServiceMode();
            IXGMsgData_response_setConfServiceMode response = new IXGMsgData_response_setConfServiceMode();
            serviceMode.m_serviceMode.m_nViewMode = nViewMode;
            return SetConfServiceMode(serviceMode, response);
        } else {
            return 0;
        }
    }

    /**
     * Resolves the layout ID through the layout manager, copies the full layout into the request,
     * and sends it only with presenter right. An unknown ID returns 12. A non-presenter gets 0
     * with nothing sent.
     */
    public int SetConfVideoLayout(int nVideoLayoutID) {
        IXGMsgData_VideoLayout videoLayout;
        videoLayout = CXLAppManager.theLayoutManager.GetVideoLayoutInfo(nVideoLayoutID);

        // 존재하지 않는 레이아웃이면 실패
        if (videoLayout == null) {
            return 12;
        }

        int er = 0;
        if (IsPresenterRight()) {
            IXGMsgData_setConfVideoLayout confVideoLayout = new IXGMsgData_setConfVideoLayout();
            IXGMsgData_response_setConfVideoLayout response = new IXGMsgData_response_setConfVideoLayout();

            confVideoLayout.m_nVideoLayoutID = nVideoLayoutID;
            confVideoLayout.m_videoLayout.Copy(videoLayout);
            er = SetConfVideoLayout(confVideoLayout, response);
        }

        return er;
    }

    /**
     * Resolves the layout ID to full layout data and then delegates to the overload below. An
     * unknown ID returns 12 before any right check.
     */
    public final int SetDefaultConfVideoLayout(String strRoomNo, int nVideoLayoutID) {
        IXGMsgData_VideoLayout videoLayout;
        videoLayout = CXLAppManager.theLayoutManager.GetVideoLayoutInfo(nVideoLayoutID);

        // 존재하지 않는 레이아웃이면 실패
        if (videoLayout == null) {
            return 12;
        }

        IXGMsgData_setConfVideoLayout confVideoLayout = new IXGMsgData_setConfVideoLayout();
        confVideoLayout.m_nVideoLayoutID = nVideoLayoutID;
        confVideoLayout.m_videoLayout.Copy(videoLayout);
        return SetDefaultConfVideoLayout(strRoomNo, confVideoLayout);
    }

    /**
     * Returns 1 without sending when the user lacks presenter right. Otherwise it returns the base
     * call's result for the given room, which need not be the joined room.
     */
    public final int SetDefaultConfVideoLayout(String strRoomNo, IXGMsgData_setConfVideoLayout confVideoLayout) {
        int er = 1;
        if (IsPresenterRight()) {
            IXGMsgData_setDefaultConfVideoLayout setDefaultConfVideoLayout = new IXGMsgData_setDefaultConfVideoLayout();
            setDefaultConfVideoLayout.m_strRoomNo = strRoomNo;
            setDefaultConfVideoLayout.m_nVideoLayoutID = confVideoLayout.m_nVideoLayoutID;
            setDefaultConfVideoLayout.m_videoLayout.Copy(confVideoLayout.m_videoLayout);
            er = SetDefaultConfVideoLayout(setDefaultConfVideoLayout);
        }

        return er;
    }

    public final int JoinConf(String strRoomNo) {
        return JoinConf(strRoomNo, "");
    }

    public final int JoinConf(String strRoomNo, String strPassword) {
        return JoinConf(strRoomNo, strPassword, null);
    }

    public final int JoinConf(String strRoomNo, String strPassword, IXGMsgData_ReconnectInfo reconnectInfo) {
        IXGMsgData_joinConf joinConf = new IXGMsgData_joinConf();
        IXGMsgData_response_joinConf joinConf_response = new IXGMsgData_response_joinConf();

        IXGMsgData_STTInfo sttInfo = new IXGMsgData_STTInfo();
        // The speech-to-text UI language is always sent as ko-KR, whatever the device locale.
        sttInfo.m_strUILanguage = "ko-KR";

        joinConf.m_strRoomNo = strRoomNo;
        joinConf.m_strPassword = strPassword;
        joinConf.m_nConfType = 0;
        joinConf.m_bAutoSelectMixingVideo = false;
        joinConf.m_STTInfo = sttInfo;

        // Reconnect data is copied only when flagged. A non-null info with m_bReconnect false
        // joins as a fresh entry, and a group room index in it is ignored.
        if (reconnectInfo != null && reconnectInfo.m_bReconnect) {
            joinConf.m_ReconnectInfo.m_bReconnect = true;
            joinConf.m_ReconnectInfo.m_nGroupRoomIndex = reconnectInfo.m_nGroupRoomIndex;
        }

        // Both branches below return the base result as is, with 0 on success.
        int resCode = super.JoinConf(joinConf, joinConf_response);

        if (resCode != 0) {
            return resCode;
        }

        return 0;
    }

    public int ExitConf(boolean bInvoke) {
        // Media and file managers are torn down before the base exit runs, so they never outlive
        // the conference. CloseConf uses the same order.
        ResetRealConfInfo();

        return super.ExitConf(bInvoke);
    }

    public int CloseConf() {
        ResetRealConfInfo();

        return super.CloseConf();
    }

    /**
     * These thin overrides only add this object's monitor around the base getters, so UI readers
     * share the lock with the synchronized event handlers.
     */
    public synchronized boolean IsCurrentDrawMode() {
        return super.IsCurrentDrawMode();
    }

    public synchronized int GetCurrentViewMode() {
        return super.GetCurrentViewMode();
    }

    public synchronized boolean IsDocumentImageMode() {
        // True when any of the file, web or whiteboard display is active; the real variant below
        // asks the same of the real-document flags.
        return IsFileMode() || IsCurrentWebMode() || IsCurrentWhiteboardMode();
    }

    public synchronized boolean IsRealDocumentImageMode() {
        return IsRealFileMode() || IsRealCurrentWebMode() || IsRealCurrentWhiteboardMode();
    }

    public synchronized boolean IsFileMode() {
        return super.IsFileMode();
    }

    public synchronized boolean IsFilePageMode() {
        return super.IsFilePageMode();
    }

    public synchronized String GetCurrentFileIndex() {
        return super.GetCurrentFileIndex();
    }

    public synchronized int GetCurrentFilePageNum() {
        return super.GetCurrentFilePageNum();
    }

    public synchronized int GetCurrentFilePage() {
        return super.GetCurrentFilePage();
    }

    /**
     * Request and cancel notifications share codes 3012 and 3013 and differ only in the right
     * number carried. Master is 1, presenter 2, speaker 3 and remote control 5.
     */
    private void OnMasterRightRequested(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3012, new CMUPDATE_STATE.UserRightRequested(userInfo, 1));
    }

    private void OnPresenterRightRequested(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3012, new CMUPDATE_STATE.UserRightRequested(userInfo, 2));
    }

    private void OnSpeakerRightRequested(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3012, new CMUPDATE_STATE.UserRightRequested(userInfo, 3));
    }

    private void OnRemoteControllerRightRequested(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3012, new CMUPDATE_STATE.UserRightRequested(userInfo, 5));
    }

    private void OnMasterRightRequestCanceled(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3013, new CMUPDATE_STATE.UserRightRequestCanceled(userInfo, 1));
    }

    private void OnPresenterRightRequestCanceled(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3013, new CMUPDATE_STATE.UserRightRequestCanceled(userInfo, 2));
    }

    private void OnSpeakerRightRequestCanceled(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3013, new CMUPDATE_STATE.UserRightRequestCanceled(userInfo, 3));
    }

    private void OnRemoteControllerRightRequestCanceled(final CMXGConfUserInfo userInfo) {
        CXLAppManager.PostCallUpdateState(3013, new CMUPDATE_STATE.UserRightRequestCanceled(userInfo, 5));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // media

    protected boolean OnCreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate)
    {
        // Audio creation is passed to the call manager, and success is always reported to the base
        // class whatever the call manager does.
        CPAPI.INFO("CMConfMobileManager::OnCreateAudio(nAudioCodec=%d, nAudioSampling=%d, nAudioBitRate=%d) trying", nAudioCodec, nAudioSampling, nAudioBitRate);

        CXLAppManager.theCallManager.CreateAudio(nAudioCodec, nAudioSampling, nAudioBitRate);

        CPAPI.INFO("CMConfMobileManager::OnCreateAudio(nAudioCodec=%d, nAudioSampling=%d, nAudioBitRate=%d) finished", nAudioCodec, nAudioSampling, nAudioBitRate);

        return true;
    }

    protected void OnDestroyAudio()
    {
        CPAPI.INFO("CMConfMobileManager::OnDestroyAudio() trying");

        CXLAppManager.theCallManager.DestroyAudio();

        CPAPI.INFO("CMConfMobileManager::OnDestroyAudio() finished");
    }

    protected boolean OnCreateVideo(int nReceivingVideoWidth, int nReceivingVideoHeight)
    {
        // The requested receive size is only logged. The video manager creates its video without
        // it, and true is always returned.
        CPAPI.INFO("CMConfMobileManager::OnCreateVideo(nReceivingVideoWidth=%d, nReceivingVideoHeight=%d) trying", nReceivingVideoWidth, nReceivingVideoHeight);

        CXLAppManager.theVideoManager.CreateVideo();

        CPAPI.INFO("CMConfMobileManager::OnCreateVideo(nReceivingVideoWidth=%d, nReceivingVideoHeight=%d) finished", nReceivingVideoWidth, nReceivingVideoHeight);

        return true;
    }

    protected void OnDestroyVideo ()
    {
        CPAPI.INFO("CMConfMobileManager::OnDestroyVideo() trying");

        CXLAppManager.theVideoManager.DestroyVideo();

        CPAPI.INFO("CMConfMobileManager::OnDestroyVideo() finished");
    }

    protected void OnAudioReceived (int idAudioChannel, CPPool poolAudio)
    {
        CXLAppManager.theCallManager.OnAudioReceived(idAudioChannel, poolAudio);
    }

    @Override
    protected void OnVideoReceived (int idVideoChannel, int nVideoCodec, int nVideoWidth, int nVideoHeight, boolean bVideoIFrame, CPPool poolVideo, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout)
    {
        // 수신 채널을 카메라 채널로 변환 (1000 이상은 그대로 사용)
        int idCameraChannel;
        // Maps network channel IDs to camera slots; for example, channel 6 goes to slot 1 and
        // channel 15 to slot 8. IDs of 1000 and above pass through as their own slot. Any other ID
        // below 1000 is logged through CPAPI.STOP and the frame is dropped.
        switch(idVideoChannel) {
            case 2: idCameraChannel = 0; break;
            case 3: idCameraChannel = 2; break;
            case 5: idCameraChannel = 3; break;
            case 6: idCameraChannel = 1; break;
            case 7: idCameraChannel = 4; break;
            case 11: idCameraChannel = 5; break;
            case 12: idCameraChannel = 6; break;
            case 14: idCameraChannel = 7; break;
            case 15: idCameraChannel = 8; break;
            default:
                if (idVideoChannel < 1000) {
                    CPAPI.STOP(1, "OnVideoRTPCompleted(width=%d, height=%d, iFrame=%d) stop [UNKNOWN VIDEO CHANNEL] [%d]", nVideoWidth, nVideoHeight, bVideoIFrame, idVideoChannel);
                    return;
                }
                idCameraChannel = idVideoChannel;
        }

        CXLAppManager.theVideoManager.OnVideoReceived(idCameraChannel, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, poolVideo, videoLayout);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // call message processor

    synchronized public void OnDisconnect() {
        // Base cleanup runs before code 100 is posted, so listeners already see the disconnected
        // state.
        super.OnDisconnect();

        CXLAppManager.PostCallUpdateState(100, null);
    }

    protected synchronized void OnConfExited() {
        super.OnConfExited();
    }

    protected synchronized void OnConfRejected() {
        super.OnConfRejected();
    }

    public void OnPictureFastUpdate() {
        // An I-frame is requested only while the encoder is sending; otherwise the request is
        // dropped, not queued.
        if (CXLAppManager.theVideoManager.m_videoEncoder.IsEnableSending()) {
            CXLAppManager.theVideoManager.m_videoEncoder.SetIFrameRequested();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // conf info manager

    protected synchronized void OnResetConfInfo() {
        super.OnResetConfInfo();
    }

    protected synchronized void OnConfUserInfoAdded(CMXGConfUserInfo confUserInfo) {
        super.OnConfUserInfoAdded(confUserInfo);
    }

    protected synchronized void OnConfUserInfoDeleted(CMXGConfUserInfo confUserInfo) {
        super.OnConfUserInfoDeleted(confUserInfo);
    }

    protected synchronized void OnConfUserInfoUpdated(CMXGConfUserInfo confUserInfo) {
        super.OnConfUserInfoUpdated(confUserInfo);
    }

    protected synchronized void OnProcessConfUserInfoUpdated(final CMXGConfUserInfo updatedConfUserInfo, final CMXGConfUserInfo oldConfUserInfo) {
        // The base handler updates the stored record first; this override then compares the new
        // and old state words to raise right request and cancel notifications.
        super.OnProcessConfUserInfoUpdated(updatedConfUserInfo, oldConfUserInfo);

        // Nothing happens unless the state word changed. In the first chain, the updated record is
        // tested against the old state for flags 1 to 4, and only the first match posts a request.
        // Flag 4 is reported as right number 5.
        if (updatedConfUserInfo.m_nState != oldConfUserInfo.m_nState) {
            if (updatedConfUserInfo.IsUserStateSetted(oldConfUserInfo.m_nState, 1))
                OnMasterRightRequested(updatedConfUserInfo);
            else if (updatedConfUserInfo.IsUserStateSetted(oldConfUserInfo.m_nState, 2))
                OnPresenterRightRequested(updatedConfUserInfo);
            else if (updatedConfUserInfo.IsUserStateSetted(oldConfUserInfo.m_nState, 3))
                OnSpeakerRightRequested(updatedConfUserInfo);
            else if (updatedConfUserInfo.IsUserStateSetted(oldConfUserInfo.m_nState, 4))
                OnRemoteControllerRightRequested(updatedConfUserInfo);

            // The roles are reversed here, with the old record tested against the new state, to
            // detect a withdrawn request. At most one request and one cancel can be posted for a
            // single update.
            if (oldConfUserInfo.IsUserStateSetted(updatedConfUserInfo.m_nState, 1))
                OnMasterRightRequestCanceled(updatedConfUserInfo);
            else if (oldConfUserInfo.IsUserStateSetted(updatedConfUserInfo.m_nState, 2))
                OnPresenterRightRequestCanceled(updatedConfUserInfo);
            else if (oldConfUserInfo.IsUserStateSetted(updatedConfUserInfo.m_nState, 3))
                OnSpeakerRightRequestCanceled(updatedConfUserInfo);
            else if (oldConfUserInfo.IsUserStateSetted(updatedConfUserInfo.m_nState, 4))
                OnRemoteControllerRightRequestCanceled(updatedConfUserInfo);
        }
    }

    protected synchronized void OnConfMasterChanged(CMXGConfUserInfo newMasterUserInfo) {
        // Each holder-change callback lets the base record the new holder first, then posts that
        // user's record under its own code, 3003 to 3011.
        super.OnConfMasterChanged(newMasterUserInfo);

        CXLAppManager.PostCallUpdateState(3003, newMasterUserInfo);
    }

    protected synchronized void OnConfPresenterChanged(CMXGConfUserInfo newPresenterUserInfo) {
        super.OnConfPresenterChanged(newPresenterUserInfo);

        CXLAppManager.PostCallUpdateState(3004, newPresenterUserInfo);
    }

    protected synchronized void OnConfSpeakerChanged(CMXGConfUserInfo newSpeakerUserInfo) {
        super.OnConfSpeakerChanged(newSpeakerUserInfo);

        CXLAppManager.PostCallUpdateState(3005, newSpeakerUserInfo);
    }

    protected synchronized void OnConfCameraTurned(CMXGConfUserInfo newCameraUserInfo) {
        super.OnConfCameraTurned(newCameraUserInfo);

        CXLAppManager.PostCallUpdateState(3008, newCameraUserInfo);
    }

    protected synchronized void OnConfNameChanged(CMXGConfUserInfo newNameChangeUserInfo) {
        super.OnConfNameChanged(newNameChangeUserInfo);

        CXLAppManager.PostCallUpdateState(3009, newNameChangeUserInfo);
    }

    protected synchronized void OnConfChatAllowedStateChanged(CMXGConfUserInfo newChatAllowedStateChangedUserInfo) {
        super.OnConfChatAllowedStateChanged(newChatAllowedStateChangedUserInfo);

        CXLAppManager.PostCallUpdateState(3010, newChatAllowedStateChangedUserInfo);
    }

    protected synchronized void OnConfEnableToDrawChanged(CMXGConfUserInfo newEnableToDrawChangeUserInfo) {
        super.OnConfEnableToDrawChanged(newEnableToDrawChangeUserInfo);

        CXLAppManager.PostCallUpdateState(3011, newEnableToDrawChangeUserInfo);
    }

    protected synchronized void OnConfUserExited(CMXGConfUserInfo confUserInfo, boolean bEjected) {
        // When the exiting entry is the local user, the whole conference is left locally and 1001
        // is posted without running the base handler.
        if (GetMyAttdIndex() == confUserInfo.m_nAttdIndex) {
            ExitConf(false);
            CXLAppManager.PostCallUpdateState(1001, null);
        }
        else {
            CMXGConfUserInfo oldConfUserInfo = FindConfUserInfoByID(confUserInfo.m_strID);
            // The joined flag is read before the base handler runs, because the base call may
            // change or drop the stored record.
            boolean bJoined = oldConfUserInfo != null ? oldConfUserInfo.m_bJoined : false;
            super.OnConfUserExited(confUserInfo, bEjected);

            // waiting room에서 exit/eject가 발생할 경우
            CMXGConfUserInfo newConfUserInfo = FindConfUserInfoByID(confUserInfo.m_strID);
            // A notice is posted only if the user is still listed after the base update. A user
            // who was not yet joined gives 3020, an ejected joined user 3002, and one who left on
            // their own 3001.
            if (newConfUserInfo != null) {
                if (!bJoined)
                    CXLAppManager.PostCallUpdateState(3020, newConfUserInfo);
                else if (bEjected)
                    CXLAppManager.PostCallUpdateState(3002, newConfUserInfo);
                else
                    CXLAppManager.PostCallUpdateState(3001, newConfUserInfo);
            }
        }
    }

    protected synchronized void OnConfSelfMikeTurned(boolean bTurnOn) {
        super.OnConfSelfMikeTurned(bTurnOn);
    }

    protected synchronized void OnConfSelfSpeakerTurned(boolean bTurnOn) {
        super.OnConfSelfSpeakerTurned(bTurnOn);
    }

    protected synchronized void OnConfSelfCameraTurned(boolean bTurnOn) {
        super.OnConfSelfCameraTurned(bTurnOn);
    }

    protected synchronized void OnConfSelfRightChanged() {
        super.OnConfSelfRightChanged();
    }

    protected synchronized void OnConfSelfMasterChanged() {
        super.OnConfSelfMasterChanged();
    }

    protected synchronized void OnConfSelfPresenterChanged() {
        super.OnConfSelfPresenterChanged();
    }

    protected synchronized void OnConfSelfSpeakerChanged() {
        super.OnConfSelfSpeakerChanged();
    }

    protected synchronized void OnConfMasterRequested(CMXGConfUserInfo masterRequestedUserInfo) {
        super.OnConfMasterRequested(masterRequestedUserInfo);
    }

    protected synchronized void OnConfSelfMasterRequested(CMXGConfUserInfo masterRequestedUserInfo) {
        super.OnConfSelfMasterRequested(masterRequestedUserInfo);
    }

    protected synchronized void OnConfPresenterRequested(CMXGConfUserInfo presenterRequestedUserInfo) {
        super.OnConfPresenterRequested(presenterRequestedUserInfo);
    }

    protected synchronized void OnConfSelfPresenterRequested(CMXGConfUserInfo presenterRequestedUserInfo) {
        super.OnConfSelfPresenterRequested(presenterRequestedUserInfo);
    }

    protected synchronized void OnConfSpeakerRequested(CMXGConfUserInfo speakerRequestedUserInfo) {
        super.OnConfSpeakerRequested(speakerRequestedUserInfo);
    }

    protected synchronized void OnConfSelfSpeakerRequested(CMXGConfUserInfo speakerRequestedUserInfo) {
        super.OnConfSelfSpeakerRequested(speakerRequestedUserInfo);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // service mode manager
    protected synchronized void OnOpenServiceMode(int nViewMode, int nFrameMode, boolean bPresentationMode, boolean bStartPage, boolean bDrawMode, String strUserString) {
        // Service mode callbacks only notify, with 1004 on open, 1005 for view mode and 1006 for
        // draw mode. None carries a payload, so listeners read the current mode back from this
        // manager.
        super.OnOpenServiceMode(nViewMode, nFrameMode, bPresentationMode, bStartPage, bDrawMode, strUserString);

        CXLAppManager.PostCallUpdateState(1004, null);
    }

    protected synchronized void OnViewModeChanged(int nViewMode) {
        super.OnViewModeChanged(nViewMode);

        CXLAppManager.PostCallUpdateState(1005, null);
    }

    protected synchronized void OnDrawModeChanged(boolean bDrawMode) {
        super.OnDrawModeChanged(bDrawMode);

        CXLAppManager.PostCallUpdateState(1006, null);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // file manager
    protected synchronized void OnOpenConfFile(String strFileIndex) {
        // This form, without page data, downloads the whole file; the paged form below downloads
        // only the current page. Both post 4000 first.
        super.OnOpenConfFile(strFileIndex);

        CXLAppManager.PostCallUpdateState(4000, null);

        CXLAppManager.theFileManager.DownloadConfFile(strFileIndex, 0);
    }

    protected synchronized void OnOpenConfFile(String strFileIndex, int nTotalPage, int nCurrentPage) {
        super.OnOpenConfFile(strFileIndex, nTotalPage, nCurrentPage);

        CXLAppManager.PostCallUpdateState(4000, null);

        CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nCurrentPage, 0);
    }

    protected synchronized void OnCloseConfFile(String strFileIndex) {
        super.OnCloseConfFile(strFileIndex);

        CXLAppManager.PostCallUpdateState(4001, null);
    }

    protected synchronized void OnMoveConfFilePage(String strFileIndex, int nTotalPage, int nPrevPage, int nCurrentPage) {
        super.OnMoveConfFilePage(strFileIndex, nTotalPage, nPrevPage, nCurrentPage);

        CXLAppManager.PostCallUpdateState(4002, null);

        CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nCurrentPage, 0);

        // After fetching the current page with argument 0, the neighbour in the direction of
        // travel is fetched with argument 1. For example, moving from page 3 to 4 fetches 4 and
        // then 5, while moving from 4 to 3 fetches 3 and then 2.
        if (nPrevPage < nCurrentPage)
            CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nCurrentPage + 1, 1);
        else
            CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nCurrentPage - 1, 1);
    }

    protected synchronized void OnConfFileInfoAdded(CMXGConfFileInfo confFileInfo, boolean bFromEvent) {
        super.OnConfFileInfoAdded(confFileInfo, bFromEvent);

        // Only changes that come from server events are posted. Calls with bFromEvent false update
        // the base list without any UI notice.
        if (bFromEvent)
            CXLAppManager.PostCallUpdateState(4003, confFileInfo);
    }

    protected synchronized void OnConfFileInfoDeleted(CMXGConfFileInfo confFileInfo, boolean bFromEvent) {
        super.OnConfFileInfoDeleted(confFileInfo, bFromEvent);

        if (bFromEvent)
            CXLAppManager.PostCallUpdateState(4004, confFileInfo);
    }

    protected synchronized void OnConfFileInfoUpdated(CMXGConfFileInfo confFileInfo) {
        super.OnConfFileInfoUpdated(confFileInfo);

        CXLAppManager.PostCallUpdateState(4005, confFileInfo);
    }

    public synchronized void OnConfFilePageDownloaded(String strFileIndex, int nPage) {
        // Posts the file index and page number together so listeners can tell which download
        // finished.
        super.OnConfFilePageDownloaded(strFileIndex, nPage);

        CXLAppManager.PostCallUpdateState(4006, new CMUPDATE_STATE.FilePageDownloaded(strFileIndex, nPage));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // group manager

    public synchronized void OnGroupUserJoined(CMXGConfUserInfo confUserInfo) {
        // Group callbacks post the affected user record after the base update, with 8002 and 8003
        // for other users and 8000 and 8001 for the local user.
        super.OnGroupUserJoined(confUserInfo);

        CXLAppManager.PostCallUpdateState(8002, confUserInfo);
    }

    public synchronized void OnGroupUserExited(CMXGConfUserInfo confUserInfo) {
        super.OnGroupUserExited(confUserInfo);

        CXLAppManager.PostCallUpdateState(8003, confUserInfo);
    }

    public synchronized void OnGroupSelfJoined(CMXGConfUserInfo confUserInfo) {
        super.OnGroupSelfJoined(confUserInfo);

        CXLAppManager.PostCallUpdateState(8000, confUserInfo);
    }

    public synchronized void OnGroupSelfExited(CMXGConfUserInfo confUserInfo) {
        super.OnGroupSelfExited(confUserInfo);

        CXLAppManager.PostCallUpdateState(8001, confUserInfo);
    }

    public synchronized void OnGroupRoomInfoChanged() {
        super.OnGroupRoomInfoChanged();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // event message processor

    public synchronized void OnEventDuplicateLogin(IXGMsgData_eventDuplicateLogin pData) {
        // After the base handler, the conference is left and the session logged out before 102 is
        // posted with the event data. Listeners therefore find neither a conference nor a login.
        super.OnEventDuplicateLogin(pData);

        ExitConf(false);
        Logout();

        CXLAppManager.PostCallUpdateState(102, pData);
    }

    public synchronized void OnEventEventLogMonitored(IXGMsgData_eventEventLogMonitored pData) {
        super.OnEventEventLogMonitored(pData);

        CXLAppManager.PostCallUpdateState(104, pData);
    }

    public synchronized void OnEventPresenceStateUpdated(IXGMsgData_eventPresenceStateUpdated pData) {
        super.OnEventPresenceStateUpdated(pData);
    }

    public synchronized void OnEventPresenceSelfStateUpdated(IXGMsgData_eventPresenceSelfStateUpdated pData) {
        super.OnEventPresenceSelfStateUpdated(pData);
    }

    public synchronized void OnEventPresenceRequested(IXGMsgData_eventPresenceRequested pData) {
        super.OnEventPresenceRequested(pData);
    }

    public synchronized void OnEventPresenceAccepted(IXGMsgData_eventPresenceAccepted pData) {
        super.OnEventPresenceAccepted(pData);
    }

    public synchronized void OnEventPresenceStateBroadcasted(IXGMsgData_eventPresenceStateBroadcasted pData) {
        super.OnEventPresenceStateBroadcasted(pData);
    }

    public synchronized void OnEventConfSessionClosed(IXGMsgData_eventConfSessionClosed pData) {
        super.OnEventConfSessionClosed(pData);

        // Code 101 is posted after the base handler, without the event data.
        CXLAppManager.PostCallUpdateState(101, null);
    }

    public synchronized void OnEventConfClosed(IXGMsgData_eventConfClosed pData) {
        // The base handler is not called here. ExitConf(false) stops the media managers before
        // 1002 is posted with the closing data.
        ExitConf(false);

        CXLAppManager.PostCallUpdateState(1002, pData);
    }

    public synchronized void OnEventNotifyConfCloseAfterFewMinute(IXGMsgData_EndAlarm pData) {
        super.OnEventNotifyConfCloseAfterFewMinute(pData);

        // Picks the Korean server text when the UI is Korean and that text is nonempty, then the
        // English text if nonempty, and otherwise a localized template filled with m_nMinute. For
        // example, a Korean UI with an empty Korean text but an English text present shows the
        // English one.
        String strMessage = CXLAppManager.IsKorean() && !CPString.IsEmpty(pData.m_strMessage)
                ? pData.m_strMessage
                : !CPString.IsEmpty(pData.m_strEngMessage)
                ? pData.m_strEngMessage
                : String.format(CXLAppManager.GetLocalizedString(R.string.Msg_NotifyConfCloseAfterFewMinute), pData.m_nMinute);

        CXLAppManager.PostCallUpdateState(1025, strMessage);
    }

    public synchronized void OnEventConfJoinNow(IXGMsgData_response_joinConf pData) {
        super.OnEventConfJoinNow(pData);

        // Options are parsed fresh for every join, so flags from a previous meeting never remain.
        m_meetingsOptionInfo = new CMMeetingsOptionInfo();
        m_meetingsOptionInfo.parseXML(pData.m_confInfo.m_strMeetingOptionsXML);

        CXLAppManager.theCallManager.SetEnableNoiseSuppressor(m_meetingsOptionInfo.isEnableNoiseSuppression());

        // 업/다운 video quality 설정
        {
            // Quality is chosen in three steps. The user's private settings come first. The
            // meeting's network default then overrides both directions when enabled. The
            // others-upload quality overrides only sending when presenter focus is enabled. This
            // last step reads options through CXLAppManager.theManager.
            int nSendVideoQuality = CXLAppManager.m_privateConfOption.nSendVideoQuality;
            int nReceiveVideoQuality = CXLAppManager.m_privateConfOption.nReceiveVideoQuality;

            if (m_meetingsOptionInfo.isEnableNetworkVideoQuality()) {
                nSendVideoQuality = m_meetingsOptionInfo.getDefaultNetworkVideoQuality();
                nReceiveVideoQuality = m_meetingsOptionInfo.getDefaultNetworkVideoQuality();
            }

            if (CXLAppManager.theManager.m_meetingsOptionInfo.isEnablePresenterFocusQuality())
                nSendVideoQuality = CXLAppManager.theManager.m_meetingsOptionInfo.getOthersUploadQuality();

            CXLAppManager.theVideoManager.SetSendVideoQuality(nSendVideoQuality);
            CXLAppManager.theVideoManager.SetReceiveVideoQuality(nReceiveVideoQuality, false);
        }

        // Reporting devices and draw colour is deferred through PostMessage, so it runs outside
        // this handler's lock and after the base join handling finishes.
        CXLAppManager.PostMessage(() -> {
            // 비디오장치, 오디오장치 전송
            IXGMsgData_setMyConfUserOptionInfo pInfo = new IXGMsgData_setMyConfUserOptionInfo();
            // 입력장치 목록/선택 및 그리기 색상 플래그
            pInfo.m_uFlags = 0x01030003;
            pInfo.m_arrAudioInputList = new String[1];
            pInfo.m_arrAudioInputList[0] = "Android Mike";
            pInfo.m_strAudioInputNameSelected = pInfo.m_arrAudioInputList[0];
            pInfo.m_arrVideoInputList = new String[1];
            pInfo.m_arrVideoInputList[0] = "Android Camera";
            pInfo.m_strVideoInputNameSelected = pInfo.m_arrVideoInputList[0];

            // Drawing colour is reset to black on every join, regardless of the colour used
            // before.
            m_currentDrawColor = new CPColor(0, 0, 0);

            // Inside the lambda, this is still the manager, so the block takes the same monitor as
            // the synchronized handlers while the own record is updated. If no own record exists,
            // the method returns early: no options are sent and 1000 is never posted.
            synchronized(this) {
                CMXGConfUserInfo userInfo = FindMyConfUserInfo();
                if (userInfo == null) {
                    return;
                }
                userInfo.m_crDrawColor = m_currentDrawColor;
            }

            pInfo.m_crDrawColor = m_currentDrawColor;
            SetMyConfUserOptionInfo(pInfo);

            CXLAppManager.PostCallUpdateState(1000, null);
        });
    }

    public synchronized void OnEventConfUserJoined(IXGMsgData_eventConfUserJoined pData) {
        super.OnEventConfUserJoined(pData);

        // Users not yet joined, users missing from the list after the base update, and the local
        // user are all skipped. Only other users who have fully joined are posted as 3000.
        if (!pData.m_confUserInfo.m_bJoined)
            return;

        CMXGConfUserInfo confUserInfo = FindConfUserInfoByID(pData.m_confUserInfo.m_strID);
        if (confUserInfo == null)
            return;
        if (GetMyAttdIndex() == pData.m_confUserInfo.m_nAttdIndex)
            return;

        CXLAppManager.PostCallUpdateState(3000, pData.m_confUserInfo);
    }

    public synchronized void OnEventConfUserExited(IXGMsgData_eventConfUserExited pData) {
        super.OnEventConfUserExited(pData);
    }

    public synchronized void OnEventConfUserAccessStateChanged(IXGMsgData_Boolean pData) {
        super.OnEventConfUserAccessStateChanged(pData);

        // The payload is the raw boolean message from the server.
        CXLAppManager.PostCallUpdateState(1024, pData);
    }

    public synchronized void OnEventConfCallUserStringChanged(IXGMsgData_eventConfCallUserStringChanged pData) {
        super.OnEventConfCallUserStringChanged(pData);

        boolean bConsentRequest = false;

        // Reacts only to valid JSON whose eventName is "consent" and whose requestConsentList
        // holds an entry equal to the local user ID. A popupstate of "open" posts 1520, and any
        // other or missing value posts 1521. Any exception during parsing is swallowed, so
        // malformed data posts nothing.
        if (CXLAppManager.isJSONValid(pData.m_strValue)) {
            try {
                JSONObject jData = new JSONObject(pData.m_strValue);

                String strEventName = jData.isNull("eventName") == false ? jData.getString("eventName") : "";
                if (strEventName.compareTo("consent") == 0) {
                    if (!jData.isNull("requestConsentList")) {
                        String strMyName = GetMyUserID();
                        JSONArray requestConsentList = jData.getJSONArray("requestConsentList");
                        for (int i = 0; i < requestConsentList.length(); i++) {
                            // List entries must be strings equal to the user ID. A number or
                            // object in the list never matches.
                            if (requestConsentList.get(i).equals(strMyName)) {
                                bConsentRequest = true;
                                break;
                            }
                        }
                    }
                }

                if (bConsentRequest) {
                    String strPopupState = jData.isNull("popupstate") == false ? jData.getString("popupstate") : "";
                    if (strPopupState.compareTo("open") == 0) {
                        CXLAppManager.PostCallUpdateState(1520, null);
                    }
                    else {
                        CXLAppManager.PostCallUpdateState(1521, null);
                    }
                }
            }
            catch(Exception ignored) {
            }
        }
    }

    public synchronized void OnEventConfUserRightRequestResult(IXGMsgData_eventConfUserRightRequestResult pData) {
        super.OnEventConfUserRightRequestResult(pData);

        CXLAppManager.PostCallUpdateState(3014, pData);
    }

    public synchronized void OnEventConfGroupDeviceTurned(IXGMsgData_groupDeviceTurned pData) {
        super.OnEventConfGroupDeviceTurned(pData);

        // The event reaches the UI only when the base reports that this client may be driven by
        // group events; otherwise only the base handling applies.
        if (IsControllableByGroupEvent()) {
            CXLAppManager.PostCallUpdateState(6000, pData);
        }
    }

    public synchronized void OnEventConfGroupSpeakerRightAssigned(IXGMsgData_GroupRoomAndUserIndex pData) {
        super.OnEventConfGroupSpeakerRightAssigned(pData);
    }

    public synchronized void OnEventConfGroupSpeakerRightReleased(IXGMsgData_GroupRoomAndUserIndex pData) {
        super.OnEventConfGroupSpeakerRightReleased(pData);
    }

    public synchronized void OnEventConfInvited(IXGMsgData_eventConfInvited pData) {
        super.OnEventConfInvited(pData);

        // Posts the invitation data as is with 1015; the other invitation callbacks below only run
        // the base handler.
        CXLAppManager.PostCallUpdateState(1015, pData);
    }

    public synchronized void OnEventConfInvitationCalling(IXGMsgData_eventConfInvitationCalling pData) {
        super.OnEventConfInvitationCalling(pData);
    }

    public synchronized void OnEventConfInvitationAccepted(IXGMsgData_eventConfInvitationAccepted pData) {
        super.OnEventConfInvitationAccepted(pData);
    }

    public synchronized void OnEventConfInvitationEnded(IXGMsgData_eventConfInvitationEnded pData) {
        super.OnEventConfInvitationEnded(pData);
    }

    public synchronized void OnEventConfInvitationWaitingInfoChanged(IXGMsgData_eventConfInvitationWaitingInfoChanged pData) {
        super.OnEventConfInvitationWaitingInfoChanged(pData);
    }

    public synchronized void OnEventConfInviteToUser(IXGMsgData_eventConfInviteToUser pData) {
        super.OnEventConfInviteToUser(pData);
    }

    public synchronized void OnEventConfCancelInvitingToUser(IXGMsgData_eventConfCancelInvitingToUser pData) {
        super.OnEventConfCancelInvitingToUser(pData);
    }

    public synchronized void OnEventConfTimeoutInvitingToUser(IXGMsgData_eventConfTimeoutInvitingToUser pData) {
        super.OnEventConfTimeoutInvitingToUser(pData);
    }

    public synchronized void OnEventConfNotiTimeout(IXGMsgData_String pData) {
        super.OnEventConfNotiTimeout(pData);
    }

    public synchronized void OnEventConfDeviceControlRequest(IXGMsgData_ConfDeviceControlRequest pData) {
        super.OnEventConfDeviceControlRequest(pData);

        // Device types 1, 2 and 3 map to codes 1500, 1501 and 1502 and carry the requested on or
        // off state. Any other type is ignored after the base call.
        switch (pData.m_nDeviceType) {
            case 1:
                CXLAppManager.PostCallUpdateState(1500, pData.m_bTurnOn);
                break;

            case 2:
                CXLAppManager.PostCallUpdateState(1501, pData.m_bTurnOn);
                break;

            case 3:
                CXLAppManager.PostCallUpdateState(1502, pData.m_bTurnOn);
                break;
        }
    }

    public synchronized void OnEventConfInfoChanged(IXGMsgData_eventConfInfoChanged pData) {
        super.OnEventConfInfoChanged(pData);
    }

    public synchronized void OnEventConfUserInfoChanged(IXGMsgData_eventConfUserInfoChanged pData) {
        super.OnEventConfUserInfoChanged(pData);

        CMXGConfUserInfo confUserInfo = FindConfUserInfoByID(pData.m_confUserInfo.m_strID);
        // Posts 3020 with the event data only if the user is still listed after the base update.
        if (confUserInfo != null) {
            CXLAppManager.PostCallUpdateState(3020, pData);
        }
    }

    public synchronized void OnEventConfUserInfoListChanged(IXGMsgData_eventConfUserInfoListChanged pData) {
        super.OnEventConfUserInfoListChanged(pData);

        CXLAppManager.PostCallUpdateState(3021, pData);
    }

    public synchronized void OnEventConfVideoSelected() {
        super.OnEventConfVideoSelected();
    }

    public synchronized void OnEventConfVideoUnselected() {
        super.OnEventConfVideoUnselected();
    }

    public synchronized void OnEventConfVideoStillImageRequested(IXGMsgData_VideoRes pData) {
        super.OnEventConfVideoStillImageRequested(pData);

        CXLAppManager.PostCallUpdateState(1026, pData);
    }

    public synchronized void OnEventConfVideoLayoutChanged(IXGMsgData_ConfVideoLayout pData) {
        super.OnEventConfVideoLayoutChanged(pData);

        CXLAppManager.PostCallUpdateState(1020, pData);
    }

    public synchronized void OnEventConfAutoVideoLayoutChanged(IXGMsgData_Boolean pData) {
        super.OnEventConfAutoVideoLayoutChanged(pData);
    }

    public synchronized void OnEventConfFileConvertFailed(IXGMsgData_eventConfFileConvertFailed pData) {
        super.OnEventConfFileConvertFailed(pData);

        CXLAppManager.PostCallUpdateState(4007, null);
    }

    public synchronized void OnEventConfFileStateChanged(IXGMsgData_eventConfFileStateChanged pData) {
        super.OnEventConfFileStateChanged(pData);
    }

    public synchronized void OnEventConfServiceModeChanged(IXGMsgData_eventConfServiceModeChanged pData) {
        super.OnEventConfServiceModeChanged(pData);

        // The cached draw page string is recomputed after the base applies the new mode, so
        // drawing code sees the page of the new mode.
        m_strCurrentDrawPage = GetCurrentDrawPageString();
    }

    public synchronized void OnEventConfMediaCaptionChanged(IXGMsgData_eventConfMediaCaptionChanged pData) {
        super.OnEventConfMediaCaptionChanged(pData);
    }

    public synchronized void OnEventConfCurrentDrawPageChanged(IXGMsgData_eventConfCurrentDrawPageChanged pData) {
        super.OnEventConfCurrentDrawPageChanged(pData);
    }

    public synchronized void OnEventConfCurrentDrawScalingChanged(IXGMsgData_eventConfCurrentDrawScalingChanged pData) {
        super.OnEventConfCurrentDrawScalingChanged(pData);
    }

    public synchronized void OnEventConfWebURLChanged(IXGMsgData_eventConfWebURLChanged pData) {
        super.OnEventConfWebURLChanged(pData);

        CXLAppManager.PostCallUpdateState(1010, pData.m_strURL);
    }

    public synchronized void OnEventConfWebImageChanged(IXGMsgData_eventConfWebImageChanged pData) {
        super.OnEventConfWebImageChanged(pData);

        // The image bytes are written to the fixed path before 1011 is posted, so listeners can
        // load the file on receipt.
        VP8.SaveFile(GetWebImageFilePath(), pData.m_poolData.GetBuffer());

        CXLAppManager.PostCallUpdateState(1011, pData);
    }

    public synchronized void OnEventConfWhiteboardImageChanged(IXGMsgData_eventConfWhiteboardImageChanged pData) {
        super.OnEventConfWhiteboardImageChanged(pData);

        // The image bytes are written to the fixed path before 1012 is posted, so listeners can
        // load the file on receipt.
        VP8.SaveFile(GetWhiteboardImageFilePath(), pData.m_poolData.GetBuffer());

        CXLAppManager.PostCallUpdateState(1012, pData);
    }

    public synchronized void OnEventClearWhiteboardImage(IXGMsgData_eventClearWhiteboardImage pData) {
        super.OnEventClearWhiteboardImage(pData);

        // The stored whiteboard file is deleted before the clear is announced, so it cannot be
        // reloaded after 1007.
        CPUtil.DeleteFile(GetWhiteboardImageFilePath());

        CXLAppManager.PostCallUpdateState(1007, pData);
    }

    public synchronized void OnEventClearWhiteboard(IXGMsgData_eventClearWhiteboard pData) {
        super.OnEventClearWhiteboard(pData);

        CPUtil.DeleteFile(GetWhiteboardImageFilePath());

        CXLAppManager.PostCallUpdateState(1008, pData);
    }

    public synchronized void OnEventAddDrawShape(IXGMsgData_cmdAddDrawShape pData) {
        super.OnEventAddDrawShape(pData);

        // Every drawing change, pointer moves included, posts the same code 5000 with no payload,
        // so listeners redraw from the state the base handler just updated.
        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventAddDrawShapeList(IXGMsgData_cmdAddDrawShapeList pData) {
        super.OnEventAddDrawShapeList(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventAddDrawShapeAll(IXGMsgData_cmdAddDrawShapeAll pData) {
        super.OnEventAddDrawShapeAll(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventDeleteDrawShape(IXGMsgData_cmdDeleteDrawShape pData) {
        super.OnEventDeleteDrawShape(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventDeleteDrawShapeEx(IXGMsgData_cmdDeleteDrawShapeEx pData) {
        super.OnEventDeleteDrawShapeEx(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventDeleteDrawShapeList(IXGMsgData_cmdDeleteDrawShapeList pData) {
        super.OnEventDeleteDrawShapeList(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventDeleteDrawShapeAll(IXGMsgData_cmdDeleteDrawShapeAll pData) {
        super.OnEventDeleteDrawShapeAll(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventDeleteDrawPage(IXGMsgData_cmdDeleteDrawPage pData) {
        super.OnEventDeleteDrawPage(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventPointerEvent(IXGMsgData_cmdPointerEvent pData) {
        super.OnEventPointerEvent(pData);

        CXLAppManager.PostCallUpdateState(5000, null);
    }

    public synchronized void OnEventConfChatMessage(IXGMsgData_eventConfChatMessage pData) {
        super.OnEventConfChatMessage(pData);

        CXLAppManager.PostCallUpdateState(1100, pData);
    }

    public synchronized void OnEventSetVideoOn(IXGMsgData_VideoOn pData) {
        super.OnEventSetVideoOn(pData);

        // The payload is only the boolean, not the whole message.
        CXLAppManager.PostCallUpdateState(1600, pData.m_bVideoOn);
    }

    public synchronized void OnEventMuteAudioInput(IXGMsgData_Boolean pData) {
        super.OnEventMuteAudioInput(pData);

        // The payload is only the boolean mute value.
        CXLAppManager.PostCallUpdateState(1601, pData.m_bValue);
    }

    public synchronized void OnEventConfServerRecordingStopped() {
        super.OnEventConfServerRecordingStopped();

        CXLAppManager.PostCallUpdateState(1510, null);
    }

    public synchronized void OnEventConfBroadcastOnAirChanged(IXGMsgData_eventConfBroadcastOnAirChanged pData) {
        super.OnEventConfBroadcastOnAirChanged(pData);

        CXLAppManager.PostCallUpdateState(1021, pData);
    }

    public synchronized void OnEventConfMultiMonitorInfoChanged(IXGMsgData_eventConfMultiMonitorInfoChanged pData) {
        super.OnEventConfMultiMonitorInfoChanged(pData);
    }

    public synchronized void OnEventConfMultiMonitorVideoEnabled() {
        super.OnEventConfMultiMonitorVideoEnabled();

        CXLAppManager.PostCallUpdateState(1022, null);
    }

    public synchronized void OnEventConfMultiMonitorVideoDisabled() {
        super.OnEventConfMultiMonitorVideoDisabled();

        CXLAppManager.PostCallUpdateState(1023, null);
    }

    public synchronized void OnEventWaitingRoomUserInfoChanged(IXGMsgData_WaitingRoomChat pData) {
        super.OnEventWaitingRoomUserInfoChanged(pData);

        // Waiting-room events post their message objects as received, with codes 7000 to 7003.
        CXLAppManager.PostCallUpdateState(7000, pData);
    }

    public synchronized void OnEventWaitingRoomMoveRequested(IXGMsgData_String pData) {
        super.OnEventWaitingRoomMoveRequested(pData);

        CXLAppManager.PostCallUpdateState(7001, pData);
    }

    public synchronized void OnEventWaitingRoomChatRuleChanged(IXGMsgData_WaitingRoomSettings pData) {
        super.OnEventWaitingRoomChatRuleChanged(pData);

        CXLAppManager.PostCallUpdateState(7002, pData);
    }

    public synchronized void OnEventWaitingRoomUserKickedOut(IXGMsgData_WaitingRoomSettings pData) {
        super.OnEventWaitingRoomUserKickedOut(pData);

        CXLAppManager.PostCallUpdateState(7003, pData);
    }

    public synchronized void OnEventRequestUserDeviceInfo(final IXGMsgData_Integer pData) {
        super.OnEventRequestUserDeviceInfo(pData);

        // The reply is built later through PostMessage. The requester index is copied into the
        // reply so the server can route it back.
        CXLAppManager.PostMessage(() -> {
            IXGMsgData_DeviceInfo pInfo = new IXGMsgData_DeviceInfo();
            pInfo.m_nRequesterIndex = pData.m_nValue;
            pInfo.m_bApplyNoiseCanceling = CXLAppManager.theCallManager.GetEnableNoiseSuppressor();
            // 품질 단계 3을 제외한 값으로 전달
            int nSendVideoQuality = CXLAppManager.theVideoManager.GetSendVideoQuality();
            // Reverses the skipped quality step. Values of 4 and above are reported one lower, so
            // a local 5 goes out as 4 while 2 stays 2. OnEventCommandUserDeviceInfo applies the
            // inverse mapping.
            pInfo.m_nSendNetworkQuality = (nSendVideoQuality >= 4) ? nSendVideoQuality - 1 : nSendVideoQuality;
            int nRecvVideoQuality = CXLAppManager.theVideoManager.GetReceiveVideoQuality();
            pInfo.m_nRecvNetworkQuality = (nRecvVideoQuality >= 4) ? nRecvVideoQuality - 1 : nRecvVideoQuality;

            // Each device list sits in its own try block. A JSON failure leaves only that list and
            // its selection unset, and the reply is still sent.
            try {
                JSONArray l = new JSONArray();

                JSONObject o = new JSONObject();

                o.put("text", CXLAppManager.GetLocalizedString(R.string.Device_FrontCamera));
                o.put("deviceId", "Front");
                o.put("label", CXLAppManager.GetLocalizedString(R.string.Device_FrontCamera));

                l.put(o);

                JSONObject o1 = new JSONObject();

                o1.put("text", CXLAppManager.GetLocalizedString(R.string.Device_BackCamera));
                o1.put("deviceId", "Back");
                o1.put("label", CXLAppManager.GetLocalizedString(R.string.Device_BackCamera));

                l.put(o1);

                pInfo.m_strCameraList = l.toString();
                // The selected camera ID must match one of the two deviceId values listed above.
                pInfo.m_strSelectedCameraID = CXLAppManager.theVideoManager.IsFrontCamera() ? "Front" : "Back";
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray l = new JSONArray();

                JSONObject o = new JSONObject();

                o.put("text", CXLAppManager.GetLocalizedString(R.string.Device_Mike));
                o.put("deviceId", "Mike");
                o.put("label", CXLAppManager.GetLocalizedString(R.string.Device_Mike));

                l.put(o);

                pInfo.m_strMikeList = l.toString();
                pInfo.m_strSelectedMikeID = "Mike";
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONArray l = new JSONArray();

                JSONObject o = new JSONObject();

                o.put("text", CXLAppManager.GetLocalizedString(R.string.Device_Speaker));
                o.put("deviceId", "Speaker");
                o.put("label", CXLAppManager.GetLocalizedString(R.string.Device_Speaker));

                l.put(o);

                pInfo.m_strSpeakerList = l.toString();
                pInfo.m_strSelectedSpeakerID = "Speaker";
            }
            catch (JSONException e) {
                e.printStackTrace();
            }

            ResponseUserDeviceInfo(pInfo);
        });
    }

    public synchronized void OnEventCommandUserDeviceInfo(IXGMsgData_CommandDeviceInfo pData) {
        super.OnEventCommandUserDeviceInfo(pData);

        // Command types 2, 4, 5 and 6 are handled; any other type only runs the base handler. The
        // quality cases rewrite pData in place before applying it.
        switch(pData.m_nCommandType) {
        case 2:
            CXLAppManager.theCallManager.SetEnableNoiseSuppressor(pData.m_bChangeBooleanValue);
            break;
        case 4:
            // A remote 3 becomes local 4 and a remote 4 becomes 5, while 2 stays 2. This is the
            // inverse of the mapping used when reporting.
            if (pData.m_nChangeIntegerValue >= 3) pData.m_nChangeIntegerValue++; // 품질 단계 3을 건너뜀
            CXLAppManager.theVideoManager.SetSendVideoQuality(pData.m_nChangeIntegerValue);
            break;
        case 5:
            if (pData.m_nChangeIntegerValue >= 3) pData.m_nChangeIntegerValue++; // 품질 단계 3을 건너뜀
            // Unlike the join path, receive quality is set here through the one-argument overload.
            CXLAppManager.theVideoManager.SetReceiveVideoQuality(pData.m_nChangeIntegerValue);
            break;
        case 6: {
            // Only the exact strings "Front" and "Back" switch the camera; any other value does
            // nothing.
            if (pData.m_strChangeStringValue.compareTo("Front") == 0)
                CXLAppManager.theVideoManager.FlipCamera(false, true);
            else if (pData.m_strChangeStringValue.compareTo("Back") == 0)
                CXLAppManager.theVideoManager.FlipCamera(false, false);
            break;
        }}
    }

    public synchronized void OnEventConfGroupMessage(IXGMsgData_GroupMessage pData) {
        super.OnEventConfGroupMessage(pData);

        // Only the message text is posted, not the group message object.
        CXLAppManager.PostCallUpdateState(8004, pData.m_strMessage);
    }

    public synchronized void OnEventConfGroupTimerStarted(IXGMsgData_eventConfTimerStarted pData) {
        super.OnEventConfGroupTimerStarted(pData);

        // Posts the seconds left. For example, a 600-second timer with 150 seconds already elapsed
        // posts 450.
        CXLAppManager.PostCallUpdateState(8005, (pData.m_dwTimeSeconds - pData.m_dwElapsedTime));
    }

    public synchronized void OnEventConfGroupTimerStopped(IXGMsgData_eventConfTimerStopped pData) {
        super.OnEventConfGroupTimerStopped(pData);

        CXLAppManager.PostCallUpdateState(8006, null);
    }

    public synchronized void OnEventConfGroupTimerAlarm(IXGMsgData_TimerAlarmInfo pData) {
        super.OnEventConfGroupTimerAlarm(pData);

        String strMsg = "";

        // Chooses the Korean or English server text in the same way as the close warning. If both
        // are empty, the result starts with a bare newline.
        if (CXLAppManager.IsKorean() && !CPString.IsEmpty(pData.m_strMessage))
            strMsg = pData.m_strMessage;
        else if (!CPString.IsEmpty(pData.m_strEngMessage))
            strMsg = pData.m_strEngMessage;

        // Seconds are turned into whole minutes by integer division, so 150 seconds shows as 2
        // minutes and 59 seconds as 0.
        strMsg = strMsg + "\n" + String.format(CXLAppManager.GetLocalizedString(R.string.Msg_NotifyGroupClose), pData.m_dwAlarmSecondsAgo / 60);

        CXLAppManager.PostCallUpdateState(8007, strMsg);
    }

    public synchronized void OnEventConfAutoText(IXGMsgData_STTInfo pInfo) {
        super.OnEventConfAutoText(pInfo);

        // The speech-to-text result is posted as received with code 9000.
        CXLAppManager.PostCallUpdateState(9000, pInfo);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // navigation mode

    public int GetNavigationSingleVideoUser() {
        // Always returns -1, whatever the conference state.
        return -1;
    }
}
