/*
 * Defines the integer code tables and the plain data holders that a conferencing bridge passes
 * around. Each constant class nests public static final int values for one kind of setting:
 * results, video, calls, devices, rights, drawing, view modes, chat permission and group rooms.
 * The data classes below store those codes in public int fields, next to strings and booleans.
 * Their defaults are empty strings, false, or a table's UNKNOWN value, so a new instance has no
 * null fields. The list types are ArrayList subclasses with no added members, and the copy
 * constructors copy field by field.
 */
package com.jalvifen.cxl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CXLBridgeData {

    // Constants
    public static class CXL_RESULT {
        public static final int SUCCESS=0;
        public static final int ERROR=1;
        public static final int INTERNAL_ERROR=2;
        public static final int UNKNOWN_ERROR=3;
        public static final int TIMEOUT=4;
        public static final int STOPPED=5;
        public static final int CANCELED=6;
        public static final int IGNORED=7;
        public static final int REQUESTED=8;
        public static final int UPDATED=9;
        public static final int NOT_UPDATED=10;
        public static final int VERSION_NOT_MATCHED=11;
        public static final int NOT_FOUND=12;
        public static final int NOT_CONNECTED=13;
        public static final int NOT_LOGINED=14;
        public static final int NOT_SUPPORT=15;
        public static final int ALREADY_EXISTS=16;
        public static final int INVOKE_FAILED=17;
        public static final int CONNECT_FAILED=18;
        public static final int ACCESS_DENIED=19;
        public static final int INVALID_MESSAGE=20;
        public static final int INVALID_PARAMETER=21;
        public static final int INVALID_DATA=22;
        public static final int BAD_COMMAND=23;
        public static final int RESOURCE_BUSY=24;
        public static final int SQLQUERY_ERROR=25;
        public static final int SQLQUERY_NOT_FOUND=26;
        public static final int VERSION_NOT_SUPPORT=27;
        public static final int UNAUTHORIZED_USER=28;
        public static final int ENCRYPTION_IS_REQUIRED=29;
        public static final int ENCRYPTION_FAILED=30;
        public static final int LICENSE_CON_CONF_EXCEEDED=31;
        public static final int LICENSE_CON_DEVICE_EXCEEDED=32;
        public static final int LICENSE_CON_USER_EXCEEDED=33;
        public static final int LICENSE_CON_SITE_USER_EXCEEDED=34;
        public static final int LICENSE_MAX_ACCOUNT_EXCEEDED=35;
        public static final int LICENSE_EXPIRED=36;
        public static final int LICENSE_NOT_ALLOWED=37;
        public static final int USER_NOT_FOUND=38;
        public static final int CALL_NOT_FOUND=39;
        public static final int FILE_NOT_FOUND=40;
        public static final int FILE_FAILED=41;
        public static final int CALL_PROCEEDING=42;
        public static final int NOT_VIDEO_RELAY_AGENT=43;
        public static final int MAX_VIDEO_RELAY_SUBSCRIBER=44;
        public static final int CONF_USER_LIMIT=45;
        public static final int CONF_NOT_ACTIVED=46;
        public static final int CONF_ALREADY_JOINED=47;
        public static final int CONF_ALREADY_OTHER_CONF_JOINED=48;
        public static final int CONF_ALREADY_CONNECTING=49;
        public static final int CONF_NOT_JOINED=50;
        public static final int CONF_NOT_TARGET_USER=51;
        public static final int CONF_WAIT_AUTH=52;
        public static final int CONF_CLOSED_COMPLETELY=53;
        public static final int CONF_CREATE_NOT_ALLOWED=54;
        public static final int CONF_MODIFY_NOT_ALLOWED=55;
        public static final int CONF_JOIN_NOT_ALLOWED=56;
        public static final int CONF_DESTROY_NOT_ALLOWED=57;
        public static final int CONF_MODIFY_RESTRICTED_WHILE_OPENING=58;
        public static final int CONF_FILE_INVALID=59;
        public static final int CONF_FILE_BAD_COMMAND=60;
        public static final int CONF_FILE_TRANSFER_FAILED=61;
        public static final int CONF_FILE_SERVICE_NOT_OPENED=62;
        public static final int CONF_NAME_INVALID=63;
        public static final int CONF_NAME_DUPLICATED=64;
        public static final int CONF_UNSUPPORTED_SERVICE_MODE=65;
        public static final int CONF_OPTION_VERSION_NOT_SUPPORT=66;
        public static final int CONF_NOT_FOUND=67;
        public static final int CONF_USER_NOT_FOUND=68;
        public static final int CONF_FILE_NOT_FOUND=69;
        public static final int CONF_CONF_NOT_PREPARED=70;
        public static final int CONF_PHONE_NUMBER_INVALID=71;
        public static final int CONF_PHONE_NUMBER_NOT_ENDPOINT=72;
        public static final int CONF_DEVICE_CALL_FAILED=73;
        public static final int UNAUTHORIZED_PINCODE=74;
        public static final int CONF_ALREADY_CLOSED=75;
        public static final int CONF_PASSWORD_REQUIRED=76;
        public static final int CONF_PASSWORD_MISMACHED=77;
        public static final int ENTER_WAITING_ROOM_REQUIRED=78;
        public static final int EMAIL_NOT_CERTIFIED=81;
        public static final int SERVER_ADDRESS_NOT_FOUND=82;
        public static final int OFFLINE_INTERNET=1000;
        public static final int OFFLINE_WEBSERVER=1001;

        /**
         * Sits apart from the numbered result sequence; 100 does not collide with any other value
         * in this table.
         */
        public static final int WAIT_FOR_RESULT_EVENT=100;

        /**
         * -1 is the "no value" sentinel in several tables here, and the data classes below use
         * those table UNKNOWN values as field defaults, for example nCallProtocol starts at
         * CXL_CALL_PROTOCOL.UNKNOWN.
         */
        public static final int UNKNOWN=-1;
    }

    /**
     * Stored in ICXLMsgData_ConfAddressInfo.nCallVideoRes, which starts at UNKNOWN (-1), not at
     * SQCIF (0).
     */
    public static class CXL_VIDEO_RES {
        public static final int SQCIF=0;
        public static final int QQVGA=1;
        public static final int QCIF=2;
        public static final int SCIF=3;


        public static final int UNKNOWN=-1;
    }

    /**
     * DEFAULT (0) and UNKNOWN (-1) are separate values; a fresh ICXLMsgData_ConfAddressInfo holds
     * UNKNOWN, so a check against DEFAULT does not match an unset protocol.
     */
    public static class CXL_CALL_PROTOCOL {
        public static final int DEFAULT=0;
        public static final int H323=1;
        public static final int SIP=2;
        public static final int CCTV=3;


        public static final int UNKNOWN=-1;
    }

    /**
     * This table has no UNKNOWN entry; AUTO (0) is the starting value for both send and receive
     * quality in ICXLMsgData_PrivateConfOption.
     */
    public static class CXL_VIDEO_QUALITY {
        public static final int AUTO=0;
        public static final int LOW=1;
        public static final int MEDIUM=2;
        public static final int HIGH=3;
        public static final int VERY_HIGH=4;
        public static final int HD=5;
        public static final int FULLHD=6;
    }

    /**
     * ICXLMsgData_PrivateConfOption starts its main slot at AUTO (2) and its PIP and second slots
     * at NONE (0).
     */
    public static class CXL_VIDEO_TYPE {
        public static final int NONE=0;
        public static final int SELF=1;
        public static final int AUTO=2;
        public static final int VIDEO=3;
        public static final int PEER=4;
        public static final int PRESENTER=5;
        public static final int DOCUMENT=6;
        public static final int BROADCAST=7;
    }

    /**
     * The leading underscores are needed because Java identifiers cannot begin with a digit.
     */
    public static class CXL_VIDEO_SCALING_TYPE {
        public static final int NONE=0;
        public static final int _4_3=1;
        public static final int _16_9=2;
        public static final int CENTER=3;
        public static final int FULL=4;
        public static final int ASPECT_FIT=5;
        public static final int ASPECT_FILL=6;
    }

    /**
     * Held in ICXLMsgData_ConfUserInfo.nUserAgentType, which starts at UNKNOWN.
     */
    public static class CXL_USER_AGENT_TYPE {
        public static final int PC=0;
        public static final int MOBILE=1;
        public static final int IOS=2;
        public static final int ANDROID=3;
        public static final int CODEC=4;

        public static final int UNKNOWN=-1;
    }

    /**
     * Held in ICXLMsgData_ConfUserInfo.nCallState, which starts at UNKNOWN (-1), not at CONNECTING
     * (0).
     */
    public static class CXL_CALL_STATE {
        public static final int CONNECTING=0;
        public static final int CONNECTED=1;
        public static final int DISCONNECTED=2;

        public static final int UNKNOWN=-1;
    }

    /**
     * ON is 0, so an int left at Java's zero default would read as ON. The user info fields for
     * mike, speaker and camera start at UNKNOWN (-1) instead.
     */
    public static class CXL_DEVICE_STATE {
        public static final int ON=0;
        public static final int OFF=1;

        public static final int UNKNOWN=-1;
    }

    /**
     * The values are distinct powers of two, so rights can be merged with bitwise OR and tested
     * per bit; for example MASTER | SPEAKER = 10, and 10 & PRESENTER = 0. NONE is 1 rather than 0,
     * which makes it a bit of its own, and it is the starting nRight in the user and right-event
     * classes.
     */
    public static class CXL_RIGHT_TYPE {
        public static final int NONE=1;
        public static final int MASTER=2;
        public static final int PRESENTER=4;
        public static final int SPEAKER=8;
    }

    /**
     * The values are sparse (1, 2, 3, 5, 12), so they cannot serve as array indexes without a
     * lookup.
     */
    public static class CXL_DRAW_SHAPE_TYPE {
        public static final int LINE=1;
        public static final int FREELINE=2;
        public static final int RECTANGLE=3;
        public static final int ELLIPSE=5;
        public static final int POINTER_ARROW=12;
    }

    public static class CXL_DRAW_COLOR_TYPE {
        public static final int BLACK=0;
        public static final int GRAY=1;
        public static final int BROWN=2;
        public static final int RED=3;
        public static final int ORANGE=4;
        public static final int YELLOW=5;
        public static final int GREEN=6;
        public static final int SKYBLUE=7;
        public static final int BLUE=8;
        public static final int PURPLE=9;
    }

    /**
     * The numbering starts at 1, so 0 is not a view mode in this table.
     */
    public static class CXL_VIEW_MODE {
        public static final int VIDEO=1;
        public static final int WEB=2;
        public static final int COWORK=3;
        public static final int DOCUMENT=4;
        public static final int WHITEBOARD=5;
        public static final int MEDIA=6;
    }

    /**
     * Held in ICXLMsgData_ConfUserInfo.nChatAllowedState, which starts at UNKNOWN.
     */
    public static class CXL_CHAT_ALLOWED_STATE {
        public static final int BANNED = 0;
        public static final int PUBLIC = 1;
        public static final int PUBLIC_AND_PRIVATE = 2;
        public static final int MANAGER = 3;

        public static final int UNKNOWN=-1;
    }

    /**
     * CURRENT and MAIN are the non-negative entries, while ALL (-2) and UNKNOWN (-1) are negative
     * sentinels. Several data classes start nGroupRoomIndex at UNKNOWN.
     */
    public static class CXL_GROUP_ROOM_INDEX {
        public static final int CURRENT=0;
        public static final int MAIN=1;
        public static final int ALL=-2;

        public static final int UNKNOWN=-1;
    }


    // Data Structures
    public static class ICXLMsgData_LoginInfo {
        /**
         * All fields start as empty strings, so an instance built with the no-argument constructor
         * has no null fields; the port is kept as a String, not a number.
         */
        public String strServerIPAddr = "";
        public String strServerPort = "";
        public String strSiteCode = "";
        public String strUserID = "";
        public String strPassword = "";

        public ICXLMsgData_LoginInfo() {

        }

        /**
         * Assigns each argument as given; a null argument is stored as null and replaces the
         * empty-string default.
         */
        public ICXLMsgData_LoginInfo(String strServerIPAddr, String strServerPort, String strSiteCode, String strUserID, String strPassword) {
            this.strServerIPAddr = strServerIPAddr;
            this.strServerPort = strServerPort;
            this.strSiteCode = strSiteCode;
            this.strUserID = strUserID;
            this.strPassword = strPassword;
        }
    }

    /**
     * Adds nothing to ArrayList; it only gives the list of file entries a named type.
     */
    public static class ICXLMsgData_ConfFileList extends ArrayList<ICXLMsgData_ConfFileInfo> {

    }

    public static class ICXLMsgData_ConfFileInfo {
        /**
         * Starts at CXL_GROUP_ROOM_INDEX.UNKNOWN (-1).
         */
        public int nGroupRoomIndex = CXL_GROUP_ROOM_INDEX.UNKNOWN;
        public String strIndex = "";
        public String strTitle = "";
        public String strPresName = "";
        public String strRegUserId = "";
        public String strUploadDate = "";
        /**
         * Being an int, this tops out at 2,147,483,647.
         */
        public int nFileSize = 0;
        public String strFileExtension = "";
        public boolean bDocument = false;
        /**
         * Both page fields start at -1, which differs from a real count of zero.
         */
        public int nCurrentPage = -1;
        public int nTotalPageNum = -1;
        public boolean bOriginal = false;

        public ICXLMsgData_ConfFileInfo() {

        }

        /**
         * Copies every field from the argument. Strings are immutable, so sharing their references
         * leaves the two objects independent. A null argument throws NullPointerException on the
         * first field read.
         */
        public ICXLMsgData_ConfFileInfo(ICXLMsgData_ConfFileInfo copy) {
            this.nGroupRoomIndex = copy.nGroupRoomIndex;
            this.strIndex = copy.strIndex;
            this.strTitle = copy.strTitle;
            this.strPresName = copy.strPresName;
            this.strRegUserId = copy.strRegUserId;
            this.strUploadDate = copy.strUploadDate;
            this.nFileSize = copy.nFileSize;
            this.strFileExtension = copy.strFileExtension;
            this.bDocument = copy.bDocument;
            this.bOriginal = copy.bOriginal;
            this.nCurrentPage = copy.nCurrentPage;
            this.nTotalPageNum = copy.nTotalPageNum;
            this.bOriginal = copy.bOriginal;
        }
    }

    /**
     * Every field but nGroupRoomIndex is a string defaulting to empty, so message indexes and
     * dates are kept as text.
     */
    public static class ICXLMsgData_ChatMessage {
        public int nGroupRoomIndex = CXL_GROUP_ROOM_INDEX.UNKNOWN;
        public String strGroupId = "";
        public String strMsgIndex = "";
        public String strUpperMsgIndex = "";
        public String strType = "";
        public String strUserID = "";
        public String strUserName = "";
        public String strMessage = "";
        public String strRegDate = "";

        public ICXLMsgData_ChatMessage() {
        }

        /**
         * Copies all nine fields; strings are shared, which is harmless because they are
         * immutable. A null argument throws NullPointerException.
         */
        public ICXLMsgData_ChatMessage(ICXLMsgData_ChatMessage copy) {
            this.nGroupRoomIndex = copy.nGroupRoomIndex;
            this.strGroupId = copy.strGroupId;
            this.strMsgIndex = copy.strMsgIndex;
            this.strUpperMsgIndex = copy.strUpperMsgIndex;
            this.strType = copy.strType;
            this.strUserID = copy.strUserID;
            this.strUserName = copy.strUserName;
            this.strMessage = copy.strMessage;
            this.strRegDate = copy.strRegDate;
        }

    }

    /**
     * Declares no copy constructor, so passing an instance to the ICXLMsgData_ChatMessage copy
     * constructor yields a plain chat message without nChatType.
     */
    public static class ICXLMsgData_WaitingChatMessage extends ICXLMsgData_ChatMessage {
        public int nChatType = 0;

        public ICXLMsgData_WaitingChatMessage() {

        }
    }

    public static class ICXLMsgData_ConfVideoLayout {
        public int m_nVideoLayoutID = 0;
        /**
         * Starts at 0, which equals CXL_GROUP_ROOM_INDEX.CURRENT, whereas the file, chat and user
         * classes start at UNKNOWN (-1).
         */
        public int m_nGroupRoomIndex = 0;
        public String m_strVideoLayoutOptions = "";

        public ICXLMsgData_ConfVideoLayout() {

        }
    }

    /**
     * Adds nothing to ArrayList; it only gives a list of chat messages a named type.
     */
    public static class ICXLMsgData_ChatMessages extends ArrayList<ICXLMsgData_ChatMessage> {

    }

    public static class ICXLMsgData_PrivateConfOption {
        /**
         * The defaults leave the camera and mike off and the speaker on.
         */
        public boolean bEnableCamera = false;
        public boolean bFrontFacingCamera = false;
        public boolean bEnableMike = false;
        public boolean bEnableSpeaker = true;
        /**
         * Both directions start at CXL_VIDEO_QUALITY.AUTO.
         */
        public int nSendVideoQuality = CXL_VIDEO_QUALITY.AUTO;
        public int nReceiveVideoQuality = CXL_VIDEO_QUALITY.AUTO;
        public int nMainVideoType = CXL_VIDEO_TYPE.AUTO;
        public int nPIPVideoType = CXL_VIDEO_TYPE.NONE;
        public int nSecondVideoType = CXL_VIDEO_TYPE.NONE;
        public boolean bUseReconnected = false;

        public ICXLMsgData_PrivateConfOption() {

        }
    }

    /**
     * Declares no fields, so an instance carries no option values.
     */
    public static class ICXLMsgData_PublicConfOption {
        public ICXLMsgData_PublicConfOption() {
        }
    }

    public static class ICXLMsgData_ConfAddressInfo {
        public String strDeviceName = "";
        public boolean bEnableRouting = false;
        public String strRoutingIPAddr = "";
        /**
         * Protocol and resolution start at their tables' UNKNOWN (-1), not at the 0 entries
         * DEFAULT and SQCIF.
         */
        public int nCallProtocol = CXL_CALL_PROTOCOL.UNKNOWN;
        public int nCallVideoRes = CXL_VIDEO_RES.UNKNOWN;
        public String strCallNumber = "";

        public ICXLMsgData_ConfAddressInfo() {

        }
    }

    /**
     * Inherits the device, routing and call-number fields of ICXLMsgData_ConfAddressInfo, so one
     * object holds both a participant's profile and its call addressing.
     */
    public static class ICXLMsgData_ConfUserInfo extends ICXLMsgData_ConfAddressInfo {
        public int nGroupRoomIndex = CXL_GROUP_ROOM_INDEX.UNKNOWN;
        public String strName = "";
        public String strID = "";
        public String strEmail = "";
        public String strExternalCode = "";
        public int nUserAgentType = CXL_USER_AGENT_TYPE.UNKNOWN;
        public boolean bListener = false;
        public boolean bCreator = false;
        /**
         * Starts at CXL_RIGHT_TYPE.NONE, which is 1, not 0.
         */
        public int nRight = CXL_RIGHT_TYPE.NONE;
        /**
         * Starts at the literal 1; none of the constant tables above is tied to this field.
         */
        public int nState = 1;
        public int nCallState = CXL_CALL_STATE.UNKNOWN;
        public int nMikeState = CXL_DEVICE_STATE.UNKNOWN;
        public int nSpeakerState = CXL_DEVICE_STATE.UNKNOWN;
        public int nCameraState = CXL_DEVICE_STATE.UNKNOWN;
        public int nChatAllowedState = CXL_CHAT_ALLOWED_STATE.UNKNOWN;
        public boolean bEnableToDraw = false;
        public String strGroup = "";
        public String strPosition = "";
        public boolean bFavorite = false;

        public ICXLMsgData_ConfUserInfo() {

        }

        /**
         * Copies the fields declared in this class and the inherited address fields. The string and int values can be changed on
         * the copy without touching the source.
         */
        public ICXLMsgData_ConfUserInfo(ICXLMsgData_ConfUserInfo copy) {
            nGroupRoomIndex = copy.nGroupRoomIndex;
            strName = copy.strName;
            strID = copy.strID;
            strEmail = copy.strEmail;
            strExternalCode = copy.strExternalCode;
            nUserAgentType = copy.nUserAgentType;
            bListener = copy.bListener;;
            bCreator = copy.bCreator;
            nRight = copy.nRight;
            nState = copy.nState;
            nCallState = copy.nCallState;
            nMikeState = copy.nMikeState;
            nSpeakerState = copy.nSpeakerState;
            nCameraState = copy.nCameraState;
            nChatAllowedState = copy.nChatAllowedState;
            bEnableToDraw = copy.bEnableToDraw;
            strGroup = copy.strGroup;
            strPosition = copy.strPosition;
            bFavorite = copy.bFavorite;
            // The inherited address fields are set here directly; the superclass's no-argument
            // constructor has already run implicitly, filling its defaults before these
            // assignments.
            strDeviceName = copy.strDeviceName;
            bEnableRouting = copy.bEnableRouting;
            strRoutingIPAddr = copy.strRoutingIPAddr;
            nCallProtocol = copy.nCallProtocol;
            nCallVideoRes = copy.nCallVideoRes;
            strCallNumber = copy.strCallNumber;
        }
    }

    public static class ICXLMsgData_ConfUserList extends ArrayList<ICXLMsgData_ConfUserInfo> {

    }

    public static class ICXLMsgData_ConfInfo {
        public String strRoomNo = "";
        public String strPassword = "";
        public String strTitle = "";
        public String strCreatorID = "";
        public String strCreatorName = "";
        public String strPincode = "";
        public boolean bFreeConf = false;
        public String strPolicyType = "";
        /**
         * bUserAccess is the only flag in this class that starts as true.
         */
        public boolean bUserAccess = true;
        public boolean bRecording = false;
        public boolean bBroadcastOnAir = false;

        /**
         * Each instance creates its own two lists, so they are non-null from the start and adding
         * to one conference's list never changes another's.
         */
        public ICXLMsgData_ConfUserList arrInvitedUserList = new ICXLMsgData_ConfUserList();
        public ICXLMsgData_ConfUserList arrInvitedExternalList = new ICXLMsgData_ConfUserList();

        public ICXLMsgData_ConfInfo() {

        }
    }

    /**
     * Adds nothing to ArrayList; it only gives a list of conferences a named type.
     */
    public static class ICXLMsgData_ConfList extends ArrayList<ICXLMsgData_ConfInfo> {

    }

    /**
     * No constructor is declared, so Java supplies the default one, and every field keeps the
     * value assigned here.
     */
    public static class ICXLMsgData_STTInfo {
        public boolean m_bUseSTT = false;
        public String m_strUILanguage = "";
        public String m_strStartDate = "";
        public String m_strEndDate = "";
        public String m_strUserID = "";
        public String m_strUserName = "";
        public String m_strUserEngName = "";
        public String m_strMessage = "";
    }

    public static class ICXLMsgData_GroupRoomInfo {
        public String strTitle = "";
    }

    public static class ICXLMsgData_eventConfUserRight {
        public int nRight = CXL_RIGHT_TYPE.NONE;
        /**
         * Created with the object, so confUserInfo is non-null on a new instance, and its fields
         * hold the ICXLMsgData_ConfUserInfo defaults.
         */
        public ICXLMsgData_ConfUserInfo confUserInfo = new ICXLMsgData_ConfUserInfo();
    }

    public static class ICXLMsgData_eventConfFileImageInfo {
        public String strIndex = "";
        public int nPage = 0;
        /**
         * Starts as an empty in-memory stream. Bytes written to it accumulate, and
         * ByteArrayOutputStream.toByteArray() returns a new array holding them.
         */
        public ByteArrayOutputStream imageData = new ByteArrayOutputStream();
    }

}
