/*
 * Holds one camera record and maps it to and from XML under the tag "CCTVInfo" through the base
 * message hooks. OnAnalyzeChildNode fills the fields from child elements, OnMakeXML appends them
 * after the base output, and OnCopy clones another record of the same class. IsShortVersion
 * decides whether a record is written as its index alone or in full.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CCTVInfo extends IXGMsgData
{
	public String m_strIndex = "";				// 색인
	public String m_strName = "";				// CCTV 이름
	public String m_strPhoneNo = "";			// 전화번호
	public String m_strLocation = "";			// 위치
	public boolean m_bHasMic = false;			// 마이크 장착 여부
	public boolean m_bHasSpeaker = false;		// 스피커 장착 여부
	public boolean m_bEnablePan = false;		// Pan 이동 지원 여부
	public boolean m_bEnableTilt = false;		// Tilt 이동 지원 여부
	public boolean m_bEnableZoom = false;		// Zoom 이동 지원 여부
	public String m_strRegDate = "";			// 등록일

	// 간략한 버전인가?
	public boolean IsShortVersion()
	{
		// True only when Name, PhoneNo, Location and RegDate are all empty. The Index and the five
		// flags are not checked, so a record with an index and HasMic true still counts as short.
		return CPString.IsEmpty(m_strName) && CPString.IsEmpty(m_strPhoneNo) &&
				CPString.IsEmpty(m_strLocation) && CPString.IsEmpty(m_strRegDate);
	}

	public IXGMsgData_CCTVInfo()
	{
		m_strTagName = "CCTVInfo";
	}

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// The cast assumes src is an IXGMsgData_CCTVInfo, and any other type throws
		// ClassCastException.
		IXGMsgData_CCTVInfo rSrc = (IXGMsgData_CCTVInfo)src;

		m_strIndex = rSrc.m_strIndex;
		m_strName = rSrc.m_strName;
		m_strPhoneNo = rSrc.m_strPhoneNo;
		m_strLocation = rSrc.m_strLocation;
		m_bHasMic = rSrc.m_bHasMic;
		m_bHasSpeaker = rSrc.m_bHasSpeaker;
		m_bEnablePan = rSrc.m_bEnablePan;
		m_bEnableTilt = rSrc.m_bEnableTilt;
		m_bEnableZoom = rSrc.m_bEnableZoom;
		m_strRegDate = rSrc.m_strRegDate;

		// Only this class's fields are copied above, and anything inherited is left to the base
		// copy that runs last.
		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Text, comment and other non-element children stop here with true and never reach the
		// base handler.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		// Each tag is tested with its own if, not else-if, so a matched node still falls through
		// to the base handler at the end. A tag that is absent leaves its field at its current
		// value.
		if(strNodeName.equals("Index"))
			m_strIndex = GetChildText(pElem, "");

		if(strNodeName.equals("Name"))
			m_strName = GetChildText(pElem, "");

		if(strNodeName.equals("PhoneNo"))
			m_strPhoneNo = GetChildText(pElem, "");

		if(strNodeName.equals("Location"))
			m_strLocation = GetChildText(pElem, "");

		if(strNodeName.equals("HasMic"))
			m_bHasMic = GetChildBoolean(pElem, false);

		if(strNodeName.equals("HasSpeaker"))
			m_bHasSpeaker = GetChildBoolean(pElem, false);

		if(strNodeName.equals("EnablePan"))
			m_bEnablePan = GetChildBoolean(pElem, false);

		if(strNodeName.equals("EnableTilt"))
			m_bEnableTilt = GetChildBoolean(pElem, false);

		if(strNodeName.equals("EnableZoom"))
			m_bEnableZoom = GetChildBoolean(pElem, false);

		if(strNodeName.equals("RegDate"))
			m_strRegDate = GetChildText(pElem, "");

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// The base output comes first, and a false result from it stops the build before any tag
		// of this class is added.
		if(!super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "Index", m_strIndex);

		// For a short record only Index follows the base output. For example, Index "3" with the
		// four strings empty writes just Index, even if some flags are true.
		if(IsShortVersion()) return true;

		AddTagWithData(strXML, "Name", m_strName);
		AddTagWithData(strXML, "PhoneNo", m_strPhoneNo);
		AddTagWithData(strXML, "Location", m_strLocation);
		AddTagWithData(strXML, "HasMic", m_bHasMic);
		AddTagWithData(strXML, "HasSpeaker", m_bHasSpeaker);
		AddTagWithData(strXML, "EnablePan", m_bEnablePan);
		AddTagWithData(strXML, "EnableTilt", m_bEnableTilt);
		AddTagWithData(strXML, "EnableZoom", m_bEnableZoom);
		AddTagWithData(strXML, "RegDate", m_strRegDate);

		return true;
	}
}
