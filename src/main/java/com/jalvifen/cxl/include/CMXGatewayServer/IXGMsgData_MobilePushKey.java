/*
 * Carries a mobile OS name and a push key as two strings and converts them to and from the OSName
 * and PushKey XML elements. Each copy, parse and write hook handles these two fields before
 * delegating to the IXGMsgData base.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 모바일 Push Key 정보를 나타냄
 */
public class IXGMsgData_MobilePushKey extends IXGMsgData
{
    /**
     * Both start as empty strings, and parsing overwrites a field only when its tag is present.
     */
    public String m_strOSName = "";     // 모바일 OS 이름
    public String m_strPushKey = "";    // Push Key

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_MobilePushKey()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        IXGMsgData_MobilePushKey src = (IXGMsgData_MobilePushKey)rhs;

        m_strOSName = src.m_strOSName;
        m_strPushKey = src.m_strPushKey;

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Non-element nodes are accepted with true. Element nodes reach the base class after the
        // two name checks, whether or not either matched.
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;
        if(strNodeName.equals("OSName"))
        {
            m_strOSName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("PushKey"))
        {
            m_strPushKey = GetChildText(pElement, "");
        }

        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "OSName", m_strOSName);
        AddTagWithData(strXML, "PushKey", m_strPushKey);

        return super.OnMakeXML(strXML);
    }
}
