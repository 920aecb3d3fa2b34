/*
 * Lists the users whose video is deselected, both as a plain number array and as a list of
 * IXGMsgData_UserVideoRequestInfo entries. OnMakeXML always writes both: the numbers under
 * UnselectedUsers and each request as a VideoRequestInfo child of UnselectedVideoRequestList.
 * Parsing replaces the number array with a newly read one. The request list is filled in place by
 * AnalyzeChildToArray, whose result is returned without base handling.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_unselectConfUserVideo extends IXGMsgData
{
	public CPDWordArray m_arrUnselectedUser = new CPDWordArray();
	/**
	 * The element class is passed to the constructor because Java erases the generic type at
	 * runtime.
	 */
	public CPParamArray<IXGMsgData_UserVideoRequestInfo> m_arrUnselectedVideoRequest = new CPParamArray<IXGMsgData_UserVideoRequestInfo>(IXGMsgData_UserVideoRequestInfo.class);

	public IXGMsgData_unselectConfUserVideo()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_unselectConfUserVideo ptSrcObject = (IXGMsgData_unselectConfUserVideo)pSrcObject;

		// Both arrays copy into the existing instances instead of taking the source's references.
		m_arrUnselectedUser.Copy(ptSrcObject.m_arrUnselectedUser);
		m_arrUnselectedVideoRequest.Copy(ptSrcObject.m_arrUnselectedVideoRequest);

		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		// Assigns a new array, replacing the one built in the field initializer.
		if(strNodeName.equals("UnselectedUsers"))
			m_arrUnselectedUser = GetChildDWordArray(pElement);

		if(strNodeName.equals("UnselectedVideoRequestList"))
			return AnalyzeChildToArray(pElement, "VideoRequestInfo", m_arrUnselectedVideoRequest);

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "UnselectedUsers", m_arrUnselectedUser);
		AddTagWithDataArray(strXML, "UnselectedVideoRequestList", "VideoRequestInfo", m_arrUnselectedVideoRequest);

		return super.OnMakeXML(strXML);
	}
}
