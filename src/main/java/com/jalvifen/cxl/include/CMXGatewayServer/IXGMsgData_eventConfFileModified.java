/*
 * Reports a changed file as the previous index plus a nested file info object. Parsing routes a
 * ConfFileInfo element into that object. Writing emits OldFileIndex, then a ConfFileInfo block,
 * after the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFileModified extends IXGMsgData {
	public String m_strOldFileIndex;
	public IXGMsgData_ConfFileInfo m_confFileInfo;
	
	public IXGMsgData_eventConfFileModified(){
        m_strOldFileIndex		= "";
        m_confFileInfo			= new IXGMsgData_ConfFileInfo();
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfFileModified _another = (IXGMsgData_eventConfFileModified)another;
		
		this.m_strOldFileIndex	= _another.m_strOldFileIndex;
		// Fills the nested object that the constructor created, so m_confFileInfo must stay
		// non-null.
		this.m_confFileInfo.Copy(_another.m_confFileInfo);
		
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "OldFileIndex" ) ) m_strOldFileIndex = GetChildText( elem, "" );
		if( strNodeName.equals( "ConfFileInfo" ) ){
			// A ConfFileInfo element goes wholly to the nested object and its result is returned,
			// so the base class never sees it. OldFileIndex, by contrast, falls through to the
			// base handler.
			return m_confFileInfo.Analyze(elem);
		}
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData( strXML, "OldFileIndex", m_strOldFileIndex );
		m_confFileInfo.MakeXML( "ConfFileInfo", strXML );
		return true;
	}
}
