/*
 * Carries a reconnect flag and a group room index in a gateway message, read from and written to
 * XML and copied field by field from another instance.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ReconnectInfo extends IXGMsgData {

    public boolean m_bReconnect = false;
    public int m_nGroupRoomIndex = 0;

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        IXGMsgData_ReconnectInfo pOrg = (IXGMsgData_ReconnectInfo) pSrc;
        m_bReconnect = pOrg.m_bReconnect;
        m_nGroupRoomIndex = pOrg.m_nGroupRoomIndex;
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE)
            return true;
        Element pElem = (Element) pNode;
        if (strNodeName.equals("IsReconnect"))
            m_bReconnect = GetChildBoolean(pElem, m_bReconnect);
        if (strNodeName.equals("GroupRoomIndex"))
            m_nGroupRoomIndex = GetChildInt(pElem, m_nGroupRoomIndex);
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // These tags are written before the base class output, and the base result becomes this
        // method's result.
        AddTagWithData(strXML, "IsReconnect", m_bReconnect);
        AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
        return super.OnMakeXML(strXML);
    }
}
