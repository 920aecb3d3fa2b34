/*
 * Describes a change to a group room: its index and a list of per-user change entries. When the
 * room's own info was modified, it also carries the order, title and service mode.
 * OnAnalyzeChildNode hands UserChangedList and ServiceMode to nested parsers and returns their
 * result directly. OnMakeXML always writes the index and the user list, and writes the
 * modified-only fields only when the flag is set.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_groupChangedInfo extends IXGMsgData {
	public int		m_nGroupRoomIndex			= -1;
	/**
	 * Holds IXGMsgData_ConfUserInfo items, one per UserChangedInfo element inside UserChangedList.
	 * OnCopy copies into this array instead of replacing it.
	 */
	public CPParamArray<IXGMsgData_ConfUserInfo> m_arrUserChangedList = new CPParamArray<IXGMsgData_ConfUserInfo>(IXGMsgData_ConfUserInfo.class);
	
	public boolean	m_bGroupRoomInfoModified		= false;
	public int		m_nOrder					= -1;
	public String	m_strTitle					= "";
	public IXGMsgData_ServiceMode m_serviceMode = new IXGMsgData_ServiceMode();
	
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_groupChangedInfo param = (IXGMsgData_groupChangedInfo)paramObject;

		m_nGroupRoomIndex = param.m_nGroupRoomIndex;
		m_arrUserChangedList.Copy(param.m_arrUserChangedList);
		m_bGroupRoomInfoModified = param.m_bGroupRoomInfoModified;
		m_nOrder = param.m_nOrder;
		m_strTitle = param.m_strTitle;
		m_serviceMode.Copy(param.m_serviceMode);
		
		super.OnCopy(paramObject);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		if(nodeType != childNode.ELEMENT_NODE) {
			return true;
		}
		
		Element element = (Element)childNode;

		if(tagName.equals("GroupRoomIndex")) {
			m_nGroupRoomIndex = GetChildInt(element, m_nGroupRoomIndex);
		}

		if(tagName.equals("UserChangedList")) {
			// The array parser's result is returned directly, so this element is not passed on to
			// the parent handler.
			return AnalyzeChildToArray(element, "UserChangedInfo", m_arrUserChangedList);
		}
		
		if(tagName.equals("IsGroupRoomInfoModified")) {
			m_bGroupRoomInfoModified = GetChildBoolean(element, false);
		}

		if(tagName.equals("Order")) {
			// The current value is the fallback, so an Order tag without a value keeps the earlier
			// order, or -1 if none was ever set.
			m_nOrder = GetChildInt(element, m_nOrder);
		}
		if(tagName.equals("Title")) {
			m_strTitle = GetChildText(element, m_strTitle);
		}
		if(tagName.equals("ServiceMode")) {
			return m_serviceMode.Analyze(element);
		}
		
		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		if(!super.OnMakeXML(strXML)) {
			return false;
		}
		
		AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
		AddTagWithDataArray(strXML, "UserChangedList", "UserChangedInfo", m_arrUserChangedList);
		
		// Order, Title and ServiceMode depend on this flag: when it is false none of them is
		// written, so a fresh object parsed from this XML keeps order -1 and an empty title.
		if(m_bGroupRoomInfoModified) {
			AddTagWithData(strXML, "IsGroupRoomInfoModified", m_bGroupRoomInfoModified);

			AddTagWithData(strXML, "Order", m_nOrder);
			AddTagWithData(strXML, "Title", m_strTitle);
			m_serviceMode.MakeXML("ServiceMode", strXML);
		}
		
		return true;
	}

}
