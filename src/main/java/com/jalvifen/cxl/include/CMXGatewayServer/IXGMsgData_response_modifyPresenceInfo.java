/*
 * Declares a separate class reusing IXGMsgData_PresenceInfo unchanged, adding no fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_response_modifyPresenceInfo extends IXGMsgData_PresenceInfo
{
}
