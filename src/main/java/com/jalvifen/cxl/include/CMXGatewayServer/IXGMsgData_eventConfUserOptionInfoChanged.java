/*
 * Event data for changed per-user option info. It extends IXGMsgData_ModifyConfUserOptionInfo with
 * an apply-to-all flag and a target user index. Both are copied and parsed before the parent's
 * handling, and appended as ApplyAll and TargetUserIndex after the parent's tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfUserOptionInfoChanged extends IXGMsgData_ModifyConfUserOptionInfo
{

    /*
        Properties
    */
    public boolean          m_bApplyAll = false;

    /**
     * Starts at -1, the same value the parser passes to GetChildInt for TargetUserIndex.
     */
    public int              m_nTargetUserIndex = -1;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfUserOptionInfoChanged           other = (IXGMsgData_eventConfUserOptionInfoChanged)src;

        m_bApplyAll = other.m_bApplyAll;
        m_nTargetUserIndex = other.m_nTargetUserIndex;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        // The two name checks are independent ifs, and both fall through to the parent handler
        // after setting a field.
        if (strNodeName.equals("ApplyAll"))
            m_bApplyAll = GetChildBoolean(element, false);
        if (strNodeName.equals("TargetUserIndex"))
            m_nTargetUserIndex = GetChildInt(element, -1);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        if (super.OnMakeXML(strXML) == false)   return false;

        AddTagWithData(strXML, "ApplyAll", m_bApplyAll);
        AddTagWithData(strXML, "TargetUserIndex", m_nTargetUserIndex);

        return true;
    }

}
