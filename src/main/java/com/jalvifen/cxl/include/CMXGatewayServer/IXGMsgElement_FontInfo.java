/*
 * Holds the settings of one font as a message element and moves them between XML and fields.
 * OnAnalyzeChildNode is called once per child node and fills the field whose tag it recognises.
 * OnMakeXML writes all fourteen fields back as child tags in a fixed order. OnCopy takes every
 * field from another FontInfo element. Numeric settings are read as ints, eight of them are
 * narrowed to bytes, and the font name is read as text.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_FontInfo extends IXGMsgElement
{
	/**
	 * Declared as a float but read with GetChildInt, so a value parsed from XML is always a whole
	 * number. OnAnalyzeChildNode keeps it non-negative.
	 */
	public float m_lHeight;
	public int m_lWidth;
	public int     m_lEscapement;
	public int     m_lOrientation;
	public int     m_lWeight;
	/**
	 * This field and the seven byte fields after it get the int read from XML cast to byte, which
	 * keeps only the low 8 bits. For example, 255 is stored as -1 and 256 as 0.
	 */
	public byte    m_lItalic;
	public byte    m_lUnderline;
	public byte    m_lStrikeOut;
	public byte    m_lCharSet;
	public byte    m_lOutPrecision;
	public byte    m_lClipPrecision;
	public byte    m_lQuality;
	public byte    m_lPitchAndFamily;
	public String m_strFontName;
	
	/**
	 * Every field starts at zero or the empty string, so a field whose child element is absent
	 * from the XML keeps that value after parsing.
	 */
	IXGMsgElement_FontInfo()
	{
		m_lHeight			= 0;
		m_lWidth			= 0;
		m_lEscapement		= 0;
		m_lOrientation		= 0;
		m_lWeight			= 0;
		m_lItalic			= 0;
		m_lUnderline		= 0;
		m_lStrikeOut		= 0;
		m_lCharSet			= 0;
		m_lOutPrecision		= 0;
		m_lClipPrecision	= 0;
		m_lQuality			= 0;
		m_lPitchAndFamily	= 0;
		m_strFontName		= "";

		SetTagName("FontInfo");
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		// The cast throws ClassCastException if source is not an IXGMsgElement_FontInfo.
		IXGMsgElement_FontInfo src = (IXGMsgElement_FontInfo)source;

		m_lHeight			= src.m_lHeight;
		m_lWidth			= src.m_lWidth;
		m_lEscapement		= src.m_lEscapement;
		m_lOrientation		= src.m_lOrientation;
		m_lWeight			= src.m_lWeight;
		m_lItalic			= src.m_lItalic;
		m_lUnderline		= src.m_lUnderline;
		m_lStrikeOut		= src.m_lStrikeOut;
		m_lCharSet			= src.m_lCharSet;
		m_lOutPrecision		= src.m_lOutPrecision;
		m_lClipPrecision	= src.m_lClipPrecision;
		m_lQuality			= src.m_lQuality;
		m_lPitchAndFamily	= src.m_lPitchAndFamily;
		m_strFontName		= src.m_strFontName;
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		// Text, comment and other non-element children are skipped and reported as handled, so
		// they do not end the parse.
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Height"))
		{
			m_lHeight = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Width"))
		{
			m_lWidth = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Escapement"))
		{
			m_lEscapement = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Orientation"))
		{
			m_lOrientation = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Weight"))
		{
			m_lWeight = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Italic"))
		{
			m_lItalic = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Underline"))
		{
			m_lUnderline = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("StrikeOut"))
		{
			m_lStrikeOut = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("CharSet"))
		{
			m_lCharSet = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("OutPrecision"))
		{
			m_lOutPrecision = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("ClipPrecision"))
		{
			m_lClipPrecision = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Quality"))
		{
			m_lQuality = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("PitchAndFamily"))
		{
			m_lPitchAndFamily = (byte)GetChildInt(elem, 0);
		}

		if (strNodeName.equals("FontName"))
		{
			m_strFontName = GetChildText(elem, "");
		}

		// Checked after every element child, so a Height of -12 becomes 12 in the same call that
		// reads it. Only the magnitude of the height is ever kept.
		if (m_lHeight < 0)
		{
			m_lHeight = m_lHeight * -1.0f;
		}

		// Every element child, whether or not a tag above matched it, is also handed to the base
		// class.
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Each tag name written here is one that OnAnalyzeChildNode reads, so a field written out
		// is picked up again when the XML is parsed.
		AddTagWithData(strXML, "Height",		m_lHeight);
		AddTagWithData(strXML, "Width",			m_lWidth);
		AddTagWithData(strXML, "Escapement",	m_lEscapement);
		AddTagWithData(strXML, "Orientation",	m_lOrientation);
		AddTagWithData(strXML, "Weight",		m_lWeight);
		AddTagWithData(strXML, "Italic",		m_lItalic);
		AddTagWithData(strXML, "Underline",		m_lUnderline);
		AddTagWithData(strXML, "StrikeOut",		m_lStrikeOut);
		AddTagWithData(strXML, "CharSet",		m_lCharSet);
		AddTagWithData(strXML, "OutPrecision",	m_lOutPrecision);
		AddTagWithData(strXML, "ClipPrecision", m_lClipPrecision);
		AddTagWithData(strXML, "Quality",		m_lQuality);
		AddTagWithData(strXML, "PitchAndFamily", m_lPitchAndFamily);
		AddTagWithData(strXML, "FontName",		m_strFontName);

		return true;
	}
}
