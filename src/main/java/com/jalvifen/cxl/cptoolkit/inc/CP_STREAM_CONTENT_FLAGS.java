/*
 * Single-bit flags from 0x01 to 0x08, combinable by OR.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_STREAM_CONTENT_FLAGS
{

	int		CURRENT					= 0x01;
	int		MIN						= 0x02;
	int		MAX						= 0x04;

	int		ACCEL					= 0x08;

}
