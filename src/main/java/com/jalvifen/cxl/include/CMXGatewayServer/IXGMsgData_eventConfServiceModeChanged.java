/*
 * Wraps one service mode object. A ServiceMode element is parsed into it, and output writes it as
 * a ServiceMode block after the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfServiceModeChanged extends IXGMsgData {
	public IXGMsgData_ServiceMode m_serviceMode;
	
	public IXGMsgData_eventConfServiceModeChanged(){
        m_serviceMode		= new IXGMsgData_ServiceMode();
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfServiceModeChanged _another = (IXGMsgData_eventConfServiceModeChanged)another;
		// Copies into the object made by the constructor, so m_serviceMode must stay non-null.
		this.m_serviceMode.Copy(_another.m_serviceMode);
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "ServiceMode" ) ){
			// The nested Analyze result is returned directly, so the ServiceMode element never
			// reaches the base handler.
			return m_serviceMode.Analyze( elem );
		}
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		m_serviceMode.MakeXML( "ServiceMode", strXML );
		return true;
	}
}
