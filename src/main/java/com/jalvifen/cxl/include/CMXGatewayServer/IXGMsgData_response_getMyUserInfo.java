/*
 * Reuses the user-info message type unchanged as this response, adding no members.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_response_getMyUserInfo extends IXGMsgData_UserInfo {
}
