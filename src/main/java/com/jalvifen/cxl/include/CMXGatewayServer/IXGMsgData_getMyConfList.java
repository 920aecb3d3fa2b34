/*
 * Carries the options of a conference list request: a monitoring flag, whether reserved
 * conferences are included, and a keyword. OnCopy, OnAnalyzeChildNode and OnMakeXML move these
 * three fields between objects and XML. Each one defers to IXGMsgData after doing its own copying,
 * matching or writing.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getMyConfList extends IXGMsgData {

	public boolean	m_bForMonitoring		= false;
	public boolean	m_bIncludeReservedConf	= false;
	public String	m_strKeyword			= "";
	
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getMyConfList param = (IXGMsgData_getMyConfList)paramObject;

		this.m_bForMonitoring = param.m_bForMonitoring;
		this.m_bIncludeReservedConf = param.m_bIncludeReservedConf;
		this.m_strKeyword = param.m_strKeyword;
		
		super.OnCopy(paramObject);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		if(nodeType != childNode.ELEMENT_NODE) {
			return true;
		}
		
		Element element = (Element)childNode;

		if(tagName.equals("IsForMonitoring")) {
			// The fallbacks false, false and empty are the values the fields start with, so a tag
			// without a value resets its field to the default.
			m_bForMonitoring = GetChildBoolean(element, false);
		}

		if(tagName.equals("IncludeReservedConf")) {
			m_bIncludeReservedConf = GetChildBoolean(element, false);
		}

		if(tagName.equals("Keyword")) {
			m_strKeyword = GetChildText(element, "");
		}
		
		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// Every tag is written even when it holds its default value, and these tags come before
		// the parent's.
		AddTagWithData(strXML, "IsForMonitoring", m_bForMonitoring);
		AddTagWithData(strXML, "IncludeReservedConf", m_bIncludeReservedConf);
		AddTagWithData(strXML, "Keyword", m_strKeyword);
		
		return super.OnMakeXML(strXML);
	}

}
