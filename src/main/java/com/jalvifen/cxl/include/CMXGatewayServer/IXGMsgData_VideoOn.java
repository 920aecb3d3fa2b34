/*
 * Holds a single on/off flag as a VideoOn boolean element. The flag is false when the object is
 * created and when parsing falls back.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_VideoOn extends IXGMsgData
	{
	public boolean	m_bVideoOn = false;

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		IXGMsgData_VideoOn	pSrc_ = (IXGMsgData_VideoOn)pSrc;

		this.m_bVideoOn = pSrc_.m_bVideoOn;

		super.OnCopy(pSrc);
		}
	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element	eChild = (Element)pNode;

		// false is passed as the fallback, matching the field's initial value.
		if(strName.equals("VideoOn"))
			m_bVideoOn = GetChildBoolean(eChild, false);

		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		// Written before the base class output. The waiting-room classes write their base class
		// output first instead.
		AddTagWithData(strXML, "VideoOn", m_bVideoOn);

		return super.OnMakeXML(strXML);
		}
	}
