/*
 * Holds a text shape: a string, the rectangle it occupies and nested font settings. Parsing fills
 * them from Text, Rect and FontInfo children. OnMakeXML appends Text and Rect and then lets the
 * font info write itself, and copy carries all three across.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;

public class IXGMsgElement_drawShapeText extends IXGMsgElement_drawShape
{

	public IXGMsgElement_drawShapeText()
	{
		this.m_strText = "";
		this.m_rectText = new CPRect();
		this.m_fontInfo = new IXGMsgElement_FontInfo();
	}

	@Override
	public boolean OnIsRectEmpty() 
	{
		// Either an empty string or an empty rectangle makes the whole shape count as empty.
		return CPString.IsEmpty(this.m_strText) || this.m_rectText.IsRectEmpty();
	}

	@Override
	public void OnMove(int nMoveX, int nMoveY) 
	{	
		this.m_rectText.Move(nMoveX, nMoveY);
	}

	@Override
	public void OnScale(double fScalingX, double fScalingY) 
	{
		this.m_rectText.Scale(fScalingX, fScalingY);
		// Font height follows only the horizontal factor: a height of 12 with fScalingX 1.5
		// becomes 18, whatever fScalingY is.
		this.m_fontInfo.m_lHeight = (float)(this.m_fontInfo.m_lHeight * fScalingX);
	}

	protected void OnCopy(CPParamObject pObject)
	{
		super.OnCopy(pObject);
		IXGMsgElement_drawShapeText element = (IXGMsgElement_drawShapeText)pObject;
		this.m_strText = element.m_strText;
		this.m_rectText.Copy(element.m_rectText);
		this.m_fontInfo.Copy(element.m_fontInfo);
	}

	@Override
	protected boolean OnAnalyzeChildNode(org.w3c.dom.Node pNode, int type, String name)
	{
		if (type  != org.w3c.dom.Node.ELEMENT_NODE)
			return true;
		Element element = (Element)pNode;
		
		if (name.equals("Text"))
			this.m_strText = GetChildText(element, "");
		if (name.equals("Rect"))
			this.m_rectText = GetChildRect(element);
		// FontInfo returns the nested element's own parse result and skips the base class.
		if (name.equals("FontInfo"))
			return this.m_fontInfo.Analyze(element);
		return super.OnAnalyzeChildNode(pNode, type, name);
	}

	protected boolean OnMakeXML(CPString pString)
	{
		if (super.OnMakeXML(pString) == false)
			return false;
		AddTagWithData(pString, "Text", this.m_strText);
		AddTagWithData(pString, "Rect", this.m_rectText);
		this.m_fontInfo.MakeXML(pString);
		return true;
	}
	public String m_strText;
	public CPRect m_rectText;
	public IXGMsgElement_FontInfo m_fontInfo;
}
