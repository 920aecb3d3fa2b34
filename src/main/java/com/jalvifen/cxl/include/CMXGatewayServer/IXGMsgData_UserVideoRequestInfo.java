package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 사용자 비디오 요청 구성을 위한 정보 데이터 구성 정의 
 * </pre>	
 */	
public class IXGMsgData_UserVideoRequestInfo extends IXGMsgData
{
	
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// The cast assumes src is an IXGMsgData_UserVideoRequestInfo.
		IXGMsgData_UserVideoRequestInfo pSrc = (IXGMsgData_UserVideoRequestInfo)src;
		m_nAttdIndex = pSrc.m_nAttdIndex;
		m_nVideoIndex = pSrc.m_nVideoIndex;
		m_nVideoCodec = pSrc.m_nVideoCodec;
		m_nVideoRes = pSrc.m_nVideoRes;
		
		m_nVideoBandwidth = pSrc.m_nVideoBandwidth;
		m_fVideoFrame = pSrc.m_fVideoFrame;
		
		super.OnCopy(src);
	};

	
	/**
	 * <pre>
	 * 메시지 파라미터 중 하위 노드 분석 수행
	 * 메시지  문서중 하위 노드 분석 처리
	 * 사용자 정의 클래스내 멤버 변수로 처리되는 Property와 아닌 케이스와 분리
	 * </pre>	
	 * @param node 분석중인 노드 객체
	 * @param nType 대상 어트리뷰트 또는 노트 타입(XmlNodeType)
	 * @param strName 노드명 또는 어트리뷰트 명
	 */	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;
		
		Element elem = (Element)node;
		
		// A missing AttdIndex falls back to -1, the same as the field default, which marks no
		// attendee.
		if(strName.equals("AttdIndex"))
			m_nAttdIndex = GetChildInt(elem, -1);
		if(strName.equals("VideoIndex"))
			m_nVideoIndex = GetChildInt(elem, 0);
		
		// The codec and resolution names are mapped to ints by their type helpers; an empty string
		// goes to ToType as it stands.
		if(strName.equals("VideoCodec"))
			m_nVideoCodec = CMXG_VIDEO_CODEC.ToType(GetChildText(elem, ""));
		if(strName.equals("VideoRes"))
			m_nVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(elem, ""));
		if(strName.equals("VideoBandwidth"))
			m_nVideoBandwidth = GetChildInt(elem, 0);
		// The frame rate is a float, read with a 0.0f fallback.
		if(strName.equals("VideoFrame"))
			m_fVideoFrame = GetChildFloat(elem, 0.0f);
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}
	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		AddTagWithData(strXML, "VideoIndex", m_nVideoIndex);
		
		// Codec and resolution are always written, even at -1, unlike the conditional codec tags
		// in the media info type.
		AddTagWithData(strXML, "VideoCodec", CMXG_VIDEO_CODEC.ToStringType(m_nVideoCodec));
		AddTagWithData(strXML, "VideoRes", CMXG_VIDEO_RES.ToStringType(m_nVideoRes));
		
		AddTagWithData(strXML, "VideoBandwidth", m_nVideoBandwidth);
		AddTagWithData(strXML, "VideoFrame", m_fVideoFrame);
		
		return super.OnMakeXML(strXML);
	}
	
	
	
	/**  사용자 Index */	
	public int m_nAttdIndex = -1;
	
	/**  요청할 Index */	
	public int m_nVideoIndex = 0;
	
	/**  비디오 전송코덱 정보 */
	public int 	m_nVideoCodec = -1;
	
	/**  비디오 해상도 정보 */
	public int 	m_nVideoRes = -1;			
	
	/**  요청할 비디오 BandWidth 정보 */
	public int 	m_nVideoBandwidth = 0;			
	
	/**  요청할 비디오 Frame 정보 */
	public float 	m_fVideoFrame = 0.0f;			
	
}
