/*
 * Adds a presence group, carrying only its name in a Name tag next to the base message data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 존재정보단위를 추가
 */
public class IXGMsgData_addPresenceGroupInfo extends IXGMsgData
{
	public String m_strName="";

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_addPresenceGroupInfo srcT=(IXGMsgData_addPresenceGroupInfo)src;

		m_strName=srcT.m_strName;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// Missing text gives an empty name, and the node goes to the base parser either way.
		if(strNodeName.equals("Name")) m_strName=GetChildText(elem,"");

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// Name is appended ahead of whatever the base class writes.
		AddTagWithData(strXML,"Name",m_strName);

		return super.OnMakeXML(strXML);
	}

}
