/*
 * Carries who closed a conference and how. The closer's id is a string, and the closing type is an
 * int converted to and from text by CMXG_CLOSING_TYPE, defaulting to -1. The hooks keep both
 * fields in step with XML and with another instance of this class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfClosed extends IXGMsgData
{
	public String m_strClosingUserID;
	public int m_nClosingType;

	public IXGMsgData_eventConfClosed()
	{
		m_strClosingUserID = "";
		m_nClosingType = -1;
	}
	
	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfClosed pData = (IXGMsgData_eventConfClosed)pObj;

		// copy
		m_strClosingUserID = pData.m_strClosingUserID;
		m_nClosingType = pData.m_nClosingType;
		super.OnCopy(pObj);
	}

	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// ClosingUserID falls through to the base class after being read. ClosingType below does
		// not.
		if (strNodeName.equals("ClosingUserID")) {
			m_strClosingUserID = GetChildText(childElem, "");
		}
		if (strNodeName.equals("ClosingType")) {
			// A null text makes the parse fail. Otherwise the text is mapped to an int and the
			// method returns true without calling the base class.
			String strValue = GetChildText(childElem, "");
			if (strValue == null)
				return false;
			m_nClosingType = CMXG_CLOSING_TYPE.ToType(strValue);
			return true;
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML))
			return false;
		AddTagWithData(strXML, "ClosingUserID", m_strClosingUserID);
		// Unlike the draw command message, the type is written even when it is still -1, with
		// whatever text ToStringType gives for it.
		AddTagWithData(strXML, "ClosingType", CMXG_CLOSING_TYPE.ToStringType(m_nClosingType));
		return true;
	}
}
