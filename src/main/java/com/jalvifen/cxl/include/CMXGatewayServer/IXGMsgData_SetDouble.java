/*
 * Carries a user index and a double value as UserIndex and Value elements; both start at -1 and
 * are parsed and written under those tag names.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_SetDouble extends IXGMsgData {

	public int m_nUserIndex = -1;
	/**
	 * Initialized with the int literal -1, which is widened to -1.0.
	 */
	public double m_fValue = -1;
	
	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_SetDouble info = (IXGMsgData_SetDouble)src;
		m_nUserIndex = info.m_nUserIndex;
		m_fValue = info.m_fValue;

		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		// Both reads pass the current field as the fallback argument, so -1 and -1.0 are what is
		// passed in on a first parse.
		if( strNodeName.equals("UserIndex") ) { m_nUserIndex = GetChildInt(element, m_nUserIndex); }
		if( strNodeName.equals("Value") ) { m_fValue = GetChildDouble(element, m_fValue); }

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// Unlike the boolean counterpart, this writes the base class tags before its own, and it
		// returns false without adding tags when the base fails.
		if( !super.OnMakeXML(strXML) ) return false;
		
		AddTagWithData(strXML,"UserIndex",m_nUserIndex);
		AddTagWithData(strXML,"Value",m_fValue);		
		return true;
	}	
}
