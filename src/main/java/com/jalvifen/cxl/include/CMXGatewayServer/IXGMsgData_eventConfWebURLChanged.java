/*
 * Event data carrying a changed web URL as one string on top of IXGMsgData. The URL is copied
 * before the base fields, read from a URL child element, and appended as a URL tag after the base
 * tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfWebURLChanged extends IXGMsgData
{
    /*
        Properties
    */
    public String           m_strURL = "";

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfWebURLChanged          other = (IXGMsgData_eventConfWebURLChanged)src;

        m_strURL = other.m_strURL;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        // The node name is matched case-sensitively, so only an element named exactly URL sets the
        // field.
        if (strNodeName.equals("URL"))
            m_strURL = GetChildText(element, "");

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;
        AddTagWithData(strXML, "URL", m_strURL);

        return true;
    }

}
