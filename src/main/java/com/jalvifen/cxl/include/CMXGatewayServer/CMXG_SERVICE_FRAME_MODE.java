/*
 * Converts the three service frame modes, video, document and full screen, between codes 0 to 2
 * and display names, using a converter filled at class load.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_SERVICE_FRAME_MODE {
	public static final int		VIDEO = 0;
	public static final int		DOCUMENT = 1;	
	public static final int		FULLSCREEN = 2;
	public static final int		UNKNOWN = -1;		
	
	public static final String		STRING_VIDEO = "Video";
	public static final String		STRING_DOCUMENT = "Document";	
	public static final String		STRING_FULLSCREEN = "FullScreen";
			
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(VIDEO, STRING_VIDEO);
		m_converter.Register(DOCUMENT, STRING_DOCUMENT);
		m_converter.Register(FULLSCREEN, STRING_FULLSCREEN);
	}
 	
	/**
	 * UNKNOWN is not registered and is passed as the default here; ToStringType uses the literal
	 * "UNKNOWN" instead.
	 */
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}	
	
}
