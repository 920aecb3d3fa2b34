package com.jalvifen.cxl.include.CMXGateway;

// Gateway Socket Info
public class CMXGSOCKETINFO {
	public CMXGatewaySocket socket;				// Socket
	public String strUserIndex;					// User Index
	public String strUserID;					// User ID
	
	// Construction
	public CMXGSOCKETINFO() {
		strUserIndex = "";
		strUserID = "";
	}
}
