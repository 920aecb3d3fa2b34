/*
 * Extends invitation info with an end reason that is kept as an int but sent as text.
 * CMXG_INVITATION_END_REASON converts it in both directions.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfInvitationEnded extends 	IXGMsgData_eventConfInvitationInfo{
	public int m_nEndReason;
	
	public IXGMsgData_eventConfInvitationEnded(){
		super();
		// Stays at -1 until an EndReason element or a copy sets it.
		m_nEndReason = -1;
 	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfInvitationEnded _another = (IXGMsgData_eventConfInvitationEnded)another;
		this.m_nEndReason	= _another.m_nEndReason;
		
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		// An EndReason element is handled fully here and returns true without reaching the base
		// handlers. A null text fails the parse.
		if( strNodeName.equals( "EndReason" ) ){
			String strEndReason	= GetChildText( elem, "" );
			if( strEndReason == null ) return false;
			m_nEndReason = CMXG_INVITATION_END_REASON.ToType(strEndReason);
			return true;
		}
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML( strXML ) ) return false;
		// The int is turned back into text before writing, so parsing and output use the same
		// string form.
		AddTagWithData( strXML, "EndReason", CMXG_INVITATION_END_REASON.ToStringType(m_nEndReason) );
		return true;
	}
}
