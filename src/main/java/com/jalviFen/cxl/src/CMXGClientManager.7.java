package com.jalvifen.cxl.src;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamPtrArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CommandDeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSimpleInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ProductPolicyInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizStatInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomLicenseInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomNo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerAlarmInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeEx;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdSyncDrawView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_createConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ejectConfUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboard;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboardImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfBroadcastOnAirChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfControlRemoteMedia;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfControlRemoteVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfGroupChangedList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMultiMonitorInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStarted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStopped;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventMsgReceived;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_modifyConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_rejectConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getProductPolicyList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyRTCInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointer;

public class CMXGClientManager extends CMXGatewayManager
{
	protected CMXGUserInfo m_userLoginInfo = new CMXGUserInfo();
	protected CPParamArray<IXGMsgData_ProductPolicyInfo> m_arrProductPolicy;
	
	protected static boolean m_bJoined = false;
	protected IXGMsgData_ConfInfo m_confInfo;
	protected int m_nMyAttdIndex;

	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage;
	protected IXGMsgElement_drawShape m_shapeCurrent;
	protected Object m_lockDraw;

	protected int m_nMyGroupRoomIndex;
	protected CPParamArray<IXGMsgData_groupChangedInfo> m_arrGroupRoom;
	
	/**
	 * m_nType 0 removes every shape on the page, 1 removes shapes owned by m_nUserIndex, and 2
	 * removes shapes owned by anyone else. Other values change nothing, and so does an unknown
	 * page.
	 */
	public synchronized void OnEventDeleteDrawShapeEx(IXGMsgData_cmdDeleteDrawShapeEx data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		switch(data.m_nType)
		{
		case 0:	// Delete All
			pDrawPage.m_arrShape.RemoveAll();
			break;
		case 1:	// Self
		{
			// This walks backwards so RemoveAt does not shift elements that have not yet been
			// visited.
			for(int i=pDrawPage.m_arrShape.GetSize()-1;i>=0;i--)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_nUserIndex==data.m_nUserIndex) pDrawPage.m_arrShape.RemoveAt(i);
			}
			break;
		}
		case 2:	// Others
		{
			for(int i=pDrawPage.m_arrShape.GetSize()-1;i>=0;i--)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_nUserIndex!=data.m_nUserIndex) pDrawPage.m_arrShape.RemoveAt(i);
			}
			break;
		}
		}
	}

	public synchronized void OnEventDeleteDrawShapeList(IXGMsgData_cmdDeleteDrawShapeList data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		for(int iList=0;iList<data.m_arrShape.length;iList++)
		{
			String strIndex = (String) data.m_arrShape[iList];
			// Only the first shape with a matching m_strIndex is removed, so duplicate indexes
			// need one list entry each. Ids that match no shape are ignored.
			for(int i=0;i<pDrawPage.m_arrShape.GetSize();i++)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_strIndex.equals(strIndex))
				{
					pDrawPage.m_arrShape.RemoveAt(i);
					break;
				}
			}
		}
	}

	public synchronized void OnEventDeleteDrawShapeAll(IXGMsgData_cmdDeleteDrawShapeAll data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		pDrawPage.m_arrShape.RemoveAll();
	}

	public synchronized void OnEventDeleteDrawPage(IXGMsgData_cmdDeleteDrawPage data)
	{
		m_mapDrawPage.RemoveKey(data.m_strPage);
	}

	public synchronized void OnEventPointerEvent(IXGMsgData_cmdPointerEvent data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		IXGMsgElement_drawShapePointer pPointer = data.m_shapePointer;
		// Events 1 and 2 insert or update the pointer shape, and 3 deletes it. Other event values
		// are ignored.
		switch(pPointer.m_nPointerEvent)
		{
		case 1:	// On
		case 2:	// Move
		{
			IXGMsgElement_drawShape pDrawShape = pDrawPage.FindDrawShape(pPointer.m_strIndex);
			if(pDrawShape==null)
			{
				// Any earlier pointer of the same user is dropped before the new one is added, so
				// each user keeps at most one pointer on a page.
				pDrawPage.DeletePointer(pPointer.m_nUserIndex);
				pDrawPage.m_arrShape.Add(pPointer);
			}
			else
			{
				pDrawShape.Copy(pPointer);
			}
			break;
		}
		case 3:	// Off
			pDrawPage.DeleteDrawShape(pPointer.m_strIndex);
			break;
		}
	}

	public synchronized void OnEventSyncDrawView(IXGMsgData_cmdSyncDrawView data)
	{
	}

	public synchronized void OnEventClearWhiteboardImage(IXGMsgData_eventClearWhiteboardImage data)
	{
	}

	/**
	 * The page is removed from m_mapDrawPage before the delete-all runs. FindDrawPage then usually
	 * returns null, which makes the following OnEventDeleteDrawShapeEx a no-op in that case.
	 */
	public synchronized void OnEventClearWhiteboard(IXGMsgData_eventClearWhiteboard data)
	{
		IXGMsgData_cmdDeleteDrawShapeEx dataDelete = new IXGMsgData_cmdDeleteDrawShapeEx();
		dataDelete.m_strPage = data.m_strPage;
		dataDelete.m_nUserIndex = m_nMyAttdIndex;
		dataDelete.m_nType = 0;
		// The current shape is cleared under m_lockDraw, separately from the object monitor held
		// by this synchronized method.
		synchronized(m_lockDraw)
		{
			m_shapeCurrent = null;
			m_mapDrawPage.RemoveKey(data.m_strPage);
		}
		OnEventDeleteDrawShapeEx(dataDelete);
	}
	
	public synchronized void OnEventDrawCurrentShapeDeleted()
	{
	}

	public synchronized void OnEventConfControlRemoteVideo(IXGMsgData_eventConfControlRemoteVideo data)
	{
	}

	public synchronized void OnEventConfControlRemoteMedia(IXGMsgData_eventConfControlRemoteMedia data)
	{
	}

	public synchronized void OnEventSetVideoOn(IXGMsgData_VideoOn data)
	{
	}

	public synchronized void OnEventMuteAudioInput(IXGMsgData_Boolean data)
	{
	}

	public synchronized void OnEventConfQuizInfoChanged(IXGMsgData_QuizInfo data)
	{
	}

	public synchronized void OnEventConfQuizStateChanged(IXGMsgData_QuizState data)
	{
	}

	public synchronized void OnEventConfQuizStatInfoChanged(IXGMsgData_QuizStatInfo data)
	{
	}

	public synchronized void OnEventConfServerRecordingStopped()
	{
	}

	public synchronized void OnEventMsgReceived(IXGMsgData_eventMsgReceived data)
	{
	}
	
	public synchronized void OnEventConfBroadcastOnAirChanged(IXGMsgData_eventConfBroadcastOnAirChanged data)
	{
		m_confInfo.m_bBroadcastOnAir = data.m_bBroadcastOnAir;
	}
	
	public synchronized void OnEventConfMultiMonitorInfoChanged(IXGMsgData_eventConfMultiMonitorInfoChanged data)
	{
	}
	
	public synchronized void OnEventConfMultiMonitorVideoEnabled()
	{
	}

	public synchronized void OnEventConfMultiMonitorVideoDisabled()
	{
	}

	public synchronized void OnEventWaitingRoomUserInfoChanged(IXGMsgData_WaitingRoomChat data)
	{
	}

	public synchronized void OnEventWaitingRoomMoveRequested(IXGMsgData_String data)
	{
	}

	public synchronized void OnEventWaitingRoomChatRuleChanged(IXGMsgData_WaitingRoomSettings data)
	{
	}

	public synchronized void OnEventWaitingRoomUserKickedOut(IXGMsgData_WaitingRoomSettings data)
	{
	}

	public synchronized void OnEventRequestUserDeviceInfo(IXGMsgData_Integer data)
	{
	}

	public synchronized void OnEventCommandUserDeviceInfo(IXGMsgData_CommandDeviceInfo data)
	{
	}
	
	/**
	 * Moves conference users between group rooms and fires join and exit callbacks only for users
	 * whose room index actually changed. Users named in the message but not found by
	 * FindConfUserInfo are skipped silently.
	 */
	public synchronized void OnEventConfGroupChangedInfoList(IXGMsgData_eventConfGroupChangedList data)
	{
		CPDWordArray arrUserGroupRoomNew = new CPDWordArray();
		CPParamArray<CMXGConfUserInfo> arrUserInfoOld = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		CPParamPtrArray<CMXGConfUserInfo> arrUserInfoNew = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		
		for(int i=0;i<data.m_arrList.GetSize();i++)
		{
			IXGMsgData_groupChangedInfo info = (IXGMsgData_groupChangedInfo) data.m_arrList.GetAt(i);
			if(info==null) continue;
			for(int j=0;j<info.m_arrUserChangedList.GetSize();j++)
			{
				IXGMsgData_ConfUserInfo infoUser = (IXGMsgData_ConfUserInfo) info.m_arrUserChangedList.GetAt(j);
				CMXGConfUserInfo pConfUserInfo = (CMXGConfUserInfo) FindConfUserInfo(infoUser.m_nAttdIndex);
				if(pConfUserInfo==null) continue;
				
				if(pConfUserInfo.m_nAttdIndex==GetMyAttdIndex())
				{
					m_nMyGroupRoomIndex = info.m_nGroupRoomIndex;
					// The local user is put at the front of all three parallel arrays, so self
					// callbacks fire before those for other users. All three arrays must be
					// inserted into at the same position, or the old room index at position i
					// stops matching the user at position i.
					arrUserGroupRoomNew.InsertAt(0, pConfUserInfo.m_nGroupRoomIndex);
					arrUserInfoNew.InsertAt(0, pConfUserInfo);
					// arrUserInfoOld holds the same object as arrUserInfoNew, so pUserOld already
					// carries the updated fields when OnProcessConfUserInfoUpdated sees it. Only
					// the saved room index keeps the prior state.
					arrUserInfoOld.InsertAt(0, pConfUserInfo);
				}
				else
				{
					arrUserGroupRoomNew.Add(pConfUserInfo.m_nGroupRoomIndex);
					arrUserInfoNew.Add(pConfUserInfo);
					arrUserInfoOld.Add(pConfUserInfo);
				}
				
				// The pre-change room index was saved in arrUserGroupRoomNew just above, before
				// this overwrite. It is read back later as nGroupRoomOld.
				pConfUserInfo.m_nGroupRoomIndex = info.m_nGroupRoomIndex;
				pConfUserInfo.Update(infoUser);
			}
		}
		
		// official come-in or exit-group
		boolean bUpdated = false;
		for(int i=0;i<arrUserInfoNew.GetSize();i++)
		{
			int nGroupRoomOld = arrUserGroupRoomNew.GetAt(i);
			CMXGConfUserInfo pUserOld = (CMXGConfUserInfo) arrUserInfoOld.GetAt(i);
			CMXGConfUserInfo pUserNew = (CMXGConfUserInfo) arrUserInfoNew.GetAt(i);
			if(nGroupRoomOld!=pUserNew.m_nGroupRoomIndex)
			{
				bUpdated = true;
				// Group room index 1 is the room a user lands in on leaving a group, so moving
				// into it counts as an exit. Any other new index counts as a join.
				if(pUserNew.m_nGroupRoomIndex==1) // exit from group
				{
					if(pUserNew.m_nAttdIndex==GetMyAttdIndex()) OnGroupSelfExited(pUserNew);
					else OnGroupUserExited(pUserNew);
				}
				else // come in to group
				{
					if(pUserNew.m_nAttdIndex==GetMyAttdIndex()) OnGroupSelfJoined(pUserNew);
					else OnGroupUserJoined(pUserNew);
				}
			}
			// These two updates are called for every changed user, even when the room index stayed
			// the same.
			OnProcessConfUserInfoUpdated(pUserNew, pUserOld);
			OnConfUserInfoUpdated(pUserNew);
		}
		
		// group room info changed
		int nMyGroupRoomIndex = GetMyGroupRoomIndex();
		// This second pass runs after user moves, so GetMyGroupRoomIndex reflects this message's
		// change for the local user.
		for(int i=0;i<data.m_arrList.GetSize();i++)
		{
			IXGMsgData_groupChangedInfo pInfo = (IXGMsgData_groupChangedInfo) data.m_arrList.GetAt(i);
			// Unlike the first loop, a null list entry is not skipped here and would throw.
			if(!pInfo.m_bGroupRoomInfoModified) continue;
			// The incoming m_nGroupRoomIndex is used directly as a position in m_arrGroupRoom, so
			// room indexes must match array positions.
			IXGMsgData_groupChangedInfo pGroupRoom = m_arrGroupRoom.GetAt(pInfo.m_nGroupRoomIndex);
			pGroupRoom.m_nOrder = pInfo.m_nOrder;
			pGroupRoom.m_strTitle = pInfo.m_strTitle;
			pGroupRoom.m_serviceMode.Copy(pInfo.m_serviceMode);
			// The service-mode callback fires only for the room the local user is in after this
			// update.
			if(nMyGroupRoomIndex==pInfo.m_nGroupRoomIndex) OnConfServiceModeChanged(pInfo.m_serviceMode);
			bUpdated = true;
		}

		if(bUpdated) OnGroupRoomInfoChanged();
	}

	public synchronized void OnEventConfGroupRoomDeviceTurned(IXGMsgData_GroupRoomDeviceTurned data)
	{
	}

	public synchronized void OnEventConfGroupRoomWillEnd()
	{
	}

	public synchronized void OnEventConfGroupTimerStarted(IXGMsgData_eventConfTimerStarted data)
	{
	}

	public synchronized void OnEventConfGroupTimerStopped(IXGMsgData_eventConfTimerStopped data)
	{
	}

	public synchronized void OnEventConfGroupTimerAlarm(IXGMsgData_TimerAlarmInfo data)
	{
	}

	public synchronized void OnEventConfGroupMessage(IXGMsgData_GroupMessage data)
	{
	}
	
	public synchronized void OnEventConfTimerWillExpire()
	{
	}

	public synchronized void OnEventConfTimerStarted(IXGMsgData_eventConfTimerStarted data)
	{
	}

	public synchronized void OnEventConfTimerStopped(IXGMsgData_eventConfTimerStopped data)
	{
	}

	public synchronized void OnEventConfTimerAlarm(IXGMsgData_TimerAlarmInfo data)
	{
	}

	public synchronized void OnEventConfAutoText(IXGMsgData_STTInfo data)
	{
	}
	
	public final synchronized int GetProductPolicyList()
	{
		IXGMsgData_response_getProductPolicyList dataRes = new IXGMsgData_response_getProductPolicyList();
		// This waits up to 60000 ms (1000*60) for the server reply. The cached policy list is
		// replaced only on a 0 result.
		int nReturn = this.InvokeResponseDataMessage("getProductPolicyList", dataRes, 1000*60);
		if(nReturn!=0) return nReturn;
		m_arrProductPolicy.Copy(dataRes.m_arrProductPolicy);
		return 0;
	}

	public final int GetUserInfo(IXGMsgData_Index dataRequest, IXGMsgData_UserInfo dataResponse)
	{
		return this.InvokeDataMessage("getUserInfo", dataRequest, dataResponse, 1000*60);
	}	

    /**
     * Opens a short-lived connection just for this query and always logs out before returning.
     * Connection failure returns 18 without calling Logout.
     */
    public final int GetUserInfoByID(String strServerIPAddr, int nServerPort, IXGMsgData_CryptoInfo cryptoInfo, String strSiteCode, String strUserId, IXGMsgData_UserInfo dataResponse, String strMessgeVersion)
    {
    	if(!Connect("", strServerIPAddr, nServerPort, null))
    	{
            CPAPI.ALERT("Cannot connect to XGATEWAY SERVER");
    		return 18;
    	}
    	
    	// StartUp has to succeed before any data message is sent on the new connection.
    	int nReturn = StartUp(cryptoInfo, strMessgeVersion, strSiteCode);
    	if(nReturn!=0)
    	{
    		Logout();
    		return nReturn;
    	}
    	
    	IXGMsgData_Index request = new IXGMsgData_Index();
        request.m_strIndex = strUserId;
		nReturn = GetUserInfo(request, dataResponse);
        Logout();
        return nReturn;
    }
    
	public final int GetPIDInfo(IXGMsgData_ID dataRequest, IXGMsgData_UserInfo dataResponse)
	{
		return this.InvokeDataMessage("getPidInfo", dataRequest, dataResponse);
	}
	
	public final int QueryRoomLicenseInfo(IXGMsgData_RoomLicenseInfo dataResponse)
	{
		return this.InvokeResponseDataMessage("queryRoomLicenseInfo", dataResponse);
	}
	
	public final int CreateConf(IXGMsgData_createConf dataRequest, IXGMsgData_RoomNo dataResponse)
	{
		return this.InvokeDataMessage("createConf", dataRequest, dataResponse);
	}

	public final int ModifyConf(IXGMsgData_modifyConf dataRequest)
	{
		return this.InvokeDataMessage("modifyConf", dataRequest);
	}

	public final int DeleteConf(IXGMsgData_RoomNo dataRequest)
	{
		return this.InvokeDataMessage("deleteConf", dataRequest);
	}

	public final int GetConfInfo(IXGMsgData_RoomNo dataRequest, IXGMsgData_ConfSimpleInfo dataResponse)
	{
		return this.InvokeDataMessage("getConfInfo", dataRequest, dataResponse);
	}

	public final int GetMyConfList(IXGMsgData_getMyConfList dataRequest, IXGMsgData_response_getMyConfList dataResponse)
	{
		return this.InvokeDataMessage("getMyConfList", dataRequest, dataResponse);
	}
	
	/**
	 * Local audio, video and conference state are torn down before the join request is sent. A
	 * failed join therefore still leaves them cleared.
	 */
	public int JoinConf(IXGMsgData_joinConf dataRequest, IXGMsgData_response_joinConf dataResponse)
	{
		DestroyAudio();
		
		DestroyVideo();
		
		// clear
		ResetConfInfo();
		
		// invoke to server
		int nReturn = this.InvokeDataMessage("joinConf", dataRequest, dataResponse, 1000*60);
		// OnEventConfJoinNow runs only when the server returns 0, and it receives the filled
		// response.
		if(nReturn==0) OnEventConfJoinNow(dataResponse);
		return nReturn;
	}

	public final int RejectConf(IXGMsgData_rejectConf dataRequest)
	{
		int nReturn = this.InvokeDataMessage("rejectConf", dataRequest);
		// OnConfRejected is called whatever the server returns.
		OnConfRejected();
		return nReturn;
	}

	public int ExitConf()
	{
		return ExitConf(true);
	}

	public int ExitConf(boolean bInvoke)
	{
		// The joined flag is captured and cleared before teardown. OnConfExited then fires at most
		// once, even if exit is called again or the server call fails.
		boolean bJoined = m_bJoined;

		m_bJoined = false;

		DestroyAudio();

		DestroyVideo();

		int nRet = 0;
		// When bInvoke is false, only local state is torn down, and 0 is returned.
		if(bInvoke) nRet = this.InvokeDataMessage("exitConf");

		// clear
		ResetConfInfo();

		if(bJoined) OnConfExited();
		return nRet;
	}

	public int CloseConf()
	{
		return CloseConf(true);
	}

	public int CloseConf(boolean bInvoke)
	{
		boolean bJoined = m_bJoined;

		m_bJoined = false;

		DestroyAudio();

		DestroyVideo();

		int nRet = 0;
		if(bInvoke) nRet = this.InvokeDataMessage("closeConf");

		// clear
		ResetConfInfo();
		
		// Closing notifies through OnConfRejected rather than OnConfExited, and only when the user
		// had joined.
		if(bJoined) OnConfRejected();
		return nRet;
	}

	public int SetMyRTCInfo(boolean bUseAudioRTCSession, boolean bUseVideoRTCSession)
	{
		IXGMsgData_setMyRTCInfo data = new IXGMsgData_setMyRTCInfo();
		data.m_bUseAudioRTCSession = bUseAudioRTCSession;
		data.m_bUseVideoRTCSession = bUseVideoRTCSession;
		return this.InvokeDataMessage("setMyRTCInfo", data);
	}
	
	public int SetMyConfUserName(String strUserName, boolean bSaveToDB)
	{
		IXGMsgData_UserInfo request = new IXGMsgData_UserInfo();
		// Only the copy sent to the server is edited here. m_userLoginInfo is updated only after
		// the server accepts the change.
		request.Copy(m_userLoginInfo);
		request.m_strUserName = strUserName;
		request.m_bSaveToDB = bSaveToDB;
		
		int nReturn = this.InvokeDataMessage("setMyConfUserName", request);
		if(nReturn==0) m_userLoginInfo.Copy(request);
		return nReturn;
	}
	
	public final int SetMyConfOptionInfo(IXGMsgData_setMyConfOptionInfo dataRequest)
	{
		return this.InvokeDataMessage("setMyConfOptionInfo", dataRequest);
	}

	public final int EjectConfUser(IXGMsgData_ejectConfUser dataRequest)
	{
		return this.InvokeDataMessage("ejectConfUser", dataRequest);
	}
	
	public final int SetConfPassword(IXGMsgData_String dataRequest)
	{
		int nReturn = this.InvokeDataMessage("setConfPassword", dataRequest);
		// The locally stored password changes only when the server returns 0.
		if(nReturn==0) m_confInfo.m_strPassword = dataRequest.m_strValue;
		return nReturn;
	}

	public final int GetConfPassword(IXGMsgData_String dataResponse)
	{
		return this.InvokeResponseDataMessage("getConfPassword", dataResponse);
	}
}
