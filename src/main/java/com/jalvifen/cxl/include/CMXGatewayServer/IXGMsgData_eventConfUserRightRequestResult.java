/*
 * Event data reporting the result of a user's rights request: a right bit, a result code and an
 * attendee index. The right bit and result travel in XML as text, mapped by CMXG_RIGHT_BIT and
 * CMXG_ID with ToType when parsed and ToStringType when written. The index is a plain integer.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfUserRightRequestResult extends IXGMsgData
{

    /*
        Properties
    */
    public int          m_nRightBit = -1;

    /**
     * Unlike the other two fields, which start at -1, this one starts at 0.
     */
    public int          m_nRequestResult = 0;

    public int          m_nByAttdIndex = -1;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfUserRightRequestResult          other = (IXGMsgData_eventConfUserRightRequestResult)src;

        m_nRightBit = other.m_nRightBit;
        m_nRequestResult = other.m_nRequestResult;
        m_nByAttdIndex = other.m_nByAttdIndex;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("RightBit"))
            m_nRightBit = CMXG_RIGHT_BIT.ToType(GetChildText(element, ""));
        if (strNodeName.equals("RequestResult"))
            m_nRequestResult = CMXG_ID.ToType(GetChildText(element, ""));
        if (strNodeName.equals("ByAttdIndex"))
            m_nByAttdIndex = GetChildInt(element, -1);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;

        // Tags are written in the order RightBit, RequestResult, ByAttdIndex, after the base tags.
        AddTagWithData(strXML, "RightBit", CMXG_RIGHT_BIT.ToStringType(m_nRightBit));
        AddTagWithData(strXML, "RequestResult", CMXG_ID.ToStringType(m_nRequestResult));
        AddTagWithData(strXML, "ByAttdIndex", m_nByAttdIndex);

        return true;
    }

}
