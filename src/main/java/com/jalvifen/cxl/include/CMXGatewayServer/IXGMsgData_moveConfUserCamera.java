/*
 * Carries a request to steer another attendee's camera. It names the target by attendee index and
 * gives pan, tilt and zoom amounts. m_bAbsolute chooses whether those amounts are absolute
 * coordinates or relative ones. Every field is copied, read from an element of the same name and
 * always written, including Zoom when it is left at 0.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_moveConfUserCamera extends IXGMsgData {

    /**
     * Starts at -1 rather than 0, so an unassigned index is not taken for attendee index 0.
     */
    public int m_nTargetAttdIndex = -1; // (필수 항목, 움직임을 요청한 사용자의 대상 참석자Index)
    public boolean m_bAbsolute = false; // 움직임 좌표를 절대 좌표로 할것인가 true의 경우 절대좌표, false의 경우 상대좌표
    public int m_nPan = 0; // (필수 항목, 좌우 움직임값)
    public int m_nTilt = 0; // (필수 항목, 상하 움직임값)
    public int m_nZoom = 0; // (선택 항목, 확대/축소 움직임값)

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_moveConfUserCamera objTrgData = (IXGMsgData_moveConfUserCamera)objSrcData;
        m_nTargetAttdIndex = objTrgData.m_nTargetAttdIndex;
        m_bAbsolute = objTrgData.m_bAbsolute;
        m_nPan = objTrgData.m_nPan;
        m_nTilt = objTrgData.m_nTilt;
        m_nZoom = objTrgData.m_nZoom;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        // Non-element nodes return true and skip the superclass; matched elements are still
        // forwarded to it.
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("TargetAttdIndex")) {
            m_nTargetAttdIndex = GetChildInt(element);
        }
        if (strName.equals("Absolute")) {
            m_bAbsolute = GetChildBoolean(element);
        }
        if (strName.equals("Pan")) {
            m_nPan = GetChildInt(element);
        }
        if (strName.equals("Tilt")) {
            m_nTilt = GetChildInt(element);
        }
        if (strName.equals("Zoom")) {
            m_nZoom = GetChildInt(element);
        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // For example, with m_bAbsolute false, Pan 5 and Tilt -3 are relative amounts; with it
        // true, they are absolute coordinates.
        AddTagWithData(strXML, "TargetAttdIndex", m_nTargetAttdIndex);
        AddTagWithData(strXML, "Absolute", m_bAbsolute);
        AddTagWithData(strXML, "Pan", m_nPan);
        AddTagWithData(strXML, "Tilt", m_nTilt);
        AddTagWithData(strXML, "Zoom", m_nZoom);

        return super.OnMakeXML(strXML);
    }
}
