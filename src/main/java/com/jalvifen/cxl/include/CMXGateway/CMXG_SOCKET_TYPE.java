package com.jalvifen.cxl.include.CMXGateway;

/**
 * Socket role codes: CLIENT (0) and SERVER (1), with UNKNOWN (-1) for neither.
 */
public interface CMXG_SOCKET_TYPE
{
	public final static int UNKNOWN = -1;
	public final static int CLIENT = 0;
	public final static int SERVER = 1;
}
