/*
 * Event data for a duplicate login that holds a peer IP address string on top of IXGMsgData.
 * Copying, parsing of a PeerIPAddr element and XML output each handle that field alongside the
 * base class's work.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventDuplicateLogin extends IXGMsgData
{

    /*
        Properties
    */
    public String           m_strPeerIPAddr = "";

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventDuplicateLogin          other = (IXGMsgData_eventDuplicateLogin)src;

        m_strPeerIPAddr = other.m_strPeerIPAddr;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("PeerIPAddr"))
            m_strPeerIPAddr = GetChildText(element, "");

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        // The base tags must succeed first; on failure false is returned and PeerIPAddr is not
        // added.
        if (super.OnMakeXML(strXML) == false)   return false;
        AddTagWithData(strXML, "PeerIPAddr", m_strPeerIPAddr);

        return true;
    }

}
