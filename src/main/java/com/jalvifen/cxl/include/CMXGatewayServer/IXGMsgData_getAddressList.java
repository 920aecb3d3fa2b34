/*
 * Carries the options of an address list request: three flags and a group index string. The three
 * IXGMsgData hooks move these between objects and XML. OnCopy copies them from another instance of
 * this class. OnAnalyzeChildNode fills them from one parsed child element at a time. OnMakeXML
 * appends them as tags ahead of whatever the parent class writes.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getAddressList extends IXGMsgData {
	public boolean		m_bIncludeGroup			= false;
	public boolean		m_bIncludeAddress		= false;
	public boolean		m_bUseGroupIndex		= false;
	public String		m_strGroupIndex			= "";
	
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		// The cast requires the source to be this same class; any other subclass throws
		// ClassCastException here.
		IXGMsgData_getAddressList param = (IXGMsgData_getAddressList)paramObject;
		
		this.m_bIncludeGroup = param.m_bIncludeGroup;
		this.m_bIncludeAddress = param.m_bIncludeAddress;
		this.m_bUseGroupIndex = param.m_bUseGroupIndex;
		this.m_strGroupIndex = param.m_strGroupIndex;
		super.OnCopy(paramObject);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		if(nodeType != childNode.ELEMENT_NODE) {
			return true;
		}
		
		Element element = (Element)childNode;

		// Tags are matched by their content with equals, so any string object holding the name matches.
		if("IncludeGroup".equals(tagName)) {
			// The field's current value is passed as the fallback, so a tag without a usable value
			// leaves the earlier setting in place.
			m_bIncludeGroup = GetChildBoolean(element, m_bIncludeGroup);
		}
		
		if("IncludeAddress".equals(tagName)) {
			m_bIncludeAddress = GetChildBoolean(element, m_bIncludeAddress);
		}

		if("UseGroupIndex".equals(tagName)) {
			m_bUseGroupIndex = GetChildBoolean(element, m_bUseGroupIndex);
		}

		if("GroupIndex".equals(tagName)) {
			m_strGroupIndex = GetChildText(element, m_strGroupIndex);
		}

		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		AddTagWithData(strXML, "IncludeGroup", m_bIncludeGroup);
		AddTagWithData(strXML, "IncludeAddress", m_bIncludeAddress);
		AddTagWithData(strXML, "UseGroupIndex", m_bUseGroupIndex);
		// An empty index is left out, so a request with no index has no GroupIndex tag, while the
		// three flags are always written.
		if(!CPString.IsEmpty(m_strGroupIndex))
			AddTagWithData(strXML, "GroupIndex", m_strGroupIndex);
		
		return super.OnMakeXML(strXML);
	}

}
