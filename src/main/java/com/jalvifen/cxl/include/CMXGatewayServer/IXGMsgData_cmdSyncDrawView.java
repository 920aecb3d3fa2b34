/*
 * Holds a page name and one sync-view element, and converts them to and from XML after the base
 * draw-command fields. DrawSyncView is parsed by the element itself and written back under the
 * same tag, after Page.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdSyncDrawView extends IXGMsgData_drawCommand {
	public String m_strPage;
	public IXGMsgElement_drawSyncView m_drawSyncView;
	
	public IXGMsgData_cmdSyncDrawView()
	{
		m_strPage = "";
		m_drawSyncView = new IXGMsgElement_drawSyncView();				
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdSyncDrawView pMsgData = (IXGMsgData_cmdSyncDrawView)pObjSource;
		m_strPage = pMsgData.m_strPage;
		// Copies into the existing m_drawSyncView object, so the field keeps referring to the same
		// object.
		m_drawSyncView.Copy(pMsgData.m_drawSyncView);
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
		if(strNodeName.equals("DrawSyncView"))
		{
			// DrawSyncView returns the element's own parse result and is not passed to the base
			// class.
			return bRet = m_drawSyncView.Analyze(curNode);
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
		bRet = true;
		return bRet;
	}
}
