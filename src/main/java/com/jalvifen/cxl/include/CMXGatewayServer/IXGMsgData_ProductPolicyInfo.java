/*
 * Holds one product policy entry on top of IXGMsgData_FeatureInfo: a priority, four localized
 * names, policy, feature and option codes, and a remark. It moves the entry between copies, parsed
 * XML child elements and generated XML tags. Unlike the other message types shown, OnMakeXML
 * writes its own tags first and the parent's after them, and returns whatever the parent returns.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

//#######################################################//
//#      제품 기능별 정책에 대한 범용 자료 구조           #//
//#######################################################//

/** 제품 정책 정보 */
public class IXGMsgData_ProductPolicyInfo extends IXGMsgData_FeatureInfo {
	/* [ 속성정보 ] */
	/** 우선순위 */						public int m_nPriority;
	/** 정책명(영문) */					public String m_strEngPolicyName;
	/** 정책명(국문) */					public String m_strKorPolicyName;
	/** 정책명(일문) */					public String m_strJpnPolicyName;
	/** 정책명(중문) */					public String m_strChiPolicyName;
	/** 정책식별문자열 */			public String m_strPolicyCode;
	/** 기능식별문자열 */			public String m_strFeatureCode;
	/** 옵션식별문자열 */		public String m_strOptionCode;
	/** 비고 */						public String m_strRemark;

	/* [ 생성자 & 소멸자 ] */
	public IXGMsgData_ProductPolicyInfo() {
		//데이터 초기화
		m_nPriority = 0;
		// Text fields start empty rather than null, so a freshly built entry can be written out
		// directly.
		m_strEngPolicyName = "";
		m_strKorPolicyName = "";
		m_strJpnPolicyName = "";
		m_strChiPolicyName = "";
		m_strPolicyCode = "";
		m_strFeatureCode = "";
		m_strOptionCode = "";
		m_strRemark = "";
	}

	//부모의 OnCopy함수 재정의
	protected void OnCopy(CPParamObject refObjFrom) {
		//자손의 컨텐츠를 복사
		IXGMsgData_ProductPolicyInfo refWork = (IXGMsgData_ProductPolicyInfo)refObjFrom;
		// The cast requires an IXGMsgData_ProductPolicyInfo source. Own fields are copied before
		// the parent's OnCopy, which receives the same object.
		m_nPriority = refWork.m_nPriority;
		m_strEngPolicyName = refWork.m_strEngPolicyName;
		m_strKorPolicyName = refWork.m_strKorPolicyName;
		m_strJpnPolicyName = refWork.m_strJpnPolicyName;
		m_strChiPolicyName = refWork.m_strChiPolicyName;
		m_strPolicyCode = refWork.m_strPolicyCode;
		m_strFeatureCode = refWork.m_strFeatureCode;
		m_strOptionCode = refWork.m_strOptionCode;
		m_strRemark = refWork.m_strRemark;

		//부모의 OnCopy함수 호출
		super.OnCopy(refObjFrom);
	}

	//부모의 OnAnalyzeChildNode함수 재정의
	protected boolean OnAnalyzeChildNode(Node refNode, int eNodeType, String strNodeName) {
		//노드가 아니면 파싱 불필요
		if (eNodeType != Node.ELEMENT_NODE)
			return true;
		// The cast is done only after the non-element check returns early for text and other
		// nodes.
		Element refElem = (Element)refNode;

		//자신의 컨텐츠를 변환
		if (strNodeName.equals("Priority")) m_nPriority = GetChildInt(refElem);
		// Priority above uses GetChildInt with no default argument, while the text fields pass
		// empty text as the second argument.
		if (strNodeName.equals("EngPolicyName")) m_strEngPolicyName = GetChildText(refElem, "");
		if (strNodeName.equals("KorPolicyName")) m_strKorPolicyName = GetChildText(refElem, "");
		if (strNodeName.equals("JpnPolicyName")) m_strJpnPolicyName = GetChildText(refElem, "");
		if (strNodeName.equals("ChiPolicyName")) m_strChiPolicyName = GetChildText(refElem, "");
		if (strNodeName.equals("PolicyCode")) m_strPolicyCode = GetChildText(refElem, "");
		if (strNodeName.equals("FeatureCode")) m_strFeatureCode = GetChildText(refElem, "");
		if (strNodeName.equals("OptionCode")) m_strOptionCode = GetChildText(refElem, "");
		// Every element name, matched or not, still goes to the parent handler, which gets the
		// chance to read its own fields.
		if (strNodeName.equals("Remark")) m_strRemark = GetChildText(refElem, "");

		//부모의 OnAnalyzeChildNode함수 호출
		return super.OnAnalyzeChildNode(refNode,eNodeType,strNodeName);
	}

	//부모의 OnMakeXML함수 재정의
	protected boolean OnMakeXML(CPString strTarget) {
		//자손의 컨텐츠를 XML노드로 구성
		AddTagWithData(strTarget, "Priority", m_nPriority);
		// These tags are appended before anything the parent writes, so the output order is the
		// nine policy tags first, then the parent's content.
		AddTagWithData(strTarget, "EngPolicyName", m_strEngPolicyName);
		AddTagWithData(strTarget, "KorPolicyName", m_strKorPolicyName);
		AddTagWithData(strTarget, "JpnPolicyName", m_strJpnPolicyName);
		AddTagWithData(strTarget, "ChiPolicyName", m_strChiPolicyName);
		AddTagWithData(strTarget, "PolicyCode", m_strPolicyCode);
		AddTagWithData(strTarget, "FeatureCode", m_strFeatureCode);
		AddTagWithData(strTarget, "OptionCode", m_strOptionCode);
		// The result is only the parent's return value. A parent failure is reported after these
		// tags have already been appended to strTarget.
		AddTagWithData(strTarget, "Remark", m_strRemark);

		//부모의 OnMakeXML함수 호출
		return super.OnMakeXML(strTarget);
	}
}

/* [ End Of File ] */
