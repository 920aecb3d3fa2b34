/*
 * Carries whether a conference broadcast is on air as a boolean. The value goes through the XML
 * element IsBroadcastOnAir, whose name differs from the field's. Copying, parsing and writing each
 * touch just this field and then defer to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfBroadcastOnAirChanged extends IXGMsgData
{
	public boolean m_bBroadcastOnAir;

	public IXGMsgData_eventConfBroadcastOnAirChanged()
	{
		m_bBroadcastOnAir = false;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfBroadcastOnAirChanged pData = (IXGMsgData_eventConfBroadcastOnAirChanged)pObj;

		m_bBroadcastOnAir = pData.m_bBroadcastOnAir;

		super.OnCopy(pObj);
	}

	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		if (strNodeName.equals("IsBroadcastOnAir")) {
			// A missing or unparsable value yields false, matching the constructor default.
			m_bBroadcastOnAir = GetChildBoolean(childElem, false);
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML))
			return false;
		// Emitted under IsBroadcastOnAir, the same name the parser looks for, so a written message
		// reads back the same.
		AddTagWithData(strXML, "IsBroadcastOnAir", m_bBroadcastOnAir);
		return true;
	}
}
