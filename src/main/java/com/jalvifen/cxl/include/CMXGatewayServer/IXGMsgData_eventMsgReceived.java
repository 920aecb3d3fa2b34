/*
 * Received-message event data with no fields beyond IXGMsgData_ReceivedMsgInfo. Its overrides only
 * check the copy source's type and filter out non-element nodes before delegating.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Node;

public class IXGMsgData_eventMsgReceived extends IXGMsgData_ReceivedMsgInfo
{

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventMsgReceived          other = (IXGMsgData_eventMsgReceived)src;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        // Non-element children return true here and never reach the parent's parser.
        if (nNodeType != Node.ELEMENT_NODE)     return true;

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;

        return true;
    }

}
