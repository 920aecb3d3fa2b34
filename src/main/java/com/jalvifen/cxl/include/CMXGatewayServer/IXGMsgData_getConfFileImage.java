/*
 * Carries a file index, a thumbnail flag and a page number for a conference file image request,
 * and copies, parses and serializes them through the IXGMsgData hooks. Parsing matches each child
 * element by tag name, then still passes it to the parent handler.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getConfFileImage extends IXGMsgData {
	public String	m_strFileIndex		= "";
	public boolean	m_bNeedThumbImage	= false;
	public int		m_nPageNo			= 0;
	
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getConfFileImage param = (IXGMsgData_getConfFileImage)paramObject;
		
		this.m_strFileIndex = param.m_strFileIndex;
		this.m_bNeedThumbImage = param.m_bNeedThumbImage;
		this.m_nPageNo = param.m_nPageNo;
		
		super.OnCopy(paramObject);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		if(nodeType != childNode.ELEMENT_NODE) {
			return true;
		}
		
		Element element = (Element)childNode;

		if(tagName.equals("FileIndex")) {
			// Each tag has its own fallback: an empty index, no thumbnail and page 0. These match
			// the field defaults.
			m_strFileIndex = GetChildText(element, "");
		}

		if(tagName.equals("IsNeedThumbImage")) {
			m_bNeedThumbImage = GetChildBoolean(element, false);
		}

		if(tagName.equals("PageNo")) {
			m_nPageNo = GetChildInt(element, 0);
		}

		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// All three tags are always written, before the parent's output, so an untouched request
		// still sends an empty FileIndex and PageNo 0.
		AddTagWithData(strXML, "FileIndex", m_strFileIndex);
		AddTagWithData(strXML, "IsNeedThumbImage", m_bNeedThumbImage);
		AddTagWithData(strXML, "PageNo", m_nPageNo);
		
		return super.OnMakeXML(strXML);
	}

}
