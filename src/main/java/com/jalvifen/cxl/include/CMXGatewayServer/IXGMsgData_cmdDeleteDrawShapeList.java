/*
 * Holds a page name and a list of shape identifiers as plain strings, read from and written to a
 * ShapeList wrapper of Shape elements after the base draw-command fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdDeleteDrawShapeList extends IXGMsgData_drawCommand {
	public String m_strPage;
	public String[] m_arrShape;
	
	public IXGMsgData_cmdDeleteDrawShapeList()
	{
		m_strPage = "";
		m_arrShape = new String[0];
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdDeleteDrawShapeList pMsgData = (IXGMsgData_cmdDeleteDrawShapeList)pObjSource;
		m_strPage = pMsgData.m_strPage;
		// The array reference is shared with the source, so both messages refer to the same
		// String[] afterwards.
		m_arrShape = pMsgData.m_arrShape;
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
		if(strNodeName.equals("ShapeList"))
		{
			// ShapeList replaces the whole array with the texts of its Shape children, then still
			// goes on to the base class.
			m_arrShape = GetChildTextArray(curNode,"Shape");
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
		AddTagWithDataArray(strXML, "ShapeList", "Shape", m_arrShape);
		bRet = true;
		return bRet;
	}
}
