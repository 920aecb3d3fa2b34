/*
 * Extends IXGMsgData_StartConfMediaInfo with the name of a media file. MediaFile is parsed before
 * the parent class sees the node and written before the parent's tags, and OnCopy copies it before
 * the parent copies its own fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_startConfMediaFile extends IXGMsgData_StartConfMediaInfo
{
	/**
	 * Empty until set or parsed; parsing also uses "" as the fallback text.
	 */
	public String m_strMediaFile = "";

	public IXGMsgData_startConfMediaFile()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_startConfMediaFile ptSrcObject = (IXGMsgData_startConfMediaFile)pSrcObject;
		m_strMediaFile = ptSrcObject.m_strMediaFile;
		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("MediaFile"))
			m_strMediaFile = GetChildText(pElement, "");

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML, "MediaFile", m_strMediaFile);
		return super.OnMakeXML(strXML);
	}
}
