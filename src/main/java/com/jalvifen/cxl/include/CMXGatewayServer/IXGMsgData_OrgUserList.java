/*
 * Wraps a list of IXGMsgData_OrgUserInfo records and moves it to and from XML as a List element
 * whose items are Info elements, after the base class's own tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_OrgUserList extends IXGMsgData {
	
	public CPParamArray<IXGMsgData_OrgUserInfo> m_arrList;
	
	public IXGMsgData_OrgUserList()
	{
		// The element class is passed so the array is bound to IXGMsgData_OrgUserInfo entries.
		m_arrList = new CPParamArray<IXGMsgData_OrgUserInfo>(IXGMsgData_OrgUserInfo.class);
	}

	protected void OnCopy(CPParamObject paramSrc)
	{
		IXGMsgData_OrgUserList src = (IXGMsgData_OrgUserList) paramSrc;

		// The list is filled through CPParamArray.Copy before the base copy runs.
		this.m_arrList.Copy(src.m_arrList);

		super.OnCopy(paramSrc);
	}

	//-----------------------------------------------------------------------
	// OnAnalyzeChildNode [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, final String strNodeName)
	{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		final Element childElement = (Element)node;
		
		// A List element's Info children are read into m_arrList and that result is returned
		// directly, so the base class never sees the List node.
		if(strNodeName.equals("List"))
			return AnalyzeChildToArray(childElement, "Info", m_arrList);
	
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	//-----------------------------------------------------------------------
	// OnMakeXML [REDEFINE]
	//-----------------------------------------------------------------------
	protected boolean OnMakeXML(CPString strXML)
	{
		if(!super.OnMakeXML(strXML))
			return false;

		// Uses the same List and Info names the parser looks for, so the output reads back into
		// the same structure.
		AddTagWithDataArray(strXML, "List", "Info", m_arrList);
		
		return true;
	}
	
}
