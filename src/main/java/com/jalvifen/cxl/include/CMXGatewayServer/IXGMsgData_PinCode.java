/*
 * Carries a single PinCode value and moves it to and from XML, with OnCopy, OnAnalyzeChildNode and
 * OnMakeXML each handling that one field and then deferring to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_PinCode extends IXGMsgData {

	public String m_strPinCode;
	
	public IXGMsgData_PinCode()
	{
		m_strPinCode = "";
	}

	protected void OnCopy(CPParamObject paramSrc)
	{
		IXGMsgData_PinCode src = (IXGMsgData_PinCode) paramSrc;

		this.m_strPinCode = src.m_strPinCode;

		super.OnCopy(paramSrc);
	}

	//-----------------------------------------------------------------------
	// OnAnalyzeChildNode [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, final String strNodeName)
	{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element childElement = (Element)node;
	
		// Other tag names fall through to the base class unchanged.
		if(strNodeName.equals("PinCode"))
			m_strPinCode = GetChildText(childElement, "");
		
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}
	
	//-----------------------------------------------------------------------
	// OnMakeXML [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnMakeXML(CPString strXML)
	{
		// Unlike the other message classes here, the PinCode tag is written before the base tags,
		// and the base result is returned even though PinCode was already appended.
		AddTagWithData(strXML, "PinCode", m_strPinCode);
		return super.OnMakeXML(strXML);
	}

}
