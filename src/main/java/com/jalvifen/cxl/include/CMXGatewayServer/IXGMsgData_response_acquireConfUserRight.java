package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

/**
 * 이 클래스는 특정 사용자의 conference 권한 획득 요청에 대한
 * 응답에 필요한 정보가 들어 있습니다.
 */
public class IXGMsgData_response_acquireConfUserRight extends IXGMsgData
{
}
