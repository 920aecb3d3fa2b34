/*
 * Carries the query for an organization address list: an index, a keyword, a position range and
 * six keyword flags. OnCopy copies all ten fields. OnAnalyzeChildNode sets one field for each
 * matching child element, then passes the element to the parent. OnMakeXML writes the parent's
 * tags first, then all ten of its own tags without conditions. The parse fallbacks equal the field
 * initializers for the numbers and flags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_getOrgAddressList extends IXGMsgData {
	/**
	 * These two strings have no initializer, so they are null until copied or parsed; every
	 * numeric and flag field below has a default.
	 */
	public String	m_strIndex;
	public String	m_strKeyword;
	/**
	 * This is the start of the range; a second block of 20 entries would be QueryPos 20 with
	 * QueryEndPos 39.
	 */
	public int		m_nQueryPos			= 0;
	public int		m_nQueryEndPos		= -1;				// 이 값은 쿼리 개수가 아니고 End Position이다. (예: 0~19이면 20개의 멤버가 쿼리됨)
	/**
	 * Defaults to true, while each of the five specific keyword flags defaults to false.
	 */
	public boolean	m_bKeywordAll		= true;
	public boolean	m_bKeywordAddressName		= false;
	public boolean	m_bKeywordDeptCode			= false;
	public boolean	m_bKeywordDeptName			= false;
	public boolean	m_bKeywordRoutingAddr		= false;
	public boolean	m_bKeywordCallNumber		= false;
	
	@Override
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_getOrgAddressList param = (IXGMsgData_getOrgAddressList)paramObject;
		
		this.m_strIndex = param.m_strIndex;
		this.m_strKeyword = param.m_strKeyword;
		this.m_nQueryPos = param.m_nQueryPos;
		this.m_nQueryEndPos = param.m_nQueryEndPos;
		this.m_bKeywordAll = param.m_bKeywordAll;
		this.m_bKeywordAddressName = param.m_bKeywordAddressName;
		this.m_bKeywordDeptCode = param.m_bKeywordDeptCode;
		this.m_bKeywordDeptName = param.m_bKeywordDeptName;
		this.m_bKeywordRoutingAddr = param.m_bKeywordRoutingAddr;
		this.m_bKeywordCallNumber = param.m_bKeywordCallNumber;
		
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
			// A missing value falls back to -1 here and to true for IsKeywordAll, the same as
			// those fields' initializers.
			m_nQueryEndPos = GetChildInt(element, -1);
		}

		if(tagName.equals("IsKeywordAll")) {
			m_bKeywordAll = GetChildBoolean(element, true);
		}

		if(tagName.equals("IsKeywordAddressName")) {
			m_bKeywordAddressName = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsKeywordDeptCode")) {
			m_bKeywordDeptCode = GetChildBoolean(element, false);
		}

		if(tagName.equals("IsKeywordDeptName")) {
			m_bKeywordDeptName = GetChildBoolean(element, false);
		}

		// These two tags use equals like the others, so they match by content whatever string
		// object tagName is.
		if(tagName.equals("IsKeywordRoutingAddr")) {
			m_bKeywordRoutingAddr = GetChildBoolean(element, false);
		}
		
		if(tagName.equals("IsKeywordCallNumber")) {
			m_bKeywordCallNumber = GetChildBoolean(element, false);
		}

		return super.OnAnalyzeChildNode(childNode, nodeType, tagName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// A failure in the parent returns false before any of this class's tags are written.
		if(!super.OnMakeXML(strXML)) {
			return false;
		}
		
		// Every tag is written whatever its value, including the -1 end position and the default
		// flags.
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "Keyword", m_strKeyword);
		AddTagWithData(strXML, "QueryPos", m_nQueryPos);
		AddTagWithData(strXML, "QueryEndPos", m_nQueryEndPos);
		AddTagWithData(strXML, "IsKeywordAll", m_bKeywordAll);
		AddTagWithData(strXML, "IsKeywordAddressName", m_bKeywordAddressName);
		AddTagWithData(strXML, "IsKeywordDeptCode", m_bKeywordDeptCode);
		AddTagWithData(strXML, "IsKeywordDeptName", m_bKeywordDeptName);
		AddTagWithData(strXML, "IsKeywordRoutingAddr", m_bKeywordRoutingAddr);
		AddTagWithData(strXML, "IsKeywordCallNumber", m_bKeywordCallNumber);
		
		return true;
	}

}
