/*
 * Defines integer update codes, mostly grouped into numeric bands with inclusive start and end
 * bounds (system 100–199, menu 200–299, refresh 300–399, option 400–499, conference 1000–1999,
 * presence 2000–2999, user 3000–3999, file 4000–4999, draw 5000–5999, group 6000–6999), plus
 * standalone codes and three small payload holders. The static Is...Code predicates classify a
 * code only by testing whether it lies inside one band's bounds, so a receiver can route a code
 * without listing each value. A code's category therefore follows from its number, not from where
 * it is declared in the class.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.src.CMXGConfUserInfo;

public class CMUPDATE_STATE {
	/**
	 * Bounds are inclusive, so the system band holds 100 through 199; its codes are offsets from
	 * SYSTEM_CODE_START, and an offset above 99 would leave the band and stop IsSystemStateCode
	 * from matching.
	 */
	public final static int SYSTEM_CODE_START		= 100;
	public final static int SYSTEM_CODE_END			= 199;

	public final static int INIT								= 0;
	public final static int NORMAL								= 1;

	public final static int PROCESS_VISIBLE_UPDATING_POST		= 12;

	//시스템 상태코드 정의 
	public final static int DISCONNECTED									= SYSTEM_CODE_START + 0;
	public final static int CONF_SESSION_CLOSED							= SYSTEM_CODE_START + 1;
	public final static int DUPLICATED_LOGIN								= SYSTEM_CODE_START + 2;
	public final static int CONF_NOTI_TIMEOUT								= SYSTEM_CODE_START + 3;
	public final static int EVENT_LOG_MONITORED							= SYSTEM_CODE_START + 4;
	public final static int RECONNECT_STARTED								= SYSTEM_CODE_START + 5;
	public final static int RECONNECT_SUCCEED								= SYSTEM_CODE_START + 6;
	/**
	 * Resolves to 107, the highest system code defined here.
	 */
	public final static int RECONNECT_FAILED								= SYSTEM_CODE_START + 7;


	//////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 화면 갱신  코드
	public final static int REFRESH_CODE_START	= 300;
	/**
	 * Resolves to 300 and is the only code defined in the refresh band.
	 */
	public final static int REFRESH_UI			= REFRESH_CODE_START + 0;
	public final static int REFRESH_CODE_END	= 399;

	// 환경 설정 변경 
	public final static int OPTION_CODE_START	= 400;
	/**
	 * Resolves to 400 and is the only code defined in the option band.
	 */
	public final static int OPTION_CHANGED	= OPTION_CODE_START + 0;
	public final static int OPTION_CODE_END		= 499;

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 메뉴바 선택/변화 이벤트 
	public final static int MENU_CODE_START		= 200;
	/**
	 * This band has bounds but no codes declared in this class, and no predicate here tests it.
	 */
	public final static int MENU_CODE_END		= 299;


	/**
	 * The values 10, 11 and 12, like INIT and NORMAL, fall inside no band, so every Is...Code
	 * predicate returns false for them.
	 */
	public final static int SCREEN_DRAWING_RECT_CHANGED		= 10;
	public final static int SCREEN_DRAWING_SCALING_CHANGED	= 11;
	/**
	 * At 9000 this code is above every band, so no predicate matches it.
	 */
	public final static int STT_SEND_AUDIO_TEXT				= 9000;


	public final static int PRESENCE_CODE_START		= 2000;
	/**
	 * Presence codes run from 2000 to 2004.
	 */
	public final static int PRESENCE_STATE_CHANGED	= PRESENCE_CODE_START + 0;
	public final static int PRESENCE_SELF_STATE_CHANGED	= PRESENCE_CODE_START + 1;
	public final static int PRESENCE_REQUESTED		= PRESENCE_CODE_START + 2;
	public final static int PRESENCE_ACCEPTED		= PRESENCE_CODE_START + 3;
	public final static int PRESENCE_STATE_BROADCASTED		= PRESENCE_CODE_START + 4;
	public final static int PRESENCE_CODE_END		= 2999;

	// User related constants for Conference
	public final static int USER_CODE_START 		= 3000;
	/**
	 * User codes run from 3000 to 3014, then jump to 3020 and 3021; all stay inside 3000–3999, so
	 * IsUserStateCode matches each one.
	 */
	public final static int USER_JOINED 			= USER_CODE_START + 0;
	public final static int USER_EXITED 			= USER_CODE_START + 1;
	public final static int USER_EJECTED 			= USER_CODE_START + 2;
	public final static int USER_MASTER_RIGHT_CHANGED	= USER_CODE_START + 3;
	public final static int USER_PRESENTER_RIGHT_CHANGED	= USER_CODE_START + 4;
	public final static int USER_SPEAKER_RIGHT_CHANGED	= USER_CODE_START + 5;
	public final static int USER_MIKE_TURNED		= USER_CODE_START + 6;
	public final static int USER_SPEAKER_TURNED		= USER_CODE_START + 7;
	public final static int USER_CAMERA_TURNED		= USER_CODE_START + 8;
	public final static int USER_NAME_CHANGED		= USER_CODE_START + 9;
	public final static int USER_CHAT_ALLOWED_STATE_CHANGED		= USER_CODE_START + 10;
	public final static int USER_ENABLE_DRAW_CHANGED= USER_CODE_START + 11;
	public final static int USER_RIGHT_REQUESTED	= USER_CODE_START + 12;			// 사용자 누구에 의해서 발생 했는지, 어떤 권리를 주장했는지, 사용자 정보에 대해서... 
	public final static int USER_RIGHT_REQUEST_CANCELED	= USER_CODE_START + 13;			// 사용자 누구에 의해서 발생 했는지, 어떤 권리를 주장했는지, 사용자 정보에 대해서... 
	public final static int USER_RIGHT_REQUEST_RESULT = USER_CODE_START + 14;			// 권리 Request를 처리한 결과에 대해서, 


	/**
	 * Offset 20 gives 3020, leaving 3015–3019 unassigned.
	 */
	public final static int USER_INFO_CHANGED		= USER_CODE_START + 20;	
	public final static int USER_INFO_LIST_CHANGED	= USER_CODE_START + 21;	

	public final static int USER_CODE_END 			= 3999;

	// File related constants for Conference
	public final static int FILE_CODE_START 		= 4000;
	/**
	 * File codes run from 4000 to 4008.
	 */
	public final static int FILE_OPENED 			= FILE_CODE_START + 0;
	public final static int FILE_CLOSED 			= FILE_CODE_START + 1;
	public final static int FILE_PAGE_CHANGED 		= FILE_CODE_START + 2;
	public final static int FILE_APPENDED 			= FILE_CODE_START + 3;
	public final static int FILE_DELETED 			= FILE_CODE_START + 4;
	public final static int FILE_UPDATED			= FILE_CODE_START + 5;
	public final static int FILE_PAGE_DOWNLOADED	= FILE_CODE_START + 6;
	public final static int FILE_CONVERT_FAILED		= FILE_CODE_START + 7;
	public final static int FILE_APPENDED_SUCCESS	= FILE_CODE_START + 8;
	public final static int FILE_CODE_END 			= 4999;

	public final static int DRAW_CODE_START 		= 5000;
	public final static int	DRAW_ADD_DRAW_SHAPE 				= DRAW_CODE_START + 0;
	public final static int DRAW_ADD_DRAW_SHAPE_LIST 			= DRAW_CODE_START + 1;
	public final static int DRAW_ADD_DRAW_SHAPE_ALL 			= DRAW_CODE_START + 2;
	public final static int DRAW_DELETE_DRAW_SHAPE 				= DRAW_CODE_START + 3;
	public final static int DRAW_DELETE_DRAW_SHAPE_EX 			= DRAW_CODE_START + 4;
	public final static int DRAW_DELETE_DRAW_SHAPE_LIST 		= DRAW_CODE_START + 5;
	public final static int DRAW_DELETE_DRAW_SHAPE_ALL			= DRAW_CODE_START + 6;
	public final static int DRAW_DELETE_DRAW_PAGE				= DRAW_CODE_START + 7;
	public final static int DRAW_POINTER_EVENT					= DRAW_CODE_START + 8;
	/**
	 * Resolves to 5009, the one draw code that IsRenderingDrawStateCode excludes.
	 */
	public final static int DRAW_SYNC_DRAW_VIEW					= DRAW_CODE_START + 9;
	public final static int DRAW_CURRENT_SHAPE_DELETED			= DRAW_CODE_START + 10;
	public final static int DRAW_CODE_END 			= 5999;

	public final static int GROUP_CODE_START 		= 6000;
	/**
	 * Group codes run from 6000 to 6002.
	 */
	public final static int GROUP_DEVICE_TURNED			= GROUP_CODE_START + 0;
	public final static int GROUP_SPEAKER_RIGHT_ASSIGNED	= GROUP_CODE_START + 1;
	public final static int GROUP_SPEAKER_RIGHT_RELEASED	= GROUP_CODE_START + 2;
	public final static int GROUP_CODE_END 		= 6999;

	/**
	 * 대기실과 관련된 업데이트 코드 정의 
	 */
	public final static int WAITING_ROOM_CHAT_RECEIVED		= 7000;
	/**
	 * The waiting-room codes 7000–7003 are literal values with no start or end constants, and no
	 * predicate here covers them.
	 */
	public final static int WAITING_ROOM_MOVE_REQUESTED		= 7001;
	public final static int WAITING_ROOM_CHAT_RULE_CHANGED		= 7002;
	public final static int WAITING_ROOM_KICKOUT		= 7003;

	/**
	 * 조직방과 그룹 방과 관련된 업데이트 코드 정의
	 */
	public final static int GROUP_ROOM_SELF_JOINED			= 8000;
	/**
	 * The group-room codes 8000–8007 are also literals without band bounds, so no predicate
	 * matches them.
	 */
	public final static int GROUP_ROOM_SELF_EXITED			= 8001;
	public final static int GROUP_ROOM_USER_JOINED			= 8002;
	public final static int GROUP_ROOM_USER_EXITED			= 8003;
	public final static int GROUP_ROOM_MSG_ARRIVED			= 8004;
	public final static int GROUP_ROOM_TIMER_STARTED		= 8005;
	public final static int GROUP_ROOM_TIMER_STOPPED		= 8006;
	public final static int GROUP_ROOM_TIMER_ALRAM			= 8007;

	/**
	 * 1600 and 1601 lie inside 1000–1999, so IsConfStateCode returns true for them even though
	 * they are declared apart from the conference group.
	 */
	public final static int SET_VIDEO_ON					= 1600;
	public final static int MUTE_AUDIO_INPUT				= 1601;
	

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 회의 상태 코드

	public final static int CONF_CODE_START			= 1000;
	/**
	 * Conference codes run from 1000 to 1013 and resume at 1015.
	 */
	public final static int CONF_JOINED				= CONF_CODE_START + 0;
	public final static int CONF_EJECTED				= CONF_CODE_START + 1;
	public final static int CONF_CLOSED				= CONF_CODE_START + 2;
	public final static int CONF_INFO_CHANGED			= CONF_CODE_START + 3;
	public final static int CONF_SERVICE_MODE_CHANGED	= CONF_CODE_START + 4;
	public final static int CONF_VIEW_MODE_CHANGED		= CONF_CODE_START + 5;
	public final static int CONF_DRAW_MODE_CHANGED		= CONF_CODE_START + 6;
	public final static int CONF_CLEAR_WHITEBOARD_IMAGE	= CONF_CODE_START + 7;
	public final static int CONF_CLEAR_WHITEBOARD		= CONF_CODE_START + 8;
	public final static int CONF_NAVIGATION_MODE_CHANGED= CONF_CODE_START + 9;
	public final static int CONF_WEB_URL_CHANGED		= CONF_CODE_START + 10;
	public final static int CONF_WEB_IMAGE_CHANGED		= CONF_CODE_START + 11;
	public final static int CONF_WHITEBOARD_IMAGE_CHANGED	= CONF_CODE_START + 12;
	public final static int CONF_MEDIA_CAPTION_CHANGED	= CONF_CODE_START + 13;
	/**
	 * These literal values (1510, 1520, 1521) still lie inside the conference band, so
	 * IsConfStateCode matches them.
	 */
	public final static int CONF_SERVER_RECORDING_STOPPED	= 1510;
	public final static int CONF_RECORDING_AGREEMENT_SHOW	= 1520;
	public final static int CONF_RECORDING_AGREEMENT_DISMISS	= 1521;

	/**
	 * Offset 15 gives 1015; 1014 is left unassigned.
	 */
	public final static int	CONF_INVITED						= CONF_CODE_START + 15;
	public final static int	CONF_INVITATION_CALLING				= CONF_CODE_START + 16;
	public final static int	CONF_INVITATION_ACCEPTED			= CONF_CODE_START + 17;
	public final static int	CONF_INVITATION_ENDED				= CONF_CODE_START + 18;
	public final static int	CONF_INVITATION_WAITING_INFO_CHANGED= CONF_CODE_START + 19;
	public final static int	CONF_VIDEO_LAYOUT_CHANGED			= CONF_CODE_START + 20;
	public final static int	CONF_BROADCAST_ONAIR_CHANGED		= CONF_CODE_START + 21;
	public final static int CONF_MULTI_MONITOR_VIDEO_ENABLED	= CONF_CODE_START + 22;
	public final static int CONF_MULTI_MONITOR_VIDEO_DISABLED	= CONF_CODE_START + 23;
	public final static int CONF_LOCK_CHANGED					= CONF_CODE_START + 24;
	public final static int CONF_CLOSE_AFTER_FEW_MINUTE			= CONF_CODE_START + 25;
	public final static int CONF_VIDEO_STILL_IMAGE_REQUESTED	= CONF_CODE_START + 26;
	public final static int CONF_CODE_END							= 1999;

	/**
	 * 1500–1502, like the chat code 1100 below, fall within the conference band and are classified
	 * as conference codes.
	 */
	public final static int CONF_MIKE_CONTROL_REQUEST	= 1500;
	public final static int CONF_SPEAKER_CONTROL_REQUEST	= 1501;
	public final static int CONF_CAMERA_CONTROL_REQUEST	= 1502;

	
	// 채팅 이벤트
	public final static int CONF_CHAT_MSG_ARRIVED	= 1100;

	/**
	 * Holds the payload for a right request: the user information and a right value, both set once
	 * by the only constructor, so the -1 default is always replaced.
	 */
	public static class UserRightRequested {
		public CMXGConfUserInfo userInfo = null; 
		public int nRightBit = -1; 

		public UserRightRequested(CMXGConfUserInfo _userInfo, int _nRightBit) {
			// Stores the object returned by Copy(), cast back to CMXGConfUserInfo, not the passed
			// reference; a null _userInfo throws NullPointerException here.
			userInfo = (CMXGConfUserInfo) _userInfo.Copy();
			nRightBit = _nRightBit;
		}  
	}


	/**
	 * Same shape and constructor behaviour as UserRightRequested, used to carry the user and right
	 * value of a cancelled request.
	 */
	public static class UserRightRequestCanceled {
		public CMXGConfUserInfo userInfo = null; 
		public int nRightBit = -1; 

		public UserRightRequestCanceled(CMXGConfUserInfo _userInfo, int _nRightBit) {
			userInfo = (CMXGConfUserInfo) _userInfo.Copy();
			nRightBit = _nRightBit;
		}  
	}

	/**
	 * Carries a file index string and a page number, stored exactly as passed, with no null or
	 * range check.
	 */
	public static class FilePageDownloaded {
		public String strFileIndex = "";
		public int nPage = 0;
		
		public FilePageDownloaded(String _strFileIndex, int _nPage){
			strFileIndex = _strFileIndex;
			nPage = _nPage;
		}
	}


	/**
	 * Both bounds are inclusive: 1000 and 1999 return true, 999 and 2000 return false.
	 */
	public static boolean IsConfStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.CONF_CODE_START) &&
				(uCode <= CMUPDATE_STATE.CONF_CODE_END)); 
	}

	/**
	 * For example, 3021 returns true and 4000 returns false.
	 */
	public static boolean IsUserStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.USER_CODE_START) &&
				(uCode <= CMUPDATE_STATE.USER_CODE_END)); 
	}

	/**
	 * For example, 4008 returns true and 3999 returns false.
	 */
	public static boolean IsFileStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.FILE_CODE_START) &&
				(uCode <= CMUPDATE_STATE.FILE_CODE_END)); 
	}

	/**
	 * Like IsDrawStateCode but rejects DRAW_SYNC_DRAW_VIEW: 5009 returns false, while 5008 and
	 * 5010 return true.
	 */
	public static boolean IsRenderingDrawStateCode(int uCode){
		return (   (CMUPDATE_STATE.DRAW_SYNC_DRAW_VIEW != uCode) 
				&& (uCode >= CMUPDATE_STATE.DRAW_CODE_START)
				&& (uCode <= CMUPDATE_STATE.DRAW_CODE_END)
				); 
	}


	/**
	 * Matches the whole draw band, including 5009, which IsRenderingDrawStateCode rejects.
	 */
	public static boolean IsDrawStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.DRAW_CODE_START) &&
				(uCode <= CMUPDATE_STATE.DRAW_CODE_END)); 
	}

	/**
	 * For example, 6002 returns true and 7000 returns false.
	 */
	public static boolean IsGroupStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.GROUP_CODE_START) &&
				(uCode <= CMUPDATE_STATE.GROUP_CODE_END)); 
	}

	/**
	 * For example, 2004 returns true and 1999 returns false.
	 */
	public static boolean IsPresenceStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.PRESENCE_CODE_START) &&
				(uCode <= CMUPDATE_STATE.PRESENCE_CODE_END)); 
	}


	/**
	 * For example, 100 and 199 return true, while 99 and 200 return false.
	 */
	public static boolean IsSystemStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.SYSTEM_CODE_START) &&
				(uCode <= CMUPDATE_STATE.SYSTEM_CODE_END)); 
	}

	/**
	 * For example, 300 returns true and 400 returns false.
	 */
	public static boolean IsRefreshStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.REFRESH_CODE_START) &&
				(uCode <= CMUPDATE_STATE.REFRESH_CODE_END)); 
	}

	/**
	 * For example, 400 returns true and 500 returns false.
	 */
	public static boolean IsOptionStateCode(int uCode){
		return ((uCode >= CMUPDATE_STATE.OPTION_CODE_START) &&
				(uCode <= CMUPDATE_STATE.OPTION_CODE_END)); 
	}

}
