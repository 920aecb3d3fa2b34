/*
 * Adds the fields of an RTC offer to IXGMsgData_SDP: the offer kind, a target attendee index, a
 * target video resolution and a TCP-mode flag. OnMakeXML writes these four tags first and then
 * calls the base class, returning its result.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_RTCOffer extends IXGMsgData_SDP {

    /**
     * -1 is the value before any parse, and GetChildInt is also given -1 as its second argument
     * for both index fields.
     */
    public int m_nRTCOffer = -1;
    public int m_nTargetAttdIndex = -1;
    public int m_nTargetVideoRes = -1;
    public boolean m_bTCPMode = false;

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        IXGMsgData_RTCOffer pOrg = (IXGMsgData_RTCOffer) pSrc;
        m_nRTCOffer = pOrg.m_nRTCOffer;
        m_nTargetAttdIndex = pOrg.m_nTargetAttdIndex;
        m_nTargetVideoRes = pOrg.m_nTargetVideoRes;
        m_bTCPMode = pOrg.m_bTCPMode;
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE)
            return true;
        Element pElem = (Element) pNode;
        if (strNodeName.equals("RTCOffer"))
            m_nRTCOffer = CMXG_RTC_OFFER.ToType(GetChildText(pElem, ""));
        if (strNodeName.equals("TargetAttdIndex"))
            m_nTargetAttdIndex = GetChildInt(pElem, -1);
        if (strNodeName.equals("TargetVideoRes"))
            m_nTargetVideoRes = GetChildInt(pElem, -1);
        if (strNodeName.equals("IsTCPMode"))
            m_bTCPMode = GetChildBoolean(pElem, false);
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        AddTagWithData(strXML, "RTCOffer", CMXG_RTC_OFFER.ToStringType(m_nRTCOffer));
        AddTagWithData(strXML, "TargetAttdIndex", m_nTargetAttdIndex);
        AddTagWithData(strXML, "TargetVideoRes", m_nTargetVideoRes);
        AddTagWithData(strXML, "IsTCPMode", m_bTCPMode);
        return super.OnMakeXML(strXML);
    }
}
