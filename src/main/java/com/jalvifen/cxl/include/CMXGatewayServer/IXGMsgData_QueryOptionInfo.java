package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#      조회 옵션에 대한 범용 자료 구조                #//
//#######################################################//

/** 조회옵션 */
public class IXGMsgData_QueryOptionInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 조회건수 */	public int m_nMaxResult;
	/** 시작 */		public int m_nFrom;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_QueryOptionInfo() {
		//기타정보 설정
		m_strTagName = "QueryOptionInfo";

		//데이터 설정
		m_nMaxResult = 0;
		// A value of -1 marks From as unset so OnMakeXML can leave the tag out; zero is a valid
		// start.
		m_nFrom = -1;
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_QueryOptionInfo refWork = (IXGMsgData_QueryOptionInfo)refObjFrom;
		// The -1 marker is copied as well, so a copy keeps omitting From.
		m_nMaxResult = refWork.m_nMaxResult;
		m_nFrom = refWork.m_nFrom;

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
		if (strNodeName.equals("MaxResult")) m_nMaxResult = GetChildInt(refElem, 0);
		// A From tag with no number parses as 0, not -1, so a present but empty tag still counts
		// as set.
		if (strNodeName.equals("From")) m_nFrom = GetChildInt(refElem, 0);

		// 부모의 OnAnalyzeChildNode함수 호출
		return super.OnAnalyzeChildNode(refNode,eNodeType,strNodeName);
	}

	// 부모의 OnMakeXML함수 재정의
	protected boolean OnMakeXML(CPString strTarget) {
		// 부모의 OnMakeXML함수 호출
		if (!super.OnMakeXML(strTarget))
			return false;

		// 자손의 컨텐츠를 XML노드로 구성
		AddTagWithData(strTarget, "MaxResult", m_nMaxResult);
		// MaxResult is always written, even at zero; From is written only once it is set.
		if (m_nFrom != -1)
			AddTagWithData(strTarget, "From", m_nFrom);
		return true;
	}
}

/* [ End Of File ] */
