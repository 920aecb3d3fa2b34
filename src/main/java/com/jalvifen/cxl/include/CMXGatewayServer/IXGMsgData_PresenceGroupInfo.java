package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#     대화방의 정보에 대한 범용 자료 구조           #//
//#######################################################//

/** 대화방 정보 */
public class IXGMsgData_PresenceGroupInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 인덱스 */						public String m_strIndex;
	/** 이름 */							public String m_strName;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_PresenceGroupInfo() {
		//데이터 초기화
		m_strIndex = "";
		// Fields start as empty strings rather than null, so copying and serialising never meet a
		// null unless one is assigned later.
		m_strName = "";
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_PresenceGroupInfo refWork = (IXGMsgData_PresenceGroupInfo)refObjFrom;
		// Strings are shared by reference; this is fine because Java strings are immutable.
		m_strIndex = refWork.m_strIndex;
		m_strName = refWork.m_strName;

		//부모의 OnCopy함수 호출
		super.OnCopy(refObjFrom);
	}

	//부모의 OnAnalyzeChildNode함수 재정의
	protected boolean OnAnalyzeChildNode(Node refNode, int eNodeType, String strNodeName) {
		//노드가 아니면 파싱 불필요
		if (eNodeType != Node.ELEMENT_NODE)
			return true;
		// The cast holds only because non-element nodes returned above.
		Element refElem = (Element)refNode;

		//자신의 컨텐츠를 변환
		if (strNodeName.equals("Index")) m_strIndex = GetChildText(refElem, "");
		// A tag that matches neither name is still passed to the parent, so the parent can read
		// its own tags.
		if (strNodeName.equals("Name")) m_strName = GetChildText(refElem, "");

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
		// Tags are written after the parent's content, in the same names the parser reads, so a
		// round trip keeps both fields.
		AddTagWithData(strTarget, "Name", m_strName);

		return true;
	}
}

/* [ End Of File ] */
