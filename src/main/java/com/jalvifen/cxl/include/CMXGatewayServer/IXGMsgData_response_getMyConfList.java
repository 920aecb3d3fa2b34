/*
 * Holds two lists of conference summaries, one current and one reserved. Both lists use ConfInfo
 * item tags and differ only in their wrapper element name. Parsing fills whichever list matches
 * the wrapper. Output writes the base data, then ConfList, then ReservedConfList.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getMyConfList extends IXGMsgData {
	public CPParamArray<IXGMsgData_ConfSimpleInfo> m_arrConfList;
	public CPParamArray<IXGMsgData_ConfSimpleInfo> m_arrReservedConfList;
	
	public IXGMsgData_response_getMyConfList() {
		super();
		
		// Each array is typed with IXGMsgData_ConfSimpleInfo so it can create its own entries.
		m_arrConfList = new CPParamArray<IXGMsgData_ConfSimpleInfo>(IXGMsgData_ConfSimpleInfo.class);
		m_arrReservedConfList = new CPParamArray<IXGMsgData_ConfSimpleInfo>(IXGMsgData_ConfSimpleInfo.class);
	}
	
	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getMyConfList pSrc = (IXGMsgData_response_getMyConfList)pParamSrc;
		m_arrConfList.Copy(pSrc.m_arrConfList);
		// Both lists are copied before the base part.
		m_arrReservedConfList.Copy(pSrc.m_arrReservedConfList);
		
		super.OnCopy(pParamSrc);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType, String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		// A failed parse returns false at once. A successful one falls through, so the element
		// also reaches the base class.
		if (strChildName.equals("ConfList")) {
			if (!AnalyzeChildToArray(pChildElement, "ConfInfo", m_arrConfList))
				return false;
		}
		if (strChildName.equals("ReservedConfList")) {
			if (!AnalyzeChildToArray(pChildElement, "ConfInfo", m_arrReservedConfList))
				return false;
		}
		
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// 일반 데이터를 기록합니다.
		if (!super.OnMakeXML(strXML))
			return false;
		
		// Written only after the base data succeeds; an empty list still produces its wrapper
		// call.
		AddTagWithDataArray(strXML, "ConfList", "ConfInfo", m_arrConfList);
		AddTagWithDataArray(strXML, "ReservedConfList", "ConfInfo", m_arrReservedConfList);
		
		return true;
	}
}
