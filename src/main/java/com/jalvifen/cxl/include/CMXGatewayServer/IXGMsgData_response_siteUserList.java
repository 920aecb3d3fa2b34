/*
 * Holds a list of site user entries, parsed from and written as a siteUserList element of
 * siteUserInfo children. Both names are compared case-sensitively, so their lowercase first
 * letters must match exactly.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_siteUserList extends IXGMsgData
{
	public CPParamArray<IXGMsgData_siteUserInfo> m_arrUserList;

	public IXGMsgData_response_siteUserList()
	{
		m_arrUserList = new CPParamArray<IXGMsgData_siteUserInfo>(IXGMsgData_siteUserInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_siteUserList src = (IXGMsgData_response_siteUserList) obj;

		m_arrUserList.Copy(src.m_arrUserList);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element element = (Element) node;

		// A failed array parse stops with false, and a successful one continues to the base class.
		// The address list classes instead return the array result directly.
		if(strName.equals("siteUserList")) {
			if(!AnalyzeChildToArray(element, "siteUserInfo", m_arrUserList))
				return false;
		}

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		// Base class tags come first; the list is appended only if they succeed.
		if(!super.OnMakeXML(strXml))
			return false;
		AddTagWithDataArray(strXml, "siteUserList", "siteUserInfo", m_arrUserList);

		return true;
	}
}
