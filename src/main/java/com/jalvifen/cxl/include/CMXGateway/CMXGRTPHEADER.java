/*
 * Generic RTP header with one-byte type and reserved fields, zeroed on construction.
 */
package com.jalvifen.cxl.include.CMXGateway;

public class CMXGRTPHEADER {
	public byte btType;
	public byte btReserved;
	
	// Construction
	public CMXGRTPHEADER() {
		btType = 0;
		btReserved = 0;
	}
}
