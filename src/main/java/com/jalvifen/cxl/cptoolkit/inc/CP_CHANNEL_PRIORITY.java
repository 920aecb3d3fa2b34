/*
 * Priority levels run from 1 to 5, with 0 as unknown; NUM is 6, one past the highest.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_CHANNEL_PRIORITY
{

	int		UNKNOWN					= 0;

	int		IDLE					= 1;
	int		LOWEST					= 2;
	int		NORMAL					= 3;
	int		HIGHEST					= 4;
	int		REALTIME				= 5;

	int		NUM						= 6;

}
