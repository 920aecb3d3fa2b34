/*
 * Holds the two attend type names, USER and ADDRESS, as shared strings.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_STRING_ATTEND_TYPE {
	public static final String		USER = "USER";	
	public static final String		ADDRESS	= "ADDRESS";	
}
