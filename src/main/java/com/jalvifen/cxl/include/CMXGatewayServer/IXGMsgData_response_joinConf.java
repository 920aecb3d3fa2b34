/*
 * Holds the result of joining a conference: the caller's user index, audio and video media
 * settings, a presentation-rights flag, and four nested info blocks. OnAnalyzeChildNode fills it
 * from XML child elements one at a time. OnMakeXML writes it back as XML under the same tag names
 * that parsing recognises. OnCopy duplicates it. The nested blocks are created once in the
 * constructor and then reused, so parsing and copying fill them in place instead of replacing
 * them.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 컨퍼런스 참가 결과
 */
public class IXGMsgData_response_joinConf extends IXGMsgData
{
	public int m_nMyUserIndex;
	public String m_strMediaAudioCodec; //지원하는 음성 코덱
	public String m_strMediaAudioSampling; //지원하는 음성 샘플링
	public String m_strMediaAudioBitRate; //지원하는 음성 비트레이트
	public int m_nMediaVideoWidth; // 가로사이즈
	public int m_nMediaVideoHeight; // 세로사이즈
	public boolean m_bEnableAcquireRightByPresent;
	public IXGMsgData_ConfInfo m_confInfo; //룸의 정보
	public IXGMsgData_FeatureInfo m_featureInfo;
	public IXGMsgData_LayoutInfo m_layoutInfo;
	public IXGMsgData_STTInfo m_STTInfo;

	/**
	 * Creates the four nested blocks up front because OnCopy, OnAnalyzeChildNode and OnMakeXML all
	 * call methods on them without null checks. Scalar fields start at zero, empty or false and
	 * keep those values when their element never arrives.
	 */
	public IXGMsgData_response_joinConf()
	{
        m_confInfo = new IXGMsgData_ConfInfo();
        m_featureInfo = new IXGMsgData_FeatureInfo();
        m_layoutInfo = new IXGMsgData_LayoutInfo();
        m_STTInfo = new IXGMsgData_STTInfo();

		m_nMyUserIndex = 0;
		m_strMediaAudioCodec = "";
		m_strMediaAudioSampling = "";
		m_strMediaAudioBitRate = "";
        m_nMediaVideoWidth = 0;
        m_nMediaVideoHeight = 0;
		m_bEnableAcquireRightByPresent = false;
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		// obj must be of this class; otherwise the cast throws ClassCastException.
		IXGMsgData_response_joinConf src = (IXGMsgData_response_joinConf) obj;

		m_nMyUserIndex = src.m_nMyUserIndex;
		m_strMediaAudioCodec = src.m_strMediaAudioCodec;
		m_strMediaAudioSampling = src.m_strMediaAudioSampling;
		m_strMediaAudioBitRate = src.m_strMediaAudioBitRate;
		m_nMediaVideoWidth = src.m_nMediaVideoWidth;
		m_nMediaVideoHeight = src.m_nMediaVideoHeight;
		m_bEnableAcquireRightByPresent = src.m_bEnableAcquireRightByPresent;
		// Nested blocks are copied into this object's own instances instead of taking the source's
		// references.
		m_confInfo.Copy(src.m_confInfo);
		m_featureInfo.Copy(src.m_featureInfo);
		m_layoutInfo.Copy(src.m_layoutInfo);
		m_STTInfo.Copy(src.m_STTInfo);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		// Text, comment and other non-element nodes are accepted and skipped without consulting
		// the base class.
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element elemChild = (Element) node;

		// These are independent ifs, not else-ifs. Since each compares against a different name,
		// at most one matches, and every element, matched or not, still goes on to the base class
		// at the end.
		if(strName.equals("MyUserIndex"))
			m_nMyUserIndex = GetChildInt(elemChild, 0);

		if(strName.equals("MediaAudioCodec"))
			m_strMediaAudioCodec = GetChildText(elemChild, "");

		if(strName.equals("MediaAudioSampling"))
			m_strMediaAudioSampling = GetChildText(elemChild, "");

		if(strName.equals("MediaAudioBitRate"))
			m_strMediaAudioBitRate = GetChildText(elemChild, "");

        if(strName.equals("MediaVideoWidth"))
            m_nMediaVideoWidth = GetChildInt(elemChild, 0);

        if(strName.equals("MediaVideoHeight"))
            m_nMediaVideoHeight = GetChildInt(elemChild, 0);

		if(strName.equals("EnableAcquireRightByPresent"))
			m_bEnableAcquireRightByPresent = GetChildBoolean(elemChild, false);

		// Each nested block parses its own children from the whole sub-element.
		if(strName.equals("ConfInfo"))
			m_confInfo.Analyze(elemChild);

		if(strName.equals("FeatureInfo"))
			m_featureInfo.Analyze(elemChild);

		if(strName.equals("LayoutInfo"))
			m_layoutInfo.Analyze(elemChild);

		if(strName.equals("STTInfo"))
			m_STTInfo.Analyze(elemChild);

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		// The base class writes its tags first; if that fails, nothing of this class is appended
		// and false is returned.
		if(!super.OnMakeXML(strXml))
			return false;

		AddTagWithData(strXml, "MyUserIndex", m_nMyUserIndex);
		AddTagWithData(strXml, "MediaAudioCodec", m_strMediaAudioCodec);
		AddTagWithData(strXml, "MediaAudioSampling", m_strMediaAudioSampling);
		AddTagWithData(strXml, "MediaAudioBitRate", m_strMediaAudioBitRate);
        AddTagWithData(strXml, "MediaVideoWidth", m_nMediaVideoWidth);
        AddTagWithData(strXml, "MediaVideoHeight", m_nMediaVideoHeight);
		AddTagWithData(strXml, "EnableAcquireRightByPresent", m_bEnableAcquireRightByPresent);

		// Nested blocks append their own XML after the scalar tags, in the order they are
		// declared.
		m_confInfo.MakeXML(strXml);
		m_featureInfo.MakeXML(strXml);
		m_layoutInfo.MakeXML(strXml);
		m_STTInfo.MakeXML(strXml);

		return true;
	}
}
