/*
 * Carries a string index and a search keyword for a gateway server message. Parsing reads the
 * Index and Keyword elements, OnMakeXML writes them in that order before the base class tags, and
 * OnCopy transfers both before the base copy, so the tag names in both methods must match for a
 * round trip.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_IndexKeyword.java
 * CMX_GatewayServer 메시지 데이터 인덱스, 키워드 포함
 */

public class IXGMsgData_IndexKeyword extends IXGMsgData {
    // Member variables
    public String m_strIndex = "";                              // 인덱스
    public String m_strKeyword = "";                            // 키워드

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        // The cast throws ClassCastException when poSrc is another message type.
        IXGMsgData_IndexKeyword src = (IXGMsgData_IndexKeyword)poSrc;
        m_strIndex = src.m_strIndex;
        m_strKeyword = src.m_strKeyword;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Index")) {
            m_strIndex = GetChildText(element, "");
        }
        if(strName.equals("Keyword")) {
            m_strKeyword = GetChildText(element, "");
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // Both fields are passed to AddTagWithData unconditionally, even when empty.
        AddTagWithData(strXML, "Index", m_strIndex);
        AddTagWithData(strXML, "Keyword", m_strKeyword);
        return(super.OnMakeXML(strXML));
    }
}
