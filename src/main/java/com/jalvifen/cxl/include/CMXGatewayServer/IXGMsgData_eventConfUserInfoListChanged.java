/*
 * Holds a conference user list, copies it from another instance, and reads or writes it as a
 * ConfUserList XML element of ConfUserInfo children, leaving all other fields to the base message.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Carries the full list of conference users.
 */
public class IXGMsgData_eventConfUserInfoListChanged extends IXGMsgData
{

    /*
        Properties
    */
    public CPParamArray<IXGMsgData_ConfUserInfo>        m_arrConfUserList = new CPParamArray<IXGMsgData_ConfUserInfo>(IXGMsgData_ConfUserInfo.class);

    /*
        Methods
    */
    @Override protected void    OnCopy(CPParamObject src)
    {
        // The cast requires src to be this same message type; any other subclass throws
        // ClassCastException.
        IXGMsgData_eventConfUserInfoListChanged         other = (IXGMsgData_eventConfUserInfoListChanged)src;

        // Copies the list contents into this message's own array.
        m_arrConfUserList.Copy(other.m_arrConfUserList);

        super.OnCopy(src);
    }
    @Override protected boolean OnAnalyzeChildNode(org.w3c.dom.Node node, int nNodeType, String strNodeName)
    {
        // Text, comment and whitespace nodes are skipped but reported as success, so parsing
        // continues.
        if (nNodeType != Node.ELEMENT_NODE)     return true;
        Element         element;
        element = (Element)node;

        // Only this element name fills the list; other names fall through to the base class.
        if (strNodeName.equals("ConfUserList"))
            return AnalyzeChildToArray(element, "ConfUserInfo", m_arrConfUserList);

        return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
    }
    @Override protected boolean OnMakeXML(CPString strXML)
    {
        // Base fields go first; if they fail, the list is never appended.
        if (super.OnMakeXML(strXML) == false)   return false;

        AddTagWithDataArray(strXML, "ConfUserList", "ConfUserInfo", m_arrConfUserList);

        return true;
    }

}
