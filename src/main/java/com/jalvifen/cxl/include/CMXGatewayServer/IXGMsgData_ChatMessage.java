/*
 * Holds one chat message with its sender, group, reply link and font styling, and maps it to and
 * from XML through the base message hooks. Parsing reads each tag into its field and then passes
 * the node to the base handler. Building appends the base output and then the message tags. OnCopy
 * copies every field, taking the color into the existing CPColor object, before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ChatMessage extends IXGMsgData
{
	/**
	 * Read with the one-argument GetChildInt, with no default passed.
	 */
	public int m_nTargetGroupRoomIndex = 0;		// 대상 그룹방 인덱스
	public String m_strGroupId = "";		// 그룹아이디
	public String m_strMsgIndex = "";			// 메시지 인덱스
	public String m_strUpperMsgIndex = "";		// 상위 메시지 인덱스(대답할 경우)
	public String m_strType = "";				// 구분: Normal/Guidance/Answer
	public String m_strUserID = "";				// 사용자 아이디
	public String m_strDisplayName = "";		// 참석자명(text)
	public String m_strEngDisplayName = "";		// 영문 참석자명(text)
	public int m_nFontSize = 0;					// 폰트 크기
	public boolean m_bBold = false;				// 진하게
	public boolean m_bItalic = false;			// 기울임체
	public boolean m_bUnderline = false;		// 아래 줄
	public boolean m_bStrikeOut = false;		// 가운데 줄
	public String m_strFontName = "";			// 폰트명
	/**
	 * Starts as 0,0,0. Parsing a Color tag replaces this object with the one GetChildColor
	 * returns, while OnCopy writes into the existing object.
	 */
	public CPColor m_color = new CPColor(0,0,0);// 글자색상
	public String m_strUserStyleInfo = "";		// 사용자 정의 스타일(hyper link or script)
	public String m_strChatMsg = "";			// 채팅 메시지
	public String m_strRegDate = "";			// 등록일

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// The cast requires src to be an IXGMsgData_ChatMessage, or it throws ClassCastException.
		IXGMsgData_ChatMessage rSrc = (IXGMsgData_ChatMessage)src;

		m_nTargetGroupRoomIndex = rSrc.m_nTargetGroupRoomIndex;
		m_strGroupId = rSrc.m_strGroupId;
		m_strMsgIndex = rSrc.m_strMsgIndex;
		m_strUpperMsgIndex = rSrc.m_strUpperMsgIndex;
		m_strType = rSrc.m_strType;
		m_strUserID = rSrc.m_strUserID;
		m_strDisplayName = rSrc.m_strDisplayName;
		m_strEngDisplayName = rSrc.m_strEngDisplayName;
		m_nFontSize = rSrc.m_nFontSize;
		m_bBold = rSrc.m_bBold;
		m_bItalic = rSrc.m_bItalic;
		m_bUnderline = rSrc.m_bUnderline;
		m_bStrikeOut = rSrc.m_bStrikeOut;
		m_strFontName = rSrc.m_strFontName;
		// Unlike the other fields, the color goes through m_color.Copy instead of taking the
		// source's reference.
		m_color.Copy(rSrc.m_color);
		m_strUserStyleInfo = rSrc.m_strUserStyleInfo;
		m_strChatMsg = rSrc.m_strChatMsg;
		m_strRegDate = rSrc.m_strRegDate;

		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Non-element children return true and never reach the base handler.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		// Each tag has its own if, so matched nodes still reach the base handler. Tags that are
		// absent leave their fields unchanged.
		if(strNodeName.equals("TargetGroupRoomIndex"))
			m_nTargetGroupRoomIndex = GetChildInt(pElem);

		if(strNodeName.equals("GroupId"))
			m_strGroupId = GetChildText(pElem, "");

		if(strNodeName.equals("MsgIndex"))
			m_strMsgIndex = GetChildText(pElem, "");

		if(strNodeName.equals("UpperMsgIndex"))
			m_strUpperMsgIndex = GetChildText(pElem, "");

		if(strNodeName.equals("Type"))
			m_strType = GetChildText(pElem, "");

		if(strNodeName.equals("UserID"))
			m_strUserID = GetChildText(pElem, "");

		if(strNodeName.equals("DisplayName"))
			m_strDisplayName = GetChildText(pElem, "");

		if(strNodeName.equals("EngDisplayName"))
			m_strEngDisplayName = GetChildText(pElem, "");

		// FontSize, like TargetGroupRoomIndex, uses GetChildInt with no default argument.
		if(strNodeName.equals("FontSize"))
			m_nFontSize = GetChildInt(pElem);

		// false is passed as the default for all four style flags.
		if(strNodeName.equals("Bold"))
			m_bBold = GetChildBoolean(pElem, false);

		if(strNodeName.equals("Italic"))
			m_bItalic = GetChildBoolean(pElem, false);

		if(strNodeName.equals("Underline"))
			m_bUnderline = GetChildBoolean(pElem, false);

		if(strNodeName.equals("StrikeOut"))
			m_bStrikeOut = GetChildBoolean(pElem, false);

		if(strNodeName.equals("FontName"))
			m_strFontName = GetChildText(pElem, "");

		// The returned color object replaces m_color outright.
		if(strNodeName.equals("Color"))
			m_color = GetChildColor(pElem);

		if(strNodeName.equals("UserStyleInfo"))
			m_strUserStyleInfo = GetChildText(pElem, "");

		if(strNodeName.equals("ChatMsg"))
			m_strChatMsg = GetChildText(pElem, "");

		if(strNodeName.equals("RegDate"))
			m_strRegDate = GetChildText(pElem, "");

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// A false base result stops the build before any message tag is added.
		if(!super.OnMakeXML(strXML)) return false;

		// The tags are written in a different order from the parse checks. Parsing matches each
		// tag by name, so the order does not affect reading them back.
		AddTagWithData(strXML, "TargetGroupRoomIndex", m_nTargetGroupRoomIndex);
		AddTagWithData(strXML, "UserID", m_strUserID);
		AddTagWithData(strXML, "MsgIndex", m_strMsgIndex);
		AddTagWithData(strXML, "UpperMsgIndex", m_strUpperMsgIndex);
		AddTagWithData(strXML, "Type", m_strType);
		AddTagWithData(strXML, "DisplayName", m_strDisplayName);
		AddTagWithData(strXML, "EngDisplayName", m_strEngDisplayName);
		AddTagWithData(strXML, "Color", m_color);
		AddTagWithData(strXML, "ChatMsg", m_strChatMsg);
		AddTagWithData(strXML, "GroupId", m_strGroupId);
		AddTagWithData(strXML, "UserID", m_strUserID);
		AddTagWithData(strXML, "FontSize", m_nFontSize);
		AddTagWithData(strXML, "Bold", m_bBold);
		AddTagWithData(strXML, "Italic", m_bItalic);
		AddTagWithData(strXML, "Underline", m_bUnderline);
		AddTagWithData(strXML, "StrikeOut", m_bStrikeOut);
		AddTagWithData(strXML, "FontName", m_strFontName);
		AddTagWithData(strXML, "Color", m_color);
		AddTagWithData(strXML, "UserStyleInfo", m_strUserStyleInfo);
		AddTagWithData(strXML, "ChatMsg", m_strChatMsg);
		AddTagWithData(strXML, "RegDate", m_strRegDate);
		return true;
	}
}
