/*
 * Carries one string ID for a gateway server message: the ID element is read into m_strID, written
 * back as an ID tag before the base class tags, and copied from another instance before the base
 * copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_ID.java
 * CMX_GatewayServer 메시지 데이터 ID 포함
 */

public class IXGMsgData_ID extends IXGMsgData {
    // Member variables
    public String m_strID = "";                                 // ID

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_ID src = (IXGMsgData_ID)poSrc;
        m_strID = src.m_strID;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("ID")) {
            // Unlike readers that pass the field's current value, this passes an empty string as
            // the second argument.
            m_strID = GetChildText(element, "");
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "ID", m_strID);
        return(super.OnMakeXML(strXML));
    }
}
