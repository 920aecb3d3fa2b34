/*
 * Describes a multi-monitor layout as a grid of columns by rows, plus the page to show first.
 * OnMakeXML always writes all three numbers before the base tags. For example, a 3 by 2 layout
 * opening on page 0 is written as Cols 3, Rows 2, InitPage 0. A tag missing from parsed XML leaves
 * its field at 0, because the assignment only runs when the tag is found.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_startMultiMonitor extends IXGMsgData
{
	public int m_nCols = 0;			//layout
	public int m_nRows = 0;			//layout
	public int m_nInitPage = 0;		//default:0;

	public IXGMsgData_startMultiMonitor()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_startMultiMonitor ptSrcObject = (IXGMsgData_startMultiMonitor)pSrcObject;
		m_nCols = ptSrcObject.m_nCols;
		m_nRows = ptSrcObject.m_nRows;
		m_nInitPage = ptSrcObject.m_nInitPage;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		// Each number is read with 0 as its fallback, the same value as the field default.
		if(strNodeName.equals("Cols"))
			m_nCols = GetChildInt(pElement, 0);

		if(strNodeName.equals("Rows"))
			m_nRows = GetChildInt(pElement, 0);

		if(strNodeName.equals("InitPage"))
			m_nInitPage = GetChildInt(pElement, 0);

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "Cols", m_nCols);
		AddTagWithData(strXML, "Rows", m_nRows);
		AddTagWithData(strXML, "InitPage", m_nInitPage);

		return super.OnMakeXML(strXML);
	}
}
