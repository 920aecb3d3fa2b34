/*
 * Carries the index and title of a conference file whose conversion failed, both as strings. There
 * is no constructor, so both start as null. Parsing fills them from FileIndex and Title, writing
 * appends them after the base class content, and copying takes both from another instance.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_eventConfFileConvertFailed extends IXGMsgData
{
	public String m_strFileIndex;
	public String m_strTitle;
	
	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_eventConfFileConvertFailed _fileConvertFailed = (IXGMsgData_eventConfFileConvertFailed)pObj;
		m_strFileIndex = _fileConvertFailed.m_strFileIndex;
		m_strTitle = _fileConvertFailed.m_strTitle;
		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNode, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}
		
		Element childElem = (Element)childNode;
		
		// Each matched element still falls through to the base class, and an element with no
		// readable text yields the empty string.
		if (strNodeName.equals("FileIndex")) {
			m_strFileIndex = GetChildText(childElem, "");
		}
		if (strNodeName.equals("Title")) {
			m_strTitle = GetChildText(childElem, "");
		}
		
		return super.OnAnalyzeChildNode(childNode, nNodeType, strNodeName);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		if (! super.OnMakeXML(strXML)) {
			return false;
		}
		
		// A field that was never parsed or copied is still null when it is passed here.
		AddTagWithData(strXML, "FileIndex", m_strFileIndex);
		AddTagWithData(strXML, "Title", m_strTitle);

		return true;
	}
}
