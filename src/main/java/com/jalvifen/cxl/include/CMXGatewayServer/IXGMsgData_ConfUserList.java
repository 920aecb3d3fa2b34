/*
 * Declares an empty class with no fields, methods or explicit base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_ConfUserList
{

}
