package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FeatureInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ProductPolicyInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;

public class CMXGClientManager extends CMXGatewayManager
{
	protected static boolean m_bJoined = false;

	protected static boolean m_bJoinedProcessing = false;

	protected CMXGClientSocket	m_socket = new CMXGClientSocket();
	protected String			m_strSystemID = "";

	protected LoginInfo	m_loginInfo = new LoginInfo();
	protected CMXGUserInfo	m_userLoginInfo = new CMXGUserInfo();

	protected boolean			m_bConnected = false;
	protected String			m_strPeerIPAddr = "";
	
	protected boolean			m_bAudioCreated = false;
	protected boolean			m_bVideoCreated = false;

	protected int				m_nAudioCodec = 0;
	protected int				m_nAudioSampling = 0;
	protected int				m_nAudioBitRate = 0;
	protected int				m_dwAudioTimeStamp = 0;
	protected int				m_dwVideoTimeStamp = 0;
	protected int				m_dwAudioTimeStampDelta = 0;
	protected int				m_dwVideoTimeStampDelta = 0;
	
	protected int				m_nReceivingVideoWidth = 0;
	protected int				m_nReceivingVideoHeight = 0;

	protected CPParamArray<IXGMsgData_ProductPolicyInfo> m_arrProductPolicy = new CPParamArray<IXGMsgData_ProductPolicyInfo>(IXGMsgData_ProductPolicyInfo.class);
	protected IXGMsgData_FeatureInfo 	m_currentProductPolicy = null;
	
	protected IXGMsgData_ConfInfo		m_confInfo = new IXGMsgData_ConfInfo();
	protected IXGMsgData_STTInfo		m_STTInfo = new IXGMsgData_STTInfo();
	
	protected CPParamArray<CMXGConfUserInfo> m_arrConfUser = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
	protected CPParamArray<CMXGConfFileInfo> m_arrConfFile = new CPParamArray<CMXGConfFileInfo>(CMXGConfFileInfo.class);
	protected boolean					m_bP2PEnabled = false;

	protected int					m_nMyAttdIndex = 0;

	protected String					m_strFileIndex = "";
	protected String					m_strFileName = "";
	protected int						m_nTotalPageNum = 0;
	protected int						m_nCurrentPage = 0;

	protected CMXGConfUserMap			m_mapUser = new CMXGConfUserMap();
	protected CMXGConfUserMap			m_mapJoinedUser = new CMXGConfUserMap();
	protected CMXGConfUserMapByString	m_mapStringUser = new CMXGConfUserMapByString();
	protected CMXGConfUserMapByString	m_mapStringUserByID = new CMXGConfUserMapByString();
	protected CMXGConfFileMapByString	m_mapStringFile = new CMXGConfFileMapByString();
	protected CPDWordArray		m_arrPeerUserIndex = new CPDWordArray();
	protected CPDWordArray		m_arrSelectedPeerUserIndex = new CPDWordArray();
	protected CPDWordArray		m_arrSpeakerUserIndex = new CPDWordArray();
	protected CPDWordArray		m_arrSelectedSpeakerUserIndex = new CPDWordArray();

	protected String 			m_strMediaCaption = "";
	protected boolean			m_bRealDocumentMode = false;
	protected int				m_nRealDocumentWidth = 0;
	protected int				m_nRealDocumentHeight = 0;
	protected CPRect			m_rcDrawingRect = new CPRect();
	
	/**
	 * Both scaling arrays have 9 slots and are read by the same index.
	 */
	protected boolean			m_abServiceModeDrawScaling[] = new boolean[9];
	protected double			m_afServiceModeDrawScaling[] = new double[9];
	/**
	 * Shape type 2 and line width 2 are the drawing defaults, with red as the default color.
	 */
	protected int				m_nCurrentDrawShapeType = 2;
	protected boolean			m_bCurrentDrawFluorescent = false;
	protected int				m_nCurrentDrawLineWidth = 2;
	protected CPColor			m_currentDrawColor = new CPColor(0xff, 0x00, 0x00);
	protected String			m_strCurrentDrawPage = "";
	protected IXGMsgElement_drawShape	m_shapeCurrent = null;
	
	protected CPMap<Integer, DrawScalingInfo>	m_mapDrawScaling = new CPMap<Integer, DrawScalingInfo>();
	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage = new CPMap<String, IXGMsgElement_drawPage>();
	protected Object					m_lockDraw = new Object();

	protected Object					m_lockMediaCaption = new Object();

	protected String 					m_strPresenterWebURL = "";
	protected int						m_nVideoLayoutID = -1;
	protected String					m_strVideoLayoutOptions = "";
	protected IXGMsgData_VideoLayout	m_videoLayout = new IXGMsgData_VideoLayout();
	protected Boolean					m_bAutoVideoLayout = false;
	
	protected IXGRTPVideoHeader_VIDEOLAYOUT m_rtpVideoLayout = new IXGRTPVideoHeader_VIDEOLAYOUT();

	protected int						m_nGroupRoomNum = 0;
	/**
	 * The own group room index starts at 1, not 0.
	 */
	protected int						m_nMyGroupRoomIndex = 1;
	protected CPParamArray<IXGMsgData_groupChangedInfo> m_arrGroupRoom = new CPParamArray<IXGMsgData_groupChangedInfo>(IXGMsgData_groupChangedInfo.class);

	public CMXGClientManager()
	{
		// The socket reports back to this manager, so its owner is set before anything else.
		m_socket.SetOwner(this);
		m_strSystemID = CPString.CreateGUID();

		// one entry per group room
		m_nGroupRoomNum = 0;
		m_nMyGroupRoomIndex = 1;
		// The array always holds 14 entries, and entry i has group room index i.
		for (int i = 0; i < 14; i++) {
			IXGMsgData_groupChangedInfo groupinfo = new IXGMsgData_groupChangedInfo();
			groupinfo.m_nGroupRoomIndex = i;
			m_arrGroupRoom.Add(groupinfo);
		}

		// The thread wakes every 1000 ms; OnWaitThreadTimeout prints socket stats on each wake
		// when debug logging is on.
		SetThreadTimeout(1000);
	}

	@Override
	protected void OnCreateThread() {
		SetThreadDescription("CMXGClientManager");
        super.OnCreateThread();
    }

	@Override
    protected void OnWaitThreadTimeout() {
        if (CMConfMobileEnv.DEBUG_LOG) {
            m_socket.PrintStat();
        }
	}

	@Override
	public boolean Create() {
		// The shared handler must have its owner set and handlers registered before the base
		// thread is created by super.Create.
		CXLAppManager.theHandler.SetOwner(this);
		CXLAppManager.theHandler.RegisterHandlers();
	    return super.Create();
	}

	@Override
	public void Destroy() {
		// Logout runs before the base class is destroyed, so the socket is closed while this
		// manager still exists.
		Logout();
		super.Destroy();
	}

	public void SetVersion(String strVersion) {
		m_socket.SetVersion(strVersion);
	}

	public void RegisterVideoChannel(int nAttdIndex) {
		m_socket.RegisterVideoChannel(nAttdIndex);
	}

	public void UnregisterVideoChannel(int nAttdIndex) {
		m_socket.UnregisterVideoChannel(nAttdIndex);
	}

	@Override
	public final int PostHandler(
		final CMXGatewaySocket socket,
		IXGMsgMessage msg,
		IXGMsgMessage msgResult
	) {
		// The message is copied because the caller may reuse or change it once this returns; the
		// result message is passed through uncopied. Always returns 0, since the real work runs
		// later on the app message queue.
		final IXGMsgMessage message = (IXGMsgMessage) msg.Copy();
		final IXGMsgMessage messageR = msgResult;

		// ProcessHandler runs on the app message thread, not the socket thread, so handlers can
		// touch UI-side state.
		CXLAppManager.PostMessage(() -> socket.ProcessHandler(message, messageR));
		return 0;
	}

	// socket interface
	public final boolean IsBlockMessage() {
		return m_socket.IsBlockMessage();
	}

	public final void BlockMessage(boolean bBlocking) {
		m_socket.BlockMessage(bBlocking);
	}

	public final void ClearEventMessage() {
		m_socket.ClearEventMessage();
	}

	public final boolean Connect(
		String strUserID,
		String strIPAddr,
		int nPort,
		CPEvent eventCancel
	) {
		CPAPI.INFO("Connect(userid=%s, ipaddr=%s, port=%d)", strUserID, strIPAddr, nPort);

		// A second Connect while connected returns true at once, keeping the old user ID and
		// address. m_strPeerIPAddr only changes on a new connection.
		if (m_bConnected)
			return true;
		if (!m_socket.Connect(strUserID, strIPAddr, nPort, 0, eventCancel))
			return false;

		m_bConnected = true;
		m_strPeerIPAddr = strIPAddr;
		return true;
	}

	public final void Disconnect() {
		m_socket.Close();
		m_bConnected = false;
	}

	public final int StartUp(
			IXGMsgData_CryptoInfo cryptoInfo,
			String strVersion,
			String strSiteCode) {

		m_socket.SetSiteCode(strSiteCode);
		// With no crypto info, startup is skipped and 0 is returned, so login goes on without
		// setting keys on the socket. The site code is set on the socket either way.
		if (cryptoInfo == null)
			return 0;

		IXGMsgData_startup 	startupReq = new IXGMsgData_startup();
		IXGMsgData_response_startup	startupRsp = new IXGMsgData_response_startup();

		startupReq.m_strVersion = strVersion;
		startupReq.m_strSiteCode = strSiteCode;
		startupReq.m_cryptoInfo.Copy(cryptoInfo);
		byte []publicModulusBytes = null;
		byte []privateModulusBytes = null;
		
		// generate a key pair and send the public key with the startup request
		long pki = VP8.NewPKIKey();
	    publicModulusBytes = VP8.GetPKIPublicKey(pki);
		privateModulusBytes = VP8.GetPKIPrivateKey(pki);
	    // The native key handle is freed right after its bytes are read, so only the byte copies
	    // below stay valid.
	    VP8.FreePKIKey(pki);
	    
	    // Both key halves are required; if either is null the session is dropped and 30 is
	    // returned before any startup request is sent.
	    if (publicModulusBytes == null || privateModulusBytes == null) {
			Logout();
			return 30;
	    }
	    
	    // The pools are appended to, not replaced, so a cryptoInfo reused across logins keeps
	    // earlier key bytes ahead of the new ones. Only the public key goes into the request.
	    cryptoInfo.m_poolPublicKey.AddData(publicModulusBytes);
	    cryptoInfo.m_poolPrivateKey.AddData(privateModulusBytes);
		startupReq.m_cryptoInfo.m_poolPublicKey.Copy(cryptoInfo.m_poolPublicKey);

		// Startup uses a fixed 60000 ms timeout instead of the socket's invoke timeout.
		int nStartupResult = InvokeDataMessage("startup", startupReq, startupRsp, 60000);
	    if (nStartupResult != 0) {
			Logout();
			return nStartupResult;
	    }
	    
		cryptoInfo.m_poolEncodedSignalKey.Copy(startupRsp.m_cryptoInfo.m_poolEncodedSignalKey);
		cryptoInfo.m_poolEncodedRTPKey.Copy(startupRsp.m_cryptoInfo.m_poolEncodedRTPKey);		
	    
		// decrypt the signal and RTP keys returned by the server with the private key
		long pkiPrv = VP8.NewPKIPrivateKey(cryptoInfo.m_poolPrivateKey.GetBuffer());
		byte[] ais = VP8.PKIPrivateDecrypt(pkiPrv, cryptoInfo.m_poolEncodedSignalKey.GetBuffer());
		byte[] aic = VP8.PKIPrivateDecrypt(pkiPrv, cryptoInfo.m_poolEncodedRTPKey.GetBuffer());
	    VP8.FreePKIKey(pkiPrv);
	    
	    // A null from either decrypt drops the session and returns 30, the same code used for a
	    // key generation failure.
	    if (ais == null || aic == null) {
			Logout();
			return 30;
	    }
	    
	    m_socket.SetCryptoInfo(cryptoInfo, ais, aic);
	    return 0;
	}

	public final int Login(
		String strServerIPAddr,
		int nServerPort,
		IXGMsgData_CryptoInfo cryptoInfo,
		IXGMsgData_login dataRequest,
		IXGMsgData_response_login dataResponse
	) {
        CPAPI.INFO("CMXGClientManager::Login(ipaddr=%s, serverport=%d)", strServerIPAddr, nServerPort);
		// A fresh CPEvent is passed, so this connect cannot be cancelled from outside. If already
		// connected, Connect returns true and the current socket is reused.
		if (!Connect(dataRequest.m_strUserID, strServerIPAddr, nServerPort, new CPEvent()))
			return 18;

		dataRequest.m_strSystemID = m_strSystemID;
		dataRequest.m_strIPAddr = m_socket.GetSocketIPAddress();

        CPAPI.INFO("CMXGClientManager::Login Info [strSystemID=%s, strIPAddr=%s)",
				dataRequest.m_strSystemID,
				dataRequest.m_strIPAddr);

		// StartUp already logs out on its own failures, so only its result is passed back here.
		int nResult = StartUp(cryptoInfo, dataRequest.m_strVersion, dataRequest.m_strSiteCode);
		if (nResult != 0)
			return nResult;

		nResult = InvokeDataMessage("login", dataRequest, dataResponse, 60000);
		if (nResult != 0) {
			Logout();
			return nResult;
		}

		// Login details are saved only after a successful login, so a failed attempt leaves the
		// last good values in place.
		m_loginInfo.strServerIPAddr = strServerIPAddr;
		m_loginInfo.nServerPort = nServerPort;
		m_loginInfo.cryptoInfo.Copy(cryptoInfo);
		m_loginInfo.dataRequest.Copy(dataRequest);
		m_loginInfo.dataResponse.Copy(dataResponse);

		m_userLoginInfo.Copy(dataResponse.m_userInfo);

		//
		// RTP tunneling
		//
		m_socket.SetSessionEstablished();
		m_socket.EnableIdleChecking(dataResponse.m_bEnableIdleChecking);

		// Audio and video RTP go to the host given to Connect, with the ports taken from the login
		// response.
		CPSocketAddress saudio = new CPSocketAddress(m_strPeerIPAddr, dataResponse.m_nAudioPort);
		CPSocketAddress svideo = new CPSocketAddress(m_strPeerIPAddr, dataResponse.m_nVideoPort);
		m_socket.SetPeerAudioRTPAddress(saudio);
		m_socket.SetPeerVideoRTPAddress(svideo);

		try {
			m_socket.TunnelingUDP();
		} catch (java.lang.InterruptedException ex) {
			// An interrupt during tunneling returns 5 without logging out, so the connection stays
			// open.
			return 5;
		}

		// On success, the result of the product policy request is what Login returns.
		return GetProductPolicyList();
	}

	public void Logout() {
		Logout(false);
	}
	public void Logout(boolean bFromEvent) {
		// m_bClosedBySelf is true for a local logout and false when the logout comes from an
		// event. It is set before Disconnect so the socket can tell the two apart while closing.
		m_socket.m_bClosedBySelf = !bFromEvent;

		Disconnect();
	}

	public final synchronized String GetCurrentMediaCaption() { return m_strMediaCaption; }
	public final synchronized void SetCurrentMediaCaption(String strCaption) { m_strMediaCaption = strCaption; }

	public final synchronized void SetAudioTimeStampDelta(int dwTimeStampDelta)
	{
		m_dwAudioTimeStampDelta = dwTimeStampDelta;
	}

	public final synchronized void SetVideoTimeStampDelta(int dwTimeStampDelta)
	{
		m_dwVideoTimeStampDelta = dwTimeStampDelta;
	}

	public final boolean SendAudioData(byte []audioData)
	throws java.lang.InterruptedException
	{
		return SendAudioData(audioData, audioData.length);
	}

	public final boolean SendAudioData(byte []audioData, int nDataLength)
	throws java.lang.InterruptedException
	{
		return SendAudioData(new CPPool(audioData, 0, nDataLength));
	}
	public final boolean SendAudioData(CPPool poolAudioData)
	throws java.lang.InterruptedException
	{
		// Audio is dropped unless the user has joined, is not a ghost, and has speaking rights.
		// Returns false without sending in each case.
		if(!IsJoined() || GetMyLoginUserInfo().m_bGhost) {
			return false;
		}
		if(!IsSpeakingAvailableRight()){
			return false;
		}

		return m_socket.SendAudioRTP(1, poolAudioData);
	}

	public final boolean SendVideoData(int nVideoCodec,
		int nVideoWidth, int nVideoHeight,
		boolean bVideoIFrame, byte []videoData)
	{
		return SendVideoData(nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData, videoData.length);
	}

	public final boolean SendVideoData(int nVideoCodec,
		int nVideoWidth, int nVideoHeight,
		boolean bVideoIFrame, byte []videoData,
		int nVideoDataLength)
	{
		if(!IsJoined() || GetMyLoginUserInfo().m_bGhost) {
			return false;
		}

		if(!IsCapturingAvailableRight()){
			return false;
		}

		// Video also needs the server to have selected this user; otherwise false is returned and
		// nothing is sent.
		return !IsVideoSelectedByServer() ? false : m_socket.SendVideoRTP(2,
				nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData, nVideoDataLength);
	}

	public final boolean SendCoworkData(int nVideoCodec,
			int nVideoWidth, int nVideoHeight,
			boolean bVideoIFrame, byte []videoData,
			int nVideoDataLength)
	{
		// Cowork and media video skip the joined, ghost and rights checks that camera video goes
		// through.
		return m_socket.SendVideoRTP(3,
				nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData, nVideoDataLength);
	}

	public final boolean SendMediaVideoData(int nVideoCodec,
			int nVideoWidth, int nVideoHeight,
			boolean bVideoIFrame, byte []videoData)
	{
		return SendMediaVideoData(nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData, videoData.length);
	}

	public final boolean SendMediaVideoData(int nVideoCodec,
			int nVideoWidth, int nVideoHeight,
			boolean bVideoIFrame, byte []videoData,
			int nVideoDataLength)
	{
		return m_socket.SendVideoRTP(5, nVideoCodec,
			nVideoWidth, nVideoHeight, bVideoIFrame, videoData, nVideoDataLength);
	}

	public final int GetChannelFrameCount(int idChannel) {
		return m_socket.GetChannelFrameCount(idChannel);
	}

	public final int GetChannelStreamCount(int idChannel) {
		return m_socket.GetChannelStreamCount(idChannel);
	}

	// channel interface
	public final int InvokeDataMessage(String strInvokeCallee) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.GetHeader().SetCallee(strInvokeCallee);
		return InvokeMessage(msg);
	}

	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.SetData(dataRequest);
		msg.GetHeader().SetCallee(strInvokeCallee);
		return InvokeMessage(msg);
	}

	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, int nTimeout) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.SetData(dataRequest);
		msg.GetHeader().SetCallee(strInvokeCallee);
		return InvokeMessage(msg, nTimeout);
	}
	
	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, IXGMsgData dataResponse) {
		return InvokeDataMessage(strInvokeCallee, dataRequest, dataResponse, m_socket.GetInvokeTimeout());
	}

	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, IXGMsgData dataResponse, int nTimeout) {
		IXGMsgMessage msgRequest = new IXGMsgMessage();
		IXGMsgMessage msgResponse = new IXGMsgMessage();
		msgRequest.SetData(dataRequest);
		msgRequest.GetHeader().SetCallee(strInvokeCallee);

		int nResult = InvokeMessage(msgRequest, msgResponse, nTimeout);
		// The response is read even when the invoke fails, so dataResponse may hold partial or
		// default data; check the result first.
		msgResponse.GetData(dataResponse);
		return nResult;
	}

	public final int InvokeResponseDataMessage(String strInvokeCallee, IXGMsgData dataResponse) {
		IXGMsgMessage msgRequest = new IXGMsgMessage();
		IXGMsgMessage msgResponse = new IXGMsgMessage();
		msgRequest.GetHeader().SetCallee(strInvokeCallee);

		int nResult = InvokeMessage(msgRequest, msgResponse);
		msgResponse.GetData(dataResponse);
		return nResult;
	}

	public final int InvokeResponseDataMessage(String strInvokeCallee, IXGMsgData dataResponse, int nTimeout) {
		IXGMsgMessage msgRequest = new IXGMsgMessage();
		IXGMsgMessage msgResponse = new IXGMsgMessage();
		msgRequest.GetHeader().SetCallee(strInvokeCallee);

		int nResult = InvokeMessage(msgRequest, msgResponse, nTimeout);
		msgResponse.GetData(dataResponse);
		return nResult;
	}

	public final int InvokeVoidDataMessage(String strInvokeCallee) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.GetHeader().SetCallee(strInvokeCallee);

		return InvokeVoid(msg);
	}

	public final int InvokeVoidDataMessage(String strInvokeCallee, IXGMsgData dataRequest) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.SetData(dataRequest);
		msg.GetHeader().SetCallee(strInvokeCallee);

		return InvokeVoid(msg);
	}

	public final int InvokeMessage(IXGMsgMessage msg) {
        IXGMsgMessage msgResult = new IXGMsgMessage();

        int nResult = m_socket.InvokeRequest(msg, msgResult);
		// Only failures are logged; a zero result is returned without a log line.
		if (nResult != 0)
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		return nResult;
	}

}
