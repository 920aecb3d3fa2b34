package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *<pre>
 *비디오 레이아웃 영역중에 비디오 Cell정의를 위한 구성 정의
 *</pre>
 */
public class IXGMsgData_VideoCell extends IXGMsgData
{
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// The base class is copied first here, the reverse of most sibling types; the fields do
		// not depend on that order.
		super.OnCopy(src);
		IXGMsgData_VideoCell pSrc = (IXGMsgData_VideoCell)src;
		m_nAttdIndex = pSrc.m_nAttdIndex;
		// Rectangles and the select list are copied into the existing objects rather than by
		// sharing references.
		m_rcDraw.Copy(pSrc.m_rcDraw);
		m_rcName.Copy(pSrc.m_rcName);
		m_arrSelect.Copy(pSrc.m_arrSelect);
		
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
		
		if(strName.equals("AttdIndex"))
			m_nAttdIndex = GetChildInt(elem);
		// Parsing replaces the rectangle objects, while copying fills the existing ones; code
		// holding the old reference will not see parsed values.
		if(strName.equals("DrawRect"))
			m_rcDraw = GetChildRect(elem);
		if(strName.equals("NameRect"))
			m_rcName = GetChildRect(elem);
		
		// SelectList returns straight away and skips the base class; its result becomes the result
		// of the whole analysis.
		if(strName.equals("SelectList"))
			return AnalyzeChildToArray(elem, "Select", m_arrSelect);
		
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// Base fields are written before the cell fields; a base failure stops output before any
		// cell tag is written.
		if(!super.OnMakeXML(strXML))
			return false;
		
		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		AddTagWithData(strXML, "DrawRect", m_rcDraw);
		AddTagWithData(strXML, "NameRect", m_rcName);
		
		
		AddTagWithDataArray(strXML, "SelectList", "Select", m_arrSelect);
		return true;
	}

	/**  비디오 Cell 화면용 사용자 Index */
	public int	m_nAttdIndex = -1;
	
	/** 비디오 Cell 그리기 영역 */
	public CPRect		m_rcDraw = new CPRect();
	
	/** 비디오 Cell 이름 영역 */
	public CPRect		m_rcName = new CPRect();
	
	/** 비디오 레이아웃 비디오 셀 고정 리스트 */
	public CPParamArray<IXGMsgData_VideoLayoutSelect> 		m_arrSelect = new CPParamArray<IXGMsgData_VideoLayoutSelect>(IXGMsgData_VideoLayoutSelect.class);

}
