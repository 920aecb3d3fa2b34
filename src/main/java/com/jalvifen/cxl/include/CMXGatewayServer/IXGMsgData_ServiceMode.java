/*
 * Carries service display settings: view and frame modes stored as ints, three booleans and a free
 * user string. Parsing turns mode names into ints with the ToType methods of
 * CMXG_SERVICE_VIEW_MODE and CMXG_SERVICE_FRAME_MODE, and writing turns them back with
 * ToStringType. A mode therefore survives a round trip only while both conversions agree.
 * Non-element children are accepted without reading, and every element also reaches the base
 * class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ServiceMode extends IXGMsgData {

	/**
	 * The view mode starts at -1 and the frame mode starts at 0, until the matching elements are
	 * parsed.
	 */
	public int m_nViewMode = -1;					// CMXG_SERVICE_VIEW_MODE
	public int m_nFrameMode = 0;					// CMXG_SERVICE_FRAME_MODE
	/**
	 * The presentation mode starts as true, unlike the other two flags.
	 */
	public boolean m_bPresentationMode = true;
	public boolean m_bStartPage = false;
	public boolean m_bDrawMode = false;
	public String m_strUserString = "";
	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_ServiceMode info = (IXGMsgData_ServiceMode)src;
		
		m_nViewMode = info.m_nViewMode;
		m_nFrameMode = info.m_nFrameMode;
		m_bPresentationMode = info.m_bPresentationMode;
		m_bStartPage = info.m_bStartPage;
		m_bDrawMode = info.m_bDrawMode;
		m_strUserString = info.m_strUserString;

		super.OnCopy(src);
	}

	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		if( strNodeName.equals("ViewMode") )
		{
			String strViewMode = GetChildText(element,"");
			if( strViewMode == null ){ return false; }
			m_nViewMode = CMXG_SERVICE_VIEW_MODE.ToType(strViewMode);
		}
		if( strNodeName.equals("FrameMode") )
		{
			String strFrameMode = GetChildText(element,"");
			if( strFrameMode == null ){ return false; }
			m_nFrameMode = CMXG_SERVICE_FRAME_MODE.ToType(strFrameMode);
		}
		if( strNodeName.equals("PresentationMode") ){ m_bPresentationMode = GetChildBoolean(element,false); }
		// The tag name StartPgae is spelled the same way in parsing and writing; changing it in
		// only one place would stop m_bStartPage from surviving a round trip.
		if( strNodeName.equals("StartPgae") ){ m_bStartPage = GetChildBoolean(element,false); }
		if( strNodeName.equals("DrawMode") ){ m_bDrawMode = GetChildBoolean(element,false); }
		if( strNodeName.equals("UserString") ){ m_strUserString = GetChildText(element,""); }

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// This class's own tags come before the base class's tags in the output.
		AddTagWithData(strXML,"ViewMode",CMXG_SERVICE_VIEW_MODE.ToStringType(m_nViewMode));
		AddTagWithData(strXML,"FrameMode",CMXG_SERVICE_FRAME_MODE.ToStringType(m_nFrameMode));
		AddTagWithData(strXML,"PresentationMode",m_bPresentationMode);
		AddTagWithData(strXML,"StartPgae",m_bStartPage);
		AddTagWithData(strXML,"DrawMode",m_bDrawMode);
		AddTagWithData(strXML,"UserString",m_strUserString);
		return super.OnMakeXML(strXML);
	}
}
