/*
 * Adds nothing to IXGMsgData_setConfVideoLayout; all data and behaviour come from that class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_ConfVideoLayout extends IXGMsgData_setConfVideoLayout
{

}
