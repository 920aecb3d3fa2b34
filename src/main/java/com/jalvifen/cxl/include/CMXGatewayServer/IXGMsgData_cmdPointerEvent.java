/*
 * Holds a page name and one pointer element, converting them to and from XML after the base
 * draw-command fields. The Pointer child is parsed by IXGMsgElement_drawShapePointer and written
 * back under the same Pointer tag.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdPointerEvent extends IXGMsgData_drawCommand {
	public String m_strPage;
	public IXGMsgElement_drawShapePointer m_shapePointer;
	
	public IXGMsgData_cmdPointerEvent()
	{
		m_strPage = "";
		m_shapePointer = new IXGMsgElement_drawShapePointer();
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdPointerEvent pMsgData = (IXGMsgData_cmdPointerEvent)pObjSource;
		m_strPage = pMsgData.m_strPage;
		// The field is replaced with the object returned by the source pointer's Copy, rather than
		// filled in place as the sync-view messages do.
		m_shapePointer = (IXGMsgElement_drawShapePointer) pMsgData.m_shapePointer.Copy();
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
			m_strPage = GetChildText(curNode, "");
		}
		if(strNodeName.equals("Pointer"))
		{
			// Pointer stops here with the element's parse result, so the base class does not see
			// it.
			return bRet = m_shapePointer.Analyze(curNode);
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
		m_shapePointer.MakeXML("Pointer", strXML);

		bRet = true;
		return bRet;
	}
}
