/*
 * Carries a list of IXGMsgData_CallIndexAndID entries, read from and written as a List element
 * that wraps one Info element per entry. OnCopy copies the array through CPParamArray.Copy before
 * the base copy, and any other element goes to the base handler.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CallIndexAndIDList extends IXGMsgData
{
	// 색인 & ID 리스트 배열: IXGMsgData_CallIndexAndID
	public CPParamArray<IXGMsgData_CallIndexAndID> m_arrList = new CPParamArray<IXGMsgData_CallIndexAndID>(IXGMsgData_CallIndexAndID.class);

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_CallIndexAndIDList rSrc = (IXGMsgData_CallIndexAndIDList)src;

		// The list is copied with the array's own Copy method rather than by assigning the
		// source's reference.
		m_arrList.Copy(rSrc.m_arrList);

		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		// A List element is handled entirely here: the result of AnalyzeChildToArray is returned,
		// and the node never reaches the base handler.
		if(strNodeName.equals("List"))
			return AnalyzeChildToArray(pElem, "Info", m_arrList);

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		if(!super.OnMakeXML(strXML)) return false;

		// Writes List wrapping one Info per entry, the same shape that parsing reads.
		AddTagWithDataArray(strXML, "List", "Info", m_arrList);

		return true;
	}
}
