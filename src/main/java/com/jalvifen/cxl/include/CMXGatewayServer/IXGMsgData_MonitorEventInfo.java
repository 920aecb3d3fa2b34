/*
 * Holds a room number and an English room name as strings and maps them to and from the RoomNo and
 * RoomEN XML elements. Copy, parse and write each handle these two fields before delegating to the
 * IXGMsgData base.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 예약된 이벤트 알림 정보를 나타냄 <사용자- 예약된 이벤트 알림>
 */
public class IXGMsgData_MonitorEventInfo extends IXGMsgData
{
    /**
     * Both default to empty strings, and parsing overwrites a field only when its tag appears.
     */
    public String m_strRoomNo = "";     // 강의실 번호
    public String m_strRoomEN = "";     // 강의실 영문이름

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_MonitorEventInfo()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        // rhs must be this class or a subclass, or the cast throws.
        IXGMsgData_MonitorEventInfo src = (IXGMsgData_MonitorEventInfo)rhs;

        m_strRoomNo = src.m_strRoomNo;
        m_strRoomEN = src.m_strRoomEN;

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;
        if(strNodeName.equals("RoomNo"))
        {
            m_strRoomNo = GetChildText(pElement, "");
        }
        if(strNodeName.equals("RoomEN"))
        {
            m_strRoomEN = GetChildText(pElement, "");
        }

        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // These tag names must match the ones checked in OnAnalyzeChildNode exactly, because
        // matching there is case-sensitive.
        AddTagWithData(strXML, "RoomNo", m_strRoomNo);
        AddTagWithData(strXML, "RoomEN", m_strRoomEN);

        return super.OnMakeXML(strXML);
    }
}
