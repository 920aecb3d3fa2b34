/*
 * Session kinds: 0 unknown, 1 loopback, 2 server, 3 client; the numbering differs from
 * CP_CHANNEL_TYPE.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_SESSION_TYPE
{

	int		UNKNOWN					= 0x00;

	int		LOOPBACK				= 0x01;

	int		SERVER					= 0x02;
	int		CLIENT					= 0x03;

}
