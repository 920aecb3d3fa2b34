/*
 * Names the bit positions of user rights and converts them to and from display names.
 * CMXG_RIGHT_TYPE builds each right's mask by shifting 1 left by the same position, and CMXG_USER
 * uses the position as the offset of its right indexes.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_RIGHT_BIT {
	/**
	 * These positions, 0 to 7, must stay in step with the shift counts in CMXG_RIGHT_TYPE. For
	 * example, PRESENTER at 2 matches the mask 1 << 2, which is 4.
	 */
	public static final int		DELEGATE = 0;	
	public static final int		MASTER = 1;	
	public static final int		PRESENTER = 2;
	public static final int		SPEAKER = 3;
	public static final int		JOINER = 4;	
	
	public static final int		REMOTE_CONTROLLER = 5;
	public static final int		DRAW_CONTROLLER = 6;
	public static final int		SERVICE_CONTROLLER = 7;		
	
	/**
	 * Number of positions, so valid bits are 0 through NUM - 1, and every mask fits in the low
	 * byte of an int.
	 */
	public static final int		NUM = 8;
	public static final int		UNKNOWN	= -1;		
		
	public static final String		STRING_DELEGATE = "Delegate";	
	public static final String		STRING_MASTER = "Master";	
	public static final String		STRING_PRESENTER = "Presenter";
	public static final String		STRING_SPEAKER = "Speaker";
	public static final String		STRING_JOINER	= "Joiner";	
	
	public static final String		STRING_REMOTE_CONTROLLER = "RemoteController";	
	public static final String		STRING_DRAW_CONTROLLER = "DrawController";		
	public static final String		STRING_SERVICE_CONTROLLER = "ServiceController";		
			
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(DELEGATE, STRING_DELEGATE);
		m_converter.Register(MASTER, STRING_MASTER);
		m_converter.Register(PRESENTER, STRING_PRESENTER);
		m_converter.Register(SPEAKER, STRING_SPEAKER);		
		m_converter.Register(JOINER, STRING_JOINER);
		
		m_converter.Register(REMOTE_CONTROLLER, STRING_REMOTE_CONTROLLER);
		m_converter.Register(DRAW_CONTROLLER, STRING_DRAW_CONTROLLER);
		m_converter.Register(SERVICE_CONTROLLER, STRING_SERVICE_CONTROLLER);		
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}	
	
	public static final String ToResStringType (int nType) {
		return null;
	}
}
