/*
 * Holds a site user's record as five strings: index, ID, name, English name and email. The
 * constructor sets the base tag name to siteUserInfo. Unlike most messages here, OnMakeXML runs
 * the base class first and returns false without adding the user tags if that fails, so the base
 * tags come before the user tags. Parsing still checks its own tags first and then passes each
 * node to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_siteUserInfo extends IXGMsgData
{

	/**
	 * The trailing comments name the XML element for each field; equals matches element names
	 * case-sensitively, so the element must be strUserID even though the field is m_strUserId.
	 */
	public String m_strIndex = "";		//strIndex
	public String m_strUserId = "";		//strUserID
	public String m_strUserName = "";		//strUserName
	public String m_strEngUserName = "";	//strEngUserName
	public String m_strEmail = "";		//strEmail

	public IXGMsgData_siteUserInfo()
	{
		// Assigns the base field m_strTagName the value siteUserInfo.
		m_strTagName = "siteUserInfo";
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_siteUserInfo ptSrcObject = (IXGMsgData_siteUserInfo)pSrcObject;
		m_strIndex = ptSrcObject.m_strIndex;
		m_strUserId = ptSrcObject.m_strUserId;
		m_strUserName = ptSrcObject.m_strUserName;
		m_strEngUserName = ptSrcObject.m_strEngUserName;
		m_strEmail = ptSrcObject.m_strEmail;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("strIndex"))
			m_strIndex = GetChildText(pElement, "");

		if(strNodeName.equals("strUserID"))
			m_strUserId = GetChildText(pElement, "");

		if(strNodeName.equals("strUserName"))
			m_strUserName = GetChildText(pElement, "");

		if(strNodeName.equals("strEngUserName"))
			m_strEngUserName = GetChildText(pElement, "");

		if(strNodeName.equals("strEmail"))
			m_strEmail = GetChildText(pElement, "");

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Base tags are written first; if that fails, none of the user tags are added.
		if(!super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "strIndex", m_strIndex);
		AddTagWithData(strXML, "strUserID", m_strUserId);
		AddTagWithData(strXML, "strUserName", m_strUserName);
		AddTagWithData(strXML, "strEngUserName", m_strEngUserName);
		AddTagWithData(strXML, "strEmail", m_strEmail);

		return true;
	}
}
