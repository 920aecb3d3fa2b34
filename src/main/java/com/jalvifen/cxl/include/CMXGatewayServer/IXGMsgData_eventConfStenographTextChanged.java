/*
 * Stenograph text changes reuse IXGMsgData_eventConfChatMessage's fields and XML handling
 * unchanged.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfStenographTextChanged extends IXGMsgData_eventConfChatMessage
{

}
