/*
 * Object kind codes: 0 is unknown, then 1 to 6, one per handle kind.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_OBJECT
{

	int		UNKNOWN					= 0;
	int		RESOURCE				= 1;
	int		SESSION					= 2;
	int		CHANNEL					= 3;
	int		INVOKE					= 4;
	int		TRANSFER				= 5;
	int		TRANSFERFILE			= 6;

}
