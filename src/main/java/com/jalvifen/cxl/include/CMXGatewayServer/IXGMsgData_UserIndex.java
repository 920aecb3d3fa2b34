package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 사용자 인덱스 정보를 설정하기 위한 메시지 구성 정의 
 * </pre>	
 */	
public class IXGMsgData_UserIndex extends IXGMsgData
{
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// The cast assumes src is an IXGMsgData_UserIndex.
		m_nUserIndex = ((IXGMsgData_UserIndex)src).m_nUserIndex;
		
		super.OnCopy(src);
	};

	
	
	/**
	 * 메시지 파라미터 중 하위 노드 분석 수행
	 * 메시지  문서중 하위 노드 분석 처리
	 * 사용자 정의 클래스내 멤버 변수로 처리되는 Property와 아닌 케이스와 분리
	 * @param node 분석중인 노드 객체
	 * @param nType 대상 어트리뷰트 또는 노트 타입(XmlNodeType)
	 * @param strName 노드명 또는 어트리뷰트 명
	 */	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;
		
		Element elem = (Element)node;
		
		// The one-argument GetChildInt is used with no explicit fallback, unlike sibling fields.
		if(strName.equals("UserIndex"))
			m_nUserIndex = GetChildInt(elem);
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// -1 is the unset default and is still written.
		AddTagWithData(strXML, "UserIndex", m_nUserIndex);
		
		return super.OnMakeXML(strXML);
	}
	
	/**  사용자 인덱스 정보 */	
	public int m_nUserIndex = -1;
	
}
