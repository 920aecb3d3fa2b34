/*
 * Converts the seven video quality levels, codes 0 to 6, to and from display names, through a
 * converter filled once when the class loads.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_VIDEO_QUALITY {
	/**
	 * AUTO takes 0, and the fixed levels LOW through FULL_HD take 1 to 6 in the order listed.
	 */
	public static final int		AUTO = 0;
	public static final int		LOW = 1;
	public static final int		MEDIUM = 2;
	public static final int		HIGH = 3;
	public static final int		VERY_HIGH = 4;
	public static final int		HD = 5;
	public static final int		FULL_HD = 6;
	
	/**
	 * Not registered with the converter. ToType passes it as the default, while ToStringType
	 * passes the literal "UNKNOWN" instead of a named string.
	 */
	public static final int	UNKNOWN = -1;
	
	public static final String	STRING_AUTO = "Auto";
	public static final String	STRING_LOW	= "Low";
	public static final String	STRING_MEDIUM = "Medium";	
	public static final String	STRING_HIGH = "High";				
	public static final String	STRING_VERY_HIGH = "Very High";		
	public static final String	STRING_HD = "HD";			
	public static final String	STRING_FULL_HD = "Full HD";
	
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(AUTO, STRING_AUTO);
		m_converter.Register(LOW, STRING_LOW);
		m_converter.Register(MEDIUM, STRING_MEDIUM);
		m_converter.Register(HIGH, STRING_HIGH);		
		m_converter.Register(VERY_HIGH, STRING_VERY_HIGH);		
		m_converter.Register(HD, STRING_HD);		
		m_converter.Register(FULL_HD, STRING_FULL_HD);	
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}
}
