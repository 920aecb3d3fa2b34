/*
 * Receiver counters for an RTP stream, which Init zeroes so that one object can be reused.
 */
package com.jalvifen.cxl.include.CMXGateway;

public class CMXGRTPREPORT {
	public int dwReceivedBytes;
	/**
	 * These four counters are signed Java bytes, so they wrap from 127 to -128.
	 */
	public byte btReceivedPackets;
	public byte btLostPackets;
	public byte btReceivedFrames;
	public byte btDecodedFrames;
	
	// Construction
	public CMXGRTPREPORT() {
		Init();
	}
	
	public void Init() {
		dwReceivedBytes = 0;
		btReceivedPackets = 0;
		btLostPackets = 0;
		btReceivedFrames = 0;
		btDecodedFrames = 0;
	}
}
