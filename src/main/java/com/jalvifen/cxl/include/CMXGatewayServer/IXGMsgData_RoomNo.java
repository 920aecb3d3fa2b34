/*
 * Carries one room number string in a RoomNo element, copied from another instance, parsed from
 * XML and written back to XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_RoomNo extends IXGMsgData {

	public String m_strRoomNo = "";		// 해당 Gateway을 사용하는 Room의 번호
	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_RoomNo info = (IXGMsgData_RoomNo)src;
		// The cast throws ClassCastException if src is not this class or a subclass.
		m_strRoomNo= info.m_strRoomNo;
		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;
		if( strNodeName.equals("RoomNo") ){ m_strRoomNo = GetChildText(element, ""); }		
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// RoomNo is written before the base class's tags, and the base class result is returned as
		// this method's result.
		AddTagWithData(strXML,"RoomNo",m_strRoomNo);
		return super.OnMakeXML(strXML);
	}
}
