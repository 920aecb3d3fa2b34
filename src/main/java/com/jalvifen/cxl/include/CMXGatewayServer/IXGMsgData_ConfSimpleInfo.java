/*
 * Holds the summary of a conference: room number, password, title, creator, times, mode and policy
 * values, permission flags and five participant lists, and moves it between objects and XML.
 * Copying takes this class's values before handing over to the base. Parsing matches each child
 * element by name and, except for ConfType and the lists, still passes it to the base. Building
 * writes the base tags first, then the scalar tags, then the lists. Parse and build use the same
 * tag names, so a renamed tag must change in both methods.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfSimpleInfo extends IXGMsgData {
	
	public String m_strRoomNo = "";
	public String m_strPassword = "";
	public boolean m_bUserAccess = true;
	public int m_nConfType = 0;
	public String m_strTitle = "";
	public String m_strCreatorID = "";
	public String m_strCreatorName = "";
	public String m_strEngCreatorName = "";
	public String m_strStartTime = "";
	public String m_strEndTime = "";
	public String m_strPolicyCode = "";
	public int m_nConfMode = 0;
	
	public boolean m_bPublic = false;
	public boolean m_bEnableToJoin = true;
	/**
	 * Starts at -1, but the parse fallback for UserLimit is 0, so a parsed record can hold 0 where
	 * a fresh one holds -1.
	 */
	public int m_nUserLimit = -1;
	
	public int m_nFileNum = 0;
	public int m_nUserNum = 0;
	public int m_nTotalUserNum = 0;
	public String m_strAgenda = "";
	
	public String m_strPinCode = "";
	public boolean m_bAutoDelete = false;
	
	public boolean m_bFreeConf = false;
	
	/**
	 * The same -1 is passed as the parse fallback for VideoDisplayLayout.
	 */
	public int m_nVideoDisplayLayout = -1;
	
	public boolean m_bEnableBroadcastMode = false;
	public boolean m_bBroadcastOnAir = false;
	public boolean m_bEnableAcquireRightByPresent = true;
	public boolean m_bEnableToDraw = true;
	/**
	 * Starts at 2; parsing passes the current value as the fallback, so an element that yields
	 * nothing leaves it unchanged.
	 */
	public int m_nChatAllowedState = 2;
	public boolean m_bAllowedToSpeak = true;
	
	/**
	 * Each list is filled from a wrapper element whose entries use a fixed item tag, for example
	 * ConfUserList holding ConfUserInfo entries; building uses the same pair of names.
	 */
	public CPParamArray<IXGMsgData_ConfUserInfo> m_arrConfUserList = new CPParamArray<IXGMsgData_ConfUserInfo>(IXGMsgData_ConfUserInfo.class);
	public CPParamArray<IXGMsgData_ConfTargetUserInfo> m_arrInvitedUserList = new CPParamArray<IXGMsgData_ConfTargetUserInfo>(IXGMsgData_ConfTargetUserInfo.class);
	public CPParamArray<IXGMsgData_ConfTargetUserInfo> m_arrInvitedDeviceList = new CPParamArray<IXGMsgData_ConfTargetUserInfo>(IXGMsgData_ConfTargetUserInfo.class);
	public CPParamArray<IXGMsgData_ConfTargetUserInfo> m_arrInvitedDeptList = new CPParamArray<IXGMsgData_ConfTargetUserInfo>(IXGMsgData_ConfTargetUserInfo.class);
	public CPParamArray<IXGMsgData_ConfTargetUserInfo> m_arrInvitedExternalList = new CPParamArray<IXGMsgData_ConfTargetUserInfo>(IXGMsgData_ConfTargetUserInfo.class);
	
	public IXGMsgData_ConfSimpleInfo() {
		super();
		// Sets the root element name for this record; the subclass sets the same name.
		m_strTagName = "ConfInfo";
	}

	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_ConfSimpleInfo ConfInfoTemp = (IXGMsgData_ConfSimpleInfo) paramObject;
		
		this.m_strRoomNo = ConfInfoTemp.m_strRoomNo;
		this.m_strPassword = ConfInfoTemp.m_strPassword;
		this.m_bUserAccess = ConfInfoTemp.m_bUserAccess;
		this.m_nConfType = ConfInfoTemp.m_nConfType;
		this.m_strTitle = ConfInfoTemp.m_strTitle;
		this.m_strCreatorID = ConfInfoTemp.m_strCreatorID;
		this.m_strCreatorName = ConfInfoTemp.m_strCreatorName;
		this.m_strEngCreatorName = ConfInfoTemp.m_strEngCreatorName;
		this.m_strStartTime = ConfInfoTemp.m_strStartTime;
		this.m_strEndTime = ConfInfoTemp.m_strEndTime;
		this.m_strPolicyCode = ConfInfoTemp.m_strPolicyCode;
		this.m_nConfMode = ConfInfoTemp.m_nConfMode;
		this.m_bPublic = ConfInfoTemp.m_bPublic;
		this.m_bEnableToJoin = ConfInfoTemp.m_bEnableToJoin;
		this.m_nUserLimit = ConfInfoTemp.m_nUserLimit;
		this.m_nFileNum = ConfInfoTemp.m_nFileNum;
		this.m_nUserNum = ConfInfoTemp.m_nUserNum;
		this.m_nTotalUserNum = ConfInfoTemp.m_nTotalUserNum;
		this.m_strAgenda = ConfInfoTemp.m_strAgenda;
		this.m_strPinCode = ConfInfoTemp.m_strPinCode;
		this.m_bAutoDelete = ConfInfoTemp.m_bAutoDelete;
		this.m_bFreeConf = ConfInfoTemp.m_bFreeConf;
		
		this.m_nVideoDisplayLayout = ConfInfoTemp.m_nVideoDisplayLayout;
		this.m_bEnableBroadcastMode = ConfInfoTemp.m_bEnableBroadcastMode;
		this.m_bBroadcastOnAir = ConfInfoTemp.m_bBroadcastOnAir;
		this.m_bEnableAcquireRightByPresent = ConfInfoTemp.m_bEnableAcquireRightByPresent;
		this.m_bEnableToDraw = ConfInfoTemp.m_bEnableToDraw;
		this.m_nChatAllowedState = ConfInfoTemp.m_nChatAllowedState;
		this.m_bAllowedToSpeak = ConfInfoTemp.m_bAllowedToSpeak;
		
		// Lists go through CPParamArray.Copy, while the strings and scalars above are assigned
		// directly.
		this.m_arrConfUserList.Copy(ConfInfoTemp.m_arrConfUserList);
		this.m_arrInvitedUserList.Copy(ConfInfoTemp.m_arrInvitedUserList);
		this.m_arrInvitedDeviceList.Copy(ConfInfoTemp.m_arrInvitedDeviceList);
		this.m_arrInvitedDeptList.Copy(ConfInfoTemp.m_arrInvitedDeptList);
		this.m_arrInvitedExternalList.Copy(ConfInfoTemp.m_arrInvitedExternalList);
		
		// The base part is copied only after every field of this class is set.
		super.OnCopy(paramObject);
	};
	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName){
		// Non-element nodes (DOM type 1 is an element) are skipped and count as success.
		if(nType != 1) {
			return true;
		}
		Element element = (Element)node;
		
		if(strName.equals("RoomNo")) {
			m_strRoomNo = GetChildText(element, "");
		}
		if(strName.equals("Password")) {
			m_strPassword = GetChildText(element, "");
		}
		if(strName.equals("IsUserAccess")) {
			// Uses the overload without an explicit fallback, unlike the other boolean tags.
			m_bUserAccess = GetChildBoolean(element);
		}
		// ConfType text is turned into a number by CMXG_CONF_TYPE.ToType and returns at once, so
		// the base never sees this element; a null text makes this call return false.
		if(strName.equals("ConfType")) {
			String strConfType = GetChildText(element, "");
			
			if(strConfType == null) return false;
			
			m_nConfType = CMXG_CONF_TYPE.ToType(strConfType);
			return true;
		}
		if(strName.equals("Title")) {
			m_strTitle = GetChildText(element, "");
		}
		if(strName.equals("CreatorID")) {
			m_strCreatorID = GetChildText(element, "");
		}
		if(strName.equals("CreatorName")) {
			m_strCreatorName = GetChildText(element, "");
		}
		if(strName.equals("EngCreatorName")) {
			m_strEngCreatorName = GetChildText(element, "");
		}
		if(strName.equals("StartTime")) {
			m_strStartTime = GetChildText(element, "");
		}
		if(strName.equals("EndTime")) {
			m_strEndTime = GetChildText(element, "");
		}
		if(strName.equals("PolicyCode")) {
			m_strPolicyCode = GetChildText(element, "");
		}
		if(strName.equals("ConfMode")) {
			m_nConfMode = GetChildInt(element, 0);
		}
		if(strName.equals("IsPublic")) {
			m_bPublic = GetChildBoolean(element, false);
		}
		if(strName.equals("IsEnableToJoin")) {
			m_bEnableToJoin = GetChildBoolean(element, false);
		}
		if(strName.equals("UserLimit")) {
			m_nUserLimit = GetChildInt(element, 0);
		}
		if(strName.equals("FileNum")) {
			m_nFileNum = GetChildInt(element, 0);
		}
		if(strName.equals("UserNum")) {
			m_nUserNum = GetChildInt(element, 0);
		}
		if(strName.equals("TotalUserNum")) {
			m_nTotalUserNum = GetChildInt(element, 0);
		}
		if(strName.equals("Agenda")) {
			m_strAgenda = GetChildText(element, "");
		}
		
		// The tag is spelled Pincode in both parsing and building, while the field is
		// m_strPinCode.
		if(strName.equals("Pincode")) {
			m_strPinCode = GetChildText(element, "");
		}
		
		if(strName.equals("IsAutoDelete")) {
			m_bAutoDelete = GetChildBoolean(element, false);
		}
		if(strName.equals("IsFreeConf")) {
			m_bFreeConf = GetChildBoolean(element, false);
		}
		if(strName.equals("VideoDisplayLayout")) {
			m_nVideoDisplayLayout = GetChildInt(element, -1);
		}
		if(strName.equals("IsEnableBroadcastMode")) {
			m_bEnableBroadcastMode = GetChildBoolean(element, false);
		}
		if(strName.equals("IsBroadcastOnAir")) {
			m_bBroadcastOnAir = GetChildBoolean(element, false);
		}
		// This boolean tag has no Is prefix; OnMakeXML writes it the same way.
		if(strName.equals("EnableAcquireRightByPresent")) {
			m_bEnableAcquireRightByPresent = GetChildBoolean(element, false);
		}
		
		// These three pass their current value as the fallback, so the defaults true, 2 and true
		// stay when the element yields nothing; the tags above fall back to fixed values instead.
		if(strName.equals("IsEnableToDraw")) {
			m_bEnableToDraw = GetChildBoolean(element, m_bEnableToDraw);
		}
		if(strName.equals("ChatAllowedState")) {
			m_nChatAllowedState = GetChildInt(element, m_nChatAllowedState);
		}
		if(strName.equals("IsAllowedToSpeak")) {
			m_bAllowedToSpeak = GetChildBoolean(element, m_bAllowedToSpeak);
		}
		
		// List elements return the array analysis result directly and are not handed to the base
		// class.
		if(strName.equals("ConfUserList")) {
			return AnalyzeChildToArray(element, "ConfUserInfo", m_arrConfUserList);
		}
		if(strName.equals("InvitedUserList")) {
			return AnalyzeChildToArray(element, "InvitedUserInfo", m_arrInvitedUserList);
		}
		if(strName.equals("InvitedDeviceList")) {
			return AnalyzeChildToArray(element, "InvitedDeviceInfo", m_arrInvitedDeviceList);
		}
		if(strName.equals("InvitedDeptList")) {
			return AnalyzeChildToArray(element, "InvitedDeptInfo", m_arrInvitedDeptList);
		}
		if(strName.equals("InvitedExternalList")) {
			return AnalyzeChildToArray(element, "InvitedExternalInfo", m_arrInvitedExternalList);
		}
		// Every scalar tag matched above also reaches here, so the base class sees each of those
		// elements too.
		return super.OnAnalyzeChildNode(node, nType, strName);
	};
	
	protected boolean OnMakeXML(CPString strResult) {
		// Base tags come first; on failure nothing from this class is written.
		if(super.OnMakeXML(strResult) == false){
			return false;
		}
			
		AddTagWithData(strResult, "RoomNo", m_strRoomNo);
		AddTagWithData(strResult, "Password", m_strPassword);
		AddTagWithData(strResult, "IsUserAccess", m_bUserAccess);
		// ConfType is written as text from CMXG_CONF_TYPE.ToStringType, the form that parsing
		// feeds to ToType.
		AddTagWithData(strResult, "ConfType", CMXG_CONF_TYPE.ToStringType(m_nConfType));
		AddTagWithData(strResult, "Title", m_strTitle);
		AddTagWithData(strResult, "CreatorID", m_strCreatorID);
		AddTagWithData(strResult, "CreatorName", m_strCreatorName);
		AddTagWithData(strResult, "EngCreatorName", m_strEngCreatorName);
		AddTagWithData(strResult, "StartTime", m_strStartTime);
		AddTagWithData(strResult, "EndTime", m_strEndTime);
		AddTagWithData(strResult, "PolicyCode", m_strPolicyCode);
		AddTagWithData(strResult, "ConfMode", m_nConfMode);
		AddTagWithData(strResult, "IsPublic", m_bPublic);
		AddTagWithData(strResult, "IsEnableToJoin", m_bEnableToJoin);
		AddTagWithData(strResult, "UserLimit", m_nUserLimit);
		AddTagWithData(strResult, "FileNum", m_nFileNum);
		AddTagWithData(strResult, "UserNum", m_nUserNum);
		AddTagWithData(strResult, "TotalUserNum", m_nTotalUserNum);
		AddTagWithData(strResult, "Agenda", m_strAgenda);
		AddTagWithData(strResult, "Pincode", m_strPinCode);
		AddTagWithData(strResult, "IsAutoDelete", m_bAutoDelete);
		AddTagWithData(strResult, "IsFreeConf", m_bFreeConf);
		AddTagWithData(strResult, "VideoDisplayLayout", m_nVideoDisplayLayout);
		AddTagWithData(strResult, "IsEnableBroadcastMode", m_bEnableBroadcastMode);
		AddTagWithData(strResult, "IsBroadcastOnAir", m_bBroadcastOnAir);
		AddTagWithData(strResult, "EnableAcquireRightByPresent", m_bEnableAcquireRightByPresent);	
		AddTagWithData(strResult, "IsEnableToDraw", m_bEnableToDraw);
		AddTagWithData(strResult, "ChatAllowedState", m_nChatAllowedState);
		AddTagWithData(strResult, "IsAllowedToSpeak", m_bAllowedToSpeak);
		
		// Lists go last, each as a wrapper tag around item tags; the names must match those in
		// OnAnalyzeChildNode for a round trip.
		AddTagWithDataArray(strResult, "ConfUserList", "ConfUserInfo", m_arrConfUserList);
		AddTagWithDataArray(strResult, "InvitedUserList", "InvitedUserInfo", m_arrInvitedUserList);
		AddTagWithDataArray(strResult, "InvitedDeviceList", "InvitedDeviceInfo", m_arrInvitedDeviceList);
		AddTagWithDataArray(strResult, "InvitedDeptList", "InvitedDeptInfo", m_arrInvitedDeptList);
		AddTagWithDataArray(strResult, "InvitedExternalList", "InvitedExternalInfo", m_arrInvitedExternalList);
		
		return true;
	}; 
}
