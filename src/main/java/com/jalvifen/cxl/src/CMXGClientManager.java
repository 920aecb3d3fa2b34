/*
 * Client-side session manager for a conference gateway: it drives a CMXGClientSocket through
 * connect, a startup key exchange and login, then turns each server operation into a named request
 * whose callee string picks the server method. It keeps a local mirror of the joined conference:
 * users held in one array and indexed by attendee number, string index and user ID, plus files,
 * draw pages, service mode, video layout and group rooms. Server events reach the OnEvent*
 * handlers, and most methods synchronize on this instance, so handlers and readers share one lock.
 * The usual order is Create, Login, JoinConf, then ExitConf or CloseConf, then Logout. Empty
 * protected On* hooks let subclasses react.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamPtrArray;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpxml.CPXMLObject;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOCELL;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressGroupInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AttdIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallDetailInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallIndexAndID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallIndexAndIDList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CallList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_CommandDeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfDeviceControlRequest;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSimpleInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSubManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_EndAlarm;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FavoriteInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FavoriteList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FeatureInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomAndUserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_GroupRoomDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_HelpRequestMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_IndexID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_IndexKeyword;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_KeybdEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Keyword;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_MouseEventInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgDeptInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgDeptList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ProductPolicyInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizStatInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RTCOffer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomLicenseInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RoomNo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SDP;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetBoolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetConfRecordingConsent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SetDouble;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_TimerAlarmInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoRes;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_applyBroadcastCaption;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_askToTurnDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_assignConfUserState;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_closeConfMedia;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeEx;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdRedoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdSyncDrawView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdUndoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_createConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_deleteConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ejectConfUser;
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
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getCCTVInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getCCTVList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getOrgAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getOrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupDeviceTurned;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_inviteConfDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_makeCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_makeGroupCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_modifyConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_modifyConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfFilePage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfUserCamera;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfVideoLayoutCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveOrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_openConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_queryAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_queryOrgTreeCondition;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_rejectConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_removeOrgDeptInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_removeOrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_reserveCall;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_acquireConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_appendConfFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_assignConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getCCTVInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getCCTVList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getMyConfList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getOrgAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getOrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getProductPolicyList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_queryAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_releaseConfUserRight;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfMediaCaption;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_sendConfUserRightRequestResult;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfServiceMode;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDeviceOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMultiMonitorPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfUserOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyRTCInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setVideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfCowork;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfMediaFile;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfMediaLive;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startMultiMonitor;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_unselectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_videoCamInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeEllipse;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeFreeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRectangle;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRoundRect;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeUnderline;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeX;

public class CMXGClientManager extends CMXGatewayManager
{
//	---------------------------------------------------------------------------
//	Protected Data Field
//	---------------------------------------------------------------------------
	protected static boolean m_bJoined = false;

	/**
	 * Both join flags are static, so every instance shares them. m_bJoined gates the audio and
	 * video send and receive paths and is set in OnEventConfJoined. It is cleared by
	 * ResetConfInfo, ExitConf and CloseConf. m_bJoinedProcessing is true only while
	 * OnEventConfJoined runs, and ResetConfInfo clears it.
	 */
	protected static boolean m_bJoinedProcessing = false;

	/**
	 * Every request, event and RTP packet goes through this socket. The constructor makes this
	 * manager its owner so that socket callbacks come back here.
	 */
	protected CMXGClientSocket	m_socket = new CMXGClientSocket();
	/**
	 * Replaced by a fresh GUID in the constructor and stamped into every login request, so one
	 * manager instance presents the same system ID each time it logs in.
	 */
	protected String			m_strSystemID = "";

	/**
	 * Holds copies of the server address, crypto info, login request and login response, taken
	 * only after a login succeeds. IsCapturingAvailableRight reads the guest flag of the stored
	 * request.
	 */
	protected LoginInfo	m_loginInfo = new LoginInfo();
	/**
	 * The user record from the login response. GetMyUserID, GetMyUserName and the other GetMy*
	 * getters read it. SetMyConfUserName and presence self-state events update it.
	 */
	protected CMXGUserInfo	m_userLoginInfo = new CMXGUserInfo();

	/**
	 * Makes Connect return early while a connection is open; Disconnect clears it.
	 */
	protected boolean			m_bConnected = false;
	/**
	 * Server address saved by a successful Connect. Login reuses it with the audio and video ports
	 * from the login response to build the RTP peer addresses.
	 */
	protected String			m_strPeerIPAddr = "";
	
	protected boolean			m_bAudioCreated = false;
	protected boolean			m_bVideoCreated = false;

	/**
	 * The audio parameters are remembered so that CreateAudio() with no arguments, and
	 * RecreateAudio, can rebuild audio with the settings last used. All three stay 0 until the
	 * first CreateAudio call with arguments.
	 */
	protected int				m_nAudioCodec = 0;
	protected int				m_nAudioSampling = 0;
	protected int				m_nAudioBitRate = 0;
	/**
	 * Timestamps and deltas are zeroed by ResetConfInfo. The deltas are set through
	 * SetAudioTimeStampDelta and SetVideoTimeStampDelta.
	 */
	protected int				m_dwAudioTimeStamp = 0;
	protected int				m_dwVideoTimeStamp = 0;
	protected int				m_dwAudioTimeStampDelta = 0;
	protected int				m_dwVideoTimeStampDelta = 0;
	
	/**
	 * Set by CreateVideo and zeroed by DestroyVideo before the OnDestroyVideo hook runs.
	 */
	protected int				m_nReceivingVideoWidth = 0;
	protected int				m_nReceivingVideoHeight = 0;

	/**
	 * Filled by GetProductPolicyList as the last step of Login. OnEventConfJoined searches it by
	 * policy code when the join response carries no feature info.
	 */
	protected CPParamArray<IXGMsgData_ProductPolicyInfo> m_arrProductPolicy = new CPParamArray<IXGMsgData_ProductPolicyInfo>(IXGMsgData_ProductPolicyInfo.class);
	/**
	 * Null until a join supplies or resolves a policy. While it is null, every Is*Actived query
	 * returns false.
	 */
	protected IXGMsgData_FeatureInfo 	m_currentProductPolicy = null;
	
	/**
	 * Copy of the conference info from the join response, with its user and file lists emptied
	 * afterwards. Service-mode, video-selected, access, password and broadcast fields are then
	 * kept current by events and successful requests.
	 */
	protected IXGMsgData_ConfInfo		m_confInfo = new IXGMsgData_ConfInfo();
	protected IXGMsgData_STTInfo		m_STTInfo = new IXGMsgData_STTInfo();
	
	/**
	 * Owns the user objects. The four user maps below point at these same objects, so an in-place
	 * Copy through any of them is seen by all. RemoveConfUser leaves entries here, and only
	 * RemoveConfUserAll empties the array.
	 */
	protected CPParamArray<CMXGConfUserInfo> m_arrConfUser = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
	protected CPParamArray<CMXGConfFileInfo> m_arrConfFile = new CPParamArray<CMXGConfFileInfo>(CMXGConfFileInfo.class);
	protected boolean					m_bP2PEnabled = false;

	/**
	 * Attendee index of this client in the current conference. It is 0 before any join, -1 after
	 * ResetConfInfo, and set in OnEventConfJoined from the user whose ID equals GetMyUserID.
	 * FindMyConfUserInfo and all the IsXRight checks key on it.
	 */
	protected int					m_nMyAttdIndex = 0;

	// current file
	protected String					m_strFileIndex = ""; // empty string means no file
	/**
	 * The current file name, total page count and current page are written by
	 * OnEventConfFileStateChanged and by a successful MoveConfFilePage. OnConfServiceModeChanged
	 * clears the file index and page counters when the view mode is neither IMAGE nor IMAGE_PAGE.
	 * A total of 0 pages means a single-page file.
	 */
	protected String					m_strFileName = "";
	protected int						m_nTotalPageNum = 0;
	protected int						m_nCurrentPage = 0;

	/**
	 * m_mapUser holds every known user by attendee index, exited ones included. m_mapJoinedUser
	 * gets a user only when AddConfUser sees m_bJoined set, and RemoveConfUser takes the user out
	 * again. GetConfJoinedUserAt and the peer searches iterate the joined map.
	 */
	protected CMXGConfUserMap			m_mapUser = new CMXGConfUserMap();
	protected CMXGConfUserMap			m_mapJoinedUser = new CMXGConfUserMap();
	/**
	 * These two maps index the same user objects by m_strIndex and by m_strID. They serve
	 * FindConfUserInfo(String) and FindConfUserInfoByID.
	 */
	protected CMXGConfUserMapByString	m_mapStringUser = new CMXGConfUserMapByString();
	protected CMXGConfUserMapByString	m_mapStringUserByID = new CMXGConfUserMapByString();
	/**
	 * Files by m_strIndex. Kept in step with m_arrConfFile by AddConfFile and the RemoveConfFile
	 * methods; the file count and positional access read this map.
	 */
	protected CMXGConfFileMapByString	m_mapStringFile = new CMXGConfFileMapByString();
	/**
	 * Attendee indexes of joined users other than myself, in the order they were added.
	 * AddConfUser appends without duplicates and RemoveConfUser removes.
	 */
	protected CPDWordArray		m_arrPeerUserIndex = new CPDWordArray();
	/**
	 * Indexes already handed out by GetNextPeerUserIndex and GetNextSpeakerUserIndex, so repeated
	 * calls skip them until ResetSelectedUserIndexList or a full user reset clears them.
	 */
	protected CPDWordArray		m_arrSelectedPeerUserIndex = new CPDWordArray();
	protected CPDWordArray		m_arrSpeakerUserIndex = new CPDWordArray();
	protected CPDWordArray		m_arrSelectedSpeakerUserIndex = new CPDWordArray();

	// media caption
	protected String 			m_strMediaCaption = "";
	/**
	 * When true, GetDrawScalingWidth and GetDrawScalingHeight divide the real document size by the
	 * drawing rectangle and ignore every other scaling rule. SetDrawingScreenRect sets it.
	 */
	protected boolean			m_bRealDocumentMode = false;
	protected int				m_nRealDocumentWidth = 0;
	protected int				m_nRealDocumentHeight = 0;
	/**
	 * Screen rectangle the user draws in. Its centre becomes the origin in TransformShape, and its
	 * width and height are the divisors in every scaling formula, so an empty rectangle makes
	 * those float divisions yield infinity or NaN rather than throwing.
	 */
	protected CPRect			m_rcDrawingRect = new CPRect();
	
	/**
	 * Per-view-mode scaling overrides indexed directly by view mode, so only modes 0 to 8 fit. A
	 * set flag makes GetDrawScaling* return the stored factor for that mode.
	 */
	protected boolean			m_abServiceModeDrawScaling[] = new boolean[9];
	protected double			m_afServiceModeDrawScaling[] = new double[9];
	/**
	 * Drawing defaults: shape type 2 is the free-line case in CreateDrawingShape, with line width
	 * 2, no highlighter and red. ResetConfInfo restores exactly these values.
	 */
	protected int				m_nCurrentDrawShapeType = 2;
	protected boolean			m_bCurrentDrawFluorescent = false;
	protected int				m_nCurrentDrawLineWidth = 2;
	protected CPColor			m_currentDrawColor = new CPColor(0xff, 0x00, 0x00);
	// current drawing targets
	protected String			m_strCurrentDrawPage = "";
	protected IXGMsgElement_drawShape	m_shapeCurrent = null; // null means no shape
	
	protected CPMap<Integer, DrawScalingInfo>	m_mapDrawScaling = new CPMap<Integer, DrawScalingInfo>(); // atd index -> drawing scaling info
	// all draw pages
	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage = new CPMap<String, IXGMsgElement_drawPage>(); // draw page string -> draw page info
	/**
	 * Lock used in OnEventClearWhiteboard around clearing the current shape and the page entry;
	 * the caller of that handler already holds the instance lock.
	 */
	protected Object					m_lockDraw = new Object();

	protected Object					m_lockMediaCaption = new Object();

	// presenter web URL 
	protected String 					m_strPresenterWebURL = "";
	/**
	 * -1 means no layout ID is in force. UpdateVideoLayoutInfo then builds a one-cell default
	 * layout. OnEventConfJoined sets the ID from the join response and ResetConfInfo resets it.
	 */
	protected int						m_nVideoLayoutID = -1;
	/**
	 * Compared literally with "View presenter only" in UpdateVideoLayoutInfo; any other text
	 * leaves the received layout as it is.
	 */
	protected String					m_strVideoLayoutOptions = "";
	protected IXGMsgData_VideoLayout	m_videoLayout = new IXGMsgData_VideoLayout();
	// auto video layout flag
	protected Boolean					m_bAutoVideoLayout = false;
	
	/**
	 * Layout derived for the RTP video header: cells with attendee indexes and draw rectangles.
	 * GetCurrentRTPVideoLayoutInfo hands callers a copy, so they cannot change this one.
	 */
	protected IXGRTPVideoHeader_VIDEOLAYOUT m_rtpVideoLayout = new IXGRTPVideoHeader_VIDEOLAYOUT();

	protected int						m_nGroupRoomNum = 0;
	/**
	 * Group room 1 is treated as the main room by IsCurrentMainRoom and as "left the group" by
	 * OnEventConfGroupChangedInfoList. Joining and group-change events update it.
	 */
	protected int						m_nMyGroupRoomIndex = 1;
	/**
	 * Fourteen entries are created in the constructor, each with m_nGroupRoomIndex equal to its
	 * position. That is why GetAt(groupRoomIndex) is used as a lookup, and why room indexes must
	 * stay within 0 to 13.
	 */
	protected CPParamArray<IXGMsgData_groupChangedInfo> m_arrGroupRoom = new CPParamArray<IXGMsgData_groupChangedInfo>(IXGMsgData_groupChangedInfo.class);

	public CMXGClientManager()
	{
		// Registers this manager as the socket's owner before anything can arrive on it.
		m_socket.SetOwner(this);
		// The GUID is made once per manager, so reconnecting with the same instance reuses it.
		m_strSystemID = CPString.CreateGUID();

		// one entry per group room
		m_nGroupRoomNum = 0;
		m_nMyGroupRoomIndex = 1;
		// One entry per group room index from 0 to 13. OnEventConfGroupChangedInfoList writes to
		// m_arrGroupRoom.GetAt(index) with no bounds check, so a room index of 14 or more from the
		// server would fail there.
		for (int i = 0; i < 14; i++) {
			IXGMsgData_groupChangedInfo groupinfo = new IXGMsgData_groupChangedInfo();
			groupinfo.m_nGroupRoomIndex = i;
			m_arrGroupRoom.Add(groupinfo);
		}

		// Sets the base manager's thread wait timeout. OnWaitThreadTimeout below is the hook that
		// runs when a wait ends this way.
		SetThreadTimeout(1000);
	}

	/**
	 * Names the manager's thread before the base setup runs, so the name is already in place for
	 * any logging during creation.
	 */
	@Override
	protected void OnCreateThread() {
		SetThreadDescription("CMXGClientManager");
        super.OnCreateThread();
    }

	@Override
    protected void OnWaitThreadTimeout() {
        // Socket statistics are printed only when CMConfMobileEnv.DEBUG_LOG is on; otherwise a
        // timeout does nothing here.
        if (CMConfMobileEnv.DEBUG_LOG) {
            m_socket.PrintStat();
        }
	}

	@Override
	public boolean Create() {
		// The app-wide handler is given this manager and registers its handlers before
		// super.Create runs, so message dispatch has its targets before the base creation
		// proceeds.
		CXLAppManager.theHandler.SetOwner(this);
		CXLAppManager.theHandler.RegisterHandlers();
	    return super.Create();
	}

	@Override
	public void Destroy() {
		// Logout closes the socket and marks the close as self-initiated before the base class
		// tears down.
		Logout();
		super.Destroy();
	}

	/**
	 * Plain delegations to the socket, which holds the protocol version and the per-attendee video
	 * channel registrations.
	 */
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
		// The incoming message is copied so the queued task works on its own instance after this
		// method returns. The result message is captured by reference.
		final IXGMsgMessage message = (IXGMsgMessage) msg.Copy();
		final IXGMsgMessage messageR = msgResult;

		CXLAppManager.PostMessage(() -> socket.ProcessHandler(message, messageR));
		return 0;
	}

	// socket interface
	public final boolean IsBlockMessage() {
		// The message-blocking state lives in the socket; the next three methods only forward to
		// it.
		return m_socket.IsBlockMessage();
	}

	public final void BlockMessage(boolean bBlocking) {
		m_socket.BlockMessage(bBlocking);
	}

	public final void ClearEventMessage() {
		m_socket.ClearEventMessage();
	}

	/**
	 * Opens the gateway socket and records the peer address. While already connected it returns
	 * true and ignores the arguments, so a second Connect to another address keeps the first
	 * session. The cancel event is handed to the socket, which can use it to stop the connect.
	 * GetUserInfoByID passes null for it.
	 */
	public final boolean Connect(
		String strUserID,
		String strIPAddr,
		int nPort,
		CPEvent eventCancel
	) {
		CPAPI.INFO("Connect(userid=%s, ipaddr=%s, port=%d)", strUserID, strIPAddr, nPort);

		// Early return keeps Connect idempotent; m_bConnected is cleared only by Disconnect.
		if (m_bConnected)
			return true;
		// The 0 fills the socket's extra connect parameter. On failure neither m_bConnected nor
		// m_strPeerIPAddr changes.
		if (!m_socket.Connect(strUserID, strIPAddr, nPort, 0, eventCancel))
			return false;

		m_bConnected = true;
		m_strPeerIPAddr = strIPAddr;
		return true;
	}

	/**
	 * Closes the socket and clears the connected flag. Conference state is left alone;
	 * ResetConfInfo or ExitConf handle that.
	 */
	public final void Disconnect() {
		m_socket.Close();
		m_bConnected = false;
	}

	/**
	 * Performs the key exchange that must come before login. A fresh key pair is made, the public
	 * half is sent with the startup request, and the server returns the signal and RTP keys
	 * encrypted to it. These are decrypted with the private half and given to the socket. The
	 * caller's cryptoInfo is changed along the way: the key pools get the new key bytes and the
	 * encoded keys are copied in. Returns 0 on success; every failure after key generation calls
	 * Logout before returning.
	 */
	public final int StartUp(
			IXGMsgData_CryptoInfo cryptoInfo,
			String strVersion,
			String strSiteCode) {

		// The site code goes to the socket even when cryptoInfo is null. With null, StartUp
		// returns 0 at once and no exchange takes place.
		m_socket.SetSiteCode(strSiteCode);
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
	    // Both halves are read out of the native key handle and the handle is freed at once, so
	    // only the byte arrays outlive it.
	    publicModulusBytes = VP8.GetPKIPublicKey(pki);
		privateModulusBytes = VP8.GetPKIPrivateKey(pki);
	    VP8.FreePKIKey(pki);
	    
	    // Missing key bytes end the session and return 30. No startup request has been sent yet at
	    // this point.
	    if (publicModulusBytes == null || privateModulusBytes == null) {
			Logout();
			return 30;
	    }
	    
	    // AddData appends to the caller's pools. Only the public key is copied into the request;
	    // the private key stays local for the decrypt step below.
	    cryptoInfo.m_poolPublicKey.AddData(publicModulusBytes);
	    cryptoInfo.m_poolPrivateKey.AddData(privateModulusBytes);
		startupReq.m_cryptoInfo.m_poolPublicKey.Copy(cryptoInfo.m_poolPublicKey);

		// Startup gets a fixed 60-second timeout instead of the socket default. A non-zero result
		// closes the connection and is passed through unchanged.
		int nStartupResult = InvokeDataMessage("startup", startupReq, startupRsp, 60000);
	    if (nStartupResult != 0) {
			Logout();
			return nStartupResult;
	    }
	    
		// The server's encrypted keys are copied back into the caller's cryptoInfo. Login later
		// stores this object, encoded keys included, in m_loginInfo.
		cryptoInfo.m_poolEncodedSignalKey.Copy(startupRsp.m_cryptoInfo.m_poolEncodedSignalKey);
		cryptoInfo.m_poolEncodedRTPKey.Copy(startupRsp.m_cryptoInfo.m_poolEncodedRTPKey);		
	    
		// decrypt the signal and RTP keys returned by the server with the private key
		long pkiPrv = VP8.NewPKIPrivateKey(cryptoInfo.m_poolPrivateKey.GetBuffer());
		// Both keys are decrypted with a handle built from the stored private key, and the handle
		// is freed before the result is checked.
		byte[] ais = VP8.PKIPrivateDecrypt(pkiPrv, cryptoInfo.m_poolEncodedSignalKey.GetBuffer());
		byte[] aic = VP8.PKIPrivateDecrypt(pkiPrv, cryptoInfo.m_poolEncodedRTPKey.GetBuffer());
	    VP8.FreePKIKey(pkiPrv);
	    
	    // Either decrypt failing closes the session and returns 30.
	    if (ais == null || aic == null) {
			Logout();
			return 30;
	    }
	    
	    // From here the socket holds the decrypted signal key (ais) and RTP key (aic).
	    m_socket.SetCryptoInfo(cryptoInfo, ais, aic);
	    return 0;
	}

	/**
	 * Full login sequence: connect, stamp the request, key exchange, login request, store the
	 * login data, set up RTP tunneling, then fetch product policies. A connect failure returns 18.
	 * Startup and login failures leave the socket closed. An interrupted tunnel returns 5 without
	 * closing it. The return value of the last step, GetProductPolicyList, becomes Login's result,
	 * so a policy-fetch failure reports an error while the session stays logged in.
	 */
	public final int Login(
		String strServerIPAddr,
		int nServerPort,
		IXGMsgData_CryptoInfo cryptoInfo,
		IXGMsgData_login dataRequest,
		IXGMsgData_response_login dataResponse
	) {
        CPAPI.INFO("CMXGClientManager::Login(ipaddr=%s, serverport=%d)", strServerIPAddr, nServerPort);
		// A new, never-signalled CPEvent is passed, so this connect attempt has no cancel trigger
		// from outside.
		if (!Connect(dataRequest.m_strUserID, strServerIPAddr, nServerPort, new CPEvent()))
			return 18;

		// The caller's request object is changed: the manager's system ID and the socket's local
		// IP address are written into it before it is sent.
		dataRequest.m_strSystemID = m_strSystemID;
		dataRequest.m_strIPAddr = m_socket.GetSocketIPAddress();

        CPAPI.INFO("CMXGClientManager::Login Info [strSystemID=%s, strIPAddr=%s)",
				dataRequest.m_strSystemID,
				dataRequest.m_strIPAddr);

		// StartUp already calls Logout on its own failures, so the code is returned here without
		// another logout.
		int nResult = StartUp(cryptoInfo, dataRequest.m_strVersion, dataRequest.m_strSiteCode);
		if (nResult != 0)
			return nResult;

		// The login request has a 60-second timeout, and a failure disconnects so the next Login
		// starts from a fresh Connect.
		nResult = InvokeDataMessage("login", dataRequest, dataResponse, 60000);
		if (nResult != 0) {
			Logout();
			return nResult;
		}

		// m_loginInfo is written only after the server accepted the login, so it always describes
		// a session that succeeded.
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
		// Idle checking follows the server's flag in the login response, and is set only after the
		// socket is marked as established.
		m_socket.EnableIdleChecking(dataResponse.m_bEnableIdleChecking);

		// RTP goes to the same server address as signalling but on the audio and video ports from
		// the login response.
		CPSocketAddress saudio = new CPSocketAddress(m_strPeerIPAddr, dataResponse.m_nAudioPort);
		CPSocketAddress svideo = new CPSocketAddress(m_strPeerIPAddr, dataResponse.m_nVideoPort);
		m_socket.SetPeerAudioRTPAddress(saudio);
		m_socket.SetPeerVideoRTPAddress(svideo);

		// Tunneling can block; an interrupt returns 5 and leaves the connection and the stored
		// login info in place.
		try {
			m_socket.TunnelingUDP();
		} catch (java.lang.InterruptedException ex) {
			return 5;
		}

		// Product policies are fetched last, because OnEventConfJoined needs them to resolve
		// m_currentProductPolicy when a join response has no feature info.
		return GetProductPolicyList();
	}

	/**
	 * The no-argument form counts as a logout the app asked for.
	 */
	public void Logout() {
		Logout(false);
	}
	public void Logout(boolean bFromEvent) {
		// m_bClosedBySelf tells the socket whether the close comes from this client (true) or
		// follows a server event (false). Logout only disconnects; join state and user lists are
		// left for ResetConfInfo.
		m_socket.m_bClosedBySelf = !bFromEvent;

		Disconnect();
	}

	/**
	 * The caption accessors use the instance lock, the same lock OnEventConfMediaCaptionChanged
	 * holds when it writes the field directly.
	 */
	public final synchronized String GetCurrentMediaCaption() { return m_strMediaCaption; }
	public final synchronized void SetCurrentMediaCaption(String strCaption) { m_strMediaCaption = strCaption; }

	/**
	 * The deltas are only stored here; ResetConfInfo zeroes them again.
	 */
	public final synchronized void SetAudioTimeStampDelta(int dwTimeStampDelta)
	{
		m_dwAudioTimeStampDelta = dwTimeStampDelta;
	}

	public final synchronized void SetVideoTimeStampDelta(int dwTimeStampDelta)
	{
		m_dwVideoTimeStampDelta = dwTimeStampDelta;
	}

	/**
	 * The array overloads wrap the bytes in a CPPool covering offset 0 up to nDataLength and pass
	 * it to the pool form.
	 */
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
		// Audio is sent only while joined, not as a ghost user, and with speaker, presenter,
		// master or delegate right. If any check fails it returns false and sends nothing. Channel
		// 1 is the audio RTP channel given to the socket.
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
		// Camera video needs the same join and ghost checks, plus capture right (any non-guest, or
		// a guest with speaker right), plus the server's video-selected flag. It goes out on RTP
		// channel 2.
		if(!IsJoined() || GetMyLoginUserInfo().m_bGhost) {
			return false;
		}

		if(!IsCapturingAvailableRight()){
			return false;
		}

		// m_confInfo.m_bVideoSelected is set and cleared by OnEventConfVideoSelected and
		// OnEventConfVideoUnselected; ResetConfInfo also clears it.
		return !IsVideoSelectedByServer() ? false : m_socket.SendVideoRTP(2,
				nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData, nVideoDataLength);
	}

	public final boolean SendCoworkData(int nVideoCodec,
			int nVideoWidth, int nVideoHeight,
			boolean bVideoIFrame, byte []videoData,
			int nVideoDataLength)
	{
		// Cowork video goes out on channel 3 with no join or right checks.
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
		// Media video goes out on channel 5, also without join or right checks.
		return m_socket.SendVideoRTP(5, nVideoCodec,
			nVideoWidth, nVideoHeight, bVideoIFrame, videoData, nVideoDataLength);
	}

	/**
	 * Per-channel frame and stream counters are kept by the socket.
	 */
	public final int GetChannelFrameCount(int idChannel) {
		return m_socket.GetChannelFrameCount(idChannel);
	}

	public final int GetChannelStreamCount(int idChannel) {
		return m_socket.GetChannelStreamCount(idChannel);
	}

	// channel interface
	public final int InvokeDataMessage(String strInvokeCallee) {
		// The InvokeDataMessage overloads differ only in payload, timeout and response handling.
		// Each builds a message whose header callee names the server operation and sends it
		// through InvokeMessage, which logs failures and returns the socket's result code, 0
		// meaning success.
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

	/**
	 * Same as the form above but with a caller-given timeout; GetMyConfList-style requests without
	 * a response use this for 60-second waits.
	 */
	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, int nTimeout) {
		IXGMsgMessage msg = new IXGMsgMessage();
		msg.SetData(dataRequest);
		msg.GetHeader().SetCallee(strInvokeCallee);
		return InvokeMessage(msg, nTimeout);
	}
	
	/**
	 * Uses the socket's own default invoke timeout.
	 */
	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, IXGMsgData dataResponse) {
		return InvokeDataMessage(strInvokeCallee, dataRequest, dataResponse, m_socket.GetInvokeTimeout());
	}

	/**
	 * The response payload is decoded into dataResponse whatever the result, so after a failure it
	 * may hold defaults or partial data. Callers should check the returned code first.
	 */
	public final int InvokeDataMessage(String strInvokeCallee, IXGMsgData dataRequest, IXGMsgData dataResponse, int nTimeout) {
		IXGMsgMessage msgRequest = new IXGMsgMessage();
		IXGMsgMessage msgResponse = new IXGMsgMessage();
		msgRequest.SetData(dataRequest);
		msgRequest.GetHeader().SetCallee(strInvokeCallee);

		int nResult = InvokeMessage(msgRequest, msgResponse, nTimeout);
		msgResponse.GetData(dataResponse);
		return nResult;
	}

	/**
	 * For operations with no request payload: only the callee is set, and the reply is decoded
	 * into dataResponse even on failure.
	 */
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

	/**
	 * Sends through InvokeVoid, which the socket handles without a reply message. The drawing and
	 * video-selection commands use this path.
	 */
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

	/**
	 * Sends a request whose reply is received into a throwaway message, so only the result code
	 * reaches the caller. Failures are logged with the callee and the result text from CMXGUTIL.
	 */
	public final int InvokeMessage(IXGMsgMessage msg) {
        IXGMsgMessage msgResult = new IXGMsgMessage();

        int nResult = m_socket.InvokeRequest(msg, msgResult);
		if (nResult != 0)
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		return nResult;
	}


	/**
	 * Same as above, with an explicit timeout forwarded to the socket.
	 */
	public final int InvokeMessage(IXGMsgMessage msg, int nTimeout) {

		IXGMsgMessage msgResult = new IXGMsgMessage();

		final int nResult = m_socket.InvokeRequest(msg, msgResult, nTimeout);

		if (nResult != 0) {
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	/**
	 * Request and reply with the socket's default timeout.
	 */
	public final int InvokeMessage(IXGMsgMessage msg, IXGMsgMessage msgResult) {

		return InvokeMessage(msg, msgResult, m_socket.GetInvokeTimeout());
	}

	/**
	 * The core request path: the socket fills msgResult and returns the code, and any non-zero
	 * code is logged before being returned unchanged.
	 */
	public final int InvokeMessage(IXGMsgMessage msg, IXGMsgMessage msgResult, int nTimeout) {

		final int nResult = m_socket.InvokeRequest(msg, msgResult, nTimeout);

		if (nResult != 0) {
			CPAPI.INFO("InvokeMessage(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	/**
	 * One-way request; the socket's code is returned and logged on failure.
	 */
	public final int InvokeVoid(IXGMsgMessage msg) {

		final int nResult = m_socket.InvokeVoid(msg);

		if (nResult != 0) {
			CPAPI.INFO("InvokeVoid(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	/**
	 * Event-type message sent through the socket's InvokeEvent path, with the same log-and-return
	 * handling.
	 */
	public final int InvokeEvent(IXGMsgMessage msg) {

		final int nResult = m_socket.InvokeEvent(msg);

		if (nResult != 0) {
			CPAPI.INFO("InvokeVoid(callee=%s) failed [result=%s]", msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
		}

		return nResult;
	}

	/**
	 * These getters return the stored objects themselves, not copies, so a caller that changes
	 * them changes manager state without holding the lock.
	 */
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
	 * Group room 1 is the main room. OnEventConfGroupSpeakerRightAssigned and
	 * OnEventConfGroupSpeakerRightReleased use this to decide whether to update m_nMainRight as
	 * well.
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

	/**
	 * Returns the live LoginInfo; Login fills it after a successful login.
	 */
	public final synchronized LoginInfo GetLoginInfo() {
		return m_loginInfo;
	}

	/**
	 * The next three lookups return an empty string when the attendee index is unknown, never
	 * null.
	 */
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
	 * Resolves an event target into conference users. When CMXGUTIL.IsGroupIndex says the target
	 * is not a group code, it is one attendee index, giving zero or one user. Group codes -10 to
	 * -13 select joined users who have neither presenter nor master right and are not the creator.
	 * Each code adds its own filter, and nGroupRoomIndex -1 stands for any room. Example with code
	 * -10 and room 2: A (joined, room 2, no rights) is chosen; B (room 2, master) and C (room 3)
	 * are not. Any other group code gives an empty list.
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
			// Code -10 applies just the base filter, limited to one room unless nGroupRoomIndex is
			// -1.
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

			// Code -12 adds IsRealUser, but only inside the room clause. With nGroupRoomIndex -1
			// the real-user test is skipped, and the base filter alone decides.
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

			// Code -13 has the same shape as -12, with IsListener in place of IsRealUser. It too
			// is skipped when the room is -1.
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

			// Code -11 requires, in every room, a listener right state and a non-zero m_nState, in
			// addition to the base filter and the room match.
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

			// Unknown group codes produce no targets, so the event handlers that use this helper
			// do nothing for them.
			default:				
				break;
			}
		}

		return aEventUser;
	}
	
	/**
	 * Unlike the group-target helper, this includes users who are not joined and ignores their
	 * rights.
	 */
	public final CPParamArray<CMXGConfUserInfo> GetConfUserArrayByGroupRoomIndex(int nGroupRoomIndex) {

		CPParamArray<CMXGConfUserInfo> aEventUser = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);

		for (int i = 0, ni = m_arrConfUser.GetSize(); i < ni; ++i) {

			CMXGConfUserInfo confUserInfo = m_arrConfUser.GetAt(i);

			if (confUserInfo.m_nGroupRoomIndex == nGroupRoomIndex) aEventUser.Add(confUserInfo);
		}

		return aEventUser;
	}

	/**
	 * The flag is static, but the read is synchronized on this instance.
	 */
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

	/**
	 * Conference type 3 is the value IsCallConfType tests; the creator check goes through
	 * FindConfUserInfoByID with my user ID.
	 */
	public synchronized boolean IsCallCreator() {
		return GetConfType() == 3 && IsCreator();
	}

	public synchronized boolean IsP2PEnabled() {
		return m_bP2PEnabled;
	}

	/**
	 * Each feature flag reads the current product policy and falls back to false while no policy
	 * has been resolved.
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
	 * Full HD counts as HD even when the policy's own HD flag is false.
	 */
	public final synchronized boolean IsHDActived() {
		return IsFullHDActived() || (m_currentProductPolicy != null ? m_currentProductPolicy.m_bHDActived : false);
	}

	public final synchronized boolean IsFullHDActived() {
		return m_currentProductPolicy != null ? m_currentProductPolicy.m_bFullHDActived : false;
	}

	/**
	 * True if any one of the H323, SIP or CCTV flags is set.
	 */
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

	public synchronized boolean IsStateRequsted() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		return info.m_nState > 0;
	}

	/**
	 * Uses FindConfUserInfoByRight, which looks only at joined users in my own group room, so a
	 * master in another room does not count.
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

		// A real user's attendee index lies between 10000 and 19999 inclusive, for example 10042.
		return info.m_nAttdIndex >= 10000 && info.m_nAttdIndex <= 19999;
	}

	public synchronized boolean IsListenerUser() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		// A listener user's attendee index lies between -19999 and -10000 inclusive.
		return info.m_nAttdIndex >= -19999 && info.m_nAttdIndex <= -10000;
	}

	public synchronized boolean IsDelegateRight() {
		CMXGConfUserInfo info = FindMyConfUserInfo();
		if (info == null) {
			return false;
		}

		// Each IsXRight method tests one bit of my own m_nRight: 1 delegate, 2 master, 4
		// presenter, 8 speaker, 0x10 joiner, 0x20 remote controller, 0x40 draw controller, 0x80
		// service controller. All return false while my attendee index has no user record, for
		// example after ResetConfInfo sets it to -1.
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
	 * Any non-guest login may capture; a guest (checked on the stored login request) needs speaker
	 * right.
	 */
	public boolean IsCapturingAvailableRight() {
		return !m_loginInfo.dataRequest.m_bGuest || IsSpeakerRight();
	}

	/**
	 * Example: m_nRight 6 (master plus presenter) gives true; m_nRight 0x10 (joiner only) gives
	 * false. Audio sending and drawing both depend on this.
	 */
	public boolean IsSpeakingAvailableRight() {
		return IsSpeakerRight() || IsPresenterRight() || IsMasterRight() || IsDelegateRight();
	}

	/**
	 * Drawing right is the same test as speaking right.
	 */
	public boolean IsDrawingAvailableRight() {
		return IsSpeakingAvailableRight();
	}

	/**
	 * Reads the server-controlled flag that SendVideoData requires before it sends camera frames.
	 */
	public synchronized boolean IsVideoSelectedByServer() {
		return m_confInfo.m_bVideoSelected;
	}

	/**
	 * Rebuilds audio from the stored codec, sampling and bit rate; these are all 0 if CreateAudio
	 * with arguments has never run.
	 */
	public synchronized boolean CreateAudio() {
		return CreateAudio(m_nAudioCodec, m_nAudioSampling, m_nAudioBitRate);
	}

	/**
	 * The parameters are stored before the hook runs, so they are kept even if OnCreateAudio
	 * returns false.
	 */
	public synchronized boolean CreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate) {
		m_nAudioCodec = nAudioCodec;
		m_nAudioSampling = nAudioSampling;
		m_nAudioBitRate = nAudioBitRate;

		return OnCreateAudio(nAudioCodec, nAudioSampling, nAudioBitRate);
	}

	/**
	 * Not synchronized; it only calls the OnDestroyAudio hook, which does nothing by default.
	 */
	public void DestroyAudio() {
		OnDestroyAudio();
	}

	/**
	 * Destroy-then-create with the last stored parameters; the result is CreateAudio's result.
	 */
	public synchronized boolean RecreateAudio() {
		DestroyAudio();

		return CreateAudio();
	}

	/**
	 * The receive size is recorded before the hook, just as for audio.
	 */
	public synchronized boolean CreateVideo(int nReceivingVideoWidth, int nReceivingVideoHeight) {
		m_nReceivingVideoWidth = nReceivingVideoWidth;
		m_nReceivingVideoHeight = nReceivingVideoHeight;

		return OnCreateVideo(nReceivingVideoWidth, nReceivingVideoHeight);
	}

	/**
	 * The size is zeroed before OnDestroyVideo runs, so the hook already sees 0 by 0.
	 */
	public void DestroyVideo() {
		m_nReceivingVideoWidth = 0;
		m_nReceivingVideoHeight = 0;

		OnDestroyVideo();
	}

	/**
	 * Returns the manager to its not-joined state under the instance lock. Removing users and
	 * files fires their delete hooks before the collections are emptied. Draw pages, join flags,
	 * timestamps, layout ID, drawing tools and the current file are reset. Some things are left as
	 * they were: the rest of m_confInfo, the product policy, per-attendee draw scaling, the layout
	 * options and m_rtpVideoLayout. The next join response overwrites most of them.
	 */
	public void ResetConfInfo() {

		synchronized (this) {
			RemoveConfUserAll();
			RemoveConfFileAll();

			// Every draw page is dropped; FindDrawPage creates empty pages again on demand.
			m_mapDrawPage.RemoveAll();

			m_bJoinedProcessing = false;
			m_bJoined = false;
			// With -1 there is no own user record until OnEventConfJoined finds my ID in the join
			// user list.
			m_nMyAttdIndex = -1;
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

			// All nine view-mode overrides are turned off with factor 1.0, so GetDrawScaling* fall
			// back to the mode-based rules.
			for (int i = 0; i < 9; ++i) {
				m_abServiceModeDrawScaling[i] = false;
				m_afServiceModeDrawScaling[i] = 1.0;
			}

			m_rcDrawingRect.SetRectEmpty();
			m_nCurrentDrawShapeType = 2;
			m_bCurrentDrawFluorescent = false;
			m_nCurrentDrawLineWidth = 2;
			// A new red colour object, matching the field initializer.
			m_currentDrawColor = new CPColor(255, 0, 0);
			m_strCurrentDrawPage = "";
			m_shapeCurrent = null;

			m_strFileIndex = "";
			m_strFileName = "";
			m_nTotalPageNum = 0;
			m_nCurrentPage = 0;

			m_strPresenterWebURL = "";

			// The subclass hook runs last, still holding the lock, after every field above has
			// been reset.
			OnResetConfInfo();
		}
	}

	/**
	 * Inserts or updates one user keyed by attendee index and returns the stored object. A new
	 * object comes from OnNewConfUserInfo; an existing one is overwritten in place, so references
	 * held in the maps stay valid. The user is then re-keyed in all maps, the joined and peer
	 * bookkeeping is updated, and the add or update hook fires, followed by the diff hook. For an
	 * insert the "old" snapshot is a copy of the source itself, so the diff finds nothing changed
	 * and no right or request events fire for newcomers.
	 */
	public synchronized CMXGConfUserInfo AddConfUser(IXGMsgData_ConfUserInfo src) {
		CMXGConfUserInfo info = FindConfUserInfo(src.m_nAttdIndex);

		// Snapshot used as the "before" state for OnProcessConfUserInfoUpdated.
		CMXGConfUserInfo infoOld = new CMXGConfUserInfo();

		boolean bInsert = false;
		if (info == null) {
			bInsert = true;
		}

		// Subclasses can supply their own user type through OnNewConfUserInfo, and it is stored in
		// the owning array.
		if (info == null) {
			info = OnNewConfUserInfo();
			m_arrConfUser.Add(info, false);
		}

		// An update keeps the previous values for the diff; an insert uses the source so that
		// nothing looks changed.
		if (bInsert) {
			infoOld.Copy(src);
		} else {
			infoOld.Copy(info);
		}

		// Copy into the existing object rather than replacing it, so every map and every caller
		// holding this reference sees the new values.
		info.Copy(src);

		// The user is re-keyed under its current index, string index and ID. SetAt overwrites
		// entries that share the same key.
		m_mapUser.SetAt(info.m_nAttdIndex, info);
		m_mapStringUser.SetAt(info.m_strIndex, info);
		m_mapStringUserByID.SetAt(info.m_strID, info);

		// A user coming back in through this path is no longer marked ejected.
		info.m_bEjected = false;

		// The joined map only gains entries here; RemoveConfUser takes them out.
		if (info.m_bJoined) {
			m_mapJoinedUser.SetAt(info.m_nAttdIndex, info);
		}

		if (GetMyAttdIndex() != info.m_nAttdIndex) {
			if (info.m_bJoined) {
				// caution:	using array search O(n) by m_arrPeerUserIndex.Find()
				if (m_arrPeerUserIndex.Find(info.m_nAttdIndex) <= -1) {
					// Only other joined users are added as peers, and only once; Find makes this a
					// linear search over the peer list.
					m_arrPeerUserIndex.Add(info.m_nAttdIndex);
				}
			}
		}

		// When my own record is first inserted, my group room is taken from it; later updates
		// change the room only through group events.
		if (bInsert) {
			if (info.m_nAttdIndex == GetMyAttdIndex()) {
				m_nMyGroupRoomIndex = info.m_nGroupRoomIndex;
			}

			OnConfUserInfoAdded(info);
		} else {
			OnConfUserInfoUpdated(info);
		}

		// Runs after the add or update hook so subclasses have seen the new object before the
		// change events fire.
		OnProcessConfUserInfoUpdated(info, infoOld);

		return info;
	}

    /**
     * Inserts or updates a file keyed by m_strIndex. It also grows the per-page state and
     * image-format arrays to match the page count. Example: a new file with 5 pages gets 5 slots;
     * a later update to 8 pages adds 3 more. A non-page file gets exactly one slot, and only if it
     * had none. The arrays are never shrunk when the page count drops. The add hook receives
     * bFromEvent; the update hook does not.
     */
    public synchronized CMXGConfFileInfo AddConfFile(IXGMsgData_ConfFileInfo confFileInfo, boolean bFromEvent)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(confFileInfo.m_strIndex);
        boolean bNewFile = false;
        
        if(fileInfo == null)
        {
            fileInfo = OnNewConfFileInfo();
            
            m_arrConfFile.Add(fileInfo, false);
            bNewFile = true;
        }
        
        // Read before Copy overwrites m_nTotalPageNum, so the loop adds only the new pages.
        int nOldPageNum = fileInfo.m_nTotalPageNum;
        
        fileInfo.Copy(confFileInfo);
        
        // For page files, each slot added starts with state 0 and an empty image format, and the
        // slots are appended after any existing ones.
        if(fileInfo.IsPageFile())
        {
            for (int i = nOldPageNum; i < fileInfo.m_nTotalPageNum; ++i)
            {
                fileInfo.m_arrFileState.Add(0);
                fileInfo.m_arrFileImageFormat.Add("");
            }
        }
        else
        {
            // A single-page file gets one slot for its one image; later updates keep it.
            if(fileInfo.m_arrFileState.GetSize() <= 0)
            {
                fileInfo.m_arrFileState.Add(0);
                fileInfo.m_arrFileImageFormat.Add("");
            }
        }
        
        // Re-keys the file in case this is an insert; for an update the key is unchanged.
        m_mapStringFile.SetAt(fileInfo.m_strIndex, fileInfo);
        
        if(bNewFile)
        {
            OnConfFileInfoAdded(fileInfo, bFromEvent);
        }
        else
        {
            OnConfFileInfoUpdated(fileInfo);
        }
        
        return fileInfo;
    }
    
    /**
     * Extends a page file after the server reports new pages. The page count becomes max(current,
     * nPageTo), and state and format slots are appended for the added pages. Example: 10 pages
     * with nPageTo 12 adds 2 slots; nPageTo 8 changes nothing. Unknown files and non-page files
     * are ignored. If this is the open file, the manager's current page count is updated too.
     */
    public synchronized void AddConfFilePage(String strFileIndex, int nPageFrom, int nPageTo)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strFileIndex);
        int nOldPageNum = 0;
        
        // Returns before any hook fires when the file is missing or not paged.
        if (fileInfo == null || !fileInfo.IsPageFile())
            return;
        
        nOldPageNum = fileInfo.m_nTotalPageNum;
        
        fileInfo.m_nTotalPageNum = Math.max(fileInfo.m_nTotalPageNum, nPageTo);
        
        for (int i = nOldPageNum; i < fileInfo.m_nTotalPageNum; ++i)
        {
            fileInfo.m_arrFileState.Add(0);
            fileInfo.m_arrFileImageFormat.Add("");
        }
        
        OnConfFileInfoUpdated(fileInfo);
        
        // Keeps m_nTotalPageNum, which the page-mode queries use, in step when pages are added to
        // the open file.
        if(m_strFileIndex.equals(strFileIndex))
        {
            m_nTotalPageNum = fileInfo.m_nTotalPageNum;
        }
    }
        
    /**
     * Marks a user as gone but keeps the record: it stays in m_arrConfUser, m_mapUser and the
     * string maps, so lookups still find exited users. The joined flag is cleared, the ejected
     * flag taken from the caller and the call state set to 300. Then the diff hook and the delete
     * hook fire, and only after that does the user leave the joined map and the peer list.
     */
    public synchronized void RemoveConfUser(int nAttdIndex, boolean bEjected)
    {
        CMXGConfUserInfo attdInfo = FindConfUserInfo(nAttdIndex);
        
        if (attdInfo == null)
            return;
        
        CMXGConfUserInfo oldAttdInfo = new CMXGConfUserInfo();
        oldAttdInfo.Copy(attdInfo);
        
        // Because the updated record is no longer joined, OnProcessConfUserInfoUpdated treats both
        // the old and the new rights as 0, so leaving fires no right-change events.
        attdInfo.m_bJoined = false;
        attdInfo.m_bEjected = bEjected;
        attdInfo.m_nCallState = 300;
        
        // The diff uses the snapshot taken before the flags were changed.
        OnProcessConfUserInfoUpdated(attdInfo, oldAttdInfo);
        
        OnConfUserInfoDeleted(attdInfo);
        
        // Removed after the hooks, so hook code still finds the user among joined users and peers.
        m_mapJoinedUser.RemoveKey(attdInfo.m_nAttdIndex);
        m_arrPeerUserIndex.Remove(nAttdIndex);
    
    }
    
    /**
     * Resolves the string index to an attendee index; unknown indexes are ignored.
     */
    public synchronized void RemoveConfUser(String strIndex, boolean bEjected)
    {
        CMXGConfUserInfo attdInfo = FindConfUserInfo(strIndex);
        
        if (attdInfo == null)
            return;
        
        RemoveConfUser(attdInfo.m_nAttdIndex, bEjected);
    } 
    
    /**
     * Fires the delete hook for every user, each marked not joined, and then empties the array,
     * all four maps, and the peer, speaker and selection lists. Unlike RemoveConfUser, no diff
     * events fire and no records are kept.
     */
    public synchronized void RemoveConfUserAll()
    {
        for (int i = 0; i < m_arrConfUser.GetSize(); ++i)
        {
            CMXGConfUserInfo attdInfo = m_arrConfUser.GetAt(i);
            
            attdInfo.m_bJoined = false;
            
            OnConfUserInfoDeleted(attdInfo);
        }
        
        // Cleared after the loop so the hooks can still reach the other users.
        m_arrConfUser.RemoveAll();
        
        m_mapUser.RemoveAll();
        m_mapJoinedUser.RemoveAll();
        m_mapStringUser.RemoveAll();
        m_mapStringUserByID.RemoveAll();
        
        m_arrPeerUserIndex.RemoveAll();
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSpeakerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
    }

    /**
     * A single-argument removal counts as coming from an event.
     */
    public void RemoveConfFile(String strIndex)
    {
        RemoveConfFile(strIndex, true);
    }
    
    /**
     * Fires the delete hook first, then drops the file from the map and the array; unknown indexes
     * are ignored.
     */
    public synchronized void RemoveConfFile(String strIndex, boolean bFromEvent)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strIndex);
        
        if (fileInfo == null)
            return;
        
        OnConfFileInfoDeleted(fileInfo, bFromEvent);
        
        m_mapStringFile.RemoveKey(fileInfo.m_strIndex);
        m_arrConfFile.Remove(fileInfo);
    }
    
    /**
     * Every file's delete hook gets bFromEvent false, then both collections are emptied.
     */
    public synchronized void RemoveConfFileAll()
    {
        for (int i = 0; i < m_arrConfFile.GetSize(); ++i)
        {
            CMXGConfFileInfo fileInfo = m_arrConfFile.GetAt(i);
            
            OnConfFileInfoDeleted(fileInfo, false);
        }
        
        m_arrConfFile.RemoveAll();
        
        m_mapStringFile.RemoveAll();
    }
    
    /**
     * Null when m_nMyAttdIndex has no record, which is the case before a join and after a reset.
     */
    public synchronized CMXGConfUserInfo FindMyConfUserInfo()
    {
        return FindConfUserInfo(m_nMyAttdIndex);
    }
    
    public synchronized CMXGConfUserInfo FindPeerConfUserInfo()
    {
        int nGroupRoomIndex = 0;
        int nCount = GetConfJoinedUserCount();
        
        // Find a peer from the same group
        nGroupRoomIndex = GetMyGroupRoomIndex();
        
        // return the first user what i found
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo peerInfo = GetConfJoinedUserAt(i);
            
            // Members of other group rooms are skipped, so a breakout room only ever shows its own
            // peers.
            if ((peerInfo.m_nAttdIndex != m_nMyAttdIndex)
            && (peerInfo.m_nGroupRoomIndex == nGroupRoomIndex) )
            {
                return peerInfo;
            }
        }
        
        return null;
    }
    
    /**
     * Returns the first joined user other than me whose IP address equals the given address and
     * who is flagged as a mobile video relay agent; null if there is none.
     */
    public synchronized CMXGConfUserInfo FindVideoRelayAgentConfUserInfo(String strMobilelASAddress)
    {
        int nCount = GetConfJoinedUserCount();
        
        // return the first user what i found
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo peerInfo = GetConfJoinedUserAt(i);
            
            if ((peerInfo.m_nAttdIndex != m_nMyAttdIndex)
            && peerInfo.m_strIPAddr.equals(strMobilelASAddress)
            && peerInfo.m_bMobileVideoRelayAgent)
            {
                return peerInfo;
            }
        }
        
        return null;
    }
    
    /**
     * Map lookup by attendee index; null when unknown, including for users never added.
     */
    public synchronized CMXGConfUserInfo FindConfUserInfo(int nAttdIndex)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapUser.Lookup(nAttdIndex);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfo(String strIndex)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapStringUser.Lookup(strIndex);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    /**
     * Lookup by login user ID through m_mapStringUserByID.
     */
    public synchronized CMXGConfUserInfo FindConfUserInfoByID(String strUserID)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    public synchronized CMXGConfUserInfo FindConfMasterUserInfo()
    {
        return FindConfUserInfoByRight(2, true);
    }
    
    public synchronized CMXGConfUserInfo FindConfPresenterUserInfo()
    {
        return FindConfUserInfoByRight(4, true);
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfoByRight(int nRight)
    {
        return FindConfUserInfoByRight(nRight, true);
    }

    /**
     * Returns the first user in array order whose m_nRight contains every bit of nRight and who is
     * in my group room, and joined too when bJoinedUserOnly is true. Example: nRight 6 needs both
     * the master and the presenter bit, so a user with only 4 does not match.
     */
    public synchronized CMXGConfUserInfo FindConfUserInfoByRight(int nRight, boolean bJoinedUserOnly)
    {
        int nGroupRoomIndex = GetMyGroupRoomIndex();
        int nCount = m_arrConfUser.GetSize();
        
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo userInfo = m_arrConfUser.GetAt(i);
            
            // The mask test (m_nRight & nRight) == nRight demands all requested bits, not just any
            // one of them.
            if ((userInfo.m_nRight & nRight) == nRight
                && userInfo.m_nGroupRoomIndex == nGroupRoomIndex
                && ( (bJoinedUserOnly == true && userInfo.m_bJoined == true) || bJoinedUserOnly == false)
            )
            {
                return userInfo;
            }
        }
        
        return null;
    }
    
    /**
     * The copying variants fill a caller-supplied object and return true, or return false and
     * leave it untouched when nothing is found.
     */
    public synchronized boolean FindPeerConfUserInfo(CMXGConfUserInfo outUserInfo)
    {
        CMXGConfUserInfo conUserInfo = FindPeerConfUserInfo();
        if (conUserInfo == null) return false;
        outUserInfo.Copy(conUserInfo);
        return true;
    }
    
    public synchronized boolean FindVideoRelayAgentConfUserInfo(CMXGConfUserInfo outUserInfo, String strMobilelASAddress)
    {
        CMXGConfUserInfo conUserInfo = FindVideoRelayAgentConfUserInfo(strMobilelASAddress);
        if (conUserInfo == null) return false;
        outUserInfo.Copy(conUserInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfo(CMXGConfUserInfo outUserInfo, int nAttdIndex)
    {
        CMXGConfUserInfo userInfo = m_mapUser.Lookup(nAttdIndex);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfo(CMXGConfUserInfo outUserInfo, String strIndex)
    {
        CMXGConfUserInfo userInfo = m_mapStringUser.Lookup(strIndex);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfoByID(CMXGConfUserInfo outUserInfo, String strUserID)
    {
        CMXGConfUserInfo userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized CMXGConfFileInfo FindConfFileInfo(String strIndex)
    {
        CMXGConfFileInfo fileInfo = null;
        
        fileInfo = m_mapStringFile.Lookup(strIndex);
        
        if (fileInfo == null)
            return null;
        
        return fileInfo;
    }
    
    /**
     * Linear scan in array order; the first file whose title matches exactly wins.
     */
    public synchronized CMXGConfFileInfo FindConfFileInfoByTitle(String strTitle)
    {
        int nCount = m_arrConfFile.GetSize();
        
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfFileInfo fileInfo = m_arrConfFile.GetAt(i);
            
            if(fileInfo.m_strTitle.equals(strTitle))
                return fileInfo;
        }
        
        return null;
    }
    
    /**
     * Finds a title not yet used by any file by putting a counter in front. Example: with
     * "plan.pdf" and "[1] plan.pdf" both present, the result is "[2] plan.pdf". The loop ends
     * because there are only finitely many files.
     */
    public synchronized String NewConfFileTitle(String strTitle)
    {
        int nAppendNum = 0;
        String strNewTitle = "";
        
        for (;;)
        {
            if (nAppendNum == 0)
            {
                strNewTitle = CPUtil.Format("%s", strTitle);
            }
            else
            {
                // Counted titles use the form "[n] title", with n starting at 1.
                strNewTitle = CPUtil.Format("[%d] %s", nAppendNum, strTitle);
            }
            
            if (FindConfFileInfoByTitle(strNewTitle) != null)
            {
                nAppendNum++;
            }
            else
            {
                return strNewTitle;
            }
        }
    }
    
    /**
     * Returns 0 for an unknown ID, which callers cannot tell apart from a real attendee index 0.
     */
    public synchronized int GetUserAttdIndexByID(String strUserID)
    {
        CMXGConfUserInfo userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        if (userInfo == null)
            return 0;
        
        return userInfo.m_nAttdIndex;
    }
    
    /**
     * False for an unknown file; otherwise the file's own completion check for that page.
     */
    public synchronized boolean IsConfFilePageCompleted(String strIndex, int nPage)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strIndex);
        
        if(fileInfo == null)
            return false;
        
        return fileInfo.IsFileCompleted(nPage);
    }
    
    public synchronized int GetConfType()
    {
        return m_confInfo.m_nConfType;
    }
    
    public synchronized boolean IsCallConfType()
    {
        return (GetConfType() == 3);
    }
    
    /**
     * Counts every known user, including those who exited but whose records were kept; the joined
     * count below excludes them.
     */
    public synchronized int GetConfUserCount()
    {
        return m_mapUser.GetCount();
    }
    
    public synchronized int GetConfJoinedUserCount()
    {
        return m_mapJoinedUser.GetCount();
    }
    
    public synchronized int GetConfFileCount()
    {
        return m_mapStringFile.GetCount();
    }
    
    /**
     * Positional access follows each map's internal order, not the order of m_arrConfUser.
     */
    public synchronized CMXGConfUserInfo GetConfUserAt(int nIndex)
    {
        return m_mapUser.GetValueAt(nIndex);
    }
    
    public synchronized CMXGConfUserInfo GetConfJoinedUserAt(int nIndex)
    {
        return m_mapJoinedUser.GetValueAt(nIndex);
    }
    
    public synchronized CMXGConfFileInfo GetConfFileAt(int nIndex)
    {
        return m_mapStringFile.GetValueAt(nIndex);
    }
    
    /**
     * The current file fields are plain reads; OnEventConfFileStateChanged and MoveConfFilePage
     * write them.
     */
    public synchronized String GetCurrentFileIndex()
    {
        return m_strFileIndex;
    }
    
    public synchronized int GetCurrentFilePageNum()
    {
        return m_nTotalPageNum;
    }
    
    public synchronized int GetCurrentFilePage()
    {
        return m_nCurrentPage;
    }
    
    /**
     * Lets GetNextPeerUserIndex and GetNextSpeakerUserIndex hand out indexes again from the start.
     */
    public synchronized void ResetSelectedUserIndexList()
    {
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
    }
    
    /**
     * Hands out a peer attendee index by recording it as selected and returns whether one was
     * available. The argument is not read.
     */
    public synchronized boolean GetNextPeerUserIndex(int nPeerUserIndex)
    {
        int nIndex = 0;
        CPDWordArray arrUserIndex = null;
        
        // Both selected lists are cleared before the subtraction, so the subtraction takes nothing
        // away and the first peer in m_arrPeerUserIndex is the one recorded.
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
        
        arrUserIndex = new CPDWordArray();
        arrUserIndex.Copy(m_arrPeerUserIndex);
        arrUserIndex.Subtract(m_arrSelectedPeerUserIndex);
        
        if (arrUserIndex.GetSize() <= 0)
            return false;
        
        // The chosen index is recorded as selected but not returned to the caller.
        nIndex = arrUserIndex.GetAt(0);
        
        m_arrSelectedPeerUserIndex.Add(nIndex);
        return true;
    }
    
    /**
     * Takes one index out of the selected peer list.
     */
    public synchronized void ReleasePeerUserIndex(int nPeerUserIndex)
    {
        m_arrSelectedPeerUserIndex.Remove(nPeerUserIndex);
    }
    
    /**
     * Hands out speaker indexes one at a time, without repeats. Example: speakers [5, 7] with [5]
     * already selected returns 7. Once both are selected it returns -1 until the selection is
     * reset or the speaker list changes.
     */
    public synchronized int GetNextSpeakerUserIndex()
    {
        int nIndex = 0;
        CPDWordArray arrUserIndex = null;
        
        arrUserIndex = new CPDWordArray();
        arrUserIndex.Copy(m_arrSpeakerUserIndex);
        arrUserIndex.Subtract(m_arrSelectedSpeakerUserIndex);
        
        // -1 means every speaker has already been handed out.
        if (arrUserIndex.GetSize() <= 0)
            return -1;
        
        nIndex = arrUserIndex.GetAt(0);
        
        m_arrSelectedSpeakerUserIndex.Add(nIndex);
        return nIndex;
    }
    
    /**
     * Replaces the whole speaker list but keeps the selected list, so indexes already handed out
     * stay excluded if they are still speakers.
     */
    public synchronized void SetSpeakerUserIndexList(CPDWordArray arrSpeakingUserIndex)
    {
        m_arrSpeakerUserIndex.Copy(arrSpeakingUserIndex);
        
        OnSpeakerUserListUpdated();
    }
    
    /**
     * The draw mode flag comes from the current service mode, which OnConfServiceModeChanged
     * updates.
     */
    public synchronized boolean IsCurrentDrawMode()
    {
        return m_confInfo.m_serviceMode.m_bDrawMode;
    }
    
    public synchronized boolean IsCurrentVideoMode()
    {
        return (GetCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.VIDEO);
    }
    
    /**
     * Any view mode with a non-zero low nibble counts as a document mode. Example: mode 0x12 gives
     * 0x2, so true; mode 0x20 gives 0, so false.
     */
    public synchronized boolean IsCurrentDocumentMode()
    {
        return ((GetCurrentViewMode() & 0xf) > 0);
    }
    
    public synchronized boolean IsCurrentCoworkMode()
    {
        return (GetCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.COWORK);
    }
    
    public synchronized boolean IsCurrentWebMode()
    {
        return (GetCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.WEB);
    }
    
    public synchronized boolean IsCurrentWhiteboardMode()
    {
        return (GetCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.WHITEBOARD);
    }
    
    public synchronized boolean IsCurrentMediaMode()
    {
        return (GetCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.MEDIA);
    }
    
    public synchronized  int GetCurrentViewMode()
    {
        return m_confInfo.m_serviceMode.m_nViewMode;
    }
    
    /**
     * File mode means a current file index is set; page mode also needs a page count above 0.
     */
    public synchronized boolean IsFileMode()
    {
        return !(CPString.IsEmpty(m_strFileIndex));
    }
    
    public synchronized boolean IsFilePageMode()
    {
        return (!(CPString.IsEmpty(m_strFileIndex)) && m_nTotalPageNum > 0);
    }
    
    /**
     * The Real* queries read exactly the same fields as the plain ones in this class.
     */
    public synchronized String GetRealCurrentFileIndex()
    {
        return m_strFileIndex;
    }
    
    public synchronized int GetRealCurrentFilePageNum()
    {
        return m_nTotalPageNum;
    }
    
    public synchronized int GetRealCurrentFilePage()
    {
        return m_nCurrentPage;
    }
    
    public synchronized boolean IsRealFileMode()
    {
        return !(CPString.IsEmpty(m_strFileIndex));
    }
    
    public synchronized boolean IsRealFilePageMode()
    {
        return (!(CPString.IsEmpty(m_strFileIndex)) && m_nTotalPageNum > 0);
    }
    
    public synchronized boolean IsRealCurrentDrawMode()
    {
        return m_confInfo.m_serviceMode.m_bDrawMode;
    }
    
    public synchronized boolean IsRealCurrentVideoMode()
    {
        return (GetRealCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.VIDEO);
    }
    
    public synchronized boolean IsRealCurrentCoworkMode()
    {
        return (GetRealCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.COWORK);
    }
    
    public synchronized boolean IsRealCurrentWebMode()
    {
        return (GetRealCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.WEB);
    }
    
    public synchronized boolean IsRealCurrentWhiteboardMode()
    {
        return (GetRealCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.WHITEBOARD);
    }
    
    public synchronized boolean IsRealCurrentMediaMode()
    {
        return (GetRealCurrentViewMode() == CMXG_SERVICE_VIEW_MODE.MEDIA);
    }
    
    public synchronized  int GetRealCurrentViewMode()
    {
        return m_confInfo.m_serviceMode.m_nViewMode;
    }
    
    public synchronized  int GetCurrentVideoLayoutID()
    {
        return m_nVideoLayoutID;
    }
    
    public synchronized  String GetCurrentVideoLayoutOptions()
    {
        return m_strVideoLayoutOptions;
    }
    
    public synchronized  boolean IsCurrentAutoVideoLayout()
    {
        return m_bAutoVideoLayout;
    }
    
    /**
     * Returns a copy so callers can change it without touching the layout that later updates
     * rebuild.
     */
    public synchronized IXGRTPVideoHeader_VIDEOLAYOUT GetCurrentRTPVideoLayoutInfo()
    {
        IXGRTPVideoHeader_VIDEOLAYOUT outRTPVideoLayout = (IXGRTPVideoHeader_VIDEOLAYOUT) m_rtpVideoLayout.Copy();
        
        return outRTPVideoLayout;
    }
    
    /**
     * Stores a layout from the server and rebuilds the RTP header layout cell by cell from it,
     * then runs UpdateVideoLayoutInfo. That call may replace the cells with a presenter-only or
     * default single-cell layout.
     */
    public synchronized  void SetCurrentVideoLayoutInfo(IXGMsgData_ConfVideoLayout videoLayoutInfo)
    {            
        IXGMsgData_VideoCell pVideoCell = null;
        IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = null;
        
        m_nVideoLayoutID = videoLayoutInfo.m_nVideoLayoutID;
        m_strVideoLayoutOptions = videoLayoutInfo.m_strVideoLayoutOptions;
        m_videoLayout.Copy(videoLayoutInfo.m_videoLayout);
        
        // The RTP layout is emptied first so no cells from the previous layout remain.
        m_rtpVideoLayout.Empty();
        // A resolution of -1 in the received layout is replaced by 5, the value
        // UpdateVideoLayoutInfo also uses for its single-cell layouts.
        m_rtpVideoLayout.m_nVideoRes = ( (videoLayoutInfo.m_videoLayout.m_nVideoRes == -1 ) ? 5 : videoLayoutInfo.m_videoLayout.m_nVideoRes);
        
        // Each received cell becomes an RTP cell with the same attendee index and a copy of its
        // draw rectangle.
        for (int i = 0; i < m_videoLayout.m_arrVideoCell.GetSize(); ++i)
        {
            pVideoCell = m_videoLayout.m_arrVideoCell.GetAt(i);
            
            pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            pRTPVideoCell.m_nAttdIndex = pVideoCell.m_nAttdIndex;
            pRTPVideoCell.m_rcDraw.Copy(pVideoCell.m_rcDraw);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
        }
        
        UpdateVideoLayoutInfo();
    }
    
    public synchronized  void UpdateVideoLayoutInfo()
    {
        // The presenter and my own index are read through CXLAppManager.theManager rather than
        // this instance.
        CMXGConfUserInfo presenterInfo = CXLAppManager.theManager.FindConfPresenterUserInfo();
        
        // The option text must match exactly; a presenter who is me falls through to the layout-ID
        // check below.
        if (m_strVideoLayoutOptions.equals("View presenter only") && presenterInfo != null && presenterInfo.m_nAttdIndex != CXLAppManager.theManager.GetMyAttdIndex())
        {
            // Cells are emptied so exactly one cell remains.
            m_rtpVideoLayout.m_arrVideoCell.Empty();
            m_rtpVideoLayout.m_nVideoRes = 5;
            
            IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            pRTPVideoCell.m_nAttdIndex = presenterInfo.m_nAttdIndex;
            pRTPVideoCell.m_rcDraw = new CPRect(0, 0, 352, 288);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
            
        }
        else if (m_nVideoLayoutID == -1)
        {
            // Default layout when the server sent no layout ID: one full-size cell at resolution
            // 5.
            m_rtpVideoLayout.m_arrVideoCell.Empty();
            m_rtpVideoLayout.m_nVideoRes = 5;
            
            IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            // The peer is chosen before the branch so that it can be used for the presenter or
            // no-presenter case.
            CMXGConfUserInfo attdInfo = CXLAppManager.theManager.FindPeerConfUserInfo();
            
            if (IsPresenterRight() ||  presenterInfo == null)
            {
                if (attdInfo == null)
                    pRTPVideoCell.m_nAttdIndex = m_nMyAttdIndex;
                else
                    pRTPVideoCell.m_nAttdIndex = attdInfo.m_nAttdIndex;   // show the peer
            }
            else
        {
            // Existing comment aside, the presenter cell also applies when the presenter is me
            // only if IsPresenterRight were false, which the condition rules out.
            pRTPVideoCell.m_nAttdIndex = presenterInfo.m_nAttdIndex;   // not the presenter: show the presenter
        }
            
            pRTPVideoCell.m_rcDraw = new CPRect(0, 0, 352, 288);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
        }
    }
    
    public synchronized String GetPresenterWebURL() {
        return m_strPresenterWebURL;
    }
    
    public synchronized boolean IsRealDocumentMode()
    {
        return m_bRealDocumentMode;
    }
    
    public synchronized  int GetRealDocumentWidth()
    {
        return m_nRealDocumentWidth;
    }
    
    public synchronized  int GetRealDocumentHeight()
    {
        return m_nRealDocumentHeight;
    }
    
    /**
     * Outside file mode this is always false, even when the view-mode page string would match.
     */
    public synchronized  boolean IsCurrentDrawPage(String strDrawPage)
    {
        if (!IsFileMode()) return false;
        
        if(!GetCurrentDrawPageString().equals(strDrawPage)) return false;
        
        return true;
    }
    
    /**
     * Builds the key of the current draw page. In file mode it is the file index, or "index/page"
     * for paged files. Example: file "F1" with 3 pages on page 2 gives "F1/2". Otherwise the view
     * mode picks a fixed key: 1 gives "1", 2 gives "2", 3 gives "3", 5 gives "4", 6 gives "8", 7
     * gives "9", 8 gives "10". Any other mode uses m_strCurrentDrawPage as last set by the server.
     */
    public synchronized  String GetCurrentDrawPageString()
    {
        String strDrawPage = "";
        
        // File mode wins over the view mode, so any open file decides the page key.
        if (IsFileMode())
        {
            strDrawPage = GetCurrentFileIndex();
            
            int nTotalPageNum = GetCurrentFilePageNum();
            int nCurrentPage = GetCurrentFilePage();
            
            // A single-page file (0 pages) uses the bare file index with no page suffix.
            if (nTotalPageNum > 0)
            {
                strDrawPage = CPUtil.Format("%s/%d", strDrawPage, nCurrentPage);
            }
        }
        else
        {
            switch (GetCurrentViewMode())
            {
                case 3:
                {
                    strDrawPage = "3";
                    break;
                }
                case 5:
                {
                    strDrawPage = "4";
                    break;
                }
                case 6:
                {
                    strDrawPage = "8";
                    break;
                }
                case 2:
                {
                    strDrawPage = "2";
                    break;
                }
                case 1:
                {
                    strDrawPage = "1";
                    break;
                }
                case 7:
                {
                    strDrawPage = "9";
                    break;
                }
                case 8:
                {
                    strDrawPage = "10";
                    break;
                }
                // Modes without a fixed key fall back to the page named in the last
                // OnEventConfCurrentDrawPageChanged.
                default:
                {
                    strDrawPage = m_strCurrentDrawPage;
                    break;
                }
            }
        }
        
        return strDrawPage;
    }

	/**
	 * Creates the page on demand, because FindDrawPage never returns null.
	 */
	public synchronized IXGMsgElement_drawPage GetCurrentDrawPage() {
		return FindDrawPage(GetCurrentDrawPageString());
	}
	
	/**
	 * Returns the page for this key and creates and stores an empty one when it is missing. Every
	 * lookup therefore also inserts, and the null checks in the drawing event handlers never
	 * trigger.
	 */
	public synchronized IXGMsgElement_drawPage FindDrawPage(String strPage) {
		IXGMsgElement_drawPage drawPage = m_mapDrawPage.Lookup(strPage);
		if(drawPage == null) {
			drawPage = new IXGMsgElement_drawPage();
			drawPage.m_strPage = strPage;
			m_mapDrawPage.SetAt(strPage, drawPage);
		}
		return drawPage;
	}
	
	/**
	 * Looks up the server-sent scaling for an attendee. With -1, view mode 3 uses key 2 and view
	 * mode 6 uses key 3; any other mode looks up key -1 itself. Returns null when nothing is
	 * stored.
	 */
	private synchronized DrawScalingInfo GetCurrentDrawScalingInfo(int nAttdIndex) {
		if(nAttdIndex == -1)
		{
			// Without an explicit index, the current view mode picks the scaling entry
			int nViewMode = GetCurrentViewMode();
			switch(nViewMode)
			{
			case 3:
				nAttdIndex = 2;
				break;
			case 6:
				nAttdIndex = 3;
				break;
			}
		}
		// The map is filled only by OnEventConfCurrentDrawScalingChanged; ResetConfInfo does not
		// clear it.
		return m_mapDrawScaling.Lookup(Integer.valueOf(nAttdIndex));
	}
	
	/**
	 * Without a stored entry the factor is 1.0, which leaves the zoom ratio unchanged in
	 * GetDrawScaling*.
	 */
	public double GetCurrentDrawScalingWidth() { return GetCurrentDrawScalingWidth(-1); }
	public synchronized double GetCurrentDrawScalingWidth(int nAttdIndex) {
		DrawScalingInfo pDrawScaling = GetCurrentDrawScalingInfo(nAttdIndex);
		if(pDrawScaling == null) return 1.0;
		return pDrawScaling.fDrawScalingWidth;
	}
	
	public double GetCurrentDrawScalingHeight() { return GetCurrentDrawScalingHeight(-1); }
	public synchronized double GetCurrentDrawScalingHeight(int nAttdIndex) {
		DrawScalingInfo pDrawScaling = GetCurrentDrawScalingInfo(nAttdIndex);
		if(pDrawScaling == null) return 1.0;
		return pDrawScaling.fDrawScalingHeight;
	}
	
	/**
	 * Enables an override factor for one view mode, which must be between 0 and 8 or the array
	 * access throws. For mode 0 the factor is stored but the flag stays false, so it is never
	 * used.
	 */
	public synchronized void SetServiceModeDrawScaling(int nViewMode, double fDrawScaling) {
		m_abServiceModeDrawScaling[nViewMode] = (nViewMode != 0);
		m_afServiceModeDrawScaling[nViewMode] = fDrawScaling;
	}
	
	/**
	 * Returns a copy; SetDrawingScreenRect also stores a copy, so callers never share the stored
	 * rectangle.
	 */
	public synchronized CPRect GetDrawingScreenRect() {
		return new CPRect(m_rcDrawingRect);
	}
	
	/**
	 * Sets the drawing area and the real-document override together, because GetDrawScaling*
	 * choose their rule from both.
	 */
	public synchronized void SetDrawingScreenRect(CPRect pRect, boolean bRealDocumentMode, int nRealDocumentWidth, int nRealDocumentHeight) {
		m_rcDrawingRect = new CPRect(pRect);
		m_bRealDocumentMode = bRealDocumentMode;
		m_nRealDocumentWidth = nRealDocumentWidth;
		m_nRealDocumentHeight = nRealDocumentHeight;
	}
	
	/**
	 * Creates a new local shape of the given type at pt, stamped with my attendee index, the
	 * current line width, highlighter flag and colour, and a fresh GUID as its index. Line types
	 * start with both ends at pt, free line with one point, and the rectangle types with a
	 * zero-size rectangle at pt. Pointers take pt as their position. Returns null when the factory
	 * has no shape for the type, or when the type is not one of 0 to 6, 11 or 12.
	 */
	public synchronized IXGMsgElement_drawShape CreateDrawingShape(int nShapeType, CPPoint pt) {
		// NewShape picks the concrete class by type; the casts below rely on it returning the
		// matching subclass.
		IXGMsgElement_drawShape pShape = IXGMsgElement_drawShape.NewShape(nShapeType);
		if(pShape == null) return null;
		pShape.m_nType = nShapeType;
		pShape.m_nUserIndex = m_nMyAttdIndex;
		pShape.m_bFluorescent = m_bCurrentDrawFluorescent;
		pShape.m_nLineWidth = m_nCurrentDrawLineWidth;
		// The colour is copied, so changing the drawing colour later does not recolour shapes
		// already made.
		pShape.m_color = new CPColor(m_currentDrawColor);
		pShape.m_strIndex = CPString.CreateGUID();
		switch(nShapeType)
		{
		case 0:
			{
				IXGMsgElement_drawShapeUnderline pShapeEx = (IXGMsgElement_drawShapeUnderline) pShape;
				// The same point object becomes both start and end. OnDrawingShapeMove assigns a
				// new point to m_ptEnd instead of changing the shared one.
				pShapeEx.m_ptStart = pt;
				pShapeEx.m_ptEnd = pt;
			}
			break;
		case 1:
			{
				IXGMsgElement_drawShapeLine pShapeEx = (IXGMsgElement_drawShapeLine) pShape;
				pShapeEx.m_ptStart = pt;
				pShapeEx.m_ptEnd = pt;
			}
			break;
		case 2:
			{
				IXGMsgElement_drawShapeFreeLine pShapeEx = (IXGMsgElement_drawShapeFreeLine) pShape;
				// A free line starts with one point, and OnDrawingShapeMove appends up to 256 in
				// total.
				pShapeEx.m_arrPoint.Add(pt);
			}
			break;
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				// Rectangle-like shapes start as a degenerate rectangle; moves then drag only the
				// right and bottom edges.
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = pt;
			}
			break;
		// The default case also catches types the factory accepted but this method cannot seed,
		// such as types 7 to 10.
		default:
			return null;
		}

		return pShape;
	}
	
	public synchronized IXGMsgElement_drawShape GetCurrentDrawShape() {
		return m_shapeCurrent;
	}

	/**
	 * A copy, so pointer events can be transformed and sent without changing the local shape.
	 */
	public synchronized IXGMsgElement_drawShape CopyCurrentDrawShape() {
		if(m_shapeCurrent == null) return null;
		return (IXGMsgElement_drawShape)m_shapeCurrent.Copy();
	}
	
	public synchronized int GetCurrentDrawShapeType() {
	    return m_nCurrentDrawShapeType;
	}

	public synchronized boolean GetCurrentDrawFluorescent() {
	    return m_bCurrentDrawFluorescent;
	}

	public synchronized int GetCurrentLineWidth() {
	    return m_nCurrentDrawLineWidth;
	}
	
	public synchronized CPColor GetCurrentDrawColor() {
	    return m_currentDrawColor;
	}
	
	/**
	 * Switching to a different shape type ends any shape in progress; choosing the same type does
	 * nothing.
	 */
	public synchronized void SetCurrentDrawShape(int nShapeType) {
		if(m_nCurrentDrawShapeType != nShapeType) {
			m_nCurrentDrawShapeType = nShapeType;
			FinishCurrentDrawShape();
		}
	}
	
	public synchronized void SetCurrentDrawFluorescent(boolean bHilighter) {
		m_bCurrentDrawFluorescent = bHilighter;
	}

	public synchronized void SetCurrentDrawLineWidth(int nLineWidth) {
		m_nCurrentDrawLineWidth = nLineWidth;
	}
	
	public void SetCurrentDrawColor(CPColor crColor) {
		synchronized(this) {
			if(m_currentDrawColor.ToARGB() != crColor.ToARGB()) {
				m_currentDrawColor = new CPColor(crColor);
				synchronized(this) {
					CMXGConfUserInfo pMyUser = FindMyConfUserInfo();
					// Returns after the local colour has been stored, so the server request below
					// is skipped.
					if(pMyUser == null) return;
					pMyUser.m_crDrawColor = crColor;
				}
				IXGMsgData_setMyConfUserOptionInfo info = new IXGMsgData_setMyConfUserOptionInfo();
				// The flag marks the draw colour as the field being set in the option request.
				info.m_uFlags = 0x01000000;
				info.m_crDrawColor = crColor;
				SetMyConfUserOptionInfo(info);
			}
		}
	}
	
	/**
	 * Horizontal factor from screen coordinates to shared drawing coordinates, taking the first
	 * rule that applies. Real document mode gives document width over rectangle width: 1920 over
	 * 960 is 2.0. Next comes an enabled per-mode override. Whiteboard and web modes use a page 720
	 * units high with the screen's aspect ratio: a 640 by 360 rectangle gives 1280 over 640, which
	 * is 2.0. Otherwise nWidth over rectangle width is divided by the server scaling: 1280 over
	 * 640, divided by 2.0, gives 1.0.
	 */
	public synchronized float GetDrawScalingWidth(int nWidth) {
		int nCurrentViewMode = GetCurrentViewMode();
		
		// Real document mode takes priority over every view-mode rule.
		if(m_bRealDocumentMode)
		{
			return (float)m_nRealDocumentWidth/(float)m_rcDrawingRect.Width();
		}
		else if(m_abServiceModeDrawScaling[nCurrentViewMode])
		{
			// Per-mode overrides are checked before the whiteboard rule; the current view mode
			// must be 8 or less to index the arrays.
			return (float)m_afServiceModeDrawScaling[nCurrentViewMode];
		}
		else if(IsCurrentWhiteboardMode() || IsCurrentWebMode())
		{
			// The page width at height 720 keeps the screen's aspect ratio, so the width and
			// height factors below come out equal.
			float fWhiteboardPageWidth = (float)m_rcDrawingRect.Width()/(float)m_rcDrawingRect.Height()*720.0f;
			return fWhiteboardPageWidth/(float)m_rcDrawingRect.Width();
		}
		// A rectangle width of 0 gives infinity or NaN here instead of an exception.
		float fZoomWidth = (float)nWidth/(float)m_rcDrawingRect.Width();
		return (float)(fZoomWidth*(1.0/GetCurrentDrawScalingWidth()));
	}
	
	/**
	 * Vertical counterpart with the same rules in the same order. In whiteboard and web modes it
	 * is 720 over the rectangle height: a height of 360 gives 2.0.
	 */
	public synchronized float GetDrawScalingHeight(int nHeight) {
		int nCurrentViewMode = GetCurrentViewMode();
		
		if(m_bRealDocumentMode)
		{
			return (float)m_nRealDocumentHeight/(float)m_rcDrawingRect.Height();
		}
		else if(m_abServiceModeDrawScaling[nCurrentViewMode])
		{
			return (float)m_afServiceModeDrawScaling[nCurrentViewMode];
		}
		else if(IsCurrentWhiteboardMode() || IsCurrentWebMode())
		{
			// Whiteboard and web pages are 720 units high whatever the screen height.
			return 720.0f/(float)m_rcDrawingRect.Height();
		}
		// Example: nHeight 720 on a 360-high rectangle with server scaling 2.0 gives 2.0 over 2.0,
		// which is 1.0.
		float fZoomHeight = (float)nHeight/(float)m_rcDrawingRect.Height();
		return (float)(fZoomHeight*(1.0/GetCurrentDrawScalingHeight()));
	}
	
	/**
	 * Converts a shape from screen coordinates to shared coordinates in place. It is first moved
	 * so that the centre of the drawing rectangle becomes the origin, then scaled by the factors
	 * above. Example for the move: rectangle (0,0)-(640,360) has centre (320,180), so point
	 * (420,230) becomes (100,50).
	 */
	public synchronized void TransformShape(IXGMsgElement_drawShape shape, int nWidth, int nHeight) {
		double fScaleX = GetDrawScalingWidth(nWidth);
		double fScaleY = GetDrawScalingHeight(nHeight);
		// The move must come first, so scaling works around the rectangle's centre and not the
		// screen corner.
		shape.Move(-m_rcDrawingRect.CenterPoint().x, -m_rcDrawingRect.CenterPoint().y);
		shape.Scale(fScaleX, fScaleY);
	}
	
	/**
	 * Starts a shape at ptNew with the current tool and always finishes any previous shape first.
	 * For pointers it also sends a pointer-on event (1) carrying a transformed copy. It then
	 * removes my earlier pointer from the local page so a stale one is not left behind. Returns
	 * false only when the tool's type cannot be created.
	 */
	public synchronized boolean OnDrawingShapeBegin(CPPoint ptNew, int nWidth, int nHeight) {
		// Ending the previous shape first sends its pointer-off event, if it was a pointer, before
		// the new shape exists.
		FinishCurrentDrawShape();
		
		IXGMsgElement_drawShape pShape = CreateDrawingShape(m_nCurrentDrawShapeType, ptNew);
		if(pShape == null) return false;
		m_shapeCurrent = pShape;
		
		// Only pointers are shared while being drawn; other shapes are sent once, when finished.
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			pShapeEx.m_nPointerEvent = 1;
			// The copy is transformed and sent; m_shapeCurrent keeps screen coordinates for
			// further moves.
			IXGMsgElement_drawShapePointer xgMsgElement_drawShape = (IXGMsgElement_drawShapePointer) CopyCurrentDrawShape();
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(xgMsgElement_drawShape, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = xgMsgElement_drawShape;
			PointerEvent(xgMsgData_drawPage);
			// Pointer events go to the page named by m_strCurrentDrawPage, not to the page key
			// derived from the view mode.
			IXGMsgElement_drawPage pDrawPage = FindDrawPage(m_strCurrentDrawPage);
			if(pDrawPage != null) pDrawPage.DeletePointer(xgMsgElement_drawShape.m_nUserIndex);
		}
		
		return true;
	}
	
	/**
	 * Applies the final point, then normalizes rectangle-like shapes so that left and top are the
	 * smaller values. Example: left 200 and right 50 become left 50 and right 200. A shape
	 * reported empty is dropped and OnEventDrawCurrentShapeDeleted fires. Otherwise the shape is
	 * passed to OnDrawingShapeFinished to be sent. Returns false when there was no shape in
	 * progress or the shape was empty.
	 */
	public synchronized boolean OnDrawingShapeEnd(CPPoint ptNew, int nWidth, int nHeight) {
		// A false result means no shape was in progress, and clearing m_shapeCurrent keeps that
		// state consistent.
		if(!OnDrawingShapeMove(ptNew, nWidth, nHeight)) {
			m_shapeCurrent = null;
			return false;
		}
		
		IXGMsgElement_drawShape pShape = m_shapeCurrent;
		// The shape is detached before it is normalized and sent, so later input starts fresh even
		// if sending fails.
		m_shapeCurrent = null;
		// Normalize rectangle-based shapes so that left/top are the smaller coordinates
		switch(pShape.m_nType)
		{
		// Moves may drag the corner above or to the left of the start point, and this swap fixes
		// the rectangle's orientation.
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		// Pointers simply take the final position; no normalizing is needed.
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = ptNew;
			}
			break;
		}
		
		// An empty shape is not sent; the hook lets the view erase its preview.
		if(pShape.IsRectEmpty()) {
			m_shapeCurrent = null;
			
			// OnEventDrawCurrentShapeDeleted
			OnEventDrawCurrentShapeDeleted();
			
			return false;
		}
	
		// The untransformed shape is handed over, and OnDrawingShapeFinished applies the
		// screen-to-shared transform.
		OnDrawingShapeFinished(pShape, nWidth, nHeight);
		
		return true;
	}
	
	/**
	 * Updates the shape in progress with ptNew: line ends, free-line points, the rectangle's right
	 * and bottom edges, or the pointer position. Pointers also send a move event (2) carrying a
	 * transformed copy. Returns false when nothing is being drawn.
	 */
	public synchronized boolean OnDrawingShapeMove(CPPoint ptNew, int nWidth, int nHeight) {
		IXGMsgElement_drawShape pShape = m_shapeCurrent;
		// Moves that arrive after the shape was finished or cancelled are ignored.
		if(pShape == null) return false;
		switch(pShape.m_nType)
		{
		case 0:
			{
				IXGMsgElement_drawShapeUnderline pShapeEx = (IXGMsgElement_drawShapeUnderline) pShape;
				pShapeEx.m_ptEnd = ptNew;
			}
			break;
		case 1:
			{
				IXGMsgElement_drawShapeLine pShapeEx = (IXGMsgElement_drawShapeLine) pShape;
				pShapeEx.m_ptEnd = ptNew;
			}
			break;
		case 2:
			{
				IXGMsgElement_drawShapeFreeLine pShapeEx = (IXGMsgElement_drawShapeFreeLine) pShape;
				// A free line keeps at most 256 points; later moves still return true but add
				// nothing.
				if (pShapeEx.m_arrPoint.GetSize() < 256) {
					pShapeEx.m_arrPoint.Add(ptNew);
				}
			}
			break;
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				// The left and top edges stay at the start point; OnDrawingShapeEnd orders the
				// edges afterwards.
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = ptNew;
			}
			break;
		}
		
		// Pointer moves are sent at once, so other attendees see the pointer follow the drag.
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			// Event code 2 is the move case in OnEventPointerEvent's switch.
			pShapeEx.m_nPointerEvent = 2;
			IXGMsgElement_drawShapePointer xgMsgElement_drawShape = (IXGMsgElement_drawShapePointer) CopyCurrentDrawShape();
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(xgMsgElement_drawShape, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = xgMsgElement_drawShape;
			PointerEvent(xgMsgData_drawPage);
		}
		
		return true;
	}
	
	/**
	 * Drops the shape in progress without sending it; the hook fires only if there was one.
	 */
	public synchronized void OnDrawingShapeCanceled() {
		if(m_shapeCurrent != null) {
			m_shapeCurrent = null;
			OnEventDrawCurrentShapeDeleted();
		}
	}
	
	/**
	 * Sends a finished shape. A pointer gets event code 3 (off), is transformed in place and sent.
	 * Any other shape is wrapped in an add command for m_strCurrentDrawPage, transformed in place
	 * and sent through AddDrawShape. AddDrawShape adds it to the local page only after the server
	 * accepted it.
	 */
	public synchronized void OnDrawingShapeFinished(IXGMsgElement_drawShape pShape, int nWidth, int nHeight) {
		if(pShape == null) return;
		// Pointers are never stored as added shapes; they are only switched off.
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pMsgData_drawPointer = (IXGMsgElement_drawShapePointer)pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			// Code 3 is the off case, which deletes the pointer in OnEventPointerEvent.
			pMsgData_drawPointer.m_nPointerEvent = 3;
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(pMsgData_drawPointer, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = pMsgData_drawPointer;
			PointerEvent(xgMsgData_drawPage);
		} else {
			IXGMsgData_cmdAddDrawShape xgMsgData_cmdAddDrawShape = new IXGMsgData_cmdAddDrawShape();
			xgMsgData_cmdAddDrawShape.m_strPage = m_strCurrentDrawPage;
			// The shape is wrapped before TransformShape runs on the same object.
			xgMsgData_cmdAddDrawShape.m_shape = new CPXMLObject<>(pShape);
			TransformShape(pShape, nWidth, nHeight);
			// The result code of AddDrawShape is not passed on; a failed send leaves the page as
			// it was.
			AddDrawShape(xgMsgData_cmdAddDrawShape);
		}
	}
	
	/**
	 * Returns null for any index outside 0 to 13, the entries created by the constructor.
	 */
	public synchronized IXGMsgData_groupChangedInfo GetGroupRoomInfo(int nGroupRoomIndex) {
		if(m_arrGroupRoom.GetSize() <= nGroupRoomIndex || nGroupRoomIndex < 0) return null;
		return m_arrGroupRoom.GetAt(nGroupRoomIndex);
	}
	
	/**
	 * Audio arriving while not joined is dropped before it reaches the subclass.
	 */
	public void OnAudioRTPCompleted(CMXGClientSocket pSocket, int idAudioChannel, CPRTPData rtpData, CPPool poolAudio) {
		if(IsJoined() == false) return;

		OnAudioReceived(idAudioChannel, poolAudio);
	}
	
	/**
	 * Video is dropped while not joined, and empty frames are logged and dropped, so
	 * OnVideoReceived always gets a non-empty pool.
	 */
	public void OnVideoRTPCompleted(CMXGClientSocket pSocket, int idVideoChannel, int nVideoCodec, int nVideoWidth, int nVideoHeight, boolean bVideoIFrame, CPPool poolVideo, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		if(IsJoined() == false) return;
		
		if(poolVideo.GetSize() <= 0) {
			CPAPI.INFO("[%08x] OnVideoRTPCompleted(videoChannel=%d, codec=%d, width=%d, height=%d, iFrame=%d) alert [VIDEO DATA IS EMPTY]", pSocket.hashCode(), idVideoChannel, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame ? 1 : 0);
			return;
		}

		OnVideoReceived(idVideoChannel, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, poolVideo, videoLayout);
	}
	
	/**
	 * The empty On* hooks from here on are extension points; each is synchronized, so overrides
	 * run with the manager lock held.
	 */
	protected synchronized void OnResetConfInfo() {
	}
	
	/**
	 * Factory hook: subclasses can return their own user subclass, and AddConfUser stores whatever
	 * it returns.
	 */
	protected synchronized CMXGConfUserInfo OnNewConfUserInfo() {
		return new CMXGConfUserInfo();
	}
	
	protected synchronized CMXGConfFileInfo OnNewConfFileInfo() {
		return new CMXGConfFileInfo();
	}
	
	protected synchronized void OnConfUserInfoAdded(CMXGConfUserInfo pConfUserInfo) {
	}
	
	protected synchronized void OnConfUserInfoDeleted(CMXGConfUserInfo pConfUserInfo) {
	}
	
	protected synchronized void OnConfUserInfoUpdated(CMXGConfUserInfo pConfUserInfo) {
	}

	/**
	 * Compares a user's old and new record and fires change or request events per category:
	 * master, presenter, speaker, camera, remote control, name, chat permission, draw permission.
	 * Rights count as 0 for a record that is not joined, so joining and leaving change no rights.
	 * Events about other users go only to viewers in the same group room as the user's new room. A
	 * right gained while changing rooms is still reported, but a right lost with a room change is
	 * not. Example: user 21 in my room going from m_nRight 8 to 10 fires OnConfMasterChanged.
	 */
	protected synchronized void OnProcessConfUserInfoUpdated(CMXGConfUserInfo updatedConfUserInfo, CMXGConfUserInfo oldConfUserInfo)
	{	// 기존 정보와 갱신된 정보를 비교하여 변경된 항목에 대한 이벤트를 발생한다.
		// My room is read once so every check below compares against the same value.
		int		myGroupRoomIndex	= GetMyGroupRoomIndex();
		
		// Before-and-after rights, with 0 for any record that is not joined.
		int		nOldRight			= (oldConfUserInfo.m_bJoined ? oldConfUserInfo.m_nRight : 0);
		int		nNewRight			= (updatedConfUserInfo.m_bJoined ? updatedConfUserInfo.m_nRight : 0);
		// The request state comes from the old record while it was joined; otherwise the block
		// below takes it from the new one.
		int		nState				= (oldConfUserInfo.m_bJoined ? oldConfUserInfo.m_nState : 0);
		int		nOldGroupRoomIndex	= oldConfUserInfo.m_nGroupRoomIndex;
		int		nNewGroupRoomIndex	= updatedConfUserInfo.m_nGroupRoomIndex;

		// A user who is no longer joined has both rights forced to 0, so no right-change events
		// fire; request states are still checked.
		if ( ! updatedConfUserInfo.m_bJoined )
		{
			nOldRight			= 0;
			nNewRight			= 0;
			nState				= updatedConfUserInfo.m_nState;
		}

		// The right tests are done through CMXGUTIL helpers on the masked values above.
		boolean	bOldIsMaster			= CMXGUTIL.HasMasterRight(nOldRight);
		boolean	bOldIsPresenter			= CMXGUTIL.HasPresenterRight(nOldRight);
		boolean	bOldIsSpeaker			= CMXGUTIL.HasSpeakerRight(nOldRight);
		boolean	bOldIsRemoteController	= CMXGUTIL.HasRemoteControllerRight(nOldRight);

		boolean	bIsMaster				= CMXGUTIL.HasMasterRight(nNewRight);
		boolean	bIsPresenter			= CMXGUTIL.HasPresenterRight(nNewRight);
		boolean	bIsSpeaker				= CMXGUTIL.HasSpeakerRight(nNewRight);
		boolean	bIsRemoteController		= CMXGUTIL.HasRemoteControllerRight(nNewRight);

		// Request states 1 to 4 are checked with IsUserStateSetted. They are looked at only when
		// the matching right did not change, because of the else-if chains.
		boolean	bIsPresentMaster		= updatedConfUserInfo.IsUserStateSetted(nState, 1);
		boolean	bIsPresentModerator		= updatedConfUserInfo.IsUserStateSetted(nState, 2);
		boolean	bIsPresentSpeaker		= updatedConfUserInfo.IsUserStateSetted(nState, 3);
		boolean	bIsPresentRemoteControl	= updatedConfUserInfo.IsUserStateSetted(nState, 4);

		// Null names are treated as empty, so a change from null to "" does not count.
		boolean bNameChanged			= ((oldConfUserInfo.m_strName != null ? oldConfUserInfo.m_strName : "").compareTo(updatedConfUserInfo.m_strName != null ? updatedConfUserInfo.m_strName : "") != 0);

		int	nOldChatAllowedState		= oldConfUserInfo.m_nChatAllowedState;
		int	nNewChatAllowedState		= updatedConfUserInfo.m_nChatAllowedState;

		boolean bOldEnableToDraw		= oldConfUserInfo.m_bEnableToDraw;
		boolean bNewEnableToDraw		= updatedConfUserInfo.m_bEnableToDraw;

		boolean	bMyself	= (updatedConfUserInfo.m_nAttdIndex == GetMyAttdIndex());

		// A change of right takes priority over a pending request for it, through the else-if
		// below.
		if ( bOldIsMaster != bIsMaster )
		{	// Master권한이 변경되었다.
			// With a room change, only gaining the right is reported, and only to viewers in the
			// user's new room.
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
			// Requests are reported only when the user's room did not change in this update.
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

		// A presenter change also rebuilds the RTP video layout, which depends on who presents.
		if ( bOldIsPresenter != bIsPresenter )
		{	// Presenter권한이 변경되었다.
			// Same room rule as for master: a gain is reported across a room change, a loss is
			// not.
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
			// Runs for every presenter change, whether or not the user is in my room.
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

		// The camera installed flag is compared directly; it does not depend on being joined.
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

		// The remote control right has a self hook for changes, but none for requests.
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
			// Only other viewers in the same room hear about a remote-control request.
			if ( nOldGroupRoomIndex == nNewGroupRoomIndex )
			{	// GroupRoom이 변경되지 않았을 경우 이벤트를 발생한다.
				if ( nNewGroupRoomIndex == myGroupRoomIndex )
				{
					OnConfRemoteControlRequested(updatedConfUserInfo);
				}
			}
		}
		
		// Name, chat permission and draw permission changes are reported only to my room and only
		// when the room did not change.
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
		// Removal fires the diff and delete hooks before any exit happens.
		RemoveConfUser(confUserInfo.m_nAttdIndex, bEjected);
		if ( bEjected )
		{
			if ( GetMyAttdIndex() == confUserInfo.m_nAttdIndex )
			{
				// No server request is made, because the server already ejected this client.
				ExitConf(false);
			}
		}
	}

	/**
	 * Empty by default. OnProcessConfUserInfoUpdated, the group handlers and the self-state paths
	 * call these hooks for subclasses to override.
	 */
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
	/**
	 * The two-argument form forwards to the one-argument form, so a subclass may override either.
	 */
	protected synchronized void OnConfFileInfoAdded(CMXGConfFileInfo confFileInfo, boolean bFromEvent) { OnConfFileInfoAdded(confFileInfo); }
	protected synchronized void OnConfFileInfoDeleted(CMXGConfFileInfo confFileInfo, boolean bFromEvent) { }
	protected synchronized void OnConfFileInfoUpdated(CMXGConfFileInfo confFileInfo) { }
	protected synchronized void OnConfFilePageDownloaded(String strFileIndex, int nPageNumber) { }

	/**
	 * Applies a new service mode. Differences are worked out first, then the mode is copied into
	 * m_confInfo. A view-mode change clears the media caption. Outside the IMAGE and IMAGE_PAGE
	 * modes any open file is closed and the file state cleared. OnOpenServiceMode always fires,
	 * followed by the view-mode, draw-mode and user-string hooks for the parts that changed.
	 */
	protected synchronized void OnConfServiceModeChanged(IXGMsgData_ServiceMode serviceMode)
	{
		// Differences are computed before Copy overwrites the old values they are measured
		// against.
		boolean	bViewModeChanged		= (m_confInfo.m_serviceMode.m_nViewMode != serviceMode.m_nViewMode);
		boolean	bDrawModeChanged		= (m_confInfo.m_serviceMode.m_bDrawMode != serviceMode.m_bDrawMode);
		boolean	bServiceModeUserStringChanged	= !m_confInfo.m_serviceMode.m_strUserString.equals(serviceMode.m_strUserString);

		// From here on m_confInfo.m_serviceMode holds the new mode, so the hooks can read it.
		m_confInfo.m_serviceMode.Copy(serviceMode);
		
		if ( bViewModeChanged )
		{
			SetCurrentMediaCaption("");
		}

		// 보기 모드 7, 8 이외에서는 열려 있는 파일을 닫고 페이지 정보를 초기화한다.
		if ( m_confInfo.m_serviceMode.m_nViewMode != CMXG_SERVICE_VIEW_MODE.IMAGE	&&
			 m_confInfo.m_serviceMode.m_nViewMode != CMXG_SERVICE_VIEW_MODE.IMAGE_PAGE	)
		{
			// The close hook fires only when a file was actually open; the fields are cleared
			// either way.
			if ( !CPString.IsEmpty(m_strFileIndex) ) {
				OnCloseConfFile(m_strFileIndex);
			}
			m_strFileIndex		= "";
			m_nTotalPageNum		= 0;
			m_nCurrentPage		= 0;
		}

		// Fires on every call, even when nothing changed, for example when SetDrawMode reapplies
		// the same view mode.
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

	/**
	 * Opening a single-page file starts a download of the whole file with last argument 0.
	 */
	protected synchronized void OnOpenConfFile(String strFileIndex)
	{
		CXLAppManager.theFileManager.DownloadConfFile(strFileIndex, 0);
	}

	/**
	 * Opening a paged file downloads only the focus page at first, with last argument 0.
	 */
	protected synchronized void OnOpenConfFile(String strFileIndex, int nNumberOfPages, int nFocusPageNumber)
	{
		CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber, 0);
	}

	protected synchronized void OnCloseConfFile(String strFileIndex) { }
	
	/**
	 * Downloads the new focus page with last argument 0, then its neighbour in the direction of
	 * travel with 1. Example: from page 3 to 4 it fetches 4 then 5; from 4 to 3 it fetches 3 then
	 * 2. Equal page numbers take the backward branch. Neighbours beyond either end are not
	 * filtered out here.
	 */
	protected synchronized void OnMoveConfFilePage(String strFileIndex, int nNumberOfPages, int nPrevPageNumber, int nFocusPageNumber)
	{
		CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber, 0);
		// Prefetching one page ahead in the direction the user is paging.
		if ( nPrevPageNumber < nFocusPageNumber )
		{
			CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber + 1, 1);
		}
		else
		{
			CXLAppManager.theFileManager.DownloadConfFilePage(strFileIndex, nFocusPageNumber - 1, 1);
		}
	}

	/**
	 * Server-driven disconnects close the socket through the same path as Disconnect.
	 */
	protected synchronized void OnDisconnect()
	{
		Disconnect();
	}

	// Conference Event Callback Function
	protected synchronized void OnConfExited() { }
	/**
	 * Notification hooks for leaving and rejecting; ExitConf and CloseConf fire them only when a
	 * join had been in effect.
	 */
	protected synchronized void OnConfRejected() { }

	// Gateway Event Callback Function
	public synchronized void OnAudioUDPDataReceived()
	{
		// UDP arrival notices are passed on to the socket.
		m_socket.OnAudioUDPDataReceived();
	}
	public synchronized void OnVideoUDPDataReceived()
	{
		m_socket.OnVideoUDPDataReceived();
	}
	/**
	 * Empty hooks for group membership, room info, duplicate login and fast picture update.
	 */
	public synchronized void OnPictureFastUpdate() { }
	protected synchronized void OnSpeakerUserListUpdated() { }
	public synchronized void OnGroupUserJoined(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupUserExited(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupSelfJoined(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupSelfExited(CMXGConfUserInfo confUserInfo) {  }
	public synchronized void OnGroupRoomInfoChanged() { }
	public synchronized void OnEventDuplicateLogin(IXGMsgData_eventDuplicateLogin data) { }

	/**
	 * Turns a join response into local state, in this order. First the product policy is resolved
	 * and existing media destroyed. Then the client is marked joined, my attendee index found and
	 * every user added. Then the RTP layout is rebuilt and audio and video created from the
	 * negotiated parameters. Then files are added and the conference and STT info copied. Finally
	 * the service-mode hooks fire. JoinConf calls it synchronously; m_bJoinedProcessing is true
	 * for its whole run.
	 */
	public synchronized void OnEventConfJoined(IXGMsgData_response_joinConf data)
	{
		// Set on entry and cleared on exit, so code outside can tell a join is being processed.
		m_bJoinedProcessing		= true;

		SetCurrentMediaCaption("");
		// The layout ID from the join response decides whether UpdateVideoLayoutInfo builds the
		// default layout.
		m_nVideoLayoutID					= data.m_confInfo.m_nVideoDisplayLayout;

		// The response's feature info wins. When it is absent, the policy whose code equals the
		// conference's policy code is copied into a new FeatureInfo. With no match the policy
		// stays null and every Is*Actived returns false.
		m_currentProductPolicy	= data.m_featureInfo;
		if ( m_currentProductPolicy == null )
		{
			for ( int i = 0; i < m_arrProductPolicy.GetSize(); i++ )
			{
				if ( m_arrProductPolicy.GetAt(i).m_strPolicyCode.compareTo(data.m_confInfo.m_strPolicyCode) == 0 )
				{
					m_currentProductPolicy = new IXGMsgData_FeatureInfo();
					m_currentProductPolicy.Copy(m_arrProductPolicy.GetAt(i));
					break;
				}
			}
		}

		// Media from an earlier conference is torn down before new parameters are applied.
		DestroyAudio();
		DestroyVideo();
		
		// Set before users are added, so code running in the add hooks already sees IsJoined true.
		m_bJoined						= true;
		// Peer, speaker and selection lists start empty; AddConfUser rebuilds the peer list.
		m_arrPeerUserIndex.RemoveAll();
		m_arrSelectedPeerUserIndex.RemoveAll();
		m_arrSpeakerUserIndex.RemoveAll();
		m_arrSelectedSpeakerUserIndex.RemoveAll();

		// My attendee index must be known before any AddConfUser call. AddConfUser uses it to keep
		// me out of the peer list and to take my group room. If several entries share my ID, the
		// last one wins.
		for ( int i = 0; i < data.m_confInfo.m_arrConfUserList.GetSize(); i++ )
		{
			IXGMsgData_ConfUserInfo	temp	= data.m_confInfo.m_arrConfUserList.GetAt(i);
			if ( temp.m_strID.equals(GetMyUserID()) )
			{
				m_nMyAttdIndex				= temp.m_nAttdIndex;
			}
		}

		// Every listed user is added, including those whose record says they are not joined.
		for ( int i = 0; i < data.m_confInfo.m_arrConfUserList.GetSize(); i++ )
		{
			AddConfUser(data.m_confInfo.m_arrConfUserList.GetAt(i));
		}
		// Runs after all users exist, so the default layout can find a peer or the presenter.
		UpdateVideoLayoutInfo();

		// The codec, sampling and bit rate come as strings and are converted through CMXGUTIL
		// before reaching the audio hook.
		CreateAudio(	CMXGUTIL.ToAudioCodec(data.m_strMediaAudioCodec),
						CMXGUTIL.ToAudioSampling(data.m_strMediaAudioSampling),
						CMXGUTIL.ToAudioBitRate(data.m_strMediaAudioBitRate)	);
		// The receiving video size is taken as negotiated in the response.
		CreateVideo(	data.m_nMediaVideoWidth,
						data.m_nMediaVideoHeight	);

		// Converted and original file lists are both added, with bFromEvent false.
		for ( int i = 0; i < data.m_confInfo.m_arrConfFileList.GetSize(); i++ )
		{
			AddConfFile(data.m_confInfo.m_arrConfFileList.GetAt(i), false);
		}

		for ( int i = 0; i < data.m_confInfo.m_arrConfFileOriginalList.GetSize(); i++ )
		{
			AddConfFile(data.m_confInfo.m_arrConfFileOriginalList.GetAt(i), false);
		}

		m_STTInfo.Copy(data.m_STTInfo);

		// A video-selected flag set by an event before this point survives the Copy through the OR
		// below.
		boolean	bVideoSelected	= m_confInfo.m_bVideoSelected;
		m_confInfo.Copy(data.m_confInfo);
		m_confInfo.m_bVideoSelected	|= bVideoSelected;

		// Users and files now live in their own structures, so the copies inside m_confInfo are
		// dropped.
		m_confInfo.m_arrConfUserList.RemoveAll();
		m_confInfo.m_arrConfFileList.RemoveAll();

		// Service-mode hooks fire with the joined mode; OnViewModeChanged is not called on join,
		// and no file is opened here.
		OnOpenServiceMode(	m_confInfo.m_serviceMode.m_nViewMode,
							m_confInfo.m_serviceMode.m_nFrameMode,
							m_confInfo.m_serviceMode.m_bPresentationMode,
							m_confInfo.m_serviceMode.m_bStartPage,
							m_confInfo.m_serviceMode.m_bDrawMode,
							m_confInfo.m_serviceMode.m_strUserString	);
		// The draw mode and user string are reported once unconditionally, so views start in sync.
		OnDrawModeChanged(m_confInfo.m_serviceMode.m_bDrawMode);
		OnServiceModeUserStringChanged(m_confInfo.m_serviceMode.m_strUserString);

		// Cleared last, after every hook above has run.
		m_bJoinedProcessing		= false;
	}

	public synchronized void OnEventNotifyConfCloseAfterFewMinute(IXGMsgData_EndAlarm data) { }
	/**
	 * A "join now" response is handled exactly like a normal join.
	 */
	public synchronized void OnEventConfJoinNow(IXGMsgData_response_joinConf dataResponse)
	{
		OnEventConfJoined(dataResponse);
	}
	/**
	 * Empty hooks for the event log and session close.
	 */
	public synchronized void OnEventEventLogMonitored(IXGMsgData_eventEventLogMonitored data) { }
	public synchronized void OnEventConfSessionClosed(IXGMsgData_eventConfSessionClosed data) { }

	/**
	 * Users and files are cleared, but the join flag, media and the rest of the state are left for
	 * ExitConf or CloseConf.
	 */
	public synchronized void OnEventConfClosed(IXGMsgData_eventConfClosed data)
	{
		RemoveConfUserAll();
		RemoveConfFileAll();
	}

	public synchronized void OnEventPresenceStateUpdated(IXGMsgData_eventPresenceStateUpdated data){ }

	/**
	 * Only my presence state is stored; other presence events are empty hooks here.
	 */
	public synchronized void OnEventPresenceSelfStateUpdated(IXGMsgData_eventPresenceSelfStateUpdated data)
	{
		m_userLoginInfo.m_nState	= data.m_nState;
	}

	public synchronized void OnEventPresenceRequested(IXGMsgData_eventPresenceRequested data){ }
	public synchronized void OnEventPresenceAccepted(IXGMsgData_eventPresenceAccepted data){ }

	/**
	 * Sets the presence state on every user whose ID matches, because several attendee records can
	 * share one user ID.
	 */
	public synchronized void OnEventPresenceStateBroadcasted(IXGMsgData_eventPresenceStateBroadcasted data)
	{
		for ( int i = 0; i < m_arrConfUser.GetSize(); i++ )
		{
			IXGMsgData_ConfUserInfo	pConfUserInfo	= m_arrConfUser.GetAt(i);
			if ( pConfUserInfo.m_strID.equals(data.m_strUserID) )
			{
				pConfUserInfo.m_nPresenceState	= data.m_nState;
			}
		}
	}

	// event handlers
	public synchronized void OnEventConfUserJoined(IXGMsgData_eventConfUserJoined data) {
		// add user to conf
		AddConfUser(data.m_confUserInfo);
		
		// update video layout info
		UpdateVideoLayoutInfo();
	}
	
	/**
	 * Resolves who left using the group-target rules, so a group code can remove several users at
	 * once. A plain attendee index gives that one user. The video layout is rebuilt afterwards.
	 */
	public synchronized void OnEventConfUserExited(IXGMsgData_eventConfUserExited data) {
		// remove user(s) from conf
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_confUserInfo.m_nGroupRoomIndex, data.m_confUserInfo.m_nAttdIndex);
		// The target list is built before any removal, so removing users cannot shorten it while
		// the loop runs.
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
	
	/**
	 * Stores the server's access flag in m_confInfo; no hook fires.
	 */
	public synchronized void OnEventConfUserAccessStateChanged(IXGMsgData_Boolean data) {
		m_confInfo.m_bUserAccess = data.m_bValue;
	}
	
	/**
	 * Many of the handlers from here on are empty extension points; only those that change state
	 * are described.
	 */
	public synchronized void OnEventConfCallUserStringChanged(IXGMsgData_eventConfCallUserStringChanged data) {
	}
	
	public synchronized void OnEventConfUserOptionInfoChanged(IXGMsgData_eventConfUserOptionInfoChanged data) {
	}
	
	public synchronized void OnEventConfUserRightRequestResult(IXGMsgData_eventConfUserRightRequestResult data) {
	}
	
	/**
	 * Appending and appended events both go through AddConfFile. The first one inserts the file,
	 * the second updates it in place.
	 */
	public synchronized void OnEventConfFileAppending(IXGMsgData_eventConfFileAppended data) {
		AddConfFile(data.m_confFileInfo, true);
	}
	
	public synchronized void OnEventConfFileAppended(IXGMsgData_eventConfFileAppended data) {
		AddConfFile(data.m_confFileInfo, true);
	}
	
	/**
	 * Only the end page number decides growth in AddConfFilePage.
	 */
	public synchronized void OnEventConfFilePageAppended(IXGMsgData_eventConfFilePageAppended data) {
		// add file page
		AddConfFilePage(data.m_strFileIndex, data.m_nPageFrom, data.m_nPageTo);
	}
	
	/**
	 * Updates a file after a server-side change. If the index changed, the new file is added
	 * before the old one is removed, so a current-file reference still has a record during the
	 * switch. Otherwise the record is updated in place. The manager's current-file fields are not
	 * changed here.
	 */
	public synchronized void OnEventConfFileModified(IXGMsgData_eventConfFileModified data) {
		// find old file
		if (FindConfFileInfo(data.m_strOldFileIndex) == null) {
			// Events about files this client never knew are ignored.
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
			// Removal uses the single-argument form, which reports it as coming from an event.
			RemoveConfFile(data.m_strOldFileIndex);
		}
		else {
			// file index not changed, simply modify
			AddConfFile(data.m_confFileInfo, true);
		}
	}
	
	/**
	 * Unknown indexes are ignored by RemoveConfFile.
	 */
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
	
	/**
	 * Handles a device toggle for a group target; only device type 3 is acted on. Users whose
	 * camera flag already has the new value are skipped, so only real changes go into the list
	 * passed to OnEventConfUserInfoListChanged.
	 */
	public synchronized void OnEventConfGroupDeviceTurned(IXGMsgData_groupDeviceTurned data){
		// The device type, group code and on/off value are read from the message once.
		int nGroupDeviceType = data.m_nDeviceType;
		int nGroupIndex = data.m_nGroupIndex;
		boolean bTurnOn = data.m_bTurnOn;
		
		// update user atd info
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nGroupIndex);
		// The users collected here are the live records, already changed in place.
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged(); 
		
		// device type 3: video
		if (nGroupDeviceType == 3) {
			// update user video installed flag
			int nAtd = 0;
			// The size is read on every pass; the list does not change inside the loop.
			for (nAtd = 0; nAtd < arrDstConfUserList.GetSize(); nAtd++) {
				CMXGConfUserInfo pAtd = arrDstConfUserList.GetAt(nAtd);
				// Skipping unchanged users keeps them out of the notification.
				if (pAtd.m_bVideoInstalled == bTurnOn) {
					continue;
				}
				
				pAtd.m_bVideoInstalled = bTurnOn;
				eventListChanged.m_arrConfUserList.Add(pAtd);
			}
			
			// The notification is sent even when no user changed, with an empty list.
			OnEventConfUserInfoListChanged(eventListChanged);
		}
	}
	
	/**
	 * Grants speaker right (bit 8) to every group target. The main-room right is also set when I,
	 * not the target, am in the main room. The changed users are then passed on as a list update.
	 */
	public synchronized void OnEventConfGroupSpeakerRightAssigned(IXGMsgData_GroupRoomAndUserIndex data){
		int nSpk = data.m_nUserIndex;
		// Targets are resolved in the event's group room.
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nSpk);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users' speaking right
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// update speaker right (flag 8)
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			// OR-ing bit 8 leaves all other right bits as they were.
			pDst.m_nRight |= 8;
			
			// update main room speaker right
			if(IsCurrentMainRoom()){
				// Whether the main-room right is touched depends on my room, not on the target's.
				pDst.m_nMainRight |= 8;
			}
			
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	/**
	 * Takes speaker right (bit 8) away from every group target. A speaking state of 3 is reset to
	 * 0, and in the main room the main-room right and state are handled the same way.
	 */
	public synchronized void OnEventConfGroupSpeakerRightReleased(IXGMsgData_GroupRoomAndUserIndex data){
		int nSpk = data.m_nUserIndex;
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(data.m_nGroupRoomIndex, nSpk);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users' speaking right
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// clear speaker right (flag 8)
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			// AND with the complement clears only bit 8. Example: m_nRight 0x0C becomes 0x04.
			pDst.m_nRight &= ~8;
			
			// reset speaking state (3) to none (0)
			if (pDst.m_nState == 3) {
				// Only state 3 is reset; any other pending state is kept.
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
	
	/**
	 * Sets chat permission for a group target across all rooms (room -1). The value arrives as a
	 * double and is cut to an int: 2.9 becomes 2.
	 */
	public synchronized void OnEventConfUserGroupChatAllowedState(IXGMsgData_SetDouble data){
		// Room -1 means every room; the user index is the target or group code.
		CPParamArray<CMXGConfUserInfo> arrDstConfUserList = GetConfGroupTargetEventUserArray(-1, data.m_nUserIndex);
		IXGMsgData_eventConfUserInfoListChanged eventListChanged = new IXGMsgData_eventConfUserInfoListChanged();
		
		// update destination users
		for (int nDst = 0; nDst < arrDstConfUserList.GetSize(); nDst++) {
			// update chat allowed state
			CMXGConfUserInfo pDst = arrDstConfUserList.GetAt(nDst);
			pDst.m_nChatAllowedState = (int) data.m_fValue;
			
			// event notification
			eventListChanged.m_arrConfUserList.Add(pDst);
		}
		
		// notify application
		OnEventConfUserInfoListChanged(eventListChanged);
	}
	
	/**
	 * Sets draw permission for a group target across all rooms, then sends a list update.
	 */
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
	
	/**
	 * Overwrites an existing user with the server's record and fires the diff hook, then the
	 * update hook. Users not already known are ignored, not added.
	 */
	public synchronized void OnEventConfUserInfoChanged(IXGMsgData_eventConfUserInfoChanged data){
		// find user
		CMXGConfUserInfo pUserInfo = FindConfUserInfo(data.m_confUserInfo.m_nAttdIndex);
		// Unknown users are dropped; the join and user-joined events are what add users.
		if (pUserInfo == null) {
			return;
		}
		
		// copy old user info
		CMXGConfUserInfo usrOld = new CMXGConfUserInfo();
		// The snapshot is taken before Copy so the diff sees the real "before" state.
		usrOld.Copy(pUserInfo);
		
		// update user info
		pUserInfo.Copy(data.m_confUserInfo);

		// trigger user info updated method
		OnProcessConfUserInfoUpdated(pUserInfo, usrOld);
		
		// trigger user info updated event
		OnConfUserInfoUpdated(pUserInfo);
	}
	
	/**
	 * Applies a batch of user updates in two passes. First every known user is overwritten and a
	 * snapshot of its previous state kept. Then the diff and update hooks run for each one. Any
	 * handler therefore sees the whole batch already applied. Unknown users are skipped.
	 */
	public synchronized void OnEventConfUserInfoListChanged(IXGMsgData_eventConfUserInfoListChanged data){
		// backup user list for delayed user info update event processing
		CPParamPtrArray<CMXGConfUserInfo> arrConfUserInfoListOld = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		// A pointer array: the "new" list holds the live records and the "old" list holds
		// snapshots, kept in the same order.
		CPParamPtrArray<CMXGConfUserInfo> arrConfUserInfoListNew = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		
		// update user(s) info
		int nSrc = 0;
		// First pass: copy in the new values and keep the snapshots.
		for (nSrc = 0; nSrc < data.m_arrConfUserList.GetSize(); nSrc++) {
			// find destination user
			IXGMsgData_ConfUserInfo pSrc = data.m_arrConfUserList.GetAt(nSrc);
			// Users not in the manager are skipped without any event.
			CMXGConfUserInfo pDst = FindConfUserInfo(pSrc.m_nAttdIndex);
			if (pDst == null) {
				continue;
			}
			
			// backup user info
			CMXGConfUserInfo usrOld = new CMXGConfUserInfo();
			// Snapshot of the user before this batch touches it.
			usrOld.Copy(pDst);
			
			// update user info
			pDst.Copy(pSrc);
			
			// backup user info for delayed processing
			arrConfUserInfoListOld.Add(usrOld);
			// Indexes stay in step between the two lists, so snapshot and record pair up in the
			// second pass.
			arrConfUserInfoListNew.Add(pDst);
		}
		
		// trigger user info updated method & event
		for (nSrc = 0; nSrc < arrConfUserInfoListNew.GetSize(); nSrc++) {
			// Second pass: only after every update has been applied are events fired, in the order
			// the users were updated.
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
		// Server mode changes go through the same path as local ones.
		OnConfServiceModeChanged(data.m_serviceMode);
	}
	
	// conference drawing
	public synchronized void OnEventConfCurrentDrawPageChanged(IXGMsgData_eventConfCurrentDrawPageChanged data){
		// A pointer or shape in progress is finished on the old page before the current page
		// changes, so its off event goes to the page it was on.
		if (m_shapeCurrent != null) {
			FinishCurrentDrawShape();
		}
		
		// Later drawing commands and pointer events use this page name.
		m_strCurrentDrawPage = data.m_strDrawPage;
	}
	
	/**
	 * Stores the scaling for one attendee and replaces any earlier entry. With index -1 the view
	 * mode picks the key used in GetCurrentDrawScalingInfo.
	 */
	public synchronized void OnEventConfCurrentDrawScalingChanged(IXGMsgData_eventConfCurrentDrawScalingChanged data){
		DrawScalingInfo di = new DrawScalingInfo();
		di.fDrawScalingWidth = data.m_fDrawScalingWidth;
		di.fDrawScalingHeight = data.m_fDrawScalingHeight;
		// The map key comes from the event's attendee index, boxed as an Integer.
		m_mapDrawScaling.SetAt(data.m_nAttdIndex, di);
	}
	
	// conference file operations
	public synchronized void OnEventConfFileStateChanged(IXGMsgData_eventConfFileStateChanged data) {
		// backup old file states
		String strFileIndexOld = m_strFileIndex;
		// The old file index and page are kept so the change can be classified after the fields
		// are overwritten.
		int nCurrentPageOld = m_nCurrentPage;
		
		// update file states in manager data
		m_strFileIndex = data.m_strFileIndex;
		// The fields are written before any hook runs, so hooks read the new file state.
		m_strFileName = data.m_strFileName;
		m_nTotalPageNum = data.m_nTotalPageNum;
		m_nCurrentPage = data.m_nCurrentPage;

		// process event (open file / close file / move file)
		
		// file index changed
		if (!data.m_strFileIndex.equals(strFileIndexOld)) {
			// close old file
			if (!CPString.IsEmpty(strFileIndexOld)) {
				// A file switch closes the old file first, if there was one.
				OnCloseConfFile(strFileIndexOld);
			}
			
			// open new file
			if (data.m_nTotalPageNum != 0) {
				// Paged files open at the current page; a single-page file (0 pages) is downloaded
				// whole.
				OnOpenConfFile(data.m_strFileIndex, data.m_nTotalPageNum, data.m_nCurrentPage);
			}
			else {
				OnOpenConfFile(data.m_strFileIndex);
			}
			
			// A file switch returns here, so opening is never also treated as a page move.
			return;
		}
		
		// move file page
		if (nCurrentPageOld != data.m_nCurrentPage) {
			// Same file, different page: prefetch for the direction moved. Example: file "A" from
			// page 2 to 3 calls OnMoveConfFilePage("A", n, 2, 3).
			OnMoveConfFilePage(data.m_strFileIndex, data.m_nTotalPageNum, nCurrentPageOld, data.m_nCurrentPage);
		}
	}
	
	// conference chat
	public synchronized void OnEventConfChatMessage(IXGMsgData_eventConfChatMessage data){
		// Chat is handed to the application's chat manager unchanged.
		CXLAppManager.theChatManager.OnEventConfChatMessage(data);
	}
	
	// conference stenograph
	public synchronized void OnEventConfStenographTextChanged(IXGMsgData_eventConfStenographTextChanged data) {
	}
	
	/**
	 * Empty hooks for stenograph, web image and whiteboard image events.
	 */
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
		// The server's video selection enables camera sending in SendVideoData; unselecting stops
		// it.
		m_confInfo.m_bVideoSelected = true;
	}
	
	public synchronized void OnEventConfVideoUnselected(){
		m_confInfo.m_bVideoSelected = false;
	}
	
	/**
	 * Empty hooks for still-image requests and document state sync.
	 */
	public synchronized void OnEventConfVideoStillImageRequested(IXGMsgData_VideoRes data){
	}
	
	public synchronized void OnEventSyncAllConfDocState() {
	}
	
	// conference video layout
	public synchronized void OnEventConfVideoLayoutChanged(IXGMsgData_ConfVideoLayout data) {
		// update current layout info
		SetCurrentVideoLayoutInfo(data);
	}
	
	/**
	 * Stores the automatic-layout flag for IsCurrentAutoVideoLayout.
	 */
	public synchronized void OnEventConfAutoVideoLayoutChanged(IXGMsgData_Boolean data) {
		// update auto video layout flag
		m_bAutoVideoLayout = data.m_bValue;
	}
	
	// conference desk sharing data exchanging
	public synchronized void OnEventMouseCowork(IXGMsgData_MouseEventInfo data) {
	}
	
	/**
	 * Empty hooks for cowork mouse and keyboard input.
	 */
	public synchronized void OnEventKeybdCowork(IXGMsgData_KeybdEventInfo data) {
	}
	
	// updating draw shape in current drawing page
	public synchronized void OnEventAddDrawShape(IXGMsgData_cmdAddDrawShape data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		// FindDrawPage creates a missing page, so the shape is always stored and this return never
		// runs.
		if (dpTmp == null) {
			return;
		}
		
		// add new shape to draw page
		dpTmp.m_arrShape.Add(data.m_shape.GetObject(), false);
	}
	
	/**
	 * Appends each shape from the message to its page, in order, with no duplicate check.
	 */
	public synchronized void OnEventAddDrawShapeList(IXGMsgData_cmdAddDrawShapeList data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		// FindDrawPage creates a missing page, so this check never stops the handler.
		if (dpTmp == null) {
			return;
		}
		
		// add new shapes to draw page
		int nShape = 0;
		// Shapes are added in the order they appear in the message.
		for (nShape = 0; nShape < data.m_arrShape.GetSize(); nShape++) {
			IXGMsgElement_drawShape shapePtr = data.m_arrShape.GetAt(nShape);
			
			dpTmp.m_arrShape.Add(shapePtr, false);
		}
		
	}
	
	/**
	 * Replaces every local draw page with the pages carried in the message, discarding earlier
	 * content.
	 */
	public synchronized void OnEventAddDrawShapeAll(IXGMsgData_cmdAddDrawShapeAll data) {
		// clear all draw pages
		m_mapDrawPage.RemoveAll();
		
		// initialize all draw pages
		int nPage = 0;
		// Each received page is keyed by its own m_strPage; later pages with the same key replace
		// earlier ones.
		for (nPage = 0; nPage < data.m_arrDrawPage.GetSize(); nPage++) {
			IXGMsgElement_drawPage dpTmp = data.m_arrDrawPage.GetAt(nPage);
			
			m_mapDrawPage.SetAt(dpTmp.m_strPage, dpTmp);
		}
		
	}
	
	/**
	 * Removes the first shape whose index matches; missing pages are created empty, and missing
	 * shapes are ignored.
	 */
	public synchronized void OnEventDeleteDrawShape(IXGMsgData_cmdDeleteDrawShape data) {
		// find draw page
		IXGMsgElement_drawPage dpTmp = FindDrawPage(data.m_strPage);
		if (dpTmp == null) {
			return;
		}
		
		// find shape to delete
		int nShape = 0;
		for (nShape = 0; nShape < dpTmp.m_arrShape.GetSize(); nShape++) {
			IXGMsgElement_drawShape pShape = dpTmp.m_arrShape.GetAt(nShape);
			
			// Shape indexes are GUID strings made in CreateDrawingShape or on other clients.
			if (pShape.m_strIndex.equals(data.m_strShape)) {
				// The loop stops right after removing, so the changed array is not iterated
				// further.
				dpTmp.m_arrShape.Remove(pShape);
				break;
			}
		}
	}

	

	/**
	 * Bulk delete on one page. Type 0 removes everything, type 1 removes shapes drawn by
	 * m_nUserIndex, type 2 removes everyone else's. Other types do nothing.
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
			// Iterating backwards lets RemoveAt delete without skipping the element that moves
			// into the freed slot.
			for(int i=pDrawPage.m_arrShape.GetSize()-1;i>=0;i--)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_nUserIndex==data.m_nUserIndex) pDrawPage.m_arrShape.RemoveAt(i);
			}
			break;
		}
		case 2:	// Others
		{
			// The same backward scan with the opposite test keeps only the given user's shapes.
			for(int i=pDrawPage.m_arrShape.GetSize()-1;i>=0;i--)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_nUserIndex!=data.m_nUserIndex) pDrawPage.m_arrShape.RemoveAt(i);
			}
			break;
		}
		}
	}

	/**
	 * Removes the first shape matching each listed index; indexes not found are ignored. The cost
	 * is the list length times the page size.
	 */
	public synchronized void OnEventDeleteDrawShapeList(IXGMsgData_cmdDeleteDrawShapeList data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		// m_arrShape here is a plain array of index strings, not shape objects.
		for(int iList=0;iList<data.m_arrShape.length;iList++)
		{
			String strIndex = data.m_arrShape[iList];
			for(int i=0;i<pDrawPage.m_arrShape.GetSize();i++)
			{
				IXGMsgElement_drawShape pDrawShape = pDrawPage.m_arrShape.GetAt(i);
				if(pDrawShape.m_strIndex.equals(strIndex))
				{
					// Break after the first match, so each listed index removes at most one shape.
					pDrawPage.m_arrShape.RemoveAt(i);
					break;
				}
			}
		}
	}

	/**
	 * Empties one page's shape list; the page itself stays.
	 */
	public synchronized void OnEventDeleteDrawShapeAll(IXGMsgData_cmdDeleteDrawShapeAll data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		pDrawPage.m_arrShape.RemoveAll();
	}

	/**
	 * Removes the page entry; the next FindDrawPage recreates it empty.
	 */
	public synchronized void OnEventDeleteDrawPage(IXGMsgData_cmdDeleteDrawPage data)
	{
		m_mapDrawPage.RemoveKey(data.m_strPage);
	}

	/**
	 * Applies another attendee's pointer to a page. Codes 1 (on) and 2 (move) update the pointer
	 * with this index, or add it after removing that user's older pointer. Code 3 (off) deletes it
	 * by index, and other codes are ignored.
	 */
	public synchronized void OnEventPointerEvent(IXGMsgData_cmdPointerEvent data)
	{
		IXGMsgElement_drawPage pDrawPage = FindDrawPage(data.m_strPage);
		if(pDrawPage==null) return;
		IXGMsgElement_drawShapePointer pPointer = data.m_shapePointer;
		// The code comes from m_nPointerEvent as set by the sender: 1 on begin, 2 on move, 3 on
		// finish.
		switch(pPointer.m_nPointerEvent)
		{
		case 1:	// On
		case 2:	// Move
		{
			// A pointer already on the page is updated in place, so each pointer index appears
			// once.
			IXGMsgElement_drawShape pDrawShape = pDrawPage.FindDrawShape(pPointer.m_strIndex);
			if(pDrawShape==null)
			{
				// A new pointer first removes any earlier pointer from the same user, so each user
				// shows at most one.
				pDrawPage.DeletePointer(pPointer.m_nUserIndex);
				pDrawPage.m_arrShape.Add(pPointer);
			}
			else
			{
				pDrawShape.Copy(pPointer);
			}
			break;
		}
		// Off removes the pointer by its own index, not by user.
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
	 * Clears one whiteboard page: the shape in progress is dropped and the page removed under
	 * m_lockDraw, then a delete-all is applied. The delete goes through FindDrawPage, which
	 * recreates the page, so the page ends up present and empty.
	 */
	public synchronized void OnEventClearWhiteboard(IXGMsgData_eventClearWhiteboard data)
	{
		// Type 0 means delete everything; the user index is filled in but type 0 does not use it.
		IXGMsgData_cmdDeleteDrawShapeEx dataDelete = new IXGMsgData_cmdDeleteDrawShapeEx();
		dataDelete.m_strPage = data.m_strPage;
		dataDelete.m_nUserIndex = m_nMyAttdIndex;
		dataDelete.m_nType = 0;
		synchronized(m_lockDraw)
		{
			m_shapeCurrent = null;
			m_mapDrawPage.RemoveKey(data.m_strPage);
		}
		// Runs after the lock block; FindDrawPage inside it creates the new empty page.
		OnEventDeleteDrawShapeEx(dataDelete);
	}
	
	/**
	 * Hook fired whenever the shape in progress is dropped without being sent.
	 */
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
	
	/**
	 * Stores the on-air flag in m_confInfo; no hook fires.
	 */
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
	 * Applies group-room changes in three steps. First, each listed known user gets its new room
	 * and updated fields, with the room before the update recorded; my own entries go first.
	 * Second, each user whose room changed fires a join or exit hook, then the diff and update
	 * hooks. Third, rooms flagged as modified copy order, title and service mode into
	 * m_arrGroupRoom, and my own room's mode is applied. OnGroupRoomInfoChanged fires once if
	 * anything changed.
	 */
	public synchronized void OnEventConfGroupChangedInfoList(IXGMsgData_eventConfGroupChangedList data)
	{
		// Despite its name, arrUserGroupRoomNew holds each user's room from before this event; the
		// next loop compares it with the new room.
		CPDWordArray arrUserGroupRoomNew = new CPDWordArray();
		// The "old" and "new" arrays receive the same live record for each user.
		CPParamArray<CMXGConfUserInfo> arrUserInfoOld = new CPParamArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		CPParamPtrArray<CMXGConfUserInfo> arrUserInfoNew = new CPParamPtrArray<CMXGConfUserInfo>(CMXGConfUserInfo.class);
		
		// Each entry describes one group room and the users moved into it.
		for(int i=0;i<data.m_arrList.GetSize();i++)
		{
			IXGMsgData_groupChangedInfo info = data.m_arrList.GetAt(i);
			if(info==null) continue;
			for(int j=0;j<info.m_arrUserChangedList.GetSize();j++)
			{
				IXGMsgData_ConfUserInfo infoUser = info.m_arrUserChangedList.GetAt(j);
				// Users not in the manager are skipped.
				CMXGConfUserInfo pConfUserInfo = FindConfUserInfo(infoUser.m_nAttdIndex);
				if(pConfUserInfo==null) continue;
				
				// My own entry is put at position 0, so self hooks fire before those for other
				// users.
				if(pConfUserInfo.m_nAttdIndex==GetMyAttdIndex())
				{
					// My room changes here, during the first step, so the room checks later in
					// this method use the new room.
					m_nMyGroupRoomIndex = info.m_nGroupRoomIndex;
					// The room is recorded before the assignment below, so the comparison in the
					// next loop finds the move.
					arrUserGroupRoomNew.InsertAt(0, pConfUserInfo.m_nGroupRoomIndex);
					arrUserInfoNew.InsertAt(0, pConfUserInfo);
					arrUserInfoOld.InsertAt(0, pConfUserInfo);
				}
				else
				{
					arrUserGroupRoomNew.Add(pConfUserInfo.m_nGroupRoomIndex);
					arrUserInfoNew.Add(pConfUserInfo);
					arrUserInfoOld.Add(pConfUserInfo);
				}
				
				// The room assignment comes before Update, so the record ends with the target room
				// of this entry.
				pConfUserInfo.m_nGroupRoomIndex = info.m_nGroupRoomIndex;
				// Update merges the server's user fields into the existing record.
				pConfUserInfo.Update(infoUser);
			}
		}
		
		// official come-in or exit-group
		boolean bUpdated = false;
		// Second step: join and exit hooks, then diff and update hooks, for each changed user.
		for(int i=0;i<arrUserInfoNew.GetSize();i++)
		{
			// Room before the event, as recorded in the first step.
			int nGroupRoomOld = arrUserGroupRoomNew.GetAt(i);
			CMXGConfUserInfo pUserOld = arrUserInfoOld.GetAt(i);
			CMXGConfUserInfo pUserNew = arrUserInfoNew.GetAt(i);
			// Users whose room stayed the same still get the diff and update hooks below, but no
			// join or exit hook.
			if(nGroupRoomOld!=pUserNew.m_nGroupRoomIndex)
			{
				bUpdated = true;
				// Moving to room 1 counts as leaving a group. Any other target counts as joining
				// one, including moving straight between two group rooms (for example 3 to 4).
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
			// Called for every listed user, room change or not.
			OnProcessConfUserInfoUpdated(pUserNew, pUserOld);
			OnConfUserInfoUpdated(pUserNew);
		}
		
		// group room info changed
		int nMyGroupRoomIndex = GetMyGroupRoomIndex();
		// Third step: copy modified room info into the fixed table of 14 rooms.
		for(int i=0;i<data.m_arrList.GetSize();i++)
		{
			IXGMsgData_groupChangedInfo pInfo = data.m_arrList.GetAt(i);
			// Entries without the modified flag only carried user moves.
			if(!pInfo.m_bGroupRoomInfoModified) continue;
			// The room index is used directly as the array position, so it must be from 0 to 13.
			IXGMsgData_groupChangedInfo pGroupRoom = m_arrGroupRoom.GetAt(pInfo.m_nGroupRoomIndex);
			pGroupRoom.m_nOrder = pInfo.m_nOrder;
			pGroupRoom.m_strTitle = pInfo.m_strTitle;
			pGroupRoom.m_serviceMode.Copy(pInfo.m_serviceMode);
			// A new mode for my own room is applied as the current service mode, with all its
			// hooks.
			if(nMyGroupRoomIndex==pInfo.m_nGroupRoomIndex) OnConfServiceModeChanged(pInfo.m_serviceMode);
			bUpdated = true;
		}

		// One change hook per event, however many users or rooms changed.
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
	
	/**
	 * Fetches all product policies with a 60-second timeout. On success it replaces the stored
	 * list; on failure the old list stays and the code is returned.
	 */
	public final synchronized int GetProductPolicyList()
	{
		IXGMsgData_response_getProductPolicyList dataRes = new IXGMsgData_response_getProductPolicyList();
		// A response-only request: the callee alone is sent, with no payload.
		int nReturn = this.InvokeResponseDataMessage("getProductPolicyList", dataRes, 1000*60);
		if(nReturn!=0) return nReturn;
		m_arrProductPolicy.Copy(dataRes.m_arrProductPolicy);
		return 0;
	}

	/**
	 * User lookup by index with a 60-second timeout.
	 */
	public final int GetUserInfo(IXGMsgData_Index dataRequest, IXGMsgData_UserInfo dataResponse)
	{
		return this.InvokeDataMessage("getUserInfo", dataRequest, dataResponse, 1000*60);
	}	

    /**
     * One-off lookup: connects with an empty user ID and no cancel event, runs the key exchange,
     * asks for the user by index, then logs out. A connect failure returns 18 after an alert; a
     * startup failure returns its code. A successful lookup returns the request's code after the
     * logout.
     */
    public final int GetUserInfoByID(String strServerIPAddr, int nServerPort, IXGMsgData_CryptoInfo cryptoInfo, String strSiteCode, String strUserId, IXGMsgData_UserInfo dataResponse, String strMessgeVersion)
    {
    	// With an empty user ID and no cancel event, this connect cannot be cancelled from
    	// outside.
    	if(!Connect("", strServerIPAddr, nServerPort, null))
    	{
            CPAPI.ALERT("Cannot connect to XGATEWAY SERVER");
    		return 18;
    	}
    	
    	// Uses the caller's crypto info and message version for the key exchange.
    	int nReturn = StartUp(cryptoInfo, strMessgeVersion, strSiteCode);
    	if(nReturn!=0)
    	{
    		Logout();
    		return nReturn;
    	}
    	
    	IXGMsgData_Index request = new IXGMsgData_Index();
        request.m_strIndex = strUserId;
		nReturn = GetUserInfo(request, dataResponse);
        // Logout runs whatever the lookup result, so the socket is closed after this method.
        Logout();
        return nReturn;
    }
    
	/**
	 * PID lookup with the socket's default timeout.
	 */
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
	 * Joins a conference. Media is destroyed and all conference state reset before the request, so
	 * a failed join leaves the client in the reset, not-joined state. The request has a 60-second
	 * timeout. On success the response is processed through OnEventConfJoinNow before this method
	 * returns.
	 */
	public int JoinConf(IXGMsgData_joinConf dataRequest, IXGMsgData_response_joinConf dataResponse)
	{
		// Media is stopped first so nothing is sent or received while the state is reset.
		DestroyAudio();
		
		DestroyVideo();
		
		// clear
		ResetConfInfo();
		
		// invoke to server
		int nReturn = this.InvokeDataMessage("joinConf", dataRequest, dataResponse, 1000*60);
		// Join processing runs synchronously in the caller's thread, only when the request
		// succeeded.
		if(nReturn==0) OnEventConfJoinNow(dataResponse);
		return nReturn;
	}

	/**
	 * Sends a rejection; the OnConfRejected hook fires whatever the server returned.
	 */
	public final int RejectConf(IXGMsgData_rejectConf dataRequest)
	{
		int nReturn = this.InvokeDataMessage("rejectConf", dataRequest);
		// The hook is not tied to the result code.
		OnConfRejected();
		return nReturn;
	}

	/**
	 * The no-argument exit also notifies the server.
	 */
	public int ExitConf()
	{
		return ExitConf(true);
	}

	/**
	 * Leaves the conference: marks it not joined, destroys media, sends exitConf when bInvoke is
	 * true, resets all conference state, and fires OnConfExited if a join had been in effect. The
	 * method is not synchronized; the state reset takes the lock itself.
	 */
	public int ExitConf(boolean bInvoke)
	{
		// The earlier value decides whether OnConfExited fires, so leaving twice notifies only
		// once.
		boolean bJoined = m_bJoined;

		// Cleared before media teardown so send and receive paths stop at once.
		m_bJoined = false;

		DestroyAudio();

		DestroyVideo();

		int nRet = 0;
		// With bInvoke false, as after an ejection, no request is sent and the result is 0.
		if(bInvoke) nRet = this.InvokeDataMessage("exitConf");

		// clear
		ResetConfInfo();

		// The hook runs after the reset, so it sees a cleared manager.
		if(bJoined) OnConfExited();
		return nRet;
	}

	public int CloseConf()
	{
		return CloseConf(true);
	}

	/**
	 * Closes the conference the same way ExitConf leaves it, but sends closeConf and notifies
	 * through OnConfRejected.
	 */
	public int CloseConf(boolean bInvoke)
	{
		boolean bJoined = m_bJoined;

		m_bJoined = false;

		DestroyAudio();

		DestroyVideo();

		int nRet = 0;
		// closeConf is sent only when bInvoke is true.
		if(bInvoke) nRet = this.InvokeDataMessage("closeConf");

		// clear
		ResetConfInfo();
		
		// The hook fires only if a join had been in effect.
		if(bJoined) OnConfRejected();
		return nRet;
	}

	/**
	 * Tells the server which media use RTC sessions; no local state changes.
	 */
	public int SetMyRTCInfo(boolean bUseAudioRTCSession, boolean bUseVideoRTCSession)
	{
		IXGMsgData_setMyRTCInfo data = new IXGMsgData_setMyRTCInfo();
		data.m_bUseAudioRTCSession = bUseAudioRTCSession;
		data.m_bUseVideoRTCSession = bUseVideoRTCSession;
		return this.InvokeDataMessage("setMyRTCInfo", data);
	}
	
	/**
	 * Sends a copy of my login record with the new name and save flag. The stored login record
	 * takes the new values only after the server accepted them.
	 */
	public int SetMyConfUserName(String strUserName, boolean bSaveToDB)
	{
		IXGMsgData_UserInfo request = new IXGMsgData_UserInfo();
		// Working on a copy keeps m_userLoginInfo unchanged if the request fails.
		request.Copy(m_userLoginInfo);
		request.m_strUserName = strUserName;
		request.m_bSaveToDB = bSaveToDB;
		
		int nReturn = this.InvokeDataMessage("setMyConfUserName", request);
		// On success the whole request, save flag included, is copied into the stored login user
		// record.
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
	
	/**
	 * The local password is updated only after the server accepted the change.
	 */
	public final int SetConfPassword(IXGMsgData_String dataRequest)
	{
		int nReturn = this.InvokeDataMessage("setConfPassword", dataRequest);
		if(nReturn==0) m_confInfo.m_strPassword = dataRequest.m_strValue;
		return nReturn;
	}

	public final int GetConfPassword(IXGMsgData_String dataResponse)
	{
		return this.InvokeResponseDataMessage("getConfPassword", dataResponse);
	}

//     --------------------------------------------------------------------------
//     ToDevice Command to Conference Server
//     --------------------------------------------------------------------------
//      Conference Control Command
    public final int IsConfAccessLocked( IXGMsgData_Boolean dataResponse )
    {
        // The following wrappers map one method to one server callee. Void invokes are used where
        // the server sends no reply, such as video selection.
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

    /**
     * Video selection is a one-way request; the video-selected events update m_confInfo later.
     */
    public final int SelectConfUserVideo( IXGMsgData_selectConfUserVideo dataRequest )
    {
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
        // Convenience form that builds the request from one flag.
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
        // Caption sending is one-way; OnEventConfMediaCaptionChanged updates the local caption
        // later.
        return InvokeVoidDataMessage("sendConfMediaCaption", dataRequest);
    }

    public final int OpenConfFile( IXGMsgData_openConfFile dataRequest )
    {
        return InvokeDataMessage("openConfFile", dataRequest);
    }

    /**
     * Moves the open file to another page. On success the local current page is updated and
     * neighbour prefetch starts without waiting for a server event. Example: from page 4, a
     * request for page 5 calls OnMoveConfFilePage(file, total, 4, 5).
     */
    public final synchronized int MoveConfFilePage( IXGMsgData_moveConfFilePage dataRequest )
    {
        // The old page is kept so the prefetch direction can be worked out.
        int		nPrevPageNo = m_nCurrentPage;

        int		nResult = InvokeVoidDataMessage("moveConfFilePage", dataRequest);

        // A failed request leaves the local page unchanged.
        if(nResult == 0)
        {
            m_nCurrentPage = dataRequest.m_nPageNo;

            // Uses the stored file index and page count, not values from the request.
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
        // The timeout argument -1 is forwarded to the socket as given.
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

        // Builds a mode change from the view mode and user string alone; every other service-mode
        // field keeps the request object's defaults.
        IXGMsgData_setConfServiceMode		dataRequest = new IXGMsgData_setConfServiceMode();
        IXGMsgData_response_setConfServiceMode	dataResponse = new IXGMsgData_response_setConfServiceMode();

        dataRequest.m_serviceMode.m_nViewMode = nServiceMode;
        dataRequest.m_serviceMode.m_strUserString = strUserString;
        // The server is told to apply the user string only when one was given, so an empty string
        // leaves the existing one in place.
        dataRequest.m_bApplyUserString = !CPString.IsEmpty(strUserString);

        return SetConfServiceMode(dataRequest, dataResponse);
    }

    /**
     * Not final, so subclasses can intercept every mode change, including those made by
     * SetDrawMode.
     */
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

    /**
     * The non-zero check and return 0 give the same value as returning the invoke result directly;
     * many wrappers below share this form.
     */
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

    /**
     * Sends a pan, tilt and zoom command for another user's camera. It needs master or presenter
     * right and a known user whose camera supports pan or tilt. Failing the rights or capability
     * check returns 19; an unknown user returns 68.
     */
    public final int MoveConfUserCamera(int nUserIndex, boolean bAbsolute, int nPan, int nTilt, int nZoom)
    {
        // 19: permission denied, 68: conference user not found
        if(!IsMasterRight() && !IsPresenterRight())
            return 19;

        // The attendee index is resolved so the command uses the record's own index.
        CMXGConfUserInfo	pUser = FindConfUserInfo(nUserIndex);

        if(pUser == null)
            return 68;

        // A camera with neither pan nor tilt is rejected even if it could zoom.
        if(!pUser.m_bEnablePan && !pUser.m_bEnableTilt)
            return 19;

        IXGMsgData_moveConfUserCamera	dataRequest = new IXGMsgData_moveConfUserCamera();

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

    /**
     * The rest of the wrappers send the request as given; none of them change local state.
     */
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

    /**
     * RecvRTCOffer and SendRTCAnswer below send to the same "sendRTCOffer" callee as SendRTCOffer.
     */
    public int SendRTCOffer(IXGMsgData_RTCOffer dataRequest, IXGMsgData_SDP dataResponse) {
        return InvokeDataMessage("sendRTCOffer", dataRequest, dataResponse);
    }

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
        // Only a presenter may change the draw mode; others get 19 and nothing is sent.
        if(!IsPresenterRight())
            return 19;

        IXGMsgData_setConfServiceMode		dataRequest = new IXGMsgData_setConfServiceMode();
        IXGMsgData_response_setConfServiceMode	dataResponse = new IXGMsgData_response_setConfServiceMode();

        // The request starts from the current mode, so only the draw flag and start page differ
        // from it.
        dataRequest.m_serviceMode.Copy(m_confInfo.m_serviceMode);
        dataRequest.m_serviceMode.m_bDrawMode = bDrawMode;
        // The start page flag is cleared in the request only; the local copy below keeps its
        // value.
        dataRequest.m_serviceMode.m_bStartPage = false;

        // Goes through the overridable SetConfServiceMode, so subclasses see this change too.
        int nResult = SetConfServiceMode(dataRequest, dataResponse);

        if(nResult != 0)
            return nResult;

        // After success the new draw flag is applied locally, without waiting for the server's
        // mode event, through OnConfServiceModeChanged and its hooks.
        IXGMsgData_ServiceMode	confServiceMode = (IXGMsgData_ServiceMode)m_confInfo.m_serviceMode.Copy();

        confServiceMode.m_bDrawMode = bDrawMode;

        OnConfServiceModeChanged(confServiceMode);

        return nResult;
    }


//      DrawShapeCommand
    public final int AddDrawShape( IXGMsgData_cmdAddDrawShape dataRequest )
    {
        // The shape is sent one way, and the local page is changed only when sending reports
        // success.
        int		nResult = InvokeVoidDataMessage("addDrawShape", dataRequest);

        if(nResult != 0)
            return nResult;

        // Adds the shape to the local page the same way a server add event would.
        OnEventAddDrawShape(dataRequest);

        return 0;
    }

    /**
     * Pointer events are only sent; the local page is updated by the drawing paths and by incoming
     * events.
     */
    public final int PointerEvent( IXGMsgData_cmdPointerEvent dataRequest )
    {
        int		nResult = InvokeVoidDataMessage("pointerEvent", dataRequest);

        if(nResult != 0)
            return nResult;

        return 0;
    }

    /**
     * Ends the shape in progress. A pointer gets a final off event (3) sent as a copy. Any shape
     * is then dropped and OnEventDrawCurrentShapeDeleted fires. Always returns 0, even when the
     * pointer send fails.
     */
    public final synchronized int FinishCurrentDrawShape()
    {
        // Read into a local first; the code below clears m_shapeCurrent.
        IXGMsgElement_drawShape			pShapeCurrent = m_shapeCurrent;

        if(pShapeCurrent != null && pShapeCurrent.IsPointer())
        {
            // 3: pointer event finished
            ((IXGMsgElement_drawShapePointer)pShapeCurrent).m_nPointerEvent = 3;

            // The off event uses the current draw page name at the moment of finishing.
            IXGMsgData_cmdPointerEvent		dataRequest = new IXGMsgData_cmdPointerEvent();
            IXGMsgElement_drawShapePointer	shapePointer = (IXGMsgElement_drawShapePointer)CopyCurrentDrawShape();

            dataRequest.m_strPage = m_strCurrentDrawPage;
            dataRequest.m_shapePointer = shapePointer;

            PointerEvent(dataRequest);
        }

        // The hook fires only when a shape was actually dropped.
        if(m_shapeCurrent != null)
        {
            m_shapeCurrent = null;

            OnEventDrawCurrentShapeDeleted();
        }

        return 0;
    }

    /**
     * Deletes my own shapes on the current draw page, first on the server, then locally through
     * the same handler a server event would use. Failure leaves the local page and the shape in
     * progress unchanged.
     */
    public final synchronized int DeleteMyDrawShapeAll()
    {
        IXGMsgData_cmdDeleteDrawShapeEx		dataRequest = new IXGMsgData_cmdDeleteDrawShapeEx();

        dataRequest.m_strPage = m_strCurrentDrawPage;
        dataRequest.m_nUserIndex = m_nMyAttdIndex;
        // 1: delete own shapes
        dataRequest.m_nType = 1;

        // The local page is changed only after the server accepted the delete.
        int	nResult = InvokeDataMessage("deleteDrawShapeEx", dataRequest);

        if(nResult != 0)
            return nResult;

        // The shape in progress is dropped without firing the deleted hook.
        m_shapeCurrent = null;

        OnEventDeleteDrawShapeEx(dataRequest);

        return 0;
    }

    /**
     * Deletes everyone else's shapes on the current draw page, then mirrors the change locally, in
     * the same order as DeleteMyDrawShapeAll.
     */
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

        m_shapeCurrent = null;

        OnEventDeleteDrawShapeEx(dataRequest);

        return 0;
    }



    /**
     * The address and organisation wrappers below return the invoke result; the non-zero check
     * gives the same value as returning it directly.
     */
    public final int RemoveAddressInfo(IXGMsgData_AddressInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeAddressInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ModifyUserAddress(
            IXGMsgData_AddressInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("modifyAddressInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Organization Manager
     ********************************************************************/
    public final int QueryOrgUserList(
            IXGMsgData_Keyword dataRequest,
            IXGMsgData_OrgUserList dataResponse) {
        // The response is decoded even on failure, so callers should check the code before reading
        // it.
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgUserList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserList(
            IXGMsgData_getOrgUserList dataRequest,
            IXGMsgData_response_getOrgUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgAddressList(
            IXGMsgData_getOrgAddressList dataRequest,
            IXGMsgData_response_getOrgAddressList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgAddressList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserInfo(IXGMsgData_IndexID dataRequest,
            IXGMsgData_OrgUserInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserInfoByPriority(IXGMsgData_ID dataRequest,
            IXGMsgData_OrgUserInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserInfoByPriority", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetOrgUserInfo(IXGMsgData_OrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddOrgUserInfo(IXGMsgData_OrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveOrgUserInfo(
            IXGMsgData_removeOrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int MoveOrgUserInfo(
            IXGMsgData_moveOrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("moveOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgDeptList(
            IXGMsgData_Keyword dataRequest, IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgDeptList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgDeptList(
            IXGMsgData_IndexKeyword dataRequest,
            IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgDeptList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgDeptInfo(IXGMsgData_Index dataRequest,
            IXGMsgData_OrgDeptInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgDeptInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetOrgDeptInfo(IXGMsgData_OrgDeptInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setOrgDeptInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddOrgDeptInfo(IXGMsgData_OrgDeptInfo dataRequest,
            IXGMsgData_Index dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addOrgDeptInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveOrgDeptInfo(
            IXGMsgData_removeOrgDeptInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeOrgDeptInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgUserTree(
            IXGMsgData_queryOrgTreeCondition dataRequest,
            IXGMsgData_OrgUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgUserTree", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgDeptTree(
            IXGMsgData_queryOrgTreeCondition dataRequest,
            IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgDeptTree", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Favorite Manager
     ********************************************************************/
    public final int AddFavorite(IXGMsgData_FavoriteInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addFavorite", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveFavorite(
            IXGMsgData_FavoriteInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeFavorite", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /**
     * The server expects a message even when there is nothing to send, so an empty IXGMsgData is
     * the payload.
     */
    public final int GetFavoriteList(IXGMsgData_FavoriteList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getFavoriteList", new IXGMsgData(),
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Web Manager
     ********************************************************************/
    public final int SendWebImage(IXGMsgData_ImageInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWebImage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWebURL(IXGMsgData_WebURLInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWebURL", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Broadcast Manager
     ********************************************************************/
    public final int SetMyConfUserOptionInfo(
            IXGMsgData_setMyConfUserOptionInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setMyConfUserOptionInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AskToTurnDevice(IXGMsgData_askToTurnDevice dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("askToTurnDevice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetConfVideoOn(IXGMsgData_setVideoOn dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setConfVideoOn", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int BroadcastOnAir(IXGMsgData_Boolean dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("broadcastOnAir", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetBroadcastVideoLayout(IXGMsgData_ConfVideoLayout dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setBroadcastVideoLayout", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ApplyBroadcastToOnAir(IXGMsgData_Boolean dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("applyBroadcastToOnAir", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ApplyBroadcastCaption(IXGMsgData_applyBroadcastCaption dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("applyBroadcastCaption", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * Waiting Room Manager
     ********************************************************************/

    public final int CheckIfUserCanJoinConf(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        // Waits up to 60 seconds, as the other waiting-room queries with timeouts do; there is no
        // response payload.
        nRetCode = InvokeDataMessage("checkIfUserCanJoinConf", dataRequest, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomIndex(IXGMsgData_String dataRequest, IXGMsgData_String dataResponse) {
        int nRetCode = 0;
        // The waiting-room lookups with a response use 60-second timeouts; the commands below use
        // the socket default.
        nRetCode = InvokeDataMessage("getWaitingRoomIndex", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetWaitingRoomState(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomState", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomState(IXGMsgData_String dataRequest, IXGMsgData_Integer dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomState", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddWaitingRoomNotice(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addWaitingRoomNotice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveWaitingRoomNotice(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeWaitingRoomNotice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomUser(IXGMsgData_WaitingRoomSettings dataRequest, IXGMsgData_WaitingRoomUser dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomUser", dataRequest, dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomUserList(IXGMsgData_String dataRequest, IXGMsgData_WaitingRoomUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomUserList", dataRequest, dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int EnterWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("enterWaitingRoom", dataRequest, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int LeaveWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("leaveWaitingRoom", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int KickOutOfWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("kickOutOfWaitingRoom", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    public final int SetWaitingRoomChatRule(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomChatRule", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomChatRule(IXGMsgData_String dataRequest, IXGMsgData_Integer dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomChatRule", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetWaitingRoomUserChatPermission(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomUserChatPermission", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWaitingRoomChat(IXGMsgData_WaitingRoomChat dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWaitingRoomChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int UploadWaitingRoomChatData(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("uploadWaitingRoomChatData", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int DownloadWaitingRoomChatData(IXGMsgData_WaitingRoomSettings dataRequest, IXGMsgData_String dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("downloadWaitingRoomChatData", dataRequest, dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int CancelWaitingRoomChat(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("cancelWaitingRoomChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWaitingRoomReadReceiptForChat(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWaitingRoomReadReceiptForChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * MSX device manager
     ********************************************************************/

    // Response user device info.
    public final int ResponseUserDeviceInfo(IXGMsgData_DeviceInfo dataRequest) {
        // These one-call wrappers follow the same pattern; none of them touch manager state.
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("responseUserDeviceInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * MSX help request manager
     ********************************************************************/
    // Send Help Request Message.
    public final int SendHelpRequestMessage(IXGMsgData_HelpRequestMessage dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendHelpRequestMessage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * MSX exit group user manager
     ********************************************************************/
    //Send exit group user.
    public final int ExitGroupUser(IXGMsgData_AttdIndex dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("exitGroupUser", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    // Set conference sub manager.
    public final int SetConfSubManager(IXGMsgData_ConfSubManager dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setConfSubManager", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int IsConfSubManager(IXGMsgData_ConfSubManager dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("isConfSubManager", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
     /********************************************************************
     * STT manager
     ********************************************************************/
    // Send setUILanguage
    public final int SetUILanguage(IXGMsgData_STTInfo dataRequest)  {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setUILanguage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * Draw Manager
     ********************************************************************/
    private static class DrawScalingInfo {
        /**
         * Both factors default to 1.0, the same value used when no entry exists, so a new entry
         * changes nothing until its fields are set.
         */
        public double fDrawScalingWidth = 1.0;
        public double fDrawScalingHeight = 1.0;
    }




    /**
     * Clears the current draw page on the server, then locally, and drops the shape in progress,
     * all only after the server accepted.
     */
    public final synchronized int DeleteDrawShapeAll() {
        int nRetCode = 0;
        IXGMsgData_cmdDeleteDrawShapeAll dataMessage = new IXGMsgData_cmdDeleteDrawShapeAll();
        dataMessage.m_strPage = m_strCurrentDrawPage;
        // The page is named by m_strCurrentDrawPage as set by the server's page events.
        nRetCode = InvokeDataMessage("deleteDrawShapeAll",
                dataMessage);
        if (nRetCode != 0)
            return nRetCode;
        m_shapeCurrent = null;
        OnEventDeleteDrawShapeAll(dataMessage);
        return 0;
    }



    /**
     * Undo and redo change nothing locally; the draw pages stay as they are until drawing events
     * arrive.
     */
    public final synchronized int UndoDraw() {
        int nRetCode = 0;
        IXGMsgData_cmdUndoDraw dataMessage = new IXGMsgData_cmdUndoDraw();
        dataMessage.m_strPage = m_strCurrentDrawPage;
        nRetCode = InvokeDataMessage("undoDraw", dataMessage);
        if (nRetCode != 0) {
            return nRetCode;
        }
        return 0;
    }

    public final synchronized int RedoDraw() {
        int nRetCode = 0;
        IXGMsgData_cmdRedoDraw dataMessage = new IXGMsgData_cmdRedoDraw();
        dataMessage.m_strPage = m_strCurrentDrawPage;
        nRetCode = InvokeDataMessage("redoDraw", dataMessage);
        if (nRetCode != 0) {
            return nRetCode;
        }
        return 0;
    }

    /********************************************************************
     * Address Book Manager
     ********************************************************************/
    public final int GetAddressList(IXGMsgData_response_getAddressList dataResponse) {
        // Response-only form: no filter is sent.
        return InvokeResponseDataMessage("getAddressList", dataResponse);
    }

    public final int GetAddressList(IXGMsgData_getAddressList dataRequest,
            IXGMsgData_response_getAddressList dataResponse) {
        return InvokeDataMessage("getAddressList", dataRequest, dataResponse);
    }

    public final int QueryAddressList(IXGMsgData_queryAddressList dataRequest,
            IXGMsgData_response_queryAddressList dataResponse) {
        return InvokeDataMessage("queryAddressList", dataRequest, dataResponse);
    }

    public final int AddAddressGroupInfo(IXGMsgData_AddressGroupInfo dataRequest) {
        return InvokeDataMessage("addAddressGroupInfo", dataRequest);
    }

    public final int AddAddressInfo(IXGMsgData_AddressInfo dataRequest) {
        return InvokeDataMessage("addAddressInfo", dataRequest);
    }

    /**********************************************************************
      Callbacks to be overridden in derived classes
     **********************************************************************/


    protected void OnAudioReceived(int idAudioChannel, CPPool poolAudio) {
    }

    /**
     * The default creation hooks report success, so CreateAudio and CreateVideo return true unless
     * a subclass overrides them.
     */
    protected boolean OnCreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate) {
        return true;
    }

    protected boolean OnCreateVideo(int nWidth, int nHeight) {
        return true;
    }

    /**
     * Default teardown hooks do nothing; subclasses release codecs and renderers here.
     */
    protected void OnDestroyAudio() {
    }

    protected void OnDestroyVideo() {
    }

    /**
     * Called only with non-empty frames, and only while joined.
     */
    protected void OnVideoReceived(int idVideoChannel, int nCodec, int nWidth, int nHeight,
            boolean bKeyFrame, CPPool poolVideo, IXGRTPVideoHeader_VIDEOLAYOUT layout) {
    }

    /**
     * Inner (non-static) holder of the last successful login: server address, port, crypto info,
     * request and response.
     */
    public class LoginInfo  {

        public String strServerIPAddr = null;
        public int nServerPort = 0;
        public  IXGMsgData_CryptoInfo cryptoInfo = null;
        public IXGMsgData_login dataRequest = null;
        public IXGMsgData_response_login dataResponse = null;

        /**
         * Starts out through Reset, so all fields are non-null and Login can Copy into them.
         */
        public LoginInfo() {
            Reset();
        }

        /**
         * Fresh, empty objects replace the old ones instead of being cleared, so earlier
         * references to them are no longer updated.
         */
        public void Reset() {
            strServerIPAddr = "";
            nServerPort = 0;
            cryptoInfo = new IXGMsgData_CryptoInfo();
            dataRequest = new IXGMsgData_login();
            dataResponse = new IXGMsgData_response_login();
        }

    }
}
