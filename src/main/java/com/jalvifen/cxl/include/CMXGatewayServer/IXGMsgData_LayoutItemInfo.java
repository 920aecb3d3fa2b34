/*
 * Holds one sub-layout entry and moves it between an XML element tree and this object. The parse
 * hook fills the fields from child elements by tag name, OnMakeXML writes them back under the same
 * tag names, and OnCopy duplicates another instance. Each hook handles its own fields first and
 * then passes the same call to the IXGMsgData base, so inherited data is handled too. The two icon
 * pools are created once in the constructor and later filled in place, so those fields are never
 * null.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 서브 레이아웃 정보를 나타냄
 */
public class IXGMsgData_LayoutItemInfo extends IXGMsgData
{
    /**
     * The int fields start at 0, but the String fields below have no initializer, so they stay
     * null until a parse or copy assigns them.
     */
    public int m_nSequence;         // Sequence <참가자><분할화면 내에서의 위치순>
    public int m_nCellCount;        // CellCount <참가자><분할화면 내에서의 위치셀 개수><비워두면 서브 레이아웃에 비어있는 셀 없음(서브레이마다 다를수 있음) Layout과 연관>
    public String m_strName;        // Name <참가자><레이아웃이름>
    public String m_strLayout;      // Layout <참가자><위치배열><정방형의 배열(2x2,3x3,4x4...) 또는 직사각형의 배열(2x3,3x2,7x3,3x7...)>
    public String m_strIconPCWeb;   // IConPCWeb <참가자><참가자 아이콘(PC, 웹)><GIF, PNG, BMP(비압축 비트맵) 파일형식에 관계없이 비워두면 기본아이콘으로 대체함>
    public String m_strIconMobile;  // IConMobile <참가자><참가자 아이콘(모바일)><GIF, PNG, BMP(비압축 비트맵) 파일형식에 관계없이 비워두면 기본아이콘으로 대체함>
    public String m_strOptionData;  // OptionData <서브 레이아웃 Option 데이터><Option 데이터가 없으면 "">
    public String m_strRemark;      // Remark <참가자>

    public CPPool m_poolIconPCWeb;  // IconPCWebData <참가자><참가자 아이콘(PC, 웹)>
    public CPPool m_poolIconMobile; // IconMobileData <참가자><참가자 아이콘(모바일)>

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_LayoutItemInfo()
    {
        super();

        // OnCopy and the parse hook write into these existing pool objects and never assign new
        // ones, so they must exist from construction on.
        m_poolIconPCWeb = new CPPool();
        m_poolIconMobile = new CPPool();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        // The cast requires rhs to be this class or a subclass; any other CPParamObject throws
        // ClassCastException.
        IXGMsgData_LayoutItemInfo src = (IXGMsgData_LayoutItemInfo)rhs;

        m_nSequence             = src.m_nSequence;
        m_nCellCount            = src.m_nCellCount;
        m_strName               = src.m_strName;
        m_strLayout             = src.m_strLayout;
        m_strIconPCWeb          = src.m_strIconPCWeb;
        m_strIconMobile         = src.m_strIconMobile;
        m_strOptionData         = src.m_strOptionData;
        m_strRemark             = src.m_strRemark;

        // The strings above are shared by reference, which Java string immutability allows; the
        // pools are filled through Copy into this object's own instances.
        m_poolIconPCWeb.Copy(src.m_poolIconPCWeb);
        m_poolIconMobile.Copy(src.m_poolIconMobile);

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Text, comment and other non-element children are accepted by returning true without
        // touching any field.
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;
        // These are separate ifs, not else-if, but the tag names differ, so at most one matches.
        // Matching is case-sensitive, so "IConPCWeb" here and "IconPCWebData" below are different
        // tags and must be spelled exactly as in OnMakeXML.
        if(strNodeName.equals("Sequence"))
        {
            m_nSequence = GetChildInt(pElement, 0);
        }
        if(strNodeName.equals("CellCount"))
        {
            m_nCellCount = GetChildInt(pElement, 0);
        }
        if(strNodeName.equals("Name"))
        {
            m_strName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("Layout"))
        {
            m_strLayout = GetChildText(pElement, "");
        }
        if(strNodeName.equals("IConPCWeb"))
        {
            m_strIconPCWeb = GetChildText(pElement, "");
        }
        if(strNodeName.equals("IConMobile"))
        {
            m_strIconMobile = GetChildText(pElement, "");
        }
        if(strNodeName.equals("OptionData"))
        {
            m_strOptionData = GetChildText(pElement, "");
        }
        if(strNodeName.equals("Remark"))
        {
            m_strRemark = GetChildText(pElement, "");
        }

        if(strNodeName.equals("IconPCWebData"))
        {
            GetChildPool(pElement, m_poolIconPCWeb);
        }
        if(strNodeName.equals("IconMobileData"))
        {
            GetChildPool(pElement, m_poolIconMobile);
        }

        // Even after a match the node is passed to the base class, and its return value becomes
        // this method's result.
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // This class's tags are appended before the base class's, using the names matched in
        // OnAnalyzeChildNode, so written output parses back into the same fields.
        AddTagWithData(strXML, "Sequence", m_nSequence);
        AddTagWithData(strXML, "CellCount", m_nCellCount);
        AddTagWithData(strXML, "Name", m_strName);
        AddTagWithData(strXML, "Layout", m_strLayout);
        AddTagWithData(strXML, "IConPCWeb", m_strIconPCWeb);
        AddTagWithData(strXML, "IConMobile", m_strIconMobile);
        AddTagWithData(strXML, "OptionData", m_strOptionData);
        AddTagWithData(strXML, "Remark", m_strRemark);

        AddTagWithData(strXML, "IconPCWebData", m_poolIconPCWeb);
        AddTagWithData(strXML, "IconMobileData", m_poolIconMobile);

        return super.OnMakeXML(strXML);
    }
}
