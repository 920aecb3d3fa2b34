package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 타이머 정보에 대한 구성을 정의
 * </pre>	
 */	
public class IXGMsgData_TimerInfo extends IXGMsgData
{
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_TimerInfo pSrc = (IXGMsgData_TimerInfo)src;
		m_dwTimeSeconds = pSrc.m_dwTimeSeconds;
		m_bFireEventWhenExpire = pSrc.m_bFireEventWhenExpire;
		// The alarm list is copied through the array's own Copy instead of sharing the source
		// reference.
		m_arrAlarm.Copy(pSrc.m_arrAlarm);
		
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
		
		if(strName.equals("TimeSeconds"))
			m_dwTimeSeconds = GetChildInt(elem, m_dwTimeSeconds);
		if(strName.equals("DoFireEventWhenExpire"))
			m_bFireEventWhenExpire = GetChildBoolean(elem, m_bFireEventWhenExpire);
		// AlarmList returns straight away, so the base class never sees this element; its result
		// becomes the result of the whole analysis.
		if(strName.equals("AlarmList"))
			return AnalyzeChildToArray(elem, "AlarmInfo", m_arrAlarm);
			
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base fields come first in this output, unlike most sibling types; a base failure
		// stops output before any timer tag is written.
		if(!super.OnMakeXML(strXML))
			return false;
		
		AddTagWithData(strXML, "TimeSeconds", m_dwTimeSeconds);
		AddTagWithData(strXML, "DoFireEventWhenExpire", m_bFireEventWhenExpire);
		
		// Each alarm is written as an AlarmInfo element inside AlarmList, the same names the
		// parser expects.
		AddTagWithDataArray(strXML, "AlarmList", "AlarmInfo", m_arrAlarm);
		return true;
	}


	/**  타이머 설정 시간 (초 단위) */
	public int m_dwTimeSeconds = 0;
	
	/**  타이머 만료 시 이벤트 발생 처리 여부 */
	public boolean m_bFireEventWhenExpire = false;
	
	/**  타이머 알람정보 배열리스트 */
	public CPParamArray<IXGMsgData_TimerAlarmInfo>	m_arrAlarm = new CPParamArray<IXGMsgData_TimerAlarmInfo>(IXGMsgData_TimerAlarmInfo.class);
	
}
