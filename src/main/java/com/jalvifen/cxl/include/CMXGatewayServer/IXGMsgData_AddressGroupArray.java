/*
 * Typed parameter array of IXGMsgData_AddressGroupInfo; the constructor hands the element class to
 * the base array.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;

public class IXGMsgData_AddressGroupArray extends CPParamArray<IXGMsgData_AddressGroupInfo> {
	public IXGMsgData_AddressGroupArray() {
		super(IXGMsgData_AddressGroupInfo.class);
	}
}
