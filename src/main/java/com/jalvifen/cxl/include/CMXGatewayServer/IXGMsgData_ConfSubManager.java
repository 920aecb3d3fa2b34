/*
 * Holds an attendee index, a room number, a user id, a right bit and a request result, and
 * converts them to and from XML through the base class hooks. The right bit and request result
 * travel as text and are mapped to numbers through CMXG_RIGHT_BIT and CMXG_ID in both directions.
 * Building writes the base tags first and then these.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfSubManager extends IXGMsgData {
	
	public int m_nAttdIndex = -1;		//Attendee Index
	public String m_strRoomNo = "";	//RoomNo
	public String m_strUserId = "";	//UserId
	public int m_nRightBit = -1;
	public int m_nRequestResult = 0;
	
	protected void OnCopy(CPParamObject paramObject) {
		IXGMsgData_ConfSubManager SubManager = (IXGMsgData_ConfSubManager) paramObject;
		
		this.m_nAttdIndex = SubManager.m_nAttdIndex;
		this.m_strRoomNo = SubManager.m_strRoomNo;
		this.m_strUserId = SubManager.m_strUserId;
		this.m_nRightBit = SubManager.m_nRightBit;
		this.m_nRequestResult = SubManager.m_nRequestResult;
		
		super.OnCopy(paramObject);
	};
	
	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName) {
		if(nType != 1) {
			return true;
		}
		Element element = (Element)node;
		
		if(strName.equals("AttdIndex")) {
			// Index, room and user id pass their current value as the fallback, so an element that
			// yields nothing keeps the prior value.
			m_nAttdIndex = GetChildInt(element, m_nAttdIndex);
		}
		
		if(strName.equals("RoomNo")) {
			m_strRoomNo = GetChildText(element, m_strRoomNo);
		}
		
		if(strName.equals("UserId")) {
			m_strUserId = GetChildText(element, m_strUserId);
		}
		
		if(strName.equals("RightBit")) {
			String strType = GetChildText(element, "");
			m_nRightBit = CMXG_RIGHT_BIT.ToType(strType);
		}
		if(strName.equals("RequestResult")) {
			String strType = GetChildText(element, "");
			m_nRequestResult = CMXG_ID.ToType(strType);
		}
		return super.OnAnalyzeChildNode(node, nType, strName);
	};
		
	protected boolean OnMakeXML(CPString strResult) {
		if(super.OnMakeXML(strResult) == false){
			return false;
		}
		AddTagWithData(strResult, "AttdIndex", m_nAttdIndex);
		// An empty room number or user id is left out of the XML, and parsing such a record keeps
		// the initial empty strings; AttdIndex is always written, even at -1.
		if(!m_strRoomNo.isEmpty())
			AddTagWithData(strResult, "RoomNo", m_strRoomNo);
		if(!m_strUserId.isEmpty())
			AddTagWithData(strResult, "UserId", m_strUserId);
		AddTagWithData(strResult, "RightBit", CMXG_RIGHT_BIT.ToStringType(m_nRightBit));
		AddTagWithData(strResult, "RequestResult", CMXG_ID.ToStringType(m_nRequestResult));
	
		return true;
	}; 
}
