/*
 * Carries a show flag for controlling remote video. It shares its structure with the remote media
 * message, including the "Data" tag name. Show is parsed into m_bShow, written after the base
 * class content, and copied between instances.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfControlRemoteVideo extends IXGMsgData
{
	public boolean m_bShow;

	public IXGMsgData_eventConfControlRemoteVideo()
	{
		// Set here, in the constructor, so that every instance, including ones copied into, uses
		// the "Data" tag name.
		m_strTagName = "Data";
		m_bShow = false;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfControlRemoteVideo pData = (IXGMsgData_eventConfControlRemoteVideo)pObj;

		// copy
		m_bShow = pData.m_bShow;

		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// After the flag is set, the node continues to the base class handler.
		if (strNodeName.equals("Show")) {
			m_bShow = GetChildBoolean(childElem, false);
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML))
			return false;
		AddTagWithData(strXML, "Show", m_bShow);
		return true;
	}
}
