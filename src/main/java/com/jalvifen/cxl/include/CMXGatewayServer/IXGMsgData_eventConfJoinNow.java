package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * Takes its fields and XML handling unchanged from the join-conference response class.
 */
public class IXGMsgData_eventConfJoinNow extends IXGMsgData_response_joinConf{
	public IXGMsgData_eventConfJoinNow(){
		super();
	}
}
