/*
 * Carries a keyboard event as a message type plus wParam and lParam values for a gateway server
 * message. Parsing fills each field from the MsgType, wParam and lParam elements, OnMakeXML writes
 * the three tags in that order before the base class tags, and OnCopy transfers them before the
 * base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_KeybdEventInfo.java
 * CMX_GatewayServer 메시지 데이터 키보드 메시지 정보 포함
 */

public class IXGMsgData_KeybdEventInfo extends IXGMsgData {
    // Member variables
    public int m_nMsgType = 0;                                  // 메시지 타입
    /**
     * Both parameters are longs and are read with GetChildLong, so they are not narrowed to int
     * here.
     */
    public long m_wParam = 0;                                   // 키보드 이벤트 wParam
    public long m_lParam = 0;                                   // 키보드 이벤트 lParam

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_KeybdEventInfo src = (IXGMsgData_KeybdEventInfo)poSrc;
        m_nMsgType = src.m_nMsgType;
        m_wParam = src.m_wParam;
        m_lParam = src.m_lParam;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("MsgType")) {
            m_nMsgType = GetChildInt(element, 0);
        }
        // The lowercase tag names wParam and lParam must match exactly, since String.equals is
        // case-sensitive.
        if(strName.equals("wParam")) {
            m_wParam = GetChildLong(element, 0L);
        }
        if(strName.equals("lParam")) {
            m_lParam = GetChildLong(element, 0L);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "MsgType", m_nMsgType);
        AddTagWithData(strXML, "wParam", m_wParam);
        AddTagWithData(strXML, "lParam", m_lParam);
        return(super.OnMakeXML(strXML));
    }
}
