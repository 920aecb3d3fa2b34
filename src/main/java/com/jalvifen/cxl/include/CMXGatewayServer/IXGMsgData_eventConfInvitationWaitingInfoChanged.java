/*
 * Holds three ints for an invitation wait: the order, the waiting count and the average expected
 * waiting time. Parsing reads MyOrder, WaitingCount and AvgExpectedWaitingTime with 0 as the
 * default, and passes each element on to the base class. Output writes the same three tags, in the
 * same order, after the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfInvitationWaitingInfoChanged extends IXGMsgData {
	public int m_nMyOrder;
	public int m_nWaitingCount;
	public int m_nAvgExpectedWaitingTime;
	
	public IXGMsgData_eventConfInvitationWaitingInfoChanged(){
        m_nMyOrder					= 0;
        m_nWaitingCount				= 0;
        m_nAvgExpectedWaitingTime	= 0;
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfInvitationWaitingInfoChanged _another = (IXGMsgData_eventConfInvitationWaitingInfoChanged)another;
		// Plain int copies, after which the base class copies its own fields.
		this.m_nMyOrder					= _another.m_nMyOrder;
		this.m_nWaitingCount			= _another.m_nWaitingCount;
		this.m_nAvgExpectedWaitingTime	= _another.m_nAvgExpectedWaitingTime;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "MyOrder" ) )				m_nMyOrder					= GetChildInt( elem, 0 );
		if( strNodeName.equals( "WaitingCount") )			m_nWaitingCount				= GetChildInt( elem, 0 );
		if( strNodeName.equals( "AvgExpectedWaitingTime" ) )m_nAvgExpectedWaitingTime	= GetChildInt( elem, 0 );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		// A failed base write stops here and returns false before any of the three tags is added.
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "MyOrder",					m_nMyOrder);
		AddTagWithData(strXML, "WaitingCount",				m_nWaitingCount);
		AddTagWithData(strXML, "AvgExpectedWaitingTime",	m_nAvgExpectedWaitingTime);
		return true;
	}
}
