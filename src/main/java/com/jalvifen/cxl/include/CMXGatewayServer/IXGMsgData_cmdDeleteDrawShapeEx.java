/*
 * Holds a page name, a user index and a delete type code. The type travels as text in XML and is
 * kept as an int, converted both ways by CMXG_DRAW_DELETE_TYPE. Page and UserIndex are passed on
 * to the base class after they are stored, while Type is consumed here.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_cmdDeleteDrawShapeEx extends IXGMsgData_drawCommand {
	public String m_strPage;
	public int m_nUserIndex;
	public int m_nType;
	
	public IXGMsgData_cmdDeleteDrawShapeEx()
	{
		m_strPage = "";
		// These defaults remain when no UserIndex or Type element is parsed; GetChildInt is also
		// given -1 as its fallback.
		m_nUserIndex = -1;
		m_nType = CMXG_DRAW_DELETE_TYPE.UNKNOWN;
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_cmdDeleteDrawShapeEx pMsgData = (IXGMsgData_cmdDeleteDrawShapeEx)pObjSource;
		m_strPage = pMsgData.m_strPage;
		m_nUserIndex = pMsgData.m_nUserIndex;
		m_nType= pMsgData.m_nType;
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
		if(strNodeName.equals("UserIndex"))
		{
			m_nUserIndex = GetChildInt(curNode, -1);
		}
		if(strNodeName.equals("Type"))
		{
			String strType = GetChildText(curNode, "");
			// Null type text makes the node fail; otherwise the converted code is stored and
			// success is returned, so Type never reaches the base class.
			if(strType == null)
			{
				return bRet = false;
			}
			m_nType = CMXG_DRAW_DELETE_TYPE.ToType(strType);
			return bRet = true;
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
		AddTagWithData(strXML, "UserIndex", m_nUserIndex);
		AddTagWithData(strXML, "Type", CMXG_DRAW_DELETE_TYPE.ToStringType(m_nType));
		bRet = true;
		return bRet;
	}
}
