/*
 * Holds an X shape stored as the rectangle it spans. Rect is read during parsing and written after
 * the base tags, and move, scale, copy and the empty test all act on that rectangle.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;

public class IXGMsgElement_drawShapeX extends IXGMsgElement_drawShape
{

	public IXGMsgElement_drawShapeX()
	{
		this.m_rectRect = new CPRect();
	}

	@Override
	public boolean OnIsRectEmpty() 
	{
		return this.m_rectRect.IsRectEmpty();
	}

	@Override
	public void OnMove(int nMoveX, int nMoveY) 
	{
		this.m_rectRect.Move(nMoveX, nMoveY);
	}

	@Override
	public void OnScale(double fScalingX, double fScalingY) 
	{
		this.m_rectRect.Scale(fScalingX, fScalingY);
	}

	protected void OnCopy(CPParamObject pObject)
	{
		super.OnCopy(pObject);
		IXGMsgElement_drawShapeX element = (IXGMsgElement_drawShapeX)pObject;
		this.m_rectRect.Copy(element.m_rectRect);
	}

	@Override
	protected boolean OnAnalyzeChildNode(org.w3c.dom.Node pNode, int type, String name)
	{
		if (type  != org.w3c.dom.Node.ELEMENT_NODE)
			return true;
		Element element = (Element)pNode;
		if (name.equals("Rect"))
		{
			// The parsed rectangle replaces the current object rather than being copied into it.
			this.m_rectRect = GetChildRect(element);
		}
		return super.OnAnalyzeChildNode(pNode, type, name);
	}

	protected boolean OnMakeXML(CPString pString)
	{
		if (super.OnMakeXML(pString) == false)
			return false;
		AddTagWithData(pString, "Rect", this.m_rectRect);
		return true;
	}
	public CPRect m_rectRect;
}
