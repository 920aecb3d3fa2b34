/*
 * Holds a page name and a list of shape elements, converting them to and from XML after the base
 * draw-command fields. Shapes are nested inside a ShapeList wrapper, one Shape element per array
 * entry, in both parsing and output.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdAddDrawShapeList extends IXGMsgData_drawCommand {
	public String m_strPage;
	public CPParamArray<IXGMsgElement_drawShape> m_arrShape;
	
	public IXGMsgData_cmdAddDrawShapeList()
	{
		m_strPage = "";
		m_arrShape = new CPParamArray<IXGMsgElement_drawShape>(IXGMsgElement_drawShape.class);
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdAddDrawShapeList pMsgData = (IXGMsgData_cmdAddDrawShapeList)pObjSource;
		m_strPage = pMsgData.m_strPage;
		m_arrShape.Copy(pMsgData.m_arrShape);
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
			// A ShapeList with three Shape children yields three entries in m_arrShape; the
			// wrapper is handled here and is not passed on to the base class.
			return bRet = AnalyzeChildToArray(curNode, "Shape", m_arrShape);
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
