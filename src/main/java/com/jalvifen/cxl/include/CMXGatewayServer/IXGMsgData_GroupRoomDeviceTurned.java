/*
 * Carries a device type, a group room index and an on/off flag for a gateway server message.
 * Parsing fills each field from the matching child element, OnMakeXML writes them back as
 * DeviceType, GroupRoomIndex and TurnOn in that order before the base class tags, and OnCopy
 * transfers all three before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_GroupRoomDeviceTurned.java
 * CMX_GatewayServer 메시지 데이터 GroupRoom 장치 On/Off 상태 포함
 */

public class IXGMsgData_GroupRoomDeviceTurned extends IXGMsgData {
    // Member variables
    public int m_nDeviceType = 0;								// 장치 타입
    /**
     * Starts at -1 while the device type starts at 0, so an unset message still serializes both
     * values.
     */
    public int m_nGroupRoomIndex = -1;                          // GroupRoom 인덱스
    public boolean m_bTurnOn = false;                           // 장치 On/Off

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_GroupRoomDeviceTurned src = (IXGMsgData_GroupRoomDeviceTurned)poSrc;
        m_nDeviceType = src.m_nDeviceType;
        m_nGroupRoomIndex = src.m_nGroupRoomIndex;
        m_bTurnOn = src.m_bTurnOn;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("DeviceType")) {
            // Each reader gets the field's current value as its second argument.
            m_nDeviceType = GetChildInt(element, m_nDeviceType);
        }
        if(strName.equals("GroupRoomIndex")) {
            m_nGroupRoomIndex = GetChildInt(element, m_nGroupRoomIndex);
        }
        if(strName.equals("TurnOn")) {
            m_bTurnOn = GetChildBoolean(element, m_bTurnOn);
        }
        // Every element, matched or not, is also passed to the base handler.
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "DeviceType", m_nDeviceType);
        AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
        AddTagWithData(strXML, "TurnOn", m_bTurnOn);
        return(super.OnMakeXML(strXML));
    }
}
