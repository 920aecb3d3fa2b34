/*
 * Holds the two call number type names, "E.164" and "IP", as strings.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_STRING_CALL_NUMBER_TYPE {
	public static final String		E164 = "E.164";		
	public static final String		IP = "IP";		
}
