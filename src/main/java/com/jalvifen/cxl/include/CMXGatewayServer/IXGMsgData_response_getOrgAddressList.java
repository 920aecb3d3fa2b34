/*
 * Extends the organisation address list with a total address count. The count is copied, parsed
 * from TotalAddressNum and written after the base list data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getOrgAddressList extends IXGMsgData_OrgAddressList {
	/**
	 * Remains 0 unless a TotalAddressNum element is read or copied in.
	 */
	public int m_nTotalAddressNum = 0;
	
	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getOrgAddressList pSrc = (IXGMsgData_response_getOrgAddressList)pParamSrc;
		
		m_nTotalAddressNum = pSrc.m_nTotalAddressNum;
		
		super.OnCopy(pParamSrc);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType, String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		
		if (strChildName.equals("TotalAddressNum")) {
			// The 0 is passed as GetChildInt's fallback, and the element still reaches the base
			// class afterwards.
			m_nTotalAddressNum = GetChildInt(pChildElement, 0);
		}
		
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// 일반 데이터를 기록합니다.
		if (!super.OnMakeXML(strXML))
			return false;

		// Only reached if the base data was written successfully.
		AddTagWithData(strXML, "TotalAddressNum", m_nTotalAddressNum);
		
		return true;
	}
}
