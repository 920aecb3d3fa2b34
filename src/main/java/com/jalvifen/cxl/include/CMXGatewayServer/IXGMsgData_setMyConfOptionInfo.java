/*
 * Holds one conference's media options (three video resolutions, frame rate, three bandwidths, two
 * video qualities, a quality level, an audio codec and a private-mixing flag) and moves them
 * between XML and fields through three IXGMsgData hooks. OnAnalyzeChildNode sets fields from child
 * elements by tag name, OnMakeXML writes them back as tags, and OnCopy copies them from another
 * instance. Each hook handles this class's fields first and then calls the superclass. Enumerated
 * fields use -1 to mean unset and are left out of the XML while unset; the frame rate, bandwidths
 * and mixing flag are written every time.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.CMXG_QUALITY_LEVEL;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setMyConfOptionInfo extends IXGMsgData
{
	/**
	 * Every field that starts at -1 (the three resolutions, both qualities, the quality level and
	 * the codec) counts as unset, and OnMakeXML omits its tag while it still holds -1.
	 */
	public int m_nVideoRes		= -1;
	public int m_nMixingVideoRes= -1;
	public int m_nSharingVideoRes = -1;
	/**
	 * The frame rate and the three bandwidths start at 0 and are always written, so a message
	 * built without setting them carries 0 values.
	 */
	public float m_fVideoFrame		= 0;
	public int m_nVideoBandwidth	= 0;
	public int m_nMixingVideoBandwidth	= 0;
	public int m_nSharingVideoBandwidth	= 0;
	public	int	m_nVideoQuality	= -1;
	public	int	m_nSharingVideoQuality	= -1;
	public	int m_nVideoQualityLevel	= -1;
	public 	int m_nAudioCodec	= -1;
	public 	boolean m_bPrivateMixingVideo = false;


	@Override
	protected void OnCopy( CPParamObject source ) 
	{
		// The cast throws ClassCastException unless the source is this same class, so OnCopy is
		// only for copies between objects of this type.
		IXGMsgData_setMyConfOptionInfo sour = (IXGMsgData_setMyConfOptionInfo)source;
		m_nVideoRes = sour.m_nVideoRes;
		m_nMixingVideoRes = sour.m_nMixingVideoRes;
		m_nSharingVideoRes = sour.m_nSharingVideoRes;
		m_fVideoFrame = sour.m_fVideoFrame;
		m_nVideoBandwidth = sour.m_nVideoBandwidth;
		m_nMixingVideoBandwidth = sour.m_nMixingVideoBandwidth;
		m_nSharingVideoBandwidth = sour.m_nSharingVideoBandwidth;
		
		m_nVideoQuality = sour.m_nVideoQuality;
		m_nSharingVideoQuality = sour.m_nSharingVideoQuality;
		m_nVideoQualityLevel = sour.m_nVideoQualityLevel;
		m_nAudioCodec = sour.m_nAudioCodec;
		m_bPrivateMixingVideo = sour.m_bPrivateMixingVideo;
		
		// The base class copies its own fields after this class has copied its fields.
		super.OnCopy(source);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode( Node node, int nType, String sName ) 
	{
		// Text, comment and other non-element nodes return true at once and never reach the
		// superclass.
		if( nType != Node.ELEMENT_NODE ) return true;
		
		Element elem = (Element) node;
		
		// The checks are not chained with else, so every name is tested against every tag, and
		// only the matching block changes a field.
		if( sName.equals("VideoRes") ) {
			String strVideoRes = GetChildText(elem, "");
			// A missing text value reaches ToType as the empty string given as the default.
			m_nVideoRes = CMXG_VIDEO_RES.ToType(strVideoRes);
		}
		if( sName.equals("MixingVideoRes") ) {
			String strVideoRes = GetChildText(elem, "");
			m_nMixingVideoRes = CMXG_VIDEO_RES.ToType(strVideoRes);
		}
		if( sName.equals("SharingVideoRes") ) {
			String strVideoRes = GetChildText(elem, "");
			m_nSharingVideoRes = CMXG_VIDEO_RES.ToType(strVideoRes);
		}
		if( sName.equals("VideoFrame") ) {
			// The field's current value is passed as the default, so a tag the reader can't use
			// leaves the previous value in place.
			m_fVideoFrame = GetChildFloat(elem, m_fVideoFrame);
		}
		if( sName.equals("VideoBandwidth") ) {
			m_nVideoBandwidth = GetChildInt(elem, m_nVideoBandwidth);
		}
		if( sName.equals("MixingVideoBandwidth") ) {
			m_nMixingVideoBandwidth = GetChildInt(elem, m_nMixingVideoBandwidth);
		}
		if( sName.equals("SharingVideoBandwidth") ) {
			m_nSharingVideoBandwidth = GetChildInt(elem, m_nSharingVideoBandwidth);
		}
		if( sName.equals("VideoQuality") ) {
			m_nVideoQuality = CMXG_VIDEO_QUALITY.ToType(GetChildText(elem, ""));
		}
		if( sName.equals("SharingVideoQuality") ) {
			m_nSharingVideoQuality = CMXG_VIDEO_QUALITY.ToType(GetChildText(elem, ""));
		}
		if( sName.equals("VideoQualityLevel") ) {
			m_nVideoQualityLevel = CMXG_QUALITY_LEVEL.ToType(GetChildText(elem, ""));
		}
		if( sName.equals("AudioCodec") ) {
			m_nAudioCodec = CMXG_AUDIO_CODEC.ToType(GetChildText(elem, ""));
		}
		if( sName.equals("PrivateMixingVideo") ) {
			m_bPrivateMixingVideo = GetChildBoolean(elem, m_bPrivateMixingVideo);
		}		
		// Every element, known or not, is also passed to the superclass, which handles the base
		// tags.
		return super.OnAnalyzeChildNode(node, nType, sName);
	}
	
	@Override
	protected boolean OnMakeXML( CPString xml ) 
	{
		// With the default of -1 the VideoRes tag is left out entirely, not written as a converted
		// -1.
		if( m_nVideoRes != -1 ) {
			AddTagWithData(xml, "VideoRes", CMXG_VIDEO_RES.ToStringType(m_nVideoRes));
		}	
		if( m_nMixingVideoRes != -1 ) {
			AddTagWithData(xml, "MixingVideoRes", CMXG_VIDEO_RES.ToStringType(m_nMixingVideoRes));
		}	
		if( m_nSharingVideoRes != -1 ) {
			AddTagWithData(xml, "SharingVideoRes", CMXG_VIDEO_RES.ToStringType(m_nSharingVideoRes));
		}	

		// These four numeric tags have no guard and are written even when they are 0.
		AddTagWithData(xml, "VideoFrame", m_fVideoFrame);
		AddTagWithData(xml, "VideoBandwidth", m_nVideoBandwidth);
		AddTagWithData(xml, "MixingVideoBandwidth", m_nMixingVideoBandwidth);
		AddTagWithData(xml, "SharingVideoBandwidth", m_nSharingVideoBandwidth);
		
		if( m_nVideoQuality != -1 ) {
			AddTagWithData(xml, "VideoQuality", CMXG_VIDEO_QUALITY.ToStringType(m_nVideoQuality));
		}
		
		if( m_nSharingVideoQuality != -1 ) {
			AddTagWithData(xml, "SharingVideoQuality", CMXG_VIDEO_QUALITY.ToStringType(m_nSharingVideoQuality));
		}
		
		if( m_nVideoQualityLevel != -1 ) {
			AddTagWithData(xml, "VideoQualityLevel", CMXG_QUALITY_LEVEL.ToStringType(m_nVideoQualityLevel));
		}
		if( m_nAudioCodec != -1 ) {
			AddTagWithData(xml, "AudioCodec", CMXG_AUDIO_CODEC.ToStringType(m_nAudioCodec));
		}
		// The boolean is always written, so it appears as a tag whether it is true or false.
		AddTagWithData(xml, "PrivateMixingVideo", m_bPrivateMixingVideo);
		
		// The base class's tags are appended after this class's tags in the same buffer.
		return super.OnMakeXML(xml);
	}
					
}
