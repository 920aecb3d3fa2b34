/*
 * A shape described by a single rectangle. It adds a Rect element to the common shape XML and
 * passes emptiness checks, moves and scaling on to that CPRect.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawShapeEllipse extends IXGMsgElement_drawShape
{
	public CPRect m_rectRect;

	public IXGMsgElement_drawShapeEllipse()
	{
		m_rectRect = new CPRect();
	}

	public boolean OnIsRectEmpty()
	{
		return (m_rectRect.IsRectEmpty());
	}

	public void OnMove(int dx, int dy)
	{
		m_rectRect.Move(dx, dy);
	}

	public void OnScale(double dx, double dy)
	{
		m_rectRect.Scale(dx, dy);
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		IXGMsgElement_drawShapeEllipse src = (IXGMsgElement_drawShapeEllipse)source;
		// Copies into the existing rectangle, while parsing replaces the field with the object
		// GetChildRect returns.
		m_rectRect.Copy(src.m_rectRect);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Rect"))
		{
			m_rectRect = GetChildRect(elem);
		}

		// Every element child also reaches the base shape parser, so the common fields are read
		// from the same element.
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (!super.OnMakeXML(strXML))
		{
			return false;
		}

		AddTagWithData(strXML, "Rect", m_rectRect);

		return true;
	}
}
