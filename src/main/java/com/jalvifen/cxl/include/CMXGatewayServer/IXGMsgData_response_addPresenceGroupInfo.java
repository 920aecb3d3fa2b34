package com.jalvifen.cxl.include.CMXGatewayServer;

// 사용자 그룹 정보 추가 요청에 대한 응답
public class IXGMsgData_response_addPresenceGroupInfo extends IXGMsgData_PresenceGroupInfo
{
}
