/*
 * Holds only a page name, mapped to and from a Page XML element, with all other fields left to
 * IXGMsgData_drawCommand.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdUndoDraw extends IXGMsgData_drawCommand {
	public String m_strPage;
	
	public IXGMsgData_cmdUndoDraw()
	{
		m_strPage = "";
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdUndoDraw pMsgData = (IXGMsgData_cmdUndoDraw)pObjSource;
		m_strPage = pMsgData.m_strPage;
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
		
		// A failed base output returns false before Page is written, so Page is never appended
		// after a failure.
		if(bRet == false)
		{
			return false;
		}
		AddTagWithData(strXML, "Page", m_strPage);
		bRet = true;
		return bRet;
	}
}
