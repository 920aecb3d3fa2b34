/*
 * Carries the server time in a gateway response. It is read from a ServerTime element and written
 * before the base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDateTime;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getServerTime extends IXGMsgData {

	public CPDateTime m_serverTime;

	public IXGMsgData_response_getServerTime() {
		// Gives the field a value until a ServerTime element or a copy replaces it.
		m_serverTime = new CPDateTime();
	}

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {

		IXGMsgData_response_getServerTime pSrc = (IXGMsgData_response_getServerTime) pParamSrc;
		// Assigns the source's CPDateTime reference, so both objects share one instance
		// afterwards.
		m_serverTime = pSrc.m_serverTime;
		
		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		if (strChildName.equals("ServerTime"))
			m_serverTime = GetChildDateTime(pChildElement);

		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// The server time tag comes first, and the base write's result is returned.
		AddTagWithData(strXML, "ServerTime", m_serverTime);
		return super.OnMakeXML(strXML);
	}
}
