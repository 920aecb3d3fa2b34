/*
 * Wraps one conference info object. A ConfInfo element is parsed into it, and it writes itself
 * back as a ConfInfo block after the base class's tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfInfoChanged extends IXGMsgData {
	public IXGMsgData_ConfInfo m_confInfo;
	
	public IXGMsgData_eventConfInfoChanged(){
        m_confInfo		= new IXGMsgData_ConfInfo();
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfInfoChanged _another = (IXGMsgData_eventConfInfoChanged)another;
		
		// Fills the object made by the constructor, so m_confInfo must not be null.
		this.m_confInfo.Copy(_another.m_confInfo);
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		// ConfInfo is consumed here and the nested result is returned; every other element falls
		// to the base class.
		if( strNodeName.equals( "ConfInfo" ) ) return m_confInfo.Analyze(elem);
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		m_confInfo.MakeXML( "ConfInfo", strXML );
		return true;
	}
}
