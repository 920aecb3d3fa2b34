/*
 * Wraps a single boolean, read and written as a Value element, defaulting to false.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//------------------------------------------------------------------------
//◈ Boolean ◈
//------------------------------------------------------------------------
public class IXGMsgData_Boolean extends IXGMsgData {
	public boolean m_bValue;
	
	public IXGMsgData_Boolean() {
		m_bValue = false;
	}
	
	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_Boolean u = (IXGMsgData_Boolean)src;
		m_bValue = u.m_bValue;
		
		super.OnCopy(src);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		if( nNodeType != Node.ELEMENT_NODE ) return(true);
		
		Element element = (Element)node;
		// The fallback passed is false, not the current m_bValue.
		if( strNodeName.equals("Value") ) m_bValue = GetChildBoolean(element, false);
		
		return(super.OnAnalyzeChildNode(node, nNodeType, strNodeName));
	}
	
	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// The base class's tags are written first. When the base fails, Value is not added and
		// false is returned.
		if( super.OnMakeXML(strXML) == false ) return(false);
		
		AddTagWithData(strXML, "Value", m_bValue);
		return(true);
	}
}
