/*
 * Carries a target user ID, a call mode int and a call user string. It has no constructor, so both
 * strings start as null and the mode as 0 until parsing or copying sets them. The fields are
 * package-private, so they can only be reached from this package.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfInviteToUser extends IXGMsgData {
	String m_strTargetUserId;
	int m_nCallMode;
	String m_strCallUserString;
	
	@Override
	protected void OnCopy(CPParamObject another ){
		IXGMsgData_eventConfInviteToUser _another = (IXGMsgData_eventConfInviteToUser)another;
		m_strTargetUserId	= 	_another.m_strTargetUserId;
		m_nCallMode			= 	_another.m_nCallMode;
		m_strCallUserString	= 	_another.m_strCallUserString;
		super.OnCopy( another );
	}
	
	@Override
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		// Non-element nodes count as handled without touching any field. Each known element sets
		// its field and still reaches the base handler.
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "TargetUserId" ) )	m_strTargetUserId 	= GetChildText( elem,"" );
		if( strNodeName.equals( "CallMode" ) ) 		m_nCallMode			= GetChildInt( elem, 0 ); 
		if( strNodeName.equals( "CallUserString" ) )m_strCallUserString	= GetChildText( elem,"" );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	@Override
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "TargetUserId", m_strTargetUserId);
		AddTagWithData(strXML, "CallMode", m_nCallMode);
		AddTagWithData(strXML, "CallUserString", m_strCallUserString);
		return true;
	}
}
