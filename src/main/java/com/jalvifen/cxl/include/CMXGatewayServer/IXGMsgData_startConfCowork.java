/*
 * Carries one video codec choice for a cowork start request. The codec is stored as a number and
 * sent as text, converted with CMXG_VIDEO_CODEC's ToType and ToStringType. OnMakeXML always writes
 * VideoCodec, even at the default -1, and then adds the base tags.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_startConfCowork extends IXGMsgData
{
	/**
	 * -1 is the value when no codec has been set or parsed.
	 */
	public int m_nVideoCodec = -1;		// CMXG_VIDEO_CODEC

	public IXGMsgData_startConfCowork()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_startConfCowork ptSrcObject = (IXGMsgData_startConfCowork)pSrcObject;
		m_nVideoCodec = ptSrcObject.m_nVideoCodec;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("VideoCodec"))
		{
			// An element with no text is read as the empty string and then handed to ToType like
			// any other value.
			String strValue = GetChildText(pElement, "");
			m_nVideoCodec = CMXG_VIDEO_CODEC.ToType(strValue);
		}

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "VideoCodec", CMXG_VIDEO_CODEC.ToStringType(m_nVideoCodec));
		return super.OnMakeXML(strXML);
	}
}
