package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Presence state updates carry exactly IXGMsgData_PresenceStateInfo's fields and XML.
 */
public class IXGMsgData_eventPresenceStateUpdated extends IXGMsgData_PresenceStateInfo
{

}
