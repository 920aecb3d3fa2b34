/*
 * Carries two flags telling whether an audio RTC session and a video RTC session are used, and
 * moves them through the same copy, parse and XML-building hooks as the other message classes.
 * Both flags are written on every build, and parsing reads each one with the one-argument
 * GetChildBoolean.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setMyRTCInfo extends IXGMsgData
{
	public boolean m_bUseAudioRTCSession = false;
	public boolean m_bUseVideoRTCSession = false;
	
	@Override
	protected void OnCopy( CPParamObject source ) 
	{
		// The cast requires a source of this same class, otherwise ClassCastException is thrown.
		IXGMsgData_setMyRTCInfo sour = (IXGMsgData_setMyRTCInfo)source;
		m_bUseAudioRTCSession = sour.m_bUseAudioRTCSession;
		m_bUseVideoRTCSession = sour.m_bUseVideoRTCSession;		
		super.OnCopy(source);
	}

	
	@Override
	protected boolean OnAnalyzeChildNode( Node node, int nType, String sName ) 
	{
		// Non-element nodes return true without reaching the superclass.
		if( nType != Node.ELEMENT_NODE ) return true;
		
		Element elem = (Element) node;
		
		if( sName.equals("UseAudioRTCSession") ) {
			// This uses the one-argument overload, so no current value is passed in as a fallback,
			// unlike the readers in the other classes.
			m_bUseAudioRTCSession = GetChildBoolean(elem);
		}
		if( sName.equals("UseVideoRTCSession") ) {
			m_bUseVideoRTCSession = GetChildBoolean(elem);
		}
		
		return super.OnAnalyzeChildNode(node, nType, sName);
	}
	
	@Override
	protected boolean OnMakeXML( CPString xml ) 
	{
		// Both tags are always written, ahead of any base-class tags.
		AddTagWithData(xml, "UseAudioRTCSession", m_bUseAudioRTCSession);
		AddTagWithData(xml, "UseVideoRTCSession", m_bUseVideoRTCSession);
		return super.OnMakeXML(xml);
	}
}
