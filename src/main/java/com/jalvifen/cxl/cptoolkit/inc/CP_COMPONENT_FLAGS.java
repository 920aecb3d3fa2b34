/*
 * Component flags, each a distinct power of two, so they combine by OR.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_COMPONENT_FLAGS
{

	int		AUTOSELECT				= 0x01;

	int		HIDDEN					= 0x02;

	int		PREVENT_EXCEPTION		= 0x04;

}
