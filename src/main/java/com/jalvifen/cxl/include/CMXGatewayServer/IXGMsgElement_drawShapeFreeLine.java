/*
 * A freehand line held as a list of points. Parsing reads the Points element into that list,
 * writing emits it after the common shape tags, and moves and scales are applied to each point in
 * turn.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPointArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawShapeFreeLine extends IXGMsgElement_drawShape
{
	public CPPointArray m_arrPoint;

	public IXGMsgElement_drawShapeFreeLine()
	{
		m_arrPoint = new CPPointArray();
	}

	public boolean OnIsRectEmpty()
	{
		// A list with 0 or 1 point counts as empty, while two or more points count as non-empty
		// even if they all coincide, since only the size is checked.
		return m_arrPoint.GetSize() <= 1;
	}

	public void OnMove(int dx, int dy)
	{
		// Every point gets the same offset, so the outline keeps its shape; an empty list is left
		// unchanged.
		for (int i = 0; i < m_arrPoint.GetSize(); i++)
		{
			CPPoint pt = m_arrPoint.GetAt(i);
			pt.Move(dx, dy);
		}
	}

	public void OnScale(double dx, double dy)
	{
		for (int i = 0; i < m_arrPoint.GetSize(); i++)
		{
			CPPoint pt = m_arrPoint.GetAt(i);
			pt.Scale(dx, dy);
		}
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		IXGMsgElement_drawShapeFreeLine src = (IXGMsgElement_drawShapeFreeLine)source;

		// The list is replaced by the one CPUtil.copy returns rather than filled in place, unlike
		// the point and color fields, which are copied into existing objects.
		m_arrPoint = CPUtil.copy(src.m_arrPoint);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Points"))
		{
			m_arrPoint = GetChildPointArray(elem);
		}

		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (!super.OnMakeXML(strXML))
		{
			return false;
		}

		AddTagWithData(strXML, "Points", m_arrPoint);

		return true;
	}
}
