/*
 * Uses the same user and room fields as the invitation info base, under its own class name.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfInvitationAccepted extends IXGMsgData_eventConfInvitationInfo {
	public IXGMsgData_eventConfInvitationAccepted(){}
}
