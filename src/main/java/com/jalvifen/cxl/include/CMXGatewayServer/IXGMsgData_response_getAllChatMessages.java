/*
 * Holds the list of chat messages carried by a gateway response, and copies, parses and writes
 * that list. While parsing, each element child passes through OnAnalyzeChildNode, where a
 * ChatMessages element fills the array from its ChatMessage children. The element then still goes
 * on to the base class. On output the base data is written first, then the array inside a
 * ChatMessages wrapper.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getAllChatMessages extends IXGMsgData {

	public CPParamArray<IXGMsgData_ChatMessage> m_arrChatMessages;

	public IXGMsgData_response_getAllChatMessages() {
		// Typed with the item class, so the array can create its own IXGMsgData_ChatMessage
		// entries.
		m_arrChatMessages = new CPParamArray<IXGMsgData_ChatMessage>(
				IXGMsgData_ChatMessage.class);
	}

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {

		IXGMsgData_response_getAllChatMessages pSrc = (IXGMsgData_response_getAllChatMessages) pParamSrc;
		m_arrChatMessages.Copy(pSrc.m_arrChatMessages);

		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		// Text, whitespace and other non-element nodes are accepted without change and never reach
		// the base class.
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;

		// ChatMessages
		if (strChildName.equals("ChatMessages"))
			if (AnalyzeChildToArray(pChildElement, "ChatMessage",
					m_arrChatMessages) == false)
				return false;

		// A ChatMessages element that parsed without error also reaches here, so the base class
		// sees it too.
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// 일반 데이터를 기록합니다.
		if (super.OnMakeXML(strXML) == false)
			return false;

		// ChatMessages
		AddTagWithDataArray(strXML, "ChatMessages", "ChatMessage",
				m_arrChatMessages);

		return true;
	}
}
