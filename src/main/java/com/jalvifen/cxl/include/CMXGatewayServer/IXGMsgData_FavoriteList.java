/*
 * Groups six lists of related records in one message: favorite entries plus five kinds of
 * organization and address records. Each list is read from and written to its own wrapper tag
 * whose items are Info elements, so parsing and output use the same tag names. The constructor
 * creates all six arrays, so none is null after construction, and OnCopy fills them from the
 * source through each array's Copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_FavoriteList extends IXGMsgData
{
	// List 리스트
	public CPParamArray<IXGMsgData_FavoriteInfo>		m_arrList;

	// OrgUserList 리스트
	public CPParamArray<IXGMsgData_OrgUserInfo>		    m_arrOrgUserList;

	// OrgDeptList 리스트
	public CPParamArray<IXGMsgData_OrgDeptInfo>		    m_arrOrgDeptList;

	// OrgAddressList 리스트
	public CPParamArray<IXGMsgData_OrgAddressInfo>		m_arrOrgAddressList;

	// AddressList 리스트
	public CPParamArray<IXGMsgData_AddressInfo>		    m_arrAddressList;

	// AddressGroupList 리스트
	public CPParamArray<IXGMsgData_AddressGroupInfo>	m_arrAddressGroupList;

	public IXGMsgData_FavoriteList() {

		m_arrList					= new CPParamArray<>(IXGMsgData_FavoriteInfo.class);
		m_arrOrgUserList			= new CPParamArray<>(IXGMsgData_OrgUserInfo.class);
		m_arrOrgDeptList			= new CPParamArray<>(IXGMsgData_OrgDeptInfo.class);
		m_arrOrgAddressList			= new CPParamArray<>(IXGMsgData_OrgAddressInfo.class);
		m_arrAddressList			= new CPParamArray<>(IXGMsgData_AddressInfo.class);
		m_arrAddressGroupList		= new CPParamArray<>(IXGMsgData_AddressGroupInfo.class);
	}

	@Override
	protected void	OnCopy(CPParamObject src)
	{
		IXGMsgData_FavoriteList srcFavoriteList	= (IXGMsgData_FavoriteList)src;

		// Copies through CPParamArray.Copy instead of assigning references, so this message keeps
		// its own array objects rather than sharing the source's.
		this.m_arrList.Copy(srcFavoriteList.m_arrList);
		this.m_arrOrgUserList.Copy(srcFavoriteList.m_arrOrgUserList);
		this.m_arrOrgDeptList.Copy(srcFavoriteList.m_arrOrgDeptList);
		this.m_arrOrgAddressList.Copy(srcFavoriteList.m_arrOrgAddressList);
		this.m_arrAddressList.Copy(srcFavoriteList.m_arrAddressList);
		this.m_arrAddressGroupList.Copy(srcFavoriteList.m_arrAddressGroupList);
		super.OnCopy(src);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName)
	{
		if ( nChildType	!= Node.ELEMENT_NODE )
			return true;

		Element	Elem = (Element)Child;

		// A list tag is handed whole to AnalyzeChildToArray with Info as the item tag, and that
		// result is returned directly. Only tags that match none of the six lists reach the base
		// class.
		if ( strChildName.equals("List") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrList);
		}

		else if ( strChildName.equals("OrgUserList") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrOrgUserList);
		}

		else if ( strChildName.equals("OrgAddressList") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrOrgAddressList);
		}

		else if ( strChildName.equals("OrgDeptList") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrOrgDeptList);
		}

		else if ( strChildName.equals("AddressList") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrAddressList);
		}

		else if ( strChildName.equals("AddressGroupList") ) {
			return AnalyzeChildToArray(Elem, "Info", m_arrAddressGroupList);
		}

		return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class tags go first. The six wrappers follow in the same order the parser checks
		// them, which differs from the field order because OrgAddressList comes before
		// OrgDeptList.
		if ( !super.OnMakeXML(strXML) )
			return false;

		AddTagWithDataArray(strXML, "List", "Info", m_arrList);
		AddTagWithDataArray(strXML, "OrgUserList", "Info", m_arrOrgUserList);
		AddTagWithDataArray(strXML, "OrgAddressList", "Info", m_arrOrgAddressList);
		AddTagWithDataArray(strXML, "OrgDeptList", "Info", m_arrOrgDeptList);
		AddTagWithDataArray(strXML, "AddressList", "Info", m_arrAddressList);
		AddTagWithDataArray(strXML, "AddressGroupList", "Info", m_arrAddressGroupList);

		return true;
	}
};
