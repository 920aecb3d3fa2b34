/*
 * Holds one user's directory entry, with personal and company details, phone numbers, presence
 * state, user agent type and the user's department and parent department, and converts it to and
 * from XML. OnAnalyzeChildNode matches each child element's tag name to one field, storing text or
 * ints directly and turning the State and UserAgentType text into ints through CMXG_PRESENCE_STATE
 * and CMXG_USER_AGENT_TYPE. OnMakeXML writes the base class tags first and then each field,
 * converting those two ints back to text, so the same tag names are read and written.
 * GetClassAndDeptName builds a display string from the class name and department name.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_OrgUserInfo extends IXGMsgData {
	
	public String m_strOwnerIndex = "";
    
	public String m_strIndex = ""; // Index
	public String m_strUserIndex = ""; // 부서사용자 인덱스
	public String m_strUserId = ""; // 사용자 ID
	/**
	 * Read and written as an int through GetChildInt and the int form of AddTagWithData.
	 */
	public int m_nPriority = 0; // 검색 우선순위
	public String m_strCompanyName = ""; // 회사이름
	public String m_strEngCompanyName = ""; // 영어 회사이름
	/**
	 * Stored as an int code, read with GetChildInt with a fallback of 0.
	 */
	public int m_nUserGender = 0; // 사용자 성별
	public String m_strUserName = ""; // 성명
	public String m_strEngUserName = ""; // 영어 이름
	public String m_strClassCode = ""; // 직급코드
	public String m_strClassName = ""; // 직급
	public String m_strEngClassName = ""; // 영어 직급
	public String m_strDutyName = ""; // 직위
	public String m_strEngDutyName = ""; // 영어직위
	public String m_strPhoneHome = ""; // 집전화
	public String m_strPhoneOffice = ""; // 업무전화
	public String m_strPhoneMobile = ""; // 휴대폰전화
	public String m_strPhone070 = ""; // 070 전화
	public String m_strPhoneVN = ""; // 가상번호
	public String m_strEmail = ""; // 이메일
	/**
	 * Held as the int produced by CMXG_PRESENCE_STATE.ToType; in XML it appears as the text from
	 * ToStringType.
	 */
	public int m_nState = 0; // 상태 CMXG_PRESENCE_STATE
	/**
	 * Starts at -1 rather than 0; it is converted to and from text through CMXG_USER_AGENT_TYPE.
	 */
	public int m_nUserAgentType = -1; // User-Agent Value
	public String m_strRemark = ""; // 한줄 인삿말(Remark)
	public String m_strWorkDate = ""; // WorkDate
	public String m_strWorkerId = ""; // WorkerId
	
	// 부서 정보
	public String m_strDeptIndex = ""; //index 
	public String m_strDeptCode = ""; // 부서코드
	public String m_strDeptName = ""; // 한국어이름
	public String m_strEngDeptName = ""; // 영어이름
	public String m_strManagerUserId = ""; // 부서관리자 ID

	// 상위부서 정보
	public String m_strUpDeptIndex = ""; //index, 
	public String m_strUpDeptCode = ""; // 부서코드
	public String m_strUpDeptName = ""; // 한국어이름
	public String m_strEngUpDeptName = ""; // 영어이름
	public String m_strUpManagerUserId = ""; // 상위부서관리자 ID

	// 즐겨 찾기 여부
	public boolean m_bFavorite = false;
		
	public IXGMsgData_OrgUserInfo()
	{
	}

	
	//직급명 + 부서명 리턴
	public String GetClassAndDeptName()
	{
		// Uses "/" as the separator.
		return GetClassAndDeptName("/");
	}
	
	/**
	 * Joins class name and department name with the separator only when both are non-empty; for
	 * example "Manager" and "Sales" give "Manager/Sales", "Manager" with an empty department gives
	 * "Manager", and both empty give "". Both fields must be non-null because isEmpty is called on
	 * them.
	 */
	public String GetClassAndDeptName(String strSeperator)
	{
		if( !m_strClassName.isEmpty() 
			&& !m_strDeptName.isEmpty() )
			return String.format("%s%s%s", m_strClassName, strSeperator, m_strDeptName);
		else if( !m_strClassName.isEmpty() 
			&& m_strDeptName.isEmpty() )
			return m_strClassName;
		else if( m_strClassName.isEmpty() 
			&& !m_strDeptName.isEmpty() )
			return m_strDeptName;
		else
			return "";
	}
	

	protected void OnCopy(CPParamObject paramSrc)
	{
		// The cast requires an IXGMsgData_OrgUserInfo source; subclass fields are copied before
		// the base copy runs.
		IXGMsgData_OrgUserInfo src = (IXGMsgData_OrgUserInfo) paramSrc;

		this.m_strOwnerIndex = src.m_strOwnerIndex;
		this.m_strIndex = src.m_strIndex; // Index
		this.m_strUserIndex = src.m_strUserIndex;
		this.m_strUserId = src.m_strUserId;
		this.m_nPriority = src.m_nPriority; // 검색 우선순위
		this.m_strCompanyName = src.m_strCompanyName; // 회사이름
		this.m_strEngCompanyName = src.m_strEngCompanyName; // 영어 회사이름
		this.m_nUserGender = src.m_nUserGender; // 사용자 성별
		this.m_strUserName = src.m_strUserName; // 성명
		this.m_strEngUserName = src.m_strEngUserName; // 영어이름
		this.m_strClassCode = src.m_strClassCode;
		this.m_strClassName = src.m_strClassName; // 직급
		this.m_strEngClassName = src.m_strEngClassName; // 영어직급
		this.m_strDutyName = src.m_strDutyName; // 직위
		this.m_strEngDutyName = src.m_strEngDutyName; // 영어직위
		this.m_strPhoneHome = src.m_strPhoneHome; // 집전화
		this.m_strPhoneOffice = src.m_strPhoneOffice; // 업무전화
		this.m_strPhoneMobile = src.m_strPhoneMobile; // 휴대폰전화
		this.m_strPhone070 = src.m_strPhone070; // 070 전화
		this.m_strPhoneVN = src.m_strPhoneVN; // 가상번호
		this.m_strEmail = src.m_strEmail; // 이메일
		this.m_nState = src.m_nState; // 상태 CMXG_PRESENCE_STATE
		this.m_nUserAgentType = src.m_nUserAgentType; // userAgent Type Value
		this.m_strRemark = src.m_strRemark; // 한줄 인삿말(Remark)
		this.m_strWorkDate = src.m_strWorkDate; // WorkDate
		this.m_strWorkerId = src.m_strWorkerId; // WorkerId

		this.m_strDeptIndex = src.m_strDeptIndex;
		this.m_strDeptCode = src.m_strDeptCode;
		this.m_strDeptName = src.m_strDeptName;
		this.m_strEngDeptName = src.m_strEngDeptName;
		this.m_strManagerUserId = src.m_strManagerUserId;

		this.m_strUpDeptIndex = src.m_strUpDeptIndex;
		this.m_strUpDeptCode = src.m_strUpDeptCode;
		this.m_strUpDeptName = src.m_strUpDeptName;
		this.m_strEngUpDeptName = src.m_strEngUpDeptName;
		this.m_strUpManagerUserId = src.m_strUpManagerUserId;

		super.OnCopy(paramSrc);
	}

	// -----------------------------------------------------------------------
	// OnAnalyzeChildNode [REDEFINE]
	// -----------------------------------------------------------------------
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, final String strNodeName)
	{
		// Non-element nodes report success at once and are not passed to the base class.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element childElement = (Element) node;

		if (strNodeName.equals("OwnerIndex"))
			m_strOwnerIndex = GetChildText(childElement, "");
		
		if (strNodeName.equals("Index"))
			m_strIndex = GetChildText(childElement, "");

		if (strNodeName.equals("UserIndex"))
			m_strUserIndex = GetChildText(childElement, "");

		if (strNodeName.equals("UserId"))
			m_strUserId = GetChildText(childElement, "");

		// Priority is read as an int with 0 as the fallback value.
		if (strNodeName.equals("Priority"))
			m_nPriority = GetChildInt(childElement, 0);

		if (strNodeName.equals("CompanyName"))
			m_strCompanyName = GetChildText(childElement, "");

		// EngCompanyName
		if (strNodeName.equals("EngCompanyName"))
			m_strEngCompanyName = GetChildText(childElement, "");

		if (strNodeName.equals("UserGender"))
			m_nUserGender = GetChildInt(childElement, 0);

		if (strNodeName.equals("UserName"))
			m_strUserName = GetChildText(childElement, "");

		// EngUserName
		if (strNodeName.equals("EngUserName"))
			m_strEngUserName = GetChildText(childElement, "");

		if (strNodeName.equals("ClassCode"))
			m_strClassCode = GetChildText(childElement, "");

		if (strNodeName.equals("ClassName"))
			m_strClassName = GetChildText(childElement, "");

		// EngClassName
		if (strNodeName.equals("EngClassName"))
			m_strEngClassName = GetChildText(childElement, "");

		if (strNodeName.equals("DutyName"))
			m_strDutyName = GetChildText(childElement, "");

		// EngDutyName
		if (strNodeName.equals("EngDutyName"))
			m_strEngDutyName = GetChildText(childElement, "");

		if (strNodeName.equals("PhoneHome"))
			m_strPhoneHome = GetChildText(childElement, "");
		

		if (strNodeName.equals("PhoneOffice"))
			m_strPhoneOffice = GetChildText(childElement, "");

		if (strNodeName.equals("PhoneMobile"))
			m_strPhoneMobile = GetChildText(childElement, "");

		if (strNodeName.equals("Phone070"))
			m_strPhone070 = GetChildText(childElement, "");

		if (strNodeName.equals("PhoneVN"))
			m_strPhoneVN = GetChildText(childElement, "");

		if (strNodeName.equals("Email"))
			m_strEmail = GetChildText(childElement, "");

		// An empty State makes the whole call return false immediately, so the remaining checks
		// and the base class are skipped for this node; non-empty text is converted to an int by
		// CMXG_PRESENCE_STATE.ToType.
		if (strNodeName.equals("State"))
		{
			String strState = GetChildText(childElement, "");

			if (strState.equals(""))
				return false;

			m_nState = CMXG_PRESENCE_STATE.ToType(strState);
		}

		// User-Agent
		if (strNodeName.equals("UserAgentType"))
		{
			String strUserAgentType = GetChildText(childElement, "");

			if (strUserAgentType.equals(""))
				return false;

			m_nUserAgentType = CMXG_USER_AGENT_TYPE.ToType(strUserAgentType);
		}

		//-Remark
		if(strNodeName.equals("Remark"))
			m_strRemark = GetChildText(childElement, "");

		// WorkDate
		if(strNodeName.equals("WorkDate"))
			m_strWorkDate = GetChildText(childElement, "");

		//-WorkerId
		if(strNodeName.equals("WorkerId"))
			m_strWorkerId = GetChildText(childElement, "");
		
		// DeptIndex
		if(strNodeName.equals("DeptIndex"))
			m_strDeptIndex = GetChildText(childElement, "");

		//-DeptCode
		if(strNodeName.equals("DeptCode"))
			m_strDeptCode = GetChildText(childElement, "");

		// DeptName
		if(strNodeName.equals("DeptName"))
			m_strDeptName = GetChildText(childElement, "");

		//-EngDeptName
		if(strNodeName.equals("EngDeptName"))
			m_strEngDeptName = GetChildText(childElement, "");

		// ManagerUserId
		if(strNodeName.equals("ManagerUserId"))
			m_strManagerUserId = GetChildText(childElement, "");

		//-UpDeptIndex
		if(strNodeName.equals("UpDeptIndex"))
			m_strUpDeptIndex = GetChildText(childElement, "");

		// UpDeptCode
		if(strNodeName.equals("UpDeptCode"))
			m_strUpDeptCode = GetChildText(childElement, "");

		//-UpDeptName
		if(strNodeName.equals("UpDeptName"))
			m_strUpDeptName = GetChildText(childElement, "");

		// EngUpDeptName
		if(strNodeName.equals("EngUpDeptName"))
			m_strEngUpDeptName = GetChildText(childElement, "");

		//-UpManagerUserId
		if(strNodeName.equals("UpManagerUserId"))
			m_strUpManagerUserId = GetChildText(childElement, "");

		// Each element that got this far, matched or not, is also offered to the base class, whose
		// result becomes the return value.
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	// -----------------------------------------------------------------------
	// OnMakeXML [REDEFINE]
	// -----------------------------------------------------------------------
	protected boolean OnMakeXML(CPString strXML)
	{
		// Base tags come first; a base failure stops here with nothing from this class appended.
		if (!super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "OwnerIndex", m_strOwnerIndex);
			
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "UserIndex", m_strUserIndex);
		AddTagWithData(strXML, "UserId", m_strUserId);
		AddTagWithData(strXML, "Priority", m_nPriority);
		AddTagWithData(strXML, "CompanyName", m_strCompanyName);
		AddTagWithData(strXML, "EngCompanyName", m_strEngCompanyName);
		AddTagWithData(strXML, "UserGender", m_nUserGender);
		AddTagWithData(strXML, "UserName", m_strUserName);
		AddTagWithData(strXML, "EngUserName", m_strEngUserName);
		AddTagWithData(strXML, "ClassCode", m_strClassCode);
		AddTagWithData(strXML, "ClassName", m_strClassName);
		AddTagWithData(strXML, "EngClassName", m_strEngClassName);
		AddTagWithData(strXML, "DutyName", m_strDutyName);
		AddTagWithData(strXML, "EngDutyName", m_strEngDutyName);
		AddTagWithData(strXML, "PhoneHome", m_strPhoneHome);
		AddTagWithData(strXML, "PhoneOffice", m_strPhoneOffice);
		AddTagWithData(strXML, "PhoneMobile", m_strPhoneMobile);
		AddTagWithData(strXML, "Phone070", m_strPhone070);
		AddTagWithData(strXML, "PhoneVN", m_strPhoneVN);
		AddTagWithData(strXML, "Email", m_strEmail);
		// State and UserAgentType are written as text through ToStringType, the reverse of the
		// ToType calls in OnAnalyzeChildNode, so a value survives a write and read.
		AddTagWithData(strXML, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));
		AddTagWithData(strXML, "UserAgentType", CMXG_USER_AGENT_TYPE.ToStringType(m_nUserAgentType));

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
		
		return true;
	}

}
