/*
 * Three selector indexes, 0 to 2, equal in value to CP_GCNL's first three.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_GCPL
{

	int		USERDATA	= 0;
	int		EVENTPROC	= 1;
	int		EVENTDATA	= 2;

}
