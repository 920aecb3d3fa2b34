/*
 * A straight line given by a start point and an end point. The points are read from the Start and
 * End children and written after the common shape tags. Moving or scaling applies the same change
 * to both ends.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawShapeLine extends IXGMsgElement_drawShape
{
	public CPPoint m_ptStart;
	public CPPoint m_ptEnd;

	public IXGMsgElement_drawShapeLine()
	{
		m_ptStart = new CPPoint();
		m_ptEnd = new CPPoint();
	}

	public boolean OnIsRectEmpty()
	{
		// A line whose ends coincide, such as (10,10) to (10,10), is treated as empty; any
		// difference in x or y makes it non-empty.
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

		IXGMsgElement_drawShapeLine src = (IXGMsgElement_drawShapeLine)source;

		// The points are copied into the existing point objects, while parsing replaces them with
		// new objects from GetChildPoint.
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

		// Every element child reaches the base shape parser after the Start and End checks, so the
		// common fields are read as well.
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
