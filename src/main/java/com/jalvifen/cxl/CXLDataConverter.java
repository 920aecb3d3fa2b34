/*
 * Static mappers that copy gateway message records (the IXG types) into the bridge records (the
 * ICXL types), plus one mapper that turns an outgoing chat message back into a gateway record.
 * Each method creates a new target object and copies fields one by one. A few fields are
 * re-encoded on the way: call states are renumbered, gateway attendees and address entries become
 * room users with an ID built from the call number, and timestamps move between UTC
 * "yyyyMMddHHmmss" text and epoch milliseconds stored as decimal strings. The methods share no
 * state, so they can be called in any order. Any field a mapper does not set keeps the default of
 * the newly created target object.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ChatMessage;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfFileInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfUserInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_ConfVideoLayout;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_STTInfo;
import com.jalvifen.cxl.CXLBridgeData.ICXLMsgData_WaitingChatMessage;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSimpleInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfTargetUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgAddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CXLDataConverter {
	
	/**
	 * Copies the fields that every conference record carries. The full-info overload reuses this
	 * method, so a field added here also reaches that path, while bRecording stays at the new
	 * object's default.
	 */
	public static ICXLMsgData_ConfInfo ToConfInfo(IXGMsgData_ConfSimpleInfo p_simpleConfInfo)
	{
		ICXLMsgData_ConfInfo confInfo = new ICXLMsgData_ConfInfo();
		
		confInfo.strTitle = p_simpleConfInfo.m_strTitle;
		confInfo.strRoomNo = p_simpleConfInfo.m_strRoomNo;
		confInfo.strPincode = p_simpleConfInfo.m_strPinCode;
		
		confInfo.bFreeConf = p_simpleConfInfo.m_bFreeConf;
		confInfo.strCreatorID = p_simpleConfInfo.m_strCreatorID;
		confInfo.bUserAccess = p_simpleConfInfo.m_bUserAccess;
		confInfo.bBroadcastOnAir = p_simpleConfInfo.m_bBroadcastOnAir;
		confInfo.strCreatorName = p_simpleConfInfo.m_strCreatorName;
		
		return confInfo;
	}

	/**
	 * The cast in the next call is what selects the simple-info overload; without it, Java would
	 * resolve the call to this same method and it would recurse without end.
	 */
	public static ICXLMsgData_ConfInfo ToConfInfo(IXGMsgData_ConfInfo p_confInfo)
	{
		// the fields a simple info holds, then the recording state that only the full info has
		ICXLMsgData_ConfInfo confInfo = ToConfInfo((IXGMsgData_ConfSimpleInfo) p_confInfo);
		confInfo.bRecording = p_confInfo.m_bRecording;
		
		return confInfo;
	}
	
	/**
	 * The agent type is copied first and is then forced to room user for gateway attendees. That
	 * final value decides whether the device and routing fields are copied, so the attendance
	 * check must stay ahead of the room-user block.
	 */
	public static ICXLMsgData_ConfUserInfo ToConfUserInfo(IXGMsgData_ConfUserInfo p_user)
	{
		ICXLMsgData_ConfUserInfo user = new ICXLMsgData_ConfUserInfo();
		
		user.nGroupRoomIndex = p_user.m_nGroupRoomIndex;
		
		user.strName = p_user.m_strName;
		user.strID = p_user.m_strID;
		user.bCreator = p_user.m_bCreator;
		user.nState = p_user.m_nState;
		user.nUserAgentType = p_user.m_nUserAgentType;
		if(p_user.m_nAttendType == 1) { // ATTENCE_TYPE_GATEWAY
			user.nUserAgentType = 4; // AGENT_TYPE_ROOM_USER
		}
		
		user.strGroup = p_user.m_strDept;
		user.strPosition = p_user.m_strLevel;
		
		// Rooming user일 경우
		if(user.nUserAgentType == 4) { // AGENT_TYPE_ROOM_USER
			user.strDeviceName = p_user.m_strDeviceName;
			user.bEnableRouting = p_user.m_bEnableRouting;
			user.strRoutingIPAddr = p_user.m_strRoutingIPAddr;
			user.nCallProtocol = p_user.m_nCallProtocol;
			user.nCallVideoRes = p_user.m_nCallVideoRes;
			user.strCallNumber = p_user.m_strCallNumber;
		}
		
		// Every value other than 100 and 200, including states this code does not know, ends up as
		// 2 (call on).
		if(p_user.m_nCallState == 100) { // CALL_OFF
			user.nCallState = 0; // CALL_OFF
		} else if(p_user.m_nCallState == 200) { // CALL_REQ
			user.nCallState = 1; // CALL_REQ
		} else {
			user.nCallState = 2; // CALL_ON 
		}
		
		user.nRight = p_user.m_nRight;
		// A negative attendance index marks a listener, so -1 gives true and 0 gives false.
		user.bListener = p_user.m_nAttdIndex < 0 ? true : false;
		user.nCameraState = p_user.m_bVideoInstalled == false ? 1 : 0; // NOTINSTALLED : NORMAL
		user.nChatAllowedState = p_user.m_nChatAllowedState;
		user.bEnableToDraw = p_user.m_bEnableToDraw;
		
		return user;
	}
	
	/**
	 * Only identity, agent type, department, class and favorite are set; every call, routing and
	 * conference field keeps its default.
	 */
	public static ICXLMsgData_ConfUserInfo ToConfUserInfo(IXGMsgData_OrgUserInfo p_user)
	{
		ICXLMsgData_ConfUserInfo user = new ICXLMsgData_ConfUserInfo();
		
		user.strName = p_user.m_strName;
		user.strID = p_user.m_strUserId;
		user.nUserAgentType = p_user.m_nUserAgentType;
		
		user.strGroup = p_user.m_strDeptName;
		user.strPosition = p_user.m_strClassName;
		
		user.bFavorite = p_user.m_bFavorite;
		
		return user;
	}
	
	/**
	 * The address entry has no user ID of its own, so the result is always a room user whose ID is
	 * built from the call number.
	 */
	public static ICXLMsgData_ConfUserInfo ToConfUserInfo(IXGMsgData_OrgAddressInfo p_address)
	{
		ICXLMsgData_ConfUserInfo user = new ICXLMsgData_ConfUserInfo();

		user.nUserAgentType = 4; // AGENT_TYPE_ROOM_USER;
		
		user.strDeviceName = p_address.m_strAddressName;
		user.bEnableRouting = p_address.m_bEnableRouting;
		user.strRoutingIPAddr = p_address.m_strRoutingIPAddr;
		user.nCallProtocol = p_address.m_nCallProtocol;
		user.nCallVideoRes = p_address.m_nCallVideoRes;
		user.strCallNumber = p_address.m_strCallNumber;
		
		user.bFavorite = p_address.m_bFavorite;
		
		// key를 rout IP와 번호를 조합해서 만들어 준다. (중복을 고려하여...)
		if(user.bEnableRouting) {
			// With routing enabled, call number 1000 gives "1000[1000]@" followed by the routing
			// IP, and without routing it gives "1000[1000]". The same number behind two different
			// routing IPs therefore yields two distinct IDs. A null call number is formatted as
			// the text null.
			user.strID = String.format("%s[%s]@%s", user.strCallNumber, user.strCallNumber, user.strRoutingIPAddr); 
		} else {
			user.strID = String.format("%s[%s]", user.strCallNumber, user.strCallNumber);
		}
		
		return user;
	}
	
	/**
	 * Uses the same room-user ID scheme as the address-entry overload when m_nType is 1. For any
	 * other type it copies the user ID and name instead, and nUserAgentType keeps its default.
	 */
	public static ICXLMsgData_ConfUserInfo ToConfUserInfo(IXGMsgData_AddressInfo p_address)
	{
		ICXLMsgData_ConfUserInfo user = new ICXLMsgData_ConfUserInfo();

		// 1 - Room(DeviceName, routinginfo), otherwise USER(ID,Name)
		if(p_address.m_nType == 1) {
			user.nUserAgentType = 4; // AGENT_TYPE_ROOM_USER
		}
		
		if(p_address.m_nType == 1) {
			user.strDeviceName = p_address.m_strUserName;
			user.bEnableRouting = p_address.m_bEnableRouting;
			user.strRoutingIPAddr = p_address.m_strRoutingIPAddr;
			user.nCallProtocol = p_address.m_nCallProtocol;
			user.nCallVideoRes = p_address.m_nCallVideoRes;
			user.strCallNumber = p_address.m_strCallNumber;
			
			// key를 rout IP와 번호를 조합해서 만들어 준다. (중복을 고려하여...)
			if(user.bEnableRouting) {
				user.strID = String.format("%s[%s]@%s", user.strCallNumber, user.strCallNumber, user.strRoutingIPAddr); 
			} else {
				user.strID = String.format("%s[%s]", user.strCallNumber, user.strCallNumber);
			}
			
		} else {
			user.strID = p_address.m_strUserId;
			user.strName = p_address.m_strName;
		}
		
		user.bFavorite = p_address.m_bFavorite;
		
		return user;
	}
	
	public static ICXLMsgData_ConfUserInfo ToConfUserInfo(IXGMsgData_ConfTargetUserInfo p_user)
	{
		ICXLMsgData_ConfUserInfo user = new ICXLMsgData_ConfUserInfo();
		
		user.strID = p_user.m_strAttendID;
		user.strName = p_user.m_strAttendName;
		
		return user;
	}
	
	/**
	 * For original files the upload date is taken from the work date, and for other files from the
	 * upload date. Whichever text is chosen is then replaced by its epoch-millisecond value.
	 */
	public static ICXLMsgData_ConfFileInfo ToConfFileInfo(IXGMsgData_ConfFileInfo fileInfo)
	{
		ICXLMsgData_ConfFileInfo newFileInfo = new ICXLMsgData_ConfFileInfo();
		
		newFileInfo.nGroupRoomIndex = fileInfo.m_nGroupRoomIndex;
		
		newFileInfo.strIndex = fileInfo.m_strIndex;
		newFileInfo.strTitle = fileInfo.m_strTitle;
		
		newFileInfo.strPresName = fileInfo.m_strPresName;
		newFileInfo.strRegUserId = fileInfo.m_strRegUserId;
		if(fileInfo.m_bOriginalFile){
			newFileInfo.strUploadDate = fileInfo.m_strWorkDate;
		}else {
			newFileInfo.strUploadDate = fileInfo.m_strUploadDate;
		}
		newFileInfo.bOriginal = fileInfo.m_bOriginalFile;
		
		SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss");
		parser.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			// The text is parsed as UTC, and the stored result is the millisecond count written as
			// a decimal string. Text that fails to parse, including an empty string, leaves an
			// empty string here rather than the raw date.
			newFileInfo.strUploadDate = String.valueOf(parser.parse(newFileInfo.strUploadDate).getTime());
		} catch (ParseException e) {
			newFileInfo.strUploadDate = "";
		}
		
		newFileInfo.nFileSize = fileInfo.m_nFileSize;
		// The extension is upper-cased, so an extension pdf is stored as PDF.
		newFileInfo.strFileExtension = CPUtil.GetFileExtension(fileInfo.m_strFileName).toUpperCase();
		
		// 총페이지수가 1이상이면  문서로..
		newFileInfo.bDocument = (fileInfo.m_nTotalPageNum >= 1 ? true : false);
		
		newFileInfo.nTotalPageNum = fileInfo.m_nTotalPageNum;
		newFileInfo.bOriginal = fileInfo.m_bOriginalFile;
		
		return newFileInfo;
	}
	
	/**
	 * Copies the three layout fields unchanged; the target uses the same m_-prefixed names as the
	 * source.
	 */
	public static ICXLMsgData_ConfVideoLayout ToVideoLayout(IXGMsgData_ConfVideoLayout videoLayout) {
		ICXLMsgData_ConfVideoLayout newVideoLayout = new ICXLMsgData_ConfVideoLayout();
		
		newVideoLayout.m_nGroupRoomIndex = videoLayout.m_nGroupRoomIndex;
		newVideoLayout.m_nVideoLayoutID = videoLayout.m_nVideoLayoutID;
		newVideoLayout.m_strVideoLayoutOptions = videoLayout.m_strVideoLayoutOptions;
		
		return newVideoLayout;
	}
	
	/**
	 * The group-room index is taken from the message's target index. The registration date is
	 * converted to epoch milliseconds only when it is present. If parsing fails, strRegDate is
	 * left unset, whereas the file mapper writes an empty string in that case.
	 */
	public static ICXLMsgData_ChatMessage ToChatMessage(IXGMsgData_ChatMessage p_chatMessage)
	{
		ICXLMsgData_ChatMessage chatMessage = new ICXLMsgData_ChatMessage();
		
		chatMessage.nGroupRoomIndex = p_chatMessage.m_nTargetGroupRoomIndex;
		
		chatMessage.strGroupId = p_chatMessage.m_strGroupId;
		chatMessage.strMsgIndex = p_chatMessage.m_strMsgIndex;
		chatMessage.strUpperMsgIndex = p_chatMessage.m_strUpperMsgIndex;
		chatMessage.strType = p_chatMessage.m_strType;
		chatMessage.strUserID = p_chatMessage.m_strUserID;
		chatMessage.strUserName = p_chatMessage.m_strDisplayName;
		chatMessage.strMessage = p_chatMessage.m_strChatMsg;
		if(!CPString.IsEmpty(p_chatMessage.m_strRegDate)) {
			SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss");
			parser.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				chatMessage.strRegDate = String.valueOf(parser.parse(p_chatMessage.m_strRegDate).getTime());
			} catch (ParseException e) {
			
			}
		}
		
		return chatMessage;
	}
	
	/**
	 * The room index becomes the group ID, the linked index becomes the upper message index, and
	 * the numeric type is kept as nChatType. Time handling is the same as in the conference chat
	 * mapper.
	 */
	public static ICXLMsgData_WaitingChatMessage ToChatMessage(IXGMsgData_WaitingRoomChat p_chatMessage)
	{
		ICXLMsgData_WaitingChatMessage chatMessage = new ICXLMsgData_WaitingChatMessage();
		
		chatMessage.strGroupId = p_chatMessage.m_strRoomIndex;
		chatMessage.strMsgIndex = p_chatMessage.m_strIndex;
		chatMessage.strUpperMsgIndex = p_chatMessage.m_strLinkedIndex;
		chatMessage.nChatType = p_chatMessage.m_nType;
		chatMessage.strUserID = p_chatMessage.m_strSenderId;
		chatMessage.strUserName = p_chatMessage.m_strName;
		chatMessage.strMessage = p_chatMessage.m_strMessage;
		if(!CPString.IsEmpty(p_chatMessage.m_strTime)) {
			SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss");
			parser.setTimeZone(TimeZone.getTimeZone("UTC"));
			try {
				chatMessage.strRegDate = String.valueOf(parser.parse(p_chatMessage.m_strTime).getTime());
			} catch (ParseException e) {
				
			}
		}
		
		return chatMessage;
	}
	
	/**
	 * Start and end dates are copied in their original text form and are not converted to epoch
	 * milliseconds.
	 */
	public static ICXLMsgData_STTInfo ToSTTInfo(IXGMsgData_STTInfo p_sttInfo)
	{
		ICXLMsgData_STTInfo stt = new ICXLMsgData_STTInfo();

		stt.m_bUseSTT = p_sttInfo.m_bUseSTT;
		stt.m_strStartDate = p_sttInfo.m_strStartDate;
		stt.m_strEndDate = p_sttInfo.m_strEndDate;
		stt.m_strUserID = p_sttInfo.m_strUserID;
		stt.m_strUserName = p_sttInfo.m_strUserName;
		stt.m_strUserEngName = p_sttInfo.m_strUserEngName;
		stt.m_strMessage = p_sttInfo.m_strMessage;
		
		return stt;
	}
	
	/**
	 * Reverses the inbound chat mapper, except that nGroupRoomIndex is not carried back.
	 */
	public static IXGMsgData_ChatMessage ToChatMessage(ICXLMsgData_ChatMessage chatMessage)
	{
		IXGMsgData_ChatMessage p_chatMessage = new IXGMsgData_ChatMessage();
		
		p_chatMessage.m_strGroupId = chatMessage.strGroupId;
		p_chatMessage.m_strMsgIndex = chatMessage.strMsgIndex;
		p_chatMessage.m_strUpperMsgIndex = chatMessage.strUpperMsgIndex;
		p_chatMessage.m_strType = chatMessage.strType;
		p_chatMessage.m_strUserID = chatMessage.strUserID;
		p_chatMessage.m_strDisplayName = chatMessage.strUserName;
		p_chatMessage.m_strChatMsg = chatMessage.strMessage;
		if(!CPString.IsEmpty(chatMessage.strRegDate)) {
			Date date = new Date();
			// strRegDate must hold decimal epoch milliseconds, which is the form the inbound
			// mappers write. Long.parseLong throws NumberFormatException for anything else, and
			// nothing in this method catches it.
			date.setTime(Long.parseLong(chatMessage.strRegDate));
			
			SimpleDateFormat parser = new SimpleDateFormat("yyyyMMddHHmmss");
			parser.setTimeZone(TimeZone.getTimeZone("UTC"));
			// Formatting in UTC mirrors the inbound parse, so a value that went through the
			// inbound mapper comes back as the same yyyyMMddHHmmss text, accurate to the second.
			p_chatMessage.m_strRegDate = parser.format(date);
		}
		
		return p_chatMessage;
	}
}
