/*
 * Holds two strings, Type and Value, carried as child elements of the same names. Copying, parsing
 * and writing each handle both strings and then pass on to the IXGMsgData base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoLayoutSelect extends IXGMsgData
	{
	public String	m_strType = "";
	public String	m_strValue = "";

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoLayoutSelect	pSrc_ = (IXGMsgData_VideoLayoutSelect)pSrc;

		m_strType = pSrc_.m_strType;
		m_strValue = pSrc_.m_strValue;

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		// Both fields start as empty strings, and the parse fallback is also empty, so this class
		// never sets either one to null.
		if(strName.equals("Type"))
			m_strType = GetChildText(eChild, "");
		if(strName.equals("Value"))
			m_strValue = GetChildText(eChild, "");

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		AddTagWithData(strXML, "Type", m_strType);
		AddTagWithData(strXML, "Value", m_strValue);

		return super.OnMakeXML(strXML);
		}
	}
