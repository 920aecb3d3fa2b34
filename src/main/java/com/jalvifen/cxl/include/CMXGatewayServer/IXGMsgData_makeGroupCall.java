/*
 * Carries a call to several peers at once, as a list of peer IDs plus a conference mode. Parsing
 * turns the PeerID children of a PeerIDList element into the array. Serialization writes the same
 * nested shape, so a written message parses back into the same fields. Base-class members follow
 * in both directions.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_makeGroupCall extends IXGMsgData {
    public String[] m_arrPeerIDList = new String[0];
    public int                             m_nConfMode         = 0; // 회의 모드

    @Override
    protected void OnCopy(CPParamObject objSrcData) {
        IXGMsgData_makeGroupCall objTrgData = (IXGMsgData_makeGroupCall)objSrcData;

        // Only the array reference is assigned, so after the copy both messages share one String
        // array.
        m_arrPeerIDList = objTrgData.m_arrPeerIDList;
        m_nConfMode = objTrgData.m_nConfMode;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        // Non-element nodes return true and skip the superclass.
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        // The else-if chain works because a node name can match only one of the two branches.
        if (strName.equals("PeerIDList") == true) {
            m_arrPeerIDList = GetChildTextArray(element, "PeerID");

        } else if (strName.equals("ConfMode") == true) {
            m_nConfMode = GetChildInt(element);

        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithDataArray(strXML, "PeerIDList", "PeerID", m_arrPeerIDList);
        AddTagWithData(strXML, "ConfMode", m_nConfMode);

        return super.OnMakeXML(strXML);
    }
}
