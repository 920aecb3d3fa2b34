package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Event-log monitoring events reuse IXGMsgData_EventLogInfo's fields and XML unchanged.
 */
public class IXGMsgData_eventEventLogMonitored extends IXGMsgData_EventLogInfo
{

}
