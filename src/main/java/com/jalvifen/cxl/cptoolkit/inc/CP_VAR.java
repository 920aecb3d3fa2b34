/*
 * Shared constants: byte sizes of primitive types, fixed text lengths, write-interval,
 * stream-length and rate bounds, wait result codes and a default worker channel count.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_VAR
{

	int		CHAR_SIZE			= 1;
	int		BYTE_SIZE			= 1;
	int		WCHAR_SIZE			= 2;
	int		SHORT_SIZE			= 2;
	int		WORD_SIZE			= 2;
	int		INT_SIZE			= 4;
	int		DWORD_SIZE			= 4;
	int		FLOAT_SIZE			= 4;
	int		INT64_SIZE			= 8;
	int		LONG_SIZE			= 8;
	int		QWORD_SIZE			= 8;
	int		DOUBLE_SIZE			= 8;
	int		GUID_SIZE			= 16;

	int		CP_ADDRESS_LENGTH	= 32;
	int		CP_COMPONENT_LENGTH	= 256;
	int		CP_STATUSTEXT_LENGTH	= 64;

	/**
	 * These write-interval, stream-length and rate values repeat CP_WRITE_INTERVAL_TIME,
	 * CP_STREAM_CONTENT_LENGTH and CP_STREAM_ACCEL_RATE, so a change to one must be made to both.
	 */
	int		CP_WRITE_MIN_INTERVAL_TIME = 0;
	int		CP_WRITE_MAX_INTERVAL_TIME = 100;
	int		CP_WRITE_DEFAULT_INTERVAL_TIME = 0;

	int				CP_STREAM_MIN_CONTENT_LENGTH	= 128;
	int				CP_STREAM_MAX_CONTENT_LENGTH	= 65536;
	int				CP_STREAM_DEFAULT_CONTENT_LENGTH	= 8192;

	double			CP_STREAM_MIN_ACCEL_RATE	= 1.0;
	double			CP_STREAM_MAX_ACCEL_RATE	= 10.0;
	double			CP_STREAM_DEFAULT_ACCEL_RATE	= 1.0;

	int		WAIT_OBJECT_0		= 0;
	/**
	 * WAIT_TIMEOUT and INFINITE share the value -1.
	 */
	int		WAIT_TIMEOUT		= -1;
	int		WAIT_EXCEPTION		= -2;
	int		INFINITE			= -1;

	int		CP_DEFAULT_WORKER_CHANNEL_NUM		= 32;

}
