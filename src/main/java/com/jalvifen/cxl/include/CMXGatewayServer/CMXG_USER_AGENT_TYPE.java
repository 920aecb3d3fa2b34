/*
 * Converts the five user agent kinds, codes 0 to 4, to and from display names such as "iOS",
 * through a converter filled once at class load.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_USER_AGENT_TYPE {
	public static final int WEB = 0;	
	public static final int MOBILE = 1;	
	public static final int IOS	   = 2;
	public static final int ANDROID = 3;
	public static final int SXMP = 4;	
	/**
	 * Left out of the converter. ToType passes it as the default, while ToStringType uses the
	 * literal "UNKNOWN".
	 */
	public static final int UNKNOWN = -1;
	
	public static final String		STRING_WEB = "Web";	
	public static final String		STRING_MOBILE	= "Mobile";
	public static final String		STRING_IOS = "iOS";	
	public static final String		STRING_ANDROID = "Android";
	public static final String		STRING_SXMP = "SXMP";	
	
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(WEB, STRING_WEB);
		m_converter.Register(MOBILE, STRING_MOBILE);
		m_converter.Register(IOS, STRING_IOS);
		m_converter.Register(ANDROID, STRING_ANDROID);
		m_converter.Register(SXMP, STRING_SXMP);
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}
}
