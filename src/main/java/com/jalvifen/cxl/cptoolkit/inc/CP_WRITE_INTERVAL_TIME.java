/*
 * Interval bounds of 0 to 100 with a default of 0, equal to the values in CP_VAR.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_WRITE_INTERVAL_TIME
{

	int		MIN						= 0;
	int		MAX						= 100;
	int		DEFAULT					= 0;

}
