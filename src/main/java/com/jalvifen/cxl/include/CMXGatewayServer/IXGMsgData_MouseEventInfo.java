package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 마우스 관련 정보를 나타냄
 */
public class IXGMsgData_MouseEventInfo extends IXGMsgData
{
    /**
     * The message type is passed through as an int and is not checked against the listed codes
     * when parsed or written.
     */
    public int m_nMsgType = 0;          // 마우스 메시지 종류 (0x00000001: 마우스 이동, 0x00000002: 마우스 왼쪽 버튼 DOWN, 0x00000003: 마우스 왼쪽 버튼 UP, 0x00000004: 마우스 오른쪽 버튼 DOWN,
                                        // 0x00000005: 마우스 오른쪽 버튼 UP, 0x00000006: 마우스 왼쪽 버튼 더블클릭, 0x00000007: 마우스 오른쪽 버튼 더블클릭
    public int m_nPosX = 0;             // 마우스 동작 발생한 X좌표 (0~65535 범위의 좌표: 모니터 해상도가 1920x1080일 경우 좌표값은 960인 경우 모니터 X 좌표로는 960/65535 * 1920 = 28이 된다)
    public int m_nPosY = 0;             // 마우스 동작 발생한 Y좌표 (0~65535 범위의 좌표: 모니터 해상도가 1920x1080일 경우 좌표값은 960인 경우 모니터 Y 좌표로는 960/65535 * 1080 = 16이 된다)

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_MouseEventInfo()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        // The cast assumes rhs is the same message type; any other type throws ClassCastException.
        IXGMsgData_MouseEventInfo src = (IXGMsgData_MouseEventInfo)rhs;

        m_nMsgType  = src.m_nMsgType;
        m_nPosX     = src.m_nPosX;
        m_nPosY     = src.m_nPosY;

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;
        // Missing tags default to 0, and coordinates are not clamped to the 0 to 65535 range.
        if(strNodeName.equals("MsgType"))
        {
            m_nMsgType = GetChildInt(pElement, 0);
        }
        if(strNodeName.equals("PosX"))
        {
            m_nPosX = GetChildInt(pElement, 0);
        }
        if(strNodeName.equals("PosY"))
        {
            m_nPosY = GetChildInt(pElement, 0);
        }

        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // All three values are always written, including zeros.
        AddTagWithData(strXML, "MsgType", m_nMsgType);
        AddTagWithData(strXML, "PosX", m_nPosX);
        AddTagWithData(strXML, "PosY", m_nPosY);

        return super.OnMakeXML(strXML);
    }
}
