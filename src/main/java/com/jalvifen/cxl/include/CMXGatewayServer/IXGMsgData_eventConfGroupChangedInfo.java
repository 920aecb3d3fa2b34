package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Adds nothing to IXGMsgData_groupChangedInfo, giving the same data a separate class name.
 */
public class IXGMsgData_eventConfGroupChangedInfo extends IXGMsgData_groupChangedInfo {
}
