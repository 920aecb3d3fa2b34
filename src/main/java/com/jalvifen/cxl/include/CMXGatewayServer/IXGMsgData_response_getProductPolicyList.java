/*
 * Holds a list of product policy entries in a gateway response. The list is filled from a
 * ProductPolicyList element's ProductPolicyInfo children and written after the base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getProductPolicyList extends IXGMsgData {
	public CPParamArray<IXGMsgData_ProductPolicyInfo> m_arrProductPolicy;
	
	public IXGMsgData_response_getProductPolicyList() {
		super();
		
		// Typed with the item class so the array can create IXGMsgData_ProductPolicyInfo entries.
		m_arrProductPolicy = new CPParamArray<IXGMsgData_ProductPolicyInfo>(IXGMsgData_ProductPolicyInfo.class);
	}
	
	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getProductPolicyList pSrc = (IXGMsgData_response_getProductPolicyList)pParamSrc;
		m_arrProductPolicy.Copy(pSrc.m_arrProductPolicy);
		
		super.OnCopy(pParamSrc);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType, String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		// A failed parse returns false. A successful one falls through, so the element also
		// reaches the base class.
		if (strChildName.equals("ProductPolicyList"))
			if (AnalyzeChildToArray(pChildElement, "ProductPolicyInfo", m_arrProductPolicy) == false)
				return false;

		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// 일반 데이터를 기록합니다.
		if (!super.OnMakeXML(strXML))
			return false;

		// Reached only when the base data was written.
		AddTagWithDataArray(strXML, "ProductPolicyList", "ProductPolicyInfo", m_arrProductPolicy);
		return true;
	}
}
