/*
 * Transfer event codes; adding 400 to each gives the matching TRANSFER_ code in CP_EVENT.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_TRANSFER_EVENT
{

	int		CREATED					= 0;
	int		STARTED					= 1;
	int		CLOSED					= 2;
	int		DESTROYED				= 3;

	int		FILE_STARTED			= 10;
	int		FILE_CLOSED				= 11;
	int		FILE_ENDED				= 12;
	int		FILE_DATA				= 13;
	int		FILE_ERROR				= 14;
	int		FILE_REPORT				= 15;

}
