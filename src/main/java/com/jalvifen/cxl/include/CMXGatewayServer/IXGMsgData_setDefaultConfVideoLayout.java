package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Extends the conference video layout data with a room number and a flag for applying to all
 * rooms.
 */
public class IXGMsgData_setDefaultConfVideoLayout extends IXGMsgData_ConfVideoLayout
{ 
	
	/**
	 * Public Member Variables
	 */
	public String m_strRoomNo = "";
	public boolean m_bApplyAll = false;

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setDefaultConfVideoLayout): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{	
		// The superclass copy runs first here, unlike its siblings, so the base fields are in
		// place before the cast.
		super.OnCopy(in_object);
		IXGMsgData_setDefaultConfVideoLayout object = (IXGMsgData_setDefaultConfVideoLayout)in_object;	
		m_strRoomNo = object.m_strRoomNo;
		m_bApplyAll = object.m_bApplyAll;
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
		if(in_strChildNodeName.equals("RoomNo"))
		{
			m_strRoomNo = GetChildText(pChildNode, "");
		}
		if(in_strChildNodeName.equals("ApplyAll"))
		{
			// No default is given, so the missing-value case is left to the one-argument
			// GetChildBoolean.
			m_bApplyAll = GetChildBoolean(pChildNode);
		}
		// Room and flag nodes are still passed on to IXGMsgData_ConfVideoLayout after being read.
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
		// Base layout fields come first, and a failure there leaves out RoomNo and ApplyAll.
		if (!super.OnMakeXML(strXML)) {
			return false;
		}
	
		AddTagWithData(strXML, "RoomNo", m_strRoomNo);
		// ApplyAll is always written, including false.
		AddTagWithData(strXML, "ApplyAll", m_bApplyAll);
		return true;
	}
	

}
