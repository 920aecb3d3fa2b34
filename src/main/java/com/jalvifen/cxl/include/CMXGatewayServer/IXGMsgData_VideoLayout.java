/*
 * Holds a video resolution and a list of video cells, mapped to a VideoRes element and a
 * VideoCellList element. The resolution travels as text and is converted to and from an int
 * through CMXG_VIDEO_RES. Each cell is parsed and written as a VideoCell element inside the list.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoLayout extends IXGMsgData
	{
	public int	m_nVideoRes = -1;

	/**
	 * Built with the IXGMsgData_VideoCell class, which ties the array to that element type.
	 */
	public CPParamArray<IXGMsgData_VideoCell>	m_arrVideoCell = new CPParamArray<IXGMsgData_VideoCell>(IXGMsgData_VideoCell.class);

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoLayout	pSrc_ = (IXGMsgData_VideoLayout)pSrc;

		m_nVideoRes = pSrc_.m_nVideoRes;

		// The array is filled through its own Copy method, and this field keeps its own array
		// instance.
		m_arrVideoCell.Copy(pSrc_.m_arrVideoCell);

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		if(strName.equals("VideoRes"))
			m_nVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(eChild, ""));

		// A VideoCellList element returns the result of parsing the array directly, so the base
		// class handler never sees that node.
		if(strName.equals("VideoCellList"))
			return AnalyzeChildToArray(eChild, "VideoCell", m_arrVideoCell);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		AddTagWithData(strXML, "VideoRes", CMXG_VIDEO_RES.ToStringType(m_nVideoRes));
		// Both subclass tags are written before the base class output, so they come first in the
		// XML.
		AddTagWithDataArray(strXML, "VideoCellList", "VideoCell", m_arrVideoCell);

		return super.OnMakeXML(strXML);
		}
	}
