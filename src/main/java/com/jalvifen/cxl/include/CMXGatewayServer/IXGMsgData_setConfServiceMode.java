package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data setting a conference service mode and whether the user string is applied.
 */
public class IXGMsgData_setConfServiceMode extends IXGMsgData
{

	/**
	 * Public Member Variables
	 */
	public IXGMsgData_ServiceMode m_serviceMode= new IXGMsgData_ServiceMode();
	/**
	 * The default is true, and parsing a bad or empty value also falls back to true.
	 */
	public boolean                m_bApplyUserString = true;

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setConfServiceMode): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object) 
	{
		IXGMsgData_setConfServiceMode object = (IXGMsgData_setConfServiceMode)in_object;
		m_serviceMode.Copy(object.m_serviceMode);
		m_bApplyUserString = object.m_bApplyUserString;
		super.OnCopy(in_object);
	}

	/**
	 * [OnAnalyzeChildNode]
	 * @描述   an event method triggers when a child node of the data is analyzed.
	 * @param  in_pChildNode (Node): child node to be analyzed
	 * @param  in_dwNodeType (int): type of the child node returned by calling node.getNodeType()
	 * @param  in_strChildNodeName (String): name of the child node returned by calling node.getNodeName()
	 * @返回   (bool): if the node text is analyzed, return true; otherwise, return false.
	 */	
	protected boolean OnAnalyzeChildNode(Node in_pChildNode,
										 int  in_dwNodeType,
										 String in_strChildNodeName)
	{
		if (in_dwNodeType != Node.ELEMENT_NODE) {
			return true;
		}
		Element pChildNode = (Element)in_pChildNode;
		if(in_strChildNodeName.equals("ServiceMode"))
		{
			// The nested parse result is returned directly, so the base class never sees
			// "ServiceMode".
			return m_serviceMode.Analyze(pChildNode);
		}
		else if(in_strChildNodeName.equals("ApplyUserString"))
		{
			// With else-if, a node is only ever checked against one of the two names.
			m_bApplyUserString = GetChildBoolean(pChildNode, true);
		}
		return super.OnAnalyzeChildNode(in_pChildNode, in_dwNodeType, in_strChildNodeName);
	}

	/**
	 * [OnMakeXML]
	 * @描述   an event method triggers when the data is created to String.
	 * @param  strXML (CPString): if the node is created successfully, the node text
	 *         created.
	 * @返回   (bool): if the node text is created, return true; otherwise, return false.
	 */	
	protected boolean OnMakeXML(CPString strXML)
	{
		// The service mode block is written even when never set, ahead of the flag and the base
		// fields.
		m_serviceMode.MakeXML("ServiceMode", strXML);
		AddTagWithData(strXML, "ApplyUserString", m_bApplyUserString);
		return super.OnMakeXML(strXML);
	}

}
