/*
 * Parameter value kinds: -1 unknown, then number, 64-bit number, opaque and string.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_PARAM
{

	int		UNKNOWN					= -1;
	int		NUMBER					= 0;
	int		NUMBER64				= 1;
	int		OPAQUE					= 2;

	int		STRING					= 3;

}
