/*
 * Holds an underline given by a start point and an end point. Start and End children set the
 * points during parsing, and OnMakeXML emits them in that order once the base tags are written.
 * Move, scale and copy change both points together.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;

public class IXGMsgElement_drawShapeUnderline extends IXGMsgElement_drawShape
{

	public IXGMsgElement_drawShapeUnderline()
	{
		this.m_ptStart = new CPPoint();
		this.m_ptEnd = new CPPoint();
	}

	@Override
	public boolean OnIsRectEmpty() 
	{
		// A line whose ends coincide has no length and is treated as empty.
		return this.m_ptStart.IsEqual(this.m_ptEnd);
	}

	@Override
	public void OnMove(int nMoveX, int nMoveY) 
	{
		this.m_ptStart.Move(nMoveX, nMoveY);
		this.m_ptEnd.Move(nMoveX, nMoveY);
	}

	@Override
	public void OnScale(double fScalingX, double fScalingY) 
	{
		this.m_ptStart.Scale(fScalingX, fScalingY);
		this.m_ptEnd.Scale(fScalingX, fScalingY);
	}

	protected void OnCopy(CPParamObject pObject)
	{
		super.OnCopy(pObject);
		IXGMsgElement_drawShapeUnderline element = (IXGMsgElement_drawShapeUnderline)pObject;
		this.m_ptStart.Copy(element.m_ptStart);
		this.m_ptEnd.Copy(element.m_ptEnd);
	}

	@Override
	protected boolean OnAnalyzeChildNode(org.w3c.dom.Node pNode, int type, String name)
	{
		if (type  != org.w3c.dom.Node.ELEMENT_NODE)
			return true;
		Element element = (Element)pNode;
		
		// Both checks run for every element name, but a name can match at most one of them.
		if (name.equals("Start"))
			this.m_ptStart = GetChildPoint(element);
		if (name.equals("End"))
			this.m_ptEnd = GetChildPoint(element);
		return super.OnAnalyzeChildNode(pNode, type, name);
	}

	protected boolean OnMakeXML(CPString pString)
	{
		if (super.OnMakeXML(pString) == false)
			return false;
		AddTagWithData(pString, "Start", this.m_ptStart);
		AddTagWithData(pString, "End", this.m_ptEnd);
		return true;
	}
	public CPPoint m_ptStart;
	public CPPoint m_ptEnd;
}
