/*
 * Versions are encoded as major times 100 plus minor times 10, so 1.0 is 100 and 1.1 is 110; the
 * MIN and MAX pairs bound each protocol.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_REQUEST_VERSION
{

	int		UNKNOWN					= -1;

	int		VER_1_0					= 100;

	int		CPTP_1_0				= VER_1_0;
	int		HTTP_1_0				= VER_1_0;
	int		HTTP_1_1				= 110;

	int		VER_1_1					= HTTP_1_1;

	int		CPTP_MIN				= CPTP_1_0;
	int		CPTP_MAX				= CPTP_1_0;

	int		HTTP_MIN				= HTTP_1_0;
	int		HTTP_MAX				= HTTP_1_1;

}
