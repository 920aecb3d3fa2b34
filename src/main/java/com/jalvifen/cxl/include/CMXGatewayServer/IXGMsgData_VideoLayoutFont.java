/*
 * Describes a text font: face name, size, four style flags, a text colour, and a shadow colour
 * with its distance. Each field maps to one child element of the same name. Parsing and writing
 * both go through the fields in the same order and then pass on to the base class.
 * IXGMsgData_VideoLayoutStyle embeds one of these under its Font element.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoLayoutFont extends IXGMsgData
	{
	public String	m_strName = "";

	/**
	 * 0 is both the initial size and the parse fallback.
	 */
	public int		m_nSize = 0;

	public boolean	m_bBold = false;
	public boolean	m_bItalic = false;
	public boolean	m_bUnderline = false;
	public boolean	m_bStrikeOut = false;

	public CPColor	m_color = new CPColor();
	public CPColor	m_shadowColor = new CPColor();
	public int		m_nShadowDistance = 0;

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoLayoutFont	pSrc_ = (IXGMsgData_VideoLayoutFont)pSrc;

		m_strName = pSrc_.m_strName;
		m_nSize = pSrc_.m_nSize;
		m_bBold = pSrc_.m_bBold;
		m_bItalic = pSrc_.m_bItalic;
		m_bUnderline = pSrc_.m_bUnderline;
		m_bStrikeOut = pSrc_.m_bStrikeOut;
		// The two colours are assigned by reference. After a copy, this object and the source hold
		// the same CPColor instances, so a change made in place to one is seen by both.
		m_color = pSrc_.m_color;
		m_shadowColor = pSrc_.m_shadowColor;
		m_nShadowDistance = pSrc_.m_nShadowDistance;

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		// The checks are separate ifs rather than an else chain. The names differ, so at most one
		// check matches, and every element node still falls through to the base class handler.
		if(strName.equals("Name"))
			m_strName = GetChildText(eChild, "");

		if(strName.equals("Size"))
			m_nSize = GetChildInt(eChild, 0);

		if(strName.equals("Bold"))
			m_bBold = GetChildBoolean(eChild, false);
		if(strName.equals("Italic"))
			m_bItalic = GetChildBoolean(eChild, false);
		if(strName.equals("Underline"))
			m_bUnderline = GetChildBoolean(eChild, false);
		if(strName.equals("StrikeOut"))
			m_bStrikeOut = GetChildBoolean(eChild, false);

		// The field is replaced by whatever GetChildColor returns; the earlier CPColor is not
		// updated.
		if(strName.equals("Color"))
			m_color = GetChildColor(eChild);
		if(strName.equals("ShadowColor"))
			m_shadowColor = GetChildColor(eChild);
		if(strName.equals("ShadowDistance"))
			m_nShadowDistance = GetChildInt(eChild, 0);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		AddTagWithData(strXML, "Name", m_strName);
		AddTagWithData(strXML, "Size", m_nSize);

		AddTagWithData(strXML, "Bold", m_bBold);
		AddTagWithData(strXML, "Italic", m_bItalic);
		AddTagWithData(strXML, "Underline", m_bUnderline);
		AddTagWithData(strXML, "StrikeOut", m_bStrikeOut);

		AddTagWithData(strXML, "Color", m_color);
		AddTagWithData(strXML, "ShadowColor", m_shadowColor);
		AddTagWithData(strXML, "ShadowDistance", m_nShadowDistance);

		return super.OnMakeXML(strXML);
		}
	}
