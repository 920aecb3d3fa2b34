package com.jalvifen.cxl.include.CMXGateway;

/**
 * Holds two size constants: SIZE is 1400 and TCP_SIZE is 3000.
 */
public interface CMXG_VIDEO_RTP
{
	public final static int SIZE = 1400;
	
	public final static int TCP_SIZE = 3000;
}
