/*
 * Stand-in for one client connection of the conference gateway (StandInGateway). It speaks the framing of the
 * client's CMXGatewaySocket: "PG:<ch>:<len>:<seq>\0" frames (signals on channel 0, RTP and multipart chunks on the
 * others), "XG:<ch>:<len>\0" plain data frames and bare XML. Signals are RC4 with the site code until startup; startup
 * wraps fresh ARIA keys for the client's RSA key (RSA-OAEP), after which signals are ARIA-CBC and data frames
 * ARIA-CTR (Bouncy Castle), exactly as stubs/native/README describes the client side. The XML messages are parsed and
 * built with the project's own message classes. Startup, login, the policy list and the user lookup are answered here;
 * joining and everything inside a conference go to StandInConference.
 */
package com.jalvifen.standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.RC4;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.CMXG_RESULT;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMultiPartData;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_PAYMENT_STATUS;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_PRESENCE_STATE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ProductPolicyInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getProductPolicyList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startup;
import com.jalvifen.standin.StandInState.Invitee;
import com.jalvifen.standin.StandInState.Policy;
import com.jalvifen.standin.StandInState.Room;
import com.jalvifen.standin.StandInState.Tid;
import com.jalvifen.standin.StandInState.User;

public class StandInGatewaySession implements Runnable {

	static final Provider BC = new BouncyCastleProvider();
	private static final SecureRandom RANDOM = new SecureRandom();
	/** Message versions this gateway speaks (CMXGatewaySocket.SetVersion knows no others). */
	private static final String[] VERSIONS = { "1.1.6", "1.1.7", "1.1.8", "1.1.9" };

	/** What a handler hands back for a request: the Data of the response. */
	static class Reply {
		IXGMsgData data;
	}

	final StandInGateway m_gateway;
	final StandInState m_state;
	private final Socket m_socket;
	private OutputStream m_out;
	private final BlockingQueue<byte[]> m_queue = new LinkedBlockingQueue<>();
	private volatile boolean m_bClosed;

	// signal and data crypto: RC4 with the site code until startup, then ARIA
	private byte[] m_arrSiteCode;
	private int m_nSignalType = -1;
	private int m_nRTPType = -1;
	private byte[] m_signalKey, m_signalIV, m_rtpKey, m_rtpCTR;
	private byte[][] m_pendingKeys;
	private int m_nSignalSeq;
	private int m_nStreamSeq;
	private final Object m_lockSend = new Object();

	// the logged-in user
	boolean m_bLogined;
	String m_strUserID = "";
	String m_strUserName = "";
	String m_strEmail = "";
	User m_user;           // a registered user, else null
	Tid m_tid;             // a guest TID login
	Invitee m_external;    // an external invitee's code
	Room m_externalRoom;
	boolean m_bGuest;
	IXGMsgData_login m_login = new IXGMsgData_login();
	final IXGMsgData_UserInfo m_userInfo = new IXGMsgData_UserInfo();

	// conference and waiting room, kept by StandInConference
	StandInConference m_conf;
	StandInConference m_waitingConf;

	// client multipart uploads (channels 100-199) waiting for their chunks, and the next server channel
	private final Map<Integer, Incoming> m_incoming = new HashMap<>();
	private int m_nNextServerChannel = 200;

	private static class Incoming {
		IXGMsgMessage message;
		IXGMsgMultiPartData part;
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		int nNextIndex;
	}

	StandInGatewaySession(StandInGateway gateway, Socket socket) {
		m_gateway = gateway;
		m_state = gateway.m_state;
		m_socket = socket;
		m_arrSiteCode = m_state.siteCode.getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public void run() {
		try {
			m_out = m_socket.getOutputStream();
			StandInGateway.Daemon("gateway writer " + m_socket.getPort(), this::WriteLoop);
			DataInputStream in = new DataInputStream(new BufferedInputStream(m_socket.getInputStream()));
			while (!m_bClosed) {
				String header = ReadUntilNul(in);
				if (header.startsWith("PG:") || header.startsWith("XG:")) {
					String[] f = header.split(":");
					int ch = Integer.parseInt(f[1]);
					int len = Integer.parseInt(f[2]);
					if (len < 0 || len >= 16 * 1024 * 1024) throw new IOException("bad frame size " + header);
					byte[] body = new byte[len];
					in.readFully(body);
					boolean bEncoded = header.startsWith("PG:");
					int seq = bEncoded ? Integer.parseInt(f[3]) : 0;
					if (ch == 0) OnXML(DecodeSignal(body, seq));
					else OnData(ch, bEncoded && m_nRTPType >= 0 ? AriaCtr(body, seq) : body);
				}
				else if (!header.trim().isEmpty()) {
					OnXML(header);
				}
			}
		}
		catch (EOFException e) {
			// the client closed the connection
		}
		catch (Exception e) {
			if (!m_bClosed) System.err.println("gateway session " + m_strUserID + ": " + e);
		}
		Close();
	}

	private static String ReadUntilNul(DataInputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != 0) {
			if (b < 0) throw new EOFException();
			line.write(b);
		}
		return new String(line.toByteArray(), StandardCharsets.UTF_8);
	}

	private void WriteLoop() {
		try {
			while (true) {
				byte[] frame = m_queue.take();
				if (frame.length == 0) return;
				m_out.write(frame);
				if (m_queue.isEmpty()) m_out.flush();
			}
		}
		catch (Exception e) {
			Close();
		}
	}

	/** Ends the connection; the user leaves the conference or waiting room as on exit. */
	void Close() {
		synchronized (m_state) {
			if (m_bClosed) return;
			m_bClosed = true;
			if (m_conf != null) m_conf.Leave(this, false);
			if (m_waitingConf != null) m_waitingConf.LeaveWaitingRoom(this);
			m_gateway.Removed(this);
		}
		m_queue.add(new byte[0]);
		try {
			m_socket.close();
		}
		catch (IOException e) {
		}
	}

	// ---- incoming

	private void OnXML(String strXML) {
		int end = strXML.length();
		while (end > 0 && strXML.charAt(end - 1) == 0) end--;
		IXGMsgMessage msg = new IXGMsgMessage();
		if (!msg.ParseXML(strXML.substring(0, end))) {
			// not our site code, or no XML at all: a real gateway drops such a peer
			System.err.println("gateway: unreadable signal from " + m_socket.getRemoteSocketAddress());
			Close();
			return;
		}
		int nParts = msg.GetHeader().GetMultiPartDataCount();
		if (nParts > 0) {
			synchronized (m_state) {
				for (int i = 0; i < nParts; i++) {
					Incoming in = new Incoming();
					in.message = msg;
					in.part = msg.GetHeader().GetMultiPartDataAt(i);
					m_incoming.put(in.part.GetChannelID(), in);
				}
			}
			return;
		}
		Dispatch(msg);
	}

	private void OnData(int ch, byte[] packet) {
		if (ch >= 100 && ch <= 199) {
			OnMultiPartChunk(ch, packet);
			return;
		}
		synchronized (m_state) {
			if (m_conf != null) m_conf.OnMedia(this, ch, packet);
		}
	}

	/** A chunk: start flag, end flag, 6 reserved bits, 16-bit index, then data; the message runs once all parts are in. */
	private void OnMultiPartChunk(int ch, byte[] chunk) {
		IXGMsgMessage complete = null;
		synchronized (m_state) {
			Incoming in = m_incoming.get(ch);
			if (in == null || chunk.length < 3) return;
			boolean bStart = (chunk[0] & 0x80) != 0;
			boolean bEnd = (chunk[0] & 0x40) != 0;
			int index = ((chunk[1] & 0xff) << 8) | (chunk[2] & 0xff);
			if (index != in.nNextIndex || (bStart && in.data.size() > 0)) {
				m_incoming.remove(ch);
				return;
			}
			in.nNextIndex++;
			in.data.write(chunk, 3, chunk.length - 3);
			if (!bEnd) return;
			m_incoming.remove(ch);
			in.part.SetData(new CPPool(in.data.toByteArray()));
			boolean bAll = true;
			for (Incoming other : m_incoming.values()) {
				if (other.message == in.message) bAll = false;
			}
			if (bAll) complete = in.message;
		}
		if (complete != null) Dispatch(complete);
	}

	private void Dispatch(IXGMsgMessage msg) {
		int nType = msg.GetHeader().GetMsgType();
		if (nType == 2) return;   // this gateway invokes nothing that is answered
		String callee = msg.GetHeader().m_strCallee;
		Reply reply = new Reply();
		int nResult;
		synchronized (m_state) {
			if (m_bClosed) return;
			try {
				nResult = Handle(callee, msg, reply);
			}
			catch (RuntimeException e) {
				e.printStackTrace();
				nResult = CMXG_RESULT.INTERNAL_ERROR;
			}
			if (nType == 1) Respond(msg, nResult, reply.data);
			if (m_pendingKeys != null) {
				// the startup answer went out under RC4; from here on both sides use ARIA
				m_signalKey = m_pendingKeys[0];
				m_signalIV = m_pendingKeys[1];
				m_rtpKey = m_pendingKeys[2];
				m_rtpCTR = m_pendingKeys[3];
				m_nSignalType = m_pendingKeys[4][0];
				m_nRTPType = m_pendingKeys[4][1];
				m_pendingKeys = null;
			}
		}
	}

	private int Handle(String callee, IXGMsgMessage msg, Reply reply) {
		switch (callee) {
			case "startup": return Startup(msg, reply);
			case "login": return Login(msg, reply);
			case "getUserInfo": return GetUserInfo(msg, reply);
			case "cancelMessage": return CMXG_RESULT.SUCCESS;
			default: break;
		}
		if (!m_bLogined) return CMXG_RESULT.NOT_LOGINED;
		if (callee.equals("getProductPolicyList")) return GetProductPolicyList(reply);
		return StandInConference.Handle(this, callee, msg, reply);
	}

	// ---- session messages

	private int Startup(IXGMsgMessage msg, Reply reply) {
		IXGMsgData_startup req = new IXGMsgData_startup();
		if (!msg.GetData(req)) return CMXG_RESULT.INVALID_MESSAGE;
		if (!Arrays.asList(VERSIONS).contains(req.m_strVersion)) return CMXG_RESULT.VERSION_NOT_SUPPORT;
		if (!req.m_strSiteCode.equals(m_state.siteCode)) return CMXG_RESULT.UNAUTHORIZED_USER;
		int nSignalType = req.m_cryptoInfo.m_nSignalType;
		int nRTPType = req.m_cryptoInfo.m_nRTPType;
		if (nSignalType < 0 || nSignalType > 2 || nRTPType < 0 || nRTPType > 2) return CMXG_RESULT.ENCRYPTION_IS_REQUIRED;
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(req.m_cryptoInfo.m_poolPublicKey.GetBuffer()));
			Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
			byte[] signalKey = Random(16 + 8 * nSignalType), signalIV = Random(16);
			byte[] rtpKey = Random(16 + 8 * nRTPType), rtpCTR = Random(12);
			IXGMsgData_response_startup rsp = new IXGMsgData_response_startup();
			rsp.m_cryptoInfo.m_nSignalType = nSignalType;
			rsp.m_cryptoInfo.m_nRTPType = nRTPType;
			rsa.init(Cipher.ENCRYPT_MODE, key);
			rsp.m_cryptoInfo.m_poolEncodedSignalKey.AddData(rsa.doFinal(Concat(signalKey, signalIV)));
			rsa.init(Cipher.ENCRYPT_MODE, key);
			rsp.m_cryptoInfo.m_poolEncodedRTPKey.AddData(rsa.doFinal(Concat(rtpKey, rtpCTR)));
			reply.data = rsp;
			m_arrSiteCode = req.m_strSiteCode.getBytes(StandardCharsets.UTF_8);
			m_pendingKeys = new byte[][] { signalKey, signalIV, rtpKey, rtpCTR, { (byte) nSignalType, (byte) nRTPType } };
			return CMXG_RESULT.SUCCESS;
		}
		catch (Exception e) {
			return CMXG_RESULT.ENCRYPTION_FAILED;
		}
	}

	/** Registered users by password, guests by TID, external invitees by their code; webinar guests by name. */
	private int LoginUser(IXGMsgData_login req, Reply reply) {
		if (m_bLogined) return CMXG_RESULT.ALREADY_EXISTS;
		if (!Arrays.asList(VERSIONS).contains(req.m_strVersion)) return CMXG_RESULT.VERSION_NOT_SUPPORT;
		if (!req.m_strSiteCode.equals(m_state.siteCode)) return CMXG_RESULT.UNAUTHORIZED_USER;
		if (!req.m_strTID.isEmpty()) {
			Tid t = m_state.FindTid(req.m_strTID);
			if (t == null) {
				if (!req.m_bGuest) return CMXG_RESULT.UNAUTHORIZED_USER;
				// a webinar guest (loginbyguest) gives a display name in place of a TID
				m_bGuest = true;
				m_strUserID = "guest:" + req.m_strTID;
				m_strUserName = req.m_strTID;
			}
			else {
				if (m_state.IsExpired(t)) return CMXG_RESULT.LICENSE_EXPIRED;
				m_tid = t;
				m_strUserID = "tid:" + t.tid;
				m_strUserName = !t.nickName.isEmpty() ? t.nickName : !req.m_strUserName.isEmpty() ? req.m_strUserName : "Guest " + t.tid.substring(0, 4);
			}
		}
		else if (!req.m_strExternalCode.isEmpty()) {
			for (Room r : m_state.rooms.values()) {
				for (Invitee i : r.externalUsers) {
					if (req.m_strExternalCode.equals(i.externalCode)) {
						m_external = i;
						m_externalRoom = r;
					}
				}
			}
			if (m_external == null) return CMXG_RESULT.UNAUTHORIZED_USER;
			m_strUserID = "ext:" + m_external.externalCode;
			m_strUserName = m_external.name;
			m_strEmail = m_external.email;
		}
		else {
			User u = m_state.FindUser(req.m_strUserID);
			if (u == null) u = m_state.FindUserByEmail(req.m_strUserID);
			if (u == null) return CMXG_RESULT.USER_NOT_FOUND;
			// an SNS account has no password of its own: getUserInfo hands its client the stored value, taken here
			if (!m_state.CheckPassword(u.id, req.m_strPassword) && !(u.sns && u.passwordHash.equals(req.m_strPassword))) return CMXG_RESULT.UNAUTHORIZED_USER;
			if (!u.enabled) return CMXG_RESULT.LICENSE_NOT_ALLOWED;
			m_user = u;
			m_strUserID = u.id;
			m_strUserName = u.name;
			m_strEmail = u.email;
		}
		// one session per user unless the client allows duplicates: the older one is told and dropped
		for (StandInGatewaySession other : new java.util.ArrayList<>(m_gateway.m_sessions)) {
			if (other != this && other.m_bLogined && other.m_strUserID.equals(m_strUserID) && !req.m_bAllowDuplicatedLogin) {
				other.SendEvent("eventDuplicateLogin", new IXGMsgData());
				other.Close();
			}
		}
		m_login = req;
		m_bLogined = true;
		m_userInfo.m_strIndex = String.valueOf(m_gateway.NewUserIndex());
		m_userInfo.m_strUserID = m_strUserID;
		m_userInfo.m_strUserName = m_strUserName;
		m_userInfo.m_strEngUserName = m_strUserName;
		m_userInfo.m_strEmail = m_strEmail;
		m_userInfo.m_strNickName = m_strUserName;
		m_userInfo.m_nState = CMXG_PRESENCE_STATE.ONLINE;
		m_userInfo.m_nUserAgentType = req.m_nUserAgentType;
		m_userInfo.m_bGhost = false;
		m_userInfo.m_bMaster = m_user != null && m_user.level == 100;
		if (m_user != null && !m_user.profileImage.isEmpty()) m_userInfo.m_strProfileImageURL = m_user.profileImage;

		IXGMsgData_response_login rsp = new IXGMsgData_response_login();
		rsp.m_userInfo.Copy(m_userInfo);
		rsp.m_nAudioPort = m_gateway.AudioPort();
		rsp.m_nVideoPort = m_gateway.VideoPort();
		rsp.m_bEnableIdleChecking = false;
		rsp.m_nPaymentStatus = (m_user != null && !StandInState.IsFreeUser(m_user)) ? CMXG_PAYMENT_STATUS.PAID : CMXG_PAYMENT_STATUS.FREE;
		rsp.m_nMaxCountToJoin = m_user != null ? m_user.userLimit : 0;
		rsp.m_nIceServerSetCount = 0;
		if (m_tid != null) rsp.m_strRoomNoToJoin = String.valueOf(m_tid.roomNo);
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	private int Login(IXGMsgMessage msg, Reply reply) {
		IXGMsgData_login req = new IXGMsgData_login();
		if (!msg.GetData(req)) return CMXG_RESULT.INVALID_MESSAGE;
		return LoginUser(req, reply);
	}

	/** The user record; an SNS client reads the stored password value here and logs in with it. */
	private int GetUserInfo(IXGMsgMessage msg, Reply reply) {
		IXGMsgData_Index req = new IXGMsgData_Index();
		if (!msg.GetData(req)) return CMXG_RESULT.INVALID_MESSAGE;
		User u = m_state.FindUser(req.m_strIndex);
		if (u == null) u = m_state.FindUserByEmail(req.m_strIndex);
		if (u == null || !u.enabled) return CMXG_RESULT.USER_NOT_FOUND;
		IXGMsgData_UserInfo rsp = new IXGMsgData_UserInfo();
		rsp.m_strUserID = u.id;
		rsp.m_strUserName = u.name;
		rsp.m_strEngUserName = u.name;
		rsp.m_strEmail = u.email;
		rsp.m_strPassword = u.sns ? u.passwordHash : "";
		rsp.m_nState = CMXG_PRESENCE_STATE.OFFLINE;
		rsp.m_nUserAgentType = -1;
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	private int GetProductPolicyList(Reply reply) {
		IXGMsgData_response_getProductPolicyList rsp = new IXGMsgData_response_getProductPolicyList();
		int nPriority = 0;
		for (Policy p : m_state.policies) {
			IXGMsgData_ProductPolicyInfo info = new IXGMsgData_ProductPolicyInfo();
			StandInConference.Features(p, info);
			info.m_nPriority = nPriority++;
			info.m_strPolicyCode = p.code;
			info.m_strEngPolicyName = p.engName;
			info.m_strKorPolicyName = p.korName;
			info.m_strFeatureCode = p.code;
			rsp.m_arrProductPolicy.Add(info);
		}
		reply.data = rsp;
		return CMXG_RESULT.SUCCESS;
	}

	// ---- outgoing

	void Respond(IXGMsgMessage request, int nResult, IXGMsgData data) {
		IXGMsgMessage rsp = new Outgoing(data == null ? new IXGMsgData() : data);
		rsp.GetHeader().SetMsgType(2);
		rsp.GetHeader().SetMsgID(request.GetMsgID());
		rsp.GetHeader().SetCallee(request.GetHeader().m_strCallee);
		String strResult = CMXGUTIL.GetResultToString(nResult);
		Send(rsp, strResult == null ? CMXGUTIL.GetResultToString(CMXG_RESULT.ERROR) : strResult);
	}

	void SendEvent(String callee, IXGMsgData data) {
		IXGMsgMessage evt = new Outgoing(data);
		evt.GetHeader().SetMsgType(4);
		evt.NewMsgID();
		evt.GetHeader().SetCallee(callee);
		Send(evt, null);
	}

	/**
	 * A message around the data object itself: SetData would send a copy, and some data classes copy only part of
	 * their fields (the waiting-room chat drops its time) and the copy loses the Data element's Name attribute.
	 */
	private static class Outgoing extends IXGMsgMessage {
		Outgoing(IXGMsgData data) {
			m_data = data;
		}
	}

	/** The XML (with a ResultCode in a response), then any multipart data the message carries, on server channels. */
	private void Send(IXGMsgMessage msg, String strResult) {
		if (m_bClosed) return;
		msg.GetData().RegisterLinkedToMultiPartData(msg);
		int nParts = msg.GetHeader().GetMultiPartDataCount();
		for (int i = 0; i < nParts; i++) {
			IXGMsgMultiPartData part = msg.GetHeader().GetMultiPartDataAt(i);
			if (CPString.IsEmpty(part.GetID())) part.CreateID();
			part.SetChannelID(m_nNextServerChannel);
			m_nNextServerChannel = m_nNextServerChannel == 299 ? 200 : m_nNextServerChannel + 1;
		}
		msg.GetData().MoveLinkedMultiPartDataTo(msg);
		CPString xml = new CPString();
		msg.MakeXML(xml);
		String text = xml.toString();
		// the Data element carries the data's Name attribute (CPXMLElement.m_strName) and a response's ResultCode
		String strName = msg.GetData().GetName();
		String start = CPString.IsEmpty(strName) ? "<Data>" : "<Data Name=\"" + strName.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\">";
		text = text.replaceFirst("<Data>\r\n", java.util.regex.Matcher.quoteReplacement(start + "\r\n" + (strResult == null ? "" : "<ResultCode>" + strResult + "</ResultCode>\r\n")));
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		synchronized (m_lockSend) {
			int seq = m_nSignalSeq++;
			// no NUL after the XML: the client parses the decoded bytes as they are
			byte[] plain = body;
			byte[] coded = m_nSignalType >= 0 ? SignalCipher(Cipher.ENCRYPT_MODE, m_signalKey, m_signalIV, seq, plain)
					: m_arrSiteCode.length > 0 ? RC4.Encode(plain, m_arrSiteCode) : plain;
			Enqueue("PG:0:" + coded.length + ":" + seq, coded);
			for (int i = 0; i < nParts; i++) {
				IXGMsgMultiPartData part = msg.GetHeader().GetMultiPartDataAt(i);
				byte[] data = part.GetData().GetBuffer();
				for (int index = 0, pos = 0; pos < data.length; index++, pos += 3000) {
					int n = Math.min(3000, data.length - pos);
					byte[] chunk = new byte[3 + n];
					chunk[0] = (byte) ((index == 0 ? 0x80 : 0) | (pos + n >= data.length ? 0x40 : 0));
					chunk[1] = (byte) (index >> 8);
					chunk[2] = (byte) index;
					System.arraycopy(data, pos, chunk, 3, n);
					SendDataLocked(part.GetChannelID(), chunk);
				}
			}
		}
	}

	/** An RTP packet or chunk on a data channel: ARIA-CTR under "PG" once keys are set, else a plain "XG" frame. */
	void SendData(int ch, byte[] packet) {
		if (m_bClosed) return;
		synchronized (m_lockSend) {
			SendDataLocked(ch, packet);
		}
	}

	private void SendDataLocked(int ch, byte[] packet) {
		if (m_nRTPType >= 0) {
			int seq = m_nStreamSeq++;
			byte[] coded = AriaCtr(packet, seq);
			Enqueue("PG:" + ch + ":" + coded.length + ":" + seq, coded);
		}
		else {
			Enqueue("XG:" + ch + ":" + packet.length, packet);
		}
	}

	/** How many frames wait to be written; media is dropped for a reader that falls behind. */
	int Backlog() {
		return m_queue.size();
	}

	private void Enqueue(String header, byte[] body) {
		byte[] h = header.getBytes(StandardCharsets.US_ASCII);
		byte[] frame = new byte[h.length + 1 + body.length];
		System.arraycopy(h, 0, frame, 0, h.length);
		System.arraycopy(body, 0, frame, h.length + 1, body.length);
		m_queue.add(frame);
	}

	// ---- crypto

	private String DecodeSignal(byte[] body, int seq) {
		byte[] plain = m_nSignalType >= 0 ? SignalCipher(Cipher.DECRYPT_MODE, m_signalKey, m_signalIV, seq, body)
				: m_arrSiteCode.length > 0 ? RC4.Encode(body, m_arrSiteCode) : body;
		return plain == null ? "" : new String(plain, StandardCharsets.UTF_8);
	}

	private byte[] AriaCtr(byte[] data, int seq) {
		return CtrCipher(m_rtpKey, m_rtpCTR, seq, data);
	}

	/** Signal data: ARIA-CBC, PKCS#7, IV = the signal IV with seq (big endian) XORed into bytes 12..15; null when it does not decode. */
	static byte[] SignalCipher(int mode, byte[] key, byte[] signalIV, int seq, byte[] data) {
		byte[] iv = signalIV.clone();
		for (int i = 0; i < 4; i++) iv[12 + i] ^= (byte) (seq >>> (24 - 8 * i));
		return Aria("ARIA/CBC/PKCS7Padding", mode, key, iv, data);
	}

	/** Data frames: ARIA-CTR from CTR[0..7], CTR[8..11] XOR seq (big endian), a zero block counter; both directions alike. */
	static byte[] CtrCipher(byte[] key, byte[] ctr, int seq, byte[] data) {
		byte[] counter = new byte[16];
		System.arraycopy(ctr, 0, counter, 0, 12);
		for (int i = 0; i < 4; i++) counter[8 + i] ^= (byte) (seq >>> (24 - 8 * i));
		return Aria("ARIA/CTR/NoPadding", Cipher.ENCRYPT_MODE, key, counter, data);
	}

	private static byte[] Aria(String transformation, int mode, byte[] key, byte[] iv, byte[] data) {
		try {
			Cipher c = Cipher.getInstance(transformation, BC);
			c.init(mode, new SecretKeySpec(key, "ARIA"), new IvParameterSpec(iv));
			return c.doFinal(data);
		}
		catch (Exception e) {
			return null;
		}
	}

	private static byte[] Random(int n) {
		byte[] b = new byte[n];
		RANDOM.nextBytes(b);
		return b;
	}

	private static byte[] Concat(byte[] a, byte[] b) {
		byte[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
}
