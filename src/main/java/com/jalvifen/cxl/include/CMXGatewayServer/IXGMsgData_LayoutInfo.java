/*
 * Carries one layout: a sequence number, a name, the images chosen for PC/web and for mobile, an
 * automatic layout setting, option data, a remark and a list of layout items. OnAnalyzeChildNode
 * fills the scalar fields from same-named elements and the list from LayoutItem children inside a
 * LayoutList element, OnMakeXML writes everything in the same order ahead of the base class tags,
 * and OnCopy transfers every field, copying the item list through its own Copy method, before the
 * base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * IXGMsgData_LayoutInfo.java
 * CMX_GatewayServer 메시지 데이터 레이아웃 정보 포함
 */

public class IXGMsgData_LayoutInfo extends IXGMsgData {
    // Member variables
    public int m_nSequence;                                     // 순서
    /**
     * Unlike the sibling message types, these strings have no initializer and stay null until a
     * parse or copy sets them.
     */
    public String m_strName;                                    // 이름
    public String m_strSelectPCWeb;                             // PC, 웹에서 선택한 이미지
    public String m_strSelectMobile;                            // 모바일에서 선택한 이미지
    public String m_strAutomaticLayout;                         // 자동 배치 구성
    public String m_strOptionData;                              // 옵션 데이터
    public String m_strRemark;                                  // 비고
    public CPParamArray<IXGMsgData_LayoutItemInfo> m_arrItem = new CPParamArray<>(IXGMsgData_LayoutItemInfo.class);

    @Override
    protected void OnCopy(CPParamObject poSrc) {
        IXGMsgData_LayoutInfo src = (IXGMsgData_LayoutInfo)poSrc;
        m_nSequence = src.m_nSequence;
        m_strName = src.m_strName;
        m_strSelectPCWeb = src.m_strSelectPCWeb;
        m_strSelectMobile = src.m_strSelectMobile;
        m_strAutomaticLayout = src.m_strAutomaticLayout;
        m_strOptionData = src.m_strOptionData;
        m_strRemark = src.m_strRemark;
        // The existing array object is kept and filled from the source through Copy, not replaced
        // by the source's reference.
        m_arrItem.Copy(src.m_arrItem);
        super.OnCopy(poSrc);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
        if(nType != Node.ELEMENT_NODE) {
            // Non-element nodes return true and bypass the base handler.
            return(true);
        }
        Element element = (Element)node;
        if(strName.equals("Sequence")) {
            m_nSequence = GetChildInt(element, 0);
        }
        if(strName.equals("Name")) {
            m_strName = GetChildText(element, "");
        }
        if(strName.equals("SelectPCWeb")) {
            m_strSelectPCWeb = GetChildText(element, "");
        }
        if(strName.equals("SelectMobile")) {
            m_strSelectMobile = GetChildText(element, "");
        }
        if(strName.equals("AutomaticLayout")) {
            m_strAutomaticLayout = GetChildText(element, "");
        }
        if(strName.equals("OptionData")) {
            m_strOptionData = GetChildText(element, "");
        }
        if(strName.equals("Remark")) {
            m_strRemark = GetChildText(element, "");
        }
        if(strName.equals("LayoutList")) {
            // Items are read from LayoutItem children of LayoutList; AddTagWithDataArray below
            // writes the same two tag names, so they must change together.
            AnalyzeChildToArray(element, "LayoutItem", m_arrItem);
        }
        return(super.OnAnalyzeChildNode(node, nType, strName));
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData(strXML, "Sequence", m_nSequence);
        AddTagWithData(strXML, "Name", m_strName);
        AddTagWithData(strXML, "SelectPCWeb", m_strSelectPCWeb);
        AddTagWithData(strXML, "SelectMobile", m_strSelectMobile);
        AddTagWithData(strXML, "AutomaticLayout", m_strAutomaticLayout);
        AddTagWithData(strXML, "OptionData", m_strOptionData);
        AddTagWithData(strXML, "Remark", m_strRemark);
        AddTagWithDataArray(strXML, "LayoutList", "LayoutItem", m_arrItem);
        return(super.OnMakeXML(strXML));
    }
}
