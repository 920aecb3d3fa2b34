/*
 * Carries an array of IXGMsgData_CallDetailInfo records, read from and written as a CallList
 * element that wraps one CallInfo element per call. OnCopy copies the array through
 * CPParamArray.Copy before the base copy.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CallList extends IXGMsgData
{
	//	호 정보 배열: IXGMsgData_CallDetailInfo
	public CPParamArray<IXGMsgData_CallDetailInfo> m_arrCall = new CPParamArray<IXGMsgData_CallDetailInfo>(IXGMsgData_CallDetailInfo.class);

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_CallList rSrc = (IXGMsgData_CallList)src;

		// The array is copied with its own Copy method rather than by sharing the source's
		// reference.
		m_arrCall.Copy(rSrc.m_arrCall);

		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		// A CallList element is handled entirely here, and the result of AnalyzeChildToArray is
		// returned without calling the base handler.
		if(strNodeName.equals("CallList"))
			return AnalyzeChildToArray(pElem, "CallInfo", m_arrCall);

		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		if(!super.OnMakeXML(strXML)) return false;

		// Writes CallList wrapping one CallInfo per record, the same shape that parsing reads.
		AddTagWithDataArray(strXML, "CallList", "CallInfo", m_arrCall);

		return true;
	}
}
