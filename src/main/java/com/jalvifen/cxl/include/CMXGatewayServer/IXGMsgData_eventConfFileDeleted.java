/*
 * Carries one file index in an XML message. It reads the index from a FileIndex element and writes
 * it back as the same tag after the base class's tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFileDeleted extends IXGMsgData {
	public String m_strFileIndex;
	
	public IXGMsgData_eventConfFileDeleted(){
		m_strFileIndex		= "";
	}
	
	/**
	 * Casts the source to this class, so copying from any other message class throws a
	 * ClassCastException. The base fields are copied after this class's field.
	 */
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfFileDeleted _another = (IXGMsgData_eventConfFileDeleted)another;		
		this.m_strFileIndex = _another.m_strFileIndex;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "FileIndex" ) ) m_strFileIndex = GetChildText( elem, "" );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "FileIndex", m_strFileIndex);
		return true;
	}
}
