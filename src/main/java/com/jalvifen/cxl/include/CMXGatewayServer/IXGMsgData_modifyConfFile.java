/*
 * Carries an edit to a file entry in a conference room. The room number and file index pick out
 * the file, and the title and presenter name carry the new values. All four are plain strings that
 * are copied field by field and read from child elements of the same names. They are written back
 * in the order RoomNo, FileIndex, Title, PresName, followed by the base-class members.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_modifyConfFile extends IXGMsgData {
    public String m_strRoomNo = ""; // (필수 항목)
    public String m_strFileIndex = ""; // (필수 항목)
    public String m_strTitle = ""; // 변경된 파일 타이틀
    public String m_strPresName = ""; // 변경된 발표자명

    @Override
    protected void OnCopy(CPParamObject objSrcData)
    {
        IXGMsgData_modifyConfFile objTrgData = (IXGMsgData_modifyConfFile)objSrcData;
        m_strRoomNo = objTrgData.m_strRoomNo;
        m_strFileIndex = objTrgData.m_strFileIndex;
        m_strTitle = objTrgData.m_strTitle;
        m_strPresName = objTrgData.m_strPresName;

        super.OnCopy(objSrcData);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
    {
        // Non-element nodes return true without reaching the superclass.
        if (nType != Node.ELEMENT_NODE) return true;

        Element element = (Element)node;
        // The checks are separate ifs, so every name is tested, and a matched element is still
        // forwarded to the superclass afterwards.
        if (strName.equals("RoomNo")) {
            m_strRoomNo = GetChildText(element, "");
        }
        if (strName.equals("FileIndex")) {
            m_strFileIndex = GetChildText(element, "");
        }
        if (strName.equals("Title")) {
            m_strTitle = GetChildText(element, "");
        }
        if (strName.equals("PresName")) {
            m_strPresName = GetChildText(element, "");
        }

        return super.OnAnalyzeChildNode(node, nType, strName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // All four tags are passed to AddTagWithData every time, whether or not Title or PresName
        // was set.
        AddTagWithData(strXML, "RoomNo", m_strRoomNo);
        AddTagWithData(strXML, "FileIndex", m_strFileIndex);
        AddTagWithData(strXML, "Title", m_strTitle);
        AddTagWithData(strXML, "PresName", m_strPresName);

        return super.OnMakeXML(strXML);
    }
}
