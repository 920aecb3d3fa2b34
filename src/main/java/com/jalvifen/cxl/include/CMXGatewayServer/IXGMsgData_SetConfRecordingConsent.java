/*
 * Carries one int consent code in a ConsentCode element; the code starts at -1 and is copied,
 * parsed and written like the other message fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_SetConfRecordingConsent extends IXGMsgData {

	public int m_nConsentCode = -1;

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_SetConfRecordingConsent info = (IXGMsgData_SetConfRecordingConsent)src;
		m_nConsentCode = info.m_nConsentCode;
		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element)node;
		// The current field value, initially -1, is passed as GetChildInt's fallback argument.
		if( strNodeName.equals("ConsentCode") ){ m_nConsentCode = GetChildInt(element,m_nConsentCode); }
		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// The base class tags are written first and ConsentCode follows; a false result from the
		// base stops the method before ConsentCode is appended.
		if( !super.OnMakeXML(strXML) ) return false;
		
		AddTagWithData(strXML,"ConsentCode",m_nConsentCode);	
		return true;
	}
}
