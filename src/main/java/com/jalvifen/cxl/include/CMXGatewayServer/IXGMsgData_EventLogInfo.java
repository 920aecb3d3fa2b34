/*
 * Carries one event log record as a gateway message payload and maps it to and from XML. The
 * fields fall into two groups: the room or conference the event belongs to, and the single user or
 * document it concerns. OnAnalyzeChildNode fills the fields one child element at a time. OnMakeXML
 * writes them back under the same tag names after the base class's tags, and OnCopy duplicates
 * every field before handing off to the base copy. Four coded fields (event code, user agent type,
 * attend type, call state) travel as text and are stored as ints converted by their CMXG_* helper.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_EventLogInfo extends IXGMsgData {
	/**
	 * Holds the int from CMXG_EVENT_CODE.ToType, not the tag text, and stays -1 until an EventCode
	 * element is parsed.
	 */
	public int			m_nEventCode;			// 이벤트 코드
	public String		m_strEventTime;		    // 이벤트 시간
	public String		m_strRoomNo;	 	    // 방 고유 번호
    public String       m_strRoomEN;             // 방 인도용 번호
	public String		m_strCreatorID;			// 방 생성자 ID
	public String		m_strCreatorName;		// 방 생성자 이름
    public String       m_strEngCreatorName;   // 방 생성자 이름(영문)
	public String		m_strConfTitle;			// 회의 제목
	public int			m_nConfMode;			// 회의 방식
	public int			m_nConfType;			// 회의 타입
	public int			m_nFileNum;			    // 전체 문서 수
	public int			m_nUserNum;			    // 참석자 수
    public int          m_nTotalUserNum;         // 전체 참석자 수
    public String       m_strConfStartDate;     // 회의 시작 시간
    public boolean      m_bPublic;               // 회의 공개 여부

	public String	    m_strUserId;			// 관련된 사용자 ID (1명)
	public String	    m_strUserName;			// 관련된 사용자 이름 (1명)
    public String       m_strEngUserName;      // 관련된 사용자 이름(영문, 1명)
	/**
	 * Like the attend type, this defaults to -1 and is converted through a CMXG_* helper when
	 * parsed and when written.
	 */
	public int		    m_nUserAgentType;		// 사용자 접속정보
	public int		    m_nAttendType;			// 관련된 사용자 참석방식
	public int		    m_nCallState;			// 관련된 사용자 콜상태
	public String	    m_strFileId;			// 관련된 문서 ID
	public String	    m_strFileName;			// 관련된 문서명
	public String	    m_strFileType;			// 관련된 문서타입
	public int			m_nFileSize;			// 관련된 문서 용량
	public int			m_nFileCompSize;		// 관련된 문서 압축 용량
	public String	    m_strEventData;			// 이벤트 상세정보

	/**
	 * Strings start empty rather than null, and OnMakeXML writes them with no null check. Event
	 * code, user agent type and attend type start at -1, while call state and the counts start at
	 * 0.
	 */
	public IXGMsgData_EventLogInfo() {
		m_nEventCode		 = -1;
		m_strEventTime		 = "";
        m_strRoomNo          = "";
        m_strRoomEN          = "";
		m_strCreatorID		 = "";
		m_strCreatorName	 = "";
        m_strEngCreatorName  = "";
		m_strConfTitle		 = "";
		m_nConfMode			 = 0;
		m_nConfType			 = 0;
		m_nFileNum			 = 0;
		m_nUserNum			 = 0;
        m_nTotalUserNum      = 0;
        m_strConfStartDate   = "";
        m_bPublic            = false;

		m_strUserId			 = "";
		m_strUserName		 = "";
        m_strEngUserName     = "";
		m_nUserAgentType	 = -1;
		m_nAttendType		 = -1;
		m_nCallState		 = 0;
		m_strFileId			 = "";
		m_strFileName		 = "";
		m_strFileType		 = "";
		m_nFileSize			 = 0;
		m_nFileCompSize		 = 0;
		m_strEventData		 = "";
	}

	@Override
	protected void	OnCopy(CPParamObject src) {
		// The cast throws ClassCastException if src is any other type. Strings are immutable, so
		// sharing their references leaves the two objects independent; base-class state is copied
		// last.
		IXGMsgData_EventLogInfo	srcEventList = (IXGMsgData_EventLogInfo) src;
		this.m_nEventCode		= srcEventList.m_nEventCode;
		this.m_strEventTime     = srcEventList.m_strEventTime;
		this.m_strRoomNo		= srcEventList.m_strRoomNo;
        this.m_strRoomEN        = srcEventList.m_strRoomEN;
		this.m_strCreatorID		= srcEventList.m_strCreatorID;
		this.m_strCreatorName	= srcEventList.m_strCreatorName;
        this.m_strEngCreatorName= srcEventList.m_strEngCreatorName;
		this.m_strConfTitle		= srcEventList.m_strConfTitle;
		this.m_nConfMode		= srcEventList.m_nConfMode;
		this.m_nConfType		= srcEventList.m_nConfType;
		this.m_nFileNum			= srcEventList.m_nFileNum;
		this.m_nUserNum			= srcEventList.m_nUserNum;
        this.m_nTotalUserNum    = srcEventList.m_nTotalUserNum;
        this.m_strConfStartDate = srcEventList.m_strConfStartDate;
        this.m_bPublic          = srcEventList.m_bPublic;

		this.m_strUserId		= srcEventList.m_strUserId;
		this.m_strUserName		= srcEventList.m_strUserName;
        this.m_strEngUserName   = srcEventList.m_strEngUserName;
		this.m_nUserAgentType	= srcEventList.m_nUserAgentType;
		this.m_nAttendType		= srcEventList.m_nAttendType;
		this.m_nCallState		= srcEventList.m_nCallState;
		this.m_strFileId		= srcEventList.m_strFileId;
		this.m_strFileName		= srcEventList.m_strFileName;
		this.m_strFileType		= srcEventList.m_strFileType;
		this.m_nFileSize		= srcEventList.m_nFileSize;
		this.m_nFileCompSize	= srcEventList.m_nFileCompSize;
		this.m_strEventData		= srcEventList.m_strEventData;
		super.OnCopy(src);
	}

	@Override
	protected boolean OnAnalyzeChildNode(Node Child, int nChildType, String strChildName) {

		// Non-element children such as text or whitespace nodes change no field and return true,
		// the same value a successfully parsed coded field returns.
		if ( nChildType	!= Node.ELEMENT_NODE )
			return true;

		Element	Elem				= (Element)Child;

		// An empty or absent EventCode makes the method return false. A present one is converted
		// and returns true at once, so the base-class handler never sees this tag.
		if ( strChildName.equals("EventCode") ) {
			String	strEvent  = GetChildText(Elem, "");
			if (strEvent.equals(""))
				return false;
			else
                m_nEventCode = CMXG_EVENT_CODE.ToType(strEvent);
			return true;
		}
        // The plain tags below are tested with separate ifs, not else-if. After a match the method
        // still falls through to the base-class call at the end, which then sees the same child.
        if ( strChildName.equals("EventTime"))
            m_strEventTime = GetChildText(Elem, "");

        if ( strChildName.equals("RoomNo") )
			m_strRoomNo = GetChildText(Elem, "");
        if ( strChildName.equals("RoomEN") )
            m_strRoomEN = GetChildText(Elem, "");
        if ( strChildName.equals("CreatorID") )
			m_strCreatorID = GetChildText(Elem, "");
        if ( strChildName.equals("CreatorName") )
			m_strCreatorName = GetChildText(Elem, "");
        if ( strChildName.equals("EngCreatorName") )
            m_strEngCreatorName = GetChildText(Elem, "");
		if ( strChildName.equals("ConfTitle") )
			m_strConfTitle = GetChildText(Elem, "");
		if ( strChildName.equals("ConfMode") )
			m_nConfMode = GetChildInt(Elem, 0);
		if ( strChildName.equals("ConfType") )
			m_nConfType = GetChildInt(Elem, 0);
		if ( strChildName.equals("FileNum") )
			m_nFileNum = GetChildInt(Elem, 0);
		if ( strChildName.equals("UserNum") )
			m_nUserNum = GetChildInt(Elem, 0);
        if ( strChildName.equals("TotalUserNum") )
            m_nTotalUserNum = GetChildInt(Elem, 0);
        if ( strChildName.equals("ConfStartDate") )
            m_strConfStartDate = GetChildText(Elem, "");
        // Parsed as a boolean with false as the fallback, matching the constructor default.
        if ( strChildName.equals("Public") )
            m_bPublic = GetChildBoolean(Elem, false);

        // User agent type, attend type and call state follow the EventCode pattern. An empty value
        // fails the parse with false; otherwise the text is mapped to its int code and the method
        // returns true without calling the base class.
        if ( strChildName.equals("UserAgentType") ) {
            String strType = GetChildText(Elem, "");
            if ( strType.equals("") )
                return false;
            m_nUserAgentType = CMXG_USER_AGENT_TYPE.ToType(strType);
            return true;
        }
		if (strChildName.equals("AttendType")) {
			String strAttend = GetChildText(Elem, "");
			if (strAttend.equals(""))
				return false;
            m_nAttendType = CMXG_ATTEND_TYPE.ToType(strAttend);
			return true;
		}
		if (strChildName.equals("CallState")) {
			String strCall = GetChildText(Elem, "");
			if (strCall.equals(""))
				return false;
            m_nCallState = CMXG_CALL_STATE.ToType(strCall);
			return true;
		}
		if ( strChildName.equals("UserId") )
			m_strUserId = GetChildText(Elem, "");
		if ( strChildName.equals("UserName") )
			m_strUserName = GetChildText(Elem, "");
        if ( strChildName.equals("EngUserName") )
            m_strEngUserName = GetChildText(Elem, "");

		if ( strChildName.equals("FileId") )
			m_strFileId = GetChildText(Elem, "");
		if ( strChildName.equals("FileName") )
			m_strFileName = GetChildText(Elem, "");
		if ( strChildName.equals("FileType") )
			m_strFileType = GetChildText(Elem, "");
		if ( strChildName.equals("FileSize") )
			m_nFileSize = GetChildInt(Elem, 0);
		if ( strChildName.equals("FileCompSize") )
			m_nFileCompSize = GetChildInt(Elem, 0);
		if ( strChildName.equals("EventData") )
			m_strEventData = GetChildText(Elem, "");

		// Tags matched by none of the branches above, and plain tags already stored, are offered
		// to the base class, and its result becomes the result here.
		return super.OnAnalyzeChildNode(Child, nChildType, strChildName);
	}

	@Override
	protected boolean OnMakeXML( CPString strXML	) {

		// Base-class tags are written first, and a false from the base class stops the method
		// before any event tag is appended.
		if ( !super.OnMakeXML(strXML) )
			return false;

        // Every field is written even when empty or at its default, so the output always carries
        // the full tag set. Coded fields are turned back into text with ToStringType.
        AddTagWithData(strXML, "EventCode",CMXG_EVENT_CODE.ToStringType(m_nEventCode));
        AddTagWithData(strXML, "EventTime",m_strEventTime);
        AddTagWithData(strXML, "RoomNo", m_strRoomNo);
        AddTagWithData(strXML, "RoomEN", m_strRoomEN);
		AddTagWithData(strXML, "CreatorID", m_strCreatorID);
		AddTagWithData(strXML, "CreatorName", m_strCreatorName);
        AddTagWithData(strXML, "EngCreatorName", m_strEngCreatorName);
		AddTagWithData(strXML, "ConfTitle", m_strConfTitle);
        AddTagWithData(strXML, "ConfMode",m_nConfMode);
        AddTagWithData(strXML, "ConfType",m_nConfType);
        AddTagWithData(strXML, "FileNum",m_nFileNum);
        AddTagWithData(strXML, "UserNum",m_nUserNum);
        AddTagWithData(strXML, "TotalUserNum",m_nTotalUserNum);
		AddTagWithData(strXML, "ConfStartDate",m_strConfStartDate);
        AddTagWithData(strXML, "Public",m_bPublic);
		// The user agent, attend and call state tags come here, before the user and file tags,
		// although the parser accepts them in any order.
		AddTagWithData(strXML, "UserAgentType",CMXG_USER_AGENT_TYPE.ToStringType(m_nUserAgentType));
		AddTagWithData(strXML, "AttendType",CMXG_ATTEND_TYPE.ToStringType(m_nAttendType));
		AddTagWithData(strXML, "CallState",CMXG_CALL_STATE.ToStringType(m_nCallState));

		AddTagWithData(strXML, "UserId", m_strUserId);
		AddTagWithData(strXML, "UserName", m_strUserName);
        AddTagWithData(strXML, "EngUserName", m_strEngUserName);
		AddTagWithData(strXML, "FileId",m_strFileId);
		AddTagWithData(strXML, "FileName", m_strFileName);
		AddTagWithData(strXML, "FileType", m_strFileType);
		AddTagWithData(strXML, "FileSize", m_nFileSize);
		AddTagWithData(strXML, "FileCompSize", m_nFileCompSize);
		AddTagWithData(strXML, "EventData", m_strEventData);
		return true;
	}
};
