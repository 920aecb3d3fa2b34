package com.jalvifen.cxl.src;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallDetailInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallIndexAndID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallIndexAndIDList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RTCOffer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SDP;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetConfRecordingConsent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_closeConfMedia;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeEx;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_deleteConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getCCTVInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getCCTVList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_inviteConfDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_makeCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_makeGroupCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_modifyConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfFilePage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfUserCamera;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfVideoLayoutCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_openConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_reserveCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getCCTVInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getCCTVList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfMediaCaption;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMultiMonitorPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfCowork;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfMediaFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfMediaLive;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startMultiMonitor;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_unselectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_videoCamInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointer;

public class CMXGClientManager extends CMXGatewayManager
{
//	---------------------------------------------------------------------------
//	Protected Data Field
//	---------------------------------------------------------------------------
	protected	IXGMsgData_ConfInfo		m_confInfo;

	/**
	 * Own attendee index, sent as the user index when deleting shapes.
	 */
	protected	int						m_nMyAttdIndex;

	protected	String					m_strFileIndex;
	protected	int						m_nTotalPageNum;
	protected	int						m_nCurrentPage;

	/**
	 * Page identifier sent with pointer and delete-shape requests.
	 */
	protected	String					m_strCurrentDrawPage;
	/**
	 * Shape currently being drawn, or null when none is in progress; cleared by finishing or
	 * deleting shapes.
	 */
	protected	IXGMsgElement_drawShape	m_shapeCurrent;


//     --------------------------------------------------------------------------
//     ToDevice Command to Conference Server
//     --------------------------------------------------------------------------
//      Conference Control Command
    public final int IsConfAccessLocked( IXGMsgData_Boolean dataResponse )
    {
        // The query's answer comes back in dataResponse; the int return is only the call status, 0
        // meaning success as elsewhere in this class.
        return InvokeResponseDataMessage("isConfAccessLocked", dataResponse);
    }

    public final int LockConfAccess( IXGMsgData_Boolean dataRequest )
    {
        return InvokeDataMessage("LockConfAccess", dataRequest);
    }

    public final int SetConfVideoLayout(IXGMsgData_setConfVideoLayout dataRequest, IXGMsgData_response_setConfVideoLayout dataResponse)
    {
        return InvokeDataMessage("setConfVideoLayout", dataRequest, dataResponse);
    }

    public final int MoveConfVideoLayoutCell( IXGMsgData_moveConfVideoLayoutCell dataRequest )
    {
        return InvokeDataMessage("moveConfVideoLayoutCell", dataRequest);
    }

    public final int SelectConfUserVideo( IXGMsgData_selectConfUserVideo dataRequest )
    {
        // Selection commands use the void-message helper, unlike most commands in this class.
        return InvokeVoidDataMessage("selectConfUserVideo", dataRequest);
    }

    public final int UnselectConfUserVideo( IXGMsgData_unselectConfUserVideo dataRequest )
    {
        return InvokeVoidDataMessage("unselectConfUserVideo", dataRequest);
    }

    public final int UnselectConfUserVideoAll()
    {
        return InvokeVoidDataMessage("unselectConfUserVideoAll");
    }

    public final int StartMultiMonitor( IXGMsgData_startMultiMonitor dataRequest )
    {
        return InvokeDataMessage("startMultiMonitor", dataRequest);
    }

    public final int StopMultiMonitor()
    {
        return InvokeDataMessage("stopMultiMonitor");
    }

    public final int SetMultiMonitorPage( IXGMsgData_setMultiMonitorPage dataRequest)
    {
        return InvokeDataMessage("setMultiMonitorPage", dataRequest);
    }

    public final int SendMultiMonitorImage( IXGMsgData_ImageInfo dataRequest )
    {
        return InvokeDataMessage("sendMultiMonitorImage", dataRequest);
    }


//      Cowork Command
    public final int VideoCamInfo( boolean bVideoInstalled )
    {
        IXGMsgData_videoCamInfo dataRequest = new IXGMsgData_videoCamInfo();

        dataRequest.m_bInstalled = bVideoInstalled;

        return VideoCamInfo(dataRequest);
    }

    public final int VideoCamInfo( IXGMsgData_videoCamInfo dataRequest )
    {
        return InvokeDataMessage("videoCamInfo", dataRequest);
    }

    public final int StartConfCowork( IXGMsgData_startConfCowork dataRequest )
    {
        return InvokeDataMessage("startConfCowork", dataRequest);
    }

    public final int StopConfCowork()
    {
        return InvokeDataMessage("stopConfCowork");
    }

    public final int StartConfMediaFile( IXGMsgData_startConfMediaFile dataRequest )
    {
        return InvokeDataMessage("startConfMediaFile", dataRequest);
    }

    public final int StartConfMediaLive(IXGMsgData_startConfMediaLive dataRequest)
    {
        return InvokeDataMessage("startConfMediaLive", dataRequest);
    }

    public final int StopConfMedia()
    {
        return InvokeDataMessage("stopConfMedia");
    }

    public final int CloseConfMedia( IXGMsgData_closeConfMedia dataRequest )
    {
        return InvokeDataMessage("closeConfMedia", dataRequest);
    }

    public final int SendConfMediaCaption( IXGMsgData_sendConfMediaCaption dataRequest )
    {
        return InvokeVoidDataMessage("sendConfMediaCaption", dataRequest);
    }

    public final int OpenConfFile( IXGMsgData_openConfFile dataRequest )
    {
        return InvokeDataMessage("openConfFile", dataRequest);
    }

    /**
     * Synchronized so the read of m_nCurrentPage, the server call and the update happen as one
     * step; two concurrent moves cannot both capture the same previous page.
     */
    public final synchronized int MoveConfFilePage( IXGMsgData_moveConfFilePage dataRequest )
    {
        int		nPrevPageNo = m_nCurrentPage;

        int		nResult = InvokeVoidDataMessage("moveConfFilePage", dataRequest);

        if(nResult == 0)
        {
            // The local page number advances only when the server call returned 0, and the
            // previous page is captured before the call so the callback can report the transition,
            // e.g. from page 2 to page 5 of m_nTotalPageNum.
            m_nCurrentPage = dataRequest.m_nPageNo;

            OnMoveConfFilePage(m_strFileIndex, m_nTotalPageNum, nPrevPageNo, dataRequest.m_nPageNo);
        }

        return nResult;
    }

    public final int GetConfFileImage( IXGMsgData_getConfFileImage dataRequest, IXGMsgData_response_getConfFileImage dataResponse )
    {
        return InvokeDataMessage("getConfFileImage", dataRequest, dataResponse);
    }

    public final int AppendConfFile( IXGMsgData_appendConfFile dataRequest, IXGMsgData_response_appendConfFile dataResponse )
    {
        // The trailing -1 is an extra argument to the invoke helper that other file commands do
        // not pass.
        int	nResult = InvokeDataMessage("appendConfFile", dataRequest, dataResponse, -1);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    public final int ModifyConfFile( IXGMsgData_modifyConfFile dataRequest )
    {
        return InvokeDataMessage("modifyConfFile", dataRequest);
    }

    public final int DeleteConfFile( IXGMsgData_deleteConfFile dataRequest )
    {
        return InvokeDataMessage("deleteConfFile", dataRequest);
    }

    public final int CancelConfFile( IXGMsgData_Index dataRequest )
    {
        return InvokeDataMessage("cancelConfFile", dataRequest);
    }


//      Control Right Command
    public final int AcquireConfUserRight( IXGMsgData_acquireConfUserRight dataRequest, IXGMsgData_response_acquireConfUserRight dataResponse )
    {
        return InvokeDataMessage("acquireConfUserRight", dataRequest, dataResponse);
    }

    public final int AssignConfUserRight( IXGMsgData_assignConfUserRight dataRequest, IXGMsgData_response_assignConfUserRight dataResponse )
    {
        return InvokeDataMessage("assignConfUserRight", dataRequest, dataResponse);
    }

    public final int ReleaseConfUserRight( IXGMsgData_releaseConfUserRight dataRequest, IXGMsgData_response_releaseConfUserRight dataResponse )
    {
        return InvokeDataMessage("releaseConfUserRight", dataRequest, dataResponse);
    }

    public final int SendConfUserRightRequestResult( IXGMsgData_sendConfUserRightRequestResult dataRequest )
    {
        return InvokeDataMessage("sendConfUserRightRequestResult", dataRequest);
    }


//      UserState Command
    public final int AssignConfUserState( IXGMsgData_assignConfUserState dataRequest )
    {
        return InvokeDataMessage("assignConfUserState", dataRequest);
    }


//      Mode Command
    public final int SetConfServiceMode(int nServiceMode, String strUserString)
    {
        // 19: permission denied
        if(!IsPresenterRight())
            return 19;

        IXGMsgData_setConfServiceMode		dataRequest = new IXGMsgData_setConfServiceMode();
        IXGMsgData_response_setConfServiceMode	dataResponse = new IXGMsgData_response_setConfServiceMode();

        dataRequest.m_serviceMode.m_nViewMode = nServiceMode;
        dataRequest.m_serviceMode.m_strUserString = strUserString;
        // The user string is applied only when it is non-empty, so passing null or "" keeps the
        // server's current user string while still changing the view mode.
        dataRequest.m_bApplyUserString = !CPString.IsEmpty(strUserString);

        return SetConfServiceMode(dataRequest, dataResponse);
    }

    public int SetConfServiceMode( IXGMsgData_setConfServiceMode dataRequest, IXGMsgData_response_setConfServiceMode dataResponse)
    {
        return InvokeDataMessage("setConfServiceMode", dataRequest, dataResponse);
    }


//      Call Out Command
    public final int MakeCall( IXGMsgData_makeCall dataRequest )
    {
        return InvokeDataMessage("makeCall", dataRequest);
    }

    public final int AddCallToUser( IXGMsgData_CallDetailInfo dataRequest, IXGMsgData_CallIndexAndID dataResponse )
    {
        return InvokeDataMessage("addCallToUser", dataRequest, dataResponse);
    }

    public final int MakeCallToUser( IXGMsgData_CallDetailInfo dataRequest, IXGMsgData_CallIndexAndID dataResponse )
    {
        return InvokeDataMessage("makeCallToUser", dataRequest, dataResponse);
    }

    public final int AddCallToDevice( IXGMsgData_CallDetailInfo dataRequest, IXGMsgData_CallIndexAndID dataResponse )
    {
        return InvokeDataMessage("addCallToDevice", dataRequest, dataResponse);
    }

    public final int MakeCallToDevice( IXGMsgData_CallDetailInfo dataRequest, IXGMsgData_CallIndexAndID dataResponse )
    {
        return InvokeDataMessage("makeCallToDevice", dataRequest, dataResponse);
    }

    public final int AddCallToUserList( IXGMsgData_CallList dataRequest, IXGMsgData_CallIndexAndIDList dataResponse )
    {
        return InvokeDataMessage("addCallToUserList", dataRequest, dataResponse);
    }

    public final int MakeCallToUserList( IXGMsgData_CallList dataRequest, IXGMsgData_CallIndexAndIDList dataResponse )
    {
        return InvokeDataMessage("makeCallToUserList", dataRequest, dataResponse);
    }

    public final int MakeGroupCall( IXGMsgData_makeGroupCall dataRequest )
    {
        return InvokeDataMessage("makeGroupCall", dataRequest);
    }

    public final int ReserveCall( IXGMsgData_reserveCall dataRequest )
    {
        int	nResult = InvokeDataMessage("reserveCall", dataRequest);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    public final int CancelReserveCall()
    {
        int	nResult = InvokeDataMessage("cancelCall");

        if(nResult != 0)
            return nResult;

        return 0;
    }


//      Current Command
    public final int GetCCTVList( IXGMsgData_getCCTVList dataRequest, IXGMsgData_response_getCCTVList dataResponse )
    {
        return InvokeDataMessage("getCCTVList", dataRequest, dataResponse);
    }

    public final int GetCCTVInfo( IXGMsgData_getCCTVInfo dataRequest, IXGMsgData_response_getCCTVInfo dataResponse )
    {
        return InvokeDataMessage("getCCTVInfo", dataRequest, dataResponse);
    }

    public final int InviteConfDevice( IXGMsgData_inviteConfDevice dataRequest )
    {
        return InvokeDataMessage("inviteConfDevice", dataRequest);
    }

    public final int MoveConfUserCamera(int nUserIndex, boolean bAbsolute, int nPan, int nTilt, int nZoom)
    {
        // 19: permission denied, 68: conference user not found
        if(!IsMasterRight() && !IsPresenterRight())
            return 19;

        // The target is looked up locally first; an unknown index returns 68 before anything is
        // sent.
        CMXGConfUserInfo	pUser = FindConfUserInfo(nUserIndex);

        if(pUser == null)
            return 68;

        // A camera that can neither pan nor tilt is treated as a permission failure (19), even if
        // zoom would be possible.
        if(!pUser.m_bEnablePan && !pUser.m_bEnableTilt)
            return 19;

        IXGMsgData_moveConfUserCamera	dataRequest = new IXGMsgData_moveConfUserCamera();

        // The request carries the attendee index stored on the found user record rather than the
        // index passed in by the caller.
        dataRequest.m_nTargetAttdIndex = pUser.m_nAttdIndex;
        dataRequest.m_bAbsolute = bAbsolute;
        dataRequest.m_nPan = nPan;
        dataRequest.m_nTilt = nTilt;
        dataRequest.m_nZoom = nZoom;

        return MoveConfUserCamera(dataRequest);
    }

    public final int MoveConfUserCamera( IXGMsgData_moveConfUserCamera dataRequest )
    {
        return InvokeDataMessage("moveConfUserCamera", dataRequest);
    }

    public final int IsMikeOn( IXGMsgData_Index dataRequest, IXGMsgData_DeviceOn dataResponse )
    {
        return InvokeDataMessage("isMikeOn", dataRequest, dataResponse);
    }

    public final int IsSpeakerOn( IXGMsgData_Index dataRequest, IXGMsgData_DeviceOn dataResponse )
    {
        return InvokeDataMessage("isSpeakerOn", dataRequest, dataResponse);
    }

    public final int IsCameraOn( IXGMsgData_Index dataRequest, IXGMsgData_DeviceOn dataResponse )
    {
        return InvokeDataMessage("isCameraOn", dataRequest, dataResponse);
    }

    public final int SetMikeOn( IXGMsgData_setDeviceOn dataRequest )
    {
        return InvokeDataMessage("setMikeOn", dataRequest);
    }

    public final int SetSpeakerOn( IXGMsgData_setDeviceOn dataRequest )
    {
        return InvokeDataMessage("setSpeakerOn", dataRequest);
    }

    public final int SetCameraOn(IXGMsgData_setDeviceOn dataRequest)
    {
        return InvokeDataMessage("setCameraOn", dataRequest);
    }

    public final int SetDefaultConfVideoLayout( IXGMsgData dataRequest )
    {
        return InvokeDataMessage("setDefaultConfVideoLayout", dataRequest);
    }

    public final int SetConfRecordingConsent(IXGMsgData_SetConfRecordingConsent dataRequest) {
        return InvokeDataMessage("setConfRecordingConsent", dataRequest);
    }

    // WebRTC
    public int SendOffer(IXGMsgData_SDP dataRequest, IXGMsgData_SDP dataResponse) {
        return InvokeDataMessage("sendOffer", dataRequest, dataResponse);
    }

    public int SendRTCOffer(IXGMsgData_RTCOffer dataRequest, IXGMsgData_SDP dataResponse) {
        return InvokeDataMessage("sendRTCOffer", dataRequest, dataResponse);
    }

    /**
     * Receiving an offer uses the same "sendRTCOffer" message as sending one, as does sending an
     * answer below; the direction is carried by the request data.
     */
    public int RecvRTCOffer(IXGMsgData_RTCOffer dataRequest, IXGMsgData_SDP dataResponse) {
        return InvokeDataMessage("sendRTCOffer", dataRequest, dataResponse);
    }

    public int SendRTCAnswer(IXGMsgData_RTCOffer dataRequest) {
        return InvokeDataMessage("sendRTCOffer", dataRequest);
    }

    public int CloseRTCConnection(IXGMsgData_RTCOffer dataRequest) {
        return InvokeDataMessage("closeRTCConnection", dataRequest);
    }
//     --------------------------------------------------------------------------
//      ToDevice Command to  Server
//     --------------------------------------------------------------------------
//      Mode Command
    public final synchronized int SetDrawMode( boolean bDrawMode )
    {
        if(!IsPresenterRight())
            return 19;

        IXGMsgData_setConfServiceMode		dataRequest = new IXGMsgData_setConfServiceMode();
        IXGMsgData_response_setConfServiceMode	dataResponse = new IXGMsgData_response_setConfServiceMode();

        // The request starts from the current conference service mode so that only the draw flag
        // and start-page flag differ from what the server already holds.
        dataRequest.m_serviceMode.Copy(m_confInfo.m_serviceMode);
        dataRequest.m_serviceMode.m_bDrawMode = bDrawMode;
        dataRequest.m_serviceMode.m_bStartPage = false;

        int nResult = SetConfServiceMode(dataRequest, dataResponse);

        // On failure no change event is raised, so listeners only hear about draw mode changes the
        // server accepted.
        if(nResult != 0)
            return nResult;

        // The event gets a fresh copy of the stored service mode with only the draw flag changed,
        // so listeners never receive the request object, whose start-page flag was forced to
        // false.
        IXGMsgData_ServiceMode	confServiceMode = (IXGMsgData_ServiceMode)m_confInfo.m_serviceMode.Copy();

        confServiceMode.m_bDrawMode = bDrawMode;

        OnConfServiceModeChanged(confServiceMode);

        return nResult;
    }


//      DrawShapeCommand
    public final int AddDrawShape( IXGMsgData_cmdAddDrawShape dataRequest )
    {
        int		nResult = InvokeVoidDataMessage("addDrawShape", dataRequest);

        if(nResult != 0)
            return nResult;

        // The local add event is raised only after the server accepted the shape, so the local
        // drawing does not show shapes the server rejected.
        OnEventAddDrawShape(dataRequest);

        return 0;
    }

    public final int PointerEvent( IXGMsgData_cmdPointerEvent dataRequest )
    {
        int		nResult = InvokeVoidDataMessage("pointerEvent", dataRequest);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Always returns 0, whether or not a shape was in progress or the pointer event reached the
     * server.
     */
    public final synchronized int FinishCurrentDrawShape()
    {
        // The field is read once into a local so the pointer check and the cast act on the same
        // object.
        IXGMsgElement_drawShape			pShapeCurrent = m_shapeCurrent;

        if(pShapeCurrent != null && pShapeCurrent.IsPointer())
        {
            // 3: pointer event finished
            ((IXGMsgElement_drawShapePointer)pShapeCurrent).m_nPointerEvent = 3;

            // A pointer that is still active is closed out on the server with a final event before
            // the local shape is dropped; its result is ignored so the local shape is cleared even
            // if the send fails.
            IXGMsgData_cmdPointerEvent		dataRequest = new IXGMsgData_cmdPointerEvent();
            IXGMsgElement_drawShapePointer	shapePointer = (IXGMsgElement_drawShapePointer)CopyCurrentDrawShape();

            dataRequest.m_strPage = m_strCurrentDrawPage;
            dataRequest.m_shapePointer = shapePointer;

            PointerEvent(dataRequest);
        }

        // The deleted callback fires only when a shape was actually held, so calling this with no
        // shape in progress raises no event and still returns 0.
        if(m_shapeCurrent != null)
        {
            m_shapeCurrent = null;

            OnEventDrawCurrentShapeDeleted();
        }

        return 0;
    }

    public final synchronized int DeleteMyDrawShapeAll()
    {
        IXGMsgData_cmdDeleteDrawShapeEx		dataRequest = new IXGMsgData_cmdDeleteDrawShapeEx();

        dataRequest.m_strPage = m_strCurrentDrawPage;
        // The caller's own attendee index goes with both delete types; the type field selects
        // whether that user's shapes or everyone else's are removed.
        dataRequest.m_nUserIndex = m_nMyAttdIndex;
        // 1: delete own shapes
        dataRequest.m_nType = 1;

        int	nResult = InvokeDataMessage("deleteDrawShapeEx", dataRequest);

        if(nResult != 0)
            return nResult;

        // The in-progress shape is dropped only after the server accepted the delete; on failure
        // it is kept and no event is raised.
        m_shapeCurrent = null;

        OnEventDeleteDrawShapeEx(dataRequest);

        return 0;
    }

    public final synchronized int DeleteOtherDrawShapeAll()
    {
        IXGMsgData_cmdDeleteDrawShapeEx		dataRequest = new IXGMsgData_cmdDeleteDrawShapeEx();

        dataRequest.m_strPage = m_strCurrentDrawPage;
        dataRequest.m_nUserIndex = m_nMyAttdIndex;
        // 2: delete other users' shapes
        dataRequest.m_nType = 2;

        int	nResult = InvokeDataMessage("deleteDrawShapeEx", dataRequest);

        if(nResult != 0)
            return nResult;

        // As with deleting own shapes, local state and the event follow only a successful server
        // call.
        m_shapeCurrent = null;

        OnEventDeleteDrawShapeEx(dataRequest);

        return 0;
    }

}
