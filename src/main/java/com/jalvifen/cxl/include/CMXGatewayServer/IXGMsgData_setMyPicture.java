/*
 * Specialises IXGMsgData_ImageInfo for setting the user's picture. Its only behaviour of its own
 * is the constructor, which links the multipart part named setMyPicture.data to the inherited
 * m_poolData. The overrides add no fields and hand everything else to the superclass.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_setMyPicture extends IXGMsgData_ImageInfo
{
	public IXGMsgData_setMyPicture() {
		AddLinkedMultiPartData("setMyPicture.data", m_poolData);
	}
	
	
	@Override
	protected void OnCopy( CPParamObject source ) 
	{

		IXGMsgData_setMyPicture sour = (IXGMsgData_setMyPicture)source;

		super.OnCopy(source);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode( Node node, int nType, String sName ) 
	{
		if( nType != Node.ELEMENT_NODE ) return true;
		
		Element elem = (Element) node;
		
		return super.OnAnalyzeChildNode(node, nType, sName);
	}
	
	@Override
	protected boolean OnMakeXML( CPString xml ) 
	{
		
		return super.OnMakeXML(xml);
	}
}
