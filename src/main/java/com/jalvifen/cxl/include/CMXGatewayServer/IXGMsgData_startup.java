/*
 * Startup message carrying a version string, a site code and a nested IXGMsgData_CryptoInfo.
 * OnMakeXML writes the base tags first and stops with false if that fails. The crypto block is
 * written under a CryptoInfo element only when its signal type or RTP type differs from -1. When
 * parsing, the CryptoInfo element goes to m_cryptoInfo.Analyze and that result is returned
 * directly, so the base class never sees it.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_startup extends IXGMsgData
{
	public String m_strVersion = "";

	public String m_strSiteCode = "";
	/**
	 * Created with the object, so OnCopy, Analyze and MakeXML can use it without a null check;
	 * OnCopy copies into this instance rather than replacing the reference.
	 */
	public IXGMsgData_CryptoInfo m_cryptoInfo = new IXGMsgData_CryptoInfo();

	public IXGMsgData_startup()
	{
	}

	protected void OnCopy(CPParamObject pSrcObject)
	{
		IXGMsgData_startup ptSrcObject = (IXGMsgData_startup)pSrcObject;
		m_strVersion = ptSrcObject.m_strVersion;

		m_strSiteCode = ptSrcObject.m_strSiteCode;
		m_cryptoInfo.Copy(ptSrcObject.m_cryptoInfo);

		super.OnCopy(pSrcObject);
	}

	protected boolean OnAnalyzeChildNode(Node pNode, int dwNodeType, String strNodeName)
	{
		if(dwNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("Version"))
			m_strVersion = GetChildText(pElement, "");

		if(strNodeName.equals("SiteCode"))
			m_strSiteCode = GetChildText(pElement, "");

		if(strNodeName.equals("CryptoInfo"))
			return m_cryptoInfo.Analyze(pElement);

		return super.OnAnalyzeChildNode(pNode, dwNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		if(!super.OnMakeXML(strXML))
			return false;

		AddTagWithData(strXML, "Version", m_strVersion);

		AddTagWithData(strXML, "SiteCode", m_strSiteCode);

		// crypto info is only written when at least one type is set
		if(m_cryptoInfo.m_nSignalType != -1 || m_cryptoInfo.m_nRTPType != -1)
			m_cryptoInfo.MakeXML("CryptoInfo", strXML);

		return true;
	}
}
