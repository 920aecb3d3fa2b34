/*
 * Holds an audio RTP header's one-byte type and reserved fields, both zeroed on construction.
 */
package com.jalvifen.cxl.include.CMXGateway;

// Audio RTP Header
public class CMXGAUDIORTPHEADER {
	public byte btType;
	public byte btReserved;
	
	// Construction
	public CMXGAUDIORTPHEADER() {
		btType = 0;
		btReserved = 0;
	}
}
