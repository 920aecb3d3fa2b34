/*
 * Whiteboard image change data: IXGMsgData_ImageInfo plus a page string. The constructor links the
 * inherited m_poolData as the multipart part whiteboardImage.data. The page is copied, parsed from
 * a Page element, and written as a Page tag after the parent's XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfWhiteboardImageChanged extends IXGMsgData_ImageInfo
{
    /*
        Properties
    */
    public String           m_strPage = "";

    /*
        Constructor
    */
    public IXGMsgData_eventConfWhiteboardImageChanged()
    {
        super();

        // Registration happens in the constructor after super(), so each instance carries the link
        // before any copy or parse.
        AddLinkedMultiPartData("whiteboardImage.data", m_poolData);
    }

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfWhiteboardImageChanged         other = (IXGMsgData_eventConfWhiteboardImageChanged)src;

        m_strPage = other.m_strPage;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("Page"))
            m_strPage = GetChildText(element, "");

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        // Page follows the parent's tags and is skipped along with them when the parent fails.
        if (super.OnMakeXML(strXML) == false)   return false;
        AddTagWithData(strXML, "Page", m_strPage);

        return true;
    }

}
