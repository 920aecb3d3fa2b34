/*
 * Converts the five video and image codec kinds, codes 0 to 4, to and from display names, through
 * a converter filled once when the class loads.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_VIDEO_CODEC {
	public static final int	H264 = 0;
	public static final int	VP8 = 1;
	public static final int	JPEG = 2;	
	public static final int	PNG = 3;
	public static final int	BITMAP = 4;	
	
	/**
	 * Not registered. ToType passes it as the default and ToStringType uses the literal "UNKNOWN".
	 * The H264 code's name is written "H.264", with a dot.
	 */
	public static final int	UNKNOWN = -1;
	
	public static final String	STRING_H264 = "H.264";
	public static final String	STRING_VP8	= "VP8";
	public static final String	STRING_JPEG = "JPEG";	
	public static final String	STRING_PNG = "PNG";				
	public static final String	STRING_BITMAP = "BITMAP";		
	
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(H264, STRING_H264);
		m_converter.Register(VP8, STRING_VP8);
		m_converter.Register(JPEG, STRING_JPEG);
		m_converter.Register(PNG, STRING_PNG);		
		m_converter.Register(BITMAP, STRING_BITMAP);		
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}
}
