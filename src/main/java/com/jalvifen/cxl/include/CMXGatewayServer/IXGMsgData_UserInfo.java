package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 사용자 정보 관리를 위해 필요한 속성정의
 * </pre>	
 */	
public class IXGMsgData_UserInfo extends IXGMsgData
{
	
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// Every field, including Password, is copied by reference; strings are immutable, so this
		// gives an independent copy.
		IXGMsgData_UserInfo pSrc = (IXGMsgData_UserInfo)src;
		m_strIndex = pSrc.m_strIndex;
		m_strUserID = pSrc.m_strUserID;
		m_strUserName = pSrc.m_strUserName;
		m_strEngUserName = pSrc.m_strEngUserName;
		m_strPassword = pSrc.m_strPassword;
		m_strEmail = pSrc.m_strEmail;
		m_strProfileImageURL = pSrc.m_strProfileImageURL;
		m_strDeptName = pSrc.m_strDeptName;
		m_strClassName = pSrc.m_strClassName;
		
		m_nState = pSrc.m_nState;
		m_nUserAgentType = pSrc.m_nUserAgentType;
		m_nEmotiState = pSrc.m_nEmotiState;
		
		m_bVideoCamPlugged = pSrc.m_bVideoCamPlugged;
		m_bVideoCamCapturing = pSrc.m_bVideoCamCapturing;
		
		m_strNickName = pSrc.m_strNickName;
		m_bMaster = pSrc.m_bMaster;
		m_bGhost = pSrc.m_bGhost;
		m_bConsultant = pSrc.m_bConsultant;
		
		m_fLatitude = pSrc.m_fLatitude;
		m_fLongitude = pSrc.m_fLongitude;
		m_bSaveToDB = pSrc.m_bSaveToDB;
		
		super.OnCopy(src);
	};

	/**
	 * 메시지 파라미터 중 하위 노드 분석 수행
	 * Optional Element를 분석해 저장, State 또는 UserAgentType 값이 비어 있으면 실패 반환
	 * @param node 분석중인 노드 객체
	 * @param nType 대상 어트리뷰트 또는 노트 타입(XmlNodeType)
	 * @param strName 노드명 또는 어트리뷰트 명
	 */	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		// Only elements hold user fields; other node types pass without change.
		if(nType != Node.ELEMENT_NODE)
			return true;
		
		Element elem = (Element)node;
		
		if(strName.equals("Index"))
			m_strIndex = GetChildText(elem, "");
		if(strName.equals("UserID"))
			m_strUserID = GetChildText(elem, "");
		if(strName.equals("UserName"))
			m_strUserName = GetChildText(elem, "");
		if(strName.equals("EngUserName"))
			m_strEngUserName = GetChildText(elem, "");
		if(strName.equals("Password"))
			m_strPassword = GetChildText(elem, "");
		if(strName.equals("ProfileImageURL"))
			m_strProfileImageURL = GetChildText(elem, "");
		if(strName.equals("DeptName"))
			m_strDeptName = GetChildText(elem, "");
		if(strName.equals("ClassName"))
			m_strClassName = GetChildText(elem, "");
		if(strName.equals("Email"))
			m_strEmail = GetChildText(elem, "");
		
		// An empty State makes the whole analysis fail by returning false, before the base class
		// is reached.
		if(strName.equals("State")){
			String str = GetChildText(elem, "");
			if(str.equals("")) return false;
			m_nState = CMXG_PRESENCE_STATE.ToType(str);
		}
		// UserAgentType is required in the same way as State; an empty value fails the analysis.
		if(strName.equals("UserAgentType")){
			String str = GetChildText(elem, "");
			if(str.equals("")) return false;
			m_nUserAgentType = CMXG_USER_AGENT_TYPE.ToType(str);
		}
		// EmotiState and the two camera flags use the overloads without an explicit fallback.
		if(strName.equals("EmotiState"))
			m_nEmotiState = GetChildInt(elem);
		
		if(strName.equals("IsVideoCamPlugged"))
			m_bVideoCamPlugged = GetChildBoolean(elem);
		if(strName.equals("IsVideoCamCapturing"))
			m_bVideoCamCapturing = GetChildBoolean(elem);
		
		if(strName.equals("NickName"))
			m_strNickName = GetChildText(elem, "");
		
		if(strName.equals("IsMaster"))
			m_bMaster = GetChildBoolean(elem, false);
		if(strName.equals("IsGhost"))
			m_bGhost = GetChildBoolean(elem, false);
		if(strName.equals("IsConsultant"))
			m_bConsultant = GetChildBoolean(elem, false);
		
		// Coordinates are read as doubles, with 0.0 as the fallback.
		if(strName.equals("Latitude"))
			m_fLatitude = GetChildDouble(elem, 0.0);
		if(strName.equals("Longitude"))
			m_fLongitude = GetChildDouble(elem, 0.0);
		if(strName.equals("IsSaveToDB"))
			m_bSaveToDB = GetChildBoolean(elem, false);
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// String fields are always written, even when empty, so an empty Password tag is still
		// present.
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "UserID", m_strUserID);
		AddTagWithData(strXML, "UserName", m_strUserName);
		AddTagWithData(strXML, "EngUserName", m_strEngUserName);
		AddTagWithData(strXML, "Password", m_strPassword);
		AddTagWithData(strXML, "Email", m_strEmail);
		AddTagWithData(strXML, "ProfileImageURL", m_strProfileImageURL);
		AddTagWithData(strXML, "ClassName", m_strClassName);
		AddTagWithData(strXML, "DeptName", m_strDeptName);
		
		// State and UserAgentType are always written, even at their defaults of 0 and -1, so
		// output from this class passes this class's own parser.
		AddTagWithData(strXML, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));
		AddTagWithData(strXML, "UserAgentType", CMXG_USER_AGENT_TYPE.ToStringType(m_nUserAgentType));
		AddTagWithData(strXML, "EmotiState", m_nEmotiState);
		
		// Camera, master, ghost and consultant flags are written only when true; a reader keeps
		// false when the tag is missing.
		if(m_bVideoCamPlugged)
			AddTagWithData(strXML, "IsVideoCamPlugged", m_bVideoCamPlugged);
		if(m_bVideoCamCapturing)
			AddTagWithData(strXML, "IsVideoCamCapturing", m_bVideoCamCapturing);
		
		AddTagWithData(strXML, "NickName", m_strNickName);
		
		if(m_bMaster)
			AddTagWithData(strXML, "IsMaster", m_bMaster);
		if(m_bGhost)
			AddTagWithData(strXML, "IsGhost", m_bGhost);
		if(m_bConsultant)
			AddTagWithData(strXML, "IsConsultant", m_bConsultant);
		
		// Coordinates and IsSaveToDB are always written, even at 0.0 or false.
		AddTagWithData(strXML, "Latitude", m_fLatitude);
		AddTagWithData(strXML, "Longitude", m_fLongitude);
		AddTagWithData(strXML, "IsSaveToDB", m_bSaveToDB);
		
		return super.OnMakeXML(strXML);
	}
	


	/**  사용자 Index */	
	public String m_strIndex = "";
	
	/**  사용자 ID */	
	public String m_strUserID = "";
	
	/**  사용자 이름 */	
	public String m_strUserName = "";
	
	/**  사용자 이름 영문*/	
	public String m_strEngUserName = "";
	
	/**  비밀번호 */	
	public String m_strPassword = "";
	
	/**  이메일 */	
	public String m_strEmail = "";
	
	/**  사용자 프로필 아이콘 URL*/	
	public String m_strProfileImageURL = "";
	
	/**  부서명 */	
	public String m_strDeptName = "";
	
	/**  부서코드 */	
	public String m_strClassName = "";
	
	
	/**  사용자 상태 코드 ( CMXG_PRESENCE_STATE ) */	
	public int 	m_nState = 0;
	
	/**  사용자 등록 단말 타입 ( CMXG_USER_AGENT_TYPE ) */
	public int 	m_nUserAgentType = -1;
	
	/**  사용자 감정 상태 정보 */		
	public int 	m_nEmotiState = 0;
	
	/**  비디오 카메라 연결 여부 */		
	public boolean	m_bVideoCamPlugged = false;
	
	/**  비디오 카메라 캡처 여부 */		
	public boolean	m_bVideoCamCapturing = false;
	
	
	/**  사용자 애칭 이름 */	
	public String 	m_strNickName = "";
	
	/**  사용자 Master 속성 */	
	public boolean 	m_bMaster = false;
	
	/**  사용자 Ghost 속성 */	
	public boolean 	m_bGhost = false;
	
	/**  사용자 Consultant 속성 */	
	public boolean 	m_bConsultant = false;
	
	/**  위치 좌표 (Latitude) */	
	public double 	m_fLatitude = 0.0;
	
	/**  위치 좌표 (Longitude) */	
	public double 	m_fLongitude = 0.0;
	
	/**  사용자 저장 유무 */	
	public boolean 	m_bSaveToDB = false;
	
}
