/*
 * Carries a string index and a string ID for a gateway server message. The Index and ID elements
 * are read into the two fields, OnMakeXML writes them as Index then ID before the base class tags,
 * and OnCopy transfers both before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_IndexID.java
 * CMX_GatewayServer 메시지 데이터 인덱스, ID 포함
 */

public class IXGMsgData_IndexID extends IXGMsgData {
    // Member variables
    public String m_strIndex = "";                              // 인덱스
    public String m_strID = "";                                 // ID

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_IndexID src = (IXGMsgData_IndexID)poSrc;
        m_strIndex = src.m_strIndex;
        m_strID = src.m_strID;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            // Non-element children end here with true and are not passed to the base handler.
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Index")) {
            m_strIndex = GetChildText(element, "");
        }
        if(strName.equals("ID")) {
            m_strID = GetChildText(element, "");
        }
        // Matched and unmatched elements alike continue to the base handler.
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Index", m_strIndex);
        AddTagWithData(strXML, "ID", m_strID);
        return(super.OnMakeXML(strXML));
    }
}
