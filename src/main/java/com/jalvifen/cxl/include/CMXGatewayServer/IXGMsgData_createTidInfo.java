/*
 * Holds four text fields mapped one to one to the Channel, OSDivision, ProductCode and
 * AccessChannelCode elements. Copying assigns the strings, parsing reads each element's text with
 * an empty default, and output writes these tags before the base class content, unlike the
 * draw-command messages, which write base fields first.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_createTidInfo extends IXGMsgData {
	public String m_strChannel;
	public String m_strOSDivision;
	public String m_strProductCode;
	public String m_strAccessChannelCode;

	@Override
	protected void OnCopy(CPParamObject pObjSource) {
		IXGMsgData_createTidInfo pMsgData = (IXGMsgData_createTidInfo)pObjSource;
		m_strChannel = pMsgData.m_strChannel;
		m_strOSDivision = pMsgData.m_strOSDivision;
		m_strProductCode = pMsgData.m_strProductCode;
		m_strAccessChannelCode  = pMsgData.m_strAccessChannelCode;
		super.OnCopy(pObjSource);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node node, int nNodeType, String strNodeName) {
		// The four names are checked one by one, and every element, matched or not, is then passed
		// to the base class, whose result is returned.
		boolean bRet = true;
		if(nNodeType != Node.ELEMENT_NODE)
		{
			return bRet;
		}
		Element curNode = (Element)node;
		
		if(strNodeName.equals("Channel"))
		{
			m_strChannel = GetChildText(curNode, "");
		}		
		if(strNodeName.equals("OSDivision"))
		{
			m_strOSDivision = GetChildText(curNode, "");
		}
		if(strNodeName.equals("ProductCode"))
		{
			m_strProductCode  = GetChildText(curNode, "");
		}
		if(strNodeName.equals("AccessChannelCode"))
		{
			m_strAccessChannelCode  = GetChildText(curNode, "");
		}

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}

	@Override
	protected boolean OnMakeXML(CPString strXML) {
		// These four tags go before whatever the base class appends, so they lead the output.
		AddTagWithData(strXML, "Channel",m_strChannel);
		AddTagWithData(strXML, "OSDivision",m_strOSDivision);
		AddTagWithData(strXML, "ProductCode",m_strProductCode);
		AddTagWithData(strXML, "AccessChannelCode",m_strAccessChannelCode);
		return super.OnMakeXML(strXML);
	}
}
