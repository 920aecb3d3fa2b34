/*
 * Carries the login result: user info, media ports and RTP address, feature flags, payment and
 * join limits, and a list of ICE server entries. OnAnalyzeChildNode reads one XML child element
 * per call through an else-if chain on the element name. OnMakeXML writes the fields back under
 * the same names, and OnCopy duplicates every field. Fields have fixed starting values in the
 * constructor, and OnMakeXML omits five optional tags when their values equal those starting
 * values, so parsing that output into a fresh object leaves those fields unchanged.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_response_login extends IXGMsgData
{
	public IXGMsgData_UserInfo m_userInfo;
	public int m_nAudioPort;
	public int m_nVideoPort;
	public String m_strServerIPAddrForRTP;
	public boolean m_bConsultantMonitorTCP; //컨설턴트의 게스트컨퍼 에코를 TCP로 할지
	public int m_nConsultantMonitorPort; //컨설턴트의 모니터 포트
	public boolean m_bEnableP2P;
	public boolean m_bEnableIdleChecking;  // 로그인한 유저의 idle 체크 옵션
	public String m_strDefaultProfileImageURL; // 디폴트 profile image url 값
	public boolean m_bAllowDrawPointerScaling; // 콘텐츠 스케일에 맞춰 Highlighter를 그릴 것인가?
	public int m_nPaymentStatus; // 로그인시 판매플랫폼 결제여부
	public int m_nMaxCountToJoin; // 총 최대 몇명까지 회의에 참여할 수 있는지
	public String m_strRoomNoToJoin; // 현재 사용자가 참가해야 할 회의방 번호

	public int m_nIceServerSetCount; // ice server 정보 셋 총개수
	public CPParamArray<IXGMsgData_IceServer> m_arrIceServer; // ice server 리스트

	/**
	 * EnableIdleChecking starts as true, and PaymentStatus and MaxCountToJoin start as -1. A
	 * response lacking those elements keeps these values rather than false or zero.
	 */
	public IXGMsgData_response_login()
	{
		m_userInfo = new IXGMsgData_UserInfo();
		m_arrIceServer = new CPParamArray<IXGMsgData_IceServer>(IXGMsgData_IceServer.class);

		m_nAudioPort = 0;
		m_nVideoPort = 0;
		m_strServerIPAddrForRTP = "";
		m_bConsultantMonitorTCP = false;
		m_nConsultantMonitorPort = 0;
		m_bEnableP2P = false;
		m_bEnableIdleChecking = true;
		m_strDefaultProfileImageURL = "";
		m_bAllowDrawPointerScaling = false;
		m_nPaymentStatus = -1;
		m_nMaxCountToJoin = -1;
		m_strRoomNoToJoin = "";
		m_nIceServerSetCount = 0;
	}

	@Override
	protected void OnCopy(CPParamObject obj)
	{
		IXGMsgData_response_login src = (IXGMsgData_response_login) obj;

		// User info and the ICE server list are copied into this object's existing instances,
		// while scalars and strings are assigned directly.
		m_userInfo.Copy(src.m_userInfo);
		m_nAudioPort = src.m_nAudioPort;
		m_nVideoPort = src.m_nVideoPort;
		m_strServerIPAddrForRTP = src.m_strServerIPAddrForRTP;
		m_bConsultantMonitorTCP = src.m_bConsultantMonitorTCP;
		m_nConsultantMonitorPort = src.m_nConsultantMonitorPort;
		m_bEnableP2P = src.m_bEnableP2P;
		m_bEnableIdleChecking = src.m_bEnableIdleChecking;
		m_strDefaultProfileImageURL = src.m_strDefaultProfileImageURL;
		m_bAllowDrawPointerScaling = src.m_bAllowDrawPointerScaling;
		m_nPaymentStatus = src.m_nPaymentStatus;
		m_nMaxCountToJoin = src.m_nMaxCountToJoin;
		m_strRoomNoToJoin = src.m_strRoomNoToJoin;
		// The set count is copied as its own value; nothing here ties it to the number of entries
		// in m_arrIceServer.
		m_nIceServerSetCount = src.m_nIceServerSetCount;
		m_arrIceServer.Copy(src.m_arrIceServer);

		super.OnCopy(obj);
	}

	protected boolean OnAnalyzeChildNode(Node node, int nType, String strName)
	{
		if(nType != Node.ELEMENT_NODE)
			return true;

		Element elemChild = (Element) node;

		// A UserInfo element returns the nested parse result directly, so it does not reach the
		// base class handler at the end.
		if(strName.equals("UserInfo")) {
			return m_userInfo.Analyze(elemChild);
		} else if(strName.equals("AudioPort")) {
			m_nAudioPort = GetChildInt(elemChild, 0);
		} else if(strName.equals("VideoPort")) {
			m_nVideoPort = GetChildInt(elemChild, 0);
		} else if(strName.equals("ServerIPAddrForRTP")) {
			m_strServerIPAddrForRTP = GetChildText(elemChild, "");
		} else if(strName.equals("ConsultantMonitorTCP")) {
			m_bConsultantMonitorTCP = GetChildBoolean(elemChild, false);
		} else if(strName.equals("ConsultantMonitorPort")) {
			m_nConsultantMonitorPort = GetChildInt(elemChild, 0);
		} else if(strName.equals("EnableP2P")) {
			m_bEnableP2P = GetChildBoolean(elemChild, false);
		} else if(strName.equals("EnableIdleChecking")) {
			m_bEnableIdleChecking = GetChildBoolean(elemChild, true);
		} else if(strName.equals("DefaultProfileImageURL")) {
			m_strDefaultProfileImageURL = GetChildText(elemChild, "");
		} else if(strName.equals("IsAllowDrawPointerScaling")) {
			m_bAllowDrawPointerScaling = GetChildBoolean(elemChild, false);
		} else if(strName.equals("PaymentStatus")) {
			// Empty PaymentStatus text makes this parse step fail with false and skips the base
			// class. Otherwise CMXG_PAYMENT_STATUS.ToType maps the text to a status number.
			String strPaymentStatus = GetChildText(elemChild, "");
			if(strPaymentStatus.equals(""))
				return false;
			m_nPaymentStatus = CMXG_PAYMENT_STATUS.ToType(strPaymentStatus);
		} else if(strName.equals("MaxCountToJoin")) {
			m_nMaxCountToJoin = GetChildInt(elemChild, 0);
		} else if(strName.equals("RoomNoToJoin")) {
			m_strRoomNoToJoin = GetChildText(elemChild, "");
		} else if(strName.equals("IceServerSetCount")) {
			// The count is stored exactly as sent and is not checked against the IceServers list.
			m_nIceServerSetCount = GetChildInt(elemChild, 0);
		} else if(strName.equals("IceServers")) {
			// Each IceServer child becomes an entry in m_arrIceServer. Failure stops with false,
			// while success falls through to the base class like the scalar elements do.
			if(!AnalyzeChildToArray(elemChild, "IceServer", m_arrIceServer))
				return false;
		}

		return super.OnAnalyzeChildNode(node, nType, strName);
	}

	protected boolean OnMakeXML(CPString strXml)
	{
		if(!super.OnMakeXML(strXml))
			return false;

		// User info is written under an explicit UserInfo tag name, matching the name recognised
		// when parsing.
		m_userInfo.MakeXML("UserInfo", strXml);
		AddTagWithData(strXml, "AudioPort", m_nAudioPort);
		AddTagWithData(strXml, "VideoPort", m_nVideoPort);
		AddTagWithData(strXml, "EnableP2P", m_bEnableP2P);
		AddTagWithData(strXml, "EnableIdleChecking", m_bEnableIdleChecking);
		AddTagWithData(strXml, "DefaultProfileImageURL", m_strDefaultProfileImageURL);
		// This and the next four optional tags are written only when non-empty, true or non-zero.
		// For example, a ConsultantMonitorPort of 0 produces no tag, and a reader then keeps its
		// constructor value of 0.
		if(!CPString.IsEmpty(m_strServerIPAddrForRTP))
			AddTagWithData(strXml, "ServerIPAddrForRTP", m_strServerIPAddrForRTP);
		if(m_bConsultantMonitorTCP)
			AddTagWithData(strXml, "ConsultantMonitorTCP", m_bConsultantMonitorTCP);
		if(m_nConsultantMonitorPort != 0)
			AddTagWithData(strXml, "ConsultantMonitorPort", m_nConsultantMonitorPort);
		if(m_bAllowDrawPointerScaling)
			AddTagWithData(strXml, "IsAllowDrawPointerScaling", m_bAllowDrawPointerScaling);
		// PaymentStatus and MaxCountToJoin are always written, even at their -1 starting values;
		// CMXG_PAYMENT_STATUS.ToStringType turns the status number back into text.
		AddTagWithData(strXml, "PaymentStatus", CMXG_PAYMENT_STATUS.ToStringType(m_nPaymentStatus));
		AddTagWithData(strXml, "MaxCountToJoin", m_nMaxCountToJoin);
		if(!CPString.IsEmpty(m_strRoomNoToJoin))
			AddTagWithData(strXml, "RoomNoToJoin", m_strRoomNoToJoin);
		// ICE servers are written as IceServer entries inside an IceServers wrapper, the same
		// layout the parser reads.
		AddTagWithDataArray(strXml, "IceServers", "IceServer", m_arrIceServer);

		return true;
	}
}
