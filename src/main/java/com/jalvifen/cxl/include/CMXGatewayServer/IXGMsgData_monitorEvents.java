/*
 * Carries a request for event notifications, either for all events or for a chosen list of event
 * codes plus a list of target descriptors. The event codes travel as one text element, which
 * CMXG_EVENT_CODE converts to and from the integer array. Targets travel as Target children of a
 * TargetList element. Unlike the other messages here, the base-class members are written before
 * this class's tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_monitorEvents extends IXGMsgData {
    public boolean                                       m_bAll                = false; // true인경우, 모든 상태/이벤트 변경과 서버 알림 통지
    public CPArray<Integer>                              m_arrTargetEventCode  = new CPArray<Integer>(); //  (bAll이 false 경우에만 필수 항목), 콜백으로 수신받을 이벤트 CMXG_EVENT_CODE 리스트
    public CPParamArray<IXGMsgData_MonitorEventInfo>     m_arrTarget           = new CPParamArray<IXGMsgData_MonitorEventInfo>(IXGMsgData_MonitorEventInfo.class); //  (bAll이 false 경우에만 필수 항목), 콜백으로 수신 받을 Target 정보 리스트

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_monitorEvents objTrgData = (IXGMsgData_monitorEvents)objSrcData;
        m_bAll = objTrgData.m_bAll;
        m_arrTargetEventCode.Copy(objTrgData.m_arrTargetEventCode);
        m_arrTarget.Copy(objTrgData.m_arrTarget);

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("IsAll")) {
            m_bAll = GetChildBoolean(element, false);
        }

        if (strName.equals("TargetEventCodes")) {
            String strResult = GetChildText(element, "");
            // A null text stops parsing with false. Once the codes are converted, true is returned
            // directly, so this element never reaches the superclass handler.
            if (strResult == null) return false;

            CMXG_EVENT_CODE.ToArray(strResult, m_arrTargetEventCode);
            return true;
        }

        if (strName.equals("TargetList")) {
            // The result of AnalyzeChildToArray becomes the return value, which again bypasses the
            // superclass for this element.
            return AnalyzeChildToArray(element, "Target", m_arrTarget);
        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // A failure in the base-class output stops before any of this class's tags are added.
        if (super.OnMakeXML(strXML) == false) return false;

        AddTagWithData(strXML, "IsAll", m_bAll);
        AddTagWithData(strXML, "TargetEventCodes", CMXG_EVENT_CODE.ToArrayString(m_arrTargetEventCode));
        AddTagWithDataArray(strXML, "TargetList", "Target", m_arrTarget);

        return true;
    }
}
