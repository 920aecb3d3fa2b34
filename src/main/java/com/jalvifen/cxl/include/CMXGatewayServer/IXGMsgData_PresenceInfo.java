/*
 * Holds one contact's presence record and moves it between three forms. OnCopy copies it from
 * another instance, OnAnalyzeChildNode fills it from XML child elements, and OnMakeXML writes it
 * back as tags after the parent's tags. Set merges an IXGMsgData_PresenceStateInfo update into the
 * record. The 21 tag names read and the 21 written are the same set, so a field must be added to
 * the constructor, OnCopy and both XML methods together to round-trip.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#      대화자 정보에 대한 범용 자료 구조            #//
//#######################################################//

/** 대화자 정보 */
public class IXGMsgData_PresenceInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 인덱스 */						public String m_strIndex;
	/** 유저 인덱스 */				public String m_strUserIndex;
	/** 유저 아이디 */				public String m_strUserID;
	/** 1개국어(이름1) */			public String m_strUserName;
	/** 2개국어(이름2) */			public String m_strEngUserName;
	/** 이메일 주소 */				public String m_strEmail;
	/** 대화방 인덱스 */			public String m_strGroupIndex;
	/** 메모 */							public String m_strMemo;
	/** 추가요청자 여부 */			public boolean m_bRequesting;
	/** 추가대기자 여부 */			public boolean m_bWaiting;
	/** 추가승낙자 여부 */			public boolean m_bAccepted;
	/** 추가거부자 여부 */			public boolean m_bDenied;
	/** 차단자 여부 */					public boolean m_bBlocked;
	/** 임시삭제자 여부 */			public boolean m_bDeleted;
	/** 요청메시지 */					public String m_strReqMsg;
	/** 상태 */							public int m_nState;
	/** 감정상태 */						public int m_nEmotiState;
	/** 비디오캠접속 여부 */		public boolean m_bVideoCamPlugged;
	/** 비디오캠전송중 여부 */	public boolean m_bVideoCamCapturing;
	/** 닉네임 */							public String m_strNickName;
	/** 프로필이미지URL */			public String m_strProfileImageURL;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_PresenceInfo() {
		//데이터 초기화
		m_strIndex = "";
		// Strings start as empty text rather than null, so a record that was built but never
		// parsed still has a value for every tag OnMakeXML writes.
		m_strUserIndex = "";
		m_strUserID = "";
		m_strUserName = "";
		m_strEngUserName = "";
		m_strEmail = "";
		m_strGroupIndex = "";
		m_strMemo = "";
		m_bRequesting = false;
		m_bWaiting = false;
		m_bAccepted = false;
		m_bDenied = false;
		m_bBlocked = false;
		m_bDeleted = false;
		m_strReqMsg = "";
		// State starts as the raw value 0, and OnMakeXML passes that value through
		// CMXG_PRESENCE_STATE.ToStringType like any other.
		m_nState = 0;
		m_nEmotiState = 0;
		m_bVideoCamPlugged = false;
		m_bVideoCamCapturing = false;
		m_strNickName = "";
		m_strProfileImageURL = "";
	}

	/* [ 함수 ] */
	//상태정보를 설정
	public void Set(IXGMsgData_PresenceStateInfo refPresenceStateInfo) {
		//데이터 설정
		m_nState = refPresenceStateInfo.m_nState;
		// Only the state fields change here. Index, user ID, names and relation flags are left as
		// they were, and nothing checks that the update's m_strUserID matches this record.
		m_nEmotiState = refPresenceStateInfo.m_nEmotiState;
		m_bVideoCamPlugged = refPresenceStateInfo.m_bVideoCamPlugged;
		m_bVideoCamCapturing = refPresenceStateInfo.m_bVideoCamCapturing;
		// Nickname and profile image URL are taken only from a non-offline update. For example, a
		// record whose nickname is "Kim" keeps "Kim" when an OFFLINE update arrives, while
		// m_nState still changes.
		if (refPresenceStateInfo.IsNotOfflineState()) {
			m_strNickName = refPresenceStateInfo.m_strNickName;
			m_strProfileImageURL = refPresenceStateInfo.m_strProfileImageURL;
		}
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_PresenceInfo refWork = (IXGMsgData_PresenceInfo)refObjFrom;
		// The source must be an IXGMsgData_PresenceInfo or a subclass, or the cast above throws
		// ClassCastException. Own fields are copied before the parent's OnCopy runs.
		m_strIndex = refWork.m_strIndex;
		m_strUserIndex = refWork.m_strUserIndex;
		m_strUserID = refWork.m_strUserID;
		m_strUserName = refWork.m_strUserName;
		m_strEngUserName = refWork.m_strEngUserName;
		m_strEmail = refWork.m_strEmail;
		m_strGroupIndex = refWork.m_strGroupIndex;
		m_strMemo = refWork.m_strMemo;
		m_bRequesting = refWork.m_bRequesting;
		m_bWaiting = refWork.m_bWaiting;
		m_bAccepted = refWork.m_bAccepted;
		m_bDenied = refWork.m_bDenied;
		m_bBlocked = refWork.m_bBlocked;
		m_bDeleted = refWork.m_bDeleted;
		m_strReqMsg = refWork.m_strReqMsg;
		m_nState = refWork.m_nState;
		m_nEmotiState = refWork.m_nEmotiState;
		m_bVideoCamPlugged = refWork.m_bVideoCamPlugged;
		m_bVideoCamCapturing = refWork.m_bVideoCamCapturing;
		m_strNickName = refWork.m_strNickName;
		m_strProfileImageURL = refWork.m_strProfileImageURL;

		//부모의 OnCopy함수 호출
		super.OnCopy(refObjFrom);
	}

	//부모의 OnAnalyzeChildNode함수 재정의
	protected boolean OnAnalyzeChildNode(Node refNode, int eNodeType, String strNodeName) {
		//노드가 아니면 파싱 불필요
		if (eNodeType != Node.ELEMENT_NODE)
			return true;
		// The cast is done only after the non-element check, because text and other nodes return
		// true without reaching the parent handler.
		Element refElem = (Element)refNode;

		//자신의 컨텐츠를 변환
		if (strNodeName.equals("Index")) m_strIndex = GetChildText(refElem, "");
		// The tests are separate ifs, not else-if, but each node name matches at most one of them.
		// Every element name, matched or not, is still passed on to the parent below.
		if (strNodeName.equals("UserIndex")) m_strUserIndex = GetChildText(refElem, "");
		if (strNodeName.equals("UserID")) m_strUserID = GetChildText(refElem, "");
		if (strNodeName.equals("UserName")) m_strUserName = GetChildText(refElem, "");
		if (strNodeName.equals("EngUserName")) m_strEngUserName = GetChildText(refElem, "");
		if (strNodeName.equals("Email")) m_strEmail = GetChildText(refElem, "");
		if (strNodeName.equals("GroupIndex")) m_strGroupIndex = GetChildText(refElem, "");
		if (strNodeName.equals("Memo")) m_strMemo = GetChildText(refElem, "");
		// The relation flags are read with GetChildBoolean and no default argument, unlike the
		// text fields, which pass empty text.
		if (strNodeName.equals("IsRequesting")) m_bRequesting = GetChildBoolean(refElem);
		if (strNodeName.equals("IsWaiting")) m_bWaiting = GetChildBoolean(refElem);
		if (strNodeName.equals("IsAccepted")) m_bAccepted = GetChildBoolean(refElem);
		if (strNodeName.equals("IsDenied")) m_bDenied = GetChildBoolean(refElem);
		if (strNodeName.equals("IsBlocked")) m_bBlocked = GetChildBoolean(refElem);
		if (strNodeName.equals("IsDeleted")) m_bDeleted = GetChildBoolean(refElem);
		if (strNodeName.equals("ReqMsg")) m_strReqMsg = GetChildText(refElem, "");
		// An empty State element makes the whole node return false before the parent handler runs,
		// and m_nState keeps its previous value.
		if (strNodeName.equals("State")) {
			String strState = GetChildText(refElem, "");
			if (strState.equals(""))
				return false;
			// The text is converted to an int code here, and OnMakeXML turns it back with
			// ToStringType, so the two conversions must stay paired.
			m_nState = CMXG_PRESENCE_STATE.ToType(strState);
		}
		// EmotiState is stored as a plain integer, not converted through a state table as State
		// is.
		if (strNodeName.equals("EmotiState")) m_nEmotiState = GetChildInt(refElem);
		if (strNodeName.equals("IsVideoCamPlugged")) m_bVideoCamPlugged = GetChildBoolean(refElem);
		if (strNodeName.equals("IsVideoCamCapturing")) m_bVideoCamCapturing = GetChildBoolean(refElem);
		if (strNodeName.equals("NickName")) m_strNickName = GetChildText(refElem, "");
		if (strNodeName.equals("ProfileImageURL")) m_strProfileImageURL = GetChildText(refElem, "");

		//부모의 OnAnalyzeChildNode함수 호출
		return super.OnAnalyzeChildNode(refNode,eNodeType,strNodeName);
	}

	//부모의 OnMakeXML함수 재정의
	protected boolean OnMakeXML(CPString strTarget) {
		//부모의 OnMakeXML함수 호출
		if (!super.OnMakeXML(strTarget))
			return false;

		//자손의 컨텐츠를 XML노드로 구성
		AddTagWithData(strTarget, "Index", m_strIndex);
		// These tags are appended only when the parent's OnMakeXML succeeded. They follow the same
		// order as the fields.
		AddTagWithData(strTarget, "UserIndex", m_strUserIndex);
		AddTagWithData(strTarget, "UserID", m_strUserID);
		AddTagWithData(strTarget, "UserName", m_strUserName);
		AddTagWithData(strTarget, "EngUserName", m_strEngUserName);
		AddTagWithData(strTarget, "Email", m_strEmail);
		AddTagWithData(strTarget, "GroupIndex", m_strGroupIndex);
		AddTagWithData(strTarget, "Memo", m_strMemo);
		AddTagWithData(strTarget, "IsRequesting", m_bRequesting);
		AddTagWithData(strTarget, "IsWaiting", m_bWaiting);
		AddTagWithData(strTarget, "IsAccepted", m_bAccepted);
		AddTagWithData(strTarget, "IsDenied", m_bDenied);
		AddTagWithData(strTarget, "IsBlocked", m_bBlocked);
		AddTagWithData(strTarget, "IsDeleted", m_bDeleted);
		AddTagWithData(strTarget, "ReqMsg", m_strReqMsg);
		// State goes out in its string form, the same form OnAnalyzeChildNode expects to read.
		AddTagWithData(strTarget, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));
		AddTagWithData(strTarget, "EmotiState", m_nEmotiState);
		AddTagWithData(strTarget, "IsVideoCamPlugged", m_bVideoCamPlugged);
		AddTagWithData(strTarget, "IsVideoCamCapturing", m_bVideoCamCapturing);
		AddTagWithData(strTarget, "NickName", m_strNickName);
		AddTagWithData(strTarget, "ProfileImageURL", m_strProfileImageURL);
		// Once the parent has succeeded, this method reports success without checking field
		// values.
		return true;
	}
}

/* [ End Of File ] */
