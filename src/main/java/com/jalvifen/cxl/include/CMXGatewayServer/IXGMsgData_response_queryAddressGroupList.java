/*
 * Holds a list of address group entries, read from and written to an AddressGroupList element
 * whose children are AddressGroupInfo entries.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_queryAddressGroupList extends IXGMsgData
{
	public CPParamArray<IXGMsgData_AddressInfo> m_arrAddressGroupList;

	public IXGMsgData_response_queryAddressGroupList()
	{
		m_arrAddressGroupList = new CPParamArray<IXGMsgData_AddressInfo>(IXGMsgData_AddressInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_queryAddressGroupList src = (IXGMsgData_response_queryAddressGroupList) obj;

		// The entries are copied into this object's own list.
		m_arrAddressGroupList.Copy(src.m_arrAddressGroupList);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element element = (Element) node;

		// The array parse result is returned directly, so an AddressGroupList element never
		// reaches the base class handler, while other names do.
		if(strName.equals("AddressGroupList"))
			return AnalyzeChildToArray(element, "AddressGroupInfo", m_arrAddressGroupList);

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		if(!super.OnMakeXML(strXml))
			return false;

		// The list is appended after the base class tags, and only when the base class succeeds.
		// It uses the same wrapper and entry names the parser expects.
		AddTagWithDataArray(strXml, "AddressGroupList", "AddressGroupInfo", m_arrAddressGroupList);
		return true;
	}
}
