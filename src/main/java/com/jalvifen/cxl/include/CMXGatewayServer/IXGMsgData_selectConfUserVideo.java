package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSizeArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message data selecting which conference users' video is wanted, with an optional main source,
 * sizes and per-user requests.
 */
public class IXGMsgData_selectConfUserVideo extends IXGMsgData
{
	
	/**
	 * Public Member Variables
	 */
	public int m_nMainVideoSource = -1;
	/**
	 * These arrays may be replaced wholesale while parsing, so other code should not keep
	 * references to them across an Analyze call.
	 */
	public CPDWordArray m_arrSelectedUser = new CPDWordArray();
	public CPSizeArray m_arrSelectedVideoRes = new CPSizeArray();	
	public CPParamArray<IXGMsgData_UserVideoRequestInfo> m_arrSelectedVideoRequest = new CPParamArray<IXGMsgData_UserVideoRequestInfo>(IXGMsgData_UserVideoRequestInfo.class);

	/**
     * [OnCopy]
     * @描述   copies all of the values of another data object into this one.
     * @参数   in_object (IXGMsgData_selectConfUserVideo): another data object to copy
     */
	protected void OnCopy(CPParamObject in_object)
	{
		// Arrays and the request list are copied by content, so the two objects do not share
		// storage afterwards.
		IXGMsgData_selectConfUserVideo object = (IXGMsgData_selectConfUserVideo)in_object;
		m_nMainVideoSource = object.m_nMainVideoSource;
		m_arrSelectedUser.Copy(object.m_arrSelectedUser);
		m_arrSelectedVideoRes.Copy(object.m_arrSelectedVideoRes);
		m_arrSelectedVideoRequest.Copy(object.m_arrSelectedVideoRequest);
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

		// Each matching branch still falls through to the base class, except the request list,
		// which returns its own result.
		if(in_strChildNodeName.equals("MainVideoSource"))
		{
			// Unrecognised source text is mapped by CMXG_VIDEO_SOURCE.ToType, and -1 means no main
			// source.
			m_nMainVideoSource = CMXG_VIDEO_SOURCE.ToType(GetChildText(pChildNode, ""));
		}
		if(in_strChildNodeName.equals("SelectedUsers"))
		{
			m_arrSelectedUser = GetChildDWordArray(pChildNode);
		}
		if(in_strChildNodeName.equals("SelectedVideoRes"))
		{
			m_arrSelectedVideoRes = GetChildSizeArray(pChildNode);
		}
		if(in_strChildNodeName.equals("SelectedVideoRequestList"))
		{
			// Each "VideoRequestInfo" child is parsed into the request list, and its success
			// decides the return value.
			return AnalyzeChildToArray(pChildNode, "VideoRequestInfo", m_arrSelectedVideoRequest);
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
		// The main source tag is left out while it is still -1; the arrays are always written,
		// even when empty.
		if(m_nMainVideoSource != -1)
		{
			AddTagWithData(strXML, "MainVideoSource", CMXG_VIDEO_SOURCE.ToStringType(m_nMainVideoSource));
		}

		AddTagWithData(strXML, "SelectedUsers", m_arrSelectedUser);
		AddTagWithData(strXML, "SelectedVideoRes", m_arrSelectedVideoRes);
		AddTagWithDataArray(strXML, "SelectedVideoRequestList", "VideoRequestInfo", m_arrSelectedVideoRequest);
		// Unlike some sibling messages, this one writes its own tags before the base fields.
		return super.OnMakeXML(strXML);
	}

}
