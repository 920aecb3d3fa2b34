/*
 * Holds only a page name, mapped to and from a Page XML element, and leaves every other field to
 * IXGMsgData_drawCommand.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdRedoDraw extends IXGMsgData_drawCommand {
	public String m_strPage;
	
	public IXGMsgData_cmdRedoDraw()
	{
		 m_strPage = "";
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdRedoDraw pMsgData = (IXGMsgData_cmdRedoDraw) pObjSource;
		m_strPage = pMsgData.m_strPage;
		super.OnCopy(pObjSource);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType,
			String strNodeName) {
		boolean bRet;
		
		bRet = true;
		if(nNodeType != Node.ELEMENT_NODE)
		{
			return bRet;
		}
		Element curNode = (Element)node;
		if(strNodeName.equals("Page"))
		{
			// Page text is stored with an empty default, and the node then goes to the base class,
			// whose result is returned.
			m_strPage = GetChildText(curNode,"");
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

		bRet = true;
		return bRet;
	}
}
