/*
 * Reports a video camera's state: whether it is installed, its feature flags, zoom value,
 * supported resolutions and sending frame rate. OnMakeXML writes all five on every call and then
 * adds the base tags. OnAnalyzeChildNode reads them back by element name with 0 or false as
 * fallbacks before passing each node to the base class. Resolutions are exchanged as a CPSizeArray
 * through GetChildSizeArray and AddTagWithData.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSizeArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_videoCamInfo extends IXGMsgData {
	public boolean m_bInstalled = false;
	/**
	 * The bit meanings are not defined here; the value is read and written as a plain int.
	 */
	public int m_dwFeatureFlags = 0;

	public int m_dwZoomValue = 0;

	// supported camera resolutions
	public CPSizeArray m_arrVideoCamSupportRes = new CPSizeArray();

	public int m_dwVideoSendingFrameRate = 0;

	public IXGMsgData_videoCamInfo() {
	}

	protected void OnCopy(CPParamObject pSrcObject) {
		IXGMsgData_videoCamInfo ptSrcObject = (IXGMsgData_videoCamInfo) pSrcObject;

		m_bInstalled = ptSrcObject.m_bInstalled;
		m_dwFeatureFlags = ptSrcObject.m_dwFeatureFlags;
		m_dwZoomValue = ptSrcObject.m_dwZoomValue;
		m_arrVideoCamSupportRes = ptSrcObject.m_arrVideoCamSupportRes;
		m_dwVideoSendingFrameRate = ptSrcObject.m_dwVideoSendingFrameRate;

		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName) {
		if (dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element) pNode;

		if (strNodeName.equals("IsInstalled"))
			m_bInstalled = GetChildBoolean(pElement, false);

		if (strNodeName.equals("FeatureFlags"))
			m_dwFeatureFlags = GetChildInt(pElement, 0);

		if (strNodeName.equals("ZoomValue"))
			m_dwZoomValue = GetChildInt(pElement, 0);

		// Parsing replaces the array with the one GetChildSizeArray returns, rather than filling
		// the existing one.
		if (strNodeName.equals("VideoCamSupportRes"))
			m_arrVideoCamSupportRes = GetChildSizeArray(pElement);

		if (strNodeName.equals("VideoSendingFrameRate"))
			m_dwVideoSendingFrameRate = GetChildInt(pElement, 0);

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML) {
		// The tags are written in a fixed order: IsInstalled, FeatureFlags, ZoomValue,
		// VideoCamSupportRes, VideoSendingFrameRate.
		AddTagWithData(strXML, "IsInstalled", m_bInstalled);
		AddTagWithData(strXML, "FeatureFlags", m_dwFeatureFlags);
		AddTagWithData(strXML, "ZoomValue", m_dwZoomValue);
		AddTagWithData(strXML, "VideoCamSupportRes", m_arrVideoCamSupportRes);
		AddTagWithData(strXML, "VideoSendingFrameRate", m_dwVideoSendingFrameRate);

		return super.OnMakeXML(strXML);
	}
}
