package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

/**
 * 이 클래스에는  특정 사용자에 해당하는 conference 권한 추가에 대한
 * 응답(response)에 필요한 정보가 들어 있습니다
 * 실제적으로 메시지 데이터는 없습니다.
 */
public class IXGMsgData_response_assignConfUserRight extends IXGMsgData
{
}
