/*
 * Carries a single attendee index, defaulting to -1, through the IXGMsgData copy, parse and XML
 * hooks.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//------------------------------------------------------------------------
//◈ 참석자 인덱스 ◈
//------------------------------------------------------------------------
public class IXGMsgData_AttdIndex extends IXGMsgData {
	public int m_nAttdIndex;
	
	public IXGMsgData_AttdIndex() {
		super();
		
		m_nAttdIndex = -1;
	}
	
	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_AttdIndex data = (IXGMsgData_AttdIndex)src;
		
		m_nAttdIndex = data.m_nAttdIndex;
		
		super.OnCopy(data);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		if( nNodeType != Node.ELEMENT_NODE ) return(true);
		Element element = (Element)node;
		
		// The current value is passed as the default, so when no number is read the field keeps
		// what it had, which is -1 on a fresh object.
		if( strNodeName.equals("AttdIndex") ) m_nAttdIndex = GetChildInt(element, m_nAttdIndex);
		
		return(super.OnAnalyzeChildNode(node, nNodeType, strNodeName));
	}
	
	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// Unlike the address types, the base class's tags go first. If the base fails, nothing is
		// added and false is returned.
		if( super.OnMakeXML(strXML) == false ) return(false);
		
		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		
		return(true);
	}
}
