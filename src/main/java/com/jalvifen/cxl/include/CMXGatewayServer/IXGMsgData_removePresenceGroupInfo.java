package com.jalvifen.cxl.include.CMXGatewayServer;

// 사용자 그룹 정보 삭제 요청
public class IXGMsgData_removePresenceGroupInfo extends IXGMsgData_Index
{
}
