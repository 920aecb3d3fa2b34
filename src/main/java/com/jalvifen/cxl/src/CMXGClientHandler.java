/*
 * Receives gateway event messages by overriding the broker's handler methods and relays each event
 * to the one application manager reached through CXLAppManager.theManager. Most handlers create a
 * new payload object of the type that event carries, let the request message fill it through
 * GetData, and only on success pass it to the matching On callback and return 0. A failed decode
 * returns 1 and the callback is not called. A few handlers read no payload and always return 0. No
 * handler uses the socket or the result message, and the class has no fields, so all lasting state
 * lives in the manager.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayHandlerBroker;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CommandDeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_EndAlarm;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomAndUserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_KeybdEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_MouseEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizStatInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetBoolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetDouble;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerAlarmInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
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
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdSyncDrawView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboard;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventClearWhiteboardImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfBroadcastOnAirChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCallUserStringChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCancelInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfControlRemoteMedia;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfControlRemoteVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawPageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfCurrentDrawScalingChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileConvertFailed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileDeleted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileModified;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFilePageAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileStateChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfGroupChangedList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationCalling;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationEnded;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvitationWaitingInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInviteToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfJoinNow;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMediaCaptionChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfMultiMonitorInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfSessionClosed;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfStenographTextChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfStenographTextUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimeoutInvitingToUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStarted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfTimerStopped;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserExited;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserInfoListChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserJoined;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserOptionInfoChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebURLChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWhiteboardImageChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventDuplicateLogin;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventEventLogMonitored;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventMsgReceived;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceAccepted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceRequested;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceSelfStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateBroadcasted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventPresenceStateUpdated;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupDeviceTurned;

/**
 * Every handler dereferences the static CXLAppManager.theManager, so that field must be assigned
 * before the broker dispatches the first message; otherwise the call throws NullPointerException
 * and nothing is returned. Return codes follow one rule: 0 once the manager has been notified, 1
 * when the request payload could not be decoded.
 */
public class CMXGClientHandler extends CMXGatewayHandlerBroker {
	/**
	 * This handler carries no payload. It calls OnAudioUDPDataReceived without inspecting
	 * msgRequest__, so no input can make it return 1.
	 */
	public final int audioUDPDataReceived(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnAudioUDPDataReceived();
		return 0;
	}
	/**
	 * This is the video counterpart of audioUDPDataReceived. The manager callback takes no
	 * argument, so anything carried in the request is ignored.
	 */
	public final int videoUDPDataReceived(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnVideoUDPDataReceived();
		return 0;
	}
	/**
	 * This handler also ignores the payload and always returns 0 after OnPictureFastUpdate runs.
	 */
	public final int pictureFastUpdate(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnPictureFastUpdate();
		return 0;
	}
	/**
	 * The decoding handlers below all follow this pattern. A new payload object is created on each
	 * call, so values from an earlier message cannot carry over. GetData must run before the
	 * callback because the callback receives the filled object. Example: a request that decodes
	 * makes GetData return true, OnEventPresenceStateUpdated runs and the result is 0. A request
	 * that fails to decode returns 1 and the manager never sees the partly filled object.
	 */
	public final int eventPresenceStateUpdated(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventPresenceStateUpdated ixgmdepsu = new IXGMsgData_eventPresenceStateUpdated();
		// This early return is what keeps a half-decoded presence object away from the manager.
		if(!msgRequest__.GetData(ixgmdepsu)) return 1;
		CXLAppManager.theManager.OnEventPresenceStateUpdated(ixgmdepsu);
		return 0;
	}
	/**
	 * This handler decodes into IXGMsgData_eventPresenceSelfStateUpdated, a different type from
	 * the one in eventPresenceStateUpdated, and forwards it to its own callback.
	 */
	public final int eventPresenceSelfStateUpdated(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventPresenceSelfStateUpdated ixgmdepssu = new IXGMsgData_eventPresenceSelfStateUpdated();
		if(!msgRequest__.GetData(ixgmdepssu)) return 1;
		CXLAppManager.theManager.OnEventPresenceSelfStateUpdated(ixgmdepssu);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventPresenceRequested and returns 1 without notifying the manager
	 * if decoding fails.
	 */
	public final int eventPresenceRequested(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventPresenceRequested ixgmdepr = new IXGMsgData_eventPresenceRequested();
		if(!msgRequest__.GetData(ixgmdepr)) return 1;
		CXLAppManager.theManager.OnEventPresenceRequested(ixgmdepr);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventPresenceAccepted. Only a successful decode reaches
	 * OnEventPresenceAccepted.
	 */
	public final int eventPresenceAccepted(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventPresenceAccepted ixgmdepa = new IXGMsgData_eventPresenceAccepted();
		if(!msgRequest__.GetData(ixgmdepa)) return 1;
		CXLAppManager.theManager.OnEventPresenceAccepted(ixgmdepa);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventPresenceStateBroadcasted and forwards it on success. Like its
	 * siblings, it never writes to msgResult__.
	 */
	public final int eventPresenceStateBroadcasted(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventPresenceStateBroadcasted ixgmdepsb = new IXGMsgData_eventPresenceStateBroadcasted();
		if(!msgRequest__.GetData(ixgmdepsb)) return 1;
		CXLAppManager.theManager.OnEventPresenceStateBroadcasted(ixgmdepsb);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventDuplicateLogin. Any reaction to the event, such as ending the
	 * session, is left entirely to the manager callback.
	 */
	public final int eventDuplicateLogin(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventDuplicateLogin ixgmded = new IXGMsgData_eventDuplicateLogin();
		if(!msgRequest__.GetData(ixgmded)) return 1;
		CXLAppManager.theManager.OnEventDuplicateLogin(ixgmded);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventEventLogMonitored and hands it to OnEventEventLogMonitored,
	 * returning 1 on a decode failure.
	 */
	public final int eventEventLogMonitored(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventEventLogMonitored ixgmdeelm = new IXGMsgData_eventEventLogMonitored();
		if(!msgRequest__.GetData(ixgmdeelm)) return 1;
		CXLAppManager.theManager.OnEventEventLogMonitored(ixgmdeelm);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfSessionClosed. This type and callback are separate from
	 * those of eventConfClosed, so the two events reach the manager through different methods.
	 */
	public final int eventConfSessionClosed(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfSessionClosed ixgmdecsc = new IXGMsgData_eventConfSessionClosed();
		if(!msgRequest__.GetData(ixgmdecsc)) return 1;
		CXLAppManager.theManager.OnEventConfSessionClosed(ixgmdecsc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfClosed. Example: a payload that does not match the type
	 * makes GetData false, so 1 is returned and OnEventConfClosed is skipped.
	 */
	public final int eventConfClosed(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfClosed ixgmdecc = new IXGMsgData_eventConfClosed();
		if(!msgRequest__.GetData(ixgmdecc)) return 1;
		CXLAppManager.theManager.OnEventConfClosed(ixgmdecc);
		return 0;
	}
	/**
	 * The payload type here is the generic IXGMsgData_EndAlarm rather than an event-specific
	 * class, and it is forwarded to OnEventNotifyConfCloseAfterFewMinute.
	 */
	public final int eventNotifyConfCloseAfterFewMinute(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_EndAlarm ixgmdecncafm = new IXGMsgData_EndAlarm();
		if(!msgRequest__.GetData(ixgmdecncafm)) return 1;
		CXLAppManager.theManager.OnEventNotifyConfCloseAfterFewMinute(ixgmdecncafm);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfJoinNow and forwards it to OnEventConfJoinNow on success.
	 */
	public final int eventConfJoinNow(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfJoinNow ixgmdec_jn = new IXGMsgData_eventConfJoinNow();
		if(!msgRequest__.GetData(ixgmdec_jn)) return 1;
		CXLAppManager.theManager.OnEventConfJoinNow(ixgmdec_jn);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfUserJoined. The join and exit events use separate payload
	 * types and separate callbacks.
	 */
	public final int eventConfUserJoined(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserJoined ixgmdecuj = new IXGMsgData_eventConfUserJoined();
		if(!msgRequest__.GetData(ixgmdecuj)) return 1;
		CXLAppManager.theManager.OnEventConfUserJoined(ixgmdecuj);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfUserExited and returns 1 without calling the manager if
	 * the request does not decode.
	 */
	public final int eventConfUserExited(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserExited ixgmdecue = new IXGMsgData_eventConfUserExited();
		if(!msgRequest__.GetData(ixgmdecue)) return 1;
		CXLAppManager.theManager.OnEventConfUserExited(ixgmdecue);
		return 0;
	}
	/**
	 * The payload is the shared IXGMsgData_Boolean, which eventMuteAudioInput and
	 * eventConfAutoVideoLayoutChanged also decode. Which event a value belongs to is known only
	 * from the callback that receives it.
	 */
	public final int eventConfUserAccessStateChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_Boolean ixgmdb = new IXGMsgData_Boolean();
		if(!msgRequest__.GetData(ixgmdb)) return 1;
		CXLAppManager.theManager.OnEventConfUserAccessStateChanged(ixgmdb);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfCallUserStringChanged and hands it to
	 * OnEventConfCallUserStringChanged.
	 */
	public final int eventConfCallUserStringChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfCallUserStringChanged ixgmdeccusc = new IXGMsgData_eventConfCallUserStringChanged();
		if(!msgRequest__.GetData(ixgmdeccusc)) return 1;
		CXLAppManager.theManager.OnEventConfCallUserStringChanged(ixgmdeccusc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfUserRightRequestResult. Only a successful decode reaches
	 * the manager.
	 */
	public final int eventConfUserRightRequestResult(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserRightRequestResult ixgmdecurrr = new IXGMsgData_eventConfUserRightRequestResult();
		if(!msgRequest__.GetData(ixgmdecurrr)) return 1;
		CXLAppManager.theManager.OnEventConfUserRightRequestResult(ixgmdecurrr);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfUserOptionInfoChanged and forwards it, returning 0 after
	 * the callback.
	 */
	public final int eventConfUserOptionInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserOptionInfoChanged ixgmdecuoic = new IXGMsgData_eventConfUserOptionInfoChanged();
		if(!msgRequest__.GetData(ixgmdecuoic)) return 1;
		CXLAppManager.theManager.OnEventConfUserOptionInfoChanged(ixgmdecuoic);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFileAppended. The same type also serves
	 * eventConfFileAppending, so any change to that class's layout affects both handlers.
	 */
	public final int eventConfFileAppended(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileAppended ixgmdecfa = new IXGMsgData_eventConfFileAppended();
		if(!msgRequest__.GetData(ixgmdecfa)) return 1;
		CXLAppManager.theManager.OnEventConfFileAppended(ixgmdecfa);
		return 0;
	}
	/**
	 * This handler reuses the IXGMsgData_eventConfFileAppended payload type but forwards to
	 * OnEventConfFileAppending. The two events differ only in which callback they reach.
	 */
	public final int eventConfFileAppending(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileAppended ixgmdecfa = new IXGMsgData_eventConfFileAppended();
		if(!msgRequest__.GetData(ixgmdecfa)) return 1;
		CXLAppManager.theManager.OnEventConfFileAppending(ixgmdecfa);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFilePageAppended and forwards it to
	 * OnEventConfFilePageAppended.
	 */
	public final int eventConfFilePageAppended(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFilePageAppended ixgmdecfpa = new IXGMsgData_eventConfFilePageAppended();
		if(!msgRequest__.GetData(ixgmdecfpa)) return 1;
		CXLAppManager.theManager.OnEventConfFilePageAppended(ixgmdecfpa);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFileModified. A decode failure returns 1 before the
	 * manager is called.
	 */
	public final int eventConfFileModified(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileModified ixgmdecfm = new IXGMsgData_eventConfFileModified();
		if(!msgRequest__.GetData(ixgmdecfm)) return 1;
		CXLAppManager.theManager.OnEventConfFileModified(ixgmdecfm);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFileDeleted and hands it to OnEventConfFileDeleted on
	 * success.
	 */
	public final int eventConfFileDeleted(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileDeleted ixgmdecfd = new IXGMsgData_eventConfFileDeleted();
		if(!msgRequest__.GetData(ixgmdecfd)) return 1;
		CXLAppManager.theManager.OnEventConfFileDeleted(ixgmdecfd);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFileConvertFailed. The handler only relays the failure
	 * report; any reaction is up to the manager.
	 */
	public final int eventConfFileConvertFailed(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileConvertFailed ixgmdecfcf = new IXGMsgData_eventConfFileConvertFailed();
		if(!msgRequest__.GetData(ixgmdecfcf)) return 1;
		CXLAppManager.theManager.OnEventConfFileConvertFailed(ixgmdecfcf);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfInvited and forwards it. Each stage of an invitation that
	 * follows has its own payload type and callback.
	 */
	public final int eventConfInvited(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInvited ixgmdeci = new IXGMsgData_eventConfInvited();
		if(!msgRequest__.GetData(ixgmdeci)) return 1;
		CXLAppManager.theManager.OnEventConfInvited(ixgmdeci);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfInvitationCalling and returns 1 without a callback if
	 * decoding fails.
	 */
	public final int eventConfInvitationCalling(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInvitationCalling ixgmdecic = new IXGMsgData_eventConfInvitationCalling();
		if(!msgRequest__.GetData(ixgmdecic)) return 1;
		CXLAppManager.theManager.OnEventConfInvitationCalling(ixgmdecic);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfInvitationAccepted and forwards it to
	 * OnEventConfInvitationAccepted.
	 */
	public final int eventConfInvitationAccepted(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInvitationAccepted ixgmdecia = new IXGMsgData_eventConfInvitationAccepted();
		if(!msgRequest__.GetData(ixgmdecia)) return 1;
		CXLAppManager.theManager.OnEventConfInvitationAccepted(ixgmdecia);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfInvitationEnded and returns 0 once
	 * OnEventConfInvitationEnded has run.
	 */
	public final int eventConfInvitationEnded(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInvitationEnded ixgmdecie = new IXGMsgData_eventConfInvitationEnded();
		if(!msgRequest__.GetData(ixgmdecie)) return 1;
		CXLAppManager.theManager.OnEventConfInvitationEnded(ixgmdecie);
		return 0;
	}
	/**
	 * Unlike most handlers here, this one and the five after it are not declared final, so a
	 * subclass can override them. This one decodes an
	 * IXGMsgData_eventConfInvitationWaitingInfoChanged.
	 */
	public int eventConfInvitationWaitingInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInvitationWaitingInfoChanged ixgmdeciwic = new IXGMsgData_eventConfInvitationWaitingInfoChanged();
		if(!msgRequest__.GetData(ixgmdeciwic)) return 1;
		CXLAppManager.theManager.OnEventConfInvitationWaitingInfoChanged(ixgmdeciwic);
		return 0;
	}
	/**
	 * It is overridable because it is not final. It decodes an IXGMsgData_eventConfInviteToUser
	 * and forwards it on success.
	 */
	public int eventConfInviteToUser(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInviteToUser ixgmdecitu = new IXGMsgData_eventConfInviteToUser();
		if(!msgRequest__.GetData(ixgmdecitu)) return 1;
		CXLAppManager.theManager.OnEventConfInviteToUser(ixgmdecitu);
		return 0;
	}
	/**
	 * It is also non-final. It decodes an IXGMsgData_eventConfCancelInvitingToUser and hands it to
	 * OnEventConfCancelInvitingToUser.
	 */
	public int eventConfCancelInvitingToUser(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfCancelInvitingToUser ixgmdeccitu = new IXGMsgData_eventConfCancelInvitingToUser();
		if(!msgRequest__.GetData(ixgmdeccitu)) return 1;
		CXLAppManager.theManager.OnEventConfCancelInvitingToUser(ixgmdeccitu);
		return 0;
	}
	/**
	 * It is also non-final. It decodes an IXGMsgData_eventConfTimeoutInvitingToUser; cancel and
	 * timeout use different payload types.
	 */
	public int eventConfTimeoutInvitingToUser(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfTimeoutInvitingToUser ixgmdectitu = new IXGMsgData_eventConfTimeoutInvitingToUser();
		if(!msgRequest__.GetData(ixgmdectitu)) return 1;
		CXLAppManager.theManager.OnEventConfTimeoutInvitingToUser(ixgmdectitu);
		return 0;
	}
	/**
	 * It is also non-final. The payload is the generic IXGMsgData_String, the same type that
	 * eventWaitingRoomMoveRequested decodes.
	 */
	public int eventConfNotiTimeout(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_String ixgmds = new IXGMsgData_String();
		if(!msgRequest__.GetData(ixgmds)) return 1;
		CXLAppManager.theManager.OnEventConfNotiTimeout(ixgmds);
		return 0;
	}
	/**
	 * This is the last of the six non-final handlers. It decodes an
	 * IXGMsgData_ConfDeviceControlRequest and forwards it to OnEventConfDeviceControlRequest.
	 */
	public int eventConfDeviceControlRequest(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_ConfDeviceControlRequest ixgmdecdcr = new IXGMsgData_ConfDeviceControlRequest();
		if(!msgRequest__.GetData(ixgmdecdcr)) return 1;
		CXLAppManager.theManager.OnEventConfDeviceControlRequest(ixgmdecdcr);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfInfoChanged and forwards it to OnEventConfInfoChanged on
	 * success.
	 */
	public final int eventConfInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfInfoChanged ixgmdecinc = new IXGMsgData_eventConfInfoChanged();
		if(!msgRequest__.GetData(ixgmdecinc)) return 1;
		CXLAppManager.theManager.OnEventConfInfoChanged(ixgmdecinc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_groupDeviceTurned, which is a different class from the
	 * IXGMsgData_GroupRoomDeviceTurned used by eventConfGroupRoomDeviceTurned.
	 */
	public final int eventConfGroupDeviceTurned(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_groupDeviceTurned ixgmdegdt = new IXGMsgData_groupDeviceTurned();
		if(!msgRequest__.GetData(ixgmdegdt)) return 1;
		CXLAppManager.theManager.OnEventConfGroupDeviceTurned(ixgmdegdt);
		return 0;
	}
	/**
	 * The payload is IXGMsgData_GroupRoomAndUserIndex. The release handler below decodes the same
	 * type, so assignment and release are told apart only by the callback.
	 */
	public final int eventConfGroupSpeakerRightAssigned(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_GroupRoomAndUserIndex ixgmdegsra = new IXGMsgData_GroupRoomAndUserIndex();
		if(!msgRequest__.GetData(ixgmdegsra)) return 1;
		CXLAppManager.theManager.OnEventConfGroupSpeakerRightAssigned(ixgmdegsra);
		return 0;
	}
	/**
	 * It shares the IXGMsgData_GroupRoomAndUserIndex type with eventConfGroupSpeakerRightAssigned
	 * and forwards to OnEventConfGroupSpeakerRightReleased.
	 */
	public final int eventConfGroupSpeakerRightReleased(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_GroupRoomAndUserIndex ixgmdegsrr = new IXGMsgData_GroupRoomAndUserIndex();
		if(!msgRequest__.GetData(ixgmdegsrr)) return 1;
		CXLAppManager.theManager.OnEventConfGroupSpeakerRightReleased(ixgmdegsrr);
		return 0;
	}
	/**
	 * The allowed-state payload is decoded as IXGMsgData_SetDouble and passed unchanged to
	 * OnEventConfUserGroupChatAllowedState. Reading the value is left to the manager.
	 */
	public final int eventConfUserGroupChatAllowedState(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_SetDouble ixgmdsd = new IXGMsgData_SetDouble();
		if(!msgRequest__.GetData(ixgmdsd)) return 1;
		CXLAppManager.theManager.OnEventConfUserGroupChatAllowedState(ixgmdsd);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_SetBoolean and forwards it to OnEventConfUserGroupEnableToDraw,
	 * returning 1 if decoding fails.
	 */
	public final int eventConfUserGroupEnableToDraw(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_SetBoolean ixgmdsb = new IXGMsgData_SetBoolean();
		if(!msgRequest__.GetData(ixgmdsb)) return 1;
		CXLAppManager.theManager.OnEventConfUserGroupEnableToDraw(ixgmdsb);
		return 0;
	}


	/**
	 * It decodes an IXGMsgData_eventConfUserInfoChanged. This is the single-user form; the next
	 * handler takes a list.
	 */
	public final int eventConfUserInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserInfoChanged ixgmdecuifc = new IXGMsgData_eventConfUserInfoChanged();
		if(!msgRequest__.GetData(ixgmdecuifc)) return 1;
		CXLAppManager.theManager.OnEventConfUserInfoChanged(ixgmdecuifc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfUserInfoListChanged and forwards it to
	 * OnEventConfUserInfoListChanged on success.
	 */
	public final int eventConfUserInfoListChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfUserInfoListChanged ixgmpdecuilc = new IXGMsgData_eventConfUserInfoListChanged();
		if(!msgRequest__.GetData(ixgmpdecuilc)) return 1;
		CXLAppManager.theManager.OnEventConfUserInfoListChanged(ixgmpdecuilc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfServiceModeChanged and hands it to the manager.
	 */
	public final int eventConfServiceModeChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfServiceModeChanged ixgmdecsmc = new IXGMsgData_eventConfServiceModeChanged();
		if(!msgRequest__.GetData(ixgmdecsmc)) return 1;
		CXLAppManager.theManager.OnEventConfServiceModeChanged(ixgmdecsmc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfCurrentDrawPageChanged. Scaling changes on the same draw
	 * view arrive through the next handler.
	 */
	public final int eventConfCurrentDrawPageChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfCurrentDrawPageChanged ixgmdecdpc = new IXGMsgData_eventConfCurrentDrawPageChanged();
		if(!msgRequest__.GetData(ixgmdecdpc)) return 1;
		CXLAppManager.theManager.OnEventConfCurrentDrawPageChanged(ixgmdecdpc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfCurrentDrawScalingChanged and returns 1 without a callback
	 * on a decode failure.
	 */
	public final int eventConfCurrentDrawScalingChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfCurrentDrawScalingChanged ixgmdecdsc = new IXGMsgData_eventConfCurrentDrawScalingChanged();
		if(!msgRequest__.GetData(ixgmdecdsc)) return 1;
		CXLAppManager.theManager.OnEventConfCurrentDrawScalingChanged(ixgmdecdsc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfFileStateChanged and forwards it to
	 * OnEventConfFileStateChanged.
	 */
	public final int eventConfFileStateChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfFileStateChanged ixgmdecfsc = new IXGMsgData_eventConfFileStateChanged();
		if(!msgRequest__.GetData(ixgmdecfsc)) return 1;
		CXLAppManager.theManager.OnEventConfFileStateChanged(ixgmdecfsc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfChatMessage. Chat in the waiting room uses a separate type
	 * and handler further down.
	 */
	public final int eventConfChatMessage(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfChatMessage ixgmdecedm = new IXGMsgData_eventConfChatMessage();
		if(!msgRequest__.GetData(ixgmdecedm)) return 1;
		CXLAppManager.theManager.OnEventConfChatMessage(ixgmdecedm);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfMultiMonitorInfoChanged. The enable and disable handlers
	 * that follow carry no payload.
	 */
	public final int eventConfMultiMonitorInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfMultiMonitorInfoChanged ixgmdemmic = new IXGMsgData_eventConfMultiMonitorInfoChanged();
		if(!msgRequest__.GetData(ixgmdemmic)) return 1;
		CXLAppManager.theManager.OnEventConfMultiMonitorInfoChanged(ixgmdemmic);
		return 0;
	}
	/**
	 * This handler carries no payload and always returns 0 after
	 * OnEventConfMultiMonitorVideoEnabled.
	 */
	public final int eventConfMultiMonitorVideoEnabled(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventConfMultiMonitorVideoEnabled();
		return 0;
	}
	/**
	 * This is the payload-free partner of the enable handler and always returns 0.
	 */
	public final int eventConfMultiMonitorVideoDisabled(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventConfMultiMonitorVideoDisabled();
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfStenographTextChanged. The "updated" variant below uses
	 * its own type and callback.
	 */
	public final int eventConfStenographTextChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfStenographTextChanged ixgmdecstc = new IXGMsgData_eventConfStenographTextChanged();
		if(!msgRequest__.GetData(ixgmdecstc)) return 1;
		CXLAppManager.theManager.OnEventConfStenographTextChanged(ixgmdecstc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfStenographTextUpdated and forwards it on success.
	 */
	public final int eventConfStenographTextUpdated(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfStenographTextUpdated ixgmdecstu = new IXGMsgData_eventConfStenographTextUpdated();
		if(!msgRequest__.GetData(ixgmdecstu)) return 1;
		CXLAppManager.theManager.OnEventConfStenographTextUpdated(ixgmdecstu);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfWebImageChanged and hands it to
	 * OnEventConfWebImageChanged.
	 */
	public final int eventConfWebImageChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfWebImageChanged ixgmdecwebic = new IXGMsgData_eventConfWebImageChanged();
		if(!msgRequest__.GetData(ixgmdecwebic)) return 1;
		CXLAppManager.theManager.OnEventConfWebImageChanged(ixgmdecwebic);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfWebURLChanged and returns 1 without notifying the manager
	 * if the payload does not fit.
	 */
	public final int eventConfWebURLChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfWebURLChanged ixgmdecwebuc = new IXGMsgData_eventConfWebURLChanged();
		if(!msgRequest__.GetData(ixgmdecwebuc)) return 1;
		CXLAppManager.theManager.OnEventConfWebURLChanged(ixgmdecwebuc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfWhiteboardImageChanged and forwards it to
	 * OnEventConfWhiteboardImageChanged.
	 */
	public final int eventConfWhiteboardImageChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfWhiteboardImageChanged ixgmdecwic = new IXGMsgData_eventConfWhiteboardImageChanged();
		if(!msgRequest__.GetData(ixgmdecwic)) return 1;
		CXLAppManager.theManager.OnEventConfWhiteboardImageChanged(ixgmdecwic);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfMediaCaptionChanged and hands it to the manager.
	 */
	public final int eventConfMediaCaptionChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfMediaCaptionChanged ixgmdecmcc = new IXGMsgData_eventConfMediaCaptionChanged();
		if(!msgRequest__.GetData(ixgmdecmcc)) return 1;
		CXLAppManager.theManager.OnEventConfMediaCaptionChanged(ixgmdecmcc);
		return 0;
	}
	/**
	 * This handler reads no payload and calls OnEventConfVideoSelected unconditionally, returning
	 * 0.
	 */
	public final int eventConfVideoSelected(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventConfVideoSelected();
		return 0;
	}
	/**
	 * This is the payload-free counterpart of eventConfVideoSelected.
	 */
	public final int eventConfVideoUnselected(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventConfVideoUnselected();
		return 0;
	}
	/**
	 * The drawing events from here on decode into cmd-prefixed payload classes, yet they reach the
	 * manager as event callbacks. This one handles a single added shape.
	 */
	public final int eventAddDrawShape(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdAddDrawShape ixgmdecads = new IXGMsgData_cmdAddDrawShape();
		if(!msgRequest__.GetData(ixgmdecads)) return 1;
		CXLAppManager.theManager.OnEventAddDrawShape(ixgmdecads);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdAddDrawShapeList, the list form of eventAddDrawShape, and
	 * forwards it to OnEventAddDrawShapeList.
	 */
	public final int eventAddDrawShapeList(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdAddDrawShapeList ixgmdecadsl = new IXGMsgData_cmdAddDrawShapeList();
		if(!msgRequest__.GetData(ixgmdecadsl)) return 1;
		CXLAppManager.theManager.OnEventAddDrawShapeList(ixgmdecadsl);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdAddDrawShapeAll and forwards it to OnEventAddDrawShapeAll on
	 * success.
	 */
	public final int eventAddDrawShapeAll(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdAddDrawShapeAll ixgmdecadsa = new IXGMsgData_cmdAddDrawShapeAll();
		if(!msgRequest__.GetData(ixgmdecadsa)) return 1;
		CXLAppManager.theManager.OnEventAddDrawShapeAll(ixgmdecadsa);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdDeleteDrawShape. The Ex, List and All deletions below each have
	 * their own payload type.
	 */
	public final int eventDeleteDrawShape(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdDeleteDrawShape ixgmdecdds = new IXGMsgData_cmdDeleteDrawShape();
		if(!msgRequest__.GetData(ixgmdecdds)) return 1;
		CXLAppManager.theManager.OnEventDeleteDrawShape(ixgmdecdds);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdDeleteDrawShapeEx and returns 1 if decoding fails, otherwise
	 * calling OnEventDeleteDrawShapeEx.
	 */
	public final int eventDeleteDrawShapeEx(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__)
	{
		IXGMsgData_cmdDeleteDrawShapeEx ixgmdecddse = new IXGMsgData_cmdDeleteDrawShapeEx();
		if(!msgRequest__.GetData(ixgmdecddse)) return 1;
		CXLAppManager.theManager.OnEventDeleteDrawShapeEx(ixgmdecddse);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdDeleteDrawShapeList and forwards it to
	 * OnEventDeleteDrawShapeList.
	 */
	public final int eventDeleteDrawShapeList(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdDeleteDrawShapeList ixgmdecddsl = new IXGMsgData_cmdDeleteDrawShapeList();
		if(!msgRequest__.GetData(ixgmdecddsl)) return 1;
		CXLAppManager.theManager.OnEventDeleteDrawShapeList(ixgmdecddsl);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdDeleteDrawShapeAll and hands it to OnEventDeleteDrawShapeAll.
	 */
	public final int eventDeleteDrawShapeAll(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdDeleteDrawShapeAll ixgmdecddsa = new IXGMsgData_cmdDeleteDrawShapeAll();
		if(!msgRequest__.GetData(ixgmdecddsa)) return 1;
		CXLAppManager.theManager.OnEventDeleteDrawShapeAll(ixgmdecddsa);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdDeleteDrawPage, which concerns a whole page rather than shapes,
	 * and forwards it on success.
	 */
	public final int eventDeleteDrawPage(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdDeleteDrawPage ixgmdecddp = new IXGMsgData_cmdDeleteDrawPage();
		if(!msgRequest__.GetData(ixgmdecddp)) return 1;
		CXLAppManager.theManager.OnEventDeleteDrawPage(ixgmdecddp);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdPointerEvent and forwards it to OnEventPointerEvent.
	 */
	public final int eventPointerEvent(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdPointerEvent ixgmdecpe = new IXGMsgData_cmdPointerEvent();
		if(!msgRequest__.GetData(ixgmdecpe)) return 1;
		CXLAppManager.theManager.OnEventPointerEvent(ixgmdecpe);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_cmdSyncDrawView and returns 1 without a callback when decoding
	 * fails.
	 */
	public final int eventSyncDrawView(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_cmdSyncDrawView ixgmdecsdv = new IXGMsgData_cmdSyncDrawView();
		if(!msgRequest__.GetData(ixgmdecsdv)) return 1;
		CXLAppManager.theManager.OnEventSyncDrawView(ixgmdecsdv);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventClearWhiteboardImage. Clearing the whole whiteboard goes
	 * through the next handler with a different type.
	 */
	public final int eventClearWhiteboardImage(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventClearWhiteboardImage ixgmdecwi = new IXGMsgData_eventClearWhiteboardImage();
		if(!msgRequest__.GetData(ixgmdecwi)) return 1;
		CXLAppManager.theManager.OnEventClearWhiteboardImage(ixgmdecwi);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventClearWhiteboard and forwards it to OnEventClearWhiteboard.
	 */
	public final int eventClearWhiteboard(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventClearWhiteboard ixgmdecw = new IXGMsgData_eventClearWhiteboard();
		if(!msgRequest__.GetData(ixgmdecw)) return 1;
		CXLAppManager.theManager.OnEventClearWhiteboard(ixgmdecw);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfControlRemoteVideo. The media variant below uses a
	 * separate type.
	 */
	public final int eventConfControlRemoteVideo(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfControlRemoteVideo ixgmdec_crv = new IXGMsgData_eventConfControlRemoteVideo();
		if(!msgRequest__.GetData(ixgmdec_crv)) return 1;
		CXLAppManager.theManager.OnEventConfControlRemoteVideo(ixgmdec_crv);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventConfControlRemoteMedia and hands it to
	 * OnEventConfControlRemoteMedia.
	 */
	public final int eventConfControlRemoteMedia(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfControlRemoteMedia ixgmdec_crm = new IXGMsgData_eventConfControlRemoteMedia();
		if(!msgRequest__.GetData(ixgmdec_crm)) return 1;
		CXLAppManager.theManager.OnEventConfControlRemoteMedia(ixgmdec_crm);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_VideoOn and forwards it to OnEventSetVideoOn on success.
	 */
	public final int eventSetVideoOn(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_VideoOn ixgmdeccd = new IXGMsgData_VideoOn();
		if(!msgRequest__.GetData(ixgmdeccd)) return 1;
		CXLAppManager.theManager.OnEventSetVideoOn(ixgmdeccd);
		return 0;
	}
	/**
	 * The payload is the shared IXGMsgData_Boolean, and it is passed as-is to
	 * OnEventMuteAudioInput.
	 */
	public final int eventMuteAudioInput(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_Boolean ixgmdb = new IXGMsgData_Boolean();
		if(!msgRequest__.GetData(ixgmdb)) return 1;
		CXLAppManager.theManager.OnEventMuteAudioInput(ixgmdb);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_QuizInfo. Quiz info, quiz state and quiz statistics each arrive
	 * through their own handler and type.
	 */
	public final int eventConfQuizInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_QuizInfo ixgmdeciq = new IXGMsgData_QuizInfo();
		if(!msgRequest__.GetData(ixgmdeciq)) return 1;
		CXLAppManager.theManager.OnEventConfQuizInfoChanged(ixgmdeciq);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_QuizState and forwards it to OnEventConfQuizStateChanged.
	 */
	public final int eventConfQuizStateChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_QuizState ixgmdecqs = new IXGMsgData_QuizState();
		if(!msgRequest__.GetData(ixgmdecqs)) return 1;
		CXLAppManager.theManager.OnEventConfQuizStateChanged(ixgmdecqs);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_QuizStatInfo and returns 1 without a callback on a decode failure.
	 */
	public final int eventConfQuizStatInfoChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_QuizStatInfo ixgmdecqsi = new IXGMsgData_QuizStatInfo();
		if(!msgRequest__.GetData(ixgmdecqsi)) return 1;
		CXLAppManager.theManager.OnEventConfQuizStatInfoChanged(ixgmdecqsi);
		return 0;
	}
	/**
	 * This handler reads no payload; it always calls OnEventConfServerRecordingStopped and returns
	 * 0.
	 */
	public final int eventConfServerRecordingStopped(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventConfServerRecordingStopped();
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_eventMsgReceived and forwards it to OnEventMsgReceived.
	 */
	public final int eventMsgReceived(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventMsgReceived ixgmdecmr = new IXGMsgData_eventMsgReceived();
		if(!msgRequest__.GetData(ixgmdecmr)) return 1;
		CXLAppManager.theManager.OnEventMsgReceived(ixgmdecmr);
		return 0;
	}
	/**
	 * This handler reads no payload and always returns 0 after OnEventSyncAllConfDocState.
	 */
	public final int eventSyncAllConfDocState(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		CXLAppManager.theManager.OnEventSyncAllConfDocState();
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_ConfVideoLayout and hands it to OnEventConfVideoLayoutChanged.
	 */
	public final int eventConfVideoLayoutChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_ConfVideoLayout ixgmdecvd = new IXGMsgData_ConfVideoLayout();
		if(!msgRequest__.GetData(ixgmdecvd)) return 1;
		CXLAppManager.theManager.OnEventConfVideoLayoutChanged(ixgmdecvd);
		return 0;
	}
	/**
	 * This is the third user of the shared IXGMsgData_Boolean. It is forwarded to
	 * OnEventConfAutoVideoLayoutChanged.
	 */
	public final int eventConfAutoVideoLayoutChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_Boolean ixgmdb = new IXGMsgData_Boolean();
		if(!msgRequest__.GetData(ixgmdb)) return 1;
		CXLAppManager.theManager.OnEventConfAutoVideoLayoutChanged(ixgmdb);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_MouseEventInfo and forwards it to OnEventMouseCowork; the callback
	 * name drops the Event suffix of the handler name.
	 */
	public final int eventMouseCoworkEvent(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_MouseEventInfo ixgmdecmc = new IXGMsgData_MouseEventInfo();
		if(!msgRequest__.GetData(ixgmdecmc)) return 1;
		CXLAppManager.theManager.OnEventMouseCowork(ixgmdecmc);
		return 0;
	}
	/**
	 * It decodes an IXGMsgData_KeybdEventInfo and forwards it to OnEventKeybdCowork, mirroring the
	 * mouse handler.
	 */
	public final int eventKeybdCoworkEvent(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_KeybdEventInfo ixgmdekc = new IXGMsgData_KeybdEventInfo();
		if(!msgRequest__.GetData(ixgmdekc)) return 1;
		CXLAppManager.theManager.OnEventKeybdCowork(ixgmdekc);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_eventConfBroadcastOnAirChanged and forwards it on success.
	 */
	public final int eventConfBroadcastOnAirChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__) {
		IXGMsgData_eventConfBroadcastOnAirChanged ixgmdecboa = new IXGMsgData_eventConfBroadcastOnAirChanged();
		if(!msgRequest__.GetData(ixgmdecboa)) return 1;
		CXLAppManager.theManager.OnEventConfBroadcastOnAirChanged(ixgmdecboa);
		return 0;
	}

	/**
	 * The decoded IXGMsgData_WaitingRoomChat is handed to OnEventWaitingRoomUserInfoChanged, so
	 * the manager receives this event under that callback name.
	 */
	public final int eventWaitingRoomChatReceived(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__)
	{
		IXGMsgData_WaitingRoomChat ixgmdewrc = new IXGMsgData_WaitingRoomChat();
		if(!msgRequest__.GetData(ixgmdewrc)) return 1;
		CXLAppManager.theManager.OnEventWaitingRoomUserInfoChanged(ixgmdewrc);
		return 0;
	}

	/**
	 * The payload is the generic IXGMsgData_String, shared with eventConfNotiTimeout, and it is
	 * forwarded to OnEventWaitingRoomMoveRequested.
	 */
	public final int eventWaitingRoomMoveRequested(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__)
	{
		IXGMsgData_String ixgmds = new IXGMsgData_String();
		if(!msgRequest__.GetData(ixgmds)) return 1;
		CXLAppManager.theManager.OnEventWaitingRoomMoveRequested(ixgmds);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_WaitingRoomSettings. The kick-out handler below decodes the same
	 * type.
	 */
	public final int eventWaitingRoomChatRuleChanged(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__)
	{
		IXGMsgData_WaitingRoomSettings ixgmdewrs = new IXGMsgData_WaitingRoomSettings();
		if(!msgRequest__.GetData(ixgmdewrs)) return 1;
		CXLAppManager.theManager.OnEventWaitingRoomChatRuleChanged(ixgmdewrs);
		return 0;
	}

	/**
	 * It reuses the IXGMsgData_WaitingRoomSettings type and forwards it to
	 * OnEventWaitingRoomUserKickedOut; the two events differ only by callback.
	 */
	public final int eventWaitingRoomUserKickedOut(CMXGatewaySocket ixgms__, IXGMsgMessage msgRequest__, IXGMsgMessage msgResult__)
	{
		IXGMsgData_WaitingRoomSettings ixgmdewrs = new IXGMsgData_WaitingRoomSettings();
		if(!msgRequest__.GetData(ixgmdewrs)) return 1;
		CXLAppManager.theManager.OnEventWaitingRoomUserKickedOut(ixgmdewrs);
		return 0;
	}

	/**
	 * The parameters have different names here but the same positions as in the other handlers, so
	 * dummy is the result message and, as elsewhere, is not used. The payload is an
	 * IXGMsgData_Integer.
	 */
	public final int eventRequestUserDeviceInfo(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_Integer integer = new IXGMsgData_Integer();
		if (!msg.GetData(integer))
			return 1;
		CXLAppManager.theManager.OnEventRequestUserDeviceInfo(integer);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_CommandDeviceInfo and forwards it to OnEventCommandUserDeviceInfo,
	 * returning 1 if decoding fails.
	 */
	public final int eventCommandUserDeviceInfo(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_CommandDeviceInfo info = new IXGMsgData_CommandDeviceInfo();
		if (!msg.GetData(info))
			return 1;
		CXLAppManager.theManager.OnEventCommandUserDeviceInfo(info);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_eventConfGroupChangedList and hands it to
	 * OnEventConfGroupChangedInfoList.
	 */
	public final int eventConfGroupChangedInfoList(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_eventConfGroupChangedList ixgmdecgrl = new IXGMsgData_eventConfGroupChangedList();
		if (!msg.GetData(ixgmdecgrl))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupChangedInfoList(ixgmdecgrl);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_GroupRoomDeviceTurned, the type used for group rooms, which differs
	 * from the IXGMsgData_groupDeviceTurned of eventConfGroupDeviceTurned.
	 */
	public final int eventConfGroupRoomDeviceTurned(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_GroupRoomDeviceTurned IXGMsgData_grdt = new IXGMsgData_GroupRoomDeviceTurned();
		if (!msg.GetData(IXGMsgData_grdt))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupRoomDeviceTurned(IXGMsgData_grdt);
		return 0;
	}

	/**
	 * This handler reads no payload and always returns 0 after OnEventConfGroupRoomWillEnd.
	 */
	public final int eventConfGroupRoomWillEnd(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		CXLAppManager.theManager.OnEventConfGroupRoomWillEnd();
		return 0;
	}

	/**
	 * It decodes the same IXGMsgData_eventConfTimerStarted type as eventConfTimerStarted. Only the
	 * callback separates the group timer from the conference timer.
	 */
	public final int eventConfGroupTimerStarted(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_eventConfTimerStarted ixgmdectst = new IXGMsgData_eventConfTimerStarted();
		if (!msg.GetData(ixgmdectst))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupTimerStarted(ixgmdectst);
		return 0;
	}

	/**
	 * This is the group timer stop. It shares IXGMsgData_eventConfTimerStopped with
	 * eventConfTimerStopped and forwards to the group callback.
	 */
	public final int eventConfGroupTimerStopped(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_eventConfTimerStopped ixgmdectsp = new IXGMsgData_eventConfTimerStopped();
		if (!msg.GetData(ixgmdectsp))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupTimerStopped(ixgmdectsp);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_TimerAlarmInfo, the same type eventConfTimerAlarm uses, and routes
	 * it to OnEventConfGroupTimerAlarm.
	 */
	public final int eventConfGroupTimerAlarm(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_TimerAlarmInfo ixgmdec_tai = new IXGMsgData_TimerAlarmInfo();
		if (!msg.GetData(ixgmdec_tai))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupTimerAlarm(ixgmdec_tai);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_GroupMessage and forwards it to OnEventConfGroupMessage on success.
	 */
	public final int eventConfGroupMessage(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_GroupMessage ixgmdecgm = new IXGMsgData_GroupMessage();
		if (!msg.GetData(ixgmdecgm))
			return 1;
		CXLAppManager.theManager.OnEventConfGroupMessage(ixgmdecgm);
		return 0;
	}

	/**
	 * This handler reads no payload; it always calls OnEventConfTimerWillExpire and returns 0.
	 */
	public final int eventConfTimerWillExpire(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		CXLAppManager.theManager.OnEventConfTimerWillExpire();
		return 0;
	}

	/**
	 * This is the conference-level timer start, with the same payload type as
	 * eventConfGroupTimerStarted but a different callback.
	 */
	public final int eventConfTimerStarted(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_eventConfTimerStarted ixgmdectst = new IXGMsgData_eventConfTimerStarted();
		if (!msg.GetData(ixgmdectst))
			return 1;
		CXLAppManager.theManager.OnEventConfTimerStarted(ixgmdectst);
		return 0;
	}

	/**
	 * This is the conference-level timer stop. A decode failure returns 1 and
	 * OnEventConfTimerStopped is skipped.
	 */
	public final int eventConfTimerStopped(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_eventConfTimerStopped ixgmdectsp = new IXGMsgData_eventConfTimerStopped();
		if (!msg.GetData(ixgmdectsp))
			return 1;
		CXLAppManager.theManager.OnEventConfTimerStopped(ixgmdectsp);
		return 0;
	}

	/**
	 * This is the conference-level alarm. It decodes IXGMsgData_TimerAlarmInfo and forwards it to
	 * OnEventConfTimerAlarm.
	 */
	public final int eventConfTimerAlarm(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_TimerAlarmInfo ixgmdec_tai = new IXGMsgData_TimerAlarmInfo();
		if (!msg.GetData(ixgmdec_tai))
			return 1;
		CXLAppManager.theManager.OnEventConfTimerAlarm(ixgmdec_tai);
		return 0;
	}

	/**
	 * It decodes an IXGMsgData_STTInfo and forwards it to OnEventConfAutoText. As in every
	 * decoding handler, a failed GetData returns 1 and the manager is not called.
	 */
	public final int eventConfAutoText(CMXGatewaySocket socket, IXGMsgMessage msg, IXGMsgMessage dummy)
	{
		IXGMsgData_STTInfo ixgmdecsttinfo = new IXGMsgData_STTInfo();
		if (!msg.GetData(ixgmdecsttinfo))
			return 1;
		CXLAppManager.theManager.OnEventConfAutoText(ixgmdecsttinfo);
		return 0;
	}

}
