/*
 * An array bound to IXGMsgData_PresenceInfo entries.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;

public class IXGMsgData_PresenceArray extends CPParamArray<IXGMsgData_PresenceInfo> {

	public IXGMsgData_PresenceArray() {
		super(IXGMsgData_PresenceInfo.class);
	}
}
