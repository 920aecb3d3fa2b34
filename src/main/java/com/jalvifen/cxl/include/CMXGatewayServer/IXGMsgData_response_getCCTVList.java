/*
 * Carries query result information plus a list of CCTV entries. Parsing hands a QueryResultInfo
 * element to the nested object and turns a CCTVList element's CCTVInfo children into array items.
 * Output order is base data, then the query result info, then the CCTVList wrapper.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getCCTVList extends IXGMsgData {

	public IXGMsgData_QueryResultInfo m_queryResultInfo;
	/**
	 * Typed with the item class so the array can create IXGMsgData_CCTVInfo entries while parsing.
	 */
	public CPParamArray<IXGMsgData_CCTVInfo> m_arrCCTVList;

	public IXGMsgData_response_getCCTVList() {
		m_queryResultInfo = new IXGMsgData_QueryResultInfo();
		m_arrCCTVList = new CPParamArray<IXGMsgData_CCTVInfo>(
				IXGMsgData_CCTVInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {

		IXGMsgData_response_getCCTVList pSrc = (IXGMsgData_response_getCCTVList) pParamSrc;
		m_queryResultInfo.Copy(pSrc.m_queryResultInfo);
		// Both nested fields are copied before the base part.
		m_arrCCTVList.Copy(pSrc.m_arrCCTVList);

		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;

		// QueryResultInfo
		if (strChildName.equals("QueryResultInfo"))
			return m_queryResultInfo.Analyze(pChildElement);

		// CCTVList
		if (strChildName.equals("CCTVList"))
			return AnalyzeChildToArray(pChildElement, "CCTVInfo", m_arrCCTVList);

		// The two handled element names return their parser's result directly, so neither one
		// reaches the base class.
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// 일반 데이터를 기록합니다.
		if (super.OnMakeXML(strXML) == false)
			return false;

		// QueryResultInfo
		m_queryResultInfo.MakeXML(strXML);

		// CCTVList
		AddTagWithDataArray(strXML, "CCTVList", "CCTVInfo", m_arrCCTVList);

		return true;
	}
}
