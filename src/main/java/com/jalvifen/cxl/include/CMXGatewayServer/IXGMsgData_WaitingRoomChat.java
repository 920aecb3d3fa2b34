/*
 * Holds one chat entry: a room index, an entry index, a linked index, the sender, the ids that
 * have not read it, a time, a type, the message text, a file name and a thumbnail pool. When
 * parsing, the field's current value is passed as the fallback, and any element that is absent
 * leaves its field untouched. Writing puts the base class output first, then always writes Index
 * and SenderId. The remaining written fields appear only when they are non-empty or, for Type, not
 * -1.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import java.util.Objects;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_WaitingRoomChat extends IXGMsgData
	{
	public String	m_strRoomIndex;

	public String	m_strIndex;			// 고유 ID
	public String	m_strLinkedIndex;	// 대기실 채팅 : 원메시지 ID, 커뮤니티 채팅 : CommunityProperty가 담긴 메시지의 ID
	public boolean	m_bManagerChat;
	public String	m_strSenderId;
	public String[]	m_arrUnreaderId;	// 채팅을 확인하지 않은 UserId 모음, 보내는 쪽에서 필드 자체를 생략하거나 빈 문자열로 만들 수 있다.
	public String	m_strTime;
	/**
	 * Left at 0 on construction, not -1. A new object with m_nType 0 passes the check 0 != -1 and
	 * writes a Type element; only -1 leaves the element out.
	 */
	public int		m_nType;
	public String	m_strMessage;
	public String	m_strFileName;

	/**
	 * Written only when the pool reports that it is not empty.
	 */
	public CPPool	m_poolThumbnail = new CPPool();

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_WaitingRoomChat pSrc_ = (IXGMsgData_WaitingRoomChat)pSrc;
		m_strRoomIndex = pSrc_.m_strRoomIndex;
		m_strIndex = pSrc_.m_strIndex;
		m_strLinkedIndex = pSrc_.m_strLinkedIndex;
		m_bManagerChat = pSrc_.m_bManagerChat;
		m_strSenderId = pSrc_.m_strSenderId;
		// The array reference is shared with the source, so both objects point at the same array.
		m_arrUnreaderId = pSrc_.m_arrUnreaderId;
		m_strTime = pSrc_.m_strTime;
		m_nType = pSrc_.m_nType;
		m_strMessage = pSrc_.m_strMessage;
		m_strFileName = pSrc_.m_strFileName;
		// Filled through the pool's own Copy method; this object keeps its own pool instance.
		m_poolThumbnail.Copy(pSrc_.m_poolThumbnail);
		super.OnCopy(pSrc);
		}

	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;
		// Objects.equals returns false for a null strName instead of throwing. Each field's
		// current value is passed as its fallback.
		if(Objects.equals(strName, "RoomIndex"))
			m_strRoomIndex = GetChildText(eChild, m_strRoomIndex);
		if (Objects.equals(strName, "Index"))
			m_strIndex = GetChildText(eChild, m_strIndex);
		if (Objects.equals(strName, "LinkedIndex"))
			m_strLinkedIndex = GetChildText(eChild, m_strLinkedIndex);
		if (Objects.equals(strName, "SenderId"))
			m_strSenderId = GetChildText(eChild, m_strSenderId);
		if (Objects.equals(strName, "UnreaderIds"))
		{
			// An empty UnreaderIds element leaves m_arrUnreaderId unchanged, which may still be
			// null. Otherwise the text is tokenized with "," as the delimiter.
			String strUnreaderIds = GetChildText(eChild, "");
			CPString strConverter = new CPString(strUnreaderIds);
			if (strConverter.IsEmpty() == false)
			m_arrUnreaderId = strConverter.TokenizeToArray(",");
		}
		if (Objects.equals(strName, "Time"))
			m_strTime = GetChildText(eChild, m_strTime);
		if (Objects.equals(strName, "Type"))
			m_nType = GetChildInt(eChild, m_nType);
		if (Objects.equals(strName, "Message"))
			m_strMessage = GetChildText(eChild, m_strMessage);
		if (Objects.equals(strName, "FileName"))
			m_strFileName = GetChildText(eChild, m_strFileName);
		// Reading accepts the tag Thumbnail that writing emits, as well as m_poolThumbnail.
		if (Objects.equals(strName, "Thumbnail") || Objects.equals(strName, "m_poolThumbnail"))
			GetChildPool(eChild, m_poolThumbnail);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		// The base class output is written first, and if it fails, the method stops before writing
		// any chat field.
		if (super.OnMakeXML(strXML) == false) return false;
		if (CPString.IsEmpty(m_strRoomIndex) == false)
			AddTagWithData(strXML, "RoomIndex", m_strRoomIndex);
		// Index and SenderId are written even when they are null or empty; the other strings are
		// written only when CPString.IsEmpty is false.
		AddTagWithData(strXML, "Index", m_strIndex);
		if (CPString.IsEmpty(m_strLinkedIndex) == false)
			AddTagWithData(strXML, "LinkedIndex", m_strLinkedIndex);
		AddTagWithData(strXML, "SenderId", m_strSenderId);
		if (CPString.IsEmpty(m_strTime) == false)
			AddTagWithData(strXML, "Time", m_strTime);
		// -1 is the only value skipped. 0, 1 and any other value are written.
		if (m_nType != -1)
			AddTagWithData(strXML, "Type", m_nType);
		if (CPString.IsEmpty(m_strMessage) == false)
			AddTagWithData(strXML, "Message", m_strMessage);
		if (CPString.IsEmpty(m_strFileName) == false)
			AddTagWithData(strXML, "FileName", m_strFileName);
		if (m_poolThumbnail.IsEmpty() == false)
			AddTagWithData(strXML, "Thumbnail", m_poolThumbnail);
		return true;
		}
	}
