/*
 * Asks a target user to turn a device on or off. It carries a user index, a device type, an on/off
 * flag, and a message ID with its text. The device type travels as text and is mapped through
 * CMXG_DEVICE_TYPE in both directions.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 대상사용자에게 디바이스를 켜거나 그 켜기를 요청한다.(방출하는 디바이스의 모든 종류 이와는 달리)
 */
public class IXGMsgData_askToTurnDevice extends IXGMsgData
{
	public int m_nUserIndex=0;
	public int m_nDeviceType=0;							// 방출할 디바이스의 종류
	public boolean m_bTurnOn=false;							//켜거나 끌것입니까？(true 이면 켜기, false 이면 끄기)
	public String m_strMessageId="";
	public String m_strMessage="";

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_askToTurnDevice srcT=(IXGMsgData_askToTurnDevice)src;

		m_nUserIndex=srcT.m_nUserIndex;
		m_nDeviceType=srcT.m_nDeviceType;
		m_bTurnOn=srcT.m_bTurnOn;
		m_strMessageId=srcT.m_strMessageId;
		m_strMessage=srcT.m_strMessage;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// The defaults here are the current field values. A tag with no readable text therefore
		// keeps the earlier value instead of resetting it.
		if(strNodeName.equals("UserIndex")) m_nUserIndex=GetChildInt(elem,m_nUserIndex);
		if(strNodeName.equals("DeviceType"))
		{
			String strData=GetChildText(elem,"");
			// An empty DeviceType fails the whole parse at once, and this node never reaches the
			// base parser. No other tag is rejected this way.
			if(strData.equals("")) return false;
			m_nDeviceType=CMXG_DEVICE_TYPE.ToType(strData);
		}
		if(strNodeName.equals("TurnOn")) m_bTurnOn=GetChildBoolean(elem,m_bTurnOn);
		if(strNodeName.equals("MessageId")) m_strMessageId=GetChildText(elem,m_strMessageId);
		if(strNodeName.equals("Message")) m_strMessage=GetChildText(elem,m_strMessage);

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base tags are written first. If they fail, nothing from this message is appended.
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"UserIndex",m_nUserIndex);
		// The device type is written as its text form, so ToType can read it back.
		AddTagWithData(strXML,"DeviceType",CMXG_DEVICE_TYPE.ToStringType(m_nDeviceType));
		AddTagWithData(strXML,"TurnOn",m_bTurnOn);
		AddTagWithData(strXML,"MessageId",m_strMessageId);
		AddTagWithData(strXML,"Message",m_strMessage);

		return true;
	}

}
