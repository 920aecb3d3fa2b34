/*
 * Declares a separate message class that adds no fields to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

public class IXGMsgData_response_releaseConfUserRight extends IXGMsgData
{
}
