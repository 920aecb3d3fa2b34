/*
 * Describes a style entry: an ID string, a display-name flag, a video index and a nested
 * IXGMsgData_VideoLayoutFont. The simple fields map to child elements of the same name. The font's
 * copying, parsing and writing are handed to the font object's own methods, under a Font element.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoLayoutStyle extends IXGMsgData
	{
	public String	m_strID = "";

	/**
	 * Defaults to true, and true is also the parse fallback.
	 */
	public boolean	m_bDisplayName = true;

	public int		m_nVideoIndex = 0;

	public IXGMsgData_VideoLayoutFont	m_font = new IXGMsgData_VideoLayoutFont();

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoLayoutStyle	pSrc_ = (IXGMsgData_VideoLayoutStyle)pSrc;

		m_strID = pSrc_.m_strID;
		m_bDisplayName = pSrc_.m_bDisplayName;
		m_nVideoIndex = pSrc_.m_nVideoIndex;

		// The existing font object is filled through its Copy method; the reference itself is not
		// replaced.
		m_font.Copy(pSrc_.m_font);

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		if(strName.equals("ID"))
			m_strID = GetChildText(eChild, "");

		if(strName.equals("DisplayName"))
			m_bDisplayName = GetChildBoolean(eChild, true);

		if(strName.equals("VideoIndex"))
			m_nVideoIndex = GetChildInt(eChild, 0);

		// The nested font parses the Font element, and its result is returned directly, which
		// skips the base class handler for this node.
		if(strName.equals("Font"))
			return m_font.Analyze(eChild);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		AddTagWithData(strXML, "ID", m_strID);
		AddTagWithData(strXML, "DisplayName", m_bDisplayName);
		AddTagWithData(strXML, "VideoIndex", m_nVideoIndex);

		// The font writes its fields wrapped in a Font tag. Its return value is not used, so the
		// result of this method comes only from the base class call.
		m_font.MakeXML("Font", strXML);

		return super.OnMakeXML(strXML);
		}
	}
