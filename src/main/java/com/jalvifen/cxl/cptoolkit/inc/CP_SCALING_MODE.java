/*
 * Scaling modes 0 to 6: none, 4:3, 16:9, center, full, aspect fit and aspect fill.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_SCALING_MODE
{

	int		NONE					= 0;
	int		_4_3					= 1;
	int		_16_9					= 2;

	int		CENTER					= 3;
	int		FULL					= 4;

	int		ASPECT_FIT				= 5;
	int		ASPECT_FILL				= 6;

}
