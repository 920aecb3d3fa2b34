package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data marking a message, identified by an index string, as confirmed or not.
 */
public class IXGMsgData_setMsgConfirmed extends IXGMsgData
{

	/**
	 * Public Member Variables
	 */
	public String m_strIndex = "";
	public boolean m_bConfirmed = false;

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setMsgConfirmed): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{
		IXGMsgData_setMsgConfirmed object = (IXGMsgData_setMsgConfirmed)in_object;
		m_strIndex = object.m_strIndex;
		// Both fields are plain values, so the copy shares nothing with the source.
		m_bConfirmed = object.m_bConfirmed ;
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
		if(in_strChildNodeName.equals("Index"))
		{
			m_strIndex = GetChildText(pChildNode, "");
		}
		// The element name is "IsConfirmed", not "Confirmed", and must match the one written
		// below.
		if(in_strChildNodeName.equals("IsConfirmed"))
		{
			// A missing or unparsable value is read as not confirmed.
			m_bConfirmed = GetChildBoolean(pChildNode, false);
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
		// A base class failure returns false before any of this message's tags are added.
		if (!super.OnMakeXML(strXML)) {
			return false;
		}
		AddTagWithData(strXML, "Index", m_strIndex);
		// The flag is always written, so the output carries an explicit false.
		AddTagWithData(strXML, "IsConfirmed", m_bConfirmed);
		return true;
	}

}
