/*
 * Closes the media output service. The message has no fields of its own and hands copying, parsing
 * and output to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 미디어출력서비스를 닫는다.	Close media output service.
 */
public class IXGMsgData_closeConfMedia extends IXGMsgData
{

	protected void OnCopy(CPParamObject src)
	{
		// The cast still throws ClassCastException for a source of another type, before any base
		// copy happens.
		IXGMsgData_closeConfMedia srcT=(IXGMsgData_closeConfMedia)src;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		// Non-element nodes are skipped with success and never reach the base parser.
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		if(super.OnMakeXML(strXML)==false) return false;

		return true;
	}

}
