/*
 * Holds one page label and the list of shapes on that page. It parses both from XML, writes them
 * back, and offers lookups and removals over the list. Shapes can be found or removed by their
 * index string, and pointer shapes can be removed per user or all at once. The pointer removals
 * decide membership through each shape's IsPointer.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawPage extends IXGMsgElement
{
	public String m_strPage;
	public CPParamArray<IXGMsgElement_drawShape> m_arrShape;

	public IXGMsgElement_drawPage()
	{
		m_strPage = "";
		m_arrShape = new CPParamArray<IXGMsgElement_drawShape>(IXGMsgElement_drawShape.class);
	}

	/**
	 * Linear scan that returns the first shape whose index string equals strIndex, or null when
	 * none does or the list is empty.
	 */
	public IXGMsgElement_drawShape FindDrawShape(String strIndex)
	{
		for (int i = 0; i < m_arrShape.GetSize(); i++)
		{
			IXGMsgElement_drawShape pShape = m_arrShape.GetAt(i);

			if (pShape.m_strIndex.equals(strIndex))
			{
				return pShape;
			}
		}

		return null;
	}

	/**
	 * Removes only the first match; later shapes with the same index stay in the list.
	 */
	public void DeleteDrawShape(String strIndex)
	{
		for (int i = 0; i < m_arrShape.GetSize(); i++)
		{
			IXGMsgElement_drawShape pShape = m_arrShape.GetAt(i);

			if (pShape.m_strIndex.equals(strIndex))
			{
				m_arrShape.RemoveAt(i);
				break;
			}
		}
	}

	/**
	 * Removes every pointer shape with the given user index; that user's non-pointer shapes are
	 * kept.
	 */
	public void DeletePointer(int nUserIndex)
	{
		// Walks backwards so that RemoveAt never shifts an unvisited shape into the slot just
		// checked. Going forward would skip the shape that follows each removal.
		for (int i = m_arrShape.GetSize() - 1; i >= 0; i--)
		{
			IXGMsgElement_drawShape pShape = m_arrShape.GetAt(i);

			if (pShape.m_nUserIndex == nUserIndex)
			{
				if (pShape.IsPointer())
				{
					m_arrShape.RemoveAt(i);
				}
			}
		}
	}

	public void DeletePointerAll()
	{
		for (int i = m_arrShape.GetSize() - 1; i >= 0; i--)
		{
			IXGMsgElement_drawShape pShape = m_arrShape.GetAt(i);

			if (pShape.IsPointer())
			{
				m_arrShape.RemoveAt(i);
			}
		}
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		IXGMsgElement_drawPage src = (IXGMsgElement_drawPage)source;

		m_strPage = src.m_strPage;
		m_arrShape.Copy(src.m_arrShape);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Page"))
		{
			m_strPage = GetChildText(elem, "");
		}

		if (strNodeName.equals("ShapeList"))
		{
			// The whole ShapeList element goes to AnalyzeChildToArray, which reads its Shape
			// children into m_arrShape. Its result is returned directly, and the node is not
			// passed to the base class.
			return AnalyzeChildToArray(elem, "Shape", m_arrShape);
		}

		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// Base-class output is written first, and a failure there stops before the page tags are
		// added.
		if (!super.OnMakeXML(strXML))
		{
			return false;
		}

		AddTagWithData(strXML, "Page", m_strPage);
		AddTagWithDataArray(strXML, "ShapeList", "Shape", m_arrShape);
		return true;
	}

}
