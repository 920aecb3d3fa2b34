package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data reporting the result of a user's right request: attendee index, which right, and
 * the outcome.
 */
public class IXGMsgData_sendConfUserRightRequestResult extends IXGMsgData
{
	
	/**
	 * Public Member Variables
	 */
	public int m_nAttdIndex = -1;
	/**
	 * Both the index and the right start at -1 to mean unset, while the result starts at 0.
	 */
	public int m_nRightBit = -1;
	public int m_nRequestResult = 0;

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_sendConfUserRightRequestResult): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{
		IXGMsgData_sendConfUserRightRequestResult object = (IXGMsgData_sendConfUserRightRequestResult)in_object;
		m_nAttdIndex = object.m_nAttdIndex;
		m_nRightBit = object.m_nRightBit;
		m_nRequestResult = object.m_nRequestResult;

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
		
		if(in_strChildNodeName.equals("AttdIndex"))
		{
			// A missing or unparsable index falls back to -1.
			m_nAttdIndex = GetChildInt(pChildNode, -1);
		}
		if(in_strChildNodeName.equals("RightBit"))
		{
			// Right and result are sent as named strings, not numbers, and converted with their
			// own type tables.
			m_nRightBit = CMXG_RIGHT_BIT.ToType(GetChildText(pChildNode, ""));
		}
		if(in_strChildNodeName.equals("RequestResult"))
		{
			m_nRequestResult = CMXG_ID.ToType(GetChildText(pChildNode, ""));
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
		// Base fields are written first, and a base failure stops output before any of this
		// message's tags.
		if (!super.OnMakeXML(strXML)) {
			return false;
		}
 		// All three tags are written even while they hold their unset defaults.
 		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		AddTagWithData(strXML, "RightBit", CMXG_RIGHT_BIT.ToStringType(m_nRightBit));
 		AddTagWithData(strXML, "RequestResult", CMXG_ID.ToStringType(m_nRequestResult));

		return true;
	}

}
