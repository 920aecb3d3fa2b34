/*
 * Wraps one CCTV information object in a gateway response. It copies that object, parses it from a
 * CCTVInfo element and writes it after the base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getCCTVInfo extends IXGMsgData {

	public IXGMsgData_CCTVInfo m_cctvInfo;

	public IXGMsgData_response_getCCTVInfo() {
		m_cctvInfo = new IXGMsgData_CCTVInfo();
	}

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {

		IXGMsgData_response_getCCTVInfo pSrc = (IXGMsgData_response_getCCTVInfo) pParamSrc;
		m_cctvInfo.Copy(pSrc.m_cctvInfo);

		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		// Non-element nodes are skipped and count as success.
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;

		// CCTVInfo
		if (strChildName.equals("CCTVInfo"))
			return m_cctvInfo.Analyze(pChildElement);

		// A CCTVInfo element returns the nested parser's result at once, so only other element
		// names reach the base class.
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// 일반 데이터를 기록합니다.
		if (super.OnMakeXML(strXML) == false)
			return false;

		// CCTVInfo
		m_cctvInfo.MakeXML(strXML);

		// Returns true whenever the base data was written; the nested MakeXML result is not looked
		// at.
		return true;
	}
}
