/*
 * Event data for a user leaving a conference: an ejected flag plus a nested
 * IXGMsgData_ConfUserInfo. Copy fills the nested object in place, parsing routes a ConfUserInfo
 * element to that object, and XML output nests it under a ConfUserInfo tag after the Ejected tag.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfUserExited extends IXGMsgData
{

    /*
        Properties
    */
    public boolean                      m_bEjected = false;
    /**
     * Created once with the object and filled in place by Copy and Analyze, never reassigned.
     */
    public IXGMsgData_ConfUserInfo      m_confUserInfo = new IXGMsgData_ConfUserInfo();

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfUserExited          other = (IXGMsgData_eventConfUserExited)src;

        m_bEjected = other.m_bEjected;
        m_confUserInfo.Copy(other.m_confUserInfo);

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("Ejected"))
            m_bEjected = GetChildBoolean(element, false);
        // The nested object's Analyze result is returned as is, and the base class never sees this
        // element.
        if (strNodeName.equals("ConfUserInfo"))
            return m_confUserInfo.Analyze(element);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)       return false;

        AddTagWithData(strXML, "Ejected", m_bEjected);
        m_confUserInfo.MakeXML("ConfUserInfo", strXML);

        return true;
    }

}
