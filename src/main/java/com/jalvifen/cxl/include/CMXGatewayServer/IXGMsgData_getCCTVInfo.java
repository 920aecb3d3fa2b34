/*
 * Holds one keyword for a CCTV information request, and copies, parses and serializes it through
 * the IXGMsgData hooks.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getCCTVInfo  extends IXGMsgData {
	public String	m_strKeyword		= "";
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getCCTVInfo param = (IXGMsgData_getCCTVInfo)paramObject;
		m_strKeyword = param.m_strKeyword;
		
		super.OnCopy(paramObject);
	}
	
	@Override
    protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
        
        if(nodeType != Node.ELEMENT_NODE) {
            return true;
        }
        
        Element element = (Element)childNode;
        
        if(tagName.equals("Keyword")) {
        	// The fallback is an empty string, not the current keyword, so a Keyword tag without
        	// text clears any earlier value.
        	m_strKeyword = GetChildText(element, "");
        }
		
        return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
    }
    
    @Override
    protected boolean OnMakeXML(CPString strXML) {
        // The parent's tags are written first, and a failure there stops before Keyword is added;
        // the keyword is written even when empty.
        if(!super.OnMakeXML(strXML)) {
            return false;
        }

        AddTagWithData(strXML, "Keyword", m_strKeyword);
        
        return true;
    }

}
