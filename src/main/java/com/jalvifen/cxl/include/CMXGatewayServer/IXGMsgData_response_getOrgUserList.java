/*
 * Extends the organisation user list with a total user count. The count is copied, parsed from
 * TotalUserNum and written ahead of the base list data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getOrgUserList extends IXGMsgData_OrgUserList {

	/**
	 * Remains 0 unless a TotalUserNum element is read or copied in.
	 */
	public int m_nTotalUserNum = 0;

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getOrgUserList pSrc = (IXGMsgData_response_getOrgUserList) pParamSrc;

		m_nTotalUserNum = pSrc.m_nTotalUserNum;

		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;

		if (strChildName.equals("TotalUserNum")) {
			// The 0 is GetChildInt's fallback. The element is still handed to the base class.
			m_nTotalUserNum = GetChildInt(pChildElement, 0);
		}

		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// Written before the base data, and the base write's result becomes the method's result.
		AddTagWithData(strXML, "TotalUserNum", m_nTotalUserNum);

		return super.OnMakeXML(strXML);
	}
}
