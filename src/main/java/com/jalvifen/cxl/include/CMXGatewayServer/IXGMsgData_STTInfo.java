package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Message payload with STT service settings and the requesting user's details.
 */
public class IXGMsgData_STTInfo extends IXGMsgData {

	/**
	 * This field falls back to false when the tag is missing or can't be read.
	 */
	public boolean m_bUseSTT = false;				// 서비스 사용 여부
	public String m_strUILanguage = "";				// UI Language ISO 639-1
	/**
	 * The dates are kept as plain text and are not parsed or checked here, so a badly formed value
	 * passes through unchanged.
	 */
	public String m_strStartDate = "";				// 서비스 시작 날짜. (회의 시작 날짜, 없을 경우 빈 값) ISO 8601 form 예 (YYYY-MM-DDThh:mm:ss.sTZD, ex. 2019-07-21T13:00:00+09:00)
	public String m_strEndDate = "";				// 서비스 종료 날짜. (회의 종료 날짜, 없을 경우 빈 값) ISO 8601 form 예 (YYYY-MM-DDThh:mm:ss.sTZD, ex. 2019-07-21T14:00:00+09:00)
	public String m_strUserID = "";					// 사용자 ID (ROOM의 유저 ID)
	public String m_strUserName = "";				// 사용자 이름 (ROOM의 유저 이름)
	public String m_strUserEngName = "";			// 사용자 영어 이름
	public String m_strMessage = "";
	
	/**
	 * A cast to this class is required, so a source of another type throws ClassCastException.
	 */
	protected void OnCopy(CPParamObject src)
	{
		IXGMsgData_STTInfo info = (IXGMsgData_STTInfo)src;
		
		m_bUseSTT = info.m_bUseSTT;
		m_strUILanguage = info.m_strUILanguage;
		m_strStartDate = info.m_strStartDate;
		m_strEndDate = info.m_strEndDate;
		m_strUserID = info.m_strUserID;
		m_strUserName = info.m_strUserName;
		m_strUserEngName = info.m_strUserEngName;
		m_strMessage = info.m_strMessage;

		super.OnCopy(src);
	}

	/**
	 * Each tag missing from the message keeps its current value, and an empty tag gives "" or
	 * false.
	 */
	protected boolean OnAnalyzeChildNode(Node node,int nNodeType,String strNodeName)
	{
		if( nNodeType != Node.ELEMENT_NODE ){ return true; }

		Element element = (Element) node;

		if( strNodeName.equals("UseSTT") ) { m_bUseSTT = GetChildBoolean(element,false); }
		if( strNodeName.equals("UILanguage") ) { m_strUILanguage = GetChildText(element,""); }
		if( strNodeName.equals("StartDate") ) { m_strStartDate = GetChildText(element,""); }
		if( strNodeName.equals("EndDate") ) { m_strEndDate = GetChildText(element,""); }
		if( strNodeName.equals("UserID") ) { m_strUserID = GetChildText(element, "");}
		if( strNodeName.equals("UserName") ) { m_strUserName = GetChildText(element, ""); }
		if( strNodeName.equals("UserEngName") ) { m_strUserEngName = GetChildText(element, ""); }
		if( strNodeName.equals("Message") ) { m_strMessage = GetChildText(element, ""); }			

		return super.OnAnalyzeChildNode(node,nNodeType,strNodeName);
	}
	
	/**
	 * The tags are written before the base class tags, using the same names read in
	 * OnAnalyzeChildNode.
	 */
	protected boolean OnMakeXML(CPString strXML)
	{
		AddTagWithData(strXML,"UseSTT",m_bUseSTT);
		AddTagWithData(strXML,"UILanguage",m_strUILanguage);
		AddTagWithData(strXML,"StartDate",m_strStartDate);
		AddTagWithData(strXML,"EndDate",m_strEndDate);
		AddTagWithData(strXML,"UserID", m_strUserID);
		AddTagWithData(strXML,"UserName", m_strUserName);
		AddTagWithData(strXML,"UserEngName", m_strUserEngName);
		AddTagWithData(strXML,"Message", m_strMessage);
		return super.OnMakeXML(strXML);
	}
}
