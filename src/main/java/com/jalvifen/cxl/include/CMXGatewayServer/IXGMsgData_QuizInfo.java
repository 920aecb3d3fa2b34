package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#      설문에 대한 공통 자료 구조                     #//
//#######################################################//

/** 설문 정보 */
public class IXGMsgData_QuizInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 공개방식 */		public boolean m_bPublic;
	/** 질문 */			public String m_strQuestion;
	/** 선택항목 */		public String[] m_arrChoice;
	/** 상태 */			public int m_eState;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_QuizInfo() {
		//기타정보 설정
		m_strTagName = "Data";

		//데이터 설정
		m_bPublic = false;
		// Choices start as null, not an empty array, so code reading them must expect null before
		// any parse or set.
		m_strQuestion = "";
		m_arrChoice = null;
		m_eState = 0;
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_QuizInfo refWork = (IXGMsgData_QuizInfo)refObjFrom;
		m_bPublic = refWork.m_bPublic;
		m_strQuestion = refWork.m_strQuestion;
		// The array is shared, not cloned; changing an element in the copy also changes the
		// source.
		m_arrChoice = refWork.m_arrChoice;
		m_eState = refWork.m_eState;

		//부모의 OnCopy함수 호출
		super.OnCopy(refObjFrom);
	}

	//부모의 OnAnalyzeChildNode함수 재정의
	protected boolean OnAnalyzeChildNode(Node refNode, int eNodeType, String strNodeName) {
		// 노드가 아니면 파싱 불필요
		if (eNodeType != Node.ELEMENT_NODE)
			return true;
		Element refElem = (Element)refNode;

		// 자신의 컨텐츠를 변환
		if (strNodeName.equals("Public")) m_bPublic = GetChildBoolean(refElem, false);
		if (strNodeName.equals("Question")) m_strQuestion = GetChildText(refElem, "");
		// The Choices element holds repeated Choice children, which become the array in document
		// order.
		if (strNodeName.equals("Choices")) m_arrChoice = GetChildTextArray(refElem, "Choice");
		// Unlike the presence classes, an empty State is not rejected here; it goes straight to
		// ToType.
		if (strNodeName.equals("State")) m_eState = CMXG_QUIZ_STATE.ToType(GetChildText(refElem, ""));

		// 부모의 OnAnalyzeChildNode함수 호출
		return super.OnAnalyzeChildNode(refNode,eNodeType,strNodeName);
	}

	// 부모의 OnMakeXML함수 재정의
	protected boolean OnMakeXML(CPString strTarget) {
		// 부모의 OnMakeXML함수 호출
		if (!super.OnMakeXML(strTarget))
			return false;

		// 자손의 컨텐츠를 XML노드로 구성
		AddTagWithData(strTarget, "Public", m_bPublic);
		AddTagWithData(strTarget, "Question", m_strQuestion);
		// The same Choices and Choice names are used for reading and writing, so the array
		// round-trips.
		AddTagWithDataArray(strTarget, "Choices", "Choice", m_arrChoice);
		AddTagWithData(strTarget, "State", CMXG_QUIZ_STATE.ToStringType(m_eState));
		return true;
	}
}

/* [ End Of File ] */
