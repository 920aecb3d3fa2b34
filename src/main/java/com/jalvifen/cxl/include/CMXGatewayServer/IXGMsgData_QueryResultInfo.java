package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#      조회 결과에 대한 범용 자료 구조                #//
//#######################################################//

/** 조회결과 */
public class IXGMsgData_QueryResultInfo extends IXGMsgData {
	/* [ 속성정보 ] */
	/** 전체건수 */	public int m_nTotalCount;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_QueryResultInfo() {
		//기타정보 설정
		m_strTagName = "QueryResultInfo";

		//데이터 설정
		m_nTotalCount = 0;
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_QueryResultInfo refWork = (IXGMsgData_QueryResultInfo)refObjFrom;
		// Only the total is copied; the tag name set in the constructor is left to the parent.
		m_nTotalCount = refWork.m_nTotalCount;

		//부모의 OnCopy함수 호출
		super.OnCopy(refObjFrom);
	}

	//부모의 OnAnalyzeChildNode함수 재정의
	protected boolean OnAnalyzeChildNode(Node refNode, int eNodeType, String strNodeName) {
		// 노드가 아니면 파싱 불필요
		if (eNodeType != Node.ELEMENT_NODE)
			return true;
		// The cast holds only because non-element nodes returned above.
		Element refElem = (Element)refNode;

		// 자신의 컨텐츠를 변환
		if (strNodeName.equals("TotalCount")) m_nTotalCount = GetChildInt(refElem, 0);

		// 부모의 OnAnalyzeChildNode함수 호출
		return super.OnAnalyzeChildNode(refNode,eNodeType,strNodeName);
	}

	// 부모의 OnMakeXML함수 재정의
	protected boolean OnMakeXML(CPString strTarget) {
		// 부모의 OnMakeXML함수 호출
		if (!super.OnMakeXML(strTarget))
			return false;

		// 자손의 컨텐츠를 XML노드로 구성
		AddTagWithData(strTarget, "TotalCount", m_nTotalCount);
		// The count is written even when zero, so a reader always finds the tag.
		return true;
	}
}

/* [ End Of File ] */
