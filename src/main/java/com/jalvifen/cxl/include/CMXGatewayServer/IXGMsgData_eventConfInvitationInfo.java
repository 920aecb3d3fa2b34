/*
 * Base for invitation events, carrying a user ID and a room number. UserID and RoomNo elements
 * each set a field and still pass on to IXGMsgData. Output appends both tags after the base tags.
 * The Accepted, Calling and Ended subclasses build on this parsing and output.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfInvitationInfo extends IXGMsgData {
	public String m_strUserID;
	public String m_strRoomNo;
	
	public IXGMsgData_eventConfInvitationInfo(){
		m_strUserID		= "";
		m_strRoomNo		= "";
	}
	
	/**
	 * The cast requires the source to be this class or a subclass; subclass OnCopy calls reach
	 * here through super.
	 */
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfInvitationInfo _another = (IXGMsgData_eventConfInvitationInfo)another;
		this.m_strUserID = _another.m_strUserID;
		this.m_strRoomNo = _another.m_strRoomNo;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "UserID" ) ) m_strUserID	= GetChildText( elem, "" );
		if( strNodeName.equals( "RoomNo" ) ) m_strRoomNo	= GetChildText( elem, "" );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData( strXML, "UserID", m_strUserID );
		AddTagWithData( strXML, "RoomNo", m_strRoomNo );
		return true;
	}
}
