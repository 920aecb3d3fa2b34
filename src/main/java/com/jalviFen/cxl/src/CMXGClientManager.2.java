package com.jalvifen.cxl.src;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FeatureInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;

public class CMXGClientManager extends CMXGatewayManager {

	protected static boolean m_bJoined;
	protected static boolean m_bJoinedProcessing;

	protected CMXGClientSocket m_socket = new CMXGClientSocket();

	protected LoginInfo m_loginInfo = new LoginInfo();
	protected CMXGUserInfo m_userLoginInfo = new CMXGUserInfo();

	protected int m_nAudioCodec;
	protected int m_nAudioSampling;
	protected int m_nAudioBitRate;

	protected int m_dwAudioTimeStamp;
	protected int m_dwVideoTimeStamp;

	protected int m_dwAudioTimeStampDelta;
	protected int m_dwVideoTimeStampDelta;

	protected int m_nReceivingVideoWidth;
	protected int m_nReceivingVideoHeight;

	protected IXGMsgData_FeatureInfo m_currentProductPolicy;

	protected IXGMsgData_ConfInfo m_confInfo;
	protected IXGMsgData_STTInfo m_STTInfo;
	protected CPParamArray<CMXGConfUserInfo> m_arrConfUser;

	protected boolean m_bP2PEnabled;

	protected int m_nMyAttdIndex;
	protected String m_strFileIndex;
	protected String m_strFileName;
	protected int m_nTotalPageNum;
	protected int m_nCurrentPage;

	protected CMXGConfUserMap m_mapUser;
	protected CMXGConfUserMap m_mapJoinedUser;

	protected CMXGConfUserMapByString m_mapStringUser;
	protected CMXGConfUserMapByString m_mapStringUserByID;

	protected CPDWordArray m_arrPeerUserIndex;

	protected boolean m_bRealDocumentMode;
	protected int m_nRealDocumentWidth;
	protected int m_nRealDocumentHeight;

	protected CPRect m_rcDrawingRect;

	protected boolean[] m_abServiceModeDrawScaling;
	protected double[] m_afServiceModeDrawScaling;

	protected int m_nCurrentDrawShapeType;
	protected boolean m_bCurrentDrawFluorescent;
	protected int m_nCurrentDrawLineWidth;
	protected CPColor m_currentDrawColor;
	protected String m_strCurrentDrawPage;
	protected IXGMsgElement_drawShape m_shapeCurrent;

	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage;

	protected String m_strPresenterWebURL;

	protected int m_nVideoLayoutID;
	protected Boolean m_bAutoVideoLayout;

	protected int m_nMyGroupRoomIndex;

	/**
	 * Overload that throws the reply away; only the result code reaches the caller. Zero means
	 * success. Failures are logged at INFO level and never thrown.
	 */
	public final int InvokeMessage(IXGMsgMessage msg, int nTimeout) {

		IXGMsgMessage msgResult = new IXGMsgMessage();

		final int nResult = m_socket.InvokeRequest(msg, msgResult, nTimeout);

		if (nResult != 0) {
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	public final int InvokeMessage(IXGMsgMessage msg, IXGMsgMessage msgResult) {

		return InvokeMessage(msg, msgResult, m_socket.GetInvokeTimeout());
	}

	public final int InvokeMessage(IXGMsgMessage msg, IXGMsgMessage msgResult, int nTimeout) {

		final int nResult = m_socket.InvokeRequest(msg, msgResult, nTimeout);

		if (nResult != 0) {
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	public final int InvokeVoid(IXGMsgMessage msg) {

		final int nResult = m_socket.InvokeVoid(msg);

		if (nResult != 0) {
			CPAPI.INFO("InvokeVoid(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	/**
	 * The log text says InvokeVoid even on this event path, so search logs for that name.
	 */
	public final int InvokeEvent(IXGMsgMessage msg) {

		final int nResult = m_socket.InvokeEvent(msg);

		if (nResult != 0) {
			CPAPI.INFO("InvokeVoid(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	public final synchronized CMXGUserInfo GetMyLoginUserInfo() {
		return m_userLoginInfo;
	}

	public final synchronized int GetMyAttdIndex() {
		return m_nMyAttdIndex;
	}

	public final synchronized String GetMyUserID() {
		return m_userLoginInfo.m_strUserID;
	}

	/**
	 * Group room 1 is treated as the main room.
	 */
	public final synchronized boolean IsCurrentMainRoom() {
		return GetMyGroupRoomIndex() == 1;
	}

	public final synchronized int GetMyGroupRoomIndex() {
		return m_nMyGroupRoomIndex;
	}

	public final synchronized String GetMyUserName() {
		return m_userLoginInfo.m_strUserName;
	}

	public final synchronized String GetMyEngUserName() {
		return m_userLoginInfo.m_strEngUserName;
	}

	public final synchronized String GetMyUserNickName() {
		return m_userLoginInfo.m_strNickName;
	}

	public final synchronized String GetMyUserEmail() {
		return m_userLoginInfo.m_strEmail;
	}

	public final synchronized String GetMyUserIndex() {
		return m_userLoginInfo.m_strIndex;
	}

	public final synchronized LoginInfo GetLoginInfo() {
		return m_loginInfo;
	}

	public final String GetConfUserID(int nAttdIndex) {
		CMXGConfUserInfo info = FindConfUserInfo(nAttdIndex);
		if (info == null) {
			return "";
		}

		return info.m_strID;
	}

	public final String GetConfUserName(int nAttdIndex) {
		CMXGConfUserInfo info = FindConfUserInfo(nAttdIndex);
		if (info == null) {
			return "";
		}

		return info.GetAttdName();
	}

	public final String GetConfEngUserName(int nAttdIndex) {
		CMXGConfUserInfo info = FindConfUserInfo(nAttdIndex);
		if (info == null) {
			return "";
		}

		return info.GetEngAttdName();
	}

	/**
	 * Returns the attendees an event aimed at nTargetGroupIndex should reach. A non-group index
	 * yields that one attendee, or an empty array if unknown. Group codes -10 to -13 pick joined
	 * attendees who are not presenter, master or creator. nGroupRoomIndex -1 means any room. An
	 * unknown group code yields an empty array, never null.
	 */
	public final CPParamArray<CMXGConfUserInfo> GetConfGroupTargetEventUserArray(int nGroupRoomIndex, int nTargetGroupIndex) {

		CPParamArray<CMXGConfUserInfo> aEventUser = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);

		if (!CMXGUTIL.IsGroupIndex(nTargetGroupIndex)) {

			CMXGConfUserInfo confUserInfo = FindConfUserInfo(nTargetGroupIndex);

			if (confUserInfo != null) aEventUser.Add(confUserInfo);
		}
		else {
			// negative group indexes select a set of joined attendees
			switch (nTargetGroupIndex) {
			case -10:

				for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

					CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

					boolean bAddToEvent = 
						 confUserInfo.IsJoined()
						 && !confUserInfo.IsPresenterRight()
						 && !confUserInfo.IsMasterRight()
						 && !confUserInfo.m_bCreator  
						 && ((nGroupRoomIndex == -1) || (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex));
					
					if (bAddToEvent) aEventUser.Add(confUserInfo);
				}

				break;

			// Like -10, but inside a specific room only users with IsRealUser count. With room -1
			// that filter is skipped.
			case -12:

				for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

					CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

					boolean bAddToEvent = 
						 confUserInfo.IsJoined()
						 && !confUserInfo.IsPresenterRight()
						 && !confUserInfo.IsMasterRight()
						 && !confUserInfo.m_bCreator  
						 && ((nGroupRoomIndex == -1) || (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex && confUserInfo.IsRealUser()));
					
					if (bAddToEvent) aEventUser.Add(confUserInfo);

				}

				break;

			// Like -12, but filters on IsListener instead.
			case -13:

				for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

					CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

					boolean bAddToEvent = 
						 confUserInfo.IsJoined()
						 && !confUserInfo.IsPresenterRight()
						 && !confUserInfo.IsMasterRight()
						 && !confUserInfo.m_bCreator  
						 && ((nGroupRoomIndex == -1) || (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex && confUserInfo.IsListener()));
					
					if (bAddToEvent) aEventUser.Add(confUserInfo);

				}

				break;

			// Adds a listener right-state check and needs a nonzero m_nState, for example a
			// pending request. Room -1 still matches all rooms.
			case -11:

				for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

					CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

					boolean bAddToEvent = 
						 confUserInfo.IsJoined()
						 && !confUserInfo.IsPresenterRight()
						 && !confUserInfo.IsMasterRight()
						 && !confUserInfo.m_bCreator  
						 && ((nGroupRoomIndex == -1) || (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex))
						 && confUserInfo.IsRightStateListener()
						 && (confUserInfo.m_nState != 0);
					
					if (bAddToEvent) aEventUser.Add(confUserInfo);

				}

				break;

			default:				
				break;
			}
		}

		return aEventUser;
	}
	
	/**
	 * Same fields as the group filter but with no join or right checks. Exact room match only; -1
	 * is not a wildcard here.
	 */
	public final CPParamArray<CMXGConfUserInfo> GetConfUserArrayByGroupRoomIndex(int nGroupRoomIndex) {

		CPParamArray<CMXGConfUserInfo> aEventUser = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);

		for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

			CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

			if (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex) aEventUser.Add(confUserInfo);
		}

		return aEventUser;
	}

	public synchronized boolean IsJoined() {
		return m_bJoined;
	}

	public synchronized IXGMsgData_ConfInfo GetCurrentConfInfo() {
		return m_confInfo;
	}

	public synchronized IXGMsgData_STTInfo GetCurrentSTTInfo() {
		return m_STTInfo;
	}

	public synchronized boolean IsCreator() {
		return IsCreator(GetMyUserID());
	}

	public synchronized boolean IsCreator(String strUserId) {
		CMXGConfUserInfo info = FindConfUserInfoByID(strUserId);
		if (info == null) {
			return false;
		}

		return info.m_bCreator;
	}

	public synchronized boolean IsCallCreator() {
		return GetConfType() == 3 && IsCreator();
	}

	public synchronized boolean IsP2PEnabled() {
		return m_bP2PEnabled;
	}

	/**
	 * Every feature check reports false until a product policy has been received.
	 */
	public final synchronized boolean IsAudioActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bAudioActived : false;
	}

	public final synchronized boolean IsVideoActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bVideoActived : false;
	}

	public final synchronized boolean IsWhiteboardActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bWhiteboardActived : false;
	}

	public final synchronized boolean IsDocumentActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bDocumentActived : false;
	}

	public final synchronized boolean IsCoworkActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bCoworkActived : false;
	}

	public final synchronized boolean IsWebActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bWebActived : false;
	}

	public final synchronized boolean IsMediaActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bMediaActived : false;
	}

	/**
	 * Full HD implies HD, so HD reports true whenever full HD is enabled, even if the HD flag is
	 * false.
	 */
	public final synchronized boolean IsHDActived() {
		return IsFullHDActived() || (m_currentProductPolicy != null ? m_currentProductPolicy.m_bHDActived : false);
	}

	public final synchronized boolean IsFullHDActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bFullHDActived : false;
	}

	public final synchronized boolean IsStackActived() {
		return IsH323Actived() || IsSIPActived() || IsCCTVActived();
	}

	public final synchronized boolean IsH323Actived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bH323Actived : false;
	}

	public final synchronized boolean IsSIPActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bSIPActived : false;
	}

	public final synchronized boolean IsCCTVActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bCCTVActived : false;
	}

	public final synchronized boolean IsSeminarActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bSeminarActived : false;
	}

	/**
	 * Counts as requested only for a positive state; zero and negative values do not.
	 */
	public synchronized boolean IsStateRequsted() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return info.m_nState > 0;
	}

	/**
	 * Right bits: 1 delegate, 2 master, 4 presenter, 8 speaker, 0x10 joiner, 0x20 remote control,
	 * 0x40 draw control, 0x80 service control. Each IsXxxRight below tests one bit of our own
	 * m_nRight and gives false when we are not in the user list.
	 */
	public synchronized boolean IsMasterExisted() {
		return FindConfUserInfoByRight(2, true) != null;
	}

	public synchronized boolean IsPresenterExisted() {
		return FindConfUserInfoByRight(4, true) != null;
	}

	public synchronized boolean IsRealUser() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		// Real users have attendee indexes 10000..19999 inclusive; listener users use the mirrored
		// negative range -19999..-10000.
		return info.m_nAttdIndex >= 10000 && info.m_nAttdIndex <= 19999;
	}

	public synchronized boolean IsListenerUser() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return info.m_nAttdIndex >= -19999 && info.m_nAttdIndex <= -10000;
	}

	public synchronized boolean IsDelegateRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 1) > 0;
	}

	public synchronized boolean IsMasterRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 2) > 0;
	}

	public synchronized boolean IsPresenterRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 4) > 0;
	}

	public synchronized boolean IsSpeakerRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 8) > 0;
	}

	public synchronized boolean IsJoinerRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 0x10) > 0;
	}

	public synchronized boolean IsRemoteControllerRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 0x20) > 0;
	}

	public synchronized boolean IsDrawControllerRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 0x40) > 0;
	}

	public synchronized boolean IsServiceControllerRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return (info.m_nRight & 0x80) > 0;
	}

	public synchronized boolean IsControllableByGroupEvent() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return info.IsControllableByGroupEvent();
	}

	/**
	 * Non-guests can always capture; guests need the speaker bit.
	 */
	public boolean IsCapturingAvailableRight() {
		return !m_loginInfo.dataRequest.m_bGuest || IsSpeakerRight();
	}

	public boolean IsSpeakingAvailableRight() {
		return IsSpeakerRight() || IsPresenterRight() || IsMasterRight() || IsDelegateRight();
	}

	public boolean IsDrawingAvailableRight() {
		return IsSpeakingAvailableRight();
	}

	/**
	 * Has no null guard, unlike the policy checks, so m_confInfo must be set first.
	 */
	public synchronized boolean IsVideoSelectedByServer() {
		return m_confInfo.m_bVideoSelected;
	}

	public synchronized boolean CreateAudio() {
		return CreateAudio(m_nAudioCodec, m_nAudioSampling, m_nAudioBitRate);
	}

	/**
	 * Stores the parameters before creating, so a later CreateAudio() or RecreateAudio() with no
	 * arguments reuses the same codec, sampling and bit rate.
	 */
	public synchronized boolean CreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate) {
		m_nAudioCodec = nAudioCodec;
		m_nAudioSampling = nAudioSampling;
		m_nAudioBitRate = nAudioBitRate;

		return OnCreateAudio(nAudioCodec, nAudioSampling, nAudioBitRate);
	}

	public void DestroyAudio() {
		OnDestroyAudio();
	}

	/**
	 * Destroy runs first so the old audio resources are released before the stored settings are
	 * used to create new ones.
	 */
	public synchronized boolean RecreateAudio() {
		DestroyAudio();

		return CreateAudio();
	}

	public synchronized boolean CreateVideo(int nReceivingVideoWidth, int nReceivingVideoHeight) {
		m_nReceivingVideoWidth = nReceivingVideoWidth;
		m_nReceivingVideoHeight = nReceivingVideoHeight;

		return OnCreateVideo(nReceivingVideoWidth, nReceivingVideoHeight);
	}

	/**
	 * Not synchronized, unlike CreateVideo. The receive size is zeroed before OnDestroyVideo runs.
	 */
	public void DestroyVideo() {
		m_nReceivingVideoWidth = 0;
		m_nReceivingVideoHeight = 0;

		OnDestroyVideo();
	}

	/**
	 * Clears all per-conference state under the object lock and then calls OnResetConfInfo while
	 * still holding it. Subclass overrides run locked and should not wait on other threads that
	 * need this lock.
	 */
	public void ResetConfInfo() {

		synchronized (this) {
			RemoveConfUserAll();
			RemoveConfFileAll();

			m_mapDrawPage.RemoveAll();

			// These flags are static, so resetting any one manager clears the joined state for
			// every instance.
			m_bJoinedProcessing = false;
			m_bJoined = false;
			m_nMyAttdIndex = -1;
			// m_confInfo must be non-null here; the reset writes into the existing object and does
			// not replace it.
			m_confInfo.m_bVideoSelected = false;
			m_dwAudioTimeStamp = 0;
			m_dwVideoTimeStamp = 0;
			m_dwAudioTimeStampDelta = 0;
			m_dwVideoTimeStampDelta = 0;

			m_nVideoLayoutID = -1;
			m_bAutoVideoLayout = false;

			m_bRealDocumentMode = false;
			m_nRealDocumentWidth = 0;
			m_nRealDocumentHeight = 0;

			// The two scaling arrays must hold at least 9 entries. Each slot goes back to "no
			// scaling" with factor 1.0.
			for (int i = 0; i < 9; ++i) {
				m_abServiceModeDrawScaling[i] = false;
				m_afServiceModeDrawScaling[i] = 1.0;
			}

			m_rcDrawingRect.SetRectEmpty();
			m_nCurrentDrawShapeType = 2;
			m_bCurrentDrawFluorescent = false;
			m_nCurrentDrawLineWidth = 2;
			// Default pen after a reset: shape type 2, line width 2, opaque red, not fluorescent,
			// no current page or shape.
			m_currentDrawColor = new CPColor(255, 0, 0);
			m_strCurrentDrawPage = "";
			m_shapeCurrent = null;

			m_strFileIndex = "";
			m_strFileName = "";
			m_nTotalPageNum = 0;
			m_nCurrentPage = 0;

			m_strPresenterWebURL = "";

			OnResetConfInfo();
		}
	}

	/**
	 * Inserts or refreshes the attendee keyed by m_nAttdIndex, keeps every lookup map in step and
	 * fires the added or updated callback. A repeated index updates the existing object in place,
	 * so callers holding that instance see the new values.
	 */
	public synchronized CMXGConfUserInfo AddConfUser(IXGMsgData_ConfUserInfo src) {
		CMXGConfUserInfo info = FindConfUserInfo(src.m_nAttdIndex);

		// Snapshot of the state before this call, passed to OnProcessConfUserInfoUpdated. On
		// insert it is filled from src, so old and new compare equal for a user seen for the first
		// time.
		CMXGConfUserInfo infoOld = new CMXGConfUserInfo();

		boolean bInsert = false;
		if (info == null) {
			bInsert = true;
		}

		if (info == null) {
			info = OnNewConfUserInfo();
			// The new object goes into the array before Copy, so the array and the maps end up
			// sharing the same instance.
			m_arrConfUser.Add(info, false);
		}

		if (bInsert) {
			infoOld.Copy(src);
		} else {
			infoOld.Copy(info);
		}

		// Copy runs before the maps are keyed so the string keys come from src. A changed
		// m_strIndex or m_strID adds a new key and the old key is left in its map.
		info.Copy(src);

		m_mapUser.SetAt(info.m_nAttdIndex, info);
		m_mapStringUser.SetAt(info.m_strIndex, info);
		m_mapStringUserByID.SetAt(info.m_strID, info);

		// Adding or updating always clears the ejected flag, so a user who comes back is not
		// treated as ejected.
		info.m_bEjected = false;

		// Entries are only ever added to the joined map and the peer list here. A user whose
		// m_bJoined turns false keeps the entries made on an earlier join.
		if (info.m_bJoined) {
			m_mapJoinedUser.SetAt(info.m_nAttdIndex, info);
		}

		// The local attendee is never listed as a peer. This relies on m_nMyAttdIndex being set
		// before our own record arrives; until then it is -1 after ResetConfInfo.
		if (GetMyAttdIndex() != info.m_nAttdIndex) {
			if (info.m_bJoined) {
				// caution:	using array search O(n) by m_arrPeerUserIndex.Find()
				if (m_arrPeerUserIndex.Find(info.m_nAttdIndex) <= -1) {
					m_arrPeerUserIndex.Add(info.m_nAttdIndex);
				}
			}
		}

		if (bInsert) {
			// The group room index is taken only on first insert. Later updates to our own record
			// do not move m_nMyGroupRoomIndex.
			if (info.m_nAttdIndex == GetMyAttdIndex()) {
				m_nMyGroupRoomIndex = info.m_nGroupRoomIndex;
			}

			OnConfUserInfoAdded(info);
		} else {
			OnConfUserInfoUpdated(info);
		}

		OnProcessConfUserInfoUpdated(info, infoOld);

		return info;
	}
}
