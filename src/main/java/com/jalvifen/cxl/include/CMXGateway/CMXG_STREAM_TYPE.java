package com.jalvifen.cxl.include.CMXGateway;

/**
 * Stream payload kinds: XML (0) and DATA (1).
 */
public interface CMXG_STREAM_TYPE 
{
	public static final int XML = 0;
	public static final int DATA = 1;
}
