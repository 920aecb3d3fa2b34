/*
 * Holds one web page entry (an index, a name and a URL). Each is a string read from and written to
 * a text tag with the same name.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 웹페지주소성보
 */
public class IXGMsgData_WebURLInfo extends IXGMsgData
{
	public String m_strIndex="";
	public String m_strName="";
	public String m_strWebURL="";

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_WebURLInfo srcT=(IXGMsgData_WebURLInfo)src;

		m_strIndex=srcT.m_strIndex;
		m_strName=srcT.m_strName;
		m_strWebURL=srcT.m_strWebURL;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// The three tests are independent, and the node still goes on to the base parser after a
		// match. Missing text gives an empty string.
		if(strNodeName.equals("Index")) m_strIndex=GetChildText(elem,"");
		if(strNodeName.equals("Name")) m_strName=GetChildText(elem,"");
		if(strNodeName.equals("WebURL")) m_strWebURL=GetChildText(elem,"");

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// These tags are appended before the base class writes its part, so they come first in the
		// output. The base result is returned as is.
		AddTagWithData(strXML,"Index",m_strIndex);
		AddTagWithData(strXML,"Name",m_strName);
		AddTagWithData(strXML,"WebURL",m_strWebURL);

		return super.OnMakeXML(strXML);
	}

}
