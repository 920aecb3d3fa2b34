/*
 * Timer-start event data that adds an elapsed-time integer to IXGMsgData_TimerInfo. Copy and parse
 * handle the field before delegating to the parent, while XML output writes the parent's tags
 * first and ElapsedTime last.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfTimerStarted extends IXGMsgData_TimerInfo
{
    /*
        Properties
    */
    public int          m_dwElapsedTime = 0;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfTimerStarted           other = (IXGMsgData_eventConfTimerStarted)src;

        m_dwElapsedTime = other.m_dwElapsedTime;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("ElapsedTime"))
            m_dwElapsedTime = GetChildInt(element, m_dwElapsedTime);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        // If the parent fails, false is returned and no ElapsedTime tag is added.
        if (super.OnMakeXML(strXML) == false)   return false;
        AddTagWithData(strXML, "ElapsedTime", m_dwElapsedTime);

        return true;
    }

}
