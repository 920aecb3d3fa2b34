/*
 * Carries profile video bytes with their width and height. The byte pool is linked to the
 * multipart part getMyPicture.data and is also written as a ProfileVideo tag. Parsing reads the
 * pool and the two dimensions from their own elements.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getMyPicture extends IXGMsgData {
	public int m_nVideoWidth;
	public int m_nVideoHeight;
	public CPPool m_poolProfileVideo;
	
	public IXGMsgData_response_getMyPicture() {
		super();
		
		// Both dimensions stay 0 until matching elements are parsed or copied in.
		m_nVideoWidth = 0;
		m_nVideoHeight = 0;
		m_poolProfileVideo = new CPPool();
		// The pool is linked in the constructor, so every instance exposes the part under this
		// name.
		AddLinkedMultiPartData("getMyPicture.data", m_poolProfileVideo);
	}
	
	@Override
	protected void OnCopy(CPParamObject pParamSrc) {
		IXGMsgData_response_getMyPicture pSrc = (IXGMsgData_response_getMyPicture)pParamSrc;
		m_nVideoWidth = pSrc.m_nVideoWidth;
		m_nVideoHeight = pSrc.m_nVideoHeight;
		m_poolProfileVideo.Copy(pSrc.m_poolProfileVideo);
		super.OnCopy(pParamSrc);
	}
	
	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType, String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		if (strChildName.equals("ProfileVideo")) {
			// ProfileVideo returns the pool result directly. VideoWidth and VideoHeight are stored
			// and then still passed to the base class.
			return GetChildPool(pChildElement, m_poolProfileVideo);
		}
		if (strChildName.equals("VideoWidth")) {
			m_nVideoWidth = GetChildInt(pChildElement);
		}
		if (strChildName.equals("VideoHeight")) {
			m_nVideoHeight = GetChildInt(pChildElement);
		}

		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// 일반 데이터를 기록합니다.
		if (!super.OnMakeXML(strXML))
			return false;

		// Written after the base data in the order pool, width, height.
		AddTagWithData(strXML, "ProfileVideo", m_poolProfileVideo);
		AddTagWithData(strXML, "VideoWidth", m_nVideoWidth);
		AddTagWithData(strXML, "VideoHeight", m_nVideoHeight);
		return true;
	}
}
