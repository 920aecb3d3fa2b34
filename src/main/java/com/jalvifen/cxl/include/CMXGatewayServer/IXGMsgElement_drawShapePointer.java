/*
 * Holds a shape drawn from one point and a pointer event code, and fits it into the base shape's
 * hooks. Parsing sets the code from a PointerEvent child and the point from a Pointer child.
 * OnMakeXML writes both after the base tags, and move, scale and copy act on that single point. A
 * new element has code 0, so it counts as empty until parsing or copying sets a nonzero code.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;

public class IXGMsgElement_drawShapePointer extends IXGMsgElement_drawShape
{

	public IXGMsgElement_drawShapePointer()
	{
		this.m_nPointerEvent = 0;
		this.m_ptPointer = new CPPoint();
	}

	@Override
	public boolean OnIsRectEmpty() 
	{
		// Only the event code decides emptiness; where the point lies plays no part.
		return (this.m_nPointerEvent == 0);
	}

	@Override
	public void OnMove(int nMoveX, int nMoveY) 
	{
		this.m_ptPointer.Move(nMoveX, nMoveY);
	}

	@Override
	public void OnScale(double fScalingX, double fScalingY) 
	{
		this.m_ptPointer.Scale(fScalingX, fScalingY);
	}

	protected void OnCopy(CPParamObject pObject)
	{
		super.OnCopy(pObject);
		IXGMsgElement_drawShapePointer element = (IXGMsgElement_drawShapePointer)pObject;
		this.m_nPointerEvent = element.m_nPointerEvent;
		this.m_ptPointer.Copy(element.m_ptPointer);
	}

	@Override
	protected boolean OnAnalyzeChildNode(org.w3c.dom.Node pNode, int type, String name)
	{
		if (type  != org.w3c.dom.Node.ELEMENT_NODE)
			return true;
		Element element = (Element)pNode;
		
		if (name.equals("PointerEvent"))
		{
			String strText = GetChildText(element, "");
			// A PointerEvent child with no text returns false at once and never reaches the base
			// class.
			if (strText == null)
				return false;
			this.m_nPointerEvent = CMXG_DRAW_POINTER_EVENT.ToType(strText);
			return true;
		}
		if (name.equals("Pointer"))
			this.m_ptPointer = GetChildPoint(element);
		return super.OnAnalyzeChildNode(pNode, type, name);
	}

	protected boolean OnMakeXML(CPString pString)
	{
		if (super.OnMakeXML(pString) == false)
			return false;
		AddTagWithData(pString, "PointerEvent", CMXG_DRAW_POINTER_EVENT.ToStringType(this.m_nPointerEvent));
		AddTagWithData(pString, "Pointer", this.m_ptPointer);
		return true;
	}
	public int m_nPointerEvent;
	public CPPoint m_ptPointer;
}
