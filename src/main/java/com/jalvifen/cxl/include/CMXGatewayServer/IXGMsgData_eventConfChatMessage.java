/*
 * Handles conference chat events with IXGMsgData_ChatMessage's fields and parsing. Each override
 * defers to the parent, except that non-element nodes are accepted here before the parent sees
 * them.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Node;

public class IXGMsgData_eventConfChatMessage extends IXGMsgData_ChatMessage
{
	protected boolean OnAnalyzeChildNode(Node childNode, int nNodeType, String strNodeName)
	{
		// Text, comment and other non-element nodes are reported as handled without reaching
		// IXGMsgData_ChatMessage.
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		return super.OnAnalyzeChildNode(childNode, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML)) {
			return false;
		}
		return true;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		super.OnCopy(pObj);
	}
}
