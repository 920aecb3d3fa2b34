/*
 * Holds a group room index and a user index for a gateway server message and moves them between
 * XML and fields. OnAnalyzeChildNode reads the GroupRoomIndex and UserIndex elements, OnMakeXML
 * writes them under the same names, and OnCopy duplicates them; each then defers to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_GroupRoomAndUserIndex.java
 * CMX_GatewayServer 메시지 데이터 GroupRoom, User 인덱스 값 포함
 */

public class IXGMsgData_GroupRoomAndUserIndex extends IXGMsgData {
    // Member variables
    public int m_nGroupRoomIndex = -1;                          // GroupRoom 인덱스
    public int m_nUserIndex = -1;                               // 사용자 인덱스

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        // Throws ClassCastException unless poSrc is this class; own fields are copied before the
        // base part.
        IXGMsgData_GroupRoomAndUserIndex src = (IXGMsgData_GroupRoomAndUserIndex)poSrc;
        m_nGroupRoomIndex = src.m_nGroupRoomIndex;
        m_nUserIndex = src.m_nUserIndex;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        // Non-element children return true here and never reach the base handler.
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("GroupRoomIndex")) {
            m_nGroupRoomIndex = GetChildInt(element);
        }
        if(strName.equals("UserIndex")) {
            m_nUserIndex = GetChildInt(element);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
        AddTagWithData(strXML, "UserIndex", m_nUserIndex);
        return(super.OnMakeXML(strXML));
    }
}
