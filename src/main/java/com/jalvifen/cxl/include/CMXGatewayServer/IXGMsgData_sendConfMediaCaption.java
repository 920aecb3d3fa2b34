package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data carrying a single caption string for conference media.
 */
public class IXGMsgData_sendConfMediaCaption extends IXGMsgData
{

	/**
	 * Public Member Variables
	 */
	public String m_strCaption = "";

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_sendConfMediaCaption): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object) 
	{
		IXGMsgData_sendConfMediaCaption object = (IXGMsgData_sendConfMediaCaption)in_object;
		m_strCaption = object.m_strCaption;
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
		if(in_strChildNodeName.equals("Caption"))
		{
			// A missing or empty caption element yields an empty string, never null.
			m_strCaption = GetChildText(pChildNode,"");
		}
		// The base class still sees the "Caption" node after it has been read here.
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
		// The caption tag is always written, even when the string is empty, and comes before the
		// base fields.
		AddTagWithData(strXML, "Caption", m_strCaption);
		return super.OnMakeXML(strXML);
	}

}
