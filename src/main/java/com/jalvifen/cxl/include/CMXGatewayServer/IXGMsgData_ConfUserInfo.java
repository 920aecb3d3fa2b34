/*
 * Holds one conference participant's profile, state, rights and media permissions as a message
 * payload that is read from XML and written back to XML, on top of the address data of its parent
 * class. Every value field has a matching boolean flag. OnAnalyzeChildNode sets a value and raises
 * its flag when the matching element arrives, Update copies into an existing record only the
 * values whose flags are raised on the incoming record, and OnMakeXML writes a tag only when its
 * flag or the inherited m_bAllFlag is set. OnCopy clones flags and values together. Each override
 * also calls the parent version, so the parent's address fields travel with these, and the right
 * checks read m_nRight as a bit set.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_ConfUserInfo extends IXGMsgData_ConfAddressInfo {
	/**
	 * Presence flags: each one is true when its matching value below came in with a parsed or
	 * assigned message. Update reads them on the incoming record to decide which values to merge,
	 * and OnMakeXML reads them to decide which tags to write. They start false, so a fresh record
	 * merges nothing and writes none of its own tags unless m_bAllFlag is set.
	 */
	public boolean		m_bGroupRoomIndexFlag				= false;
	public boolean		m_bAttendTypeFlag					= false;
	public boolean		m_bAttdIndexFlag					= false;
	public boolean		m_bUserAgentTypeFlag				= false;
	public boolean		m_bUserAgentStringFlag				= false;
	public boolean		m_bCallModeFlag						= false;
	public boolean		m_bCallUserStringFlag				= false;
	public boolean		m_bCallUserStringDBFlag					= false;
	public boolean		m_bIndexFlag						= false;
	public boolean		m_bIDFlag							= false;
	public boolean		m_bNameFlag							= false;
	public boolean		m_bEngNameFlag						= false;
	public boolean		m_bLevelFlag						= false;
	public boolean		m_bEngLevelFlag						= false;
	public boolean		m_bDutyFlag							= false;
	public boolean		m_bEngDutyFlag						= false;
	public boolean		m_bCompanyFlag						= false;
	public boolean		m_bEngCompanyFlag					= false;
	public boolean		m_bDeptFlag							= false;
	public boolean		m_bEngDeptFlag						= false;
	public boolean		m_bStateFlag						= false;
	public boolean		m_bMainStateFlag					= false;
	public boolean		m_bPresenceStateFlag				= false;
	public boolean		m_bCallStateFlag					= false;
	public boolean		m_bRightFlag						= false;
	public boolean		m_bMainRightFlag					= false;
	public boolean		m_bJoinedFlag						= false;
	public boolean		m_bGhostUserFlag					= false;
	public boolean		m_bConsultantFlag					= false;
	public boolean		m_bCreatorFlag						= false;
	public boolean		m_bSubManagerFlag					= false;
	public boolean		m_bChatAllowedStateFlag				= false;
	public boolean		m_bEnableToDrawFlag					= false;
	public boolean		m_bVideoInstalledFlag				= false;
	public boolean		m_bVideoSharingFlag					= false;
	public boolean		m_bRoomNoFlag						= false;
	public boolean		m_bEmailFlag						= false;
	public boolean		m_bNickNameFlag						= false;
	public boolean		m_bSystemIDFlag						= false;
	public boolean		m_bIPAddrFlag						= false;
	public boolean		m_bMobileP2PPortFlag				= false;
	public boolean		m_bMobileVideoRelayAgentFlag		= false;
	public boolean		m_bDrawColorFlag					= false;
	public boolean		m_bProfileImageURLFlag				= false;
	public boolean		m_bEnablePanFlag					= false;
	public boolean		m_bEnableTiltFlag					= false;
	public boolean		m_bEnableZoomFlag					= false;
	public boolean		m_bEnableChatInputFlag				= false;
	public boolean		m_bAllowAudioInputFlag				= false;
	public boolean		m_bAllowAudioOutputFlag				= false;
	public boolean		m_bAllowVideoInputFlag				= false;
	public boolean		m_bAllowVideoOutputFlag				= false;

	/**
	 * Starting values used until a message supplies a field. The group room index, attend type,
	 * user agent type and presence state start at -1, while most plain counters and codes start at
	 * 0.
	 */
	public int				m_nGroupRoomIndex					= -1;
	public int				m_nAttendType						= -1;
	public int				m_nAttdIndex						= 0;
	public int				m_nUserAgentType					= -1;
	public String			m_strUserAgentString				= "";
	
	public int				m_nCallMode							= 0;
	public String			m_strCallUserString					= "";
	public String			m_strCallUserStringDB				= "";
	public String			m_strIndex							= "";
	public String			m_strID								= "";
	public String			m_strName							= "";
	public String			m_strEngName						= "";
	public String			m_strLevel							= "";
	public String			m_strEngLevel						= "";
	public String			m_strDuty							= "";
	public String			m_strEngDuty						= "";
	public String			m_strCompany						= "";
	public String			m_strEngCompany						= "";
	public String			m_strDept							= "";
	public String			m_strEngDept						= "";
	public int				m_nState							= 0;
	public int				m_nMainState						= 0;
	public int				m_nPresenceState					= -1;
	public int				m_nCallState						= 0;
	public int				m_nRight							= 0;
	public int				m_nMainRight						= 0;
	public boolean			m_bJoined							= false;
	public boolean			m_bGhostUser						= false;
	public boolean			m_bConsultant						= false;
	public boolean			m_bCreator							= false;
	public boolean			m_bSubManager						= false;
	/**
	 * The chat-allowed value is held as the integer code that CMXG_CHAT_ALLOWED_STATE converts to
	 * and from text, and it starts at 2 before any message arrives; drawing starts enabled.
	 */
	public int				m_nChatAllowedState					= 2;
	public boolean			m_bEnableToDraw						= true;
	public boolean			m_bVideoInstalled					= false;
	public boolean			m_bVideoSharing						= false;

	public String			m_strRoomNo							= "";
	public String			m_strEmail							= "";
	public String			m_strNickName						= "";
	public String			m_strSystemID						= "";
	public String			m_strIPAddr							= "";
	public int				m_nMobileP2PPort						= 0;
	public boolean			m_bMobileVideoRelayAgent						= false;
	/**
	 * Starts as this record's own CPColor instance. Update and OnCopy replace this reference with
	 * the other record's object, so after either call both records point at the same CPColor.
	 */
	public CPColor			m_crDrawColor						= new CPColor();
	public String			m_strProfileImageURL				= "";
	public boolean			m_bEnablePan						= false;
	public boolean			m_bEnableTilt								= false;
	public boolean			m_bEnableZoom								= false;
	/**
	 * Starts true, but OnAnalyzeChildNode reads EnableChatInput with false as its fallback, so a
	 * parsed value can differ from this initial one.
	 */
	public boolean			m_bEnableChatInput						= true;
	public boolean			m_bAllowAudioInput						= false;
	public boolean			m_bAllowAudioOutput						= false;
	public boolean			m_bAllowVideoInput						= false;
	public boolean			m_bAllowVideoOutput						= false;
	
	
	/**
	 * Merges a partial update into this record. The parent merge runs first, then each value is
	 * copied only when the incoming record has that value's flag raised, so an update that carried
	 * only Name changes m_strName and leaves every other field as it was. This record's own flags
	 * are not changed, so what OnMakeXML later writes for it still follows the flags it had before
	 * the merge.
	 */
	public void Update(IXGMsgData_ConfUserInfo rhs) {
		super.Update(rhs);

		if (rhs.m_bGroupRoomIndexFlag)		m_nGroupRoomIndex			= rhs.m_nGroupRoomIndex;
		if (rhs.m_bAttendTypeFlag)			m_nAttendType				= rhs.m_nAttendType;
		if (rhs.m_bAttdIndexFlag)			m_nAttdIndex				= rhs.m_nAttdIndex;
		if (rhs.m_bUserAgentTypeFlag)		m_nUserAgentType			= rhs.m_nUserAgentType;
		if (rhs.m_bUserAgentStringFlag)		m_strUserAgentString		= rhs.m_strUserAgentString;

		if (rhs.m_bCallModeFlag)			m_nCallMode					= rhs.m_nCallMode;
		if (rhs.m_bCallUserStringFlag)		m_strCallUserString			= rhs.m_strCallUserString;
		if (rhs.m_bCallUserStringDBFlag)	m_strCallUserStringDB		= rhs.m_strCallUserStringDB;
		if (rhs.m_bIndexFlag)				m_strIndex					= rhs.m_strIndex;
		if (rhs.m_bIDFlag)					m_strID						= rhs.m_strID;
		if (rhs.m_bNameFlag)				m_strName					= rhs.m_strName;
		if (rhs.m_bEngNameFlag)				m_strEngName				= rhs.m_strEngName;
		if (rhs.m_bLevelFlag)				m_strLevel					= rhs.m_strLevel;
		if (rhs.m_bEngLevelFlag)			m_strEngLevel				= rhs.m_strEngLevel;
		if (rhs.m_bDutyFlag)				m_strDuty					= rhs.m_strDuty;
		if (rhs.m_bEngDutyFlag)				m_strEngDuty				= rhs.m_strEngDuty;
		if (rhs.m_bCompanyFlag)				m_strCompany				= rhs.m_strCompany;
		if (rhs.m_bEngCompanyFlag)			m_strEngCompany				= rhs.m_strEngCompany;
		if (rhs.m_bDeptFlag)				m_strDept					= rhs.m_strDept;
		if (rhs.m_bEngDeptFlag)				m_strEngDept				= rhs.m_strEngDept;
		if (rhs.m_bMainRightFlag)			m_nMainRight				= rhs.m_nMainRight;
		if (rhs.m_bMainStateFlag)			m_nMainState				= rhs.m_nMainState;

		if (rhs.m_bRightFlag)				m_nRight					= rhs.m_nRight;
		if (rhs.m_bStateFlag)				m_nState					= rhs.m_nState;
		if (rhs.m_bPresenceStateFlag)		m_nPresenceState			= rhs.m_nPresenceState;
		if (rhs.m_bCallStateFlag)			m_nCallState				= rhs.m_nCallState;
		if (rhs.m_bJoinedFlag)				m_bJoined					= rhs.m_bJoined;
		if (rhs.m_bGhostUserFlag)			m_bGhostUser				= rhs.m_bGhostUser;
		if (rhs.m_bConsultantFlag)			m_bConsultant				= rhs.m_bConsultant;
		if (rhs.m_bCreatorFlag)				m_bCreator					= rhs.m_bCreator;
		if (rhs.m_bSubManagerFlag)			m_bSubManager				= rhs.m_bSubManager;
		if (rhs.m_bChatAllowedStateFlag)	m_nChatAllowedState			= rhs.m_nChatAllowedState;
		if (rhs.m_bEnableToDrawFlag)		m_bEnableToDraw				= rhs.m_bEnableToDraw;
		if (rhs.m_bVideoInstalledFlag)		m_bVideoInstalled			= rhs.m_bVideoInstalled;
		if (rhs.m_bVideoSharingFlag)		m_bVideoSharing				= rhs.m_bVideoSharing;

		if (rhs.m_bRoomNoFlag)				m_strRoomNo					= rhs.m_strRoomNo;
		if (rhs.m_bEmailFlag)				m_strEmail					= rhs.m_strEmail;
		if (rhs.m_bNickNameFlag)			m_strNickName				= rhs.m_strNickName;
		if (rhs.m_bSystemIDFlag)			m_strSystemID				= rhs.m_strSystemID;
		if (rhs.m_bIPAddrFlag)				m_strIPAddr					= rhs.m_strIPAddr;
		if (rhs.m_bMobileP2PPortFlag)		m_nMobileP2PPort				= rhs.m_nMobileP2PPort;
		if (rhs.m_bMobileVideoRelayAgentFlag)		m_bMobileVideoRelayAgent				= rhs.m_bMobileVideoRelayAgent;
		// Takes the incoming CPColor reference rather than a separate object, so later changes
		// made through either record's color show in both.
		if (rhs.m_bDrawColorFlag)			m_crDrawColor				= rhs.m_crDrawColor;
		if (rhs.m_bProfileImageURLFlag)		m_strProfileImageURL		= rhs.m_strProfileImageURL;
		if (rhs.m_bEnablePanFlag)			m_bEnablePan      			= rhs.m_bEnablePan;
		if (rhs.m_bEnableTiltFlag)			m_bEnableTilt     			= rhs.m_bEnableTilt;
		if (rhs.m_bEnableZoomFlag)			m_bEnableZoom     			= rhs.m_bEnableZoom;
		if (rhs.m_bEnableChatInputFlag)		m_bEnableChatInput			= rhs.m_bEnableChatInput;
		if (rhs.m_bAllowAudioInputFlag)		m_bAllowAudioInput			= rhs.m_bAllowAudioInput;
		if (rhs.m_bAllowAudioOutputFlag)	m_bAllowAudioOutput	        = rhs.m_bAllowAudioOutput;
		if (rhs.m_bAllowVideoInputFlag)		m_bAllowVideoInput	        = rhs.m_bAllowVideoInput;
		if (rhs.m_bAllowVideoOutputFlag)	m_bAllowVideoOutput	        = rhs.m_bAllowVideoOutput;
		
		
	}

	/**
	 * Detects a move into one exact state value: true only when the caller's previous state
	 * differed from nCheckStateMask and the current m_nState equals it. The test is whole-value
	 * equality, not a bit test. With nCheckStateMask 4, an old state of 0 and m_nState 4 give
	 * true, an old state of 4 gives false, and m_nState 5 gives false even though it contains the
	 * 4 bit.
	 */
	public boolean IsUserStateSetted(int nOldState, int nCheckStateMask) {
		return nOldState != nCheckStateMask && m_nState == nCheckStateMask;
	}

	/**
	 * Grants progress control to a holder of the master right bit, or to a user whose m_strID the
	 * application manager reports as creator. The local m_bCreator field is not consulted here, so
	 * for the creator case only the manager's answer counts.
	 */
	public boolean IsProgressRight() {
		return (IsMasterRight()) || CXLAppManager.theManager.IsCreator(m_strID);
	}

	/**
	 * Each right check masks m_nRight with one CMXG_RIGHT_TYPE constant and tests for a nonzero
	 * result, so a user can hold several rights at once. If m_nRight holds the MASTER and
	 * PRESENTER bits, both IsMasterRight and IsPresenterRight return true, while checks for bits
	 * that are absent return false.
	 */
	public boolean IsMasterRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.MASTER) > 0;
	}

	public boolean IsPresenterRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.PRESENTER) > 0;
	}

	public boolean IsSpeakerRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.SPEAKER) > 0;
	}

	public boolean IsJoinerRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.JOINER) > 0;
	}

	public boolean IsRemoteControllerRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.REMOTE_CONTROLLER) > 0;
	}

	public boolean IsDrawControllerRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.DRAW_CONTROLLER) > 0;
	}
	
	/**
	 * Right is parsed as a plain integer with 0 as both its initial value and its parse fallback,
	 * so a record that never received a usable Right value has no bits set and every right check
	 * returns false.
	 */
	public boolean IsServiceControllerRight() {
		return (m_nRight & CMXG_RIGHT_TYPE.SERVICE_CONTROLLER) > 0;
	}

	/**
	 * Makes this record a full copy of rhs with its flags included, unlike Update, which copies
	 * only flagged values. rhs must be an IXGMsgData_ConfUserInfo, or the cast throws
	 * ClassCastException. Primitives and strings are assigned directly, and the CPColor is shared
	 * by reference.
	 */
	protected void OnCopy(CPParamObject rhs) {
		IXGMsgData_ConfUserInfo target = (IXGMsgData_ConfUserInfo)rhs;
		
		// Flags are copied too, so the copy writes the same XML tags and, when passed to Update,
		// merges the same fields as the source.
		m_bGroupRoomIndexFlag				= target.m_bGroupRoomIndexFlag;
		m_bAttendTypeFlag					= target.m_bAttendTypeFlag;
		m_bAttdIndexFlag					= target.m_bAttdIndexFlag;
		m_bUserAgentTypeFlag				= target.m_bUserAgentTypeFlag;
		m_bUserAgentStringFlag				= target.m_bUserAgentStringFlag;
		m_bCallModeFlag						= target.m_bCallModeFlag;
		m_bCallUserStringFlag				= target.m_bCallUserStringFlag;
		m_bCallUserStringDBFlag				= target.m_bCallUserStringDBFlag;
		m_bIndexFlag						= target.m_bIndexFlag;
		m_bIDFlag							= target.m_bIDFlag;
		m_bNameFlag							= target.m_bNameFlag;
		m_bEngNameFlag						= target.m_bEngNameFlag;
		m_bLevelFlag						= target.m_bLevelFlag;
		m_bEngLevelFlag						= target.m_bEngLevelFlag;
		m_bDutyFlag							= target.m_bDutyFlag;
		m_bEngDutyFlag						= target.m_bEngDutyFlag;
		m_bCompanyFlag						= target.m_bCompanyFlag;
		m_bEngCompanyFlag					= target.m_bEngCompanyFlag;
		m_bDeptFlag							= target.m_bDeptFlag;
		m_bEngDeptFlag						= target.m_bEngDeptFlag;
		m_bStateFlag						= target.m_bStateFlag;
		m_bMainStateFlag					= target.m_bMainStateFlag;
		m_bPresenceStateFlag				= target.m_bPresenceStateFlag;
		m_bCallStateFlag					= target.m_bCallStateFlag;
		m_bRightFlag						= target.m_bRightFlag;
		m_bMainRightFlag					= target.m_bMainRightFlag;
		m_bJoinedFlag						= target.m_bJoinedFlag;
		m_bGhostUserFlag					= target.m_bGhostUserFlag;
		m_bConsultantFlag					= target.m_bConsultantFlag;
		m_bCreatorFlag						= target.m_bCreatorFlag;
		m_bSubManagerFlag					= target.m_bSubManagerFlag;
		m_bChatAllowedStateFlag				= target.m_bChatAllowedStateFlag;
		m_bEnableToDrawFlag					= target.m_bEnableToDrawFlag;
		m_bVideoInstalledFlag				= target.m_bVideoInstalledFlag;
		m_bVideoSharingFlag					= target.m_bVideoSharingFlag;

		m_bRoomNoFlag						= target.m_bRoomNoFlag;
		m_bEmailFlag						= target.m_bEmailFlag;
		m_bNickNameFlag						= target.m_bNickNameFlag;
		m_bSystemIDFlag						= target.m_bSystemIDFlag;
		m_bIPAddrFlag						= target.m_bIPAddrFlag;
		m_bMobileP2PPortFlag						= target.m_bMobileP2PPortFlag;
		m_bMobileVideoRelayAgentFlag						= target.m_bMobileVideoRelayAgentFlag;
		m_bDrawColorFlag					= target.m_bDrawColorFlag;
		m_bProfileImageURLFlag				= target.m_bProfileImageURLFlag;
		m_bEnablePanFlag					= target.m_bEnablePanFlag;
		m_bEnableTiltFlag					= target.m_bEnableTiltFlag;
		m_bEnableZoomFlag					= target.m_bEnableZoomFlag;
		m_bEnableChatInputFlag				= target.m_bEnableChatInputFlag;
		m_bAllowAudioInputFlag				= target.m_bAllowAudioInputFlag;
		m_bAllowAudioOutputFlag				= target.m_bAllowAudioOutputFlag;
		m_bAllowVideoInputFlag				= target.m_bAllowVideoInputFlag;
		m_bAllowVideoOutputFlag				= target.m_bAllowVideoOutputFlag;
		
		m_nGroupRoomIndex					= target.m_nGroupRoomIndex;
		m_nAttendType						= target.m_nAttendType;
		m_nAttdIndex						= target.m_nAttdIndex;
		m_nUserAgentType					= target.m_nUserAgentType;
		m_strUserAgentString				= target.m_strUserAgentString;
		m_nCallMode							= target.m_nCallMode;
		m_strCallUserString					= target.m_strCallUserString;
		m_strCallUserStringDB				= target.m_strCallUserStringDB;
		m_strIndex							= target.m_strIndex;
		m_strID								= target.m_strID;
		m_strName							= target.m_strName;
		m_strEngName						= target.m_strEngName;
		m_strLevel							= target.m_strLevel;
		m_strEngLevel						= target.m_strEngLevel;
		m_strDuty							= target.m_strDuty;
		m_strEngDuty						= target.m_strEngDuty;
		m_strCompany						= target.m_strCompany;
		m_strEngCompany						= target.m_strEngCompany;
		m_strDept							= target.m_strDept;
		m_strEngDept						= target.m_strEngDept;
		m_nState							= target.m_nState;
		m_nMainState						= target.m_nMainState;
		m_nPresenceState					= target.m_nPresenceState;
		m_nCallState						= target.m_nCallState;

		m_nRight							= target.m_nRight;
		m_nMainRight						= target.m_nMainRight;
		
		m_bJoined							= target.m_bJoined;
		m_bGhostUser						= target.m_bGhostUser;
		m_bConsultant						= target.m_bConsultant;
		m_bCreator							= target.m_bCreator;
		m_bSubManager						= target.m_bSubManager;
		m_nChatAllowedState					= target.m_nChatAllowedState;
		m_bEnableToDraw						= target.m_bEnableToDraw;
		m_bVideoInstalled					= target.m_bVideoInstalled;
		m_bVideoSharing						= target.m_bVideoSharing;

		m_strRoomNo							= target.m_strRoomNo;
		m_strEmail							= target.m_strEmail;
		m_strNickName						= target.m_strNickName;
		m_strSystemID						= target.m_strSystemID;
		m_strIPAddr							= target.m_strIPAddr;
		m_nMobileP2PPort							= target.m_nMobileP2PPort;
		m_bMobileVideoRelayAgent							= target.m_bMobileVideoRelayAgent;
		m_crDrawColor						= target.m_crDrawColor;
		m_strProfileImageURL				= target.m_strProfileImageURL;
		m_bEnablePan						= target.m_bEnablePan;
		m_bEnableTilt						= target.m_bEnableTilt;
		m_bEnableZoom						= target.m_bEnableZoom;
		m_bEnableChatInput					= target.m_bEnableChatInput;
		m_bAllowAudioInput					= target.m_bAllowAudioInput;
		m_bAllowAudioOutput					= target.m_bAllowAudioOutput;
		m_bAllowVideoInput					= target.m_bAllowVideoInput;
		m_bAllowVideoOutput					= target.m_bAllowVideoOutput;
		
		// The parent copy runs last, after the fields declared here, and it handles the inherited
		// address fields.
		super.OnCopy(rhs);
	}

	/**
	 * Handles one child node. For an element whose name matches one of the tags below, it decodes
	 * the element's content into the matching field and raises that field's flag. The ifs are not
	 * chained with else, but the tag names are distinct, so at most one branch fires per node; an
	 * unknown name changes nothing here and is left to the parent. Each GetChild call passes its
	 * own fallback, which is not always the field's initial value.
	 */
	protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName) {
		// Text, comment and other non-element nodes are accepted with true and are not forwarded
		// to the parent handler.
		if(nNodeType != Node.ELEMENT_NODE )
			return true;

		Element pElement = (Element)pNode;

		if(strNodeName.equals("GroupRoomIndex")) {
			m_bGroupRoomIndexFlag				= true;
			// Unlike the other integer tags, this one uses the single-argument GetChildInt with no
			// explicit fallback.
			m_nGroupRoomIndex					= GetChildInt(pElement);
		}
		if(strNodeName.equals("AttendType")) {
			m_bAttendTypeFlag					= true;
			// The attend type arrives as text and is mapped to an integer code by
			// CMXG_ATTEND_TYPE.ToType. OnMakeXML maps it back with ToStringType, so the wire form
			// stays text while the field holds the code.
			m_nAttendType						= CMXG_ATTEND_TYPE.ToType(GetChildText(pElement, ""));
		}
		if(strNodeName.equals("AttdIndex")) {
			m_bAttdIndexFlag					= true;
			m_nAttdIndex						= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("UserAgentType")) {
			m_bUserAgentTypeFlag				= true;
			m_nUserAgentType					= CMXG_USER_AGENT_TYPE.ToType(GetChildText(pElement, ""));
		}
		if(strNodeName.equals("UserAgentString")) {
			m_bUserAgentStringFlag				= true;
			m_strUserAgentString				= GetChildText(pElement, "");
		}

		if(strNodeName.equals("CallMode")) {
			m_bCallModeFlag						= true;
			m_nCallMode							= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("CallUserString")) {
			m_bCallUserStringFlag				= true;
			m_strCallUserString					= GetChildText(pElement, "");
		}
		if(strNodeName.equals("CallUserStringDB")) {
			m_bCallUserStringDBFlag				= true;
			m_strCallUserStringDB				= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Index")) {
			m_bIndexFlag						= true;
			m_strIndex							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("ID")) {
			m_bIDFlag							= true;
			m_strID								= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Name")) {
			m_bNameFlag							= true;
			m_strName							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EngName")) {
			m_bEngNameFlag						= true;
			m_strEngName						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Level")) {
			m_bLevelFlag						= true;
			m_strLevel							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EngLevel")) {
			m_bEngLevelFlag						= true;
			m_strEngLevel						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Duty")) {
			m_bDutyFlag							= true;
			m_strDuty							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EngDuty")) {
			m_bEngDutyFlag						= true;
			m_strEngDuty						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Company")) {
			m_bCompanyFlag						= true;
			m_strCompany						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EngCompany")) {
			m_bEngCompanyFlag					= true;
			m_strEngCompany						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Dept")) {
			m_bDeptFlag							= true;
			m_strDept							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EngDept")) {
			m_bEngDeptFlag						= true;
			m_strEngDept						= GetChildText(pElement, "");
		}
		// State and MainState are read as raw integers, while PresenceState and CallState below
		// are read as text and converted by their type classes.
		if(strNodeName.equals("State")) {
			m_bStateFlag						= true;
			m_nState							= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("MainState")) {
			m_bMainStateFlag					= true;
			m_nMainState						= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("PresenceState")) {
			m_bPresenceStateFlag				= true;
			m_nPresenceState					= CMXG_PRESENCE_STATE.ToType(GetChildText(pElement, ""));
		}
		if(strNodeName.equals("CallState")) {
			m_bCallStateFlag					= true;
			m_nCallState						= CMXG_CALL_STATE.ToType(GetChildText(pElement, ""));
		}
		// Right is a bit set read as one integer, and the Is...Right methods test its individual
		// bits.
		if(strNodeName.equals("Right")) {
			m_bRightFlag						= true;
			m_nRight							= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("MainRight")) {
			m_bMainRightFlag					= true;
			m_nMainRight						= GetChildInt(pElement, 0);
		}
		// Boolean tags are read with false as the fallback passed to GetChildBoolean.
		if(strNodeName.equals("IsJoined")) {
			m_bJoinedFlag						= true;
			m_bJoined							= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsGhostUser")) {
			m_bGhostUserFlag					= true;
			m_bGhostUser						= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsConsultant")) {
			m_bConsultantFlag					= true;
			m_bConsultant						= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsCreator")) {
			m_bCreatorFlag						= true;
			m_bCreator							= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsSubManager")) {
			m_bSubManagerFlag					= true;
			m_bSubManager						= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("ChatAllowedState")) {
			m_bChatAllowedStateFlag				= true;
			m_nChatAllowedState					= CMXG_CHAT_ALLOWED_STATE.ToType(GetChildText(pElement, ""));
		}
		// The field starts true, but the fallback here is false, so a received EnableToDraw
		// element whose content yields the fallback turns drawing off instead of keeping the
		// starting value.
		if(strNodeName.equals("EnableToDraw")) {
			m_bEnableToDrawFlag					= true;
			m_bEnableToDraw						= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsVideoInstalled")) {
			m_bVideoInstalledFlag				= true;
			m_bVideoInstalled					= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("IsVideoSharing")) {
			m_bVideoSharingFlag					= true;
			m_bVideoSharing				        = GetChildBoolean(pElement, false);
		}

		if(strNodeName.equals("RoomNo")) {
			m_bRoomNoFlag						= true;
			m_strRoomNo							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("Email")) {
			m_bEmailFlag						= true;
			m_strEmail							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("NickName")) {
			m_bNickNameFlag						= true;
			m_strNickName						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("SystemID")) {
			m_bSystemIDFlag						= true;
			m_strSystemID						= GetChildText(pElement, "");
		}
		if(strNodeName.equals("IPAddr")) {
			m_bIPAddrFlag						= true;
			m_strIPAddr							= GetChildText(pElement, "");
		}
		if(strNodeName.equals("MobileP2PPort")) {
			m_bMobileP2PPortFlag						= true;
			m_nMobileP2PPort					= GetChildInt(pElement, 0);
		}
		if(strNodeName.equals("IsMobileVideoRelayAgent")) {
			m_bMobileVideoRelayAgentFlag	= true;
			m_bMobileVideoRelayAgent				= GetChildBoolean(pElement, false);
		}
		// The draw color is replaced by whatever GetChildColor returns, rather than by changing
		// the existing CPColor object.
		if(strNodeName.equals("DrawColor")) {
			m_bDrawColorFlag					= true;
			m_crDrawColor						= GetChildColor(pElement);
		}
		if(strNodeName.equals("ProfileImageURL")) {
			m_bProfileImageURLFlag				= true;
			m_strProfileImageURL				= GetChildText(pElement, "");
		}
		if(strNodeName.equals("EnablePan")) {
			m_bEnablePanFlag					= true;
			m_bEnablePan						= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("EnableTilt")) {
			m_bEnableTiltFlag					= true;
			m_bEnableTilt							= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("EnableZoom")) {
			m_bEnableZoomFlag					= true;
			m_bEnableZoom							= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("EnableChatInput")) {
			m_bEnableChatInputFlag				= true;
			m_bEnableChatInput					= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("AllowAudioInput")) {
			m_bAllowAudioInputFlag				= true;
			m_bAllowAudioInput					= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("AllowAudioOutput")) {
			m_bAllowAudioOutputFlag				= true;
			m_bAllowAudioOutput					= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("AllowVideoInput")) {
			m_bAllowVideoInputFlag				= true;
			m_bAllowVideoInput					= GetChildBoolean(pElement, false);
		}
		if(strNodeName.equals("AllowVideoOutput")) {
			m_bAllowVideoOutputFlag				= true;
			m_bAllowVideoOutput					= GetChildBoolean(pElement, false);
		}

		
		// Every element node, whether matched here or not, is also passed to the parent so it can
		// read its own address tags, and the parent's result becomes this method's result.
		return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
	}

	/**
	 * Appends this record's tags to strXML after the parent's tags. Each tag is written when
	 * m_bAllFlag is set or its own flag is raised, so a record with only m_bNameFlag and
	 * m_bRightFlag raised adds just Name and Right. The tag names are the same ones
	 * OnAnalyzeChildNode reads.
	 */
	protected boolean OnMakeXML(CPString strXML) {
		// If the parent reports failure, nothing from this class is appended and false is passed
		// up.
		if(!super.OnMakeXML(strXML) )
			return false;

		if(m_bAllFlag || m_bGroupRoomIndexFlag)			AddTagWithData(strXML, "GroupRoomIndex", m_nGroupRoomIndex);
		// Coded fields are written in text form through each type's ToStringType, mirroring the
		// ToType call used when parsing.
		if(m_bAllFlag || m_bAttendTypeFlag)				AddTagWithData(strXML, "AttendType", CMXG_ATTEND_TYPE.ToStringType(m_nAttendType));
		if(m_bAllFlag || m_bAttdIndexFlag)				AddTagWithData(strXML, "AttdIndex", m_nAttdIndex);
		if(m_bAllFlag || m_bUserAgentTypeFlag)			AddTagWithData(strXML, "UserAgentType", CMXG_USER_AGENT_TYPE.ToStringType(m_nUserAgentType));
		if(m_bAllFlag || m_bUserAgentStringFlag)		AddTagWithData(strXML, "UserAgentString", m_strUserAgentString);
		if(m_bAllFlag || m_bCallModeFlag)				AddTagWithData(strXML, "CallMode", m_nCallMode);
		if(m_bAllFlag || m_bCallUserStringFlag)			AddTagWithData(strXML, "CallUserString", m_strCallUserString);
		if(m_bAllFlag || m_bCallUserStringDBFlag)		AddTagWithData(strXML, "CallUserStringDB", m_strCallUserStringDB);
		
		if(m_bAllFlag || m_bIndexFlag)					AddTagWithData(strXML, "Index", m_strIndex);
		if(m_bAllFlag || m_bIDFlag)						AddTagWithData(strXML, "ID", m_strID);
		if(m_bAllFlag || m_bNameFlag)					AddTagWithData(strXML, "Name", m_strName);
		if(m_bAllFlag || m_bEngNameFlag)				AddTagWithData(strXML, "EngName", m_strEngName);
		if(m_bAllFlag || m_bLevelFlag)					AddTagWithData(strXML, "Level", m_strLevel);
		if(m_bAllFlag || m_bEngLevelFlag)				AddTagWithData(strXML, "EngLevel", m_strEngLevel);
		if(m_bAllFlag || m_bDutyFlag)					AddTagWithData(strXML, "Duty", m_strDuty);
		if(m_bAllFlag || m_bEngDutyFlag)				AddTagWithData(strXML, "EngDuty", m_strEngDuty);
		if(m_bAllFlag || m_bCompanyFlag)				AddTagWithData(strXML, "Company", m_strCompany);
		if(m_bAllFlag || m_bEngCompanyFlag)				AddTagWithData(strXML, "EngCompany", m_strEngCompany);
		if(m_bAllFlag || m_bDeptFlag)					AddTagWithData(strXML, "Dept", m_strDept);
		if(m_bAllFlag || m_bEngDeptFlag)				AddTagWithData(strXML, "EngDept", m_strEngDept);
		if(m_bAllFlag || m_bStateFlag)					AddTagWithData(strXML, "State", m_nState);
		if(m_bAllFlag || m_bMainStateFlag)				AddTagWithData(strXML, "MainState", m_nMainState);
		if(m_bAllFlag || m_bPresenceStateFlag)			AddTagWithData(strXML, "PresenceState", CMXG_PRESENCE_STATE.ToStringType(m_nPresenceState));
		if(m_bAllFlag || m_bCallStateFlag)				AddTagWithData(strXML, "CallState", CMXG_CALL_STATE.ToStringType(m_nCallState));
		if(m_bAllFlag || m_bRightFlag)					AddTagWithData(strXML, "Right", m_nRight);
		if(m_bAllFlag || m_bMainRightFlag)				AddTagWithData(strXML, "MainRight", m_nMainRight);
		if(m_bAllFlag || m_bJoinedFlag)					AddTagWithData(strXML, "IsJoined", m_bJoined);
		if(m_bAllFlag || m_bGhostUserFlag)			    AddTagWithData(strXML, "IsGhostUser", m_bGhostUser);
		if(m_bAllFlag || m_bConsultantFlag)				AddTagWithData(strXML, "IsConsultant", m_bConsultant);
		if(m_bAllFlag || m_bCreatorFlag)				AddTagWithData(strXML, "IsCreator", m_bCreator);
		if(m_bAllFlag || m_bSubManagerFlag)				AddTagWithData(strXML, "IsSubManager", m_bSubManager);
		if(m_bAllFlag || m_bChatAllowedStateFlag)		AddTagWithData(strXML, "ChatAllowedState", CMXG_CHAT_ALLOWED_STATE.ToStringType(m_nChatAllowedState));
		if(m_bAllFlag || m_bEnableToDrawFlag)			AddTagWithData(strXML, "EnableToDraw", m_bEnableToDraw);
		if(m_bAllFlag || m_bVideoInstalledFlag)			AddTagWithData(strXML, "IsVideoInstalled", m_bVideoInstalled);
		if(m_bAllFlag || m_bVideoSharingFlag)			AddTagWithData(strXML, "IsVideoSharing", m_bVideoSharing);

		if(m_bAllFlag || m_bRoomNoFlag)					AddTagWithData(strXML, "RoomNo", m_strRoomNo);
		if(m_bAllFlag || m_bEmailFlag)					AddTagWithData(strXML, "Email", m_strEmail);
		if(m_bAllFlag || m_bNickNameFlag)				AddTagWithData(strXML, "NickName", m_strNickName);
		if(m_bAllFlag || m_bSystemIDFlag)				AddTagWithData(strXML, "SystemID", m_strSystemID);
		if(m_bAllFlag || m_bIPAddrFlag)					AddTagWithData(strXML, "IPAddr", m_strIPAddr);
		if(m_bAllFlag || m_bMobileP2PPortFlag)					AddTagWithData(strXML, "MobileP2PPort", m_nMobileP2PPort);
		if(m_bAllFlag || m_bMobileVideoRelayAgentFlag)					AddTagWithData(strXML, "IsMobileVideoRelayAgent", m_bMobileVideoRelayAgent);
		// The CPColor is handed to AddTagWithData as an object, and its text form comes from that
		// call.
		if(m_bAllFlag || m_bDrawColorFlag)				AddTagWithData(strXML, "DrawColor", m_crDrawColor);
		if(m_bAllFlag || m_bProfileImageURLFlag)		AddTagWithData(strXML, "ProfileImageURL", m_strProfileImageURL);
		if(m_bAllFlag || m_bEnablePanFlag)				AddTagWithData(strXML, "EnablePan", m_bEnablePan);
		if(m_bAllFlag || m_bEnableTiltFlag)				AddTagWithData(strXML, "EnableTilt", m_bEnableTilt);
		if(m_bAllFlag || m_bEnableZoomFlag)				AddTagWithData(strXML, "EnableZoom", m_bEnableZoom);
		if(m_bAllFlag || m_bEnableChatInputFlag)		AddTagWithData(strXML, "EnableChatInput", m_bEnableChatInput);
		if(m_bAllFlag || m_bAllowAudioInputFlag)		AddTagWithData(strXML, "AllowAudioInput", m_bAllowAudioInput);
		if(m_bAllFlag || m_bAllowAudioOutputFlag)		AddTagWithData(strXML, "AllowAudioOutput", m_bAllowAudioOutput);
		if(m_bAllFlag || m_bAllowVideoInputFlag)		AddTagWithData(strXML, "AllowVideoInput", m_bAllowVideoInput);
		if(m_bAllFlag || m_bAllowVideoOutputFlag)		AddTagWithData(strXML, "AllowVideoOutput", m_bAllowVideoOutput);

		
		// Once the parent has succeeded, this part always reports success, and skipped optional
		// tags do not count as failure.
		return true;
	}
}
