/*
 * Carries one draw command type, held as an int and sent as text converted through
 * CMXG_DRAW_COMMAND_TYPE. The value -1 means unset, and an unset value is left out of the XML.
 * OnCopy, OnAnalyzeChildNode and OnMakeXML keep the int field in step with another instance and
 * with the XML.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_drawCommand extends IXGMsgData
{
	public int m_nCommandType;

	public IXGMsgData_drawCommand()
	{
		m_nCommandType = -1;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_drawCommand pData = (IXGMsgData_drawCommand)pObj;

		// copy
		m_nCommandType = pData.m_nCommandType;

		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// This branch returns on its own without passing CommandType to the base class. A null
		// text makes the whole parse report failure.
		if (strNodeName.equals("CommandType")) {
			String strValue = GetChildText(childElem, "");
			if (strValue == null)
				return false;
			m_nCommandType = CMXG_DRAW_COMMAND_TYPE.ToType(strValue);
			return true;
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML))
			return false;
		// The default from the constructor (-1) skips the tag, so an untouched message serializes
		// with only the base class content.
		if (m_nCommandType == -1)
			return true;
		AddTagWithData(strXML, "CommandType", CMXG_DRAW_COMMAND_TYPE.ToStringType(m_nCommandType));
		return true;
	}
}
