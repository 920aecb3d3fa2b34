package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Presence-requested events share IXGMsgData_PresenceInfo's fields and XML without additions.
 */
public class IXGMsgData_eventPresenceRequested extends IXGMsgData_PresenceInfo
{

}
