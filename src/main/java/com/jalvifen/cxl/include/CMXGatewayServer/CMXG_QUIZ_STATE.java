/*
 * Maps the five quiz states, codes 0 to 4, to display names and back through a converter filled
 * once at class load.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_QUIZ_STATE {
	public static final	int		INIT = 0;
	public static final	int		BEFORE_START = 1;
	public static final	int		STARTED	= 2;
	public static final	int		PAUSE = 3;
	public static final	int		ENDED = 4;	
	
	public static final String		STRING_INIT = "Init";
	public static final String		STRING_BEFORE_START = "Before Start";
	public static final String		STRING_STARTED	= "Started";
	public static final String		STRING_PAUSE = "Pause";
	public static final	String		STRING_ENDED = "Ended";	
		
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(INIT, STRING_INIT);
		m_converter.Register(BEFORE_START, STRING_BEFORE_START);
		m_converter.Register(STARTED, STRING_STARTED);
		m_converter.Register(PAUSE, STRING_PAUSE);
		m_converter.Register(ENDED, STRING_ENDED);
	}
 	
	public static final int ToType (String stType) {		
		// INIT is the default in both directions, so an unrecognized name gives the same result as
		// "Init", and a caller cannot tell the two apart.
		return m_converter.ToInteger (stType, INIT); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, STRING_INIT);	
	}			
	
}
