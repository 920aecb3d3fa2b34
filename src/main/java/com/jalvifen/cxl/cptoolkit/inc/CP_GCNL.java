/*
 * Selector indexes 0 to 4; the first three match CP_GCPL and CP_GSSL.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_GCNL
{

	int		USERDATA	= 0;
	int		EVENTPROC	= 1;
	int		EVENTDATA	= 2;
	int		PROTOCOL	= 3;
	int		SESSION		= 4;

}
