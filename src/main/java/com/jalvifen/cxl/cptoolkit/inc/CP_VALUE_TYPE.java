/*
 * Value kinds: -1 unknown, 0 null, 1 integer, 2 float, 3 string.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_VALUE_TYPE
{

	int		UNKNOWN					= -1;

	int		NULL					= 0;
	int		INTEGER					= 1;
	int		FLOAT					= 2;
	int		STRING					= 3;

}
