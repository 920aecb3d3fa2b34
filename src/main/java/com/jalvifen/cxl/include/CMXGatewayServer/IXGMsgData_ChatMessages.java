/*
 * Array of IXGMsgData_ChatMessage, handing that element class to the CPParamArray constructor.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;

public class IXGMsgData_ChatMessages extends CPParamArray<IXGMsgData_ChatMessage>
{
	public IXGMsgData_ChatMessages()
	{
		super(IXGMsgData_ChatMessage.class);
	}
}
