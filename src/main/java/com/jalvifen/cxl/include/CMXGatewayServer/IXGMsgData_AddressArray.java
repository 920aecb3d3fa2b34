/*
 * Typed parameter array whose elements are IXGMsgData_AddressInfo; the constructor passes that
 * element class to the base.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;

public class IXGMsgData_AddressArray extends CPParamArray<IXGMsgData_AddressInfo> {
	public IXGMsgData_AddressArray() {
		super(IXGMsgData_AddressInfo.class);
	}
}
