/*
 * Takes all its data and XML handling from the multi-monitor info class; the empty constructor
 * adds nothing.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfMultiMonitorInfoChanged extends IXGMsgData_ConfMultiMonitorInfo{
	public IXGMsgData_eventConfMultiMonitorInfoChanged(){
		
	}
}
