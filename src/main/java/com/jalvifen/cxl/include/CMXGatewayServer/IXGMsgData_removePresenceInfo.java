package com.jalvifen.cxl.include.CMXGatewayServer;

// 사용자 상태정보 삭제 요청
public class IXGMsgData_removePresenceInfo extends IXGMsgData_Index
{
}
