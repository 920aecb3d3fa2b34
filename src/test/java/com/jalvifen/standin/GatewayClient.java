/*
 * Connects one TCP socket to the gateway and frames every outgoing message as an ASCII header
 * "tag:channel:length:sequence", a zero byte, then the body. Channel 0 carries XML signals; other
 * channels carry RTP packets. Login runs Startup first, which sends an RSA public key and keeps
 * the two keys the reply returns, and later signals and data are coded with those keys. A daemon
 * reader thread decodes incoming frames and sorts them into three places: results go to
 * per-request queues keyed by message ID, other signals to one event queue, and data to one queue
 * per channel. Invoke, NextEvent and NextData block on those queues with timeouts, so the test
 * thread waits on the reader.
 */
package com.jalvifen.standin;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.RC4;
import com.jalvifen.cxl.include.CMXGateway.CMXGVIDEORTPHEADER;
import com.jalvifen.cxl.include.CMXGateway.CMXG_RESULT;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgMessage;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPAudioHeader;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startup;

/**
 * Test helper: a second conference participant that talks to the stand-in gateway the way CMXGatewaySocket does
 * (startup with an RSA key, ARIA signals and data frames, the project's own message classes for the XML), without the
 * Android stack. Events are queued, and so are the data frames (RTP media) of each channel.
 */
public class GatewayClient implements Closeable {

	private final Socket m_socket;
	private final OutputStream m_out;
	private final String m_strSiteCode;
	/**
	 * Set once by Startup under this object's lock and null until then. While the signal key is
	 * null, signals are coded with RC4.Encode and the site code instead.
	 */
	private byte[] m_signalKey, m_signalIV, m_rtpKey, m_rtpCTR;
	/**
	 * Separate counters, each starting at 0. The signal and stream sequences go into the frame
	 * header and to the cipher calls; the audio and video ones become RTP sequence numbers.
	 */
	private int m_nSignalSeq, m_nStreamSeq, m_nAudioSeq, m_nVideoSeq;
	/**
	 * Maps a request's message ID to the single-use queue Invoke waits on. Deliver removes the
	 * entry when the result arrives, so a second result with the same ID finds none and is
	 * dropped.
	 */
	private final Map<String, BlockingQueue<IXGMsgMessage>> m_results = new HashMap<>();
	/**
	 * Every parsed signal that is not a result, in arrival order.
	 */
	private final BlockingQueue<IXGMsgMessage> m_events = new LinkedBlockingQueue<>();
	/**
	 * Per-channel queues of received RTP packets, created on first use by DataQueue from either
	 * the reader or a caller.
	 */
	private final Map<Integer, BlockingQueue<byte[]>> m_data = new HashMap<>();

	public GatewayClient(String strHost, int nPort, String strSiteCode) throws IOException {
		m_socket = new Socket(strHost, nPort);
		m_out = m_socket.getOutputStream();
		m_strSiteCode = strSiteCode;
		// A daemon thread does not keep the JVM alive; it ends silently when the socket closes or
		// a frame fails to parse.
		Thread reader = new Thread(this::ReadLoop, "GatewayClient reader");
		reader.setDaemon(true);
		reader.start();
	}

	/** Startup and login with an ID and password (or a TID), as CMXGClientManager.Login does. */
	public int Login(String strUserID, String strPassword, String strTID, IXGMsgData_response_login rsp) throws Exception {
		// Login needs the keys Startup sets, so the login request is coded with the signal key. A
		// failing startup code is returned unchanged.
		int nResult = Startup();
		if (nResult != 0) return nResult;
		IXGMsgData_login req = new IXGMsgData_login();
		req.m_strSiteCode = m_strSiteCode;
		req.m_strVersion = "1.1.9";
		req.m_strUserID = strUserID;
		req.m_strPassword = strPassword;
		req.m_strTID = strTID;
		req.m_nUserAgentType = 0;
		req.m_nAudioCodec = 10;
		req.m_nVideoCodec = 1;
		req.m_strSystemID = CPString.CreateGUID();
		req.m_strIPAddr = m_socket.getLocalAddress().getHostAddress();
		return Invoke("login", req, rsp);
	}

	private int Startup() throws Exception {
		// A fresh 2048-bit pair for each startup; only the public half, in the encoded form
		// getEncoded gives, is sent.
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(2048);
		KeyPair pair = gen.generateKeyPair();
		IXGMsgData_startup req = new IXGMsgData_startup();
		req.m_strVersion = "1.1.9";
		req.m_strSiteCode = m_strSiteCode;
		req.m_cryptoInfo.m_nSignalType = 0;
		req.m_cryptoInfo.m_nRTPType = 0;
		req.m_cryptoInfo.m_poolPublicKey.AddData(pair.getPublic().getEncoded());
		IXGMsgData_response_startup rsp = new IXGMsgData_response_startup();
		int nResult = Invoke("startup", req, rsp);
		if (nResult != 0) return nResult;
		// The padding must match how the server encrypted the keys, or doFinal throws and Login
		// ends with that exception.
		Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
		rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
		IXGMsgData_CryptoInfo crypto = rsp.m_cryptoInfo;
		byte[] signal = rsa.doFinal(crypto.m_poolEncodedSignalKey.GetBuffer());
		byte[] rtp = rsa.doFinal(crypto.m_poolEncodedRTPKey.GetBuffer());
		synchronized (this) {
			// Each decrypted blob is a key followed by its nonce: the signal blob's last 16 bytes
			// are the IV and the RTP blob's last 12 the counter. For example, a 32-byte signal
			// blob gives a 16-byte key and a 16-byte IV. The lock pairs with OnSignal, which reads
			// the signal key on the reader thread.
			m_signalKey = Arrays.copyOf(signal, signal.length - 16);
			m_signalIV = Arrays.copyOfRange(signal, signal.length - 16, signal.length);
			m_rtpKey = Arrays.copyOf(rtp, rtp.length - 12);
			m_rtpCTR = Arrays.copyOfRange(rtp, rtp.length - 12, rtp.length);
		}
		return 0;
	}

	/** A request; the response's Data goes into rsp (may be null). Returns the result code, TIMEOUT after 10 s. */
	public int Invoke(String callee, IXGMsgData req, IXGMsgData rsp) throws Exception {
		IXGMsgMessage msg = new IXGMsgMessage();
		if (req != null) msg.SetData(req);
		msg.GetHeader().SetMsgType(1);
		msg.NewMsgID();
		msg.GetHeader().SetCallee(callee);
		// The queue is registered before SendXML so that a reply arriving before poll starts still
		// finds its waiter.
		BlockingQueue<IXGMsgMessage> result = new LinkedBlockingQueue<>();
		synchronized (m_results) {
			m_results.put(msg.GetMsgID(), result);
		}
		SendXML(msg);
		// After 10 s TIMEOUT is returned; the map entry is not removed here.
		IXGMsgMessage answer = result.poll(10, TimeUnit.SECONDS);
		if (answer == null) return CMXG_RESULT.TIMEOUT;
		// rsp is filled from the answer even when the result code is an error.
		if (rsp != null) answer.GetData(rsp);
		return answer.GetResultCode();
	}

	/** The next event with this handler name within the timeout, its Data parsed into data; false if none came. */
	public boolean NextEvent(String callee, IXGMsgData data, long lTimeoutMs) throws InterruptedException {
		// The deadline is fixed once, so skipped events shorten the remaining wait instead of
		// restarting it. Events with another callee are taken off the queue and are not seen by
		// later calls. A timeout of 0 or less returns false without polling.
		long deadline = System.currentTimeMillis() + lTimeoutMs;
		while (true) {
			long left = deadline - System.currentTimeMillis();
			IXGMsgMessage evt = left > 0 ? m_events.poll(left, TimeUnit.MILLISECONDS) : null;
			if (evt == null) return false;
			if (evt.GetHeader().m_strCallee.equals(callee)) {
				if (data != null) evt.GetData(data);
				return true;
			}
		}
	}

	/** The next RTP packet that came on a data channel within the timeout, or null. */
	public byte[] NextData(int ch, long lTimeoutMs) throws InterruptedException {
		// Creates the channel's queue if absent, so a wait may start before any packet on that
		// channel has arrived.
		return DataQueue(ch).poll(lTimeoutMs, TimeUnit.MILLISECONDS);
	}

	/** An RTP packet on a data channel, ARIA-CTR coded as the client's socket sends it. */
	public synchronized void SendData(int ch, byte[] packet) throws IOException {
		// Shares this object's lock with SendXML, so counters and whole frames do not interleave
		// across threads. One stream sequence serves every data channel and is both the header's
		// last field and the CtrCipher argument.
		int seq = m_nStreamSeq++;
		byte[] body = StandInGatewaySession.CtrCipher(m_rtpKey, m_rtpCTR, seq, packet);
		Write("PG:" + ch + ":" + body.length + ":" + seq, body);
	}

	/** One coded audio unit as an RTP packet on the voice channel, as CMXGatewaySocket.SendAudioRTP sends it over TCP. */
	public void SendAudio(byte[] unit) throws IOException {
		CPPool payload = new CPPool();
		payload.AddByte((byte) 0);   // CMXGAUDIORTPHEADER: a data packet
		new IXGRTPAudioHeader().Serialize(payload);   // no previous unit
		payload.AddData(unit);
		CPRTPData rtp = new CPRTPData(1);
		rtp.SetPayloadData(payload.GetBuffer());
		// The cast keeps the low 16 bits, so the RTP sequence wraps to 0 after 65535 while the int
		// counter keeps rising.
		rtp.SetSequenceNumber((short) m_nAudioSeq++);
		SendData(1, rtp.Encode());
	}

	/**
	 * One video frame (up to 3000 bytes) as one RTP packet on the camera channel, its headers made by the project's
	 * own classes as CMXGatewaySocket.SendVideoRTP makes them.
	 */
	public void SendVideo(int nCodec, int nWidth, int nHeight, boolean bKey, byte[] frame) throws IOException {
		// Used only as a format holder, given the same version the login sends, for the header and
		// EncodeVideoRTPHeader.
		CMXGatewaySocket format = new CMXGatewaySocket();
		format.SetVersion("1.1.9");
		IXGRTPVideoHeader header = new IXGRTPVideoHeader(format);
		header.m_sVideoCodec = (short) nCodec;
		header.m_wVideoWidth = (short) nWidth;
		header.m_wVideoHeight = (short) nHeight;
		CPPool payload = new CPPool();
		header.Serialize(payload);
		payload.AddData(frame);
		CPRTPData rtp = new CPRTPData(2);
		rtp.SetPayloadData(payload.GetBuffer());
		// A frame travels in one packet, so it is both start and end and carries the marker.
		rtp.SetMarker(true);
		rtp.SetSequenceNumber((short) m_nVideoSeq++);
		CMXGVIDEORTPHEADER packet = new CMXGVIDEORTPHEADER();
		packet.bStartFlag = packet.bEndFlag = true;
		packet.bIFrameFlag = bKey;
		// Runs after payload, marker and sequence are set and before Encode.
		format.EncodeVideoRTPHeader(packet, rtp);
		SendData(2, rtp.Encode());
	}

	private BlockingQueue<byte[]> DataQueue(int ch) {
		synchronized (m_data) {
			// Locked because the reader thread and test threads both create queues in a plain
			// HashMap.
			return m_data.computeIfAbsent(ch, k -> new LinkedBlockingQueue<>());
		}
	}

	@Override
	public void close() throws IOException {
		// Closing the socket makes the reader's blocked read fail, which ends its loop.
		m_socket.close();
	}

	private synchronized void SendXML(IXGMsgMessage msg) throws IOException {
		CPString xml = new CPString();
		msg.MakeXML(xml);
		byte[] text = xml.toString().getBytes(StandardCharsets.UTF_8);
		// One extra byte appends a zero terminator to the XML text.
		byte[] plain = Arrays.copyOf(text, text.length + 1);
		int seq = m_nSignalSeq++;
		// The startup request itself goes out before any key exists, so it always takes the RC4
		// path.
		byte[] body = m_signalKey != null ? StandInGatewaySession.SignalCipher(Cipher.ENCRYPT_MODE, m_signalKey, m_signalIV, seq, plain)
				: RC4.Encode(plain, m_strSiteCode.getBytes(StandardCharsets.UTF_8));
		Write("PG:0:" + body.length + ":" + seq, body);
	}

	/**
	 * The header and body are assembled first and written in one call. ReadLoop relies on the zero
	 * byte to end the header, so a header must not contain zero.
	 */
	private void Write(String header, byte[] body) throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(header.getBytes(StandardCharsets.US_ASCII));
		frame.write(0);
		frame.write(body);
		m_out.write(frame.toByteArray());
		m_out.flush();
	}

	private void ReadLoop() {
		try {
			DataInputStream in = new DataInputStream(m_socket.getInputStream());
			while (true) {
				ByteArrayOutputStream line = new ByteArrayOutputStream();
				int b;
				// Reads the header byte by byte up to its zero; end of stream first throws
				// EOFException and ends the loop.
				while ((b = in.read()) != 0) {
					if (b < 0) throw new EOFException();
					line.write(b);
				}
				// Fields are tag, channel, length and, for PG only, sequence. For example,
				// "PG:2:1400:7" reads 1400 bytes and decodes them with sequence 7 into channel 2's
				// queue. Bodies with other tags are queued undecoded with sequence 0.
				String[] f = line.toString("US-ASCII").split(":");
				int ch = Integer.parseInt(f[1]);
				byte[] body = new byte[Integer.parseInt(f[2])];
				in.readFully(body);
				int seq = f[0].equals("PG") ? Integer.parseInt(f[3]) : 0;
				if (ch == 0) OnSignal(body, seq);
				else DataQueue(ch).add(f[0].equals("PG") ? StandInGatewaySession.CtrCipher(m_rtpKey, m_rtpCTR, seq, body) : body);
			}
		}
		catch (Exception e) {
			// closed
		}
	}

	private void OnSignal(byte[] body, int seq) {
		byte[] plain;
		synchronized (this) {
			plain = m_signalKey != null ? StandInGatewaySession.SignalCipher(Cipher.DECRYPT_MODE, m_signalKey, m_signalIV, seq, body)
					: RC4.Encode(body, m_strSiteCode.getBytes(StandardCharsets.UTF_8));
		}
		// Trailing zero bytes such as the terminator are cut before parsing; text that ParseXML
		// rejects is dropped.
		int n = plain.length;
		while (n > 0 && plain[n - 1] == 0) n--;
		String text = new String(plain, 0, n, StandardCharsets.UTF_8);
		IXGMsgMessage msg = new IXGMsgMessage();
		if (!msg.ParseXML(text)) return;
		Deliver(msg);
	}

	private void Deliver(IXGMsgMessage msg) {
		// A result reaches only the Invoke waiting on its message ID; one with no waiter is
		// dropped.
		if (msg.IsResultMessage()) {
			BlockingQueue<IXGMsgMessage> result;
			synchronized (m_results) {
				result = m_results.remove(msg.GetMsgID());
			}
			if (result != null) result.add(msg);
		}
		else {
			m_events.add(msg);
		}
	}
}
