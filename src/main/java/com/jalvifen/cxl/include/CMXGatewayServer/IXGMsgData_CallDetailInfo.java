/*
 * Describes one call participant, extending IXGMsgData_ConfAddressInfo with thread index, room,
 * user, attendance, state and media on/off fields. Parsing fills both inherited address fields and
 * this class's own fields from child tags, then hands each element node on to the base handler.
 * Building appends the base output and then this class's tags. Attendance type and call state
 * travel as text and are converted to and from ints with CMXG_ATTEND_TYPE and CMXG_CALL_STATE.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_CallDetailInfo extends IXGMsgData_ConfAddressInfo
{
	public String m_strIndex = "";			// 스레드 색인
	public String m_strRoomNo = "";			// 방 번호
	public String m_strOrgTargetIndex = "";	// 원본 타겟 정보(SIP URI or 해당 하는 인덱스)
	public String m_strID = "";				// 사용자 아이디
	/**
	 * Stays -1 until an AttendType tag is parsed.
	 */
	public int m_nAttendType = -1;			// 참석 형태(CMXG_ATTEND_TYPE)
	public int m_nState = 0;				// 호 상태
	public String m_strUserName = "";		// 사용자명
	public String m_strDeptName = "";		// 부서명
	public String m_strClassName = "";		// 직급명
	public String m_strEmail = "";			// 이메일
	/**
	 * The three media flags start on, and parsing passes true as their default, unlike the false
	 * defaults used for flags in the other messages here.
	 */
	public boolean m_bMikeOn = true;		// 마이크 on/off
	public boolean m_bSpeakerOn = true;		// 스피커 on/off
	public boolean m_bCameraOn = true;		// 카메라 on/off

	// 복사된 직 후 발생한다.
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// The cast requires src to be an IXGMsgData_CallDetailInfo, or it throws
		// ClassCastException.
		IXGMsgData_CallDetailInfo rSrc = (IXGMsgData_CallDetailInfo)src;

		m_strIndex = rSrc.m_strIndex;
		m_strRoomNo = rSrc.m_strRoomNo;
		m_strOrgTargetIndex = rSrc.m_strOrgTargetIndex;
		m_strID = rSrc.m_strID;
		m_nAttendType = rSrc.m_nAttendType;
		m_nState = rSrc.m_nState;
		m_strUserName = rSrc.m_strUserName;
		m_strDeptName = rSrc.m_strDeptName;
		m_strClassName = rSrc.m_strClassName;
		m_strEmail = rSrc.m_strEmail;
		m_bMikeOn = rSrc.m_bMikeOn;
		m_bSpeakerOn = rSrc.m_bSpeakerOn;
		m_bCameraOn = rSrc.m_bCameraOn;

		// Inherited address fields are not copied above and are left to the base copy.
		super.OnCopy(src);
	}

	// ChildNode가 분석될 때 발생한다.
	@Override
	protected boolean OnAnalyzeChildNode(Node pChildNode, int nNodeType, String strNodeName)
	{
		// Non-element children return true at once and skip the base handler.
		if(nNodeType != Node.ELEMENT_NODE)
			return true;

		Element pElem = (Element)pChildNode;

		// These first five tags set fields declared in IXGMsgData_ConfAddressInfo, and the node is
		// still passed to the base handler afterwards.
		if(strNodeName.equals("DeviceName"))
			m_strDeviceName = GetChildText(pElem, "");

		// Protocol, number type and video resolution arrive as text and are mapped to ints by the
		// matching ToType helpers.
		if(strNodeName.equals("CallProtocol"))
			m_nCallProtocol = CMXG_CALL_PROTOCOL.ToType(GetChildText(pElem, ""));

		if(strNodeName.equals("CallNumberType"))
			m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.ToType(GetChildText(pElem, ""));

		if(strNodeName.equals("CallVideoRes"))
			m_nCallVideoRes = CMXG_VIDEO_RES.ToType(GetChildText(pElem, ""));

		if(strNodeName.equals("CallNumber"))
			m_strCallNumber = GetChildText(pElem, "");

		if(strNodeName.equals("Index"))
			m_strIndex = GetChildText(pElem, "");

		if(strNodeName.equals("RoomNo"))
			m_strRoomNo = GetChildText(pElem, "");

		if(strNodeName.equals("OrgTargetIndex"))
			m_strOrgTargetIndex = GetChildText(pElem, "");

		if(strNodeName.equals("ID"))
			m_strID = GetChildText(pElem, "");

		// AttendType and State text are mapped by ToType here, and OnMakeXML uses ToStringType on
		// the same types for the reverse trip.
		if(strNodeName.equals("AttendType"))
			m_nAttendType = CMXG_ATTEND_TYPE.ToType(GetChildText(pElem, ""));

		if(strNodeName.equals("State"))
			m_nState = CMXG_CALL_STATE.ToType(GetChildText(pElem, ""));

		if(strNodeName.equals("UserName"))
			m_strUserName = GetChildText(pElem, "");

		if(strNodeName.equals("DeptName"))
			m_strDeptName = GetChildText(pElem, "");

		if(strNodeName.equals("ClassName"))
			m_strClassName = GetChildText(pElem, "");

		if(strNodeName.equals("Email"))
			m_strEmail = GetChildText(pElem, "");

		if(strNodeName.equals("MikeOn"))
			m_bMikeOn = GetChildBoolean(pElem, true);

		if(strNodeName.equals("SpeakerOn"))
			m_bSpeakerOn = GetChildBoolean(pElem, true);

		if(strNodeName.equals("CameraOn"))
			m_bCameraOn = GetChildBoolean(pElem, true);

		// Every element node, matched or not, ends here, and the base handler's result becomes the
		// return value.
		return super.OnAnalyzeChildNode(pChildNode, nNodeType, strNodeName);
	}

	// XML을 만들 때 발생한다.
	@Override
	protected boolean OnMakeXML(CPString strXML)
	{
		// A false base result aborts before any of this class's tags are written.
		if(!super.OnMakeXML(strXML)) return false;

		AddTagWithData(strXML, "Index", m_strIndex);
		AddTagWithData(strXML, "RoomNo", m_strRoomNo);
		AddTagWithData(strXML, "OrgTargetIndex", m_strOrgTargetIndex);
		AddTagWithData(strXML, "ID", m_strID);
		// The int fields are written back as text, so the parsed form and the written form stay
		// the same.
		AddTagWithData(strXML, "AttendType", CMXG_ATTEND_TYPE.ToStringType(m_nAttendType));
		AddTagWithData(strXML, "State", CMXG_CALL_STATE.ToStringType(m_nState));
		AddTagWithData(strXML, "UserName", m_strUserName);
		AddTagWithData(strXML, "DeptName", m_strDeptName);
		AddTagWithData(strXML, "ClassName", m_strClassName);
		AddTagWithData(strXML, "Email", m_strEmail);
		AddTagWithData(strXML, "MikeOn", m_bMikeOn);
		AddTagWithData(strXML, "SpeakerOn", m_bSpeakerOn);
		AddTagWithData(strXML, "CameraOn", m_bCameraOn);

		return true;
	}
}
