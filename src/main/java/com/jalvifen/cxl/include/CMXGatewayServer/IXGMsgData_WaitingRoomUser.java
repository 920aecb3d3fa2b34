/*
 * Holds the same four values as IXGMsgData_WaitingRoomSettings: a room index, a SubIndexOrId
 * string, an integer code and a message. Parsing uses an else-if chain with the current values as
 * fallbacks. Writing starts with the base class output, always includes RoomIndex, and includes
 * the rest only when they are set.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import java.util.Objects;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_WaitingRoomUser extends IXGMsgData
	{
	public String m_strRoomIndex;
	public String m_strSubIndexOrId;
	public int m_nEnumOrBoolean;
	public String m_strMessage;

	public IXGMsgData_WaitingRoomUser()
	{
		// Any negative value, including this default of -1, keeps EnumOrBoolean out of the XML. A
		// value of 2 is written as 2.
		m_nEnumOrBoolean = -1;
	}

	@Override protected void OnCopy(CPParamObject pSrc)
		{
		// The cast throws ClassCastException if pSrc is not an IXGMsgData_WaitingRoomUser, even
		// when it is an IXGMsgData_WaitingRoomSettings with the same fields.
		IXGMsgData_WaitingRoomUser pSrc_ = (IXGMsgData_WaitingRoomUser)pSrc;
		m_strRoomIndex = pSrc_.m_strRoomIndex;
		m_strSubIndexOrId = pSrc_.m_strSubIndexOrId;
		m_nEnumOrBoolean = pSrc_.m_nEnumOrBoolean;
		m_strMessage = pSrc_.m_strMessage;
		super.OnCopy(pSrc);
		}

	@Override protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strName)
		{
		if (nNodeType != Node.ELEMENT_NODE)
			return true;

		Element eChild = (Element)pNode;
		// Only the first matching name is applied, and the node is then passed to the base class
		// handler as well.
		if(Objects.equals(strName, "RoomIndex"))
			m_strRoomIndex = GetChildText(eChild, m_strRoomIndex);
		else if (Objects.equals(strName, "SubIndexOrId"))
			m_strSubIndexOrId = GetChildText(eChild, m_strSubIndexOrId);
		else if (Objects.equals(strName, "EnumOrBoolean"))
			m_nEnumOrBoolean = GetChildInt(eChild, m_nEnumOrBoolean);
		else if (Objects.equals(strName, "Message"))
			m_strMessage = GetChildText(eChild, m_strMessage);
		return super.OnAnalyzeChildNode(pNode, nNodeType, strName);
		}
	@Override protected boolean OnMakeXML(CPString strXML)
		{
		// Writing stops with false if the base class output fails.
		if (super.OnMakeXML(strXML) == false)
			return false;
		AddTagWithData(strXML, "RoomIndex", m_strRoomIndex);
		// SubIndexOrId and Message are skipped when CPString.IsEmpty reports them empty, while
		// RoomIndex above is always written.
		if (CPString.IsEmpty(m_strSubIndexOrId) == false)
			AddTagWithData(strXML, "SubIndexOrId", m_strSubIndexOrId);
		if (m_nEnumOrBoolean >= 0)
			AddTagWithData(strXML, "EnumOrBoolean", m_nEnumOrBoolean);
		if (CPString.IsEmpty(m_strMessage) == false)
			AddTagWithData(strXML, "Message", m_strMessage);
		return true;
		}
	}
