package com.jalvifen.cxl.include.CMXGatewayServer;

// 사용자 상태 정보 추가 요청에 대한 응답
public class IXGMsgData_response_addPresenceInfo extends IXGMsgData_PresenceInfo
{
}
