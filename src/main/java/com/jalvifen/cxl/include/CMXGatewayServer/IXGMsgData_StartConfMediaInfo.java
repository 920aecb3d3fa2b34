package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <pre>
 * 회의 입장 및 재생 시 사용되는 IXGMMsgDataHandler StartConfInfo에서 사용되는 미디어 정보 정의
 * </pre>	
 */	
public class IXGMsgData_StartConfMediaInfo  extends IXGMsgData
{
	/**
	 * 개체 복사 수행, 공통 타입 멤버 변수 복사 수행
	 * @param src 원본 객체
	 */	
	protected void OnCopy(CPParamObject src)
	{
		// The cast assumes src is the same concrete type; any other subclass throws
		// ClassCastException here.
		IXGMsgData_StartConfMediaInfo pSrc = (IXGMsgData_StartConfMediaInfo)src;
		m_nAudioCodec = pSrc.m_nAudioCodec;
		m_nAudioSampling = pSrc.m_nAudioSampling;
		m_nAudioBitRate = pSrc.m_nAudioBitRate;
		m_nAudioChannels = pSrc.m_nAudioChannels;
		m_bAudioLoopback = pSrc.m_bAudioLoopback;
		m_nVideoWidth = pSrc.m_nVideoWidth;
		m_nVideoHeight = pSrc.m_nVideoHeight;
		
		// Own fields are copied before the base class copies its common members.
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
	 * 
	 */	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		// Attributes and text nodes carry no fields of this type, so they are accepted without
		// changes.
		if(nType != Node.ELEMENT_NODE)
			return true;
		
		Element elem = (Element)node;
		
		// Each name is tested separately rather than with else-if; every matching element still
		// falls through to the base class.
		if(strName.equals("AudioCodec"))
			m_nAudioCodec = CMXG_AUDIO_CODEC.ToType(GetChildText(elem, ""));
		if(strName.equals("AudioSampling"))
			m_nAudioSampling = CMXG_AUDIO_SAMPLING.ToType(GetChildText(elem, ""));
		if(strName.equals("AudioBitRate"))
			m_nAudioBitRate = CMXG_AUDIO_BITRATE.ToType(GetChildText(elem, ""));
		if(strName.equals("AudioChannels"))
			m_nAudioChannels = GetChildInt(elem, 0);
		if(strName.equals("IsAudioLoopback"))
			m_bAudioLoopback = GetChildBoolean(elem, false);
		if(strName.equals("VideoWidth"))
			m_nVideoWidth = GetChildInt(elem, 0);
		if(strName.equals("VideoHeight"))
			m_nVideoHeight = GetChildInt(elem, 0);
		
		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	
	/**
	 * XML 생성을 위한 호출, 내부프로퍼티 XML 변환 처리
	 * @param strXML  XML 문서가 저장되는 개체 참조
	 * @return XML 문서 포맷 생성 처리 성공여부 반환
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// -1 marks an unset codec and 0 an unset sampling rate, so those tags are left out; a
		// reader then keeps its own defaults.
		if(m_nAudioCodec != -1)
			AddTagWithData(strXML, "AudioCodec", CMXG_AUDIO_CODEC.ToStringType(m_nAudioCodec));
		if(m_nAudioSampling != 0)
			AddTagWithData(strXML, "AudioSampling", CMXG_AUDIO_SAMPLING.ToStringType(m_nAudioSampling));
		if(m_nAudioBitRate != -1)
			AddTagWithData(strXML, "AudioBitRate", CMXG_AUDIO_BITRATE.ToStringType(m_nAudioBitRate));
		// Channels, loopback and video size are always written, even when zero or false.
		AddTagWithData(strXML, "AudioChannels", m_nAudioChannels);
		AddTagWithData(strXML, "IsAudioLoopback", m_bAudioLoopback);
		AddTagWithData(strXML, "VideoWidth", m_nVideoWidth);
		AddTagWithData(strXML, "VideoHeight", m_nVideoHeight);
		
		return super.OnMakeXML(strXML);
	}
	
	
	/**  오디오 코덱 타입 */
	public int m_nAudioCodec = -1;
	
	/**  오디오 샘플링 주파수 */
	public int m_nAudioSampling = 0;
	
	/**  오디오 Bit 레이터 타입 */
	public int m_nAudioBitRate = -1;
	
	/**  오디오 채널 수 */
	public int m_nAudioChannels = 0;
	
	/**  재생용 모듈에서 오디오 Loopback 테스트 여부 */
	public boolean m_bAudioLoopback = false;
	
	/**  비디오 너비 */
	public int m_nVideoWidth = 0;
	
	/**  비디오 높이 */
	public int m_nVideoHeight = 0;

}
