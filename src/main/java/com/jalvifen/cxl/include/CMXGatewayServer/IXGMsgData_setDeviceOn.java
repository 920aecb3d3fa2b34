package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data turning a device, identified by an index string, on or off.
 */
public class IXGMsgData_setDeviceOn extends IXGMsgData
{
	/**
	 * Public Member Variables
	 */
	public String m_strIndex = "";
	public boolean m_bDeviceOn = false;


	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setDeviceOn): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object) 
	{
		IXGMsgData_setDeviceOn object = (IXGMsgData_setDeviceOn)in_object;
		m_strIndex = object.m_strIndex;
		m_bDeviceOn = object.m_bDeviceOn;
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
			// An empty or missing index gives "", and later nodes of the same name overwrite
			// earlier ones.
			m_strIndex = GetChildText(pChildNode, "");
		}
		if(in_strChildNodeName.equals("DeviceOn"))
		{
			// A missing or unparsable value counts as off.
			m_bDeviceOn = GetChildBoolean(pChildNode, false);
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
		// Base fields go first, and a failure there stops output before this message's tags.
		if (!super.OnMakeXML(strXML)) {
			return false;
		}
		AddTagWithData(strXML, "Index", m_strIndex);
		// The flag is written even when false, so the receiver always sees an explicit state.
		AddTagWithData(strXML, "DeviceOn", m_bDeviceOn);
		return true;
	}

}
