/*
 * Carries an attendee index and a width and height draw scaling pair, defaulting to -1, 1.0 and
 * 1.0. Width can arrive under either DrawScaling or DrawScalingWidth. Both setters write the same
 * field, and output repeats the width under both names. Copying moves all three values, then
 * defers to IXGMsgData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfCurrentDrawScalingChanged extends IXGMsgData
{
	public int m_nAttdIndex;
	public double m_fDrawScalingWidth;
	public double m_fDrawScalingHeight;

	public IXGMsgData_eventConfCurrentDrawScalingChanged()
	{
		m_nAttdIndex = -1;
		m_fDrawScalingWidth = 1.0;
		m_fDrawScalingHeight = 1.0;
	}

	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfCurrentDrawScalingChanged pData = (IXGMsgData_eventConfCurrentDrawScalingChanged)pObj;

		m_nAttdIndex = pData.m_nAttdIndex;
		m_fDrawScalingWidth = pData.m_fDrawScalingWidth;
		m_fDrawScalingHeight = pData.m_fDrawScalingHeight;

		super.OnCopy(pObj);
	}

	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		// AttdIndex
		// DrawScaling
		// DrawScalingWidth
		// DrawScalingHeight
		Element elem = (Element)childNodeInfo;
		if (strNodeName.equals("AttdIndex")) {
			m_nAttdIndex = GetChildInt(elem, -1);
		}
		// DrawScaling and DrawScalingWidth both set the width, so the later element wins. With
		// DrawScaling 2.0 and then DrawScalingWidth 1.5, the width ends up 1.5.
		if (strNodeName.equals("DrawScaling")) {
			m_fDrawScalingWidth = GetChildDouble(elem, 1.0);
		}
		if (strNodeName.equals("DrawScalingWidth")) {
			m_fDrawScalingWidth = GetChildDouble(elem, 1.0);
		}
		if (strNodeName.equals("DrawScalingHeight")) {
			// Height has only one source tag, and missing or bad text gives 1.0.
			m_fDrawScalingHeight = GetChildDouble(elem, 1.0);
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		// The width is emitted twice, so with a width of 1.5 both DrawScaling and DrawScalingWidth
		// read 1.5, whatever DrawScaling held on input.
		AddTagWithData(strXML, "DrawScaling", m_fDrawScalingWidth);
		AddTagWithData(strXML, "DrawScalingWidth", m_fDrawScalingWidth);
		AddTagWithData(strXML, "DrawScalingHeight", m_fDrawScalingHeight);
		return true;
	}
}
