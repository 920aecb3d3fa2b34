/*
 * User-calling events reuse IXGMsgData_eventConfUserJoined, so they carry the same ConfUserInfo
 * payload.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfUserCalling extends IXGMsgData_eventConfUserJoined
{

}
