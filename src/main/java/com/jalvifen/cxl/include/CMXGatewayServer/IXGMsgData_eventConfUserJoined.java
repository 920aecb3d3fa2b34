/*
 * Event data for a user joining a conference, wrapping one IXGMsgData_ConfUserInfo. Its XML is the
 * base tags followed by a ConfUserInfo element, and parsing hands that element to the nested
 * object. The calling and info-change event classes reuse it unchanged.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfUserJoined extends IXGMsgData
{

    /*
        Properties
    */
    public IXGMsgData_ConfUserInfo      m_confUserInfo = new IXGMsgData_ConfUserInfo();

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfUserJoined          other = (IXGMsgData_eventConfUserJoined)src;

        // Fills the existing nested object from the other's; the field itself keeps pointing at
        // this object's own instance.
        m_confUserInfo.Copy(other.m_confUserInfo);

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("ConfUserInfo"))
            return m_confUserInfo.Analyze(element);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;

        m_confUserInfo.MakeXML("ConfUserInfo", strXML);

        return true;
    }

}
