/*
 * Message data naming a target user for an invitation timeout. It adds one string to IXGMsgData,
 * copied before the base fields, read from the TargetUserId child element, and written after the
 * base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfTimeoutInvitingToUser extends IXGMsgData
{
    /*
        Properties
    */
    String          m_strTargetUserId;

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        IXGMsgData_eventConfTimeoutInvitingToUser          other = (IXGMsgData_eventConfTimeoutInvitingToUser)src;

        m_strTargetUserId = other.m_strTargetUserId;

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        // Text, comment and other non-element nodes return true here and are never passed on.
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        if (strNodeName.equals("TargetUserId"))
            m_strTargetUserId = GetChildText(element, "");

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        // A base failure stops output here, so TargetUserId is appended only after the base tags
        // succeed.
        if (super.OnMakeXML(strXML) == false)   return false;
        AddTagWithData(strXML, "TargetUserId", m_strTargetUserId);

        return true;
    }

}
