/*
 * Reuses IXGMsgData_CallUserString unchanged for the call-user-string-changed event.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfCallUserStringChanged extends IXGMsgData_CallUserString
{
}
