/*
 * Holds one video resolution value as an integer in a VideoRes child element. Copying, parsing and
 * writing handle this field and then pass on to the IXGMsgData base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoRes extends IXGMsgData
	{
	/**
	 * -1 is both the initial value and the parse fallback.
	 */
	public int	m_nVideoRes = -1;

	@Override protected void OnCopy(CPParamObject	pSrc)
		{
		IXGMsgData_VideoRes	pSrc_ = (IXGMsgData_VideoRes)pSrc;

		this.m_nVideoRes = pSrc_.m_nVideoRes;

		super.OnCopy(pSrc);
		}

	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		// This class reads VideoRes with GetChildInt. IXGMsgData_VideoLayout instead converts the
		// text of its own VideoRes element through CMXG_VIDEO_RES.
		if(strName.equals("VideoRes"))
			m_nVideoRes = GetChildInt(eChild, -1);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		AddTagWithData(strXML, "VideoRes", m_nVideoRes);

		return super.OnMakeXML(strXML);
		}
	}
