/*
 * Carries a user index and a boolean value as UserIndex and Value elements, both read back by the
 * same tag names when parsing.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_SetBoolean extends IXGMsgData {

	/**
	 * The index is -1 until a UserIndex element is parsed.
	 */
	public int m_nUserIndex = -1;
	public boolean m_bValue = false;
	
	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_SetBoolean info = (IXGMsgData_SetBoolean)src;
		m_nUserIndex = info.m_nUserIndex;
		m_bValue = info.m_bValue;

		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		// -1 is passed as the fallback argument here, while the double-valued counterpart passes
		// the current field instead.
		if( strNodeName.equals("UserIndex") ) { m_nUserIndex = GetChildInt(element, -1); }
		if( strNodeName.equals("Value") ) { m_bValue = GetChildBoolean(element, false); }

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// This class's own tags are written before the base class's tags, and the base class
		// result is returned.
		AddTagWithData(strXML,"UserIndex",m_nUserIndex);
		AddTagWithData(strXML,"Value",m_bValue);
		return super.OnMakeXML(strXML);
	}
}
