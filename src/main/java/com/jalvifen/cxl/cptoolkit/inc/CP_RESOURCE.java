/*
 * Resource kind codes: 0 unknown, 1 component, 2 parameter, 3 pool.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_RESOURCE
{

	int		UNKNOWN					= 0;
	int		COMPONENT				= 1;
	int		PARAMETER				= 2;
	int		POOL					= 3;

}
