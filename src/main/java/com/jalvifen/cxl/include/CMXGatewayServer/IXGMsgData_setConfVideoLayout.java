package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data setting a conference video layout by ID, group room and options, plus the full
 * layout itself.
 */
public class IXGMsgData_setConfVideoLayout extends IXGMsgData
{

	/**
	 * Public Member Variables
	 */
	public int m_nVideoLayoutID = 0;
	public int m_nGroupRoomIndex = 0;
	public String m_strVideoLayoutOptions = "";
	public IXGMsgData_VideoLayout m_videoLayout = new IXGMsgData_VideoLayout();


	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setConfVideoLayout): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object) 
	{
		IXGMsgData_setConfVideoLayout object = (IXGMsgData_setConfVideoLayout)in_object;
		m_nVideoLayoutID = object.m_nVideoLayoutID;
		m_nGroupRoomIndex = object.m_nGroupRoomIndex;
		m_strVideoLayoutOptions = object.m_strVideoLayoutOptions;
		m_videoLayout.Copy(object.m_videoLayout);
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
		if(in_strChildNodeName.equals("VideoLayoutID"))
		{
			// The current value is the fallback, so a bad value keeps what was there before, not a
			// fixed default.
			m_nVideoLayoutID = GetChildInt(pChildNode, m_nVideoLayoutID);
		}
		if(in_strChildNodeName.equals("GroupRoomIndex"))
		{
			m_nGroupRoomIndex = GetChildInt(pChildNode, m_nGroupRoomIndex);
		}
		if(in_strChildNodeName.equals("VideoLayoutOptions"))
		{
			// A missing text likewise keeps the previous options string.
			m_strVideoLayoutOptions = GetChildText(pChildNode, m_strVideoLayoutOptions);
		}
		if(in_strChildNodeName.equals("VideoLayout"))
		{
			// Parsing of "VideoLayout" is handed to the layout object and its result returned,
			// skipping the base class.
			return m_videoLayout.Analyze(pChildNode);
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
		// Every field is always written, so a zero ID and empty options still appear in the
		// output.
		AddTagWithData(strXML, "VideoLayoutID", m_nVideoLayoutID);
		AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
		AddTagWithData(strXML, "VideoLayoutOptions", m_strVideoLayoutOptions);
		// The layout goes last among this message's tags, before the base fields.
		m_videoLayout.MakeXML("VideoLayout", strXML);
		return super.OnMakeXML(strXML);
	}

}
