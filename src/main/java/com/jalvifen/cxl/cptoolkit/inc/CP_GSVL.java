/*
 * Selector indexes 0 to 4, where 3 and 4 select the session and channel timeouts.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_GSVL
{

	int		USERDATA			= 0;
	int		EVENTPROC			= 1;
	int		EVENTDATA			= 2;
	int		SESSION_TIMEOUT		= 3;
	int		CHANNEL_TIMEOUT		= 4;

}
