/*
 * Error codes grouped by range: 0 is unknown, the 10000s cover general failures and invalid
 * handles or arguments, the 10100s cover connection and timeouts, and the 10200s cover unsupported
 * versions or protocols.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_ERROR
{

	int		UNKNOWN					= 0;

	int		INTERNAL_ERROR			= 10000;
	int		OPERATION_IGNORED		= 10001;

	int		NOTINITIALISED			= 10010;
	int		SERVICE_ALREADY_CREATED	= 10011;
	int		SERVICE_NOT_CREATED		= 10012;
	int		SERVICE_NOT_STARTED		= 10013;
	int		STOPPED_BY_USER			= 10014;
	int		SESSION_STOPPED			= 10015;
	int		CHANNEL_STOPPED			= 10016;
	int		CHANNEL_MISMATCH		= 10017;
	int		REQUIRED_ADDRESS		= 10018;
	/**
	 * The numbering has gaps (for example 10019 and 10039 are unused), so the codes can't be
	 * treated as one dense range.
	 */
	int		INVALID_ARGUMENT		= 10020;
	int		INVALID_FLAGS			= 10021;
	int		INVALID_OBJECT			= 10031;
	int		INVALID_RESOURCE		= 10032;
	int		INVALID_SERVICE			= 10033;
	int		INVALID_SESSION			= 10034;
	int		INVALID_CHANNEL			= 10035;
	int		INVALID_INVOKE			= 10036;
	int		INVALID_TRANSFER		= 10037;
	int		INVALID_TRANSFERFILE	= 10038;
	int		INVALID_COMPONENT		= 10040;
	int		INVALID_PARAMETER		= 10041;
	int		INVALID_POOL			= 10042;
	int		INVALID_ADDRESS			= 10043;

	int		CHANNEL_FULL			= 10100;
	int		CONNECT_FAILED			= 10101;
	int		CONNECT_TIMEOUT			= 10102;
	int		RECV_TIMEOUT			= 10103;
	int		SEND_TIMEOUT			= 10104;

	int		VERSION_NOT_SUPPORTED	= 10201;
	int		PROTOCOL_NOT_SUPPORTED	= 10202;

	/**
	 * STATUS_ values 1 to 5 overlap neither UNKNOWN's 0 nor the 10000-plus error codes, so they
	 * form a separate small scale.
	 */
	int		STATUS_INFORMATION		= 1;
	int		STATUS_SUCCESS			= 2;
	int		STATUS_REDIRECTION		= 3;
	int		STATUS_CLIENT			= 4;
	int		STATUS_SERVER			= 5;

}
