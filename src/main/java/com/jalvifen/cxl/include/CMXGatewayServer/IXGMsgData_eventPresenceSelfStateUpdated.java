/*
 * Event data for a self presence state update: one integer on IXGMsgData that appears in XML as
 * text. CMXG_PRESENCE_STATE.ToType maps the State element's text to the number when parsing, and
 * ToStringType maps it back when building XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventPresenceSelfStateUpdated extends IXGMsgData
{

    /*
        Properties
    */
    public int              m_nState = 0;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventPresenceSelfStateUpdated          other = (IXGMsgData_eventPresenceSelfStateUpdated)src;

        m_nState = other.m_nState;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("State"))
            m_nState = CMXG_PRESENCE_STATE.ToType(GetChildText(element, ""));

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;
        // Converted back to text with the same CMXG_PRESENCE_STATE table that the parser uses.
        AddTagWithData(strXML, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));

        return true;
    }

}
