package com.jalvifen.cxl.include.CMXGateway;

/**
 * RTP packet kinds: DATA (0) and REPORT (1), with UNKNOWN (-1) for neither.
 */
public interface CMXG_RTP_TYPE
{
	public final static int UNKNOWN = -1;
	public final static int DATA = 0;
	public final static int REPORT = 1;
}
