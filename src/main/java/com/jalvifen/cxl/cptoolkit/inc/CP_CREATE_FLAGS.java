/*
 * Creation flag set holding a single bit, SHARED, valued 0x01.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_CREATE_FLAGS
{

	int		SHARED					= 0x01;

}
