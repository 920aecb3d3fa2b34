/*
 * Holds the audio bitrate names as strings: "default" plus three fixed rates from 24 to 48 Kbps.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_STRING_AUDIO_BITRATE {
	public static final String 	DEFAULT = "default";	
	public static final String 	_24KBPS = "24Kbps";		
	public static final String 	_32KBPS = "32Kbps";		
	public static final String 	_48KBPS = "48Kbps";		
}
