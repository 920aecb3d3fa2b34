/*
 * Carries a request to move a conference file to a page, held as one integer PageNo element. The
 * field is copied, parsed and written, and each step then defers to the IXGMsgData base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_moveConfFilePage extends IXGMsgData {

    public int m_nPageNo = 0; // (필수 항목, 이동할 페이지번호, 1부터 시작)

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_moveConfFilePage objTrgData = (IXGMsgData_moveConfFilePage)objSrcData;
        m_nPageNo = objTrgData.m_nPageNo;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("PageNo")) {
            // The fallback passed is 0, the same value the field starts with.
            m_nPageNo = GetChildInt(element, 0);
        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "PageNo", m_nPageNo);

        return super.OnMakeXML(strXML);
    }
}
