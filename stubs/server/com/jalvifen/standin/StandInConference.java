/*
 * Stand-in for one live conference of the conference gateway (StandInGateway), opened by the first join of a room of
 * the shared StandInState and kept next to it: attendees with their rights and device states, chat and whisper
 * groups, the shared file, view mode and video layout, drawings, the web page, the waiting room and the media relay.
 * The room's own settings (password, lock, user limit, waiting room, policy) are read from and written to the state
 * the web API serves, so a room made through the web API is joined here. Every method runs under the state's lock.
 */
package com.jalvifen.standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXG_RESULT;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_ATTD_INDEX;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_ATTEND_TYPE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_CHAT_ALLOWED_STATE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_PRESENCE_STATE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_RIGHT_TYPE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AttdIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSubManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FeatureInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_HelpRequestMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_PinCode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomNo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetConfRecordingConsent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserVideoRequestInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoChannel;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_askToTurnDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeEx;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdRedoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdUndoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_deleteConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ejectConfUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileDeleted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileStateChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfGroupChangedList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStarted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStopped;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoListChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebURLChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfFilePage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_openConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getAllChatMessages;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfUserOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setVideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_unselectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_videoCamInfo;
import com.jalvifen.standin.StandInGatewaySession.Reply;
import com.jalvifen.standin.StandInState.Policy;
import com.jalvifen.standin.StandInState.Room;
import com.jalvifen.standin.StandInState.StoredFile;

public class StandInConference {

	/** One joined user: the entry every client holds in its user list, the connection, the device states. */
	static class Attendee {
		final IXGMsgData_ConfUserInfo info = new IXGMsgData_ConfUserInfo();
		StandInGatewaySession session;
		boolean bMike;
		boolean bSpeaker = true;
		String strLanguage = "";
		final Set<Integer> viewers = new HashSet<>();
		final Map<String, Deque<IXGMsgData_cmdAddDrawShape>> redo = new HashMap<>();
	}

	final StandInGateway m_gateway;
	final StandInState m_state;
	final Room m_room;
	private final Map<Integer, Attendee> m_attendees = new LinkedHashMap<>();
	private int m_nNextAttdIndex = 10001;
	private int m_nNextListenerIndex = -10001;
	private final Set<String> m_subManagers = new HashSet<>();

	private final Map<String, StandInGatewaySession> m_waiting = new LinkedHashMap<>();
	private final Set<String> m_admitted = new HashSet<>();
	private final String m_strWaitingRoomIndex;
	private int m_nWaitingChatRule;

	private final List<IXGMsgData_ChatMessage> m_chat = new ArrayList<>();
	private final Map<String, int[]> m_whispers = new HashMap<>();
	private int m_nNextChat = 1;

	private final IXGMsgData_ServiceMode m_serviceMode = new IXGMsgData_ServiceMode();
	private final IXGMsgData_ConfVideoLayout m_videoLayout = new IXGMsgData_ConfVideoLayout();
	private String m_strFileIndex = "";
	private int m_nPage;
	private final Map<String, IXGMsgData_ConfFileInfo> m_files = new LinkedHashMap<>();
	private final Map<String, byte[]> m_fileData = new HashMap<>();
	private String m_strWebURL = "";
	private final Map<String, List<IXGMsgData_cmdAddDrawShape>> m_draw = new HashMap<>();
	private final Map<String, Integer> m_recordingConsent = new HashMap<>();

	// screen sharing: the sharer, the view mode before it, and who watches the cowork stream
	private Attendee m_coworker;
	private int m_nViewModeBeforeCowork;
	private final Set<Integer> m_coworkViewers = new HashSet<>();

	StandInConference(StandInGateway gateway, Room room) {
		m_gateway = gateway;
		m_state = gateway.m_state;
		m_room = room;
		m_strWaitingRoomIndex = "W" + room.roomNo;
		m_videoLayout.m_nVideoLayoutID = -1;
		m_videoLayout.m_strVideoLayoutOptions = "";
		for (StoredFile f : m_state.files.values()) {
			if (f.roomNo == room.roomNo) AddFile(f);
		}
	}

	boolean IsEmpty() {
		return m_attendees.isEmpty() && m_waiting.isEmpty();
	}

	// ---- dispatch

	static int Handle(StandInGatewaySession s, String callee, IXGMsgMessage msg, Reply reply) {
		switch (callee) {
			case "joinConf": return Join(s, msg, reply);
			case "checkPincode": return CheckPincode(s, msg, reply);
			case "checkIfUserCanJoinConf": {
				IXGMsgData_WaitingRoomSettings req = Data(msg, new IXGMsgData_WaitingRoomSettings());
				Room r = s.m_state.FindRoom(req.m_strSubIndexOrId);
				if (r == null) return CMXG_RESULT.CONF_NOT_FOUND;
				return NeedsWaitingRoom(s, r) ? CMXG_RESULT.ENTER_WAITING_ROOM_REQUIRED : CMXG_RESULT.SUCCESS;
			}
			case "getWaitingRoomIndex": {
				Room r = s.m_state.FindRoom(Data(msg, new IXGMsgData_String()).m_strValue);
				if (r == null) return CMXG_RESULT.CONF_NOT_FOUND;
				if (!r.useWaitingRoom) return CMXG_RESULT.NOT_SUPPORT;
				IXGMsgData_String rsp = new IXGMsgData_String();
				rsp.m_strValue = s.m_gateway.Conference(r).m_strWaitingRoomIndex;
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "getWaitingRoomState":
			case "getWaitingRoomChatRule": {
				StandInConference c = ByRoomOrWaitingIndex(s, Data(msg, new IXGMsgData_String()).m_strValue);
				if (c == null) return CMXG_RESULT.CONF_NOT_FOUND;
				IXGMsgData_Integer rsp = new IXGMsgData_Integer();
				// state 0: the room holds its visitors in a waiting room; chat rule 0: visitors may chat
				rsp.m_nValue = callee.equals("getWaitingRoomState") ? (c.m_room.useWaitingRoom ? 0 : 1) : c.m_nWaitingChatRule;
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "enterWaitingRoom": {
				IXGMsgData_WaitingRoomSettings req = Data(msg, new IXGMsgData_WaitingRoomSettings());
				StandInConference c = ByRoomOrWaitingIndex(s, req.m_strRoomIndex);
				if (c == null) return CMXG_RESULT.CONF_NOT_FOUND;
				return c.EnterWaitingRoom(s);
			}
			case "leaveWaitingRoom": {
				if (s.m_waitingConf == null) return CMXG_RESULT.CONF_NOT_FOUND;
				s.m_waitingConf.LeaveWaitingRoom(s);
				return CMXG_RESULT.SUCCESS;
			}
			case "sendWaitingRoomChat": {
				IXGMsgData_WaitingRoomChat req = Data(msg, new IXGMsgData_WaitingRoomChat());
				StandInConference c = s.m_conf != null ? s.m_conf : s.m_waitingConf;
				if (c == null) return CMXG_RESULT.CONF_NOT_JOINED;
				return c.WaitingRoomChat(s, req);
			}
			default: break;
		}
		StandInConference c = s.m_conf;
		if (c == null) return CMXG_RESULT.CONF_NOT_JOINED;
		return c.HandleJoined(s, callee, msg, reply);
	}

	private int HandleJoined(StandInGatewaySession s, String callee, IXGMsgMessage msg, Reply reply) {
		Attendee me = Me(s);
		switch (callee) {
			case "exitConf":
				Leave(s, false);
				return CMXG_RESULT.SUCCESS;
			case "closeConf": return CloseConf(me);
			case "sendChatMessage": return SendChat(me, Data(msg, new IXGMsgData_ChatMessage()));
			case "getAllChatMessages": {
				IXGMsgData_response_getAllChatMessages rsp = new IXGMsgData_response_getAllChatMessages();
				for (IXGMsgData_ChatMessage m : m_chat) rsp.m_arrChatMessages.Add((IXGMsgData_ChatMessage) m.Copy());
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "createChatWhisper": return CreateWhisper(me, Data(msg, new IXGMsgData_UserIndex()), reply);
			case "selectChatWhisper": {
				int[] members = m_whispers.get(Data(msg, new IXGMsgData_Index()).m_strIndex);
				return members != null && (members[0] == Index(me) || members[1] == Index(me)) ? CMXG_RESULT.SUCCESS : CMXG_RESULT.CONF_USER_NOT_FOUND;
			}
			case "acquireConfUserRight": return AcquireRight(me, Data(msg, new IXGMsgData_acquireConfUserRight()).m_nRight);
			case "assignConfUserRight": {
				IXGMsgData_assignConfUserRight req = Data(msg, new IXGMsgData_assignConfUserRight());
				return AssignRight(me, req.m_nAttdIndex, req.m_nRight);
			}
			case "releaseConfUserRight": {
				IXGMsgData_releaseConfUserRight req = Data(msg, new IXGMsgData_releaseConfUserRight());
				return ReleaseRight(me, req.m_nAttdIndex, req.m_nRight);
			}
			case "assignConfUserState": {
				IXGMsgData_assignConfUserState req = Data(msg, new IXGMsgData_assignConfUserState());
				return AssignState(me, req.m_nAttdIndex, req.m_nState);
			}
			case "sendConfUserRightRequestResult": {
				IXGMsgData_sendConfUserRightRequestResult req = Data(msg, new IXGMsgData_sendConfUserRightRequestResult());
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				Attendee target = m_attendees.get(req.m_nAttdIndex);
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				IXGMsgData_eventConfUserRightRequestResult evt = new IXGMsgData_eventConfUserRightRequestResult();
				evt.m_nRightBit = req.m_nRightBit;
				evt.m_nRequestResult = req.m_nRequestResult;
				evt.m_nByAttdIndex = Index(me);
				Send(target, "eventConfUserRightRequestResult", evt);
				return CMXG_RESULT.SUCCESS;
			}
			case "ejectConfUser": return Eject(me, Data(msg, new IXGMsgData_ejectConfUser()).m_nAttdIndex);
			case "setMikeOn":
			case "setSpeakerOn":
			case "setCameraOn": return SetDevice(me, callee, Data(msg, new IXGMsgData_setDeviceOn()));
			case "isMikeOn":
			case "isSpeakerOn":
			case "isCameraOn": {
				Attendee target = ByCallIndex(Data(msg, new IXGMsgData_Index()).m_strIndex);
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				IXGMsgData_DeviceOn rsp = new IXGMsgData_DeviceOn();
				rsp.m_bDeviceOn = callee.equals("isMikeOn") ? target.bMike : callee.equals("isSpeakerOn") ? target.bSpeaker : target.info.m_bVideoInstalled;
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "setConfVideoOn": return SetVideoOn(me, Data(msg, new IXGMsgData_setVideoOn()));
			case "videoCamInfo": {
				me.info.m_bVideoInstalled = Data(msg, new IXGMsgData_videoCamInfo()).m_bInstalled;
				Changed(me);
				return CMXG_RESULT.SUCCESS;
			}
			case "askToTurnDevice": {
				IXGMsgData_askToTurnDevice req = Data(msg, new IXGMsgData_askToTurnDevice());
				if (!IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
				Attendee target = m_attendees.get(req.m_nUserIndex);
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				IXGMsgData_ConfDeviceControlRequest evt = new IXGMsgData_ConfDeviceControlRequest();
				evt.m_nDeviceType = req.m_nDeviceType;
				evt.m_bTurnOn = req.m_bTurnOn;
				evt.m_strMessageId = req.m_strMessageId;
				evt.m_strMessage = req.m_strMessage;
				Send(target, "eventConfDeviceControlRequest", evt);
				return CMXG_RESULT.SUCCESS;
			}
			case "LockConfAccess": {
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				m_room.locked = Data(msg, new IXGMsgData_Boolean()).m_bValue;
				IXGMsgData_Boolean evt = new IXGMsgData_Boolean();
				evt.m_bValue = !m_room.locked;
				Broadcast("eventConfUserAccessStateChanged", evt, null);
				return CMXG_RESULT.SUCCESS;
			}
			case "isConfAccessLocked": {
				IXGMsgData_Boolean rsp = new IXGMsgData_Boolean();
				rsp.m_bValue = m_room.locked;
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "setConfPassword": {
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				m_room.password = Data(msg, new IXGMsgData_String()).m_strValue;
				return CMXG_RESULT.SUCCESS;
			}
			case "getConfPassword": {
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_String rsp = new IXGMsgData_String();
				rsp.m_strValue = m_room.password;
				reply.data = rsp;
				return CMXG_RESULT.SUCCESS;
			}
			case "setMyConfUserName": {
				IXGMsgData_UserInfo req = Data(msg, new IXGMsgData_UserInfo());
				if (req.m_strUserName.trim().isEmpty()) return CMXG_RESULT.CONF_NAME_INVALID;
				me.info.m_strName = req.m_strUserName;
				me.info.m_strNickName = req.m_strUserName;
				s.m_strUserName = req.m_strUserName;
				if (req.m_bSaveToDB && s.m_user != null) s.m_user.name = req.m_strUserName;
				Changed(me);
				return CMXG_RESULT.SUCCESS;
			}
			case "setConfServiceMode": {
				if (!IsPresenter(me) && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_setConfServiceMode req = Data(msg, new IXGMsgData_setConfServiceMode());
				String strUserString = m_serviceMode.m_strUserString;
				m_serviceMode.Copy(req.m_serviceMode);
				if (!req.m_bApplyUserString) m_serviceMode.m_strUserString = strUserString;
				// a whiteboard is there to be drawn on: showing it turns drawing on
				if (m_serviceMode.m_nViewMode == CMXG_SERVICE_VIEW_MODE.WHITEBOARD) m_serviceMode.m_bDrawMode = true;
				IXGMsgData_eventConfServiceModeChanged evt = new IXGMsgData_eventConfServiceModeChanged();
				evt.m_serviceMode.Copy(m_serviceMode);
				Broadcast("eventConfServiceModeChanged", evt, null);
				return CMXG_RESULT.SUCCESS;
			}
			case "setConfVideoLayout":
			case "setDefaultConfVideoLayout": {
				if (!IsPresenter(me) && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_setConfVideoLayout req = Data(msg, new IXGMsgData_setConfVideoLayout());
				m_videoLayout.m_nVideoLayoutID = req.m_nVideoLayoutID;
				m_videoLayout.m_nGroupRoomIndex = req.m_nGroupRoomIndex;
				m_videoLayout.m_strVideoLayoutOptions = req.m_strVideoLayoutOptions == null ? "" : req.m_strVideoLayoutOptions;
				m_videoLayout.m_videoLayout.Copy(req.m_videoLayout);
				Broadcast("eventConfVideoLayoutChanged", m_videoLayout, null);
				return CMXG_RESULT.SUCCESS;
			}
			case "sendWebURL": {
				if (!IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
				m_strWebURL = Data(msg, new IXGMsgData_WebURLInfo()).m_strWebURL;
				IXGMsgData_eventConfWebURLChanged evt = new IXGMsgData_eventConfWebURLChanged();
				evt.m_strURL = m_strWebURL;
				Broadcast("eventConfWebURLChanged", evt, me);
				return CMXG_RESULT.SUCCESS;
			}
			case "sendWebImage": {
				if (!IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_ImageInfo req = Data(msg, new IXGMsgData_ImageInfo());
				IXGMsgData_eventConfWebImageChanged evt = new IXGMsgData_eventConfWebImageChanged();
				evt.Copy(req);
				Broadcast("eventConfWebImageChanged", evt, me);
				return CMXG_RESULT.SUCCESS;
			}
			case "addDrawShape": return AddShape(me, Data(msg, new IXGMsgData_cmdAddDrawShape()));
			case "pointerEvent": {
				if (!CanDraw(me)) return CMXG_RESULT.ACCESS_DENIED;
				Broadcast("eventPointerEvent", Data(msg, new IXGMsgData_cmdPointerEvent()), me);
				return CMXG_RESULT.SUCCESS;
			}
			case "deleteDrawShapeEx": return DeleteShapes(me, Data(msg, new IXGMsgData_cmdDeleteDrawShapeEx()));
			case "deleteDrawShapeAll": {
				if (!IsPresenter(me) && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_cmdDeleteDrawShapeAll req = Data(msg, new IXGMsgData_cmdDeleteDrawShapeAll());
				m_draw.remove(req.m_strPage);
				Broadcast("eventDeleteDrawShapeAll", req, me);
				return CMXG_RESULT.SUCCESS;
			}
			case "undoDraw": return Undo(me, Data(msg, new IXGMsgData_cmdUndoDraw()).m_strPage);
			case "redoDraw": return Redo(me, Data(msg, new IXGMsgData_cmdRedoDraw()).m_strPage);
			case "openConfFile": return OpenFile(me, Data(msg, new IXGMsgData_openConfFile()).m_strFileIndex);
			case "moveConfFilePage": {
				if (!IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_ConfFileInfo f = m_files.get(m_strFileIndex);
				int nPage = Data(msg, new IXGMsgData_moveConfFilePage()).m_nPageNo;
				if (f == null) return CMXG_RESULT.CONF_FILE_NOT_FOUND;
				if (nPage < 1 || nPage > Math.max(1, f.m_nTotalPageNum)) return CMXG_RESULT.INVALID_PARAMETER;
				m_nPage = nPage;
				Broadcast("eventConfFileStateChanged", FileState(), me);
				return CMXG_RESULT.SUCCESS;
			}
			case "getConfFileImage": return FileImage(Data(msg, new IXGMsgData_getConfFileImage()), reply);
			case "appendConfFile": return AppendFile(me, msg, reply);
			case "deleteConfFile": {
				String strIndex = Data(msg, new IXGMsgData_deleteConfFile()).m_strFileIndex;
				IXGMsgData_ConfFileInfo f = m_files.get(strIndex);
				if (f == null) return CMXG_RESULT.CONF_FILE_NOT_FOUND;
				if (!IsManager(me) && !IsPresenter(me) && !f.m_strRegUserId.equals(me.info.m_strID)) return CMXG_RESULT.ACCESS_DENIED;
				RemoveFile(strIndex);
				return CMXG_RESULT.SUCCESS;
			}
			case "cancelConfFile": {
				// an upload still in progress is dropped like a deleted file
				String strIndex = Data(msg, new IXGMsgData_Index()).m_strIndex;
				if (m_files.containsKey(strIndex)) RemoveFile(strIndex);
				return CMXG_RESULT.SUCCESS;
			}
			case "selectConfUserVideo": return SelectVideo(me, Data(msg, new IXGMsgData_selectConfUserVideo()));
			case "unselectConfUserVideo": {
				IXGMsgData_unselectConfUserVideo req = Data(msg, new IXGMsgData_unselectConfUserVideo());
				for (int i = 0; i < req.m_arrUnselectedVideoRequest.GetSize(); i++) Unselect(me, req.m_arrUnselectedVideoRequest.GetAt(i).m_nAttdIndex);
				return CMXG_RESULT.SUCCESS;
			}
			case "pictureFastUpdate": {
				// a viewer lost video data: the sender of that channel makes a key frame
				Attendee sender = m_attendees.get(Data(msg, new IXGMsgData_VideoChannel()).m_idVideoChannel);
				if (sender != null) Send(sender, "pictureFastUpdate", new IXGMsgData());
				return CMXG_RESULT.SUCCESS;
			}
			case "setMyConfUserOptionInfo": {
				IXGMsgData_setMyConfUserOptionInfo req = Data(msg, new IXGMsgData_setMyConfUserOptionInfo());
				me.info.m_crDrawColor = req.m_crDrawColor;
				Changed(me);
				return CMXG_RESULT.SUCCESS;
			}
			case "startConfCowork":
				// the sharer's screen (cowork video) becomes the conference's view
				if (!IsPresenter(me) && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				if (m_coworker == null) m_nViewModeBeforeCowork = m_serviceMode.m_nViewMode;
				m_coworker = me;
				ChangeViewMode(3);
				return CMXG_RESULT.SUCCESS;
			case "stopConfCowork":
				if (m_coworker == me) EndCowork();
				return CMXG_RESULT.SUCCESS;
			case "sendRTCOffer":
				// this gateway has no WebRTC media server: the client falls back to its RTP session
				return CMXG_RESULT.NOT_SUPPORT;
			case "setMyRTCInfo":
			case "setMyConfOptionInfo":
				// the media settings a client picks; this gateway relays whatever it is sent
				return CMXG_RESULT.SUCCESS;
			case "setConfRecordingConsent": {
				int nConsent = Data(msg, new IXGMsgData_SetConfRecordingConsent()).m_nConsentCode;
				if (nConsent != 0 && nConsent != 1) return CMXG_RESULT.INVALID_PARAMETER;
				m_recordingConsent.put(me.info.m_strID, nConsent);
				return CMXG_RESULT.SUCCESS;
			}
			case "setUILanguage": {
				IXGMsgData_STTInfo req = Data(msg, new IXGMsgData_STTInfo());
				if (req.m_strUILanguage.isEmpty()) return CMXG_RESULT.INVALID_PARAMETER;
				me.strLanguage = req.m_strUILanguage;
				System.err.println("caption language of " + me.info.m_strID + ": " + me.strLanguage);
				return CMXG_RESULT.SUCCESS;
			}
			case "setConfSubManager": {
				IXGMsgData_ConfSubManager req = Data(msg, new IXGMsgData_ConfSubManager());
				if (!IsMaster(me)) return CMXG_RESULT.ACCESS_DENIED;
				Attendee target = m_attendees.get(req.m_nAttdIndex);
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				target.info.m_bSubManager = !target.info.m_bSubManager;
				if (target.info.m_bSubManager) m_subManagers.add(target.info.m_strID);
				else m_subManagers.remove(target.info.m_strID);
				Changed(target);
				return CMXG_RESULT.SUCCESS;
			}
			case "sendHelpRequestMessage": {
				IXGMsgData_HelpRequestMessage req = Data(msg, new IXGMsgData_HelpRequestMessage());
				IXGMsgData_GroupMessage evt = new IXGMsgData_GroupMessage();
				evt.m_nSenderAttdIndex = Index(me);
				evt.m_nGroupRoomIndex = me.info.m_nGroupRoomIndex;
				evt.m_strMessage = req.m_strMessage;
				int n = 0;
				for (Attendee a : m_attendees.values()) {
					if (a != me && IsManager(a)) {
						Send(a, "eventConfGroupMessage", evt);
						n++;
					}
				}
				return n > 0 ? CMXG_RESULT.SUCCESS : CMXG_RESULT.CONF_USER_NOT_FOUND;
			}
			case "exitGroupUser": {
				Attendee target = m_attendees.get(Data(msg, new IXGMsgData_AttdIndex()).m_nAttdIndex);
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				if (target != me && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				if (target.info.m_nGroupRoomIndex == 1) return CMXG_RESULT.SUCCESS;
				IXGMsgData_groupChangedInfo main = new IXGMsgData_groupChangedInfo();
				main.m_nGroupRoomIndex = 1;
				main.m_arrUserChangedList.Add(target.info);
				return MoveToGroups(Collections.singletonList(main));
			}
			case "setConfGroupRooms": {
				// the host's console (a request this client never sends) names group rooms and the attendees it moves
				// there; everyone hears the change as the client reads it
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_eventConfGroupChangedList req = Data(msg, new IXGMsgData_eventConfGroupChangedList());
				List<IXGMsgData_groupChangedInfo> groups = new ArrayList<>();
				for (int i = 0; i < req.m_arrList.GetSize(); i++) groups.add(req.m_arrList.GetAt(i));
				return MoveToGroups(groups);
			}
			case "startConfGroupTimer":
			case "stopConfGroupTimer": {
				// the host's console times the group rooms: those in a group room are told
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_TimerInfo req = Data(msg, new IXGMsgData_TimerInfo());
				boolean bStart = callee.equals("startConfGroupTimer");
				if (bStart && req.m_dwTimeSeconds <= 0) return CMXG_RESULT.INVALID_PARAMETER;
				IXGMsgData_TimerInfo evt = bStart ? new IXGMsgData_eventConfTimerStarted() : new IXGMsgData_eventConfTimerStopped();
				evt.m_dwTimeSeconds = req.m_dwTimeSeconds;
				for (Attendee a : m_attendees.values()) {
					if (a.info.m_nGroupRoomIndex > 1) Send(a, bStart ? "eventConfGroupTimerStarted" : "eventConfGroupTimerStopped", evt);
				}
				return CMXG_RESULT.SUCCESS;
			}
			case "setWaitingRoomState": {
				// a manager lets a visitor in (1) or sends a participant back to the waiting room (0); either client is
				// told to move, and joins or leaves the conference itself
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_WaitingRoomSettings req = Data(msg, new IXGMsgData_WaitingRoomSettings());
				StandInGatewaySession target = null;
				if (req.m_nEnumOrBoolean == 1) {
					target = m_waiting.get(req.m_strSubIndexOrId);
					if (target != null) m_admitted.add(req.m_strSubIndexOrId);
				}
				else if (req.m_nEnumOrBoolean == 0) {
					for (Attendee a : m_attendees.values()) {
						if (a.info.m_strID.equals(req.m_strSubIndexOrId) && !IsRoomManager(a.session, m_room)) target = a.session;
					}
					m_admitted.remove(req.m_strSubIndexOrId);
				}
				else {
					return CMXG_RESULT.INVALID_PARAMETER;
				}
				if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				IXGMsgData_String evt = new IXGMsgData_String();
				evt.m_strValue = String.valueOf(m_room.roomNo);
				target.SendEvent("eventWaitingRoomMoveRequested", evt);
				return CMXG_RESULT.SUCCESS;
			}
			case "kickOutOfWaitingRoom": {
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_WaitingRoomSettings req = Data(msg, new IXGMsgData_WaitingRoomSettings());
				StandInGatewaySession visitor = m_waiting.get(req.m_strSubIndexOrId);
				if (visitor == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
				IXGMsgData_WaitingRoomSettings evt = new IXGMsgData_WaitingRoomSettings();
				evt.m_strRoomIndex = m_strWaitingRoomIndex;
				evt.m_strSubIndexOrId = req.m_strSubIndexOrId;
				evt.m_strMessage = req.m_strMessage;
				visitor.SendEvent("eventWaitingRoomUserKickedOut", evt);
				LeaveWaitingRoom(visitor);
				return CMXG_RESULT.SUCCESS;
			}
			case "setWaitingRoomChatRule": {
				if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
				IXGMsgData_WaitingRoomSettings req = Data(msg, new IXGMsgData_WaitingRoomSettings());
				if (req.m_nEnumOrBoolean < 0) return CMXG_RESULT.INVALID_PARAMETER;
				m_nWaitingChatRule = req.m_nEnumOrBoolean;
				IXGMsgData_WaitingRoomSettings evt = new IXGMsgData_WaitingRoomSettings();
				evt.m_strRoomIndex = m_strWaitingRoomIndex;
				evt.m_nEnumOrBoolean = m_nWaitingChatRule;
				for (StandInGatewaySession v : m_waiting.values()) v.SendEvent("eventWaitingRoomChatRuleChanged", evt);
				return CMXG_RESULT.SUCCESS;
			}
			default:
				return CMXG_RESULT.NOT_SUPPORT;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends IXGMsgData> T Data(IXGMsgMessage msg, T data) {
		msg.GetData(data);
		return data;
	}

	// ---- join and leave

	/** Who may run a room: its creator, a site admin, or a sub-manager named in the conference. */
	private static boolean IsRoomManager(StandInGatewaySession s, Room r) {
		return s.m_strUserID.equals(r.creatorId) || (s.m_user != null && s.m_user.level == 100);
	}

	private static boolean NeedsWaitingRoom(StandInGatewaySession s, Room r) {
		if (!r.useWaitingRoom || IsRoomManager(s, r)) return false;
		StandInConference c = s.m_gateway.m_conferences.get(r.roomNo);
		return c == null || !(c.m_admitted.contains(s.m_strUserID) || c.m_subManagers.contains(s.m_strUserID));
	}

	private static int Join(StandInGatewaySession s, IXGMsgMessage msg, Reply reply) {
		IXGMsgData_joinConf req = Data(msg, new IXGMsgData_joinConf());
		Room r = s.m_state.FindRoom(req.m_strRoomNo);
		if (r == null) return CMXG_RESULT.CONF_NOT_FOUND;
		if (s.m_conf != null) return s.m_conf.m_room == r ? CMXG_RESULT.CONF_ALREADY_JOINED : CMXG_RESULT.CONF_ALREADY_OTHER_CONF_JOINED;
		if (s.m_state.IsEnded(r)) return CMXG_RESULT.CONF_ALREADY_CLOSED;
		boolean bManager = IsRoomManager(s, r);
		// who may enter: a guest TID or external code belongs to one room; a room listed for the invited only takes them
		if (s.m_tid != null && s.m_tid.roomNo != r.roomNo) return CMXG_RESULT.CONF_NOT_TARGET_USER;
		if (s.m_external != null && s.m_externalRoom != r) return CMXG_RESULT.CONF_NOT_TARGET_USER;
		Policy policy = s.m_state.FindPolicy(r.policyCode);
		boolean bSeminar = policy != null && policy.seminar == 1;
		if (s.m_bGuest && !bSeminar) return CMXG_RESULT.CONF_JOIN_NOT_ALLOWED;
		if (s.m_user != null && !bManager && r.conflistMode == 0 && !s.m_state.IsInvited(r, s.m_user)) return CMXG_RESULT.CONF_NOT_TARGET_USER;
		if (r.locked && !bManager) return CMXG_RESULT.CONF_JOIN_NOT_ALLOWED;
		// a visitor the host let in from the waiting room comes in without the room password
		StandInConference live = s.m_gateway.m_conferences.get(r.roomNo);
		boolean bAdmitted = live != null && live.m_admitted.contains(s.m_strUserID);
		if (!r.password.isEmpty() && !bManager && !bAdmitted) {
			if (req.m_strPassword.isEmpty()) return CMXG_RESULT.CONF_PASSWORD_REQUIRED;
			if (!req.m_strPassword.equals(r.password)) return CMXG_RESULT.CONF_PASSWORD_MISMACHED;
		}
		if (NeedsWaitingRoom(s, r)) return CMXG_RESULT.ENTER_WAITING_ROOM_REQUIRED;
		StandInConference c = s.m_gateway.Conference(r);
		if (r.userLimit > 0 && c.m_attendees.size() >= r.userLimit) {
			s.m_gateway.CloseIfEmpty(c);
			return CMXG_RESULT.CONF_USER_LIMIT;
		}
		if (s.m_waitingConf != null) s.m_waitingConf.LeaveWaitingRoom(s);
		c.m_admitted.remove(s.m_strUserID);

		Attendee me = new Attendee();
		me.session = s;
		IXGMsgData_ConfUserInfo u = me.info;
		boolean bListener = bSeminar && !bManager && s.m_bGuest;
		u.m_nAttdIndex = bListener ? c.m_nNextListenerIndex-- : c.m_nNextAttdIndex++;
		u.m_nGroupRoomIndex = 1;
		u.m_nAttendType = CMXG_ATTEND_TYPE.USER;
		u.m_nUserAgentType = s.m_login.m_nUserAgentType;
		u.m_strUserAgentString = s.m_login.m_strUserAgentString == null ? "" : s.m_login.m_strUserAgentString;
		u.m_strIndex = s.m_userInfo.m_strIndex;
		u.m_strID = s.m_strUserID;
		u.m_strName = s.m_strUserName;
		u.m_strEngName = s.m_strUserName;
		u.m_strNickName = s.m_strUserName;
		u.m_strEmail = s.m_strEmail;
		u.m_strRoomNo = String.valueOf(r.roomNo);
		u.m_strSystemID = s.m_login.m_strSystemID;
		u.m_strIPAddr = s.m_login.m_strIPAddr;
		u.m_strProfileImageURL = s.m_userInfo.m_strProfileImageURL;
		u.m_nPresenceState = CMXG_PRESENCE_STATE.IN_THE_MEETING;
		u.m_bJoined = true;
		u.m_bCreator = s.m_strUserID.equals(r.creatorId);
		u.m_bSubManager = c.m_subManagers.contains(s.m_strUserID);
		u.m_nChatAllowedState = CMXG_CHAT_ALLOWED_STATE.PUBLIC_AND_PRIVATE;
		u.m_bEnableToDraw = !bListener;
		u.m_bAllowAudioInput = u.m_bAllowVideoInput = !bListener;
		u.m_bAllowAudioOutput = u.m_bAllowVideoOutput = true;
		// a manager runs the conference and presents if nobody does; others speak unless the room is a webinar
		int nRight = CMXG_RIGHT_TYPE.JOINER;
		if (bManager) nRight |= CMXG_RIGHT_TYPE.MASTER | CMXG_RIGHT_TYPE.SPEAKER | (c.HolderOf(CMXG_RIGHT_TYPE.PRESENTER) == null ? CMXG_RIGHT_TYPE.PRESENTER : 0);
		else if (!bSeminar) nRight |= CMXG_RIGHT_TYPE.SPEAKER;
		u.m_nRight = nRight;
		u.m_bVideoInstalled = false;
		me.bMike = r.mikeTurnOn && !bListener;

		c.m_attendees.put(u.m_nAttdIndex, me);
		r.attendees.add(s.m_strUserID);
		s.m_conf = c;

		IXGMsgData_response_joinConf rsp = new IXGMsgData_response_joinConf();
		rsp.m_nMyUserIndex = u.m_nAttdIndex;
		rsp.m_strMediaAudioCodec = CMXGUTIL.ToAudioCodec(s.m_login.m_nAudioCodec > 0 ? s.m_login.m_nAudioCodec : 10);
		rsp.m_strMediaAudioSampling = "48KHz";
		rsp.m_strMediaAudioBitRate = "32Kbps";
		rsp.m_nMediaVideoWidth = 640;
		rsp.m_nMediaVideoHeight = 360;
		c.FillConfInfo(rsp.m_confInfo, bManager);
		rsp.m_featureInfo.SetTagName("FeatureInfo");
		if (policy != null) Features(policy, rsp.m_featureInfo);
		rsp.m_layoutInfo.SetTagName("LayoutInfo");
		rsp.m_STTInfo.SetTagName("STTInfo");
		rsp.m_STTInfo.m_bUseSTT = policy != null && policy.stt;
		rsp.m_STTInfo.m_strUILanguage = req.m_STTInfo.m_strUILanguage;
		rsp.m_STTInfo.m_strUserID = u.m_strID;
		rsp.m_STTInfo.m_strUserName = u.m_strName;
		reply.data = rsp;

		IXGMsgData_eventConfUserJoined evt = new IXGMsgData_eventConfUserJoined();
		evt.m_confUserInfo.Copy(u);
		c.Broadcast("eventConfUserJoined", evt, me);
		return CMXG_RESULT.SUCCESS;
	}

	void FillConfInfo(IXGMsgData_ConfInfo ci, boolean bManager) {
		Room r = m_room;
		ci.m_strRoomNo = String.valueOf(r.roomNo);
		ci.m_strPassword = bManager ? r.password : "";
		ci.m_bUserAccess = !r.locked;
		ci.m_nConfType = 0;
		ci.m_strTitle = r.title;
		ci.m_strCreatorID = r.creatorId;
		ci.m_strCreatorName = r.ownerName;
		ci.m_strEngCreatorName = r.ownerName;
		ci.m_strStartTime = StandInState.FormatUtc(r.start);
		ci.m_strEndTime = StandInState.FormatUtc(r.end);
		ci.m_strPolicyCode = r.policyCode;
		ci.m_bPublic = r.conflistMode == 1;
		ci.m_bEnableToJoin = !r.locked;
		ci.m_nUserLimit = r.userLimit;
		ci.m_strAgenda = r.agenda;
		ci.m_strPinCode = r.pinCode;
		ci.m_bFreeConf = r.demo;
		ci.m_nVideoDisplayLayout = m_videoLayout.m_nVideoLayoutID;
		ci.m_nChatAllowedState = CMXG_CHAT_ALLOWED_STATE.PUBLIC_AND_PRIVATE;
		Policy p = m_state.FindPolicy(r.policyCode);
		ci.m_bAllowedToSpeak = p == null || p.seminar == 0;
		ci.m_bEnableToDraw = true;
		ci.m_bEnableChatting = true;
		ci.m_bRecording = false;
		ci.m_strMeetingOptionsXML = "<MeetingOptions><OnAttending><TurnOnCam>" + r.cameraTurnOn + "</TurnOnCam></OnAttending></MeetingOptions>";
		ci.m_serviceMode.Copy(m_serviceMode);
		for (Attendee a : m_attendees.values()) ci.m_arrConfUserList.Add((IXGMsgData_ConfUserInfo) a.info.Copy());
		for (IXGMsgData_ConfFileInfo f : m_files.values()) ci.m_arrConfFileList.Add((IXGMsgData_ConfFileInfo) f.Copy());
		ci.m_nUserNum = m_attendees.size();
		ci.m_nTotalUserNum = m_attendees.size() + m_waiting.size();
		ci.m_nFileNum = m_files.size();
	}

	static void Features(Policy p, IXGMsgData_FeatureInfo f) {
		f.m_bAudioActived = true;
		f.m_bVideoActived = true;
		f.m_bWhiteboardActived = true;
		f.m_bDocumentActived = true;
		f.m_bWebActived = true;
		f.m_bMediaActived = false;
		f.m_bCoworkActived = false;
		f.m_bHDActived = true;
		f.m_bFullHDActived = false;
		f.m_bSeminarActived = p.seminar == 1;
	}

	/** Exit, ejection or a lost connection: the others hear of it, held rights go, an empty conference ends. */
	void Leave(StandInGatewaySession s, boolean bEjected) {
		Attendee me = Me(s);
		if (me == null) return;
		IXGMsgData_eventConfUserExited evt = new IXGMsgData_eventConfUserExited();
		evt.m_bEjected = bEjected;
		evt.m_confUserInfo.Copy(me.info);
		evt.m_confUserInfo.m_bJoined = false;
		Broadcast("eventConfUserExited", evt, bEjected ? null : me);
		m_attendees.remove(me.info.m_nAttdIndex);
		for (Attendee a : m_attendees.values()) {
			if (a.viewers.remove(me.info.m_nAttdIndex) && a.viewers.isEmpty()) Send(a, "eventConfVideoUnselected", new IXGMsgData());
		}
		m_coworkViewers.remove(me.info.m_nAttdIndex);
		if (m_coworker == me) EndCowork();
		boolean bStill = false;
		for (Attendee a : m_attendees.values()) bStill |= a.info.m_strID.equals(me.info.m_strID);
		if (!bStill) m_room.attendees.remove(me.info.m_strID);
		s.m_conf = null;
		m_gateway.CloseIfEmpty(this);
	}

	private int CloseConf(Attendee me) {
		if (!IsMaster(me)) return CMXG_RESULT.ACCESS_DENIED;
		IXGMsgData_eventConfClosed evt = new IXGMsgData_eventConfClosed();
		evt.m_strClosingUserID = me.info.m_strID;
		evt.m_nClosingType = 0;
		Broadcast("eventConfClosed", evt, me);
		for (Attendee a : new ArrayList<>(m_attendees.values())) {
			a.session.m_conf = null;
			m_room.attendees.remove(a.info.m_strID);
		}
		m_attendees.clear();
		for (StandInGatewaySession v : new ArrayList<>(m_waiting.values())) LeaveWaitingRoom(v);
		// closing for all ends the meeting: the web API lists the room as over
		m_room.end = Math.min(m_room.end, System.currentTimeMillis());
		m_gateway.CloseIfEmpty(this);
		return CMXG_RESULT.SUCCESS;
	}

	private int Eject(Attendee me, int nAttdIndex) {
		if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
		List<Attendee> targets = new ArrayList<>();
		if (nAttdIndex == -10) {
			for (Attendee a : m_attendees.values()) {
				if (a != me && !IsManager(a)) targets.add(a);
			}
		}
		else {
			Attendee a = m_attendees.get(nAttdIndex);
			if (a == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
			if (a.info.m_bCreator) return CMXG_RESULT.ACCESS_DENIED;
			targets.add(a);
		}
		for (Attendee a : targets) Leave(a.session, true);
		return CMXG_RESULT.SUCCESS;
	}

	// ---- group rooms

	/** Moves the attendees named in each entry to its group room (1 is the main room) and tells everyone. */
	private int MoveToGroups(List<IXGMsgData_groupChangedInfo> groups) {
		IXGMsgData_eventConfGroupChangedList evt = new IXGMsgData_eventConfGroupChangedList();
		for (IXGMsgData_groupChangedInfo g : groups) {
			if (g.m_nGroupRoomIndex < 1 || g.m_nGroupRoomIndex >= 14) return CMXG_RESULT.INVALID_PARAMETER;
			for (int i = 0; i < g.m_arrUserChangedList.GetSize(); i++) {
				if (!m_attendees.containsKey(g.m_arrUserChangedList.GetAt(i).m_nAttdIndex)) return CMXG_RESULT.CONF_USER_NOT_FOUND;
			}
		}
		for (IXGMsgData_groupChangedInfo g : groups) {
			IXGMsgData_groupChangedInfo out = (IXGMsgData_groupChangedInfo) g.Copy();
			out.m_arrUserChangedList.RemoveAll();
			for (int i = 0; i < g.m_arrUserChangedList.GetSize(); i++) {
				Attendee a = m_attendees.get(g.m_arrUserChangedList.GetAt(i).m_nAttdIndex);
				a.info.m_nGroupRoomIndex = g.m_nGroupRoomIndex;
				out.m_arrUserChangedList.Add((IXGMsgData_ConfUserInfo) a.info.Copy());
			}
			evt.m_arrList.Add(out);
		}
		Broadcast("eventConfGroupChangedInfoList", evt, null);
		return CMXG_RESULT.SUCCESS;
	}

	// ---- waiting room

	private static StandInConference ByRoomOrWaitingIndex(StandInGatewaySession s, String strValue) {
		if (strValue == null) return null;
		Room r = s.m_state.FindRoom(strValue.startsWith("W") ? strValue.substring(1) : strValue);
		return r == null ? null : s.m_gateway.Conference(r);
	}

	private int EnterWaitingRoom(StandInGatewaySession s) {
		if (!m_room.useWaitingRoom) {
			m_gateway.CloseIfEmpty(this);
			return CMXG_RESULT.NOT_SUPPORT;
		}
		if (s.m_conf != null) return CMXG_RESULT.CONF_ALREADY_JOINED;
		if (s.m_waitingConf != null && s.m_waitingConf != this) s.m_waitingConf.LeaveWaitingRoom(s);
		m_waiting.put(s.m_strUserID, s);
		m_room.waiting.add(s.m_strUserID);
		s.m_waitingConf = this;
		// the conference lists the visitor as not joined, so managers see who waits
		IXGMsgData_eventConfUserJoined evt = new IXGMsgData_eventConfUserJoined();
		Visitor(s, evt.m_confUserInfo);
		Broadcast("eventConfUserJoined", evt, null);
		return CMXG_RESULT.SUCCESS;
	}

	void LeaveWaitingRoom(StandInGatewaySession s) {
		if (m_waiting.remove(s.m_strUserID) == null) return;
		m_room.waiting.remove(s.m_strUserID);
		s.m_waitingConf = null;
		IXGMsgData_eventConfUserExited evt = new IXGMsgData_eventConfUserExited();
		Visitor(s, evt.m_confUserInfo);
		Broadcast("eventConfUserExited", evt, null);
		m_gateway.CloseIfEmpty(this);
	}

	private void Visitor(StandInGatewaySession s, IXGMsgData_ConfUserInfo u) {
		u.m_nAttdIndex = 0;
		u.m_nGroupRoomIndex = 1;
		u.m_nAttendType = CMXG_ATTEND_TYPE.USER;
		u.m_strIndex = s.m_userInfo.m_strIndex;
		u.m_strID = s.m_strUserID;
		u.m_strName = s.m_strUserName;
		u.m_strRoomNo = String.valueOf(m_room.roomNo);
		u.m_bJoined = false;
	}

	private int WaitingRoomChat(StandInGatewaySession s, IXGMsgData_WaitingRoomChat req) {
		Attendee me = Me(s);
		boolean bManager = me != null && IsManager(me);
		if (me == null && !m_waiting.containsKey(s.m_strUserID)) return CMXG_RESULT.CONF_NOT_JOINED;
		if (!bManager && m_nWaitingChatRule != 0) return CMXG_RESULT.ACCESS_DENIED;
		if (req.m_strMessage == null || req.m_strMessage.isEmpty()) return CMXG_RESULT.INVALID_PARAMETER;
		IXGMsgData_WaitingRoomChat evt = (IXGMsgData_WaitingRoomChat) req.Copy();
		evt.m_strRoomIndex = m_strWaitingRoomIndex;
		evt.m_strSenderId = s.m_strUserID;
		evt.m_strName = s.m_strUserName;   // the Data element's Name attribute, where the client reads the sender's name
		evt.m_bManagerChat = bManager;
		evt.m_strTime = Now();
		if (CPString.IsEmpty(evt.m_strIndex)) evt.m_strIndex = CPString.CreateGUID();
		// the sender gets it too: the client keeps no copy of what it sends to the waiting room
		for (StandInGatewaySession v : m_waiting.values()) {
			v.SendEvent("eventWaitingRoomChatReceived", evt);
		}
		for (Attendee a : m_attendees.values()) {
			if (IsManager(a)) Send(a, "eventWaitingRoomChatReceived", evt);
		}
		return CMXG_RESULT.SUCCESS;
	}

	// ---- chat

	private int SendChat(Attendee me, IXGMsgData_ChatMessage req) {
		if (me.info.m_nChatAllowedState == CMXG_CHAT_ALLOWED_STATE.BANNED) return CMXG_RESULT.ACCESS_DENIED;
		if (req.m_strChatMsg == null || req.m_strChatMsg.isEmpty()) return CMXG_RESULT.INVALID_PARAMETER;
		IXGMsgData_eventConfChatMessage evt = new IXGMsgData_eventConfChatMessage();
		evt.Copy(req);
		if (CPString.IsEmpty(evt.m_strMsgIndex)) evt.m_strMsgIndex = String.valueOf(m_nNextChat);
		m_nNextChat++;
		evt.m_strUserID = me.info.m_strID;
		if (CPString.IsEmpty(evt.m_strDisplayName)) evt.m_strDisplayName = me.info.m_strName;
		evt.m_strRegDate = Now();
		if (CPString.IsEmpty(evt.m_strGroupId)) {
			m_chat.add((IXGMsgData_ChatMessage) evt.Copy());
			for (Attendee a : m_attendees.values()) {
				if (a != me && a.info.m_nGroupRoomIndex == me.info.m_nGroupRoomIndex) Send(a, "eventConfChatMessage", evt);
			}
			return CMXG_RESULT.SUCCESS;
		}
		if (me.info.m_nChatAllowedState == CMXG_CHAT_ALLOWED_STATE.PUBLIC) return CMXG_RESULT.ACCESS_DENIED;
		int[] members = m_whispers.get(evt.m_strGroupId);
		if (members == null || (members[0] != Index(me) && members[1] != Index(me))) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		Attendee peer = m_attendees.get(members[0] == Index(me) ? members[1] : members[0]);
		if (peer == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		Send(peer, "eventConfChatMessage", evt);
		return CMXG_RESULT.SUCCESS;
	}

	private int CreateWhisper(Attendee me, IXGMsgData_UserIndex req, Reply reply) {
		Attendee peer = m_attendees.get(req.m_nUserIndex);
		if (peer == null || peer == me) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		if (me.info.m_nChatAllowedState != CMXG_CHAT_ALLOWED_STATE.PUBLIC_AND_PRIVATE) return CMXG_RESULT.ACCESS_DENIED;
		String strGroup = null;
		for (Map.Entry<String, int[]> e : m_whispers.entrySet()) {
			int[] m = e.getValue();
			if ((m[0] == Index(me) && m[1] == Index(peer)) || (m[1] == Index(me) && m[0] == Index(peer))) strGroup = e.getKey();
		}
		if (strGroup == null) {
			strGroup = "WHISPER-" + m_room.roomNo + "-" + (m_whispers.size() + 1);
			m_whispers.put(strGroup, new int[] { Index(me), Index(peer) });
		}
		IXGMsgData_Index rsp = new IXGMsgData_Index();
		rsp.m_strIndex = strGroup;
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	// ---- rights and device states

	private static final int EXCLUSIVE = CMXG_RIGHT_TYPE.PRESENTER;

	private int AcquireRight(Attendee me, int nRight) {
		if ((nRight & CMXG_RIGHT_TYPE.MASTER) != 0 && !IsRoomManager(me.session, m_room) && !me.info.m_bSubManager) return CMXG_RESULT.ACCESS_DENIED;
		if ((nRight & CMXG_RIGHT_TYPE.PRESENTER) != 0) {
			Attendee holder = HolderOf(CMXG_RIGHT_TYPE.PRESENTER);
			if (holder != null && holder != me && !IsMaster(me)) return CMXG_RESULT.ACCESS_DENIED;
		}
		if ((nRight & CMXG_RIGHT_TYPE.SPEAKER) != 0 && !IsManager(me) && IsSeminar()) return CMXG_RESULT.ACCESS_DENIED;
		Grant(me, nRight);
		return CMXG_RESULT.SUCCESS;
	}

	private int AssignRight(Attendee me, int nAttdIndex, int nRight) {
		if (!IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
		if ((nRight & CMXG_RIGHT_TYPE.MASTER) != 0 && !IsMaster(me)) return CMXG_RESULT.ACCESS_DENIED;
		if (nAttdIndex == -10) {
			if ((nRight & EXCLUSIVE) != 0) return CMXG_RESULT.INVALID_PARAMETER;
			for (Attendee a : m_attendees.values()) {
				a.info.m_nRight |= nRight;
				a.info.m_nState = 0;
			}
			ChangedAll();
			return CMXG_RESULT.SUCCESS;
		}
		Attendee target = m_attendees.get(nAttdIndex);
		if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		Grant(target, nRight);
		return CMXG_RESULT.SUCCESS;
	}

	/** Gives rights; the presenter right moves from whoever held it. */
	private void Grant(Attendee target, int nRight) {
		if ((nRight & EXCLUSIVE) != 0) {
			Attendee holder = HolderOf(EXCLUSIVE);
			if (holder != null && holder != target) {
				holder.info.m_nRight &= ~EXCLUSIVE;
				Changed(holder);
			}
		}
		target.info.m_nRight |= nRight;
		target.info.m_nState = 0;
		Changed(target);
	}

	private int ReleaseRight(Attendee me, int nAttdIndex, int nRight) {
		List<Attendee> targets = new ArrayList<>();
		if (nAttdIndex == -10) {
			if (!IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
			for (Attendee a : m_attendees.values()) {
				if (a != me && !IsManager(a)) targets.add(a);
			}
		}
		else {
			Attendee target = m_attendees.get(nAttdIndex);
			if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
			if (target != me && !IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
			if ((nRight & CMXG_RIGHT_TYPE.MASTER) != 0 && target != me && !IsMaster(me)) return CMXG_RESULT.ACCESS_DENIED;
			targets.add(target);
		}
		for (Attendee a : targets) a.info.m_nRight &= ~nRight;
		if (targets.size() == 1) Changed(targets.get(0));
		else ChangedAll();
		return CMXG_RESULT.SUCCESS;
	}

	/** A user asks for a right (state 1-4) or drops the request (0); managers answer or clear it. */
	private int AssignState(Attendee me, int nAttdIndex, int nState) {
		Attendee target = m_attendees.get(nAttdIndex);
		if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		if (target != me && !IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
		if (nState < 0 || nState > 4) return CMXG_RESULT.INVALID_PARAMETER;
		target.info.m_nState = nState;
		Changed(target);
		return CMXG_RESULT.SUCCESS;
	}

	/** setMikeOn / setSpeakerOn / setCameraOn for "room:::attendType:::userId": oneself, or anyone by a manager. */
	private int SetDevice(Attendee me, String callee, IXGMsgData_setDeviceOn req) {
		Attendee target = ByCallIndex(req.m_strIndex);
		if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
		if (target != me && !IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
		if (callee.equals("setMikeOn")) {
			if (req.m_bDeviceOn && !target.info.m_bAllowAudioInput) return CMXG_RESULT.ACCESS_DENIED;
			target.bMike = req.m_bDeviceOn;
		}
		else if (callee.equals("setSpeakerOn")) {
			target.bSpeaker = req.m_bDeviceOn;
		}
		else {
			if (req.m_bDeviceOn && !target.info.m_bAllowVideoInput) return CMXG_RESULT.ACCESS_DENIED;
			target.info.m_bVideoInstalled = req.m_bDeviceOn;
			Changed(target);
		}
		return CMXG_RESULT.SUCCESS;
	}

	/** A manager turns someone's camera on or off ("All" = -10): the camera owner's client is told to do it. */
	private int SetVideoOn(Attendee me, IXGMsgData_setVideoOn req) {
		List<Attendee> targets = new ArrayList<>();
		if (req.m_nUserIndex == -10) {
			if (!IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
			for (Attendee a : m_attendees.values()) {
				if (a != me) targets.add(a);
			}
		}
		else {
			Attendee target = m_attendees.get(req.m_nUserIndex);
			if (target == null) return CMXG_RESULT.CONF_USER_NOT_FOUND;
			if (target != me && !IsManager(me) && !IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
			targets.add(target);
		}
		IXGMsgData_VideoOn evt = new IXGMsgData_VideoOn();
		evt.m_bVideoOn = req.m_bVideoOn;
		for (Attendee a : targets) {
			a.info.m_bVideoInstalled = req.m_bVideoOn && a.info.m_bAllowVideoInput;
			Send(a, "eventSetVideoOn", evt);
		}
		if (targets.size() == 1) Changed(targets.get(0));
		else ChangedAll();
		return CMXG_RESULT.SUCCESS;
	}

	// ---- files

	/** A file stored through the web API (or appended here) joins the room's file list; new ones are announced. */
	void PollFiles() {
		for (StoredFile f : m_state.files.values()) {
			if (f.roomNo != m_room.roomNo || m_files.containsKey(f.index)) continue;
			IXGMsgData_eventConfFileAppended evt = new IXGMsgData_eventConfFileAppended();
			evt.m_confFileInfo.Copy(AddFile(f));
			for (Attendee a : m_attendees.values()) {
				if (f.groupRoomIndex <= 1 || a.info.m_nGroupRoomIndex == f.groupRoomIndex) Send(a, "eventConfFileAppended", evt);
			}
		}
		for (String strIndex : new ArrayList<>(m_files.keySet())) {
			if (!m_state.files.containsKey(strIndex)) RemoveFile(strIndex);
		}
	}

	private IXGMsgData_ConfFileInfo AddFile(StoredFile f) {
		IXGMsgData_ConfFileInfo info = new IXGMsgData_ConfFileInfo();
		info.m_nGroupRoomIndex = Math.max(1, f.groupRoomIndex);
		info.m_strIndex = f.index;
		info.m_strFileName = f.fileName;
		info.m_strRoomNo = String.valueOf(f.roomNo);
		info.m_strPresName = f.fileName;
		info.m_strTitle = f.fileName;
		info.m_strRegUserId = f.userId == null ? "" : f.userId;
		info.m_strUploadDate = f.workDate == null ? Now() : f.workDate;
		info.m_strWorkDate = info.m_strUploadDate;
		info.m_bOriginalFile = f.original;
		info.m_nFileSize = f.data.length;
		// an image is its own page; a PDF has as many pages as it has page objects, other documents one; each
		// document page is rendered as a title page
		info.m_nTotalPageNum = Format(f.fileName) == null ? PageCount(f.fileName, f.data) : 1;
		m_files.put(f.index, info);
		m_fileData.put(f.index, f.data);
		return info;
	}

	private void RemoveFile(String strIndex) {
		m_files.remove(strIndex);
		m_fileData.remove(strIndex);
		m_state.files.remove(strIndex);
		if (strIndex.equals(m_strFileIndex)) {
			m_strFileIndex = "";
			m_nPage = 0;
			Broadcast("eventConfFileStateChanged", FileState(), null);
			if (m_serviceMode.m_nViewMode == CMXG_SERVICE_VIEW_MODE.DOCUMENT) ChangeViewMode(CMXG_SERVICE_VIEW_MODE.VIDEO);
		}
		IXGMsgData_eventConfFileDeleted evt = new IXGMsgData_eventConfFileDeleted();
		evt.m_strFileIndex = strIndex;
		Broadcast("eventConfFileDeleted", evt, null);
	}

	private int OpenFile(Attendee me, String strIndex) {
		if (!IsPresenter(me)) return CMXG_RESULT.ACCESS_DENIED;
		if (!m_files.containsKey(strIndex)) return CMXG_RESULT.CONF_FILE_NOT_FOUND;
		// the conference shows the document from here on
		if (m_serviceMode.m_nViewMode != CMXG_SERVICE_VIEW_MODE.DOCUMENT) ChangeViewMode(CMXG_SERVICE_VIEW_MODE.DOCUMENT);
		m_strFileIndex = strIndex;
		m_nPage = 1;
		Broadcast("eventConfFileStateChanged", FileState(), null);
		return CMXG_RESULT.SUCCESS;
	}

	private IXGMsgData_eventConfFileStateChanged FileState() {
		IXGMsgData_eventConfFileStateChanged evt = new IXGMsgData_eventConfFileStateChanged();
		IXGMsgData_ConfFileInfo f = m_files.get(m_strFileIndex);
		evt.m_strFileIndex = m_strFileIndex;
		evt.m_strFileName = f == null ? "" : f.m_strFileName;
		evt.m_nTotalPageNum = f == null ? 0 : f.m_nTotalPageNum;
		evt.m_nCurrentPage = m_nPage;
		return evt;
	}

	/** The page image goes back in a server multipart channel (the response's linked "getConfFileImage.data"). */
	private int FileImage(IXGMsgData_getConfFileImage req, Reply reply) {
		IXGMsgData_ConfFileInfo f = m_files.get(req.m_strFileIndex);
		if (f == null) return CMXG_RESULT.CONF_FILE_NOT_FOUND;
		int nPage = req.m_nPageNo <= 0 ? 1 : req.m_nPageNo;
		if (nPage > Math.max(1, f.m_nTotalPageNum)) return CMXG_RESULT.INVALID_PARAMETER;
		byte[] data = m_fileData.get(f.m_strIndex);
		String strFormat = Format(f.m_strFileName);
		byte[] image = strFormat != null ? data : TitlePage(f.m_strTitle + " - " + nPage + "/" + f.m_nTotalPageNum);
		IXGMsgData_response_getConfFileImage rsp = new IXGMsgData_response_getConfFileImage(req.m_bNeedThumbImage);
		rsp.m_imageInfo.m_strName = f.m_strFileName;
		rsp.m_imageInfo.m_strFormat = strFormat != null ? strFormat : "JPG";
		rsp.m_imageInfo.m_poolData.AddData(image);
		if (req.m_bNeedThumbImage) {
			rsp.m_imageThumbInfo.m_strFormat = rsp.m_imageInfo.m_strFormat;
			rsp.m_imageThumbInfo.m_poolData.AddData(image);
		}
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	private static String Format(String strFileName) {
		String name = strFileName.toLowerCase();
		if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "JPG";
		if (name.endsWith(".png")) return "PNG";
		if (name.endsWith(".bmp")) return "BMP";
		if (name.endsWith(".gif")) return "GIF";
		return null;
	}

	private static int PageCount(String strFileName, byte[] data) {
		if (!strFileName.toLowerCase().endsWith(".pdf")) return 1;
		Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(data, StandardCharsets.ISO_8859_1));
		int n = 0;
		while (m.find()) n++;
		return Math.max(1, n);
	}

	/** No document converter stands in here: each page of a document shows as a white page with its title. */
	private static byte[] TitlePage(String strTitle) {
		try {
			BufferedImage page = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = page.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, 640, 480);
			g.setColor(Color.BLACK);
			g.drawString(strTitle, 40, 240);
			g.dispose();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(page, "jpg", out);
			return out.toByteArray();
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A file sent in client multipart channels; it joins the state's files and the list like a web upload. */
	private int AppendFile(Attendee me, IXGMsgMessage msg, Reply reply) {
		IXGMsgData_appendConfFile req = new IXGMsgData_appendConfFile();
		msg.GetData(req);
		byte[] data = req.m_poolFileData.GetBuffer();
		if (data.length == 0) return CMXG_RESULT.CONF_FILE_TRANSFER_FAILED;
		String strName = !CPString.IsEmpty(req.m_strFile) ? req.m_strFile : req.m_strTitle;
		if (CPString.IsEmpty(strName)) return CMXG_RESULT.CONF_FILE_INVALID;
		StoredFile f = m_state.StoreFile(req.m_strIndex, m_room.roomNo, me.info.m_strID, strName, me.info.m_nGroupRoomIndex, Now(),
				"application/octet-stream", data);
		PollFiles();
		IXGMsgData_response_appendConfFile rsp = new IXGMsgData_response_appendConfFile();
		rsp.m_strFileIndex = f.index;
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	// ---- drawing

	private boolean CanDraw(Attendee a) {
		return a.info.m_bEnableToDraw && (IsPresenter(a) || IsManager(a) || (a.info.m_nRight & CMXG_RIGHT_TYPE.SPEAKER) != 0);
	}

	private int AddShape(Attendee me, IXGMsgData_cmdAddDrawShape req) {
		if (!CanDraw(me)) return CMXG_RESULT.ACCESS_DENIED;
		// the parsed shape keeps its element name, which the Shape wrapper would write a second time when relayed
		if (req.m_shape.GetObject() != null) req.m_shape.GetObject().SetTagName(null);
		m_draw.computeIfAbsent(req.m_strPage, k -> new ArrayList<>()).add(req);
		me.redo.remove(req.m_strPage);
		Broadcast("eventAddDrawShape", req, me);
		return CMXG_RESULT.SUCCESS;
	}

	private int DeleteShapes(Attendee me, IXGMsgData_cmdDeleteDrawShapeEx req) {
		if (req.m_nType == 2 && !IsPresenter(me) && !IsManager(me)) return CMXG_RESULT.ACCESS_DENIED;
		if (req.m_nType != 1 && req.m_nType != 2) return CMXG_RESULT.INVALID_PARAMETER;
		List<IXGMsgData_cmdAddDrawShape> shapes = m_draw.get(req.m_strPage);
		if (shapes != null) shapes.removeIf(c -> (ShapeOwner(c) == req.m_nUserIndex) == (req.m_nType == 1));
		Broadcast("eventDeleteDrawShapeEx", req, me);
		return CMXG_RESULT.SUCCESS;
	}

	private static int ShapeOwner(IXGMsgData_cmdAddDrawShape c) {
		return c.m_shape == null || c.m_shape.GetObject() == null ? -1 : c.m_shape.GetObject().m_nUserIndex;
	}

	private int Undo(Attendee me, String strPage) {
		List<IXGMsgData_cmdAddDrawShape> shapes = m_draw.get(strPage);
		if (shapes == null) return CMXG_RESULT.NOT_UPDATED;
		for (int i = shapes.size() - 1; i >= 0; i--) {
			if (ShapeOwner(shapes.get(i)) != Index(me)) continue;
			IXGMsgData_cmdAddDrawShape shape = shapes.remove(i);
			me.redo.computeIfAbsent(strPage, k -> new ArrayDeque<>()).push(shape);
			IXGMsgData_cmdDeleteDrawShape evt = new IXGMsgData_cmdDeleteDrawShape();
			evt.m_strPage = strPage;
			evt.m_strShape = shape.m_shape.GetObject().m_strIndex;
			Broadcast("eventDeleteDrawShape", evt, null);
			return CMXG_RESULT.SUCCESS;
		}
		return CMXG_RESULT.NOT_UPDATED;
	}

	private int Redo(Attendee me, String strPage) {
		Deque<IXGMsgData_cmdAddDrawShape> stack = me.redo.get(strPage);
		if (stack == null || stack.isEmpty()) return CMXG_RESULT.NOT_UPDATED;
		IXGMsgData_cmdAddDrawShape shape = stack.pop();
		m_draw.computeIfAbsent(strPage, k -> new ArrayList<>()).add(shape);
		Broadcast("eventAddDrawShape", shape, null);
		return CMXG_RESULT.SUCCESS;
	}

	// ---- video selection and media relay

	private int SelectVideo(Attendee me, IXGMsgData_selectConfUserVideo req) {
		for (int i = 0; i < req.m_arrSelectedVideoRequest.GetSize(); i++) {
			IXGMsgData_UserVideoRequestInfo info = req.m_arrSelectedVideoRequest.GetAt(i);
			if (info.m_nAttdIndex == CMXG_ATTD_INDEX.COWORK_VIDEO) m_coworkViewers.add(Index(me));
			Attendee target = m_attendees.get(info.m_nAttdIndex);
			if (target == null || target == me) continue;
			if (target.viewers.add(Index(me)) && target.viewers.size() == 1) Send(target, "eventConfVideoSelected", new IXGMsgData());
		}
		return CMXG_RESULT.SUCCESS;
	}

	private void Unselect(Attendee me, int nAttdIndex) {
		if (nAttdIndex == CMXG_ATTD_INDEX.COWORK_VIDEO) m_coworkViewers.remove(Index(me));
		Attendee target = m_attendees.get(nAttdIndex);
		if (target != null && target.viewers.remove(Index(me)) && target.viewers.isEmpty()) Send(target, "eventConfVideoUnselected", new IXGMsgData());
	}

	/**
	 * An RTP packet from a client on a TCP channel. Voice (channel 1) goes to everyone else in the same group room;
	 * camera video (channel 2) to those who selected the sender, on the sender's own channel (its attendee index),
	 * which the viewers registered; the sharer's screen (channel 3) to those who selected the cowork stream. Receiver
	 * reports (payload type 1) end here.
	 */
	void OnMedia(StandInGatewaySession s, int ch, byte[] packet) {
		Attendee me = Me(s);
		if (me == null || packet.length < 13) return;
		int offset = 12 + 4 * (packet[0] & 0x0f);
		if ((packet[0] & 0x10) != 0 && packet.length >= offset + 4) offset += 4 + 4 * (((packet[offset + 2] & 0xff) << 8) | (packet[offset + 3] & 0xff));
		if (offset >= packet.length || ((packet[offset] & 0xff) >> 6) != 0) return;
		if (ch == 1) {
			if (!me.bMike && (me.info.m_nRight & (CMXG_RIGHT_TYPE.SPEAKER | CMXG_RIGHT_TYPE.PRESENTER | CMXG_RIGHT_TYPE.MASTER)) == 0) return;
			for (Attendee a : m_attendees.values()) {
				if (a != me && a.bSpeaker && a.info.m_nGroupRoomIndex == me.info.m_nGroupRoomIndex && a.session.Backlog() < 64) a.session.SendData(1, packet);
			}
		}
		else if (ch == 3) {
			if (me != m_coworker) return;
			for (Integer viewer : m_coworkViewers) {
				Attendee a = m_attendees.get(viewer);
				if (a != null && a != me && a.session.Backlog() < 256) a.session.SendData(3, packet);
			}
		}
		else if (ch == 2 || ch == 5) {
			int nOut = ch == 2 ? Index(me) : ch;
			for (Integer viewer : me.viewers) {
				Attendee a = m_attendees.get(viewer);
				if (a != null && a.session.Backlog() < 256) a.session.SendData(nOut, packet);
			}
		}
	}

	private void EndCowork() {
		m_coworker = null;
		ChangeViewMode(m_nViewModeBeforeCowork);
	}

	private void ChangeViewMode(int nViewMode) {
		m_serviceMode.m_nViewMode = nViewMode;
		IXGMsgData_eventConfServiceModeChanged evt = new IXGMsgData_eventConfServiceModeChanged();
		evt.m_serviceMode.Copy(m_serviceMode);
		Broadcast("eventConfServiceModeChanged", evt, null);
	}

	// ---- helpers

	private Attendee Me(StandInGatewaySession s) {
		for (Attendee a : m_attendees.values()) {
			if (a.session == s) return a;
		}
		return null;
	}

	private static int Index(Attendee a) {
		return a.info.m_nAttdIndex;
	}

	private Attendee HolderOf(int nRight) {
		for (Attendee a : m_attendees.values()) {
			if ((a.info.m_nRight & nRight) != 0) return a;
		}
		return null;
	}

	private Attendee ByCallIndex(String strCallIndex) {
		// "room:::attendType:::userId" (CMConfMobileManager.GetCallIndex)
		String[] parts = strCallIndex == null ? new String[0] : strCallIndex.split(":::");
		if (parts.length != 3 || !parts[0].equals(String.valueOf(m_room.roomNo))) return null;
		for (Attendee a : m_attendees.values()) {
			if (a.info.m_strID.equals(parts[2])) return a;
		}
		return null;
	}

	private boolean IsMaster(Attendee a) {
		return (a.info.m_nRight & CMXG_RIGHT_TYPE.MASTER) != 0;
	}

	private boolean IsManager(Attendee a) {
		return IsMaster(a) || a.info.m_bSubManager;
	}

	private boolean IsPresenter(Attendee a) {
		return (a.info.m_nRight & CMXG_RIGHT_TYPE.PRESENTER) != 0;
	}

	private boolean IsSeminar() {
		Policy p = m_state.FindPolicy(m_room.policyCode);
		return p != null && p.seminar == 1;
	}

	/** One user's entry changed: everyone in the conference gets the whole entry. */
	private void Changed(Attendee a) {
		IXGMsgData_eventConfUserInfoChanged evt = new IXGMsgData_eventConfUserInfoChanged();
		evt.m_confUserInfo.Copy(a.info);
		Broadcast("eventConfUserInfoChanged", evt, null);
	}

	private void ChangedAll() {
		IXGMsgData_eventConfUserInfoListChanged evt = new IXGMsgData_eventConfUserInfoListChanged();
		for (Attendee a : m_attendees.values()) evt.m_arrConfUserList.Add((IXGMsgData_ConfUserInfo) a.info.Copy());
		Broadcast("eventConfUserInfoListChanged", evt, null);
	}

	private void Broadcast(String callee, IXGMsgData data, Attendee except) {
		for (Attendee a : new ArrayList<>(m_attendees.values())) {
			if (a != except) Send(a, callee, data);
		}
	}

	private static void Send(Attendee a, String callee, IXGMsgData data) {
		a.session.SendEvent(callee, data);
	}

	/** yyyyMMddHHmmss in UTC, as the client reads chat dates. */
	private static String Now() {
		return StandInState.FormatUtc(System.currentTimeMillis());
	}

	private static int CheckPincode(StandInGatewaySession s, IXGMsgMessage msg, Reply reply) {
		Room r = s.m_state.FindRoomByPin(Data(msg, new IXGMsgData_PinCode()).m_strPinCode);
		if (r == null || s.m_state.IsEnded(r)) return CMXG_RESULT.CONF_NOT_FOUND;
		IXGMsgData_RoomNo rsp = new IXGMsgData_RoomNo();
		rsp.m_strRoomNo = String.valueOf(r.roomNo);
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}
}
