/*
 * Pairs a thread index with a user ID and maps both to and from the child tags Index and ID. It is
 * the element type held by the array in IXGMsgData_CallIndexAndIDList.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CallIndexAndID extends IXGMsgData
{
	public String m_strIndex = "";					// 스레드 색인
	public String m_strID = "";						// 사용자 아이디

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// The cast requires src to be of this class.
		IXGMsgData_CallIndexAndID rSrc = (IXGMsgData_CallIndexAndID)src;

		m_strIndex = rSrc.m_strIndex;
		m_strID = rSrc.m_strID;

		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Non-element children return true without reaching the base handler.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		if(strNodeName.equals("Index"))
			m_strIndex = GetChildText(pElem, "");

		if(strNodeName.equals("ID"))
			m_strID = GetChildText(pElem, "");

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// Unlike the other messages here, Index and ID are appended before the base output, and
		// the base result is returned as is.
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "ID", m_strID);

		return super.OnMakeXML(strXML);
	}
}
