package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Broadcast presence states reuse IXGMsgData_PresenceStateInfo's fields and XML unchanged.
 */
public class IXGMsgData_eventPresenceStateBroadcasted extends IXGMsgData_PresenceStateInfo
{

}
