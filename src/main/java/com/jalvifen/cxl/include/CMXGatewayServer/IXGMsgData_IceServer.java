/*
 * Carries one ICE server setting as four strings: a setting name, URLs, a user name and a
 * credential. OnAnalyzeChildNode maps the SettingName, Urls, Username and Credential elements onto
 * the fields, OnMakeXML emits the same four tags in that order followed by the base class tags,
 * and OnCopy transfers all four before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_IceServer.java
 * CMX_GatewayServer 메시지 데이터 ICE 서버 포함
 */

public class IXGMsgData_IceServer extends IXGMsgData {
    // Member variables
    public String m_strSettingName = "";                        // 설정 명
    /**
     * All URLs travel as one string; this class does no splitting.
     */
    public String m_strUrls = "";                               // URL 주소
    public String m_strUsername = "";                           // 사용자 아이디
    public String m_strCredential = "";                         // 크레덴셜

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_IceServer src = (IXGMsgData_IceServer)poSrc;
        m_strSettingName = src.m_strSettingName;
        m_strUrls = src.m_strUrls;
        m_strUsername = src.m_strUsername;
        m_strCredential = src.m_strCredential;
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        // Returning true for non-element nodes skips the base handler for them.
        if(nType != Node.ELEMENT_NODE) {
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("SettingName")) {
            m_strSettingName = GetChildText(element, "");
        }
        if(strName.equals("Urls")) {
            m_strUrls = GetChildText(element, "");
        }
        if(strName.equals("Username")) {
            m_strUsername = GetChildText(element, "");
        }
        if(strName.equals("Credential")) {
            m_strCredential = GetChildText(element, "");
        }
        // The base handler runs for every element, including the four handled above.
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "SettingName", m_strSettingName);
        AddTagWithData(strXML, "Urls", m_strUrls);
        AddTagWithData(strXML, "Username", m_strUsername);
        AddTagWithData(strXML, "Credential", m_strCredential);
        return(super.OnMakeXML(strXML));
    }
}
