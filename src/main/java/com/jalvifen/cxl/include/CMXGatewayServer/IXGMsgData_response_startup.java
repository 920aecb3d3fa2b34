package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data carrying crypto settings in a "CryptoInfo" child element, on top of the fields
 * handled by IXGMsgData.
 */
public class IXGMsgData_response_startup extends IXGMsgData
{

	/**
	 * Public Member Variables
	 */	
	public IXGMsgData_CryptoInfo m_cryptoInfo = new IXGMsgData_CryptoInfo();


	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_response_startup): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{
		IXGMsgData_response_startup object = (IXGMsgData_response_startup)in_object;
		// The crypto info is copied into the existing member object rather than by reference, so
		// later edits to the source do not reach this copy.
		m_cryptoInfo.Copy(object.m_cryptoInfo);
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
		// Text, comment and other non-element children are skipped but reported as handled, so
		// they never fail the parse.
		if (in_dwNodeType != Node.ELEMENT_NODE) {
			return true;
		}
		Element pChildNode = (Element)in_pChildNode;
		if (in_strChildNodeName.equals("CryptoInfo")) {
			// The result of the nested parse becomes the result for this child, and the base class
			// never sees a "CryptoInfo" node.
			return m_cryptoInfo.Analyze(pChildNode);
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
		// Base fields are written first, so "CryptoInfo" always follows them in the output.
		if (!super.OnMakeXML(strXML)) {
			return false;
		}
		// The crypto block is written only if at least one type is set; with both at -1 it is left
		// out entirely.
		if ((m_cryptoInfo.m_nSignalType != -1) ||
			(m_cryptoInfo.m_nRTPType    != -1))
		{
			m_cryptoInfo.MakeXML("CryptoInfo", strXML);
		}
		return true;
	}


}
