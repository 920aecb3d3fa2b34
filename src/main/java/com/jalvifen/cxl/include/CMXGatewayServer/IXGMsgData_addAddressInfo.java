package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * 전화부에 단위 추가	    Add the an unit to telephone No. table. for call
 */
public class IXGMsgData_addAddressInfo
{

}
