/*
 * Holds one drawing shape for a page and moves it to and from XML, on top of the fields that
 * IXGMsgData_drawCommand handles. The shape sits in a CPXMLObject holder that may be empty, so
 * copying, parsing and output all go through that holder. Parsing stores Page and still passes it
 * on to the base class, while a Shape element is parsed by the holder and its result is returned
 * directly. Output writes the base fields first, then Page, then Shape.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpxml.CPXMLObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdAddDrawShape extends IXGMsgData_drawCommand {
	public String m_strPage;
	public CPXMLObject<IXGMsgElement_drawShape> m_shape;
	
	public IXGMsgData_cmdAddDrawShape()
	{
		 m_strPage = "";
		 m_shape = new CPXMLObject<IXGMsgElement_drawShape>(IXGMsgElement_drawShape.class);    	    	    	
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdAddDrawShape pMsgData = (IXGMsgData_cmdAddDrawShape)pObjSource;
		m_strPage = pMsgData.m_strPage;
		// When the source has a shape, a copy of it goes into this holder; otherwise the holder is
		// emptied, so a shape from an earlier parse or copy does not remain.
		if(pMsgData.m_shape.GetObject() != null)
		{
			m_shape.Attach((IXGMsgElement_drawShape)pMsgData.m_shape.GetObject().Copy());
		}
		else
		{
			m_shape.Empty();
		}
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
			return bRet = m_shape.Analyze(curNode);
			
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
		m_shape.MakeXML("Shape", strXML);
		bRet = true;
		return bRet;
	}
}
