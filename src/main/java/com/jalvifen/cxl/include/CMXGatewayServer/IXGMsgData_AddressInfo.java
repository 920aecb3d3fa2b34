/*
 * Holds one address book entry, covering identity, group, routing and call settings, and moves it
 * between XML and fields through the IXGMsgData hooks. Parsing maps each child element by tag
 * name. It turns call protocol, number type, video resolution and address type from names into
 * integer codes with the matching CMXG_ converters. Building XML turns those codes back into
 * names. OwnerIndex, UserIndex, UserId and NickName are read but not written.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//------------------------------------------------------------------------
//◈ 주소 정보 ◈
//------------------------------------------------------------------------
public class IXGMsgData_AddressInfo extends IXGMsgData {
	public String m_strOwnerIndex;
	public String m_strIndex;
	public String m_strUserIndex;
	public String m_strUserId;
	public String m_strUserName;
	public String m_strNickName;
	public String m_strEmail;
	public String m_strGroupIndex;
	public boolean m_bEnableRouting;
	public String m_strRoutingIPAddr;
	public int m_nCallProtocol;
	public int m_nCallNumberType;
	public String m_strCallNumber;
	public int m_nCallVideoRes;
	public int m_nCallVideoBandwidth;
	public String m_strWorkDate;
	public boolean m_bFavorite;
	public int m_nType;
	
	/**
	 * Only m_bFavorite is set here. The string fields stay null until they are parsed or copied
	 * in.
	 */
	public IXGMsgData_AddressInfo() {
		m_bFavorite = false;
	}
	
	/**
	 * Copies every field, including ones OnMakeXML does not write, then lets the base class copy
	 * its part.
	 */
	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_AddressInfo u = (IXGMsgData_AddressInfo)src;
		
		m_strOwnerIndex = u.m_strOwnerIndex;
		m_strIndex = u.m_strIndex;
		m_strUserIndex = u.m_strUserIndex;
		m_strUserId = u.m_strUserId;
		m_strUserName = u.m_strUserName;
		m_strNickName = u.m_strNickName;
		m_strEmail = u.m_strEmail;
		m_strGroupIndex = u.m_strGroupIndex;
		m_bEnableRouting = u.m_bEnableRouting;
		m_strRoutingIPAddr = u.m_strRoutingIPAddr;
		m_nCallProtocol = u.m_nCallProtocol;
		m_nCallNumberType = u.m_nCallNumberType;
		m_strCallNumber = u.m_strCallNumber;
		m_nCallVideoRes = u.m_nCallVideoRes;
		m_nCallVideoBandwidth = u.m_nCallVideoBandwidth;
		m_strWorkDate = u.m_strWorkDate;
		m_bFavorite = u.m_bFavorite;
		m_nType = u.m_nType;
		
		super.OnCopy(src);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		// Non-element nodes are skipped and reported as handled.
		if( nNodeType != Node.ELEMENT_NODE ) return(true);
		
		Element element = (Element)node;
		if( strNodeName.equals("OwnerIndex") ) m_strOwnerIndex = GetChildText(element, "");
		if( strNodeName.equals("Index") ) m_strIndex = GetChildText(element, "");
		if( strNodeName.equals("UserIndex") ) m_strUserIndex = GetChildText(element, "");
		if( strNodeName.equals("UserId") ) m_strUserId = GetChildText(element, "");
		if( strNodeName.equals("UserName") ) m_strUserName = GetChildText(element, "");
		if( strNodeName.equals("NickName") ) m_strNickName = GetChildText(element, "");
		if( strNodeName.equals("Email") ) m_strEmail = GetChildText(element, "");
		if( strNodeName.equals("GroupIndex") ) m_strGroupIndex = GetChildText(element, "");
		if( strNodeName.equals("EnableRouting") ) m_bEnableRouting = GetChildBoolean(element, false);
		if( strNodeName.equals("RoutingIPAddr") ) m_strRoutingIPAddr = GetChildText(element, "");
		if( strNodeName.equals("CallProtocol") ) m_nCallProtocol = CMXG_CALL_PROTOCOL.ToType(GetChildText(element, ""));
		if( strNodeName.equals("CallNumberType") ) m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.ToType(GetChildText(element, ""));
		if( strNodeName.equals("CallNumber") ) m_strCallNumber = GetChildText(element, "");
		// A resolution name not registered in CMXG_VIDEO_RES becomes UNKNOWN, which is -1; for
		// example, FULLHD gives 20.
		if( strNodeName.equals("CallVideoRes") ) m_nCallVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(element, ""));
		// Bandwidth falls back to 0 when the element gives no value.
		if( strNodeName.equals("CallVideoBandwidth") ) m_nCallVideoBandwidth = GetChildInt(element, 0);
		if( strNodeName.equals("WorkDate") ) m_strWorkDate = GetChildText(element, "");
		if( strNodeName.equals("IsFavorite") ) m_bFavorite = GetChildBoolean(element, false);
		if( strNodeName.equals("Type") ) {
			// A Type of exactly UNKNOWN makes the method return false at once. m_nType keeps its
			// old value, and the base class is skipped for this node.
			if( GetChildText(element, "").equals("UNKNOWN") == true ) return(false);
			m_nType = CMXG_ADDRESS_TYPE.ToType(GetChildText(element, ""));
		}
		
		return(super.OnAnalyzeChildNode(node, nNodeType, strNodeName));
	}
	
	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// The tags are written in a fixed order ahead of the base class's tags.
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "UserName", m_strUserName);
		AddTagWithData(strXML, "Email", m_strEmail);
		AddTagWithData(strXML, "GroupIndex", m_strGroupIndex);
		AddTagWithData(strXML, "EnableRouting", m_bEnableRouting);
		AddTagWithData(strXML, "RoutingIPAddr", m_strRoutingIPAddr);
		// CallProtocol, CallNumberType and CallVideoRes are written as their names, which
		// OnAnalyzeChildNode maps back to the integer codes.
		AddTagWithData(strXML, "CallProtocol", CMXG_CALL_PROTOCOL.ToStringType(m_nCallProtocol));
		AddTagWithData(strXML, "CallNumberType", CMXG_CALL_NUMBER_TYPE.ToStringType(m_nCallNumberType));
		AddTagWithData(strXML, "CallNumber", m_strCallNumber);
		AddTagWithData(strXML, "CallVideoRes", CMXG_VIDEO_RES.ToStringType(m_nCallVideoRes));
		AddTagWithData(strXML, "CallVideoBandwidth", m_nCallVideoBandwidth);
		AddTagWithData(strXML, "WorkDate", m_strWorkDate);
		AddTagWithData(strXML, "IsFavorite", m_bFavorite);
		// m_nType is written as its name, which is the form the Type branch of OnAnalyzeChildNode
		// reads.
		AddTagWithData(strXML, "Type", CMXG_ADDRESS_TYPE.ToStringType(m_nType));
		
		return(super.OnMakeXML(strXML));
	}
	
	
}
