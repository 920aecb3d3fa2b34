/*
 * Carries the new current draw page, as a string, when it changes. DrawPage is read into
 * m_strDrawPage, written back after the base class output, and copied between instances of this
 * class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfCurrentDrawPageChanged extends IXGMsgData
{
	public String m_strDrawPage;

	public IXGMsgData_eventConfCurrentDrawPageChanged()
	{
		m_strDrawPage = "";
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfCurrentDrawPageChanged page = (IXGMsgData_eventConfCurrentDrawPageChanged)pObj;

		// copy
		m_strDrawPage = page.m_strDrawPage;
		super.OnCopy(pObj);
	}

	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// If the element has no readable text, the page falls back to the empty string.
		if (strNodeName.equals("DrawPage")) {
			m_strDrawPage = GetChildText(childElem, "");
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Nothing is appended when the base class fails, and that failure is passed straight up.
		if (! super.OnMakeXML(strXML))
			return false;
		AddTagWithData(strXML, "DrawPage", m_strDrawPage);
		return true;
	}
}
