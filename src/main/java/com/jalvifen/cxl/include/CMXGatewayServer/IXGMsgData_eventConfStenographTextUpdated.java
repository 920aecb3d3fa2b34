/*
 * Stenograph text updates carry exactly the fields and XML layout of
 * IXGMsgData_eventConfChatMessage.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfStenographTextUpdated extends IXGMsgData_eventConfChatMessage
{

}
