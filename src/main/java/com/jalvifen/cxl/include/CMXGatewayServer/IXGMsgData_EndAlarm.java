/*
 * Holds a minute count and two message strings. It copies them from another instance, reads them
 * from the Minute, Message and EngMessage child elements, and writes them back as XML, chaining
 * each step to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_EndAlarm extends IXGMsgData
{
    public int m_nMinute = 0;
    public String m_strMessage = "";
    public String m_strEngMessage = "";
    
    protected void OnCopy(CPParamObject pParamObject)
    {
        IXGMsgData_EndAlarm pData = (IXGMsgData_EndAlarm)pParamObject;
        
        m_nMinute = pData.m_nMinute;
        m_strMessage = pData.m_strMessage;
        m_strEngMessage = pData.m_strEngMessage;
        
        super.OnCopy(pParamObject);
    }
    
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Non-element nodes return true here without reaching the base class.
        if (nNodeType != Node.ELEMENT_NODE) return true;
        
        Element pElementNode = (Element)pNode;
        // The fallbacks are the current values, so on a fresh object they are 0 and empty strings.
        if (strNodeName.equals("Minute")) m_nMinute = GetChildInt(pElementNode, m_nMinute);
        if (strNodeName.equals("Message")) m_strMessage = GetChildText(pElementNode, m_strMessage);
        if (strNodeName.equals("EngMessage")) m_strEngMessage = GetChildText(pElementNode, m_strEngMessage);
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    /**
     * The three tags are appended before the base tags, and the result is the base class's. They
     * are written even when the base then returns false.
     */
    protected boolean OnMakeXML(CPString pstrXML)
    {
        AddTagWithData(pstrXML, "Minute", m_nMinute);
        AddTagWithData(pstrXML, "Message", m_strMessage);
        AddTagWithData(pstrXML, "EngMessage", m_strEngMessage);
        
        return super.OnMakeXML(pstrXML);
    }
}
