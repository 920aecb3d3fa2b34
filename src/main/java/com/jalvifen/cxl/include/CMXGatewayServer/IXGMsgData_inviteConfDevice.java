/*
 * Message for inviting a device to a conference that adds no fields of its own. Copying, parsing
 * and XML output all pass through to IXGMsgData_ConfAddressInfo.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_inviteConfDevice extends IXGMsgData_ConfAddressInfo
{
    public IXGMsgData_inviteConfDevice()
    {
        
    }
    
    protected void OnCopy(CPParamObject pSrc)
    {
    	IXGMsgData_inviteConfDevice	data = (IXGMsgData_inviteConfDevice)pSrc;
        super.OnCopy(pSrc);
    }
    
    protected boolean OnAnalyzeChildNode( Node p, int nType, String strName)
    {
    	// Non-element nodes are accepted with true and never reach the base class. Elements are
    	// handed to it unchanged.
    	if( nType != Node.ELEMENT_NODE )
			return true;
		Element element = (Element)p;
        return super.OnAnalyzeChildNode( p, nType, strName );
    }
    
    protected boolean OnMakeXML( CPString strXML )
    {
        if( super.OnMakeXML( strXML ) == false ) return false;
        return true;
    }
}
