/*
 * Carries a type string and an SDP text. The SDP travels Base64-encoded in the XML, while the
 * field holds the decoded text; the type string is copied, parsed and written as plain text.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPBase64;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_SDP extends IXGMsgData {

	public String m_strType = "";
	public String m_strSDP = "";
	
	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_SDP info = (IXGMsgData_SDP)src;
		
		m_strType = info.m_strType;
		m_strSDP = info.m_strSDP;

		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		if( strNodeName.equals("Type") ) { m_strType = GetChildText(element, ""); }
		// SDP는 Base64로 인코딩되어 전달됨
		if( strNodeName.equals("SDP") ) { m_strSDP = CPBase64.decodeString(GetChildText(element, "")); }

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// This class's own tags are written before the base class's tags.
		AddTagWithData(strXML,"Type",m_strType);
		// Encoding here mirrors the decode during parsing, so the field holds decoded text on both
		// sides; text that is already encoded would be encoded a second time.
		AddTagWithData(strXML,"SDP",CPBase64.encodeString(m_strSDP));
		return super.OnMakeXML(strXML);
	}
}
