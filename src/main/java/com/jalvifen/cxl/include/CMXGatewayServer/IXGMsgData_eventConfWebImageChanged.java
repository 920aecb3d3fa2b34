/*
 * Web image change data: IXGMsgData_ImageInfo with its inherited m_poolData registered as the
 * multipart part webImage.data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgData_eventConfWebImageChanged extends IXGMsgData_ImageInfo
{

    /*
        Constructor
    */
    public IXGMsgData_eventConfWebImageChanged()
    {
        super();

        AddLinkedMultiPartData("webImage.data", m_poolData);
    }

}
