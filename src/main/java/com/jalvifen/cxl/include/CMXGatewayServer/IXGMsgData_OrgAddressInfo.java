/*
 * Represents one organization address-book entry in three groups: names with routing settings,
 * call settings, and department and audit details. Parsing matches child elements by tag name and
 * converts the three call code fields from text through the CMXG_CALL_PROTOCOL,
 * CMXG_CALL_NUMBER_TYPE and CMXG_VIDEO_RES ToType methods. OnMakeXML writes the base class's data
 * first, then every field, turning those codes back into text with ToStringType. A field added
 * here must be added to all three hooks to survive a copy and an XML round trip.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 조직도 주소 정보를 나타냄
 */
public class IXGMsgData_OrgAddressInfo extends IXGMsgData
{
    //////////////////////////////////////////////////////////////////////////
    // 멤버 변수
    /**
     * 조직도 주소관리 기본정보
     * ***************************************************************************
     */
    public String m_strOwnerIndex = "";         // 소유자의 고유번호   <기타-조직도 주소관리 기본정보>
    /**
     * Owner index and index are kept as strings, not numbers, and parse, copy and write pass them
     * through unchanged.
     */
    public String m_strIndex = "";              // 고유번호            <기타-조직도 주소관리 기본정보>
    public String m_strCompanyName = "";        // 회사명              <기타-조직도 주소관리 기본정보>
    public String m_strEngCompanyName = "";     // 회사명 영문          <기타-조직도 주소관리 기본정보>
    public String m_strAddressName = "";        // 주소명              <기타-조직도 주소관리 기본정보>
    public String m_strEngAddressName = "";     // 조직도 주소 영문이름 <기타-조직도 주소관리 기본정보>
    /**
     * This flag is read and written as a boolean element. Nothing in this class ties it to
     * m_strRoutingIPAddr, which is written regardless of its value.
     */
    public boolean m_bEnableRouting = false;    // 커넥션(라우팅) 서버를 이용할 것인가요? <기타-조직도 주소관리 기본정보>
    public String m_strRoutingIPAddr = "";      // 커넥션(라우팅) 주소 - IP주소 및 기타 <기타-조직도 주소관리 기본정보>

    //////////////////////////////////////////////////////////////////////////
    /**
     * Call정보
     */
    public int m_nCallProtocol;                 // SIP<SIP> SCCS<SCCS> Gatekeeper<H323GK><H.323 게이트키퍼 주소> Proxy<H323Proxy><H.323 Proxy 주소> Direct<H323Direct><H.323 Direct Connect> N/A<N/A><N/A 선택시 사용불가>
    /**
     * Like m_nCallProtocol and m_nCallVideoRes, this holds an int code obtained from the element
     * text by a ToType conversion. It has no initializer, so it is 0 until parsed or copied.
     */
    public int m_nCallNumberType;               // 번호종류 E.164<E164> Sip Username<SUN> URL<URL> IP Address<IPA> url멀티포인트번호<URLM><라우팅서버 멀티포인트 URL>
    /**
     * Unlike the surrounding strings, this one has no initializer and stays null until parsed or
     * copied.
     */
    public String m_strCallNumber;              // Call Number <보이스모드 SIP환경이면 SIP Phone Number만 등록가능>
    public int m_nCallVideoRes;                 // QCIF<QCIF><176x144> CIF<CIF><352x288> 4CIF<4CIF><704x576> VGA<VGA><640x480> SVGA<SVGA><800x600> XGA<XGA><1024x768> 720p<720P><1280x720> 1080p<1080P><1920x1080>
    /**
     * Bandwidth is carried as a plain integer: it is read with GetChildInt and written as a
     * number, with no text conversion.
     */
    public int m_nCallVideoBandwidth;           // 콜 비디오 대역폭

    //////////////////////////////////////////////////////////////////////////
    /**
     * 기타 부가정보
     */
    public String m_strRemark = "";                     // 비고                <기타-기타 부가정보>
    public String m_strWorkDate = "";                   // YYYYMMDDhhmmssnns   <기타- 기타 부가정보>
    public String m_strWorkerId = "";                   // 작업자 ID           <기타-기타 부가정보>
    public String m_strDeptIndex = "";                  // 부서 고유번호       <기타-기타 부가정보>
    public String m_strDeptCode = "";                   // 부서 코드           <기타-기타 부가정보>
    public String m_strDeptName = "";                   // 부서명              <기타-기타 부가정보>
    public String m_strEngDeptName = "";                // 부서명 영문          <기타-기타 부가정보>
    public String m_strManagerUserId = "";              // 부서담당자 ID       <기타-기타 부가정보>
    public String m_strUpDeptIndex = "";                // 상위부서 고유번호    <기타-기타 부가정보>
    public String m_strUpDeptCode  = "";                // 상위부서 코드        <기타-기타 부가정보>
    public String m_strUpDeptName = "";                 // 상위부서명           <기타-기타 부가정보>
    public String m_strEngUpDeptName = "";              // 상위부서명 영문
    public String m_strUpManagerUserId = "";            // 상위부서담당자 ID    <기타-기타 부가정보>

    //////////////////////////////////////////////////////////////////////////
    /**
     * 기타
     */
    public boolean m_bFavorite = false;         // 즐겨찾기 데이터 분류용

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_OrgAddressInfo()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        // The cast requires rhs to be this class. m_bFavorite is not among the copied fields, and
        // it is not parsed or written either, so the target keeps its own value.
        IXGMsgData_OrgAddressInfo src = (IXGMsgData_OrgAddressInfo)rhs;

        m_strOwnerIndex     = src.m_strOwnerIndex;
        m_strIndex          = src.m_strIndex;
        m_strCompanyName    = src.m_strCompanyName;
        m_strEngCompanyName = src.m_strEngCompanyName;
        m_strAddressName    = src.m_strAddressName;
        m_strEngAddressName = src.m_strEngAddressName;
        m_bEnableRouting    = src.m_bEnableRouting;
        m_strRoutingIPAddr  = src.m_strRoutingIPAddr;

        m_nCallProtocol     = src.m_nCallProtocol;
        m_nCallNumberType   = src.m_nCallNumberType;
        m_strCallNumber     = src.m_strCallNumber;
        m_nCallVideoRes         = src.m_nCallVideoRes;
        m_nCallVideoBandwidth   = src.m_nCallVideoBandwidth;

        m_strRemark         = src.m_strRemark;
        m_strWorkDate       = src.m_strWorkDate;
        m_strWorkerId       = src.m_strWorkerId;
        m_strDeptIndex      = src.m_strDeptIndex;
        m_strDeptCode       = src.m_strDeptCode;
        m_strDeptName       = src.m_strDeptName;
        m_strEngDeptName    = src.m_strEngDeptName;
        m_strManagerUserId  = src.m_strManagerUserId;
        m_strUpDeptIndex    = src.m_strUpDeptIndex;
        m_strUpDeptCode     = src.m_strUpDeptCode;
        m_strUpDeptName     = src.m_strUpDeptName;
        m_strEngUpDeptName  = src.m_strEngUpDeptName;
        m_strUpManagerUserId = src.m_strUpManagerUserId;

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Non-element children return true at once and, unlike element nodes, are not passed to
        // the base class.
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;
        // Every if is evaluated for each element, and since the tag names differ at most one
        // assigns. Every element, matched or not, is then passed to the base class.
        if(strNodeName.equals("OwnerIndex"))
        {
            m_strOwnerIndex = GetChildText(pElement, "");
        }
        if(strNodeName.equals("Index"))
        {
            m_strIndex = GetChildText(pElement, "");
        }
        if(strNodeName.equals("CompanyName"))
        {
            m_strCompanyName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("EngCompanyName"))
        {
            m_strEngCompanyName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("AddressName"))
        {
            m_strAddressName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("EngAddressName"))
        {
            m_strEngAddressName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("EnableRouting"))
        {
            m_bEnableRouting = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("RoutingIPAddr"))
        {
            m_strRoutingIPAddr = GetChildText(pElement, "");
        }

        if(strNodeName.equals("CallProtocol"))
        {
            // The protocol arrives as text and is stored as the int code returned by
            // CMXG_CALL_PROTOCOL.ToType, so the accepted spellings are those that class
            // recognizes.
            String  strProt = GetChildText(pElement, "");
            m_nCallProtocol = CMXG_CALL_PROTOCOL.ToType(strProt);
        }
        if(strNodeName.equals("CallNumberType"))
        {
            // This uses the same text-to-code conversion, through CMXG_CALL_NUMBER_TYPE.
            m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.ToType(GetChildText(pElement, ""));
        }
        if(strNodeName.equals("CallNumber"))
        {
            m_strCallNumber = GetChildText(pElement, "");
        }
        if(strNodeName.equals("CallVideoRes"))
        {
            // Resolution text is converted with CMXG_VIDEO_RES.ToType, the counterpart of the
            // ToStringType call used when writing.
            m_nCallVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(pElement, ""));
        }
        if(strNodeName.equals("CallVideoBandwidth"))
        {
            m_nCallVideoBandwidth = GetChildInt(pElement, 0);
        }

        // Department and upper-department fields are independent strings; parsing does not check
        // that a department's index, code or name agrees with its parent's.
        if(strNodeName.equals("Remark"))
        {
            m_strRemark = GetChildText(pElement, "");
        }
        if(strNodeName.equals("WorkDate"))
        {
            m_strWorkDate = GetChildText(pElement, "");
        }
        if(strNodeName.equals("WorkerId"))
        {
            m_strWorkerId = GetChildText(pElement, "");
        }
        if(strNodeName.equals("DeptIndex"))
        {
            m_strDeptIndex = GetChildText(pElement, "");
        }
        if(strNodeName.equals("DeptCode"))
        {
            m_strDeptCode = GetChildText(pElement, "");
        }
        if(strNodeName.equals("DeptName"))
        {
            m_strDeptName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("EngDeptName"))
        {
            m_strEngDeptName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("ManagerUserId"))
        {
            m_strManagerUserId = GetChildText(pElement, "");
        }
        if(strNodeName.equals("UpDeptIndex"))
        {
            m_strUpDeptIndex = GetChildText(pElement, "");
        }
        if(strNodeName.equals("UpDeptCode"))
        {
            m_strUpDeptCode = GetChildText(pElement, "");
        }
        if(strNodeName.equals("UpDeptName"))
        {
            m_strUpDeptName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("EngUpDeptName"))
        {
            m_strEngUpDeptName = GetChildText(pElement, "");
        }
        if(strNodeName.equals("UpManagerUserId"))
        {
            m_strUpManagerUserId = GetChildText(pElement, "");
        }

        // The base class's result becomes this method's result.
        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // The base class's data is written first. If that fails, nothing of this class is appended
        // and false is returned, unlike the layout and option classes, which append their own tags
        // before calling the base.
        if(!super.OnMakeXML(strXML))
            return false;

        // Tags follow the field groups in order and use the same names the parse hook matches, so
        // a written entry can be read back by OnAnalyzeChildNode.
        AddTagWithData(strXML, "OwnerIndex", m_strOwnerIndex);
        AddTagWithData(strXML, "Index", m_strIndex);
        AddTagWithData(strXML, "CompanyName", m_strCompanyName);
        AddTagWithData(strXML, "EngCompanyName", m_strEngCompanyName);
        AddTagWithData(strXML, "AddressName", m_strAddressName);
        AddTagWithData(strXML, "EngAddressName", m_strEngAddressName);
        AddTagWithData(strXML, "EnableRouting", m_bEnableRouting);
        AddTagWithData(strXML, "RoutingIPAddr", m_strRoutingIPAddr);

        // The three code fields are written as their text names, the form parsing passes
        // through ToType.
        AddTagWithData(strXML, "CallProtocol", CMXG_CALL_PROTOCOL.ToStringType(m_nCallProtocol));
        AddTagWithData(strXML, "CallNumberType", CMXG_CALL_NUMBER_TYPE.ToStringType(m_nCallNumberType));
        // m_strCallNumber is passed as it is and may still be null if the object was never parsed
        // or copied.
        AddTagWithData(strXML, "CallNumber", m_strCallNumber);
        AddTagWithData(strXML, "CallVideoRes", CMXG_VIDEO_RES.ToStringType(m_nCallVideoRes));
        AddTagWithData(strXML, "CallVideoBandwidth", m_nCallVideoBandwidth);

        // The department block is written in the same order in which it is parsed and copied.
        AddTagWithData(strXML, "Remark", m_strRemark);
        AddTagWithData(strXML, "WorkDate", m_strWorkDate);
        AddTagWithData(strXML, "WorkerId", m_strWorkerId);
        AddTagWithData(strXML, "DeptIndex", m_strDeptIndex);
        AddTagWithData(strXML, "DeptCode", m_strDeptCode);
        AddTagWithData(strXML, "DeptName", m_strDeptName);
        AddTagWithData(strXML, "EngDeptName", m_strEngDeptName);
        AddTagWithData(strXML, "ManagerUserId", m_strManagerUserId);
        AddTagWithData(strXML, "UpDeptIndex", m_strUpDeptIndex);
        AddTagWithData(strXML, "UpDeptCode", m_strUpDeptCode);
        AddTagWithData(strXML, "UpDeptName", m_strUpDeptName);
        AddTagWithData(strXML, "EngUpDeptName", m_strEngUpDeptName);
        AddTagWithData(strXML, "UpManagerUserId", m_strUpManagerUserId);

        // Reaching this line means the base-class write succeeded.
        return true;
    }
}
