package com.jalvifen.cxl.src;

import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;

/**
 * User record type that adds nothing to the gateway's user message data.
 */
public class CMXGUserInfo extends IXGMsgData_UserInfo {

    public CMXGUserInfo() {
    }
}
