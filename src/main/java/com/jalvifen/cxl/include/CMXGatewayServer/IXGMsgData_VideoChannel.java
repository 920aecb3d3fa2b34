/*
 * Holds a single video channel id as message data, read from and written to a VideoChannel child
 * element. Copying, parsing and XML writing each handle this one field and then pass on to the
 * IXGMsgData base class for its own fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoChannel extends IXGMsgData
	{
	/**
	 * Starts at -1, the same value passed as the fallback when the VideoChannel element is read.
	 */
	public int	m_idVideoChannel = -1;

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoChannel	pSrc_ = (IXGMsgData_VideoChannel)pSrc;

		this.m_idVideoChannel = pSrc_.m_idVideoChannel;

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		// Text, comment and other non-element children return true here and never reach the base
		// class handler.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		if(strName.equals("VideoChannel"))
			m_idVideoChannel = GetChildInt(eChild, -1);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		// This class's tag is appended before the base class output, so it comes first in the XML.
		AddTagWithData(strXML, "VideoChannel", m_idVideoChannel);

		return super.OnMakeXML(strXML);
		}
	}
