/*
 * Channel state codes 0 to 4, rising from none through destroyed.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_CHANNEL_STATE
{

	int		NONE					= 0x00;
	int		CREATED					= 0x01;
	int		STARTED					= 0x02;
	int		CLOSED					= 0x03;
	int		DESTROYED				= 0x04;

}
