/*
 * Carries a search keyword and a maximum result count for a gateway server message. Parsing reads
 * Keyword and MaxResult, OnCopy transfers both before the base copy, and OnMakeXML always writes
 * Keyword but writes MaxResult only when it differs from -1.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_Keyword.java
 * CMX_GatewayServer 메시지 데이터 키워드 포함
 */

public class IXGMsgData_Keyword extends IXGMsgData {
    // Member variables
    public String m_strKeyword = "";                            // 키워드
    /**
     * Has no initializer, so it starts at 0; a caller must set -1 to keep the MaxResult tag out of
     * the XML.
     */
    public int m_nMaxResult;                                    // 최대 결과

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_Keyword src = (IXGMsgData_Keyword)poSrc;
        m_strKeyword = src.m_strKeyword;
        m_nMaxResult = src.m_nMaxResult;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Keyword")) {
            m_strKeyword = GetChildText(element, "");
        }
        if(strName.equals("MaxResult")) {
            m_nMaxResult = GetChildInt(element, 0);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Keyword", m_strKeyword);
        // Example: 0 or 50 produce a MaxResult tag, while -1 produces none.
        if(m_nMaxResult != -1) {
            AddTagWithData(strXML, "MaxResult", m_nMaxResult);
        }
        return(super.OnMakeXML(strXML));
    }
}
