/*
 * Message data for a closed conference session with no fields of its own; copying, child-node
 * parsing and XML building all defer to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfSessionClosed extends IXGMsgData
{

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        // The cast throws ClassCastException when src is of another type, before anything is
        // copied.
        IXGMsgData_eventConfSessionClosed           other = (IXGMsgData_eventConfSessionClosed)src;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        // Non-element nodes count as success here and never reach the base parser.
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        return super.OnMakeXML(strXML);
    }

}
