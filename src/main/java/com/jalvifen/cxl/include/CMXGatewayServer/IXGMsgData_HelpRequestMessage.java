/*
 * Carries a help request text along with the sender's attendant index and the originating group
 * room index. OnAnalyzeChildNode reads the SenderAttdIndex, FromGroupRoomIndex and Message
 * elements, OnMakeXML writes the same three tags ahead of the base class output, and OnCopy
 * transfers them before calling the base copy, so tag names must stay identical in both directions
 * for a round trip.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_HelpRequestMessage.java
 * CMX_GatewayServer 메시지 데이터 도움 요청 메시지 포함
 */

public class IXGMsgData_HelpRequestMessage extends IXGMsgData {
    // Member variables
    public int m_nSenderAttdIndex = -1;                         // 보낸이 어텐던드 인덱스
    public int m_nFromGroupRoomIndex = -1;                      // GroupRoom 인덱스
    public String  m_strMessage = "";                           // 도움 요청 메시지

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_HelpRequestMessage src = (IXGMsgData_HelpRequestMessage)poSrc;
        m_nSenderAttdIndex = src.m_nSenderAttdIndex;
        m_nFromGroupRoomIndex = src.m_nFromGroupRoomIndex;
        // Strings are immutable, so sharing the source reference is enough here.
        m_strMessage = src.m_strMessage;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("SenderAttdIndex")) {
            m_nSenderAttdIndex = GetChildInt(element, m_nSenderAttdIndex);
        }
        if(strName.equals("FromGroupRoomIndex")) {
            m_nFromGroupRoomIndex = GetChildInt(element, m_nFromGroupRoomIndex);
        }
        if(strName.equals("Message")) {
            // As with the two integers, the field's current value is passed as the second argument
            // to the reader.
            m_strMessage = GetChildText(element, m_strMessage);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "SenderAttdIndex", m_nSenderAttdIndex);
        AddTagWithData(strXML, "FromGroupRoomIndex", m_nFromGroupRoomIndex);
        AddTagWithData(strXML, "Message", m_strMessage);
        return(super.OnMakeXML(strXML));
    }
}
