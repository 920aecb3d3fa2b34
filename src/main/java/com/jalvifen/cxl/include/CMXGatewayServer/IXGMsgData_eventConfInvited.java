package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Reuses the user-joined event's data and XML handling under its own class name.
 */
public class IXGMsgData_eventConfInvited extends IXGMsgData_eventConfUserJoined {
	public IXGMsgData_eventConfInvited(){}
}
