/*
 * Invoke flags combined by OR; EVENT (0x0003) is EVENT_LISTENER plus EVENT_PARAM, and every other
 * flag is its own single bit, from 0x0004 up to 0x4000.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_INVOKE_FLAGS
{

	int		EVENT_LISTENER			= 0x0001;
	int		EVENT_PARAM				= 0x0002;
	int		EVENT					= 0x0003;

	int		DIRECT					= 0x0004;
	int		LOOPBACK				= 0x0008;
	int		ASYNC_VOID				= 0x0010;
	int		SESSION_TIMEOUT			= 0x0020;
	int		CHANNEL_TIMEOUT			= 0x0040;
	int		RETURN_CHANNEL			= 0x0080;
	int		RETURN_SESSION			= 0x0100;
	int		WINSYNC_SEND			= 0x0200;
	int		WINSYNC_POST			= 0x0400;
	int		ECHO					= 0x0800;
	int		USE_PROXY				= 0x1000;
	int		EMPTY_ATSEND			= 0x2000;
	int		NATIVE_CHANNEL			= 0x4000;

}
