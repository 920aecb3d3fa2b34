/*
 * Base for drawable shapes. It holds the attributes every shape shares (type code, index, user
 * index, fluorescent flag, line width and color) and serialises them to and from XML. NewShape
 * maps each type code to its concrete subclass. Subclasses add their own geometry and override
 * OnIsRectEmpty, OnMove and OnScale, which the public IsRectEmpty, Move and Scale wrappers call.
 * OnNew and OnNewNext also go through NewShape, so a blank copy or an object created from a
 * message gets the subclass that matches its type code.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgElement_drawShape extends IXGMsgElement
{
	public int m_nType;
	public String m_strIndex;
	public int m_nUserIndex;
	public boolean m_bFluorescent;
	public int m_nLineWidth;
	public CPColor m_color;

	/**
	 * Each listed type code yields a new instance of its subclass with m_nType set to that code.
	 * Any other code calls CPAPI.STOP with the code in the message and returns null, so a caller
	 * can receive null.
	 */
	public static IXGMsgElement_drawShape NewShape(int nType)
	{
		IXGMsgElement_drawShape pShape = null;

		switch (nType)
		{
		case CMXG_DRAW_SHAPE_TYPE.UNDERLINE:
			pShape = new IXGMsgElement_drawShapeUnderline();
			break;
		case CMXG_DRAW_SHAPE_TYPE.LINE:
			pShape = new IXGMsgElement_drawShapeLine();
			break;

		case CMXG_DRAW_SHAPE_TYPE.FREELINE:
			pShape = new IXGMsgElement_drawShapeFreeLine();
			break;

		case CMXG_DRAW_SHAPE_TYPE.RECTANGLE:
			pShape = new IXGMsgElement_drawShapeRectangle();
			break;

		case CMXG_DRAW_SHAPE_TYPE.ROUNDRECT:
			pShape = new IXGMsgElement_drawShapeRoundRect();
			break;

		case CMXG_DRAW_SHAPE_TYPE.ELLIPSE:
			pShape = new IXGMsgElement_drawShapeEllipse();
			break;

		case CMXG_DRAW_SHAPE_TYPE.X:
			pShape = new IXGMsgElement_drawShapeX();
			break;

		case CMXG_DRAW_SHAPE_TYPE.TEXT:
			pShape = new IXGMsgElement_drawShapeText();
			break;

		case CMXG_DRAW_SHAPE_TYPE.CHECK:
			pShape = new IXGMsgElement_drawShapeCheck();
			break;

		case CMXG_DRAW_SHAPE_TYPE.STAMP_ARROW:
			pShape = new IXGMsgElement_drawShapeStampArrow();
			break;

		case CMXG_DRAW_SHAPE_TYPE.STAMP_CHECK:
			pShape = new IXGMsgElement_drawShapeStampCheck();
			break;

		case CMXG_DRAW_SHAPE_TYPE.POINTER:
			pShape = new IXGMsgElement_drawShapePointer();
			break;

		case CMXG_DRAW_SHAPE_TYPE.POINTER_ARROW:
			pShape = new IXGMsgElement_drawShapePointerArrow();
			break;
		}

		if (pShape != null)
		{
			// The base constructor sets the type to UNKNOWN, so the code is stamped here after
			// construction.
			pShape.m_nType = nType;
			return pShape;
		}

		CPAPI.STOP(1,
				"IXGMsgElement_drawShape.NewShape(nType=%d)", nType);

		return null;
	}

	public IXGMsgElement_drawShape()
	{
		m_nType = CMXG_DRAW_SHAPE_TYPE.UNKNOWN;
		m_strIndex = "";
		// -1 is the starting user index and also the default passed to GetChildInt when UserIndex
		// is parsed.
		m_nUserIndex = -1;
		m_bFluorescent = false;
		m_nLineWidth = 0;
		m_color = new CPColor();
	}

	public boolean IsPointer()
	{
		return IsPointer(m_nType);
	}

	public boolean IsFreeLine()
	{
		return IsFreeLine(m_nType);
	}

	public boolean IsRectEmpty()
	{
		return OnIsRectEmpty();
	}

	public void Move(int x, int y)
	{
		OnMove(x, y);
	}

	public void Scale(double x, double y)
	{
		OnScale(x, y);
	}

	public int GetShapeType()
	{
		return m_nType;
	}

	protected CPParamObject OnNew()
	{
		// Creates a blank object whose subclass is chosen by m_nType, through NewShape.
		return NewShape(m_nType);
	}

	protected CPParamObject OnNewNext(CPMessage pMsg)
	{
		// The next value in the message is read as the type code, with -1 passed as its default.
		int nType = pMsg.GetNextValue(-1);
		return NewShape(nType);
	}

	protected void OnCopy(CPParamObject source)
	{
		super.OnCopy(source);

		IXGMsgElement_drawShape src = (IXGMsgElement_drawShape)source;

		m_nType = src.m_nType;
		m_strIndex = src.m_strIndex;
		m_nUserIndex = src.m_nUserIndex;
		m_bFluorescent = src.m_bFluorescent;
		m_nLineWidth = src.m_nLineWidth;
		// The color is copied into the existing CPColor, whereas parsing replaces the field with
		// the object GetChildColor returns.
		m_color.Copy(src.m_color);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE)
		{
			return true;
		}

		Element elem = (Element)node;

		if (strNodeName.equals("Type"))
		{
			String strType = GetChildText(elem, "");
			if (strType == null)
			{
				return false;
			}

			// The Type child is handled completely here and returns early, so unlike the other
			// children it never reaches the base class.
			m_nType = CMXG_DRAW_SHAPE_TYPE.ToType(strType);
			return true;
		}

		if (strNodeName.equals("Index"))
		{
			m_strIndex = GetChildText(elem, "");
		}

		if (strNodeName.equals("UserIndex"))
		{
			m_nUserIndex = GetChildInt(elem, -1);
		}

		if (strNodeName.equals("IsFluorescent"))
		{
			m_bFluorescent = GetChildBoolean(elem, false);
		}

		if (strNodeName.equals("LineWidth"))
		{
			m_nLineWidth = GetChildInt(elem, 0);
		}

		if (strNodeName.equals("Color"))
		{
			m_color = GetChildColor(elem);
		}

		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (!super.OnMakeXML(strXML))
		{
			return false;
		}

		// The type goes out as the string from ToStringType rather than the numeric code, and
		// parsing turns it back with ToType.
		AddTagWithData(strXML, "Type", CMXG_DRAW_SHAPE_TYPE.ToStringType(m_nType));
		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "UserIndex", m_nUserIndex);
		AddTagWithData(strXML, "IsFluorescent", m_bFluorescent);
		AddTagWithData(strXML, "LineWidth", m_nLineWidth);
		AddTagWithData(strXML, "Color", m_color);

		return true;
	}

	public static final boolean IsFreeLine(int nType)
	{
		return (nType == CMXG_DRAW_SHAPE_TYPE.FREELINE);
	}

	/**
	 * True for both POINTER and POINTER_ARROW; DeletePointer and DeletePointerAll in drawPage rely
	 * on this to pick the shapes they remove.
	 */
	public static final boolean IsPointer(int nType)
	{
		if (nType == CMXG_DRAW_SHAPE_TYPE.POINTER)
		{
			return true;
		}

		if (nType == CMXG_DRAW_SHAPE_TYPE.POINTER_ARROW)
		{
			return true;
		}

		return false;
	}

	/**
	 * Default for a shape with no geometry of its own: it reports empty, and OnMove and OnScale
	 * below do nothing. Shapes with coordinates override these three.
	 */
	public boolean OnIsRectEmpty()
	{
		return true;
	}

	public void OnMove(int dx, int dy)
	{

	}

	public void OnScale(double dx, double dy)
	{

	}
}
