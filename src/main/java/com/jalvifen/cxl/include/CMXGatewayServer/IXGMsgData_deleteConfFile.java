/*
 * Carries the room number and file index of a delete-conference-file request, both as strings, and
 * moves them between XML and fields through the IXGMsgData hooks. OnAnalyzeChildNode fills the
 * fields from matching child elements. OnMakeXML writes them back. OnCopy clones them from another
 * instance of the same class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_deleteConfFile extends IXGMsgData
{
	public String m_strRoomNo;
	public String m_strFileIndex;
	
	public IXGMsgData_deleteConfFile()
	{
		m_strRoomNo = "";
		m_strFileIndex = "";
	}

	/**
	 * The cast throws ClassCastException if pObj is any other message type, so only copy between
	 * instances of this class.
	 */
	protected void OnCopy(CPParamObject pObj)
	{
		IXGMsgData_deleteConfFile pData = (IXGMsgData_deleteConfFile)pObj;

		// copy
		m_strRoomNo = pData.m_strRoomNo;
		m_strFileIndex = pData.m_strFileIndex;

		super.OnCopy(pObj);
	}
	
	protected boolean OnAnalyzeChildNode(Node childNodeInfo, int nNodeType, String strNodeName)
	{
		if (nNodeType != Node.ELEMENT_NODE) {
			return true;
		}

		Element childElem = (Element)childNodeInfo;

		// A match does not return early: the node still goes on to the base class after the field
		// is set.
		if (strNodeName.equals("RoomNo")) {
			m_strRoomNo = GetChildText(childElem, "");
		}
		if (strNodeName.equals("FileIndex")) {
			m_strFileIndex = GetChildText(childElem, "");
		}

		return super.OnAnalyzeChildNode(childNodeInfo, nNodeType, strNodeName);
	}

	protected boolean OnMakeXML(CPString strXML)
	{
		// These two tags are written before the base class output, unlike most sibling messages,
		// which append theirs after it.
		AddTagWithData(strXML, "RoomNo", m_strRoomNo);
		AddTagWithData(strXML, "FileIndex", m_strFileIndex);
		return super.OnMakeXML(strXML);
	}
}
