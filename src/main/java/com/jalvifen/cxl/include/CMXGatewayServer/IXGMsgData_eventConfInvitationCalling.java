/*
 * Adds nothing to the invitation info base; only the class name differs.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfInvitationCalling extends 	IXGMsgData_eventConfInvitationInfo{}
