/*
 * Asks for video to be turned on or off for one user, picked by index. OnMakeXML always writes
 * both UserIndex and VideoOn, and OnAnalyzeChildNode reads them back by name before passing each
 * node on to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setVideoOn extends IXGMsgData
{
	/**
	 * -1 means no user has been chosen, and the same value is passed as the fallback when
	 * UserIndex is parsed.
	 */
	public int m_nUserIndex = -1;
	public boolean m_bVideoOn = false;

	public IXGMsgData_setVideoOn()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_setVideoOn ptSrcObject = (IXGMsgData_setVideoOn)pSrcObject;
		m_nUserIndex = ptSrcObject.m_nUserIndex;
		m_bVideoOn = ptSrcObject.m_bVideoOn;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("UserIndex"))
			m_nUserIndex = GetChildInt(pElement, -1);

		if(strNodeName.equals("VideoOn"))
			m_bVideoOn = GetChildBoolean(pElement, false);

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "UserIndex", m_nUserIndex);
		AddTagWithData(strXML, "VideoOn", m_bVideoOn);

		return super.OnMakeXML(strXML);
	}
}
