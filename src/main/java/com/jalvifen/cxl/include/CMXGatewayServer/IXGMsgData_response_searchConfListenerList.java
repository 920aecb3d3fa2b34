/*
 * Holds a list of conference listener entries, exchanged as a ListenerList element of Listener
 * children.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_searchConfListenerList extends IXGMsgData
{
	public CPParamArray<IXGMsgData_ConfUserInfo> m_arrListener;

	public IXGMsgData_response_searchConfListenerList()
	{
		m_arrListener = new CPParamArray<IXGMsgData_ConfUserInfo>(IXGMsgData_ConfUserInfo.class);
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_searchConfListenerList src = (IXGMsgData_response_searchConfListenerList) obj;

		m_arrListener.Copy(src.m_arrListener);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element element = (Element) node;

		// After the list is filled, the same node is still passed on to the base class, whose
		// result is returned.
		if(strName.equals("ListenerList"))
			AnalyzeChildToArray(element, "Listener", m_arrListener);

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		// The list tags are appended before the base class writes its own, so they come first in
		// the output.
		AddTagWithDataArray(strXml, "ListenerList", "Listener", m_arrListener);
		return super.OnMakeXML(strXml);
	}
}
