package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data holding one page number for a multi-monitor display.
 */
public class IXGMsgData_setMultiMonitorPage extends IXGMsgData
{
	/**
	 * Public Member Variables
	 */
	public int m_nPage = 0;

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_setMultiMonitorPage): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{
		// A source of another type fails this cast with ClassCastException before anything is
		// copied.
		m_nPage = ((IXGMsgData_setMultiMonitorPage)in_object).m_nPage;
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
		if(in_strChildNodeName.equals("Page"))
		{
			// A missing or non-numeric page falls back to 0, which is also the default.
			m_nPage = GetChildInt(pChildNode, 0);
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
		// The page tag is always written, even for 0, and comes before the base fields.
		AddTagWithData(strXML, "Page", m_nPage);
		return super.OnMakeXML(strXML);
	}

}
