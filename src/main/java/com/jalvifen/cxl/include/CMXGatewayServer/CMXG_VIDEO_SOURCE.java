/*
 * Maps the video source codes for mixing, presenter and speaker to their display names and back,
 * through one shared converter built in the static block.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_VIDEO_SOURCE {
	public static final int MIXING = 0;		
	public static final int PRESENTER = 1;	
	public static final int SPEAKER = 2;	
	
	public static final int UNKNOWN = -1;		
	public static final String STRING_MIXING = "Mixing";	
	public static final String STRING_PRESENTER = "Presenter";
	public static final String STRING_SPEAKER = "Speaker";
	public static final String STRING_UNKNOWN = "UNKNOWN";
	

	//------------------------------------------------------------------------
	// ◈ Member Variables ◈
	//------------------------------------------------------------------------
	public static final CPTypeIntegerAndString m_converter;
	
	//------------------------------------------------------------------------
	// ◈ Constructors ◈
	//------------------------------------------------------------------------
	static {
		m_converter = new CPTypeIntegerAndString();
		// UNKNOWN is registered like the other codes, so -1 converts to the same text that the
		// fallbacks below use.
		m_converter.Register(UNKNOWN, STRING_UNKNOWN);
		m_converter.Register(MIXING, STRING_MIXING);
		m_converter.Register(PRESENTER, STRING_PRESENTER);
		m_converter.Register(SPEAKER, STRING_SPEAKER);
	}
	
	//------------------------------------------------------------------------
	// ◈ Public Methods ◈
	//------------------------------------------------------------------------
	public static final int ToType(String nValue) {
		// Text that matches none of the four registered names falls back to UNKNOWN, which is -1.
		return(m_converter.ToInteger(nValue, UNKNOWN));
	}

	public static final String ToStringType(int nValue) {
		return(m_converter.ToString(nValue, STRING_UNKNOWN));
	}
}
