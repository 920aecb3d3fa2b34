/*
 * Requests that a conference device of a given type be turned on or off, optionally with a message
 * id and a text or URL message. The device type is parsed from text with CMXG_DEVICE_TYPE.ToType
 * and written back with ToStringType. The other three fields move between elements and fields
 * directly. OnCopy duplicates all four before the base class copies its own.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfDeviceControlRequest extends IXGMsgData
{  
	public int		m_nDeviceType;		// Description : Device type to turn on/off: CMXG_DEVICE_TYPE
		
	public boolean	m_bTurnOn;			// Description : Turn on or off a device: 1(true): turn on, 0(false): turn off
		
	public String	m_strMessageId;		// Description : Message identification name
		
	public String	m_strMessage;		// Description : Text message or URL string
		
//------------------------------------------------------------------------------------------------
// XML element name
// <ConfDeviceControlRequest>
//  	<DeviceType>
//		<TurnOn>
//		<MessageId>
//		<Message>
// </ConfDeviceControlRequest>
//------------------------------------------------------------------------------------------------

	public IXGMsgData_ConfDeviceControlRequest()
	{
		// Device type starts at 0, and OnMakeXML still converts it, so an unset request carries
		// whatever text ToStringType gives for 0.
		m_nDeviceType	= 0;
		m_bTurnOn		= false;
		m_strMessageId	= "";
		m_strMessage	= "";
	}
	
	protected void OnCopy(CPParamObject pSrc)
	{
		IXGMsgData_ConfDeviceControlRequest pParam = (IXGMsgData_ConfDeviceControlRequest)pSrc;
		
		m_nDeviceType	= pParam.m_nDeviceType;
		m_bTurnOn		= pParam.m_bTurnOn;
		m_strMessageId	= pParam.m_strMessageId;
		m_strMessage	= pParam.m_strMessage;
	
		super.OnCopy(pSrc);
	}	
	
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) return true;
		Element pElem = (Element)pChildNode;
	
		if (strNodeName.equals("DeviceType"))	   
		{		
			String strDeviceType = GetChildText(pElem, "");
			
			// An empty DeviceType makes parsing return false right here, skipping the base class,
			// and m_nDeviceType keeps its prior value.
			if (strDeviceType.equals("")) return false;
			m_nDeviceType = CMXG_DEVICE_TYPE.ToType(strDeviceType);
		}
		// The current values serve as fallbacks, so when GetChild* falls back the field keeps what
		// it held.
		if (strNodeName.equals("TurnOn"))		m_bTurnOn		= GetChildBoolean(pElem, m_bTurnOn);
		if (strNodeName.equals("MessageId"))	m_strMessageId	= GetChildText(pElem, m_strMessageId);
		if (strNodeName.equals("Message"))		m_strMessage	= GetChildText(pElem, m_strMessage);
		
		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class tags are written first; on base failure nothing of this request is appended.
		if (!super.OnMakeXML(strXML)) return false;
		
		AddTagWithData(strXML, "DeviceType", 	CMXG_DEVICE_TYPE.ToStringType(m_nDeviceType));
		AddTagWithData(strXML, "TurnOn", 		m_bTurnOn);
		AddTagWithData(strXML, "MessageId", 	m_strMessageId);
		AddTagWithData(strXML, "Message", 		m_strMessage);
	
		return true;
	}
}
