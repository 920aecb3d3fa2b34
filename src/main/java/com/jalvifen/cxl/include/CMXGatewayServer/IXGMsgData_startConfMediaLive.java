/*
 * Adds no serialized data of its own to IXGMsgData_StartConfMediaInfo: copy, parse and build each
 * pass straight to the parent.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_startConfMediaLive extends IXGMsgData_StartConfMediaInfo
{
	public String m_strMediaFile = "";

	public IXGMsgData_startConfMediaLive()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_startConfMediaLive ptSrcObject = (IXGMsgData_startConfMediaLive)pSrcObject;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		// Non-element nodes return true here and never reach the parent handler.
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;
		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		return super.OnMakeXML(strXML);
	}
}
