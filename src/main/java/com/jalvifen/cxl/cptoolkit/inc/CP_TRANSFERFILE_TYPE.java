/*
 * Transfer file roles: 0 unknown, 1 receiver, 2 sender.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_TRANSFERFILE_TYPE
{

	int		UNKNOWN					= 0;
	int		RECEIVER				= 1;
	int		SENDER					= 2;

}
