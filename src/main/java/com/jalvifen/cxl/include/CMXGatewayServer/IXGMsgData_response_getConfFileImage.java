/*
 * Carries an image and, optionally, a thumbnail, each as a data pool linked to a named multipart
 * part. The flag given to the constructor decides whether the thumbnail part is registered and
 * whether it is parsed and written. OnNew passes that flag on, so a new instance has the same
 * linked parts. Unlike most responses here, the image tags are written before the base data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_getConfFileImage extends IXGMsgData {

	public IXGMsgData_ImageInfo m_imageInfo;
	public IXGMsgData_ImageInfo m_imageThumbInfo;
	/**
	 * Set only by the constructor; OnCopy leaves it unchanged.
	 */
	public boolean m_bEnableThumbImage = false;

	public IXGMsgData_response_getConfFileImage(boolean bEnableThumbImage) {
		m_imageInfo = new IXGMsgData_ImageInfo();
		m_imageThumbInfo = new IXGMsgData_ImageInfo();

		m_bEnableThumbImage = bEnableThumbImage;

		// Links the main image's data pool to the part named getConfFileImage.data, so the pool is
		// registered for every instance.
		AddLinkedMultiPartData("getConfFileImage.data", m_imageInfo.m_poolData);

		// The thumbnail pool gets its own part only when thumbnails are enabled.
		if (m_bEnableThumbImage) {
			AddLinkedMultiPartData("getConfFileThumbImage.data",
					m_imageThumbInfo.m_poolData);
		}
	}

	public IXGMsgData_response_getConfFileImage() {
		this(false);
	}

	@Override
	protected CPParamObject OnNew() {
		// Without this override, a new instance would come from the default constructor and lose a
		// true thumbnail flag, along with its linked part.
		return new IXGMsgData_response_getConfFileImage(m_bEnableThumbImage);
	}

	@Override
	protected void OnCopy(CPParamObject pParamSrc) {

		IXGMsgData_response_getConfFileImage pSrc = (IXGMsgData_response_getConfFileImage) pParamSrc;
		m_imageInfo.Copy(pSrc.m_imageInfo);
		// Thumbnail info is copied even when this instance has thumbnails disabled.
		m_imageThumbInfo.Copy(pSrc.m_imageThumbInfo);

		super.OnCopy(pParamSrc);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node pChild, int nType,
			String strChildName) {
		if (nType != Node.ELEMENT_NODE)
			return true;

		Element pChildElement = (Element) pChild;
		
		// ImageInfo
		if (strChildName.equals("ImageInfo"))
			return m_imageInfo.Analyze(pChildElement);

		// ImageThumbInfo
		if (m_bEnableThumbImage) {
			// With thumbnails disabled, an ImageThumbInfo element falls through to the base class
			// instead.
			if (strChildName.equals("ImageThumbInfo"))
				return m_imageThumbInfo.Analyze(pChildElement);
		}
		
		return super.OnAnalyzeChildNode(pChild, nType, strChildName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {

		// ImageInfo
		m_imageInfo.MakeXML("ImageInfo", strXML);

		// ImageThumbInfo
		if (m_bEnableThumbImage)
			m_imageThumbInfo.MakeXML("ImageThumbInfo", strXML);
		
		// The result reflects only the base write, because the image MakeXML calls are not
		// checked.
		return super.OnMakeXML(strXML);
	}
}
