package com.jalvifen.cxl.src;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamPtrArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomAndUserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_KeybdEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_MouseEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetBoolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetDouble;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoRes;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCallUserStringChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCancelInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawPageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawScalingChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileConvertFailed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileDeleted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileModified;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFilePageAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileStateChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationCalling;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationEnded;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationWaitingInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInviteToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMediaCaptionChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfStenographTextChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfStenographTextUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimeoutInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoListChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserOptionInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebURLChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWhiteboardImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;

public class CMXGClientManager extends CMXGatewayManager {
	protected IXGMsgData_ConfInfo m_confInfo;
	
	
	// current file
	protected String m_strFileIndex; // empty string means no file
	protected String m_strFileName;
	protected int m_nTotalPageNum;
	protected int m_nCurrentPage;
	
	// media caption
	protected String m_strMediaCaption;

	
	// current drawing targets
	protected String m_strCurrentDrawPage;
	protected IXGMsgElement_drawShape m_shapeCurrent; // null means no shape
	
	protected CPMap<Integer, DrawScalingInfo> m_mapDrawScaling; // atd index -> drawing scaling info
	
	// all draw pages
	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage; // draw page string -> draw page info
	
	// presenter web URL 
	protected String m_strPresenterWebURL;
	
	// auto video layout flag
	protected Boolean m_bAutoVideoLayout;
	
	
	// event handlers
	public synchronized void OnEventConfUserJoined(IXGMsgData_eventConfUserJoined data) {
		// add user to conf
		AddConfUser(data.m_confUserInfo);
		
		// update video layout info
		UpdateVideoLayoutInfo();
	}
	
	public synchronized void OnEventConfUserExited(IXGMsgData_eventConfUserExited data) {
		// remove user(s) from conf
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_confUserInfo.m_nGroupRoomIndex, data.m_confUserInfo.m_nAttdIndex);
		// Each target user first gets the exit callback and is then removed, so the callback still
		// sees the user in the conference.
		int nDstCount = arrDstConfUserList.GetSize();
		int nDst = 0;
		for (nDst = 0; nDst < nDstCount; nDst++) {
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			
			// trigger user on exited event
			OnConfUserExited(pDst, data.m_bEjected);
			
			// remove user from conf
			RemoveConfUser(pDst.m_nAttendType, data.m_bEjected);
		}
		
		// update video layout info
	    UpdateVideoLayoutInfo();
	}
	
	public synchronized void OnEventConfUserAccessStateChanged(IXGMsgData_Boolean data) {
		// The access flag is copied into the conference info without raising an event.
		m_confInfo.m_bUserAccess = data.m_bValue;
	}
	
	public synchronized void OnEventConfCallUserStringChanged(IXGMsgData_eventConfCallUserStringChanged data) {
	}
	
	public synchronized void OnEventConfUserOptionInfoChanged(IXGMsgData_eventConfUserOptionInfoChanged data) {
	}
	
	public synchronized void OnEventConfUserRightRequestResult(IXGMsgData_eventConfUserRightRequestResult data) {
	}
	
	/**
	 * Appending and appended events are handled identically. Both add the file with the same flag.
	 */
	public synchronized void OnEventConfFileAppending(IXGMsgData_eventConfFileAppended data) {
		AddConfFile(data.m_confFileInfo, true);
	}
	
	public synchronized void OnEventConfFileAppended(IXGMsgData_eventConfFileAppended data) {
		AddConfFile(data.m_confFileInfo, true);
	}
	
	/**
	 * The page range is passed on as received.
	 */
	public synchronized void OnEventConfFilePageAppended(IXGMsgData_eventConfFilePageAppended data) {
		// add file page
		AddConfFilePage(data.m_strFileIndex, data.m_nPageFrom, data.m_nPageTo);
	}
	
	public synchronized void OnEventConfFileModified(IXGMsgData_eventConfFileModified data) {
		// find old file
		if (FindConfFileInfo(data.m_strOldFileIndex) == null) {
			return; // old file not found, stop
		}
		
		if (FindConfFileInfo(data.m_strOldFileIndex) == null) {
			return; // old file not found, stop
		}
		
		// update conf file info
		if (!data.m_strOldFileIndex.equals(data.m_confFileInfo.m_strIndex)) {
			// file index changed
			// append new file & remove old file
			AddConfFile(data.m_confFileInfo, true);
			RemoveConfFile(data.m_strOldFileIndex);
		}
		else {
			// file index not changed, simply modify
			AddConfFile(data.m_confFileInfo, true);
		}
	}
	
	public synchronized void OnEventConfFileDeleted(IXGMsgData_eventConfFileDeleted data) {
		RemoveConfFile(data.m_strFileIndex);
	}

	public synchronized void OnEventConfFileConvertFailed(IXGMsgData_eventConfFileConvertFailed data) {
	}
	
	public synchronized void OnEventConfInvited(IXGMsgData_eventConfInvited data) {
	}
	
	public synchronized void OnEventConfInvitationCalling(IXGMsgData_eventConfInvitationCalling data) {
	}
	
	public synchronized void OnEventConfInvitationAccepted(IXGMsgData_eventConfInvitationAccepted data) {
	}
	
	public synchronized void OnEventConfInvitationEnded(IXGMsgData_eventConfInvitationEnded data) {
	}
	
	public synchronized void OnEventConfInvitationWaitingInfoChanged(IXGMsgData_eventConfInvitationWaitingInfoChanged data) {
	}
	
	public synchronized void OnEventConfInviteToUser(IXGMsgData_eventConfInviteToUser data) {
	}
	
	public synchronized void OnEventConfCancelInvitingToUser(IXGMsgData_eventConfCancelInvitingToUser data) {
	}
	
	public synchronized void OnEventConfTimeoutInvitingToUser(IXGMsgData_eventConfTimeoutInvitingToUser data) {
	}
	
	public synchronized void OnEventConfNotiTimeout(IXGMsgData_String data) {
	}
	
	public synchronized void OnEventConfDeviceControlRequest(IXGMsgData_ConfDeviceControlRequest data) {
	}
	
	public synchronized void OnEventConfInfoChanged(IXGMsgData_eventConfInfoChanged data) {
	}
	
	public synchronized void OnEventConfGroupDeviceTurned(IXGMsgData_groupDeviceTurned data){
		int nGroupDeviceType = data.m_nDeviceType;
		int nGroupIndex = data.m_nGroupIndex;
		boolean bTurnOn = data.m_bTurnOn;
		
		// update user atd info
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nGroupIndex);
		// Only users whose video flag actually changes are added to this event. The event is still
		// sent when that list is empty.
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged(); 
		
		// device type 3: video
		if (nGroupDeviceType == 3) {
			// update user video installed flag
			int nAtd = 0;
			for (nAtd = 0; nAtd < arrDstConfUserList.GetSize(); nAtd++) {
				CMXGConfUserInfo pAtd = arrDstConfUserList.GetAt(nAtd);
				if (pAtd.m_bVideoInstalled == bTurnOn) {
					continue;
				}
				
				pAtd.m_bVideoInstalled = bTurnOn;
				eventListChanged.m_arrConfUserList.Add(pAtd);
			}
			
			OnEventConfUserInfoListChanged(eventListChanged);
		}
	}
	
	public synchronized void OnEventConfGroupSpeakerRightAssigned(IXGMsgData_GroupRoomAndUserIndex data){
		int nSpk = data.m_nUserIndex;
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nSpk);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users' speaking right
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// update speaker right (flag 8)
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			// OR-ing in bit 8 keeps the other right bits. For example, a right of 5 becomes 13.
			pDst.m_nRight |= 8;
			
			// update main room speaker right
			if(IsCurrentMainRoom()){
				// The main room copy of the right is touched only while the current room is the
				// main room.
				pDst.m_nMainRight |= 8;
			}
			
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	public synchronized void OnEventConfGroupSpeakerRightReleased(IXGMsgData_GroupRoomAndUserIndex data){
		int nSpk = data.m_nUserIndex;
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nSpk);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users' speaking right
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// clear speaker right (flag 8)
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			// AND-ing with ~8 clears only bit 8. For example, a right of 13 becomes 5 and a right
			// of 5 stays 5.
			pDst.m_nRight &= ~8;
			
			// reset speaking state (3) to none (0)
			if (pDst.m_nState == 3) {
				pDst.m_nState = 0;
			}
			if(IsCurrentMainRoom()){
				pDst.m_nMainRight &= ~8;
				if (pDst.m_nMainState == 3) {
					pDst.m_nMainState = 0;
				}
			}
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	public synchronized void OnEventConfUserGroupChatAllowedState(IXGMsgData_SetDouble data){
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(-1, data.m_nUserIndex);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// update chat allowed state
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			// The cast truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1.
			pDst.m_nChatAllowedState = (int) data.m_fValue;
			
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	public synchronized void OnEventConfUserGroupEnableToDraw(IXGMsgData_SetBoolean data){
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(-1, data.m_nUserIndex);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// update drawing permission
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			pDst.m_bEnableToDraw = data.m_bValue;
			
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	public synchronized void OnEventConfUserInfoChanged(IXGMsgData_eventConfUserInfoChanged data){
		// find user
		CMXGConfUserInfo pUserInfo = FindConfUserInfo(data.m_confUserInfo.m_nAttdIndex);
		// An update for a user who is not in the conference is ignored, and no event is raised.
		if (pUserInfo == null) {
			return;
		}
		
		// copy old user info
		CMXGConfUserInfo usrOld = new CMXGConfUserInfo();
		// The snapshot must be taken before the Copy below overwrites the user. Without it,
		// OnProcessConfUserInfoUpdated would receive the same updated values as both new and old.
		usrOld.Copy(pUserInfo);
		
		// update user info
		pUserInfo.Copy(data.m_confUserInfo);

		// trigger user info updated method
		OnProcessConfUserInfoUpdated(pUserInfo, usrOld);
		
		// trigger user info updated event
		OnConfUserInfoUpdated(pUserInfo);
	}
	
	/**
	 * Two passes are used so that every user is updated before any callback fires, and callbacks
	 * therefore see the whole list in its new state. The old and new lists stay aligned by
	 * position because both are filled together, and users not found are left out of both.
	 */
	public synchronized void OnEventConfUserInfoListChanged(IXGMsgData_eventConfUserInfoListChanged data){
		// backup user list for delayed user info update event processing
		CPParamPtrArray<CMXGConfUserInfo> arrConfUserInfoListOld = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		CPParamPtrArray<CMXGConfUserInfo> arrConfUserInfoListNew = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		
		// update user(s) info
		int nSrc = 0;
		// A source user with no matching local user is skipped silently, so an update for an
		// unknown attendee index has no effect and raises no callback.
		for (nSrc = 0; nSrc < data.m_arrConfUserList.GetSize(); nSrc++) {
			// find destination user
			IXGMsgData_ConfUserInfo pSrc = data.m_arrConfUserList.GetAt(nSrc);
			CMXGConfUserInfo pDst = FindConfUserInfo(pSrc.m_nAttdIndex);
			if (pDst == null) {
				continue;
			}
			
			// backup user info
			CMXGConfUserInfo usrOld = new CMXGConfUserInfo();
			usrOld.Copy(pDst);
			
			// update user info
			pDst.Copy(pSrc);
			
			// backup user info for delayed processing
			arrConfUserInfoListOld.Add(usrOld);
			arrConfUserInfoListNew.Add(pDst);
		}
		
		// trigger user info updated method & event
		for (nSrc = 0; nSrc < arrConfUserInfoListNew.GetSize(); nSrc++) {
			CMXGConfUserInfo usrOld = arrConfUserInfoListOld.GetAt(nSrc);
			CMXGConfUserInfo usrNew = arrConfUserInfoListNew.GetAt(nSrc);
			
			// trigger user info updated method
			OnProcessConfUserInfoUpdated(usrNew, usrOld);
			
			// trigger user info updated event
			OnConfUserInfoUpdated(usrNew);
		}
	}
	
	// conference service mode
	public synchronized void OnEventConfServiceModeChanged(IXGMsgData_eventConfServiceModeChanged data){
		OnConfServiceModeChanged(data.m_serviceMode);
	}
	
	// conference drawing
	public synchronized void OnEventConfCurrentDrawPageChanged(IXGMsgData_eventConfCurrentDrawPageChanged data){
		// A shape still in progress is finished before the page switches, while
		// m_strCurrentDrawPage still names the page it was drawn on.
		if (m_shapeCurrent != null) {
			FinishCurrentDrawShape();
		}
		
		// The page string is stored as received. This happens after any pending shape has been
		// finished.
		m_strCurrentDrawPage = data.m_strDrawPage;
	}
	
	public synchronized void OnEventConfCurrentDrawScalingChanged(IXGMsgData_eventConfCurrentDrawScalingChanged data){
		DrawScalingInfo di = new DrawScalingInfo();
		di.fDrawScalingWidth = data.m_fDrawScalingWidth;
		di.fDrawScalingHeight = data.m_fDrawScalingHeight;
		// SetAt replaces any earlier scaling for the same attendee index, so only the latest
		// scaling per attendee is kept.
		m_mapDrawScaling.SetAt(data.m_nAttdIndex, di);
	}
	
	// conference file operations
	public synchronized void OnEventConfFileStateChanged(IXGMsgData_eventConfFileStateChanged data) {
		// backup old file states
		String strFileIndexOld = m_strFileIndex;
		// The old index and page are kept before the fields are overwritten, because the checks
		// below compare against them.
		int nCurrentPageOld = m_nCurrentPage;
		
		// update file states in manager data
		m_strFileIndex = data.m_strFileIndex;
		m_strFileName = data.m_strFileName;
		m_nTotalPageNum = data.m_nTotalPageNum;
		m_nCurrentPage = data.m_nCurrentPage;

		// process event (open file / close file / move file)
		
		// file index changed
		if (!data.m_strFileIndex.equals(strFileIndexOld)) {
			// close old file
			if (!CPString.IsEmpty(strFileIndexOld)) {
				OnCloseConfFile(strFileIndexOld);
			}
			
			// open new file
			if (data.m_nTotalPageNum != 0) {
				OnOpenConfFile(data.m_strFileIndex, data.m_nTotalPageNum, data.m_nCurrentPage);
			}
			else {
				OnOpenConfFile(data.m_strFileIndex);
			}
			
			return;
		}
		
		// move file page
		if (nCurrentPageOld != data.m_nCurrentPage) {
			OnMoveConfFilePage(data.m_strFileIndex, data.m_nTotalPageNum, nCurrentPageOld, data.m_nCurrentPage);
		}
	}
	
	// conference chat
	public synchronized void OnEventConfChatMessage(IXGMsgData_eventConfChatMessage data){
		// Chat messages are not stored here. They are passed on to the shared chat manager.
		CXLAppManager.theChatManager.OnEventConfChatMessage(data);
	}
	
	// conference stenograph
	public synchronized void OnEventConfStenographTextChanged(IXGMsgData_eventConfStenographTextChanged data) {
	}
	
	public synchronized void OnEventConfStenographTextUpdated(IXGMsgData_eventConfStenographTextUpdated data) {
	}
	
	// conference web
	public synchronized void OnEventConfWebURLChanged(IXGMsgData_eventConfWebURLChanged data) {
		// update conf web URL
		m_strPresenterWebURL = data.m_strURL;
	}
	
	public synchronized void OnEventConfWebImageChanged(IXGMsgData_eventConfWebImageChanged data){
	}
	
	// conference whiteboard
	public synchronized void OnEventConfWhiteboardImageChanged(IXGMsgData_eventConfWhiteboardImageChanged data){
	}
	
	// conference media caption
	public synchronized void OnEventConfMediaCaptionChanged(IXGMsgData_eventConfMediaCaptionChanged data) {
		// update media caption
		m_strMediaCaption = data.m_strCaption;
	}
	
	// conference video
	public synchronized void OnEventConfVideoSelected(){
		// Only the selection flag in m_confInfo is changed. No event is raised.
		m_confInfo.m_bVideoSelected = true;
	}
	
	public synchronized void OnEventConfVideoUnselected(){
		m_confInfo.m_bVideoSelected = false;
	}
	
	public synchronized void OnEventConfVideoStillImageRequested(IXGMsgData_VideoRes data){
	}
	
	public synchronized void OnEventSyncAllConfDocState() {
	}
	
	// conference video layout
	public synchronized void OnEventConfVideoLayoutChanged(IXGMsgData_ConfVideoLayout data) {
		// update current layout info
		SetCurrentVideoLayoutInfo(data);
	}
	
	public synchronized void OnEventConfAutoVideoLayoutChanged(IXGMsgData_Boolean data) {
		// update auto video layout flag
		m_bAutoVideoLayout = data.m_bValue;
	}
	
	// conference desk sharing data exchanging
	public synchronized void OnEventMouseCowork(IXGMsgData_MouseEventInfo data) {
	}
	
	public synchronized void OnEventKeybdCowork(IXGMsgData_KeybdEventInfo data) {
	}
	
	// updating draw shape in current drawing page
	public synchronized void OnEventAddDrawShape(IXGMsgData_cmdAddDrawShape data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		// A shape for a page that is not known locally is dropped.
		if (dpTmp == null) {
			return;
		}
		
		// add new shape to draw page
		dpTmp.m_arrShape.Add(data.m_shape.GetObject(), false);
	}
	
	public synchronized void OnEventAddDrawShapeList(IXGMsgData_cmdAddDrawShapeList data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		// A whole list for an unknown page is dropped, and none of its shapes is added.
		if (dpTmp == null) {
			return;
		}
		
		// add new shapes to draw page
		int nShape = 0;
		for (nShape = 0; nShape < data.m_arrShape.GetSize(); nShape++) {
			IXGMsgElement_drawShape shapePtr = data.m_arrShape.GetAt(nShape);
			
			dpTmp.m_arrShape.Add(shapePtr, false);
		}
		
	}
	
	public synchronized void OnEventAddDrawShapeAll(IXGMsgData_cmdAddDrawShapeAll data) {
		// clear all draw pages
		m_mapDrawPage.RemoveAll();
		
		// initialize all draw pages
		int nPage = 0;
		for (nPage = 0; nPage < data.m_arrDrawPage.GetSize(); nPage++) {
			IXGMsgElement_drawPage dpTmp = data.m_arrDrawPage.GetAt(nPage);
			
			m_mapDrawPage.SetAt(dpTmp.m_strPage, dpTmp);
		}
		
	}
	
	public synchronized void OnEventDeleteDrawShape(IXGMsgData_cmdDeleteDrawShape data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		if (dpTmp == null) {
			return;
		}
		
		// find shape to delete
		int nShape = 0;
		// Only the first shape with a matching index is removed. The break ends the loop right
		// after the array is changed.
		for (nShape = 0; nShape < dpTmp.m_arrShape.GetSize(); nShape++) {
			IXGMsgElement_drawShape pShape = dpTmp.m_arrShape.GetAt(nShape);
			
			if (pShape.m_strIndex.equals(data.m_strShape)) {
				dpTmp.m_arrShape.Remove(pShape);
				break;
			}
		}
	}

	
}
