/*
 * Wraps an IXGMsgData_QueryOptionInfo for a CCTV list request and hands the copying, parsing and
 * serializing of it to that object.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getCCTVList extends IXGMsgData {
	/**
	 * OnCopy calls Copy on this object rather than assigning a new one, so the field keeps
	 * referring to the same instance.
	 */
	public IXGMsgData_QueryOptionInfo m_queryOptionInfo = new IXGMsgData_QueryOptionInfo();
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getCCTVList param = (IXGMsgData_getCCTVList)paramObject;
		m_queryOptionInfo.Copy(param.m_queryOptionInfo);
		
		super.OnCopy(paramObject);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		  
		if(nodeType != Node.ELEMENT_NODE) {
	        return true;
	    }
	    
	    Element element = (Element)childNode;
	    
	    if(tagName.equals("QueryOptionInfo")) {
	    	// The nested Analyze result is returned as is, so a QueryOptionInfo element never
	    	// reaches the parent class's handler.
	    	return m_queryOptionInfo.Analyze(element);
	    }
	    
	    return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}
	    
    @Override
    protected boolean OnMakeXML(CPString strXML) {
        if(!super.OnMakeXML(strXML)) {
            return false;
        }

        // The options go after the parent's tags, and a false from either step is passed back to
        // the caller.
        if(!m_queryOptionInfo.MakeXML(strXML)) {
        	return false;
        }
        
        return true;
    }
}
