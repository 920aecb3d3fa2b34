/*
 * Holds the state of one file: its index, name, total page count and current page. Each matching
 * child element sets one field and then still goes to the base class. Output appends the four tags
 * after the base class's tags, in the order they are parsed. Copying also moves all four fields
 * before handing over to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFileStateChanged extends IXGMsgData {
	public String m_strFileIndex;
	public String m_strFileName;
	public int m_nTotalPageNum;
	public int m_nCurrentPage;
	
	public IXGMsgData_eventConfFileStateChanged(){
        m_strFileIndex	= "";
        m_strFileName	= "";
        m_nTotalPageNum = 0;
        m_nCurrentPage	= 0;
	}
	
	/**
	 * This class's fields are copied before the base class's OnCopy runs. The cast makes a source
	 * of any other class throw.
	 */
	protected void OnCopy( CPParamObject another ){
		IXGMsgData_eventConfFileStateChanged _another = (IXGMsgData_eventConfFileStateChanged)another;		
		this.m_strFileIndex = _another.m_strFileIndex;
		this.m_strFileName	= _another.m_strFileName;
		this.m_nTotalPageNum= _another.m_nTotalPageNum;
		this.m_nCurrentPage	= _another.m_nCurrentPage;
		super.OnCopy(another);
	}
	
	protected boolean OnAnalyzeChildNode( Node theNode, int nNodeType, String strNodeName ){
		// Text, comment and other non-element nodes return true early, so they neither fail the
		// parse nor reach the base handler.
		if( nNodeType != Node.ELEMENT_NODE ) return true;
		Element elem = (Element)theNode;
		if( strNodeName.equals( "FileIndex" ) ) m_strFileIndex		= GetChildText( elem, "" );
		if( strNodeName.equals( "FileName") )	m_strFileName		= GetChildText( elem, "" );
		if( strNodeName.equals( "TotalPageNum")) m_nTotalPageNum	= GetChildInt( elem, 0 );
		if( strNodeName.equals( "CurrentPage" ) ) m_nCurrentPage	= GetChildInt( elem, 0 );
		return super.OnAnalyzeChildNode( theNode, nNodeType, strNodeName );
	}
	
	protected boolean OnMakeXML( CPString strXML ){
		if( !super.OnMakeXML(strXML) ) return false;
		AddTagWithData(strXML, "FileIndex",		m_strFileIndex);
		AddTagWithData(strXML, "FileName",		m_strFileName);
		AddTagWithData(strXML, "TotalPageNum",	m_nTotalPageNum);
		AddTagWithData(strXML, "CurrentPage",	m_nCurrentPage);
		return true;
	}
}
