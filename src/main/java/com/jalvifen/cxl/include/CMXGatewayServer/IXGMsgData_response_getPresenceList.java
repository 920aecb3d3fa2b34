/*
 * Holds presence groups and individual presence entries in two dedicated array types. Parsing
 * fills each array from its wrapper element, PresenceGroupList with PresenceGroupInfo items and
 * PresenceList with PresenceInfo items. Output writes both lists before the base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getPresenceList extends IXGMsgData {
	public IXGMsgData_PresenceGroupArray m_arrPresenceGroup;
	public IXGMsgData_PresenceArray m_arrPresence;
	
	public IXGMsgData_response_getPresenceList() {
		super();
		
		m_arrPresenceGroup = new IXGMsgData_PresenceGroupArray();
		// Both arrays start empty, so writing an unparsed object still emits both wrappers.
		m_arrPresence = new IXGMsgData_PresenceArray();
	}
	
	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getPresenceList pSrc = (IXGMsgData_response_getPresenceList)pParamSrc;
		m_arrPresenceGroup.Copy(pSrc.m_arrPresenceGroup);
		// Groups and entries are copied before the base part.
		m_arrPresence.Copy(pSrc.m_arrPresence);
		
		super.OnCopy(pParamSrc);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType, String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		// Each list element returns its array parser's result, so neither one reaches the base
		// class.
		if (strChildName.equals("PresenceGroupList")) {
			return AnalyzeChildToArray(pChildElement, "PresenceGroupInfo", m_arrPresenceGroup);
		}
		if (strChildName.equals("PresenceList")) {
			return AnalyzeChildToArray(pChildElement, "PresenceInfo", m_arrPresence);
		}

		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// Groups come before entries, and both come before the base data, whose result is
		// returned.
		AddTagWithDataArray(strXML, "PresenceGroupList", "PresenceGroupInfo", m_arrPresenceGroup);
		AddTagWithDataArray(strXML, "PresenceList", "PresenceInfo", m_arrPresence);
		return super.OnMakeXML(strXML);
	}
}
