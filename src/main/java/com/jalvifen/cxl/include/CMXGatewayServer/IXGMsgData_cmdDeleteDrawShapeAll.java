/*
 * Holds only a page name, mapped to and from a Page XML element, with all other fields left to
 * IXGMsgData_drawCommand.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdDeleteDrawShapeAll extends IXGMsgData_drawCommand {
	public String m_strPage;
	
	public IXGMsgData_cmdDeleteDrawShapeAll()
	{
		m_strPage = "";
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		m_strPage = ((IXGMsgData_cmdDeleteDrawShapeAll)pObjSource).m_strPage;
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
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		boolean bRet = super.OnMakeXML(strXML);
		if(bRet == false)
		{
			return false;
		}
		// Base fields are written before Page, and when the base output fails, Page is skipped and
		// false is returned.
		AddTagWithData(strXML, "Page", m_strPage);
		bRet = true;
		return bRet;
	}
}
