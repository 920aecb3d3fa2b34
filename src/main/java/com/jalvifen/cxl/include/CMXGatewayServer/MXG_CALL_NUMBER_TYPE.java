/*
 * Integer call protocol codes: 0 default, 1 to 3 for H323, SIP and CCTV, -1 unknown.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface MXG_CALL_NUMBER_TYPE 
{

	public static final int CMXG_CALL_PROTOCOL_DEFAULT = 0x00000000;

	public static final int CMXG_CALL_PROTOCOL_H323 = 0x00000001;

	public static final int CMXG_CALL_PROTOCOL_SIP = 0x00000002;

	public static final int CMXG_CALL_PROTOCOL_CCTV = 0x00000003;

	public static final int CMXG_CALL_PROTOCOL_UNKNOWN = -1;
}
