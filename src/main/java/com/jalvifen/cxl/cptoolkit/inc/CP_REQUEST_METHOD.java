/*
 * Request method codes: -1 unknown, 0 GET, 1 POST.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_REQUEST_METHOD
{

	int		UNKNOWN					= -1;

	int		GET						= 0;
	int		POST					= 1;

}
