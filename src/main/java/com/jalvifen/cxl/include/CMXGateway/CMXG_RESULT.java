/*
 * Integer result codes shared across the gateway. SUCCESS is 0 and UNKNOWN is -1, and each other
 * outcome has its own positive code. toString hands the naming to CMXGUTIL.
 */
package com.jalvifen.cxl.include.CMXGateway;

public class CMXG_RESULT{
    public final static int UNKNOWN = -1;
    /**
     * Code that checks for success compares against 0. Every other value, including UNKNOWN (-1),
     * means the call did not succeed.
     */
    public final static int SUCCESS = 0;
    public final static int ERROR = 1;
    /**
     * The base CMXGatewayManager.PostHandler returns this code.
     */
    public final static int INTERNAL_ERROR = 2;
    public final static int UNKNOWN_ERROR = 3;
    public final static int TIMEOUT = 4;
    public final static int STOPPED = 5;
    public final static int CANCELED = 6;
    public final static int IGNORED = 7;
    public final static int REQUESTED = 8;
    public final static int UPDATED = 9;
    public final static int NOT_UPDATED = 10;
    public final static int VERSION_NOT_MATCHED = 11;
    public final static int NOT_FOUND = 12;
    public final static int NOT_CONNECTED = 13;
    public final static int NOT_LOGINED = 14;
    public final static int NOT_SUPPORT = 15;
    public final static int ALREADY_EXISTS = 16;
    public final static int INVOKE_FAILED = 17;
    public final static int CONNECT_FAILED = 18;
    public final static int ACCESS_DENIED = 19;
    public final static int INVALID_MESSAGE = 20;
    public final static int INVALID_PARAMETER = 21;
    public final static int INVALID_DATA = 22;
    public final static int BAD_COMMAND = 23;
    public final static int RESOURCE_BUSY = 24;
    public final static int SQLQUERY_ERROR = 25;
    public final static int SQLQUERY_NOT_FOUND = 26;
    public final static int VERSION_NOT_SUPPORT = 27;
    public final static int UNAUTHORIZED_USER = 28;

    /**
     * Codes 29 and 30 cover encryption.
     */
    public final static int ENCRYPTION_IS_REQUIRED = 29;
    public final static int ENCRYPTION_FAILED = 30;

    /**
     * Codes 31 to 37 make up the license group.
     */
    public final static int LICENSE_CON_CONF_EXCEEDED = 31;
    public final static int LICENSE_CON_DEVICE_EXCEEDED = 32;
    public final static int LICENSE_CON_USER_EXCEEDED = 33;
    public final static int LICENSE_CON_SITE_USER_EXCEEDED = 34;
    public final static int LICENSE_MAX_ACCOUNT_EXCEEDED = 35;
    public final static int LICENSE_EXPIRED = 36;
    public final static int LICENSE_NOT_ALLOWED = 37;
    /**
     * Codes 38 to 44 cover missing users, calls and files, plus video relay conditions.
     */
    public final static int USER_NOT_FOUND = 38;
    public final static int CALL_NOT_FOUND = 39;
    public final static int FILE_NOT_FOUND = 40;
    public final static int FILE_FAILED = 41;
    public final static int CALL_PROCEEDING = 42;
    public final static int NOT_VIDEO_RELAY_AGENT = 43;
    public final static int MAX_VIDEO_RELAY_SUBSCRIBER = 44;
    /**
     * The conference codes run from 45 to 73, and UNAUTHORIZED_PINCODE (74) sits at the end of
     * that run.
     */
    public final static int CONF_USER_LIMIT = 45;
    public final static int CONF_NOT_ACTIVED = 46;
    public final static int CONF_ALREADY_JOINED = 47;
    public final static int CONF_ALREADY_OTHER_CONF_JOINED = 48;
    public final static int CONF_ALREADY_CONNECTING = 49;
    public final static int CONF_NOT_JOINED = 50;
    public final static int CONF_NOT_TARGET_USER = 51;
    public final static int CONF_WAIT_AUTH = 52;
    public final static int CONF_CLOSED_COMPLETELY = 53;
    public final static int CONF_CREATE_NOT_ALLOWED = 54;
    public final static int CONF_MODIFY_NOT_ALLOWED = 55;
    public final static int CONF_JOIN_NOT_ALLOWED = 56;
    public final static int CONF_DESTROY_NOT_ALLOWED = 57;
    
    /**
     * Each code keeps its own fixed value. A new code must take an unused number, not shift the
     * ones after it.
     */
    public final static int CONF_MODIFY_RESTRICTED_WHILE_OPENING = 58;
    
    public final static int CONF_FILE_INVALID = 59;
    public final static int CONF_FILE_BAD_COMMAND = 60;
    public final static int CONF_FILE_TRANSFER_FAILED = 61;
    public final static int CONF_FILE_SERVICE_NOT_OPENED = 62;
    
    public final static int CONF_NAME_INVALID = 63;
    public final static int CONF_NAME_DUPLICATED = 64;
    
    public final static int CONF_UNSUPPORTED_SERVICE_MODE = 65;
    
    public final static int CONF_OPTION_VERSION_NOT_SUPPORT = 66;
    
    public final static int CONF_NOT_FOUND = 67;
    public final static int CONF_USER_NOT_FOUND = 68;
    
    public final static int CONF_FILE_NOT_FOUND = 69;
    
    public final static int CONF_CONF_NOT_PREPARED = 70;
    public final static int CONF_PHONE_NUMBER_INVALID = 71;
    public final static int CONF_PHONE_NUMBER_NOT_ENDPOINT = 72;
    public final static int CONF_DEVICE_CALL_FAILED = 73;
    
    public final static int UNAUTHORIZED_PINCODE = 74;
    
    /**
     * Codes 75 to 78 return to conference and waiting-room conditions.
     */
    public final static int CONF_ALREADY_CLOSED = 75;
    
    public final static int CONF_PASSWORD_REQUIRED = 76;
    public final static int CONF_PASSWORD_MISMACHED = 77;
    
    public final static int ENTER_WAITING_ROOM_REQUIRED = 78;
    
    /**
     * No codes are defined for 79 or 80, so the numbering is not contiguous here.
     */
    public final static int EMAIL_NOT_CERTIFIED = 81;
    
    public final static int SERVER_ADDRESS_NOT_FOUND = 82;

    /**
     * This code sits at 100, which leaves 83 to 99 unassigned.
     */
    public final static int WAIT_FOR_RESULT_EVENT = 100;
	
	public static final String toString(int nResult)
	{
		// This class keeps no name table; the mapping from code to text lives entirely in
		// CMXGUTIL.GetResultToString.
		return CMXGUTIL.GetResultToString(nResult);
	}
}
