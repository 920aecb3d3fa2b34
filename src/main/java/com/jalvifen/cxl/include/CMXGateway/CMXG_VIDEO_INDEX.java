package com.jalvifen.cxl.include.CMXGateway;

/**
 * Indexes for three video streams. NUM (3) equals the count of real indexes and fits as an array
 * length.
 */
public interface CMXG_VIDEO_INDEX {
	public final static int UNKNOWN = -1;
	public final static int PRIMARY = 0;
	public final static int SECOND = 1;
	public final static int THIRD = 2;
	
	public final static int NUM = 3;
}
