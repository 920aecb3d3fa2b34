package com.jalvifen.cxl.include.CMXGateway;

import java.lang.reflect.Method;

// Call Handler Information
public class CMXGHANDLERINFO {
	public CMXGatewayHandlerBroker broker;
	public String strHandler;
	public Method methodHandler;				// CMXGatewayHandlerBroker 에서 호출할 메소드
	/**
	 * When false, the handler is taken to be called directly rather than posted.
	 */
	public boolean bPost;						// Post 기반 이벤트일 경우 true
}
