/*
 * Carries a list of group change entries. A List element holding Info children is parsed into the
 * typed array. On output, the array is written back as a List element of Info entries after the
 * base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfGroupChangedList extends IXGMsgData {
	public CPParamArray<IXGMsgData_groupChangedInfo> m_arrList;
	
	public IXGMsgData_eventConfGroupChangedList(){
		// The array is built with its element class so it holds IXGMsgData_groupChangedInfo
		// entries.
		m_arrList =  new CPParamArray<IXGMsgData_groupChangedInfo>(IXGMsgData_groupChangedInfo.class);
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfGroupChangedList _another = (IXGMsgData_eventConfGroupChangedList)another;		
		// Copies the list through the array's own Copy before the base class copies its fields.
		m_arrList.Copy(_another.m_arrList);
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		// The List element is consumed here and the array parse result is returned, so the base
		// class never sees it.
		if( strNodeName.equals( "List" ) ){
			return AnalyzeChildToArray( elem, "Info", m_arrList );
		}
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithDataArray( strXML, "List", "Info", m_arrList );
		return true;
	}
}
