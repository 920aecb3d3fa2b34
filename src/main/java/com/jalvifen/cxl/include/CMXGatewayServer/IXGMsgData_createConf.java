/*
 * Wraps one conference-info element in a message that extends IXGMsgData directly. It is parsed
 * from a ConfInfo child and written back under the same tag after the base fields.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_createConf extends IXGMsgData {
	public IXGMsgData_ConfSimpleInfo m_confInfo;
	
	public IXGMsgData_createConf()
	{
		m_confInfo = new IXGMsgData_ConfSimpleInfo();
	}

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_createConf pMsgData = (IXGMsgData_createConf)pObjSource;
		m_confInfo.Copy(pMsgData.m_confInfo);
		super.OnCopy(pObjSource);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		boolean bRet = true;
		if(nNodeType != Node.ELEMENT_NODE)
		{
			return bRet;
		}
		Element curNode = (Element)node;
		if(strNodeName.equals("ConfInfo"))
		{
			// After m_confInfo is filled, the node still goes to the base class, and the base
			// result is what gets returned.
			m_confInfo.Analyze(curNode);			
		}
		return super.OnAnalyzeChildNode(node, nNodeType, strNodeName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		boolean bRet = super.OnMakeXML(strXML);
		if(bRet == false)
		{
			return false;
		}
		
		m_confInfo.MakeXML("ConfInfo",strXML);
		
		return super.OnMakeXML(strXML);
	}
}
