/*
 * Carries the page string of a clear-whiteboard event. The page is read from and written to a Page
 * child element, and it is copied field by field between instances of this class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventClearWhiteboard extends IXGMsgData
{
	public String m_strPage;

	public IXGMsgData_eventClearWhiteboard()
	{
		m_strPage = "";
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventClearWhiteboard page = (IXGMsgData_eventClearWhiteboard)pObj;
		m_strPage = page.m_strPage;

		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// After the field is set, the node still falls through to the base class, so the base can
		// also see Page.
		if (strNodeName.equals("Page")) {
			m_strPage = GetChildText(childElem, "");
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// A base failure aborts before Page is appended, leaving the partial output as the base
		// left it.
		if (! super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "Page", m_strPage);
		return true;
	}
}
