/*
 * Wraps one IXGMsgData_ConfFileInfo describing a file appended to a conference. A ConfFileInfo
 * child element is handed whole to that object's own Analyze. MakeXML writes it back under the
 * same tag. Copying goes through the nested object's Copy instead of sharing the reference.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFileAppended extends IXGMsgData
{
	public IXGMsgData_ConfFileInfo m_confFileInfo;
	
	public IXGMsgData_eventConfFileAppended()
	{
		// Created up front, so the copy, parse and write paths can use it without a null check.
		m_confFileInfo = new IXGMsgData_ConfFileInfo();
	}
	
	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfFileAppended file = (IXGMsgData_eventConfFileAppended)pObj;
		// This copies into this instance's own info object, so the two messages do not end up
		// holding the same reference.
		m_confFileInfo.Copy(file.m_confFileInfo);
		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}
		
		Element childElem = (Element)childNodeInfo;
		
		if (strNodeName.equals("ConfFileInfo")) {
			// The nested parse result decides success here, and ConfFileInfo is never passed to
			// the base class.
			return m_confFileInfo.Analyze(childElem);
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML)) {
			return false;
		}
		// The nested object's return value is ignored, so this method reports true once the base
		// class succeeds.
		m_confFileInfo.MakeXML("ConfFileInfo", strXML);
		return true;
	}

}
