/*
 * Carries one quiz state in a gateway message, held as an int but read from and written to XML as
 * the text form that CMXG_QUIZ_STATE converts to and from.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_QuizState extends IXGMsgData {
    public int m_eState = 0;

    public IXGMsgData_QuizState() {
        m_strTagName = "Data";
    }

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        IXGMsgData_QuizState pOrg = (IXGMsgData_QuizState) pSrc;
        m_eState = pOrg.m_eState;
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE) {
            return true;
        }
        Element pElem = (Element) pNode;
        if (strNodeName.equals("State")) {
            // The State text is mapped to its int value by CMXG_QUIZ_STATE.ToType, and OnMakeXML
            // maps it back with ToStringType, so both directions must use the same set of names.
            m_eState = CMXG_QUIZ_STATE.ToType(GetChildText(pElem, ""));
        }
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        if (!super.OnMakeXML(strXML)) {
            return false;
        }
        AddTagWithData(strXML, "State", CMXG_QUIZ_STATE.ToStringType(m_eState));
        return true;
    }
}
