/*
 * Holds one user's quiz answer, a user id and the chosen number, and moves it between fields, XML
 * child elements and copies of itself. It is the item type of the Users list in
 * IXGMsgData_QuizStatInfo.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_QuizUserInfo extends IXGMsgData {
    public IXGMsgData_QuizUserInfo() {
        // The tag name user matches the item tag that IXGMsgData_QuizStatInfo uses when it reads
        // and writes its Users list.
        m_strTagName = "user";
    }

    public String m_strUserId = "";    // 유저 아이디
    public int m_nChoice = 0;            // 선택한 번호

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        // A source of any other class makes this cast throw ClassCastException.
        IXGMsgData_QuizUserInfo pOrg = (IXGMsgData_QuizUserInfo) pSrc;
        m_strUserId = pOrg.m_strUserId;
        m_nChoice = pOrg.m_nChoice;
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        if (nNodeType != Node.ELEMENT_NODE) {
            return true;
        }
        Element pElem = (Element) pNode;
        if (strNodeName.equals("UserId")) {
            m_strUserId = GetChildText(pElem, "");
        }
        if (strNodeName.equals("Choice")) {
            m_nChoice = GetChildInt(pElem, 0);
        }
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        if (!super.OnMakeXML(strXML)) {
            return false;
        }
        AddTagWithData(strXML, "UserId", m_strUserId);
        AddTagWithData(strXML, "Choice", m_nChoice);
        return true;
    }
}
