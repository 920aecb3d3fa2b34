/*
 * Request protocol codes: -1 unknown, 0 CPTP, 1 HTTP.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_REQUEST_PROTOCOL
{

	int		UNKNOWN					= -1;

	int		CPTP					= 0;
	int		HTTP					= 1;

}
