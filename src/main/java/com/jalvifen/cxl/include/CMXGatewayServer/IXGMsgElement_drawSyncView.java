/*
 * Carries a view-sync message made of a scale factor and a view rectangle. SyncScale and
 * SyncViewRect children set them, and OnMakeXML writes them in that order after the base element's
 * tags. Copy takes both from another element of this class, and none of the shape move, scale or
 * empty hooks are overridden.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgElement;

import org.w3c.dom.Element;

public class IXGMsgElement_drawSyncView extends IXGMsgElement
{

	public IXGMsgElement_drawSyncView()
	{
		this.m_fSyncScale = 1.0;
		this.m_rectSyncView = new CPRect();
	}

	protected void OnCopy(CPParamObject pObject)
	{
		super.OnCopy(pObject);
		IXGMsgElement_drawSyncView element = (IXGMsgElement_drawSyncView)pObject;
		this.m_fSyncScale = element.m_fSyncScale;
		this.m_rectSyncView.Copy(element.m_rectSyncView);
	}

	@Override
	protected boolean OnAnalyzeChildNode(org.w3c.dom.Node pNode, int type, String name)
	{
		if (type  != org.w3c.dom.Node.ELEMENT_NODE)
			return true;
		Element element = (Element)pNode;
		if (name.equals("SyncScale"))
			this.m_fSyncScale = GetChildDouble(element, 1.0);
		if (name.equals("SyncViewRect"))
			this.m_rectSyncView = GetChildRect(element);
		return super.OnAnalyzeChildNode(pNode, type, name);
	}

	@Override
	protected boolean OnMakeXML(CPString pString)
	{
		if (super.OnMakeXML(pString) == false)
			return false;
		AddTagWithData(pString, "SyncScale", this.m_fSyncScale);
		AddTagWithData(pString, "SyncViewRect", this.m_rectSyncView);
		return true;
	}
	public double m_fSyncScale;
	public CPRect m_rectSyncView;
}
