/*
 * Parses and builds protocol headers in two wire forms. One is text only: a request or status line
 * followed by "Name: value" entity lines. The other, CPTP, has a text first line followed by a
 * length-prefixed block of CPER-encoded entities. Incoming bytes go through AddData, a resumable
 * state machine that keeps partial lines and partial binary blocks in instance fields between
 * calls, so a header may arrive in any number of chunks. Parsed and caller-added entities share
 * one map keyed by upper-cased name, and GetData writes them back in the form chosen by the
 * current protocol and header mode. The static tables translate between numeric codes and their
 * names.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cper.CPER_DECODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_ENCODE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_TYPE;
import com.jalvifen.cxl.cptoolkit.cper.CPER_UTIL;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;
import com.jalvifen.cxl.cptoolkit.inc.CP_REQUEST_METHOD;
import com.jalvifen.cxl.cptoolkit.inc.CP_REQUEST_PROTOCOL;
import com.jalvifen.cxl.cptoolkit.inc.CP_REQUEST_VERSION;
import com.jalvifen.cxl.cptoolkit.inc.CP_VALUE_TYPE;

public class ICPProtocolHeader
{
	/**
	 * Cap on one text header line, counted without its terminating carriage return; GetHeaderLine
	 * fails once buffered plus new bytes reach 1024, so the longest accepted line is 1023
	 * characters.
	 */
	protected final static int		CP_MAX_HEADER_LINE_LENGTH = 1024;

	//
	// Header Mode
	// 0: Request Mode
	// 1: Response Mode
	//

	protected int 					m_nStreamLength;
	/**
	 * Both lengths are -1 until OnState_FINISH reads them from the Stream-Length and
	 * Content-Length entities; Content-Length must end up positive for a parse to finish.
	 */
	protected int 					m_nContentLength;

	/**
	 * Holds the complete first line; the protocol handlers consume it token by token with
	 * GetToken, so each step only sees what earlier tokens left behind.
	 */
	protected CPString 				m_strHeaderLine;

	/**
	 * Collects the bytes of a line whose carriage return has not arrived yet, across AddData
	 * calls; emptied each time a full line is handed out.
	 */
	protected CPString 				m_strHeaderBuffer;

	/**
	 * REQUEST or RESPONSE; set by the parse handlers and by SetStatusCode, and decides which
	 * first-line shape GetData writes.
	 */
	protected int 					m_nHeaderMode;
	protected int 					m_nRequestMethod;
	protected int 					m_nRequestProtocol;			// CPTP, HTTP
	protected int 					m_nRequestVersion;			// 100, 110

	/**
	 * Current parse state; values at or above CP_HEADER_STATE.ERROR are failures that AddData
	 * turns into a status code.
	 */
	protected int 					m_nState;
	protected int 					m_nStatusCode;
	protected String 				m_strStatusText;

	/**
	 * 0xffff after Empty until a Stream-ID entity is parsed.
	 */
	protected int 					m_uStreamID;
	/**
	 * Scratch buffer shared by the CPTP parse states (first the length prefix, then the entity
	 * block) and by OnGetData_CPTP. GetData empties it, so calling GetData in the middle of a CPTP
	 * parse discards the partly read block.
	 */
	protected CPPool 				m_poolHeader;

	/**
	 * Each entry maps an upper-cased entity name to a CPHEADERENTITYINFO holding the code, name,
	 * value text and value type.
	 */
	protected CPMap 				m_mapEntity;

	protected static final ICPEntityArray	m_arrRequestMethod = new ICPEntityArray();		// Request Method Array
	protected static final ICPEntityArray	m_arrRequestProtocol = new ICPEntityArray();	// Request Protocol Array
	protected static final ICPEntityArray	m_arrRequestVersion = new ICPEntityArray(); 	// Request Version Array
	/**
	 * The third column is the value type, which decides whether CPTP encoding writes the value as
	 * a string or as a number.
	 */
	protected static final ICPEntityArray	m_arrHeaderEntity = new ICPEntityArray();		// Header Entity Array
	protected static final ICPEntityArray	m_arrStatusCode = new ICPEntityArray();			// Status Code Array

	/**
	 * Only the parse failures filled in by the static block have an entry; SetStateToStatusCode
	 * turns any other state into status 0.
	 */
	protected static final CPMap			m_mapStateConvert;								// State Convert Map

	static
	{
		m_arrRequestMethod.AddEntity(CP_REQUEST_METHOD.GET, "GET");
		m_arrRequestMethod.AddEntity(CP_REQUEST_METHOD.POST, "POST");

		m_arrRequestProtocol.AddEntity(CP_REQUEST_PROTOCOL.CPTP, "CPTP");
		m_arrRequestProtocol.AddEntity(CP_REQUEST_PROTOCOL.HTTP, "HTTP");

		m_arrRequestVersion.AddEntity(CP_REQUEST_VERSION.VER_1_0, "1.0");
		m_arrRequestVersion.AddEntity(CP_REQUEST_VERSION.VER_1_1, "1.1");

		//                            Ent, name,           type
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.SET_COOKIE, "set-cookie", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.P3P, "P3P", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.MIME_VERSION, "MIME-Version", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.DATE, "Date", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.SERVER, "Server", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.PRAGMA, "Pragma", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.CONNECTION, "Connection", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.PROXY_CONNECTION, "Proxy-Connection", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.CONTENT_TYPE, "Content-Type", CP_VALUE_TYPE.STRING);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.CONTENT_LENGTH, "Content-Length", CP_VALUE_TYPE.INTEGER);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.STREAM_ID, "Stream-ID", CP_VALUE_TYPE.INTEGER);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.STREAM_LENGTH, "Stream-Length", CP_VALUE_TYPE.INTEGER);
		m_arrHeaderEntity.AddEntity(CP_HEADER_ENTITY.ENCODING_TYPE, "Encoding-Type", CP_VALUE_TYPE.STRING);

		// Codes missing from this list, such as 306, make GetStatusToString return null.
		m_arrStatusCode.AddEntity(0, "Unknown");
		m_arrStatusCode.AddEntity(100, "Continue");
		m_arrStatusCode.AddEntity(101, "Switching Protocols");
		m_arrStatusCode.AddEntity(200, "OK");
		m_arrStatusCode.AddEntity(201, "Created");
		m_arrStatusCode.AddEntity(202, "Accepted");
		m_arrStatusCode.AddEntity(203, "Non-Authoritative Information");
		m_arrStatusCode.AddEntity(204, "No Content");
		m_arrStatusCode.AddEntity(205, "Reset Content");
		m_arrStatusCode.AddEntity(206, "Partial Content");
		m_arrStatusCode.AddEntity(300, "Multiple Choices");
		m_arrStatusCode.AddEntity(301, "Moved Permanently");
		m_arrStatusCode.AddEntity(302, "Found");
		m_arrStatusCode.AddEntity(303, "See Other");
		m_arrStatusCode.AddEntity(304, "Not Modified");
		m_arrStatusCode.AddEntity(305, "Use Proxy");
		m_arrStatusCode.AddEntity(307, "Temporary Redirect");
		m_arrStatusCode.AddEntity(400, "Bad Request");
		m_arrStatusCode.AddEntity(401, "Unauthorized");
		m_arrStatusCode.AddEntity(402, "Payment Required");
		m_arrStatusCode.AddEntity(403, "Forbidden");
		m_arrStatusCode.AddEntity(404, "Not Found");
		m_arrStatusCode.AddEntity(405, "Method Not Allowed");
		m_arrStatusCode.AddEntity(406, "Not Acceptable");
		m_arrStatusCode.AddEntity(407, "Proxy Authentication Required");
		m_arrStatusCode.AddEntity(408, "Request Timeout");
		m_arrStatusCode.AddEntity(409, "Conflict");
		m_arrStatusCode.AddEntity(410, "Gone");
		m_arrStatusCode.AddEntity(411, "Length Required");
		m_arrStatusCode.AddEntity(412, "Precondition Failed");
		m_arrStatusCode.AddEntity(413, "Request Entity Too Large");
		m_arrStatusCode.AddEntity(414, "Request-URI Too Long");
		m_arrStatusCode.AddEntity(415, "Unsupported Media Type");
		m_arrStatusCode.AddEntity(416, "Requested Range Not Satisfiable");
		m_arrStatusCode.AddEntity(417, "Expectation Failed");
		m_arrStatusCode.AddEntity(450, "Unsupported Version");
		m_arrStatusCode.AddEntity(451, "Unsupported Protocol");
		m_arrStatusCode.AddEntity(452, "Session Not Allowed");
		m_arrStatusCode.AddEntity(453, "Channel Not Allowed");
		m_arrStatusCode.AddEntity(454, "Handler Not Allowed");
		m_arrStatusCode.AddEntity(460, "Channel Not Found");
		m_arrStatusCode.AddEntity(461, "Component Not Found");
		m_arrStatusCode.AddEntity(462, "Handler Not Found");
		m_arrStatusCode.AddEntity(463, "Channel Already Existed");
		m_arrStatusCode.AddEntity(500, "Internal Server Error");
		m_arrStatusCode.AddEntity(501, "Not Implemented");
		m_arrStatusCode.AddEntity(502, "Bad Gateway");
		m_arrStatusCode.AddEntity(503, "Service Unavailable");
		m_arrStatusCode.AddEntity(504, "Gateway Timeout");
		m_arrStatusCode.AddEntity(505, "HTTP Version Not Supported");

		// Parser error state -> status code
		m_mapStateConvert = new CPMap<Integer, Integer>();
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.ERROR), new Integer(500));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.INTERNAL_ERROR), new Integer(500));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.TIMEOUT), new Integer(408));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.LINE_TOO_LONG), new Integer(413));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.BAD_REQUEST), new Integer(400));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.UNSUPPORTED_VERSION), new Integer(450));
		m_mapStateConvert.SetAt(new Integer(CP_HEADER_STATE.UNSUPPORTED_PROTOCOL), new Integer(451));
	}

	/**
	 * Protocol and version defaults are set here and not in Empty, so a reset keeps whatever
	 * values were last parsed or set.
	 */
	public ICPProtocolHeader()
	{
		super();

		m_strHeaderLine = new CPString();
		m_strHeaderBuffer = new CPString();
		m_poolHeader = new CPPool();
		m_mapEntity = new CPMap();

		m_nRequestProtocol = CP_REQUEST_PROTOCOL.CPTP;		// CPTP
		m_nRequestVersion = CP_REQUEST_VERSION.VER_1_0;	// 1.0

		Empty();
	}

	/**
	 * Prepares the object for a fresh parse: state READY, request mode, no entities, no partial
	 * line, lengths -1 and stream ID 0xffff.
	 */
	public final void Empty()
	{
		m_nStreamLength = -1;
		m_nContentLength = -1;
		m_uStreamID = 0xffff;
		m_nRequestMethod = 0;
		m_nHeaderMode = CP_HEADER_MODE.REQUEST;
		m_nState = CP_HEADER_STATE.READY;
		m_nStatusCode = 0;
		m_poolHeader.Empty();
		m_strStatusText = "";
		m_strHeaderLine.Empty();
		m_strHeaderBuffer.Empty();

		RemoveEntityAll();
	}

	public final int GetHeaderMode()
	{
		return m_nHeaderMode;
	}

	public final int GetRequestMethod()
	{
		return m_nRequestMethod;
	}

	public final int GetRequestProtocol()
	{
		return m_nRequestProtocol;
	}

	public final int GetRequestVersion()
	{
		return m_nRequestVersion;
	}

	public final void SetStatusCode(int nStatusCode) 
	{
		SetStatusCode(nStatusCode, null);
	}

	/**
	 * Also switches the header to response mode. A null or empty text is replaced by the phrase
	 * from the status table. A code absent from that table leaves the text empty: for example,
	 * SetStatusCode(306) stores status 306 with no text.
	 */
	public final void SetStatusCode(int nStatusCode, String strStatus) 
	{
		m_nHeaderMode = CP_HEADER_MODE.RESPONSE;
		m_nStatusCode = nStatusCode;
		if (strStatus == null || strStatus.length() <= 0)
			strStatus = GetStatusToString(nStatusCode);
		if (strStatus != null)
			m_strStatusText = strStatus;
		else
			m_strStatusText = "";
	}

	public final void SetRequestMethod(int nMethod )
	{
		m_nRequestMethod = nMethod;
	}

	public final void SetRequestProtocol(int nRequestProtocol )
	{
		m_nRequestProtocol = nRequestProtocol;
	}

	public final void SetRequestVersion(int nRequestVersion )
	{
		m_nRequestVersion = nRequestVersion;
	}
	
	public final int GetStatusCode()
	{
		return m_nStatusCode;
	}

	public final String GetStatusCodeString()
	{
		return m_strStatusText;
	}

	public final int GetStreamLength()
	{
		return m_nStreamLength;
	}

	public final int GetContentLength()
	{
		return m_nContentLength;
	}

	public final int GetStreamID()
	{
		return m_uStreamID;
	}

	public final int GetState()
	{
		return m_nState;
	}

	public final void SetState(int nState)
	{
		m_nState = nState;
	}

	/**
	 * Translates a failure state into a response status; for example, LINE_TOO_LONG becomes 413
	 * "Request Entity Too Large". A state without a map entry yields status 0 with the text
	 * "Unknown".
	 */
	public final void SetStateToStatusCode()
	{
		Integer nStatusCode = (Integer)m_mapStateConvert.Lookup(new Integer(m_nState));
		if (nStatusCode == null) {
			SetStatusCode(0);
			return;
		}
		SetStatusCode(nStatusCode.intValue());
	}

	public final boolean AddEntity(String strEntity, int nValue, boolean bReplaceIfExist)
	{
		return AddEntity(strEntity, String.valueOf(nValue), bReplaceIfExist);
	}
	
	/**
	 * Keys by the upper-cased name, so "content-length" and "Content-Length" are the same entity.
	 * A name found in the entity table takes its code and value type; any other name is stored as
	 * UNKNOWN with a string value. With an existing key, it returns false unless bReplaceIfExist
	 * is set, in which case the old entry is removed first. The stored name is also upper-cased,
	 * so HTTP output writes these entries in capitals.
	 */
	public final boolean AddEntity(String strEntity, String strValue, boolean bReplaceIfExist)
	{
		CPHEADERENTITYINFO pinfo;

		// Check Duplication
		strEntity = strEntity.toUpperCase();
		if (m_mapEntity.IsExist(strEntity) == true) {
			if (bReplaceIfExist == false)
				return false;
			RemoveEntity(strEntity);
		}

		// Find Entity
		CPENTITYINFO p = m_arrHeaderEntity.FindEntity(strEntity);	
		
		pinfo = new CPHEADERENTITYINFO();
		pinfo.strEntity = strEntity;
		pinfo.strValue = strValue;

		if (p != null) {
			pinfo.nEntity = p.nEntity;
			pinfo.nValueType = p.lParam;
		}
		else {
			pinfo.nEntity = CP_HEADER_ENTITY.UNKNOWN;
			pinfo.nValueType = CP_VALUE_TYPE.STRING;	// string
		}
		m_mapEntity.SetAt(strEntity, pinfo);
		return true;
	}		
	
	public final boolean AddEntity(int nEntity, int nValue, boolean bReplaceIfExist)
	{
		return AddEntity(nEntity, String.valueOf(nValue), bReplaceIfExist);
	}	
	
	/**
	 * Accepts only codes present in the entity table and returns false for others. Unlike the
	 * string overload, it stores the table spelling of the name while still keying by its
	 * upper-cased form.
	 */
	public final boolean AddEntity(int nEntity, String strValue, boolean bReplaceIfExist)
	{
		CPHEADERENTITYINFO pheaderinfo;

		// Find Entity
		CPENTITYINFO p = m_arrHeaderEntity.FindEntity(nEntity);
		if (p == null)
			return false;

		// Check Duplication
		String strEntity = p.strEntity.toUpperCase();
		if (m_mapEntity.IsExist(strEntity) == true) {
			if (bReplaceIfExist == false)
				return false;
			RemoveEntity(strEntity);
		}
		pheaderinfo = new CPHEADERENTITYINFO(); 
		pheaderinfo.nEntity = nEntity;
		pheaderinfo.strEntity = p.strEntity;
		pheaderinfo.nValueType = p.lParam;
		pheaderinfo.strValue = strValue;
		m_mapEntity.SetAt(strEntity, pheaderinfo);
		return true;			
	}		

    public final void RemoveEntity(String strEntity)
    {
    	// Find Entity
    	strEntity = strEntity.toUpperCase();	
		m_mapEntity.RemoveKey(strEntity);
	}
	
	/**
	 * Codes not in the entity table are ignored.
	 */
	public final void RemoveEntity(int nEntity)
	{
		CPENTITYINFO p = m_arrHeaderEntity.FindEntity(nEntity);
		if (p != null)
			RemoveEntity(p.strEntity.toUpperCase());
	}

	public final void RemoveEntityAll()
	{
		m_mapEntity.RemoveAll();
	}

	
	public final boolean IsEntityExist(String strEntity)
	{
		CPHEADERENTITYINFO p = FindEntity(strEntity);
		return p != null;
	}

	public final boolean IsEntityExist(int nEntity)
	{
		CPHEADERENTITYINFO p = FindEntity(nEntity);
		return p != null;
	}
	
	/**
	 * Copies the stored value text into r, or returns false and leaves r untouched when the entity
	 * is absent.
	 */
	public final boolean GetEntityValue(String strEntity, CPResult r)
	{
		CPHEADERENTITYINFO pinfo = FindEntity(strEntity);
		if (pinfo == null)
			return false;
		r.SetString(pinfo.strValue);
		return true;
	}

	public final boolean GetEntityValue(int nEntity, CPResult r)
	{
		CPHEADERENTITYINFO pinfo = FindEntity(nEntity);
		if (pinfo == null)
			return false;
		r.SetString(pinfo.strValue);
		return true;
	}

	public final CPHEADERENTITYINFO FindEntity(String strEntity)
	{
		strEntity = strEntity.toUpperCase();		
		return (CPHEADERENTITYINFO)m_mapEntity.Lookup(strEntity);
	}
	
	/**
	 * Resolves the code to its table name and then looks up by name, so entities added by string
	 * or by code are found either way.
	 */
	public final CPHEADERENTITYINFO FindEntity(int nEntity)
	{
		CPENTITYINFO p = m_arrHeaderEntity.FindEntity(nEntity);
		if (p == null)
			return null;
		return FindEntity(p.strEntity);
	}

	public final int AddData(byte[] pb)
	{
		return AddData(pb, 0, pb.length);
	}

	//
	// Return : ParseState, -1
	//
	// Handler results: -2 need more data, -3 state already set, -4 go to the next state
	//
	public final int AddData(byte[] pb, int cb, int cbSize)
	{
		int nState;
		int nRetValue = 0;
		int cbUsed;
		int nNextState;
		
		// Runs handlers until one needs more input or reports a final state. Each handler puts the
		// bytes it consumed into r; cb and cbSize advance by that amount, and the running total is
		// returned, or -1 on failure. RETURN, GOTO and NEXT are the negative codes listed above
		// and keep the loop going; any real state ends it. Handlers read only up to a line end or
		// a declared block size, so bytes after the header stay unconsumed.
		do {
			CPResult r = new CPResult();
			nState = m_nState;
			switch (nState) {
			case CP_HEADER_STATE.READY:
				nNextState = OnState_READY(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.CPTP_PROTOCOL:
				nNextState = OnState_CPTP_PROTOCOL(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.CPTP_HEADERLENGTHSIZE:
				nNextState = OnState_CPTP_HEADERLENGTHSIZE(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.CPTP_HEADERLENGTH:
				nNextState = OnState_CPTP_HEADERLENGTH(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.CPTP_HEADER:
				nNextState = OnState_CPTP_HEADER(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.HTTP_PROTOCOL_REQUEST:
				nNextState = OnState_HTTP_PROTOCOL_REQUEST(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.HTTP_PROTOCOL_RESPONSE:
				nNextState = OnState_HTTP_PROTOCOL_RESPONSE(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.HTTP_ENTITY:
				nNextState = OnState_HTTP_ENTITY(pb, cb, cbSize, r);
				break;

			case CP_HEADER_STATE.FINISH:
				nNextState = OnState_FINISH(pb, cb, cbSize, r);
				break;

			default:
				SetStatusCode(500);
				return -1;
			}			

			cbUsed = r.GetNumber();
			nRetValue += cbUsed;
			cb += cbUsed;
			cbSize -= cbUsed;

			// Input is exhausted and the handler stayed in its own state, so report what was
			// consumed.
			if (cbSize <= 0 && nNextState == nState)
				return nRetValue;

			// NEXT moves to the numerically following state, so the order of the CP_HEADER_STATE
			// values defines the parse sequence.
			if (nNextState == CP_HEADER_STATE.NEXT) {
				m_nState++;
			}
			else if (nNextState == CP_HEADER_STATE.RETURN) {
				// A handler that returns RETURN after a failure state was set, as GetHeaderLine
				// does with LINE_TOO_LONG, ends the call with -1 and a mapped status.
				if (m_nState >= CP_HEADER_STATE.ERROR) {
					SetStateToStatusCode();
					return -1;
				}
				return nRetValue;
			}
		} while (nNextState <= -1);

		SetState(nNextState);
		if (nNextState >= CP_HEADER_STATE.ERROR) {
			SetStateToStatusCode();
			return -1;
		}

		return nRetValue;
	}

	/**
	 * Serializes the header into pool in the current protocol's form. m_poolHeader is emptied
	 * first because the CPTP writer builds its entity block there.
	 */
	public final boolean GetData(ICPPool pool)
	{
		m_poolHeader.Empty();

		switch (m_nRequestProtocol) {
		case CP_REQUEST_PROTOCOL.CPTP:		// CPTP
			return OnGetData_CPTP(pool);

		case CP_REQUEST_PROTOCOL.HTTP:		// HTTP
			if (m_nHeaderMode == CP_HEADER_MODE.REQUEST)
				return OnGetData_HTTP_REQUEST(pool);
			if (m_nHeaderMode == CP_HEADER_MODE.RESPONSE)
				return OnGetData_HTTP_RESPONSE(pool);
			return false;

		default:
			return false;
		}
	}
	
	//
	// ProtocolVersion Check
	//
	protected final boolean OnCheck_VERSION()
	{
		// Accepts a version only within the bounds defined for the current protocol; any other
		// protocol fails.
		switch (m_nRequestProtocol) {
		case CP_REQUEST_PROTOCOL.CPTP:		// CPTP
			if (m_nRequestVersion >= CP_REQUEST_VERSION.CPTP_MIN && 
					m_nRequestVersion <= CP_REQUEST_VERSION.CPTP_MAX)
				return true;
			return false;

		case CP_REQUEST_PROTOCOL.HTTP:		// HTTP
			if (m_nRequestVersion >= CP_REQUEST_VERSION.HTTP_MIN && 
					m_nRequestVersion <= CP_REQUEST_VERSION.HTTP_MAX)
				return true;
			return false;

		default:
			return false;
		}
	}

	/**
	 * Writes the text first line ending in a carriage return, then the encoded byte length of the
	 * entity block, then the block itself: an entity count followed by key and value pairs. This
	 * matches what the parse states read back, in order: CPTP_PROTOCOL, CPTP_HEADERLENGTHSIZE,
	 * CPTP_HEADERLENGTH, CPTP_HEADER.
	 */
	protected final boolean OnGetData_CPTP(ICPPool pool)
	{
		CPHEADERENTITYINFO pheaderinfo;
		String strProtocol, strVersion;
		CPER_ENCODE encode;
				
		encode = new CPER_ENCODE(m_poolHeader);

		if (m_nRequestProtocol != CP_REQUEST_PROTOCOL.CPTP) 
			throw new RuntimeException();

		strProtocol = m_arrRequestProtocol.GetEntity(m_nRequestProtocol);
		if (strProtocol == null)
			return false;
		
		strVersion = m_arrRequestVersion.GetEntity(m_nRequestVersion);
		if (strVersion == null)
			return false;
		
		if (m_nHeaderMode == CP_HEADER_MODE.REQUEST) {
			pool.AddData(strProtocol + "/" + strVersion + "\r");
		}
		else {
			pool.AddData(strProtocol + "/" + strVersion + " " + String.valueOf(m_nStatusCode) + 
					" " + m_strStatusText + "\r");
		}

		encode.EncodeNumber(m_mapEntity.GetCount());
		POSITION pos = m_mapEntity.GetStartPosition();
		while (pos != null) {
			pheaderinfo = (CPHEADERENTITYINFO)m_mapEntity.GetValue(pos);
			pos = pos.GetNextPosition();

			// Table entities are keyed by their numeric code and others by name; DecodeHeader
			// tries a number first and falls back to a string.
			if (pheaderinfo.nEntity != CP_HEADER_ENTITY.UNKNOWN)
				encode.EncodeNumber(pheaderinfo.nEntity);
			else {
				encode.EncodeString(pheaderinfo.strEntity);
			}
			
			switch (pheaderinfo.nValueType) {
			case CP_VALUE_TYPE.STRING:		// string
				encode.EncodeString(pheaderinfo.strValue);
				break;
			
			// Integer-typed values are kept as text and parsed here, so a non-numeric
			// Content-Length, Stream-ID or Stream-Length value throws NumberFormatException.
			case CP_VALUE_TYPE.INTEGER:		// number
				encode.EncodeNumber(Integer.parseInt(pheaderinfo.strValue));
				break;
			
			default:
				throw new RuntimeException();
			}
		}
		// The block is built in m_poolHeader first because its size has to be written before it.
		pool.EncodeNumber(m_poolHeader.GetSize());
		pool.Append(m_poolHeader);

		return true;
	}

	/**
	 * Writes a request line whose target is always "/", the only target
	 * OnState_HTTP_PROTOCOL_REQUEST accepts. Then it writes one "Name: value" line per entity and
	 * a final empty line; every line ends in a carriage return.
	 */
	protected final boolean OnGetData_HTTP_REQUEST(ICPPool pool)
	{
		CPHEADERENTITYINFO pheaderinfo;
		String strMethod, strProtocol, strVersion;

		if (m_nRequestProtocol != CP_REQUEST_PROTOCOL.HTTP) 
			throw new RuntimeException();
		if (m_nHeaderMode != CP_HEADER_MODE.REQUEST)
			throw new RuntimeException();

		strMethod = m_arrRequestMethod.GetEntity(m_nRequestMethod);
		if (strMethod == null)
			return false;
		
		strProtocol = m_arrRequestProtocol.GetEntity(m_nRequestProtocol);
		if (strProtocol == null)
			return false;
		
		strVersion = m_arrRequestVersion.GetEntity(m_nRequestVersion);
		if (strVersion == null)
			return false;
		
		pool.AddString(strMethod + " / " + strProtocol + "/" + strVersion + "\r");

		POSITION pos = m_mapEntity.GetStartPosition();
		while (pos != null) {
			pheaderinfo = (CPHEADERENTITYINFO)m_mapEntity.GetValue(pos);
			pos = pos.GetNextPosition();

			pool.AddString(pheaderinfo.strEntity + ": " + pheaderinfo.strValue + "\r");
		}

		pool.AddString("\r");
		return true;
	}

	protected final boolean OnGetData_HTTP_RESPONSE(ICPPool pool)
	{
		CPHEADERENTITYINFO pheaderinfo;
		String strProtocol, strVersion;

		if (m_nRequestProtocol != CP_REQUEST_PROTOCOL.HTTP) 
			throw new RuntimeException();
		if (m_nHeaderMode != CP_HEADER_MODE.RESPONSE) 
			throw new RuntimeException();
		// A response line needs a status, so SetStatusCode or a parsed response must come first.
		if (m_nStatusCode == 0)
			throw new RuntimeException();

		strProtocol = m_arrRequestProtocol.GetEntity(m_nRequestProtocol);
		if (strProtocol == null)
			return false;
		
		strVersion = m_arrRequestVersion.GetEntity(m_nRequestVersion);
		if (strVersion == null)
			return false;
		
		pool.AddString(strProtocol + "/" + strVersion + " " + String.valueOf(m_nStatusCode) + 
				" " + m_strStatusText + "\r");

		POSITION pos = m_mapEntity.GetStartPosition();
		while (pos != null) {
			pheaderinfo = (CPHEADERENTITYINFO)m_mapEntity.GetValue(pos);
			pos = pos.GetNextPosition();
			
			pool.AddString(pheaderinfo.strEntity + ": " + pheaderinfo.strValue + "\r");
		}

		pool.AddString("\r");
		return true;
	}


	/**
	 * Reads the first line and routes on its first four characters. "CPTP" goes to the CPTP
	 * parser; "HTTP" means a status line such as "HTTP/1.1 200 OK". Anything else is taken as a
	 * request line such as "GET / HTTP/1.0". A line shorter than four characters is a bad request.
	 */
	protected final int OnState_READY(byte[] pb, int cb, int cbSize, CPResult r)
	{
		// False means either that no carriage return has arrived yet (the bytes are buffered and
		// counted in r) or that LINE_TOO_LONG was set; AddData tells the two apart by the state.
		if (GetHeaderLine(m_strHeaderLine, pb, cb, cbSize, r) == false)
			return CP_HEADER_STATE.RETURN;
		if (m_strHeaderLine.GetLength() < 4)
			return CP_HEADER_STATE.BAD_REQUEST;

		String strProtocolName = m_strHeaderLine.Left(4);
		CPENTITYINFO p = m_arrRequestProtocol.FindEntity(strProtocolName);
		if (p == null)
			SetState(CP_HEADER_STATE.HTTP_PROTOCOL_REQUEST);
		else {
			switch (p.nEntity) {
			case CP_REQUEST_PROTOCOL.CPTP:		// CPTP
				SetState(CP_HEADER_STATE.CPTP_PROTOCOL);
				break;
			case CP_REQUEST_PROTOCOL.HTTP:		// HTTP
				SetState(CP_HEADER_STATE.HTTP_PROTOCOL_RESPONSE);
				break;
			default:
				return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
			}
		}
		return CP_HEADER_STATE.GOTO;
	}

	/**
	 * Parses a request line of the form method, "/", protocol/version; for example, "POST /
	 * HTTP/1.1" gives POST, HTTP and version 1.1. Only HTTP is accepted here, and any target other
	 * than "/" is a bad request.
	 */
	protected final int OnState_HTTP_PROTOCOL_REQUEST(byte[] pb, int cb, int cbSize, CPResult r)
	{
		String strProtocolName;
		CPENTITYINFO p;
		String strNext;			

		m_nHeaderMode = CP_HEADER_MODE.REQUEST;

		String strRequest;
		strRequest = m_strHeaderLine.GetToken(' ');
		if (strRequest == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestMethod.FindEntity(strRequest);
		if (p == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		m_nRequestMethod = p.nEntity;

		strNext = m_strHeaderLine.GetToken(' ');
		if (strNext == null || strNext.equals("/") == false)
			return CP_HEADER_STATE.BAD_REQUEST;

		strProtocolName = m_strHeaderLine.GetToken('/');
		if (strProtocolName == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestProtocol.FindEntity(strProtocolName);
		if (p == null)
			return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
		m_nRequestProtocol = p.nEntity;
		
		switch (m_nRequestProtocol) {
		
		case CP_REQUEST_PROTOCOL.HTTP:		// HTTP
			// What remains of the line after the protocol name is the version text.
			p = m_arrRequestVersion.FindEntity(m_strHeaderLine.toString());
			if (p == null)
				return CP_HEADER_STATE.UNSUPPORTED_VERSION;
			m_nRequestVersion = p.nEntity;
			if (OnCheck_VERSION() == false)
				return CP_HEADER_STATE.UNSUPPORTED_VERSION;
			break;
		
		default:
			return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
		}
		
		SetState(CP_HEADER_STATE.HTTP_ENTITY);

		return CP_HEADER_STATE.GOTO;
	}

	/**
	 * Parses a status line: "HTTP/1.1 404 Not Found" gives protocol HTTP, version 1.1, status 404
	 * and text "Not Found". The text is kept as received rather than taken from the status table.
	 */
	protected final int OnState_HTTP_PROTOCOL_RESPONSE(byte[] pb, int cb, int cbSize, CPResult r)
	{
		CPENTITYINFO p;

		m_nHeaderMode = CP_HEADER_MODE.RESPONSE;
		
		String strProtocol = m_strHeaderLine.GetToken('/');
		if (strProtocol == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestProtocol.FindEntity(strProtocol);
		if (p == null)
			return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
		m_nRequestProtocol = p.nEntity;

		String strVersion = m_strHeaderLine.GetToken(' ');
		if (strVersion == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestVersion.FindEntity(strVersion);
		if (p == null)
			return CP_HEADER_STATE.UNSUPPORTED_VERSION;
		m_nRequestVersion = p.nEntity;
		if (OnCheck_VERSION() == false)
			return CP_HEADER_STATE.UNSUPPORTED_VERSION;

		String strStatusCode = m_strHeaderLine.GetToken(' ');
		if (strStatusCode == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		
		try {
			m_nStatusCode = Integer.parseInt(strStatusCode);
		} catch (NumberFormatException e) {
			return CP_HEADER_STATE.BAD_REQUEST;
		}
		m_strStatusText = m_strHeaderLine.toString();

		return CP_HEADER_STATE.NEXT;
	}

	/**
	 * Handles one "Name: value" line per step, left-trimming the value; for example,
	 * "Content-Length: 42" stores key "CONTENT-LENGTH" with value "42". An empty line ends the
	 * header and moves to FINISH.
	 */
	protected final int OnState_HTTP_ENTITY(byte[] pb, int cb, int cbSize, CPResult r)
	{
		CPString strEntityLine;
		String strEntity;
		
		strEntityLine = new CPString();
		if (GetHeaderLine(strEntityLine, pb, cb, cbSize, r) == false)
			return CP_HEADER_STATE.RETURN;
		if (strEntityLine.IsEmpty()) {
			SetState(CP_HEADER_STATE.FINISH);
			return CP_HEADER_STATE.GOTO;
		}

		strEntity = strEntityLine.GetToken(':');
		if (strEntity == null)
			return CP_HEADER_STATE.BAD_REQUEST;

		strEntityLine.TrimLeft();
		// With replace set, the string overload always returns true, so a repeated name simply
		// overwrites the earlier value.
		AddEntity(strEntity, strEntityLine.toString(), true);
		
		return CP_HEADER_STATE.GOTO;
	}

	/**
	 * Reparses the first line read by READY. "CPTP/1.0" is a request, while a trailing status such
	 * as "CPTP/1.0 200 OK" makes it a response with status 200 and text "OK". It consumes no
	 * bytes.
	 */
	protected final int OnState_CPTP_PROTOCOL(byte[] pb, int cb, int cbSize, CPResult r)
	{
		CPENTITYINFO p;
		String strProtocolName, strVersion, strNext; 
		

		strProtocolName = m_strHeaderLine.GetToken('/');
		if (strProtocolName == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestProtocol.FindEntity(strProtocolName);
		if (p == null)
			return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
		
		m_nRequestProtocol = p.nEntity;
		if (m_nRequestProtocol != CP_REQUEST_PROTOCOL.CPTP)
			return CP_HEADER_STATE.UNSUPPORTED_PROTOCOL;
		
		strVersion = m_strHeaderLine.GetToken(' ');
		if (strVersion == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		p = m_arrRequestVersion.FindEntity(strVersion);
		if (p == null)
			return CP_HEADER_STATE.UNSUPPORTED_VERSION;
		m_nRequestVersion = p.nEntity;
		if (OnCheck_VERSION() == false)
			return CP_HEADER_STATE.UNSUPPORTED_VERSION;

		strNext = m_strHeaderLine.GetToken(' ');
		if (strNext != null) {
			m_nHeaderMode = CP_HEADER_MODE.RESPONSE;	
			try {
				m_nStatusCode = Integer.parseInt(strNext);
			} catch (NumberFormatException e) {
				return CP_HEADER_STATE.BAD_REQUEST;
			}
			m_strStatusText = m_strHeaderLine.toString();
		}
		else
			m_nHeaderMode = CP_HEADER_MODE.REQUEST;
		
		return CP_HEADER_STATE.NEXT;
	}

	/**
	 * Peeks at the first byte of the length prefix without consuming it, to learn how many bytes
	 * the encoded number takes, and sizes m_poolHeader to exactly that many.
	 */
	protected final int OnState_CPTP_HEADERLENGTHSIZE(byte[] pb, int cb, int cbSize, CPResult r)
	{
		if (cbSize <= 0)
			return CP_HEADER_STATE.RETURN;
		
		CPER_TYPE type = CPER_UTIL.GetType(pb[cb]);
		if (type == null)
			return CP_HEADER_STATE.BAD_REQUEST;
		if (CPER_UTIL.IsNumber(type.nType, type.nExtType) == false)
			return CP_HEADER_STATE.BAD_REQUEST;
		if (type.nSize <= 0 || type.nSize > Integer.MAX_VALUE)
			return CP_HEADER_STATE.BAD_REQUEST;
		
		m_poolHeader.Empty();
		m_poolHeader.GrowSize(type.nSize);
		
		return CP_HEADER_STATE.NEXT;
	}

	/**
	 * Collects the length prefix, across calls if needed, and then decodes it as the entity block
	 * size, which must be 1 to Integer.MAX_VALUE. For example, if the prefix takes 3 bytes and
	 * only 2 are available, it consumes 2 and returns RETURN; the next call takes the last byte
	 * and decodes.
	 */
	protected final int OnState_CPTP_HEADERLENGTH(byte[] pb, int cb, int cbSize, CPResult r)
	{
		if (cbSize <= 0)
			return CP_HEADER_STATE.RETURN;
		
		int nRestSize = Math.min(m_poolHeader.GetSize() - m_poolHeader.GetCurPos(), cbSize);
		r.SetNumber(nRestSize);
		
		m_poolHeader.AddCurData(pb, cb, nRestSize);

		
		/* Check for all came */
		if (m_poolHeader.GetCurPos() < m_poolHeader.GetSize())
			return CP_HEADER_STATE.RETURN;

		// Rewind so the decoder starts at the first collected byte.
		m_poolHeader.SetCurPos(0);
		
		// Decode Number
		CPER_DECODE decode = new CPER_DECODE(m_poolHeader);
		CPResult number = new CPResult();
		if (decode.DecodeNumber(number) == false)
			return CP_HEADER_STATE.BAD_REQUEST;
		long nDecodedSize = number.GetNumber();
		if (nDecodedSize <= 0 || nDecodedSize > Integer.MAX_VALUE)
			return CP_HEADER_STATE.BAD_REQUEST;
		int nSize = (int)nDecodedSize;
		
		// The same pool is reused, now sized for the entity block that CPTP_HEADER fills.
		m_poolHeader.Empty();
		m_poolHeader.GrowSize(nSize);
		
		return CP_HEADER_STATE.NEXT;
	}

	/**
	 * Collects the entity block the same way, then decodes it into m_mapEntity and jumps to
	 * FINISH; a block that fails to decode is a bad request.
	 */
	protected final int OnState_CPTP_HEADER(byte[] pb, int cb, int cbSize, CPResult r)
	{
		if (cbSize <= 0) 
			return CP_HEADER_STATE.RETURN;

		int nRestSize = Math.min(m_poolHeader.GetSize() - m_poolHeader.GetCurPos(), cbSize);
		r.SetNumber(nRestSize);
		m_poolHeader.AddCurData(pb, cb, nRestSize);
		if (m_poolHeader.GetCurPos() < m_poolHeader.GetSize())
			return CP_HEADER_STATE.RETURN;
		
		if (DecodeHeader() == false)
			return CP_HEADER_STATE.BAD_REQUEST;
		
		SetState(CP_HEADER_STATE.FINISH);
		
		return CP_HEADER_STATE.GOTO;
	}
	

	/**
	 * Derives the stream fields from parsed entities. Stream-Length is optional and stays -1 if
	 * absent; Content-Length must exist and be positive; Stream-ID must exist. On success it
	 * returns RETURN, so the state stays FINISH and a later AddData call reruns only this check.
	 */
	protected final int OnState_FINISH(byte[] pb, int cb, int cbSize, CPResult r)
	{
		CPResult s = new CPResult();
		
		// Stream-Length
		if (GetEntityValue(CP_HEADER_ENTITY.STREAM_LENGTH, s) == true)
			m_nStreamLength = s.GetNumber();
		else
			m_nStreamLength = -1;
		
		// Content-Length
		if (GetEntityValue(CP_HEADER_ENTITY.CONTENT_LENGTH, s) == false)
			return CP_HEADER_STATE.INVALID_CONTENT_LENGTH;
		m_nContentLength = s.GetNumber();
		if (m_nContentLength <= 0)
			return CP_HEADER_STATE.INVALID_CONTENT_LENGTH;
		
		// Stream-ID
		if (GetEntityValue(CP_HEADER_ENTITY.STREAM_ID, s) == false)
			return CP_HEADER_STATE.INVALID_STREAM_ID;
		m_uStreamID = s.GetNumber();
		
		return CP_HEADER_STATE.RETURN;
	}

	/**
	 * Finds the next carriage return within pb from cb through cbSize bytes and appends the bytes
	 * before it to m_strHeaderBuffer; the carriage return is consumed but not stored. Without one,
	 * the whole chunk is buffered and false is returned. For example, if 1000 bytes are already
	 * buffered and a 30-byte chunk has no carriage return, 1030 reaches the limit and the state
	 * becomes LINE_TOO_LONG.
	 */
	protected final boolean GetHeaderLine(CPString strHeaderLine, byte[] pb, int cb, int cbSize, CPResult rcbUsed)
	{
		int nEnd = CPUtil.find(pb, cb, (byte) 13, cbSize);
		int nLength;
		int bGotLine = 0;
		if (nEnd >= 0) {
			nLength = nEnd - cb + 1;
			bGotLine = 1;
		}
		else
			nLength = cbSize;
		
		if ((m_strHeaderBuffer.GetLength() + nLength - bGotLine) >= CP_MAX_HEADER_LINE_LENGTH) {
			SetState(CP_HEADER_STATE.LINE_TOO_LONG);
			return false;
		}
		m_strHeaderBuffer.Append(pb, cb, nLength - bGotLine);
		rcbUsed.SetNumber(nLength);
		if (bGotLine <= 0)
			return false;
		
		// Hands the complete line to the caller and clears the buffer for the next line.
		strHeaderLine.SetBuffer(m_strHeaderBuffer.GetBuffer());
		m_strHeaderBuffer.Empty();
		
		return true;
	}

	/**
	 * Reads an entity count, then for each entity a key (a numeric table code or a name string)
	 * and a value (a number or a string), storing each with replace on. A key that is neither is
	 * skipped but still counts toward the total, while a value that is neither fails the decode.
	 * Entries whose numeric code is absent from the entity table are dropped, because AddEntity
	 * returns false for them.
	 */
	protected final boolean DecodeHeader()
	{
		CPResult result = new CPResult();
		CPER_DECODE decode;
		String strEntity;
		int nCode;
		int nValue;
		int nEntitySize;
		
		decode = new CPER_DECODE(m_poolHeader);

		m_poolHeader.SetCurPos(0);
		if (decode.DecodeNumber(result) == false)
			return false;
		nEntitySize = result.GetNumber();
		
		for (int i = 0; i < nEntitySize; i++) {
			if (decode.DecodeNumber(result) == true) {
				nCode = result.GetNumber();				
				if (decode.DecodeNumber(result) == true) {
					nValue = result.GetNumber();
					AddEntity(nCode, nValue, true);
					
				}
				else {
					if (decode.DecodeString(result) == false)
						return false;
					String strValue = result.GetString();
					AddEntity(nCode, strValue, true);
				}
			
			}
			else {
				if (decode.DecodeString(result) == false) 
					continue;

				strEntity = result.GetString();
				if (decode.DecodeNumber(result) == true) {
					nValue = result.GetNumber();
					AddEntity(strEntity, nValue, true);
				}
				else {
					if (decode.DecodeString(result) == false)
						return false;
					String strValue = result.GetString();
					AddEntity(strEntity, strValue, true);
				}
			}
		}
		return true;
	}

	/**
	 * Returns the standard phrase for a status code, or null when the code is not in the table.
	 */
	public static String GetStatusToString(int nStatusCode)
	{
		CPENTITYINFO p = m_arrStatusCode.FindEntity(nStatusCode);
		if (p == null)
			return null;
		return p.strEntity;
	}
}
