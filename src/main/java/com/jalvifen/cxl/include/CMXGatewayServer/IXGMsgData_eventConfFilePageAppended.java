/*
 * Describes pages added to a file: the file index plus a page range held as two ints. Parsing
 * picks out FileIndex, PageFrom and PageTo, and lets each of these elements still reach the base
 * class. Writing appends the same three tags, in that order, after the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFilePageAppended extends IXGMsgData {
	public String m_strFileIndex;
	public int m_nPageFrom;
	public int m_nPageTo;
	
	public IXGMsgData_eventConfFilePageAppended(){
        m_strFileIndex		= "";
        m_nPageFrom			= 0;
        m_nPageTo			= 0;
	}
	
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfFilePageAppended _another = (IXGMsgData_eventConfFilePageAppended)another ;
		
		this.m_strFileIndex = _another.m_strFileIndex;
		this.m_nPageFrom	= _another.m_nPageFrom;
		this.m_nPageTo		= _another.m_nPageTo;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "FileIndex" ) ) m_strFileIndex	= GetChildText( elem, "" );
		// Both ints are read with 0 as the default, the same value the constructor sets.
		if( strNodeName.equals( "PageFrom") )	m_nPageFrom		= GetChildInt( elem, 0 );
		if( strNodeName.equals( "PageTo" ) )	m_nPageTo		= GetChildInt( elem, 0 );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		// If the base class fails to write, none of this class's tags are appended and false is
		// passed up.
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "FileIndex",	m_strFileIndex);
		AddTagWithData(strXML, "PageFrom",	m_nPageFrom);
		AddTagWithData(strXML, "PageTo",	m_nPageTo);
		return true;
	}
}
