/*
 * Routes numbered events to registered handler objects. onUpdateState converts each incoming
 * payload into the bridge data type for its code, or reads current state from the app manager or
 * CXLBridgeAPI, and passes the result to callEvent. callEvent looks up the handlers for that code
 * and invokes each handler's public onUpdateState(int, Object) by reflection. Handlers are held in
 * a static map from event code to weak references, so registering does not keep an object alive,
 * and collected entries are pruned whenever a list is touched. Every access to the map
 * synchronizes on the map itself, and handlers run while that lock is held.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfBroadcastOnAirChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfInvited;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CXLEventManager {

	/**
	 * Maps each event code to its handlers, held as weak references. It is also the monitor that
	 * guards every read and write of the map and its lists.
	 */
	private static CPMap<Integer, ArrayList<WeakReference<Object>>> m_eventHandlerMap = new CPMap<Integer, ArrayList<WeakReference<Object>>>();

	/**
	 * Codes are grouped by range: 100s for connection, 1000s for conference, 3000s for user, 4000s
	 * for file, 7000s for the waiting room, 8000s for the group room and 9000 for STT.
	 * USER_INFO_CHANGED and FILE_IMAGE_DOWNLOAD have no case in onUpdateState, so passing them
	 * there returns without dispatch.
	 */
	public static class CXL_EVENT {

		//Conference events
		public static final int CONF_JOINED = 1000;
		public static final int CONF_EJECTED = 1001;
		public static final int CONF_CLOSED = 1002;
		public static final int CONF_VIEW_MODE_CHANGED = 1005;
		public static final int CONF_DRAW_MODE_CHANGED = 1006;
		public static final int CONF_WEB_URL_CHANGED = 1010;
		public static final int CONF_INVITED = 1015;
		public static final int CONF_VIDEO_LAYOUT_CHANGED = 1020;
		public static final int CONF_BROADCAST_ONAIR_CHANGED = 1021;
		public static final int CONF_LOCK_CHANGED = 1024;
		public static final int CONF_CLOSE_AFTER_FEW_MINUTE = 1025;
		
		public static final int CONF_SERVER_RECORDING_STOPPED = 1510;
		
		public static final int CONF_CHAT_MSG_ARRIVED = 1100;
		
		public static final int CONF_MIKE_CONTROL_REQUEST = 1500;
		public static final int CONF_SPEAKER_CONTROL_REQUEST = 1501;
		public static final int CONF_CAMERA_CONTROL_REQUEST = 1502;

		public static final int CONF_RECORDING_AGREEMENT_SHOW = 1520;
		public static final int CONF_RECORDING_AGREEMENT_DISMISS = 1521;
		
		public static final int CONF_SET_VIDEO_ON = 1600;

		//Connection events
		public static final int DISCONNECTED = 100;
		public static final int DUPLICATED_LOGIN = 102;
		public static final int RECONNECT_STARTED = 105;
		public static final int RECONNECT_SUCCEED = 106;
		public static final int RECONNECT_FAILED = 107;

		//User events
		public static final int USER_JOINED = 3000;
		public static final int USER_EXITED = 3001;
		public static final int USER_EJECTED = 3002;
		public static final int USER_MASTER_RIGHT_CHANGED = 3003;
		public static final int USER_PRESENTER_RIGHT_CHANGED = 3004;
		public static final int USER_SPEAKER_RIGHT_CHANGED = 3005;
		public static final int USER_MIKE_TURNED = 3006;
		public static final int USER_SPEAKER_TURNED = 3007;
		public static final int USER_CAMERA_TURNED = 3008;
		public static final int USER_NAME_CHANGED = 3009;
		public static final int USER_CHAT_ALLOWED_STATE_CHANGED = 3010;
		public static final int USER_ENABLE_DRAW_CHANGED = 3011;
		public static final int USER_RIGHT_REQUESTED = 3012;
		public static final int USER_RIGHT_REQUEST_CANCELED = 3013;

		public static final int USER_INFO_CHANGED = 3020;
		
		public static final int FILE_OPENED = 4000;
		public static final int FILE_PAGE_CHANGED = 4002;
		public static final int FILE_APPENDED = 4003;
		public static final int FILE_DELETED = 4004;
		public static final int FILE_UPDATED = 4005;
		
		public static final int FILE_CONVERT_FAILED = 4007;
		public static final int FILE_IMAGE_DOWNLOAD = 4008;
		
		public static final int WAITING_ROOM_CHAT_RECEIVED = 7000; 
		public static final int WAITING_ROOM_MOVE_REQUESTED = 7001;
		public static final int WAITING_ROOM_CHAT_RULE_CHANGED = 7002;
		public static final int WAITING_ROOM_KICKOUT = 7003;
		
		public static final int GROUP_ROOM_SELF_JOINED = 8000;
		public static final int GROUP_ROOM_SELF_EXITED = 8001;
		public static final int GROUP_ROOM_USER_JOINED = 8002;
		public static final int GROUP_ROOM_USER_EXITED = 8003;
		public static final int GROUP_ROOM_MSG_ARRIVED = 8004;
		public static final int GROUP_ROOM_TIMER_STARTED = 8005;
		public static final int GROUP_ROOM_TIMER_STOPPED = 8006;
		public static final int GROUP_ROOM_TIMER_ALRAM = 8007;
		
		public static final int STT_SEND_AUDIO_TEXT = 9000;
	}
	
	// Converts the raw event data into the bridge data type and dispatches it; unknown codes are dropped
	public static void onUpdateState(int nEventCode, final Object userData) {
		
		// data starts null, and cases that only break leave it null, so those events reach
		// handlers with null data. A code with no case hits default and returns before callEvent.
		Object data = null;
		switch(nEventCode)
		{
		case CXL_EVENT.USER_JOINED:
		case CXL_EVENT.USER_EXITED:
		case CXL_EVENT.USER_EJECTED:
		case CXL_EVENT.USER_SPEAKER_RIGHT_CHANGED:
		case CXL_EVENT.USER_MASTER_RIGHT_CHANGED:
		case CXL_EVENT.USER_PRESENTER_RIGHT_CHANGED:
		case CXL_EVENT.USER_MIKE_TURNED:
		case CXL_EVENT.USER_CAMERA_TURNED:
		case CXL_EVENT.USER_SPEAKER_TURNED:
		case CXL_EVENT.USER_NAME_CHANGED:
		case CXL_EVENT.USER_CHAT_ALLOWED_STATE_CHANGED:
		case CXL_EVENT.USER_ENABLE_DRAW_CHANGED:
			// Each cast throws ClassCastException when userData is not the type this code expects.
			// Nothing here catches it, so the exception reaches the caller and nothing is
			// dispatched.
			data = CXLDataConverter.ToConfUserInfo((IXGMsgData_ConfUserInfo)userData);
			break;
		case CXL_EVENT.FILE_OPENED:
			{
				// userData is ignored here: the info is rebuilt from the app manager's current
				// file. bDocument is true only for more than one page, so 12 pages gives true and
				// 1 page gives false.
				CXLBridgeData.ICXLMsgData_ConfFileInfo fileInfo = new CXLBridgeData.ICXLMsgData_ConfFileInfo();
				fileInfo.strIndex = CXLAppManager.theManager.GetCurrentFileIndex();
				fileInfo.nCurrentPage = CXLAppManager.theManager.GetCurrentFilePage();
				fileInfo.nTotalPageNum = CXLAppManager.theManager.GetCurrentFilePageNum();
				fileInfo.bDocument = fileInfo.nTotalPageNum > 1;
				data = fileInfo;
			}
			break;
		case CXL_EVENT.FILE_APPENDED:
		case CXL_EVENT.FILE_DELETED:
		case CXL_EVENT.FILE_UPDATED:
			data = CXLDataConverter.ToConfFileInfo((IXGMsgData_ConfFileInfo)userData);
			break;
		case CXL_EVENT.FILE_PAGE_CHANGED:
			// The payload is ignored, and handlers receive the current page as a boxed Integer.
			data = CXLAppManager.theManager.GetCurrentFilePage();
			break;
		case CXL_EVENT.CONF_WEB_URL_CHANGED:
			data = (String) userData;
			break;
		case CXL_EVENT.CONF_CHAT_MSG_ARRIVED:
			data = CXLDataConverter.ToChatMessage((IXGMsgData_ChatMessage)userData);
			break;
		case CXL_EVENT.CONF_BROADCAST_ONAIR_CHANGED:
			data = ((IXGMsgData_eventConfBroadcastOnAirChanged)userData).m_bBroadcastOnAir;
			break;
		case CXL_EVENT.STT_SEND_AUDIO_TEXT:
			data = CXLDataConverter.ToSTTInfo((IXGMsgData_STTInfo)userData);
			break;
		case CXL_EVENT.CONF_INVITED:
			// The gateway object is passed through as is, without conversion.
			data = (IXGMsgData_eventConfInvited)userData;
			break;		
		case CXL_EVENT.GROUP_ROOM_SELF_JOINED:
		case CXL_EVENT.GROUP_ROOM_SELF_EXITED:
		case CXL_EVENT.GROUP_ROOM_USER_JOINED:
		case CXL_EVENT.GROUP_ROOM_USER_EXITED:
			data = CXLDataConverter.ToConfUserInfo((IXGMsgData_ConfUserInfo)userData);
			break;
		case CXL_EVENT.GROUP_ROOM_TIMER_STARTED:
					// The unboxing cast requires an Integer. A null userData throws
					// NullPointerException, as do the boolean casts below.
					data = (int)userData;
			break;
		case CXL_EVENT.GROUP_ROOM_MSG_ARRIVED:
			data =(String)userData;
			break;
		case CXL_EVENT.GROUP_ROOM_TIMER_ALRAM:
			data = (String)userData;
			break;
		case CXL_EVENT.WAITING_ROOM_CHAT_RECEIVED:
			data = CXLDataConverter.ToChatMessage((IXGMsgData_WaitingRoomChat)userData);
			break;
		case CXL_EVENT.WAITING_ROOM_CHAT_RULE_CHANGED:
			data = ((IXGMsgData_WaitingRoomSettings)userData).m_nEnumOrBoolean;
			break;
		case CXL_EVENT.CONF_SET_VIDEO_ON:
			data = (boolean)userData;
			break;
		case CXL_EVENT.CONF_SPEAKER_CONTROL_REQUEST:
		case CXL_EVENT.CONF_CAMERA_CONTROL_REQUEST:
		case CXL_EVENT.CONF_MIKE_CONTROL_REQUEST:
			data = (boolean)userData;
			break;
		case CXL_EVENT.WAITING_ROOM_KICKOUT:
			data = ((IXGMsgData_WaitingRoomSettings)userData).m_strSubIndexOrId;
			break;
		case CXL_EVENT.CONF_VIEW_MODE_CHANGED:
			// The view and draw modes are read from CXLBridgeAPI's current state, and userData is
			// ignored.
			data = CXLBridgeAPI.getCurrentViewMode();	
			break;
		case CXL_EVENT.CONF_DRAW_MODE_CHANGED:
			data = CXLBridgeAPI.isCurrentDrawMode();
			break;
		case CXL_EVENT.CONF_CLOSE_AFTER_FEW_MINUTE:
			data = (String)userData;
			break;
		case CXL_EVENT.FILE_CONVERT_FAILED:
			break;
		case CXL_EVENT.USER_RIGHT_REQUESTED:
			{
				CXLBridgeData.ICXLMsgData_eventConfUserRight confUserRight = new CXLBridgeData.ICXLMsgData_eventConfUserRight();
				CMUPDATE_STATE.UserRightRequested evt = (CMUPDATE_STATE.UserRightRequested)userData;
				// The right bit number becomes a one-bit mask: nRightBit 3 gives nRight 8. Java
				// uses only the low five bits of the shift count, so 33 gives 2.
				confUserRight.nRight = 1 << evt.nRightBit;
				confUserRight.confUserInfo = CXLDataConverter.ToConfUserInfo(evt.userInfo);
				data = confUserRight;
			}
			break;
		case CXL_EVENT.USER_RIGHT_REQUEST_CANCELED:
			{
				CXLBridgeData.ICXLMsgData_eventConfUserRight confUserRight = new CXLBridgeData.ICXLMsgData_eventConfUserRight();
				CMUPDATE_STATE.UserRightRequestCanceled evt = (CMUPDATE_STATE.UserRightRequestCanceled)userData;
				// The payload has the same shape as for a request, so handlers can tell the two
				// apart only by event code.
				confUserRight.nRight = 1 << evt.nRightBit;
				confUserRight.confUserInfo = CXLDataConverter.ToConfUserInfo(evt.userInfo);
				data = confUserRight;
			}
			break;
		case CXL_EVENT.CONF_RECORDING_AGREEMENT_SHOW:
			break;
		case CXL_EVENT.CONF_RECORDING_AGREEMENT_DISMISS:
			break;
		case CXL_EVENT.CONF_VIDEO_LAYOUT_CHANGED:
			data = CXLDataConverter.ToVideoLayout((IXGMsgData_ConfVideoLayout)userData);
			break;
		case CXL_EVENT.CONF_JOINED:
		case CXL_EVENT.CONF_EJECTED:
		case CXL_EVENT.CONF_CLOSED:
		case CXL_EVENT.CONF_LOCK_CHANGED:
		case CXL_EVENT.CONF_SERVER_RECORDING_STOPPED:			
		case CXL_EVENT.GROUP_ROOM_TIMER_STOPPED:
		case CXL_EVENT.WAITING_ROOM_MOVE_REQUESTED:
		case CXL_EVENT.RECONNECT_STARTED:
		case CXL_EVENT.RECONNECT_SUCCEED:
		case CXL_EVENT.RECONNECT_FAILED:
		case CXL_EVENT.DISCONNECTED:
		case CXL_EVENT.DUPLICATED_LOGIN:
			// These events carry no payload, so data stays null.
			break;
		default:
			return;
		}
		
		callEvent(nEventCode, data);		
	}
	
	/**
	 * Drops entries whose referent has been collected. The index steps back after each removal
	 * because ArrayList shifts later entries down; without that, the next entry would be skipped.
	 * The method does no locking itself, and every caller here already holds the map's monitor.
	 */
	private static void clearWeakReference(ArrayList<WeakReference<Object>> arrEventHandler) {

		for(int i = 0 ; i < arrEventHandler.size(); i++) {
			if(arrEventHandler.get(i).get() == null) {
				arrEventHandler.remove(i);
				i --;
			}
		}
	}
	
	public static void addEventHandler(Object targetObject, int nEventCode) {

		synchronized(m_eventHandlerMap) {
			// The list is created on first registration for a code.
			ArrayList<WeakReference<Object>> arrEventHandler = m_eventHandlerMap.Lookup(nEventCode);			
			if(arrEventHandler == null) {
				arrEventHandler = new ArrayList<WeakReference<Object>>();
				m_eventHandlerMap.SetAt(nEventCode, arrEventHandler);
			}
			
			clearWeakReference(arrEventHandler);
			// Duplicates are not checked, so a target added twice for one code is called twice per
			// event. One removeEventHandler call drops every copy.
			arrEventHandler.add(new WeakReference<Object>(targetObject));
		}
	}

	public static void removeEventHandler(Object targetObject) {

		synchronized(m_eventHandlerMap) {
			// The keys are copied first, so removing an emptied code inside the loop does not
			// change the set being walked. The inner call re-enters the same monitor, which Java
			// allows.
			CPArray<Integer> keys = new CPArray<Integer>();
			m_eventHandlerMap.ToKeyArray(keys);
			
			for(int i = 0 ; i < keys.GetSize() ; i ++) {
				
				removeEventHandler(targetObject, keys.GetAt(i));
			}
		}
	}
	
	public static void removeEventHandler(Object targetObject, int nEventCode) {

		synchronized(m_eventHandlerMap) {
			ArrayList<WeakReference<Object>> arrEventHandler = m_eventHandlerMap.Lookup(nEventCode);			
			if(arrEventHandler == null) return;
						
			clearWeakReference(arrEventHandler);
			for(int i = 0 ; i < arrEventHandler.size(); i++) {
				// Matching uses identity, not equals, and steps the index back after a removal, as
				// clearWeakReference does.
				if(targetObject == arrEventHandler.get(i).get()) {
					arrEventHandler.remove(i);
					i--;
				}
			}
			
			// An emptied list is removed, so callEvent returns early for that code.
			if(arrEventHandler.size() == 0) {
				m_eventHandlerMap.RemoveKey(nEventCode);
			}
		}
	}
	
	public static void clearEventHandler() {

		synchronized(m_eventHandlerMap) {
			// Drops every code, so objects must register again to receive any event.
			m_eventHandlerMap.RemoveAll();
		}
	}
	
	// Handlers are invoked by reflection through their public onUpdateState(int, Object)
	public static void callEvent(final int nEventCode, final Object eventData){
		
		// Handlers run inside this lock, so other threads that add, remove or dispatch wait until
		// every handler returns. A handler on the same thread may still register or remove,
		// because monitors are reentrant.
		synchronized(m_eventHandlerMap) {
			
			ArrayList<WeakReference<Object>> arrEventHandler = m_eventHandlerMap.Lookup(nEventCode);
				
			if(arrEventHandler == null) return;
			
			clearWeakReference(arrEventHandler);
			// The loop walks a copy, so a handler that adds or removes handlers for this code does
			// not shift the entries being walked. Such changes apply from the next event.
			arrEventHandler = new ArrayList<WeakReference<Object>>(arrEventHandler);
			for(int i = 0 ; i < arrEventHandler.size() ; i ++) {
				
				final Object targetObject = arrEventHandler.get(i).get();
				
				if(targetObject != null) {
					
					Method method = null;
					try {
						// getMethod finds only public methods, inherited ones included, with
						// exactly (int, Object) parameters. A target without one is logged and
						// skipped.
						method = targetObject.getClass().getMethod("onUpdateState", Integer.TYPE, Object.class);
					} catch (SecurityException e1) {
						e1.printStackTrace();
					} catch (NoSuchMethodException e1) {
						e1.printStackTrace();
					}
					
					if(method == null) continue;
					
					try {
						// The event code is boxed for invoke. An exception thrown inside a handler
						// arrives wrapped in InvocationTargetException and is logged, and the loop
						// goes on to the next handler.
						method.invoke(targetObject, nEventCode, eventData);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
	}
}
