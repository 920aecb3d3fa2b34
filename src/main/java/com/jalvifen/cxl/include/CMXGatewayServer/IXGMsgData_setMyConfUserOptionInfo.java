/*
 * Holds a user's device options: lists of video-input, audio-output and audio-input names with the
 * selected entry in each, supported input resolutions, volumes, mute flags, a drawing colour and a
 * flags word. Parsing reads every recognised tag whatever the flags say. OnMakeXML always writes
 * Flags and then writes only the optional tags whose bit is set, so m_uFlags decides what goes
 * into an outgoing message. OnCopy makes this object and the source refer to the same arrays and
 * CPSizeArray. The colour, by contrast, is copied into this object's own CPColor.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSizeArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setMyConfUserOptionInfo extends IXGMsgData
{
	
	/**
	 * Bits 0x1 to 0x8 cover video input, 0x100 to 0x2000 audio output, 0x10000 to 0x100000 audio
	 * input, and 0x1000000 the draw colour. For example, flags 0x201 write only VideoInputList and
	 * AudioOutputNameSelected after Flags.
	 */
	public	int m_uFlags	= 0;
	public	String []	m_arrVideoInputList	= new String[0];
	public	String	m_strVideoInputNameSelected	= "";
	public	CPSizeArray	m_arrVideoInputResList	= new CPSizeArray();
	/**
	 * If bit 0x8 is set while this is still -1, OnMakeXML passes -1 to ToStringType, because no
	 * unset check is made here.
	 */
	public	int m_nVideoInputRes	= -1;
	public	String []	m_arrAudioOutputList	= new String[0];
	public	String	m_strAudioOutputNameSelected	= "";
	public	double	m_fVolumeAudioOutputMaster		= 0.0;
	public	double	m_fVolumeAudioOutputSession		= 0.0;
	public	boolean	m_bMuteAudioOutputMaster	= false;
	public	boolean	m_bMuteAudioOutputSession	= false;
	public	String []	m_arrAudioInputList	= new String[0];
	public	String	m_strAudioInputNameSelected	= "";
	public	double	m_fVolumeAudioInput		= 0.0;
	public	double	m_fAmpRateAudioInput		= 0.0;
	public	boolean	m_bMuteAudioInput	= false;
	public	CPColor	m_crDrawColor	= new CPColor(0, 255, 0);
	
	@Override
	protected void OnCopy( CPParamObject source ) 
	{
		// The cast requires a source of this same class, otherwise ClassCastException is thrown.
		IXGMsgData_setMyConfUserOptionInfo sour = (IXGMsgData_setMyConfUserOptionInfo)source;

		m_uFlags = sour.m_uFlags;
		// Plain assignment of array references, so later changes to the elements of either
		// object's list are seen by the other.
		m_arrVideoInputList	= sour.m_arrVideoInputList;
		m_strVideoInputNameSelected	= sour.m_strVideoInputNameSelected;
		m_arrVideoInputResList = sour.m_arrVideoInputResList;
		m_nVideoInputRes = sour.m_nVideoInputRes;
		m_arrAudioOutputList	= sour.m_arrAudioOutputList;
		m_strAudioOutputNameSelected	= sour.m_strAudioOutputNameSelected;
		m_fVolumeAudioOutputMaster		= sour.m_fVolumeAudioOutputMaster;
		m_fVolumeAudioOutputSession		= sour.m_fVolumeAudioOutputSession;
		m_bMuteAudioOutputMaster= sour.m_bMuteAudioOutputMaster;
		m_bMuteAudioOutputSession= sour.m_bMuteAudioOutputSession;
		m_arrAudioInputList	= sour.m_arrAudioInputList;
		m_strAudioInputNameSelected	= sour.m_strAudioInputNameSelected;
		m_fVolumeAudioInput		= sour.m_fVolumeAudioInput;
		m_fAmpRateAudioInput		= sour.m_fAmpRateAudioInput;
		m_bMuteAudioInput = sour.m_bMuteAudioInput;
		// Copy fills the existing CPColor, so this object does not end up sharing the source's
		// colour object.
		m_crDrawColor.Copy(sour.m_crDrawColor);
		super.OnCopy(source);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode( Node node, int nType, String sName ) 
	{
		// Non-element nodes return true without being passed to the superclass.
		if( nType != Node.ELEMENT_NODE ) return true;
		
		Element elem = (Element) node;
		
		if( sName.equals("Flags") ) {
			// The Flags read from the message replace m_uFlags. If this object is then written out
			// again, the same set of optional tags is emitted.
			m_uFlags = GetChildInt(elem, 0);
		}
		if( sName.equals("VideoInputList") ) {
			// The inner tag name VideoInputName matches the one AddTagWithDataArray uses in
			// OnMakeXML, so a list written by this class can be read back by it.
			m_arrVideoInputList = GetChildTextArray(elem, "VideoInputName");
		}
		if( sName.equals("VideoInputNameSelected") ) {
			m_strVideoInputNameSelected = GetChildText(elem,"");
		}
		if( sName.equals("VideoInputResList") ) {
			// The whole CPSizeArray is replaced by the parsed one rather than filled in place.
			m_arrVideoInputResList = GetChildSizeArray(elem);
		}
		if( sName.equals("VideoInputRes") ) {
			m_nVideoInputRes = CMXG_VIDEO_RES.ToType(GetChildText(elem, ""));
		}
		if( sName.equals("AudioOutputList") ) {
			m_arrAudioOutputList = GetChildTextArray(elem, "AudioOutputName");
		}
		if( sName.equals("AudioOutputNameSelected") ) {
			m_strAudioOutputNameSelected = GetChildText(elem,"");
		}
		if( sName.equals("VolumeAudioOutputMaster") ) {
			m_fVolumeAudioOutputMaster = GetChildDouble(elem, 0);
		}
		if( sName.equals("VolumeAudioOutputSession") ) {
			m_fVolumeAudioOutputSession = GetChildDouble(elem, 0);
		}
		if( sName.equals("MuteAudioOutputMaster") ) {
			m_bMuteAudioOutputMaster = GetChildBoolean(elem, false);
		}
		if( sName.equals("MuteAudioOutputSession") ) {
			m_bMuteAudioOutputSession = GetChildBoolean(elem, false);
		}
		if( sName.equals("AudioInputList") ) {
			m_arrAudioInputList = GetChildTextArray(elem, "AudioInputName");
		}
		if( sName.equals("AudioInputNameSelected") ) {
			m_strAudioInputNameSelected = GetChildText(elem,"");
		}
		if( sName.equals("VolumeAudioInput") ) {
			m_fVolumeAudioInput = GetChildDouble(elem, 0);
		}
		if( sName.equals("AmpRateAudioInput") ) {
			m_fAmpRateAudioInput = GetChildDouble(elem, 0);
		}
		if( sName.equals("MuteAudioInput") ) {
			m_bMuteAudioInput = GetChildBoolean(elem, false);
		}
		if( sName.equals("DrawColor") ) {
			// Unlike OnCopy, parsing replaces the CPColor object itself with the one GetChildColor
			// returns.
			m_crDrawColor = GetChildColor(elem);
		}
		// Every element is also offered to the superclass for its own tags.
		return super.OnAnalyzeChildNode(node, nType, sName);
	}
	
	@Override
	protected boolean OnMakeXML( CPString xml ) 
	{
		// Flags is written before the optional tags, whatever its value; with 0 it is the only tag
		// this method adds.
		AddTagWithData(xml, "Flags", m_uFlags);
		
		// each bit of m_uFlags selects one optional field to write
		if( (m_uFlags & 0x1) > 0 ){
			AddTagWithDataArray(xml, "VideoInputList", "VideoInputName", m_arrVideoInputList);
		}
		if( (m_uFlags & 0x2) > 0 ) {
			AddTagWithData(xml, "VideoInputNameSelected", m_strVideoInputNameSelected);
		}
		if( (m_uFlags & 0x4) > 0 ) {
			AddTagWithData(xml, "VideoInputResList", m_arrVideoInputResList);
		}
		if( (m_uFlags & 0x8) > 0 ) {
			AddTagWithData(xml, "VideoInputRes", CMXG_VIDEO_RES.ToStringType(m_nVideoInputRes));
		}
		// No bits between 0x8 and 0x100 select anything in this method, so the audio-output group
		// starts at 0x100.
		if( (m_uFlags & 0x100) > 0 ) {
			AddTagWithDataArray(xml, "AudioOutputList", "AudioOutputName", m_arrAudioOutputList);
		}
		if( (m_uFlags & 0x200) > 0 ) {
			AddTagWithData(xml, "AudioOutputNameSelected", m_strAudioOutputNameSelected);
		}
		if( (m_uFlags & 0x400) > 0 ) {
			AddTagWithData(xml, "VolumeAudioOutputMaster", m_fVolumeAudioOutputMaster);
		}
		if( (m_uFlags & 0x800) > 0 ) {
			AddTagWithData(xml, "VolumeAudioOutputSession", m_fVolumeAudioOutputSession);
		}
		if( (m_uFlags & 0x1000) > 0 ) {
			AddTagWithData(xml, "MuteAudioOutputMaster", m_bMuteAudioOutputMaster);
		}
		if( (m_uFlags & 0x2000) > 0 ) {
			AddTagWithData(xml, "MuteAudioOutputSession", m_bMuteAudioOutputSession);
		}
		// The audio-input group starts at 0x10000, leaving bits 0x4000 to 0x8000 unassigned here.
		if( (m_uFlags & 0x10000) > 0 ) {
			AddTagWithDataArray(xml, "AudioInputList", "AudioInputName",m_arrAudioInputList);
		}
		if( (m_uFlags & 0x20000) > 0 ) {
			AddTagWithData(xml, "AudioInputNameSelected", m_strAudioInputNameSelected);
		}
		if( (m_uFlags & 0x40000) > 0 ) {
			AddTagWithData(xml, "VolumeAudioInput", m_fVolumeAudioInput);
		}
		if( (m_uFlags & 0x80000) > 0 ) {
			AddTagWithData(xml, "AmpRateAudioInput", m_fAmpRateAudioInput);
		}
		if( (m_uFlags & 0x100000) > 0 ) {
			AddTagWithData(xml, "MuteAudioInput", m_bMuteAudioInput);
		}
		// The colour tag is written through the CPColor overload of AddTagWithData.
		if( (m_uFlags & 0x1000000) > 0 ) {
			AddTagWithData(xml, "DrawColor", m_crDrawColor);
		}
		
		// Base-class tags follow the optional tags.
		return super.OnMakeXML(xml);
	}
}
