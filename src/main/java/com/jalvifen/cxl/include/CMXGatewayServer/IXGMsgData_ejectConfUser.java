/*
 * Carries the attendee index of a user to eject from a conference as an int, defaulting to 0. The
 * usual hooks copy it, read it from an AttdIndex child element and write it back.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ejectConfUser extends IXGMsgData
{
	public int m_nAttdIndex;

	public IXGMsgData_ejectConfUser()
	{
		m_nAttdIndex = 0;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_ejectConfUser pData = (IXGMsgData_ejectConfUser)pObj;

		m_nAttdIndex = pData.m_nAttdIndex;

		super.OnCopy(pObj);
	}

	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		if (strNodeName.equals("AttdIndex")) {
			// A missing or unreadable value falls back to 0, the same as the constructor default.
			m_nAttdIndex = GetChildInt(childElem, 0);
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Written before the base class output, so AttdIndex precedes whatever the base class
		// appends.
		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		return super.OnMakeXML(strXML);
	}
}
