/*
 * Rate bounds of 1.0 to 10.0, with the default at the minimum; CP_VAR repeats these values.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_STREAM_ACCEL_RATE
{

	double		DEFAULT					= 1.0;
	double		MIN						= 1.0;
	double		MAX						= 10.0;

}
