/*
 * A shape defined by a start point and an end point. Both points are added to the common shape
 * fields when parsing, writing and copying. Moving or scaling applies the same change to both
 * points.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawShapeCheck extends IXGMsgElement_drawShape
{
	public CPPoint m_ptStart;
	public CPPoint m_ptEnd;

	public IXGMsgElement_drawShapeCheck()
	{
		m_ptStart = new CPPoint();
		m_ptEnd = new CPPoint();
	}

	public boolean OnIsRectEmpty()
	{
		// Empty only when start and end are equal, for example both at (5,5); any differing
		// coordinate makes the shape non-empty.
		return (m_ptStart.IsEqual(m_ptEnd));
	}

	public void OnMove(int dx, int dy)
	{
		m_ptStart.Move(dx, dy);
		m_ptEnd.Move(dx, dy);
	}

	public void OnScale(double dx, double dy)
	{
		m_ptStart.Scale(dx, dy);
		m_ptEnd.Scale(dx, dy);
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		IXGMsgElement_drawShapeCheck src = (IXGMsgElement_drawShapeCheck)source;

		// The points are copied into the existing point objects, whereas parsing replaces them
		// with the objects GetChildPoint returns.
		m_ptStart.Copy(src.m_ptStart);
		m_ptEnd.Copy(src.m_ptEnd);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Start"))
		{
			m_ptStart = GetChildPoint(elem);
		}

		if (strNodeName.equals("End"))
		{
			m_ptEnd = GetChildPoint(elem);
		}

		// Every element child, including Start and End, then reaches the base shape parser, which
		// reads type, index and the other common fields.
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (!super.OnMakeXML(strXML))
		{
			return false;
		}

		AddTagWithData(strXML, "Start", m_ptStart);
		AddTagWithData(strXML, "End", m_ptEnd);

		return true;
	}
}
