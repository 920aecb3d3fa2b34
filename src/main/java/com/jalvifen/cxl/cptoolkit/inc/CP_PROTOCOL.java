/*
 * Transport selector: -1 unknown, 0 TCP, 1 UDP.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_PROTOCOL
{

	int		UNKNOWN					= -1;
	int		TCP						= 0;
	int		UDP						= 1;

}
