/*
 * Carries one index, held as a string rather than a number, for a gateway server message; the
 * Index element is read into m_strIndex, written back as an Index tag ahead of the base class
 * tags, and copied between instances before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_Index.java
 * CMX_GatewayServer 메시지 데이터 인덱스 포함
 */

public class IXGMsgData_Index extends IXGMsgData {
    // Member variables
    public String m_strIndex = "";                              // 인덱스

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_Index src = (IXGMsgData_Index)poSrc;
        m_strIndex = src.m_strIndex;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Index")) {
            // An empty string is passed as the second argument to the reader.
            m_strIndex = GetChildText(element, "");
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Index", m_strIndex);
        return(super.OnMakeXML(strXML));
    }
}
