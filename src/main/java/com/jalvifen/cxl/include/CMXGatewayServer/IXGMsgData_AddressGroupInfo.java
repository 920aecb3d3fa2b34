/*
 * Holds an address group's index and name and moves them between XML and fields through the
 * IXGMsgData hooks. Parsing reads the Index and GroupName child elements. Building XML writes the
 * same two tags before the base class adds its own.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//------------------------------------------------------------------------
//◈ 주소 그룹 정보 ◈
//------------------------------------------------------------------------
public class IXGMsgData_AddressGroupInfo extends IXGMsgData {
	public String m_strIndex;
	public String m_strGroupName;
	
	public IXGMsgData_AddressGroupInfo() {
		m_strIndex = "";
		m_strGroupName = "";
	}
	
	/**
	 * Copies both fields first, then lets the base class copy its share of src.
	 */
	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_AddressGroupInfo u = (IXGMsgData_AddressGroupInfo)src;
		m_strIndex = u.m_strIndex;
		m_strGroupName = u.m_strGroupName;
		
		super.OnCopy(src);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		// Non-element nodes such as text or comments are skipped and reported as handled.
		if( nNodeType != Node.ELEMENT_NODE ) return(true);
		
		Element element = (Element)node;
		if( strNodeName.equals("Index") ) m_strIndex = GetChildText(element, "");
		if( strNodeName.equals("GroupName") ) m_strGroupName = GetChildText(element, "");
				
		return(super.OnAnalyzeChildNode(node, nNodeType, strNodeName));
	}
	
	@Override
	protected boolean OnMakeXML(CPString strXML) {
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "GroupName", m_strGroupName);
		
		return(super.OnMakeXML(strXML));
	}
	
	
}
