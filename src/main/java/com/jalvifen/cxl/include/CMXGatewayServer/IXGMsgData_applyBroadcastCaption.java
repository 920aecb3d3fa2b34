/*
 * Extends the broadcast caption message with a standby flag, sent as the IsStandbyTo tag after the
 * parent's data.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 대기하는 자막방송	Apply captioning broadcast.
 */
public class IXGMsgData_applyBroadcastCaption extends IXGMsgData_BroadcastCaption
{
	public boolean m_bStandbyTo=false;

	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_applyBroadcastCaption srcT=(IXGMsgData_applyBroadcastCaption)src;

		m_bStandbyTo=srcT.m_bStandbyTo;

		super.OnCopy(src);
	}
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if(nNodeType!=Node.ELEMENT_NODE) return true;
		Element elem=(Element)node;

		// The tag name IsStandbyTo differs from the field name. Parsing and output both use this
		// spelling.
		if(strNodeName.equals("IsStandbyTo")) m_bStandbyTo=GetChildBoolean(elem,false);

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	protected boolean OnMakeXML(CPString strXML)
	{
		// The parent's output goes first. A false there stops the method before the flag is
		// written.
		if(super.OnMakeXML(strXML)==false) return false;

		AddTagWithData(strXML,"IsStandbyTo",m_bStandbyTo);

		return true;
	}

}
