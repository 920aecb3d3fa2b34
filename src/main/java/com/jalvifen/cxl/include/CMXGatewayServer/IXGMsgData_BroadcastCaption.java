/*
 * Describes one broadcast caption shown on a video layout: sequence number, font, scroll
 * direction, time to live, repeat count and message text. The font is a nested
 * IXGMsgData_VideoLayoutFont that this object owns. Copying, parsing and XML building each hand
 * the font its own work, while the scalar fields are handled directly.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//------------------------------------------------------------------------
//◈ 비디오 레이아웃 자막 : Broadcast Caption ◈
//------------------------------------------------------------------------
public class IXGMsgData_BroadcastCaption extends IXGMsgData {
	public int m_nSequence;
	public IXGMsgData_VideoLayoutFont m_font;
	public boolean m_bFlowToLeft;
	public int m_nTimeToLive;
	public int m_nRepeat;
	public String m_strMessage;
	
	public IXGMsgData_BroadcastCaption() {
		m_nSequence = 0;
		// Created once here and then reused; OnCopy and parsing fill this instance rather than
		// replacing it.
		m_font = new IXGMsgData_VideoLayoutFont();
		m_bFlowToLeft = false;
		m_nTimeToLive = 0;
		m_nRepeat = 0;
		m_strMessage = "";
	}
	
	@Override
	protected void OnCopy(CPParamObject src) {
		IXGMsgData_BroadcastCaption u = (IXGMsgData_BroadcastCaption)src;
		m_nSequence = u.m_nSequence;
		// Copies into the existing font object, so this caption keeps its own font rather than
		// taking the source's reference.
		m_font.Copy(u.m_font);
		m_bFlowToLeft = u.m_bFlowToLeft;
		m_nTimeToLive = u.m_nTimeToLive;
		m_nRepeat = u.m_nRepeat;
		m_strMessage = u.m_strMessage;
		
		super.OnCopy(src);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		if( nNodeType != Node.ELEMENT_NODE ) return(true);
		
		Element element = (Element)node;
		if( strNodeName.equals("Sequence") ) m_nSequence = GetChildInt(element, 0);
		// The Font element is handed whole to the font object and its result is returned directly,
		// so the base class never sees that node.
		if( strNodeName.equals("Font") ) return(m_font.Analyze(element));
		if( strNodeName.equals("IsFlowToLeft") ) m_bFlowToLeft = GetChildBoolean(element, false);
		if( strNodeName.equals("TimeToLive") ) m_nTimeToLive = GetChildInt(element, 0);
		if( strNodeName.equals("Repeat") ) m_nRepeat = GetChildInt(element, 0);
		if( strNodeName.equals("Message") ) m_strMessage = GetChildText(element, "");
		
		return(super.OnAnalyzeChildNode(node, nNodeType, strNodeName));
	}
	
	@Override
	protected boolean OnMakeXML(CPString strXML) {
		AddTagWithData(strXML, "Sequence", m_nSequence);
		// The font writes its own Font element between Sequence and IsFlowToLeft.
		m_font.MakeXML("Font", strXML);
		AddTagWithData(strXML, "IsFlowToLeft", m_bFlowToLeft);
		AddTagWithData(strXML, "TimeToLive", m_nTimeToLive);
		AddTagWithData(strXML, "Repeat", m_nRepeat);
		AddTagWithData(strXML, "Message", m_strMessage);
		
		return(super.OnMakeXML(strXML));
	}
	
	
}
