/*
 * Carries the query for an organization user list: an index, a keyword, a position range, four
 * keyword flags and a presence broadcast limit flag. OnCopy copies every field, and
 * OnAnalyzeChildNode sets one field per matching child element before passing it to the parent
 * handler. OnMakeXML writes a tag only when its value differs from the field's initializer, then
 * appends the parent's tags. A freshly built request therefore carries only the parent's output.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getOrgUserList extends IXGMsgData {
	/**
	 * The strings start empty rather than null, and the isEmpty checks in OnMakeXML depend on
	 * that.
	 */
	public String	m_strIndex			= "";
	public String	m_strKeyword		= "";
	public int		m_nQueryPos			= 0;
	public int		m_nQueryEndPos		= -1;		// 이 값은 쿼리 개수가 아니고 End Position이다. (예: 0~19이면 20개의 멤버가 쿼리됨)
	public boolean	m_bKeywordAll		= true;
	public boolean	m_bKeywordUserID	= false;
	public boolean	m_bKeywordUserName	= false;
	public boolean	m_bKeywordDeptName	= false;
	public boolean	m_bLimitPresenceStateBroadcasted	= false;
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getOrgUserList param = (IXGMsgData_getOrgUserList)paramObject;
		
		this.m_strIndex = param.m_strIndex;
		this.m_strKeyword = param.m_strKeyword;
		this.m_nQueryPos = param.m_nQueryPos;
		this.m_nQueryEndPos = param.m_nQueryEndPos;
		this.m_bKeywordAll = param.m_bKeywordAll;
		this.m_bKeywordUserID = param.m_bKeywordUserID;
		this.m_bKeywordUserName = param.m_bKeywordUserName;
		this.m_bKeywordDeptName = param.m_bKeywordDeptName;
		this.m_bLimitPresenceStateBroadcasted = param.m_bLimitPresenceStateBroadcasted;
		
		super.OnCopy(paramObject);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node childNode, int nodeType, String tagName) {
		if(nodeType != childNode.ELEMENT_NODE) {
			return true;
		}
		
		Element element = (Element)childNode;

		if(tagName.equals("Index")) {
			m_strIndex = GetChildText(element, "");
		}

		if(tagName.equals("Keyword")) {
			m_strKeyword = GetChildText(element, "");
		}

		if(tagName.equals("QueryPos")) {
			m_nQueryPos = GetChildInt(element, 0);
		}

		if(tagName.equals("QueryEndPos")) {
			m_nQueryEndPos = GetChildInt(element, 0);
		}

		if(tagName.equals("IsKeywordAll")) {
			m_bKeywordAll = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsKeywordUserID")) {
			m_bKeywordUserID = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsKeywordUserName")) {
			m_bKeywordUserName = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsKeywordDeptName")) {
			m_bKeywordDeptName = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsLimitPresenceStateBroadcasted")) {
			m_bLimitPresenceStateBroadcasted = GetChildBoolean(element, false);
		}

		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// Each tag is omitted at its default, so whoever reads this XML must assume the same
		// defaults for absent tags. For example, QueryPos 0 with QueryEndPos 19 writes only
		// QueryEndPos with 19.
		if(!m_strIndex.isEmpty()) {
			AddTagWithData(strXML, "Index", m_strIndex);
		}
		
		if(!m_strKeyword.isEmpty()) {
			AddTagWithData(strXML, "Keyword", m_strKeyword);
		}

		if(m_nQueryPos != 0) {
			AddTagWithData(strXML, "QueryPos", m_nQueryPos);
		}

		if(m_nQueryEndPos != -1) {
			AddTagWithData(strXML, "QueryEndPos", m_nQueryEndPos);
		}

		// IsKeywordAll defaults to true, so it is written only when false, the reverse of the
		// flags below, which are written only when true.
		if(!m_bKeywordAll) {
			AddTagWithData(strXML, "IsKeywordAll", m_bKeywordAll);
		}

		if(m_bKeywordUserID) {
			AddTagWithData(strXML, "IsKeywordUserID", m_bKeywordUserID);
		}

		if(m_bKeywordUserName) {
			AddTagWithData(strXML, "IsKeywordUserName", m_bKeywordUserName);
		}

		if(m_bKeywordDeptName) {
			AddTagWithData(strXML, "IsKeywordDeptName", m_bKeywordDeptName);
		}

		if(m_bLimitPresenceStateBroadcasted) {
			AddTagWithData(strXML, "IsLimitPresenceStateBroadcasted", m_bLimitPresenceStateBroadcasted);
		}

		// Here the parent's tags come after this class's own, and the parent's result becomes the
		// return value.
		return super.OnMakeXML(strXML);
	}

}
