/*
 * Converts the three video aspect ratio choices, codes 0 to 2, to and from display names such as
 * "16:9".
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_VIDEO_ASPECT_RATIO {
	public static final int	_4_3 = 0;
	public static final int	_16_9 = 1;
	public static final int	FIT_TO_SCREEN = 2;
	
	public static final String	STRING_4_3 = "4:3";
	public static final String	STRING_16_9	= "16:9";
	public static final String	STRING_FIT_TO_SCREEN = "Fit to screen";

	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(_4_3, STRING_4_3);
		m_converter.Register(_16_9, STRING_16_9);
		m_converter.Register(FIT_TO_SCREEN, STRING_FIT_TO_SCREEN);
	}
 	
	public static final int ToType (String stType) {		
		// This set has no UNKNOWN code, so FIT_TO_SCREEN is passed as the default both here and in
		// ToStringType.
		return m_converter.ToInteger (stType, FIT_TO_SCREEN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, STRING_FIT_TO_SCREEN);	
	}		
}
