/*
 * Holds a list of address entries, parsed from and written as an AddressList element containing
 * AddressInfo children.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_queryAddressList extends IXGMsgData
{
	public CPParamArray<IXGMsgData_AddressInfo> m_arrAddressList;

	public IXGMsgData_response_queryAddressList()
	{
		m_arrAddressList = new CPParamArray<IXGMsgData_AddressInfo>(IXGMsgData_AddressInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_queryAddressList src = (IXGMsgData_response_queryAddressList) obj;

		// The entries are copied into this object's own list.
		m_arrAddressList.Copy(src.m_arrAddressList);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element element = (Element) node;

		// The array parse result is returned as is, so this element skips the base class handler;
		// any other element name goes on to it.
		if(strName.equals("AddressList"))
			return AnalyzeChildToArray(element, "AddressInfo", m_arrAddressList);

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		if(!super.OnMakeXML(strXml))
			return false;

		// Written only after the base class tags succeed, using the same wrapper and entry names
		// the parser reads, so the output is in the form this class parses.
		AddTagWithDataArray(strXml, "AddressList", "AddressInfo", m_arrAddressList);
		return true;
	}
}
