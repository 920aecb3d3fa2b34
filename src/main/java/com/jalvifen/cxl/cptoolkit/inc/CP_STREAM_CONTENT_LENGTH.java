/*
 * Length bounds of 128 to 65536 with a default of 8192, equal to the values in CP_VAR.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_STREAM_CONTENT_LENGTH
{

	int		DEFAULT					= 8192;
	int		MIN						= 128;
	int		MAX						= 65536;

}
