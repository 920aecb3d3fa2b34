/*
 * Holds a total listener count and a list of conference listener entries. They are read from
 * TotalListenerNum and from a ListenerList of Listener children, and written back under the same
 * names.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_queryConfListenerList extends IXGMsgData
{
	/**
	 * Not set in the constructor, so it is 0 until read or copied. It is kept apart from the array
	 * and need not equal its size.
	 */
	public int m_nTotalListenerNum;
	public CPParamArray<IXGMsgData_ConfUserInfo> m_arrListener;

	public IXGMsgData_response_queryConfListenerList()
	{
		m_arrListener = new CPParamArray<IXGMsgData_ConfUserInfo>(IXGMsgData_ConfUserInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_queryConfListenerList src = (IXGMsgData_response_queryConfListenerList) obj;

		m_nTotalListenerNum = src.m_nTotalListenerNum;
		m_arrListener.Copy(src.m_arrListener);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element element = (Element) node;

		if(strName.equals("TotalListenerNum"))
			m_nTotalListenerNum = GetChildInt(element, 0);

		if(strName.equals("ListenerList"))
			AnalyzeChildToArray(element, "Listener", m_arrListener);

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		// Unlike the login and address list classes, this one writes its own tags before the base
		// class tags. It returns the base class result even though its tags are already appended.
		AddTagWithData(strXml, "TotalListenerNum", m_nTotalListenerNum);
		AddTagWithDataArray(strXml, "ListenerList", "Listener", m_arrListener);
		return super.OnMakeXML(strXml);
	}
}
