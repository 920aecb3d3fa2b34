/*
 * Converts the nine service view modes between codes 0 to 8 and display names through a converter
 * filled once when the class loads. NUM holds the count.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_SERVICE_VIEW_MODE {
	public static final int		INTRO = 0;
	/**
	 * "Video" and "Document" are also names in CMXG_SERVICE_FRAME_MODE but with different codes: 0
	 * and 1 there, 1 and 4 here. A name must therefore be converted by the class it came from.
	 */
	public static final int		VIDEO = 1;	
	public static final int		WEB = 2;
	public static final int		COWORK = 3;
	public static final int		DOCUMENT = 4;
	public static final int		WHITEBOARD = 5;	
	public static final int		MEDIA = 6;	
	public static final int		IMAGE = 7;	
	public static final int		IMAGE_PAGE = 8;	
	
	/**
	 * One past IMAGE_PAGE, the highest code. UNKNOWN (-1) stays unregistered and serves as
	 * ToType's default.
	 */
	public static final int		NUM = 9;
	public static final int		UNKNOWN = -1;		
	
	public static final String		STRING_INTRO = "Intro";	
	public static final String		STRING_VIDEO = "Video";
	public static final String		STRING_WEB = "Web";	
	public static final String		STRING_COWORK = "Cowork";
	public static final String		STRING_DOCUMENT = "Document";
	public static final String		STRING_WHITEBOARD = "Whiteboard";
	public static final String		STRING_MEDIA = "Media";
	public static final String		STRING_IMAGE = "Image";					
	public static final String		STRING_IMAGE_PAGE = "ImagePage";	
			
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(INTRO, STRING_INTRO);
		m_converter.Register(VIDEO, STRING_VIDEO);
		m_converter.Register(WEB, STRING_WEB);
		m_converter.Register(COWORK, STRING_COWORK);		
		m_converter.Register(DOCUMENT, STRING_DOCUMENT);
		
		m_converter.Register(WHITEBOARD, STRING_WHITEBOARD);
		m_converter.Register(MEDIA, STRING_MEDIA);
		m_converter.Register(IMAGE, STRING_IMAGE);	
		m_converter.Register(IMAGE_PAGE, STRING_IMAGE_PAGE);		
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}	
	
}
