/*
 * Wraps a list of organization address entries. Parsing hands the List element to
 * AnalyzeChildToArray, which fills the array from its Info children. Writing emits the base
 * class's data first, then the list under the same List and Info tag names.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 주소 목록 정보를 나타냄
 */
public class IXGMsgData_OrgAddressList extends IXGMsgData
{
    public CPParamArray<IXGMsgData_OrgAddressInfo> m_arrList;   // 조직도 주소 목록

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_OrgAddressList()
    {
        super();

        // The array is created once and given the element class; OnCopy and parsing fill this same
        // instance.
        m_arrList = new CPParamArray<IXGMsgData_OrgAddressInfo>(IXGMsgData_OrgAddressInfo.class);
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        IXGMsgData_OrgAddressList src = (IXGMsgData_OrgAddressList) rhs;

        // The list contents are copied, so each object keeps its own list afterwards.
        m_arrList.Copy(src.m_arrList);

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        if (nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element) pNode;
        if (strNodeName.equals("List"))
        {
            // The array helper's result is returned directly, so a List element is not also passed
            // to the base class.
            return AnalyzeChildToArray(pElement, "Info", m_arrList);
        }

        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // If the base-class write fails, the list is not written.
        if(!super.OnMakeXML(strXML))
            return false;

        AddTagWithDataArray(strXML, "List", "Info", m_arrList);

        return true;
    }
}
