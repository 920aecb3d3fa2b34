/*
 * Carries a request to move a video cell in a conference layout from one zero-based index to
 * another. Both indices start at -1 and are parsed with -1 as the fallback passed to GetChildInt.
 * They are written back as FromCellIndex and ToCellIndex ahead of the base-class members.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_moveConfVideoLayoutCell extends IXGMsgData {
    /**
     * -1 lies outside the zero-based range, so it can't be mistaken for the first cell. For
     * example, moving the first cell to the third sends FromCellIndex 0 and ToCellIndex 2.
     */
    public int m_nFromCellIndex = -1;// (필수 항목, 이동할 Cell의 index, 0부터 시작)
    public int m_nToCellIndex = -1;// (필수 항목, 이동할 Index, 0부터 시작)

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_moveConfVideoLayoutCell objTrgData = (IXGMsgData_moveConfVideoLayoutCell)objSrcData;
        m_nFromCellIndex = objTrgData.m_nFromCellIndex;
        m_nToCellIndex = objTrgData.m_nToCellIndex;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("FromCellIndex")) {
            m_nFromCellIndex = GetChildInt(element, -1);
        }
        if (strName.equals("ToCellIndex")) {
            m_nToCellIndex = GetChildInt(element, -1);
        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "FromCellIndex", m_nFromCellIndex);
        AddTagWithData(strXML, "ToCellIndex", m_nToCellIndex);

        return super.OnMakeXML(strXML);
    }
}
