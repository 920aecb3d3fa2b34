/*
 * Carries a change to a presence group identified by an index, where the name is the only editable
 * attribute. A flag marks whether the name is being changed. On output the flag and the name are
 * written only when the flag is true, and on input each is read from its own element.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_modifyPresenceGroupInfo extends IXGMsgData {

    public String m_strIndex = ""; //(필수 항목, instanceID)
    /**
     * Gates serialization of m_strName: while false, the name is not sent at all.
     */
    public boolean m_bModifiedName = false; //  이름 속성 등록 여부 (필수 항목)
    public String m_strName = ""; //  이름 (선택 항목)

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_modifyPresenceGroupInfo objTrgData = (IXGMsgData_modifyPresenceGroupInfo)objSrcData;
        m_strIndex = objTrgData.m_strIndex;
        m_bModifiedName = objTrgData.m_bModifiedName;
        m_strName = objTrgData.m_strName;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        if (strName.equals("Index")) {
            m_strIndex = GetChildText(element, "");

        } else if (strName.equals("IsModifiedName")) {
            m_bModifiedName = GetChildBoolean(element);

        } else if (strName.equals("Name")) {
            m_strName = GetChildText(element, "");

        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Index", m_strIndex);
        // With m_bModifiedName false, only Index is written. For example, a true flag with name
        // "Team" yields the Index, IsModifiedName and Name tags.
        if (m_bModifiedName) {
            AddTagWithData(strXML, "IsModifiedName", m_bModifiedName);
            AddTagWithData(strXML, "Name", m_strName);
        }

        return super.OnMakeXML(strXML);
    }
}
