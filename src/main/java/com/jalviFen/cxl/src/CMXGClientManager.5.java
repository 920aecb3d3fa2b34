package com.jalvifen.cxl.src;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_EndAlarm;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FeatureInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ProductPolicyInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfSessionClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventDuplicateLogin;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventEventLogMonitored;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceRequested;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceSelfStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateBroadcasted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;

public class CMXGClientManager extends CMXGatewayManager
{
	/**
	 * Static, so the joined state is shared by all instances of this manager.
	 */
	protected	static	boolean					m_bJoined;
	protected	static	boolean					m_bJoinedProcessing;

	protected	CMXGClientSocket				m_socket						= new CMXGClientSocket();
	protected	CMXGUserInfo					m_userLoginInfo					= new CMXGUserInfo();
	protected	CPParamArray<IXGMsgData_ProductPolicyInfo>	m_arrProductPolicy;
	protected	IXGMsgData_FeatureInfo			m_currentProductPolicy;
	protected	IXGMsgData_ConfInfo				m_confInfo;
	protected	IXGMsgData_STTInfo				m_STTInfo;
	protected	CPParamArray<CMXGConfUserInfo>	m_arrConfUser;
	protected	int								m_nMyAttdIndex;
	protected	String							m_strFileIndex;
	protected	int								m_nTotalPageNum;
	protected	int								m_nCurrentPage;
	protected	CPDWordArray					m_arrPeerUserIndex;
	protected	CPDWordArray					m_arrSelectedPeerUserIndex;
	protected	CPDWordArray					m_arrSpeakerUserIndex;
	protected	CPDWordArray					m_arrSelectedSpeakerUserIndex;
	protected	int								m_nVideoLayoutID;

	/**
	 * Compares one user's previous and updated records and raises per-item events. Both records
	 * must be non-null. Each event checks the room filter separately, so one update can raise
	 * several events.
	 */
	protected synchronized void OnProcessConfUserInfoUpdated(CMXGConfUserInfo updatedConfUserInfo, CMXGConfUserInfo oldConfUserInfo)
	{	// 기존 정보와 갱신된 정보를 비교하여 변경된 항목에 대한 이벤트를 발생한다.
		int		myGroupRoomIndex	= GetMyGroupRoomIndex();
		
		// A user who was not joined counts as holding no rights, so joining with a right reads as
		// gaining it and leaving reads as losing it.
		int		nOldRight			= (oldConfUserInfo.m_bJoined ? oldConfUserInfo.m_nRight : 0);
		int		nNewRight			= (updatedConfUserInfo.m_bJoined ? updatedConfUserInfo.m_nRight : 0);
		// The request state is read from the old record while the user stays joined. A request
		// that is pending before this update is reported again on every later update.
		int		nState				= (oldConfUserInfo.m_bJoined ? oldConfUserInfo.m_nState : 0);
		int		nOldGroupRoomIndex	= oldConfUserInfo.m_nGroupRoomIndex;
		int		nNewGroupRoomIndex	= updatedConfUserInfo.m_nGroupRoomIndex;

		// Once the updated record says the user is not joined, both old and new rights drop to
		// zero, so no right-change event fires for that user. The request state comes from the new
		// record rather than the old one.
		if ( ! updatedConfUserInfo.m_bJoined )
		{
			nOldRight			= 0;
			nNewRight			= 0;
			nState				= updatedConfUserInfo.m_nState;
		}

		boolean	bOldIsMaster			= CMXGUTIL.HasMasterRight(nOldRight);
		boolean	bOldIsPresenter			= CMXGUTIL.HasPresenterRight(nOldRight);
		boolean	bOldIsSpeaker			= CMXGUTIL.HasSpeakerRight(nOldRight);
		boolean	bOldIsRemoteController	= CMXGUTIL.HasRemoteControllerRight(nOldRight);

		boolean	bIsMaster				= CMXGUTIL.HasMasterRight(nNewRight);
		boolean	bIsPresenter			= CMXGUTIL.HasPresenterRight(nNewRight);
		boolean	bIsSpeaker				= CMXGUTIL.HasSpeakerRight(nNewRight);
		boolean	bIsRemoteController		= CMXGUTIL.HasRemoteControllerRight(nNewRight);

		boolean	bIsPresentMaster		= updatedConfUserInfo.IsUserStateSetted(nState, 1);
		boolean	bIsPresentModerator		= updatedConfUserInfo.IsUserStateSetted(nState, 2);
		boolean	bIsPresentSpeaker		= updatedConfUserInfo.IsUserStateSetted(nState, 3);
		boolean	bIsPresentRemoteControl	= updatedConfUserInfo.IsUserStateSetted(nState, 4);

		// Null names are treated as empty strings, so a change between null and "" is not reported
		// as a rename.
		boolean bNameChanged			= ((oldConfUserInfo.m_strName != null ? oldConfUserInfo.m_strName : "").compareTo(updatedConfUserInfo.m_strName != null ? updatedConfUserInfo.m_strName : "") != 0);

		int	nOldChatAllowedState		= oldConfUserInfo.m_nChatAllowedState;
		int	nNewChatAllowedState		= updatedConfUserInfo.m_nChatAllowedState;

		boolean bOldEnableToDraw		= oldConfUserInfo.m_bEnableToDraw;
		boolean bNewEnableToDraw		= updatedConfUserInfo.m_bEnableToDraw;

		// Self events fire whether or not the user shares my group room. Room events fire only
		// when the user's new room is my room.
		boolean	bMyself	= (updatedConfUserInfo.m_nAttdIndex == GetMyAttdIndex());

		if ( bOldIsMaster != bIsMaster )
		{	// Master권한이 변경되었다.
			// When a right is lost together with a room move, the room event is suppressed. A gain
			// is still announced in the new room, so listeners there learn of the new master.
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex || bIsMaster )
			{	// GroupRoom이 변경되지 않았거나, Master권한을 얻었을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfMasterChanged(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfMasterChanged();
			}
		}
		else if ( bIsPresentMaster )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfMasterRequested(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfMasterRequested(updatedConfUserInfo);
			}
		}

		if ( bOldIsPresenter != bIsPresenter )
		{	// Presenter권한이 변경되었다.
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex || bIsPresenter )
			{	// GroupRoom이 변경되지 않았거나, Presenter권한을 얻었을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfPresenterChanged(updatedConfUserInfo);
				}
			}
			
			if ( bMyself )
			{
				OnConfSelfPresenterChanged();
			}
			// Presenter changes alter the video layout, so the layout is rebuilt even if the user
			// is in another room.
			UpdateVideoLayoutInfo();
		}
		else if ( bIsPresentModerator )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfPresenterRequested(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfPresenterRequested(updatedConfUserInfo);
			}
		}

		if ( bOldIsSpeaker != bIsSpeaker )
		{	// Speaker권한이 변경되었다.
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex || bIsSpeaker )
			{	// GroupRoom이 변경되지 않았거나, speaker권한을 얻었을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfSpeakerChanged(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfSpeakerChanged();
			}
		}
		else if ( bIsPresentSpeaker )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfSpeakerRequested(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfSpeakerRequested(updatedConfUserInfo);
			}
		}

		if ( oldConfUserInfo.m_bVideoInstalled != updatedConfUserInfo.m_bVideoInstalled )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfCameraTurned(updatedConfUserInfo);
				}
			}
			
			if ( bMyself )
			{
				OnConfSelfCameraTurned(updatedConfUserInfo.m_bVideoInstalled);
			}
		}

		if ( bOldIsRemoteController != bIsRemoteController )
		{	// RemoteControl권한이 변경되었다.
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfRemoteControllerChanged(updatedConfUserInfo);
				}
			}

			if ( bMyself )
			{
				OnConfSelfRemoteControllerChanged();
			}
		}
		else if ( bIsPresentRemoteControl )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfRemoteControlRequested(updatedConfUserInfo);
				}
			}
		}
		
		if ( bNameChanged )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfNameChanged(updatedConfUserInfo);
				}
			}
		}

		if ( nOldChatAllowedState != nNewChatAllowedState )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfChatAllowedStateChanged(updatedConfUserInfo);
				}
			}
		}

		if ( bOldEnableToDraw != bNewEnableToDraw )
		{
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfEnableToDrawChanged(updatedConfUserInfo);
				}
			}
		}
	}

	protected synchronized void OnConfUserExited(CMXGConfUserInfo confUserInfo, boolean bEjected)
	{
		// The user is removed before the ejection check, so by the time ExitConf runs the record
		// is already gone from the list.
		RemoveConfUser(confUserInfo.m_nAttdIndex, bEjected);
		if ( bEjected )
		{
			// Only an ejection of the local attendee ends this client's conference. Other users
			// leaving do not.
			if ( GetMyAttdIndex() == confUserInfo.m_nAttdIndex )
			{
				ExitConf(false);
			}
		}
	}

	protected synchronized void OnConfSelfMikeTurned(boolean bTurnOn) { }
	protected synchronized void OnConfSelfSpeakerTurned(boolean bTurnOn) { }
	protected synchronized void OnConfSelfCameraTurned(boolean bTurnOn) { }

	protected synchronized void OnConfMasterChanged(CMXGConfUserInfo newMasterUserInfo) { }
	protected synchronized void OnConfPresenterChanged(CMXGConfUserInfo newPresenterUserInfo) { }
	protected synchronized void OnConfSpeakerChanged(CMXGConfUserInfo newPresenterUserInfo) { }
	protected synchronized void OnConfCameraTurned(CMXGConfUserInfo newPresenterUserInfo) { }
	protected synchronized void OnConfRemoteControllerChanged(CMXGConfUserInfo newRemoteControllerUserInfo) { }
	protected synchronized void OnConfNameChanged(CMXGConfUserInfo newNameChangeUserInfo) { }
	protected synchronized void OnConfChatAllowedStateChanged(CMXGConfUserInfo newNameChangeUserInfo) { }
	protected synchronized void OnConfEnableToDrawChanged(CMXGConfUserInfo newNameChangeUserInfo) { }

	protected synchronized void OnConfSelfRightChanged() { }
	protected synchronized void OnConfSelfMasterChanged() { }
	protected synchronized void OnConfSelfPresenterChanged() { }
	protected synchronized void OnConfSelfSpeakerChanged() { }
	protected synchronized void OnConfSelfRemoteControllerChanged() { }

	protected synchronized void OnConfMasterRequested(CMXGConfUserInfo masterRequestedUserInfo) { }
	protected synchronized void OnConfSelfMasterRequested(CMXGConfUserInfo masterRequestedUserInfo) { }
	
	protected synchronized void OnConfPresenterRequested(CMXGConfUserInfo presenterRequestedUserInfo) { }
	protected synchronized void OnConfSelfPresenterRequested(CMXGConfUserInfo presenterRequestedUserInfo) { }

	protected synchronized void OnConfSpeakerRequested(CMXGConfUserInfo speakerRequestedUserInfo) { }
	protected synchronized void OnConfSelfSpeakerRequested(CMXGConfUserInfo speakerRequestedUserInfo) { }
	
	protected synchronized void OnConfRemoteControlRequested(CMXGConfUserInfo remoteControllerRequestedUserInfo) { }

	protected synchronized void OnConfFileInfoAdded(CMXGConfFileInfo confFileInfo) { }
	protected synchronized void OnConfFileInfoAdded(CMXGConfFileInfo confFileInfo, boolean bFromEvent) { OnConfFileInfoAdded(confFileInfo); }
	protected synchronized void OnConfFileInfoDeleted(CMXGConfFileInfo confFileInfo, boolean bFromEvent) { }
	protected synchronized void OnConfFileInfoUpdated(CMXGConfFileInfo confFileInfo) { }
	protected synchronized void OnConfFilePageDownloaded(String strFileIndex, int nPageNumber) { }

	protected synchronized void OnConfServiceModeChanged(IXGMsgData_ServiceMode serviceMode)
	{
		// The changes are measured against the stored mode before Copy overwrites it. Changing the
		// order would make every flag false.
		boolean	bViewModeChanged		= (m_confInfo.m_serviceMode.m_nViewMode != serviceMode.m_nViewMode);
		boolean	bDrawModeChanged		= (m_confInfo.m_serviceMode.m_bDrawMode != serviceMode.m_bDrawMode);
		// The stored user string must be non-null here, or equals throws.
		boolean	bServiceModeUserStringChanged	= !m_confInfo.m_serviceMode.m_strUserString.equals(serviceMode.m_strUserString);

		m_confInfo.m_serviceMode.Copy(serviceMode);
		
		if ( bViewModeChanged )
		{
			// Changing the view mode resets the current media caption before listeners are told of
			// the new mode.
			SetCurrentMediaCaption("");
		}

		// 보기 모드 7, 8 이외에서는 열려 있는 파일을 닫고 페이지 정보를 초기화한다.
		if ( m_confInfo.m_serviceMode.m_nViewMode != 7	&&
			 m_confInfo.m_serviceMode.m_nViewMode != 8	)
		{
			if ( !CPString.IsEmpty(m_strFileIndex) ) {
				OnCloseConfFile(m_strFileIndex);
			}
			// The file index and page counters are reset even when no file was open, so the state
			// stays consistent for the next open.
			m_strFileIndex		= "";
			m_nTotalPageNum		= 0;
			m_nCurrentPage		= 0;
		}

		// The open notification always fires, even when nothing changed. The change callbacks
		// follow only for the fields that differ.
		OnOpenServiceMode(	m_confInfo.m_serviceMode.m_nViewMode,
							m_confInfo.m_serviceMode.m_nFrameMode,
							m_confInfo.m_serviceMode.m_bPresentationMode,
							m_confInfo.m_serviceMode.m_bStartPage,
							m_confInfo.m_serviceMode.m_bDrawMode,
							m_confInfo.m_serviceMode.m_strUserString	);
		if ( bViewModeChanged )
		{
			OnViewModeChanged(m_confInfo.m_serviceMode.m_nViewMode);
		}
		if ( bDrawModeChanged )
		{
			OnDrawModeChanged(m_confInfo.m_serviceMode.m_bDrawMode);	
		}
		if ( bServiceModeUserStringChanged )
		{
			OnServiceModeUserStringChanged(m_confInfo.m_serviceMode.m_strUserString);
		}
	}

	protected synchronized void OnOpenServiceMode(int nViewMode, int nFrameMode, boolean bPresentationMode, boolean bStartPage, boolean bDrawMode, String strUserString) { }
	protected synchronized void OnViewModeChanged(int nViewModeChanged) { }
	protected synchronized void OnDrawModeChanged(boolean bDrawMode) { }
	protected synchronized void OnServiceModeUserStringChanged(String strUserString) { }

	protected synchronized void OnOpenConfFile(String strFileIndex)
	{
		CXLAppManager.theFileManager.DownloadConfFile(strFileIndex, 0);
	}

	protected synchronized void OnOpenConfFile(String strFileIndex, int nNumberOfPages, int nFocusPageNumber)
	{
		CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber, 0);
	}

	protected synchronized void OnCloseConfFile(String strFileIndex) { }
	
	protected synchronized void OnMoveConfFilePage(String strFileIndex, int nNumberOfPages, int nPrevPageNumber, int nFocusPageNumber)
	{
		CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber, 0);
		// After the focus page, one neighbouring page is fetched in the direction of travel.
		// Moving from page 3 to 4 fetches page 5. Moving from 4 to 3, or to the same page, fetches
		// page 2.
		if ( nPrevPageNumber < nFocusPageNumber )
		{
			CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber + 1, 1);
		}
		else
		{
			CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber - 1, 1);
		}
	}

	protected synchronized void OnDisconnect()
	{
		Disconnect();
	}

	// Conference Event Callback Function
	protected synchronized void OnConfExited() { }
	protected synchronized void OnConfRejected() { }

	// Gateway Event Callback Function
	public synchronized void OnAudioUDPDataReceived()
	{
		m_socket.OnAudioUDPDataReceived();
	}
	public synchronized void OnVideoUDPDataReceived()
	{
		m_socket.OnVideoUDPDataReceived();
	}
	public synchronized void OnPictureFastUpdate() { }
	protected synchronized void OnSpeakerUserListUpdated() { }
	public synchronized void OnGroupUserJoined(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupUserExited(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupSelfJoined(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupSelfExited(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupRoomInfoChanged() { }
	public synchronized void OnEventDuplicateLogin(IXGMsgData_eventDuplicateLogin data) { }

	public synchronized void OnEventConfJoined(IXGMsgData_response_joinConf data)
	{
		// The processing flag spans the whole join sequence, so code that reads it during the join
		// can tell setup is under way.
		m_bJoinedProcessing		= true;

		SetCurrentMediaCaption("");
		// The layout ID is taken before users are added, because UpdateVideoLayoutInfo below reads
		// it.
		m_nVideoLayoutID					= data.m_confInfo.m_nVideoDisplayLayout;

		m_currentProductPolicy	= data.m_featureInfo;
		if ( m_currentProductPolicy == null )
		{
			for ( int i = 0; i < m_arrProductPolicy.GetSize(); i++ )
			{
				if ( m_arrProductPolicy.GetAt(i).m_strPolicyCode.compareTo(data.m_confInfo.m_strPolicyCode) != 0 )
				{
					m_currentProductPolicy.Copy(m_arrProductPolicy.GetAt(i));
					break;
				}
			}
		}

		// Existing media objects are destroyed before the new ones are created with the codec and
		// size from this response.
		DestroyAudio();
		DestroyVideo();
		
		m_bJoined						= true;
		// The peer and speaker selections from any earlier conference are cleared before the new
		// user list is added.
		m_arrPeerUserIndex.RemoveAll();
		m_arrSelectedPeerUserIndex.RemoveAll();
		m_arrSpeakerUserIndex.RemoveAll();
		m_arrSelectedSpeakerUserIndex.RemoveAll();

		// My attendee index is resolved before any user is added, so AddConfUser can recognise the
		// local user. If several entries match my ID, the last one wins.
		for ( int i = 0; i < data.m_confInfo.m_arrConfUserList.GetSize(); i++ )
		{
			IXGMsgData_ConfUserInfo	temp	= data.m_confInfo.m_arrConfUserList.GetAt(i);
			if ( temp.m_strID.equals(GetMyUserID()) )
			{
				m_nMyAttdIndex				= temp.m_nAttdIndex;
			}
		}

		for ( int i = 0; i < data.m_confInfo.m_arrConfUserList.GetSize(); i++ )
		{
			AddConfUser(data.m_confInfo.m_arrConfUserList.GetAt(i));
		}
		UpdateVideoLayoutInfo();

		CreateAudio(	CMXGUTIL.ToAudioCodec(data.m_strMediaAudioCodec),
						CMXGUTIL.ToAudioSampling(data.m_strMediaAudioSampling),
						CMXGUTIL.ToAudioBitRate(data.m_strMediaAudioBitRate)	);
		CreateVideo(	data.m_nMediaVideoWidth,
						data.m_nMediaVideoHeight	);

		// Both the current file list and the original file list are added. The false argument
		// marks them as loaded from the join response rather than from an event.
		for ( int i = 0; i < data.m_confInfo.m_arrConfFileList.GetSize(); i++ )
		{
			AddConfFile(data.m_confInfo.m_arrConfFileList.GetAt(i), false);
		}

		for ( int i = 0; i < data.m_confInfo.m_arrConfFileOriginalList.GetSize(); i++ )
		{
			AddConfFile(data.m_confInfo.m_arrConfFileOriginalList.GetAt(i), false);
		}

		m_STTInfo.Copy(data.m_STTInfo);

		// The video-selected flag is kept across Copy by OR-ing it in. Once it is set locally, a
		// join response cannot clear it.
		boolean	bVideoSelected	= m_confInfo.m_bVideoSelected;
		m_confInfo.Copy(data.m_confInfo);
		m_confInfo.m_bVideoSelected	|= bVideoSelected;

		// The user and file lists held in m_confInfo are emptied after the copy, because those
		// entries now live in the manager's own collections.
		m_confInfo.m_arrConfUserList.RemoveAll();
		m_confInfo.m_arrConfFileList.RemoveAll();

		OnOpenServiceMode(	m_confInfo.m_serviceMode.m_nViewMode,
							m_confInfo.m_serviceMode.m_nFrameMode,
							m_confInfo.m_serviceMode.m_bPresentationMode,
							m_confInfo.m_serviceMode.m_bStartPage,
							m_confInfo.m_serviceMode.m_bDrawMode,
							m_confInfo.m_serviceMode.m_strUserString	);
		// The draw-mode and user-string callbacks fire unconditionally on join so listeners start
		// from the server state. The view-mode callback does not fire here.
		OnDrawModeChanged(m_confInfo.m_serviceMode.m_bDrawMode);
		OnServiceModeUserStringChanged(m_confInfo.m_serviceMode.m_strUserString);

		m_bJoinedProcessing		= false;
	}

	public synchronized void OnEventNotifyConfCloseAfterFewMinute(IXGMsgData_EndAlarm data) { }
	/**
	 * A join-now event is handled exactly like a normal join response.
	 */
	public synchronized void OnEventConfJoinNow(IXGMsgData_response_joinConf dataResponse)
	{
		OnEventConfJoined(dataResponse);
	}
	public synchronized void OnEventEventLogMonitored(IXGMsgData_eventEventLogMonitored data) { }
	public synchronized void OnEventConfSessionClosed(IXGMsgData_eventConfSessionClosed data) { }

	/**
	 * On conference close, users and files are cleared, but the joined flag and media are left as
	 * they are.
	 */
	public synchronized void OnEventConfClosed(IXGMsgData_eventConfClosed data)
	{
		RemoveConfUserAll();
		RemoveConfFileAll();
	}

	public synchronized void OnEventPresenceStateUpdated(IXGMsgData_eventPresenceStateUpdated data){ }

	public synchronized void OnEventPresenceSelfStateUpdated(IXGMsgData_eventPresenceSelfStateUpdated data)
	{
		m_userLoginInfo.m_nState	= data.m_nState;
	}

	public synchronized void OnEventPresenceRequested(IXGMsgData_eventPresenceRequested data){ }
	public synchronized void OnEventPresenceAccepted(IXGMsgData_eventPresenceAccepted data){ }

	public synchronized void OnEventPresenceStateBroadcasted(IXGMsgData_eventPresenceStateBroadcasted data)
	{
		// Every conference user with a matching ID is updated, not only the first one.
		for ( int i = 0; i < m_arrConfUser.GetSize(); i++ )
		{
			IXGMsgData_ConfUserInfo	pConfUserInfo	= m_arrConfUser.GetAt(i);
			if ( pConfUserInfo.m_strID.equals(data.m_strUserID) )
			{
				pConfUserInfo.m_nPresenceState	= data.m_nState;
			}
		}
	}
}
