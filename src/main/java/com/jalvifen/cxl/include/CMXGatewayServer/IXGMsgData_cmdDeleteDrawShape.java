/*
 * Holds a page name and a shape identifier as plain strings, and copies, parses and writes both
 * alongside the base draw-command fields. Here Shape is read as element text, not parsed as a
 * nested shape element.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdDeleteDrawShape extends IXGMsgData_drawCommand {
	public String m_strPage;
	public String m_strShape;
	
	public IXGMsgData_cmdDeleteDrawShape()
	{
		m_strPage = "";
		m_strShape = "";
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdDeleteDrawShape pMsgData = (IXGMsgData_cmdDeleteDrawShape)pObjSource;
		m_strPage = pMsgData.m_strPage;
		m_strShape = pMsgData.m_strShape;
		super.OnCopy(pObjSource);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType,
			String strNodeName) {
		boolean bRet = false;
		bRet = true;
		if(nNodeType != Node.ELEMENT_NODE)
		{
			return bRet;
		}
		Element curNode = (Element)node;
		if(strNodeName.equals("Page"))
		{
			m_strPage = GetChildText(curNode, "");
		}
		if(strNodeName.equals("Shape"))
		{
			// Each matching element overwrites m_strShape, so if Shape appears twice the last one
			// wins; the node then still goes to the base class.
			m_strShape = GetChildText(curNode, "");
		}
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		boolean bRet = super.OnMakeXML(strXML);
		if(bRet == false)
		{
			return false;
		}
		AddTagWithData(strXML, "Page", m_strPage);
		AddTagWithData(strXML, "Shape", m_strShape);
		bRet = true;
		return bRet;
	}
}
