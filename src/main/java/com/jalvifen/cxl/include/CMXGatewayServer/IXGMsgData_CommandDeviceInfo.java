/*
 * Carries a command aimed at one user's device as a message payload: a target user index, a
 * command type, and one boolean, one integer and one string value that the command may apply.
 * OnAnalyzeChildNode fills the fields from parsed child elements. OnMakeXML writes them back as
 * tags after the base class's output. OnCopy duplicates them and then hands off to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CommandDeviceInfo extends IXGMsgData
{
	public int			m_nTargetUserIndex;			// Description : Destination user index 

	public int			m_nCommandType;				// Description : Command Type
													
	public boolean		m_bChangeBooleanValue;		// Description : Change On/Off value
													
	public int			m_nChangeIntegerValue;		// Description : Change Integer value 
													
	public String		m_strChangeStringValue;		// Description : Change String value

//------------------------------------------------------------------------------------------------
// XML element name
// <CommandDeviceInfo>
// 		<TargerUserIndex>
// 		<CommandType>
// 		<ChangeBooleanValue>
// 		<ChangeIntegerValue>
// 		<ChangeStringValue>
// </CommandDeviceInfo>
//------------------------------------------------------------------------------------------------

	public IXGMsgData_CommandDeviceInfo()
	{	
		m_nTargetUserIndex		= 0;
		// Command type starts at -1 rather than 0, so an object that is never filled in writes
		// CommandType as -1.
		m_nCommandType			= -1;
		
		m_bChangeBooleanValue	= false;
		m_nChangeIntegerValue	= 0;
		m_strChangeStringValue	= "";
	}
	
	protected void OnCopy(CPParamObject pSrc)
	{
		// The cast throws ClassCastException if pSrc is a different message type; strings are
		// shared by reference, which is harmless because Java strings are immutable.
		IXGMsgData_CommandDeviceInfo pParam = (IXGMsgData_CommandDeviceInfo)pSrc;
		
		m_nTargetUserIndex		= pParam.m_nTargetUserIndex;
		m_nCommandType			= pParam.m_nCommandType;
		
		m_bChangeBooleanValue	= pParam.m_bChangeBooleanValue;
		m_nChangeIntegerValue	= pParam.m_nChangeIntegerValue;
		m_strChangeStringValue	= pParam.m_strChangeStringValue;
		
		// This object's own fields are copied first, then the base class copies the fields it
		// holds.
		super.OnCopy(pSrc);
	}
	
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Text, comment and other non-element children return true here and never reach the base
		// class.
		if (nNodeType != Node.ELEMENT_NODE) return true;
		Element pElem = (Element)pChildNode;
	
		// Each read passes the field's current value as its fallback, so when GetChild* falls back
		// the field keeps what it held. The tag names here must match the ones OnMakeXML writes,
		// or a round trip loses that field.
		if (strNodeName.equals("TargerUserIndex"))	m_nTargetUserIndex		= GetChildInt(pElem, m_nTargetUserIndex);
		if (strNodeName.equals("CommandType"))		m_nCommandType			= GetChildInt(pElem, m_nCommandType);
		if (strNodeName.equals("ChangeBooleanValue")) m_bChangeBooleanValue	= GetChildBoolean(pElem, m_bChangeBooleanValue);
		if (strNodeName.equals("ChangeIntegerValue")) m_nChangeIntegerValue	= GetChildInt(pElem, m_nChangeIntegerValue);
		if (strNodeName.equals("ChangeStringValue"))  m_strChangeStringValue  = GetChildText(pElem, m_strChangeStringValue);
		
		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class tags come first; if the base fails, none of this class's tags are added and
		// false is returned.
		if (!super.OnMakeXML(strXML)) return false;

		AddTagWithData(strXML, "TargerUserIndex",		m_nTargetUserIndex);
		AddTagWithData(strXML, "CommandType",			m_nCommandType);
		AddTagWithData(strXML, "ChangeBooleanValue",	m_bChangeBooleanValue);
		AddTagWithData(strXML, "ChangeIntegerValue",	m_nChangeIntegerValue);
		AddTagWithData(strXML, "ChangeStringValue",		m_strChangeStringValue);
		
		return true;
	}
}
