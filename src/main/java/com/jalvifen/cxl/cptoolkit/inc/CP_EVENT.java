/*
 * Event codes in blocks of 100 per object kind: service in the 0s, session in the 100s, channel in
 * the 200s, handler in the 300s and transfer in the 400s, with 1000 as the base for user codes.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_EVENT
{

	int		SERVICE_CREATED			= 0;
	int		SERVICE_STARTED			= 1;
	int		SERVICE_DESTROYED		= 2;

	int		SESSION_CREATED			= 100;
	int		SESSION_REQUESTED		= 101;
	int		SESSION_STARTED			= 102;
	int		SESSION_CLOSED			= 103;
	int		SESSION_DESTROYED		= 104;

	int		CHANNEL_CREATED			= 200;
	int		CHANNEL_REQUESTED		= 201;
	int		CHANNEL_STARTED			= 202;
	int		CHANNEL_CLOSED			= 203;
	int		CHANNEL_DESTROYED		= 204;

	/**
	 * Each TRANSFER_ code is 400 plus the same-named CP_TRANSFER_EVENT value; for example,
	 * FILE_DATA 13 maps to 413.
	 */
	int		TRANSFER_CREATED		= 400;
	int		TRANSFER_STARTED		= 401;
	int		TRANSFER_CLOSED			= 402;
	int		TRANSFER_DESTROYED		= 403;

	int		TRANSFER_FILE_STARTED	= 410;
	int		TRANSFER_FILE_CLOSED	= 411;
	int		TRANSFER_FILE_ENDED		= 412;
	int		TRANSFER_FILE_DATA		= 413;
	int		TRANSFER_FILE_ERROR		= 414;
	int		TRANSFER_FILE_REPORT	= 415;

	int		HANDLER_PRECALL			= 300;
	int		HANDLER_POSTCALL		= 301;

	int		USER					= 1000;

}
