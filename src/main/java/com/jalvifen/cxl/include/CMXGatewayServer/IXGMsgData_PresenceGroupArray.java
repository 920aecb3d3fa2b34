/*
 * An array bound to IXGMsgData_PresenceGroupInfo entries.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;

public class IXGMsgData_PresenceGroupArray extends CPParamArray<IXGMsgData_PresenceGroupInfo> {

	public IXGMsgData_PresenceGroupArray() {
		super(IXGMsgData_PresenceGroupInfo.class);
	}
}
