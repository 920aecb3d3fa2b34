/*
 * Carries one caption string. It is read from a Caption element and written back as a Caption tag
 * after the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfMediaCaptionChanged extends IXGMsgData {
	public String m_strCaption;
	
	public IXGMsgData_eventConfMediaCaptionChanged(){
		m_strCaption  = "";
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfMediaCaptionChanged _another = (IXGMsgData_eventConfMediaCaptionChanged)another;
		this.m_strCaption  = _another.m_strCaption;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		// Returns true for text and other non-element nodes, so they count as handled and the base
		// handler never sees them.
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals("Caption") ) m_strCaption = GetChildText(elem,"");
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		// If the base class fails to write, the caption is not appended and false is passed up.
		if( !super.OnMakeXML(strXML) )return false;
		AddTagWithData(strXML, "Caption", m_strCaption);
		return true;
	}
}
