/*
 * Channel role codes: 0 unknown, 1 server, 2 client.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_CHANNEL_TYPE
{

	int		UNKNOWN					= 0x00;
	int		SERVER					= 0x01;
	int		CLIENT					= 0x02;

}
