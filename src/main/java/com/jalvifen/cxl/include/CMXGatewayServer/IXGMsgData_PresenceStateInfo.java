package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#    대화자 상태 변경에 관한 범용 자료 구조          #//
//#######################################################//

/** 대화자 상태 변경 */
public class IXGMsgData_PresenceStateInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 유저 아이디 */				public String m_strUserID;
	/** 상태 */							public int m_nState;
	/** 감정상태 */						public int m_nEmotiState;
	/** 비디오캠접속 여부 */		public boolean m_bVideoCamPlugged;
	/** 비디오캠전송중 여부 */	public boolean m_bVideoCamCapturing;
	/** 닉네임 */							public String m_strNickName;
	/** 프로필이미지URL */			public String m_strProfileImageURL;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_PresenceStateInfo() {
		//데이터 초기화
		m_strUserID = "";
		// The default state of zero is the offline state, as IsOfflineState shows.
		m_nState = 0;
		m_nEmotiState = 0;
		m_bVideoCamPlugged = false;
		m_bVideoCamCapturing = false;
		m_strNickName = "";
		m_strProfileImageURL = "";
	}

	/* [ 함수 ] */
	//설정된 상태가 '오프라인'상태인가
	public boolean IsOfflineState() {
		// Zero is the only value treated as offline; any other state, known or not, counts as not
		// offline.
		return (m_nState == CMXG_PRESENCE_STATE.OFFLINE);
	}

	//설정된 상태가 '오프라인'상태가 아닌가
	public boolean IsNotOfflineState() {
		return (m_nState != CMXG_PRESENCE_STATE.OFFLINE);
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_PresenceStateInfo refWork = (IXGMsgData_PresenceStateInfo)refObjFrom;
		// All seven fields are copied before the parent copy, mirroring the order used by the
		// other message classes.
		m_strUserID = refWork.m_strUserID;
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
		Element refElem = (Element)refNode;

		//자신의 컨텐츠를 변환
		if (strNodeName.equals("UserID")) m_strUserID = GetChildText(refElem, "");
		// A State tag with empty text returns false and aborts the parse; other tags with empty
		// text just give defaults.
		if (strNodeName.equals("State")) {
			String strState = GetChildText(refElem, "");
			if (strState.equals(""))
				return false;
			// ToType and ToStringType must stay inverse, or a state written by OnMakeXML would
			// parse to a different value.
			m_nState = CMXG_PRESENCE_STATE.ToType(strState);
		}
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
		AddTagWithData(strTarget, "UserID", m_strUserID);
		// Writing State as text keeps the wire form the same as in the presence info message.
		AddTagWithData(strTarget, "State", CMXG_PRESENCE_STATE.ToStringType(m_nState));
		AddTagWithData(strTarget, "EmotiState", m_nEmotiState);
		AddTagWithData(strTarget, "IsVideoCamPlugged", m_bVideoCamPlugged);
		AddTagWithData(strTarget, "IsVideoCamCapturing", m_bVideoCamCapturing);
		AddTagWithData(strTarget, "NickName", m_strNickName);
		AddTagWithData(strTarget, "ProfileImageURL", m_strProfileImageURL);

		return true;
	}
}

/* [ End Of File ] */
