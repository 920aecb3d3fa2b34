package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * IXGMMsgDataHandler TimerInfo에서 사용되는 타이머 정보에 대한 구성을 정의
 * </pre>	
 */	
public class IXGMsgData_TimerAlarmInfo extends IXGMsgData
{
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// The cast assumes src is an IXGMsgData_TimerAlarmInfo.
		IXGMsgData_TimerAlarmInfo pSrc = (IXGMsgData_TimerAlarmInfo)src;
		m_dwAlarmSecondsAgo = pSrc.m_dwAlarmSecondsAgo;
		m_strMessage = pSrc.m_strMessage;
		m_strEngMessage = pSrc.m_strEngMessage;
		
		super.OnCopy(src);
	};

	/**
	 * 메시지 파라미터 중 하위 노드 분석 수행
	 * 메시지  문서중 하위 노드 분석 처리
	 * 사용자 정의 클래스내 멤버 변수로 처리되는 Property와 아닌 케이스와 분리
	 * @param node 분석중인 노드 객체
	 * @param nType 대상 어트리뷰트 또는 노트 타입(XmlNodeType)
	 * @param strName 노드명 또는 어트리뷰트 명
	 *  
	 */	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;
		
		Element elem = (Element)node;
		
		// The current field value is passed as the fallback, so a missing or unreadable element
		// leaves the earlier value unchanged instead of resetting it to zero or empty.
		if(strName.equals("AlarmSecondsAgo"))
			m_dwAlarmSecondsAgo = GetChildInt(elem, m_dwAlarmSecondsAgo);
		if(strName.equals("Message"))
			m_strMessage = GetChildText(elem, m_strMessage);
		if(strName.equals("EngMessage"))
			m_strEngMessage = GetChildText(elem, m_strEngMessage);
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// All three tags are always written; an empty message still appears as a tag.
		AddTagWithData(strXML, "AlarmSecondsAgo", m_dwAlarmSecondsAgo);
		AddTagWithData(strXML, "Message", m_strMessage);
		AddTagWithData(strXML, "EngMessage", m_strEngMessage);
		
		return super.OnMakeXML(strXML);
	}
	

	/**  알람 시점 (초 단위) */
	public int m_dwAlarmSecondsAgo = 0;
	
	/**  메시지 */
	public String m_strMessage = "";
	
	/**  영문 메시지 */
	public String m_strEngMessage = "";
	
}
