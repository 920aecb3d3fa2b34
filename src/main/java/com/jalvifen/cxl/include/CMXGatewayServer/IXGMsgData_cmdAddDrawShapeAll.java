/*
 * Holds a page name, one sync-view element and a list of draw pages, and converts them to and from
 * XML after the base draw-command fields. Parsing works by child element name: Page text is stored
 * and still passed up to the base class, while DrawSyncView and DrawPageList are parsed here and
 * their results returned without reaching the base. Output writes the base fields, then Page, the
 * DrawSyncView element and the DrawPageList wrapper with one DrawPage per entry.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdAddDrawShapeAll extends IXGMsgData_drawCommand {
	public String m_strPage;
	public IXGMsgElement_drawSyncView m_drawSyncView;
	public CPParamArray<IXGMsgElement_drawPage> m_arrDrawPage;
	
	public IXGMsgData_cmdAddDrawShapeAll()
	{
		m_strPage = "";
		m_drawSyncView = new IXGMsgElement_drawSyncView();
		m_arrDrawPage = new CPParamArray<IXGMsgElement_drawPage>(IXGMsgElement_drawPage.class);
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdAddDrawShapeAll pMsgData = (IXGMsgData_cmdAddDrawShapeAll)pObjSource;
		m_strPage = pMsgData.m_strPage;
		m_drawSyncView.Copy(pMsgData.m_drawSyncView);
		m_arrDrawPage.Copy(pMsgData.m_arrDrawPage);
		super.OnCopy(pObjSource);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType,
			String strNodeName) {
		boolean bRet = true;
		// Text, comment and other non-element children are skipped and count as success.
		if(nNodeType != Node.ELEMENT_NODE)
		{
			return bRet;
		}
		Element curNode = (Element)node;
		if(strNodeName.equals("Page"))
		{
			m_strPage = GetChildText(curNode, "");
		}
		if(strNodeName.equals("DrawSyncView"))
		{
			return bRet = m_drawSyncView.Analyze(curNode);
		}
		if(strNodeName.equals("DrawPageList"))
		{
			// Each DrawPage child inside the DrawPageList wrapper becomes one entry of
			// m_arrDrawPage; the array parse result is returned as the node's result.
			return bRet = AnalyzeChildToArray(curNode, "DrawPage", m_arrDrawPage);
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
		m_drawSyncView.MakeXML("DrawSyncView", strXML);
		AddTagWithDataArray(strXML, "DrawPageList", "DrawPage", m_arrDrawPage);
		bRet = true;
		return bRet;
	}
}
