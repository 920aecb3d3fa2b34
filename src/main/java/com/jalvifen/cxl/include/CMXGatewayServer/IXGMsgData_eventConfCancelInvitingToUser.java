/*
 * Carries the target user id of a cancel-invitation event. It is copied between instances, read
 * from TargetUserId and appended to the XML after the base class content.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfCancelInvitingToUser extends IXGMsgData
{
	/**
	 * Package-private, with no constructor to initialize it, so it stays null until copied or
	 * parsed.
	 */
	String m_strTargetUserId;

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfCancelInvitingToUser pData = (IXGMsgData_eventConfCancelInvitingToUser)pObj;
		
		m_strTargetUserId = pData.m_strTargetUserId;
		
		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNode, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}
		
		Element childElem = (Element)childNode;

		// Parsing falls through to the base class even after this field is set.
		if (strNodeName.equals("TargetUserId")) {
			m_strTargetUserId = GetChildText(childElem, "");
		}
		
		return super.OnAnalyzeChildNode(childNode, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML)) {
			return false;
		}
		// Whatever the field holds is passed as is, including null when it was never set.
		AddTagWithData(strXML, "TargetUserId", m_strTargetUserId);
		return true;
	}
}
