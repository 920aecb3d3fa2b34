/*
 * Describes one received message: sender, receiver, flags for system, important and confirmed, a
 * type, title, text and receive time. OnAnalyzeChildNode reads each field from its own child
 * element, OnMakeXML writes them after the base class output in field order, and OnCopy takes
 * every field from another instance. IXGMsgData_ReceivedMsgList reads and writes a list of these
 * under Info elements.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ReceivedMsgInfo extends IXGMsgData {
    public String m_strIndex = "";        // 이 메시지 인덱스
    public String m_strCaller = "";    // 발신자
    public String m_strCallee = "";    // 수신자
    public boolean m_bSystem = false;    // 시스템 메시지 여부
    public boolean m_bImportant = false;// 중요 메시지 여부
    public boolean m_bConfirmed = false;// 중요 메시지 확인 됐는지 여부
    /**
     * Stays -1 until a MsgType is read; OnMakeXML passes it through CMXG_MSG_TYPE.ToStringType
     * even while it is still -1.
     */
    public int m_nMsgType = -1;        // 메시지 타입
    public String m_strMsgTitle = "";    // 메시지 제목
    public String m_strMsgText = "";    // 메시지 내용
    public String m_strRecvDate = "";    // 받은 시간

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        // The cast makes a source of any other class throw ClassCastException; the fields are
        // copied before the base class copies its own.
        IXGMsgData_ReceivedMsgInfo pOrg = (IXGMsgData_ReceivedMsgInfo) pSrc;
        m_strIndex = pOrg.m_strIndex;
        m_strCaller = pOrg.m_strCaller;
        m_strCallee = pOrg.m_strCallee;
        m_bSystem = pOrg.m_bSystem;
        m_bImportant = pOrg.m_bImportant;
        m_bConfirmed = pOrg.m_bConfirmed;
        m_nMsgType = pOrg.m_nMsgType;
        m_strMsgTitle = pOrg.m_strMsgTitle;
        m_strMsgText = pOrg.m_strMsgText;
        m_strRecvDate = pOrg.m_strRecvDate;
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE) {
            return true;
        }
        Element pElem = (Element) pNode;
        if (strNodeName.equals("Index")) {
            m_strIndex = GetChildText(pElem, "");
        }
        if (strNodeName.equals("Caller")) {
            m_strCaller = GetChildText(pElem, "");
        }
        if (strNodeName.equals("Callee")) {
            m_strCallee = GetChildText(pElem, "");
        }
        if (strNodeName.equals("IsSystem")) {
            m_bSystem = GetChildBoolean(pElem, false);
        }
        if (strNodeName.equals("IsImportant")) {
            m_bImportant = GetChildBoolean(pElem, false);
        }
        if (strNodeName.equals("IsConfirmed")) {
            m_bConfirmed = GetChildBoolean(pElem, false);
        }
        // MsgType is the only field where empty text from GetChildText fails the parse by
        // returning false; an empty MsgTitle, by contrast, only leaves the title empty.
        if (strNodeName.equals("MsgType")) {
            String strVal = GetChildText(pElem, "");
            if (strVal.equals("")) {
                return false;
            }
            m_nMsgType = CMXG_MSG_TYPE.ToType(strVal);
            // A matched MsgType returns here, so the base class never sees this element.
            return true;
        }
        if (strNodeName.equals("MsgTitle")) {
            m_strMsgTitle = GetChildText(pElem, "");
        }
        if (strNodeName.equals("MsgText")) {
            m_strMsgText = GetChildText(pElem, "");
        }
        if (strNodeName.equals("RecvDate")) {
            m_strRecvDate = GetChildText(pElem, "");
        }
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // If the base class output fails, no field tags are added.
        if (!super.OnMakeXML(strXML)) {
            return false;
        }
        AddTagWithData(strXML, "Index", m_strIndex);
        AddTagWithData(strXML, "Caller", m_strCaller);
        AddTagWithData(strXML, "Callee", m_strCallee);
        AddTagWithData(strXML, "IsSystem", m_bSystem);
        AddTagWithData(strXML, "IsImportant", m_bImportant);
        AddTagWithData(strXML, "IsConfirmed", m_bConfirmed);
        AddTagWithData(strXML, "MsgType", CMXG_MSG_TYPE.ToStringType(m_nMsgType));
        AddTagWithData(strXML, "MsgTitle", m_strMsgTitle);
        AddTagWithData(strXML, "MsgText", m_strMsgText);
        AddTagWithData(strXML, "RecvDate", m_strRecvDate);
        return true;
    }
}
