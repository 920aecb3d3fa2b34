/*
 * Carries a single int value for a gateway server message: the Value element is parsed into
 * m_nValue, written back as a Value tag before the base class tags, and copied from another
 * instance before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_Integer.java
 * CMX_GatewayServer 메시지 데이터 정수 포함
 */

public class IXGMsgData_Integer extends IXGMsgData {
    // Member variables
    public int m_nValue = 0;                                    // 값

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_Integer src = (IXGMsgData_Integer)poSrc;
        m_nValue = src.m_nValue;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        // Only element nodes are examined; others return true without reaching the base handler.
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Value")) {
            // 0 is passed as the second argument to the reader.
            m_nValue = GetChildInt(element, 0);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Value", m_nValue);
        return(super.OnMakeXML(strXML));
    }
}
