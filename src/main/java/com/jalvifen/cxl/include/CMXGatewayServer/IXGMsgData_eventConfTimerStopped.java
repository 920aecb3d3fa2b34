/*
 * Timer-stop event data that adds a canceled flag to IXGMsgData_TimerInfo. The flag is copied and
 * parsed before delegating to the parent, and written as IsCanceled after the parent's XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfTimerStopped extends IXGMsgData_TimerInfo
{
    /*
        Properties
    */
    public boolean              m_bCanceled = false;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfTimerStopped           other = (IXGMsgData_eventConfTimerStopped)src;

        m_bCanceled = other.m_bCanceled;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("IsCanceled"))
            m_bCanceled = GetChildBoolean(element, m_bCanceled);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;

        AddTagWithData(strXML, "IsCanceled", m_bCanceled);

        return true;
    }

}
