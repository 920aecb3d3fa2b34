/*
 * Header fields for one part of a multi-part packet: start and end flags, a reserved byte and a
 * part index.
 */
package com.jalvifen.cxl.include.CMXGateway;

// Multi Part Packet Header
public class CMXGMULTIPARTPACKETHEADER {
	public boolean bStartFlag;
	public boolean bEndFlag;
	public byte btReserved;
	public short wDataIndex;
	
	// Construction
	public CMXGMULTIPARTPACKETHEADER() {
		bStartFlag = false;
		bEndFlag = false;
		btReserved = 0;
		wDataIndex = 0;
	}
}
