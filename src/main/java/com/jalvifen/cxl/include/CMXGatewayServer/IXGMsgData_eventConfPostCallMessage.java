/*
 * Carries one message string whose element and tag are both named strMessage, so parsing and
 * output agree. With no constructor, the field starts as null until it is parsed or copied.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfPostCallMessage extends IXGMsgData {
	String m_strMessage;
	
	@Override
	protected void OnCopy(CPParamObject another ){
		IXGMsgData_eventConfPostCallMessage _another = (IXGMsgData_eventConfPostCallMessage)another;
		m_strMessage	= 	_another.m_strMessage;
		super.OnCopy( another );
	}
	
	@Override
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		// Non-element nodes count as handled. A strMessage element sets the field and still
		// reaches the base handler.
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "strMessage" ) ) 	m_strMessage	= GetChildText( elem,"" ); 
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	@Override
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "strMessage", m_strMessage);
		return true;
	}
}
