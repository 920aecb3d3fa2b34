/*
 * Carries one string value with an attendee index and a flag, and maps them to and from the child
 * tags Value, AttdIndex and IsDB after the base message handling.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CallUserString extends IXGMsgData
{
	public String m_strValue = "";		// 값
	/**
	 * Stays -1 until an AttdIndex tag is parsed.
	 */
	public int m_nAttdIndex = -1;		// 참석자 색인
	public boolean m_bDB = false;		// DB에 적용하기 위해서 Index를 사용하는 경우

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// The cast requires src to be of this class.
		IXGMsgData_CallUserString rSrc = (IXGMsgData_CallUserString)src;

		m_strValue = rSrc.m_strValue;
		m_nAttdIndex = rSrc.m_nAttdIndex;
		m_bDB = rSrc.m_bDB;

		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		if(strNodeName.equals("Value"))
			m_strValue = GetChildText(pElem, "");

		if(strNodeName.equals("AttdIndex"))
			m_nAttdIndex = GetChildInt(pElem, m_nAttdIndex);

		if(strNodeName.equals("IsDB"))
			m_bDB = GetChildBoolean(pElem, m_bDB);

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// A false base result stops the build before Value, AttdIndex and IsDB are written.
		if(!super.OnMakeXML(strXML)) return false;

		AddTagWithData(strXML, "Value", m_strValue);
		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		AddTagWithData(strXML, "IsDB", m_bDB);

		return true;
	}
}
