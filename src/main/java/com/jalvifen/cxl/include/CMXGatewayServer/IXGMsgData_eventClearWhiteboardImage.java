/*
 * Carries the page string of a clear-whiteboard-image event, with the same shape as the plain
 * clear-whiteboard event. Page maps to m_strPage. OnCopy, OnAnalyzeChildNode and OnMakeXML copy,
 * parse and emit it around the base class behaviour.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventClearWhiteboardImage extends IXGMsgData
{
	public String m_strPage;

	public IXGMsgData_eventClearWhiteboardImage()
	{
		m_strPage = "";
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventClearWhiteboardImage pData = (IXGMsgData_eventClearWhiteboardImage)pObj;

		// copy
		m_strPage = pData.m_strPage;

		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// An element with no readable text leaves the page as the empty string default rather than
		// null.
		if (strNodeName.equals("Page")) {
			m_strPage = GetChildText(childElem, "");
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// The base content goes first and Page is appended only if the base reports success.
		if (! super.OnMakeXML(strXML))
			return false;
		AddTagWithData(strXML, "Page", m_strPage);
		return true;
	}
}
