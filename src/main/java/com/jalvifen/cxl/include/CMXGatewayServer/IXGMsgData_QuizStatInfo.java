/*
 * Carries quiz statistics in a gateway message: a total count, a response count, an integer array
 * of hits and a list of per-user answers. OnAnalyzeChildNode fills the fields from child elements
 * when XML is read, OnMakeXML writes them back under the same tag names, and OnCopy takes them
 * from another object of this class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_QuizStatInfo extends IXGMsgData {
    public int m_nTotalCount = 0;
    public int m_nResponseCount = 0;
    /**
     * Stays null until a Hits element is read or a copy supplies one, and is passed as it stands
     * to AddTagWithDataArray.
     */
    public int[] m_arrHit = null;
    /**
     * Created once with the object and filled in place by parsing and by OnCopy. Its items are
     * read and written under the tag user, the same tag name that each IXGMsgData_QuizUserInfo
     * sets for itself.
     */
    public CPParamArray<IXGMsgData_QuizUserInfo> m_arrUserQuizInfo = new CPParamArray<IXGMsgData_QuizUserInfo>(IXGMsgData_QuizUserInfo.class);

    public IXGMsgData_QuizStatInfo() {
        m_strTagName = "Data";
    }

    @Override
    protected void OnCopy(CPParamObject pSrc) {
        IXGMsgData_QuizStatInfo pOrg = (IXGMsgData_QuizStatInfo) pSrc;
        m_nTotalCount = pOrg.m_nTotalCount;
        m_nResponseCount = pOrg.m_nResponseCount;
        // The hit array reference is shared with the source, not duplicated, so later changes to
        // its elements show in both; the users are copied into this object's own list.
        m_arrHit = pOrg.m_arrHit;
        m_arrUserQuizInfo.Copy(pOrg.m_arrUserQuizInfo);
        super.OnCopy(pSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
        // Any child that is not an element is skipped and reported as success.
        if (nNodeType != Node.ELEMENT_NODE) {
            return true;
        }
        Element pElem = (Element) pNode;
        if (strNodeName.equals("TotalCount")) {
            m_nTotalCount = GetChildInt(pElem, 0);
        }
        if (strNodeName.equals("ResponseCount")) {
            m_nResponseCount = GetChildInt(pElem, 0);
        }
        if (strNodeName.equals("Hits")) {
            m_arrHit = GetChildIntArray(pElem, 0);
        }
        if (strNodeName.equals("Users")) {
            // Users are read into the list created with the object.
            if (false == AnalyzeChildToArray(pElem, "user", m_arrUserQuizInfo)) {
                return false;
            }
        }
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // The base class output comes first; if it fails, none of this class's tags is added and
        // false is returned.
        if (!super.OnMakeXML(strXML)) {
            return false;
        }
        AddTagWithData(strXML, "TotalCount", m_nTotalCount);
        AddTagWithData(strXML, "ResponseCount", m_nResponseCount);
        AddTagWithDataArray(strXML, "Hits", m_arrHit);
        AddTagWithDataArray(strXML, "Users", "user", m_arrUserQuizInfo);
        return true;
    }
}
