package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Info-change events carry the same ConfUserInfo payload and XML as
 * IXGMsgData_eventConfUserJoined.
 */
public class IXGMsgData_eventConfUserInfoChanged extends IXGMsgData_eventConfUserJoined
{

}
