/*
 * Runs one gateway connection over a stream socket, carrying XML signalling, RTP audio and video,
 * and multipart binary transfers as numbered channels on a single byte stream. Outbound items are
 * queued per channel under m_lockChannel, and the write thread turns them into "XG"/"PG" framed
 * packets in OnWriteStream. The read thread parses those frames back in OnRecvData, routes RTP to
 * the audio/video receivers, reassembles multipart data, and hands finished XML to
 * OnXMLMessageCompleted. Requests wait in an invoke map until their result arrives and sets the
 * caller's event; other incoming messages are queued for the main thread, which dispatches them to
 * handlers. A one-second checking thread enforces the establishment and idle timeouts, sends UDP
 * tunneling probes or moves media to TCP, and queues receiver reports; media can also travel over
 * two companion UDP RTP sockets.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpcore.ICPStreamSocket;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPBuffer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPList;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPTimeInterval;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUIDArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUIDMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUnique;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.cpsupport.RC4;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoChannel;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Three threads share this object: the base class's read thread, write thread and main thread,
 * plus the inner checking thread. m_lockChannel guards the channel tables and queues,
 * m_lockMessage guards the incoming message list, and the invoke map is synchronized on itself.
 */
public class CMXGatewaySocket extends ICPStreamSocket {
    /**
     * The version codes rise in step with the protocol, so IsVersion's non-strict ">=" test treats
     * a later version as covering earlier ones. VERSION_UNKNOWN is 0, so it fails every non-strict
     * check.
     */
    public static final int VERSION_UNKNOWN = 0x00;
    public static final int VERSION_116 = 0x74;
    public static final int VERSION_117 = 0x75;
    public static final int VERSION_118 = 0x76;
    public static final int VERSION_119 = 0x77;
    public static final int VERSION_CURRENT = VERSION_119;

    /**
     * Set to CLIENT by Connect. OnInitConnection uses it to choose the multipart channel id base:
     * 100 for a client and 200 for a server.
     */
    public static final int CONNECTION_TYPE_UNKNOWN = -1;
    public static final int CONNECTION_TYPE_CLIENT = 0;
    public static final int CONNECTION_TYPE_SERVER = 1;

    /**
     * Callee name that CancelMessage puts on the void invoke that withdraws an outstanding
     * message.
     */
    private static final String IXG_MSG_CANCEL = "cancelMessage";

    protected CMXGatewayManager  m_owner = null;
    protected int m_nVersion = VERSION_CURRENT;
    protected int m_nConnectionType = CONNECTION_TYPE_UNKNOWN; // 0 : CLIENT, 1 : SERVER
    /**
     * Default wait in milliseconds used by the InvokeRequest overloads that take no timeout.
     */
    public int  m_nTimeoutInvoke = 10000;
    /**
     * While set, OnRecvData returns at once and incoming bytes are left unparsed. OnInitConnection
     * clears it.
     */
    public boolean m_bWillCloseSocket = false;
    /**
     * Set by SetSessionEstablished. Until it is set, the checking thread destroys the socket 10 s
     * after connecting.
     */
    public boolean m_bSessionEstablished = false;
    /**
     * Read only by InvokeRequest, to report an interrupted wait as INVOKE_FAILED instead of
     * STOPPED.
     */
    public boolean m_bClosedByPeer = false;
    public String m_strSiteCode = "";
    /**
     * Bytes of m_strSiteCode, used as the RC4 key for signal data when no ARIA type applies. An
     * empty array sends signal data unkeyed.
     */
    public byte[] m_arrSiteCode = new byte[0];
    public IXGMsgData_CryptoInfo m_cryptoInfo = new IXGMsgData_CryptoInfo();

    // recv
    protected CPBuffer m_bufferRecv = new CPBuffer(10 * 1024, true); // 10K
    /**
     * Bytes ready for the socket. OnWrite refills it from the channel queues only after every byte
     * has been sent, so one packet's bytes are never interleaved with another's.
     */
    protected CPPool m_poolSend = new CPPool();

    /**
     * STRING expects a header line. DATA and PDATA read a payload of m_nReceivingRemainCount
     * bytes; PDATA also marks that payload as needing decryption.
     */
    protected int m_nParsingState = CMXG_PARSING_STATE.STRING;
    /**
     * 65535 is the "no channel" value, both here and for multipart channel ids.
     */
    protected int m_idReceivingChannel = 65535;
    protected int m_nReceivingRemainCount = 0;
    protected int m_dwReceivingSequenceNumber = 0;
    /**
     * Collects payload chunks across reads until the announced size is complete. Synchronized on
     * itself so that OnInitRecvInfo can reset it from another thread.
     */
    protected CPPool m_poolReceiving = new CPPool();

    /**
     * Companion UDP sockets, created in Connect and closed and nulled in Close. Senders check them
     * for null.
     */
    public CMXGatewayRTPSocket m_rtpAudio;
    public CMXGatewayRTPSocket m_rtpVideo;

    /**
     * Per-channel state for audio, video and multipart channels. The two-argument Lookup is used
     * as get-or-create, for example right after RegisterAudioChannel or before filling a new
     * multipart entry.
     */
    protected CPMap<Integer, CMXGAudioChannelInfo> m_mapAudioChannelInfo = new CPMap<Integer, CMXGAudioChannelInfo>();
    protected CPMap<Integer, CMXGVideoChannelInfo> m_mapVideoChannelInfo = new CPMap<Integer, CMXGVideoChannelInfo>();
    protected CPMap<Integer, CMXGMultiPartChannelInfo> m_mapMultiPartChannelInfo = new CPMap<Integer, CMXGMultiPartChannelInfo>();
    /**
     * Allocates multipart channel ids. NewUID returning 65535 means none are left.
     */
    protected CPUIDMap m_cpuidMultiPart = new CPUIDMap();
    /**
     * Outbound queue per channel, drained one item per channel per pass by OnWriteStream. Channel
     * 0 carries XML signalling.
     */
    protected CPMap<Integer, CMXGStreamList> m_mapChannelStream = new CPMap<Integer,CMXGStreamList>(); // stream queue
    /**
     * Registration order of the channels. OnWriteStream walks a snapshot of this list, so channel
     * 0, which is registered first, is tried first on every pass.
     */
    protected CPArray<Integer> m_arrChannel = new CPArray<Integer>();
    /**
     * Counters stamped into PG headers and passed to the encoders. Signal and binary streams count
     * separately, and OnInitChannelInfo resets both.
     */
    protected int m_dwLastSignalSequenceNumber = 0;
    protected int m_dwLastStreamRTPSequenceNumber = 0;

    /**
     * Outstanding requests keyed by message id, so that a result, or a cancel from the peer, can
     * find its request.
     */
    protected CPMap<String, IXGMsgMessage> m_mapInvokeMessage = new CPMap<String, IXGMsgMessage>();
    /**
     * Messages whose multipart bodies are still being sent or received.
     */
    protected CPArray<IXGMsgMessage> m_arrMultiPartMessage = new CPArray<IXGMsgMessage>();
    /**
     * Incoming non-result messages waiting for the main thread, guarded by m_lockMessage.
     */
    protected CPList<IXGMsgMessage> m_listMessage = new CPList<IXGMsgMessage>();
    /**
     * While true, OnProcess_MessageList stops dispatching and leaves messages queued.
     */
    protected boolean m_bBlocking = false;
    protected ReentrantLock m_lockMessage = new ReentrantLock();
    /**
     * Set whenever a message is queued or dispatching is unblocked. OnThreadProc waits on it.
     */
    protected CPEvent m_eventRecvMessage = new CPEvent();

    protected CMXGatewayCheckingThread m_threadForChecking = null;
    /**
     * Used only as a monitor. new String() gives this socket its own instance, separate from any
     * other lock.
     */
    private String m_lockChannel = new String();
    /**
     * Sets that mark which channel ids carry audio and which carry video. OnWriteStream,
     * OnProcess_RTPReport and OnDataMessageCompleted rely on them for routing.
     */
    protected CPUnique<Integer> m_uniqueIsAudioChannel = new CPUnique<>();
    protected CPUnique<Integer> m_uniqueIsVideoChannel = new CPUnique<>();
    /**
     * Time of the last picture-fast-update request, used to send at most one per second.
     */
    protected CPTimeInterval m_timePictureFastUpdateLast = new CPTimeInterval();
    /**
     * The UDPReceived flags are set by OnAudio/VideoUDPDataReceived and stop the checking thread
     * from moving that medium to TCP. The ...Sent flags make the matching notice to the peer go
     * out only once.
     */
    public boolean m_bAudioUDPReceived = false;
    public boolean m_bVideoUDPReceived = false;
    public boolean m_bAudioUDPDataReceivedSent = false;
    public boolean m_bVideoUDPDataReceivedSent = false;
    
    /**
     * Media routing: audio starts on UDP and video on TCP. The checking thread can later switch
     * audio, or video, to TCP.
     */
    public boolean m_bAudioTCP = false;
    public boolean m_bVideoTCP = true;
    
    /**
     * Time stamps the checking thread compares with the current tick. Tunneling is the last probe,
     * Connection is connect time, Established is set by SetSessionEstablished, and ReceivedLast is
     * the last inbound data.
     */
    public CPTimeInterval m_timeTunnelingLast = new CPTimeInterval(0);
    public CPTimeInterval m_timeConnection = new CPTimeInterval(0);
    public CPTimeInterval m_timeEstablished = new CPTimeInterval(0);
    public CPTimeInterval m_timeReceivedLast = new CPTimeInterval(0);
    protected String m_strUserID = "";
    /**
     * When enabled, an established connection with no inbound data for 30 s is closed by the
     * checking thread.
     */
    protected boolean m_bEnabledIdleChecking = false;
    
    /**
     * Traffic counters. PrintStat logs them, and InitStat zeroes them.
     */
    protected boolean m_bAudioReceivedFromTCP = false;
    protected boolean m_bVideoReceivedFromTCP = false;
    protected int m_dwAudioPacketSentCount = 0;
    protected int m_dwAudioPacketReceivedCount = 0;
    protected int m_dwVideoPacketSentCount = 0;
    protected int m_dwVideoPacketReceivedCount = 0;
    protected int m_dwMultiPartPacketSentCount = 0;
    protected int m_dwMultiPartPacketReceivedCount = 0;

    /**
     * Background thread owned by the socket. It is created in OnPostConnection and destroyed in
     * Close.
     */
    private class CMXGatewayCheckingThread extends CPThreadObject {

        /**
         * A 1000 ms wait timeout; the periodic work is done in OnWaitThreadTimeout.
         */
        public CMXGatewayCheckingThread() {
            SetThreadTimeout(1000);
        }

        @Override
        protected void OnCreateThread() {
            SetThreadDescription(CPUtil.Format("CMXGatewaySocket(%08x):CHECK", CMXGatewaySocket.this.hashCode()));
            super.OnCreateThread();
        }

        /**
         * Three checks in order. An unestablished session is destroyed after 10 s. With idle
         * checking on, 30 s without received data closes it. Otherwise, more than 5 s after
         * establishment and within 20 s of the last probe, one medium per tick moves to TCP if no
         * UDP data has arrived for it. Example: in the first 5 s each tick probes and restamps; at
         * 6 s audio switches; probes then resume only once 20 s have passed since the last one.
         */
        protected void OnProcess_Tunneling() throws InterruptedException {
            CPTimeInterval timeNow = CPTimeInterval.Tick();
            int nElapsedTotal = CPTimeInterval.Diff(timeNow, m_timeConnection);
            int nElapsedTunneling = CPTimeInterval.Diff(timeNow, m_timeTunnelingLast);

            // Leaves before the tunneling and idle logic, so no UDP probes are sent before the
            // session is established.
            if (!m_bSessionEstablished) {
                if (nElapsedTotal >= 10000) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnWaitThreadTimeout(user=%s) alert [TIMEOUT] [NOT ESTABLISHED] [WILL CLOSING]", hashCode(), m_strUserID);

                    m_owner.DestroySocket(CMXGatewaySocket.this);
                }
                return;
            }

            // The idle path closes the connection first and then asks the owner to destroy the
            // socket; both steps come before the return.
            if (m_bEnabledIdleChecking) {
                if (CPTimeInterval.Diff(timeNow, m_timeReceivedLast) >= 30000) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnWaitThreadTimeout(user=%s) alert [TIMEOUT] [CONNECTION IDLE TIMEOUT] [WILL CLOSING]", hashCode(), m_strUserID);

                    CMXGatewaySocket.this.OnClose(0);
                    m_owner.DestroySocket(CMXGatewaySocket.this);
                    return;
                }
            }

            // This is an else-if: audio is checked first, and video is considered only on a tick
            // when audio is already on TCP or has received UDP data.
            if ((CPTimeInterval.Diff(timeNow, m_timeEstablished) > 5000) && (nElapsedTunneling < 20000)) {
                if (!m_bAudioUDPReceived && !m_bAudioTCP) {
                    // change audio to TCP
                    m_bAudioTCP = true;
                    CPAPI.INFO("[XGATEWAY] SOCKET(%08x)::OnWaitThreadTimeout(user=%s) alert [SWITCH AUDIO TCP]", hashCode(), m_strUserID);
                } else
                if (!m_bVideoUDPReceived && !m_bVideoTCP) {
                    // change video to TCP
                    m_bVideoTCP = true;
                    CPAPI.INFO("[XGATEWAY] SOCKET(%08x)::OnWaitThreadTimeout(user=%s) alert [SWITCH VIDEO TCP]", this, m_strUserID);
                }
            } else {
                // Sends the probes and restamps. The restamp keeps nElapsedTunneling small, so the
                // next tick after establishment + 5 s takes the switch branch.
                TunnelingUDP();
                m_timeTunnelingLast = timeNow;
            }
        }

        /**
         * For each registered channel, queues the receiver report unless one is already waiting,
         * so reports don't pile up when the write thread lags. Channels in neither the audio nor
         * the video set, such as signalling and multipart channels, are skipped.
         */
        protected void OnProcess_RTPReport() {
            synchronized (m_lockChannel) {
                int nCount = m_arrChannel.GetSize();

                for (int i = 0; i < nCount; i++) {
                    int idChannel = m_arrChannel.GetAt(i);

                    // The send and the InitReport reset both happen inside the report's monitor,
                    // the same one the receive paths lock. Without that, packets counted between
                    // the send and the reset would be lost from the next report.
                    if (!IsReportStreamExist(idChannel)) {
                        // add RTP RECEIVER REPORT
                        if (IsAudioChannel(idChannel)) {
                            CMXGAudioChannelInfo channelInfo = m_mapAudioChannelInfo.Lookup(idChannel, CMXGAudioChannelInfo.TYPE);
                            synchronized (channelInfo.m_ReceiverReport) {
                                SendAudioRTPReport(idChannel, channelInfo.m_ReceiverReport);
                                channelInfo.InitReport();
                            }
                        } else
                        if (IsVideoChannel(idChannel)) {
                            CMXGVideoChannelInfo channelInfo = m_mapVideoChannelInfo.Lookup(idChannel, CMXGVideoChannelInfo.class);
                            synchronized (channelInfo.m_ReceiverReport) {
                                SendVideoRTPReport(idChannel, channelInfo.m_ReceiverReport);
                                channelInfo.InitReport();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Tunneling and timeouts run before reports on every tick.
         */
        @Override
        protected void OnWaitThreadTimeout() throws InterruptedException {
            OnProcess_Tunneling();
            OnProcess_RTPReport();
        }
    }

    /**
     * Initial reset with connection type UNKNOWN, so no multipart id base is set until Connect
     * runs OnInitConnection again.
     */
    public CMXGatewaySocket() {
        super();

        OnInitConnection();
    }

    @Override
    protected void OnCreateThread() {
        SetThreadDescription(CPUtil.Format("CMXGatewaySocket(%08x):MAIN", hashCode()));
        super.OnCreateThread();
    }

    @Override
    protected void OnCreateReadThread() {
        SetThreadDescription(CPUtil.Format("CMXGatewaySocket(%08x):READ", hashCode()));
        super.OnCreateReadThread();
    }

    @Override
    protected void OnCreateWriteThread() {
        SetThreadDescription(CPUtil.Format("CMXGatewaySocket(%08x):WRITE", hashCode()));
        super.OnCreateWriteThread();
    }

    public final void SetOwner(CMXGatewayManager _owner) {
        m_owner = _owner;
    }

    /**
     * Strict compares for equality; otherwise any equal or later version passes. Example: with
     * m_nVersion 0x77, IsVersion118(false) is true and IsVersion118(true) is false.
     */
    public boolean IsVersion(int nVersion, boolean bStrict) {
        if(bStrict)
            return (m_nVersion == nVersion) ? true : false;
        else
            return (m_nVersion >= nVersion) ? true : false;
    }
    
    public boolean IsVersion116(boolean bStrict) {
        return IsVersion(VERSION_116, bStrict);
    }

    public boolean IsVersion117(boolean bStrict) {
        return IsVersion(VERSION_117, bStrict);
    }

    public boolean IsVersion118(boolean bStrict) {
        return IsVersion(VERSION_118, bStrict);
    }

    public boolean IsVersion119(boolean bStrict) {
        return IsVersion(VERSION_119, bStrict);
    }
    
    /**
     * Maps the exact version strings to codes, and anything else to UNKNOWN. OnInitChannelInfo and
     * the RTP video header codecs read m_nVersion, so the value affects the next OnInitConnection
     * and every header coded from then on.
     */
    public void SetVersion(String strVersion) {
    	if(strVersion.compareTo("1.1.9")==0)
			m_nVersion = CMXGatewaySocket.VERSION_119;
		else
		if(strVersion.compareTo("1.1.6")==0)
			m_nVersion = CMXGatewaySocket.VERSION_116;
		else
		if(strVersion.compareTo("1.1.7")==0)
			m_nVersion = CMXGatewaySocket.VERSION_117;
		else
		if(strVersion.compareTo("1.1.8")==0)
			m_nVersion = CMXGatewaySocket.VERSION_118;
		else
		if(strVersion.compareTo("1.1.9") == 0)
			m_nVersion = CMXGatewaySocket.VERSION_119;
		else
			m_nVersion = CMXGatewaySocket.VERSION_UNKNOWN;
    }
    
    public void EnableIdleChecking(boolean bEnable) {
        m_bEnabledIdleChecking = bEnable;
    }

    /**
     * Sleeps while holding m_lockChannel. Every sender, queue access and report pass that needs
     * that monitor stalls for the full duration.
     */
    public void Block(int nMilliSecs) {
        synchronized (m_lockChannel) {
            CPUtil.Sleep(nMilliSecs);
        }
    }

    public boolean IsBlockMessage() {
        return m_bBlocking;
    }

    /**
     * Unblocking sets the receive event, so the main thread resumes with the messages that were
     * held back.
     */
    public void BlockMessage(boolean bBlock) {
        m_lockMessage.lock();
        m_bBlocking = bBlock;
        m_lockMessage.unlock();

        if (!m_bBlocking) {
            m_eventRecvMessage.SetEvent();
        }
    }

    /**
     * Discards incoming messages that have been queued but not yet dispatched.
     */
    public void ClearEventMessage() {
        m_lockMessage.lock();
        m_listMessage.RemoveAll();
        m_lockMessage.unlock();
    }
    
    public int GetConnectionType() {
        return m_nConnectionType;
    }

    public final int GetInvokeTimeout() {
        return m_nTimeoutInvoke;
    }

    public final void SetInvokeTimeout(int nTimeoutMilliSecs) {
        m_nTimeoutInvoke = nTimeoutMilliSecs;
    }

    /**
     * The overloads fill in net type 0 and then 20000 ms.
     */
    public final boolean Connect(
            String strUserID,
            String strHost,
            int nPort,
            CPEvent eventCancel) {
    	return Connect(
                strUserID,
                strHost,
                nPort,
                0,
                eventCancel);
    }
    
    public final boolean Connect(
            String strUserID,
            String strHost,
            int nPort,
            int nNetType,
            CPEvent eventCancel) {
        return Connect(
                strUserID,
                strHost,
                nPort,
                nNetType,
                2000 * 10,
                eventCancel);
    }

    /**
     * Order matters. The connection type is set before OnInitConnection so multipart ids get the
     * client base of 100. The UDP sockets are created only after the stream connect succeeds, and
     * the checking thread starts last. On failure, false is returned with no UDP sockets and no
     * checking thread.
     */
    public final boolean Connect(
            String strUserID,
            String strHost,
            int nPort,
            int nNetType,
            int nTimeoutMilliSecs,
            CPEvent eventCancel) {
        m_strUserID = strUserID;
        m_nConnectionType = CONNECTION_TYPE_CLIENT;

        OnInitConnection();

        if (!CMXGatewaySocket.super.Connect(strHost, nPort, nNetType, eventCancel)) {
            return false;
        }

        m_rtpAudio = new CMXGatewayRTPSocket();
        m_rtpVideo = new CMXGatewayRTPSocket();

        m_rtpAudio.SetOwnerSocket(this);
        m_rtpVideo.SetOwnerSocket(this);

        m_rtpAudio.Wait(0, 1);
        m_rtpVideo.Wait(0, 1);

        OnPostConnection();

        return true;
    }

    /**
     * Tears down the UDP sockets and the checking thread before the base socket, then resets the
     * per-connection state. The connection type and version are left as they were.
     */
    @Override
    public void Close() {
        if (m_rtpAudio != null) {
            m_rtpAudio.Close();
            m_rtpAudio = null;
        }

        if (m_rtpVideo != null) {
            m_rtpVideo.Close();
            m_rtpVideo = null;
        }

        if (m_threadForChecking != null) {
            m_threadForChecking.DestroyThread();
            m_threadForChecking = null;
        }

        super.Close();

        OnInitConnection();
    }

    /**
     * Drops any partial inbound payload and restores the "no channel" marker. OnReadState_Data
     * calls it after each completed payload.
     */
    protected void OnInitRecvInfo() {
        synchronized (m_poolReceiving) {
            m_idReceivingChannel = 65535;
            m_nReceivingRemainCount = 0;
            m_dwReceivingSequenceNumber = 0;
            m_poolReceiving.Empty();
        }
    }
    
    public void EnableAudioTCP() {
        m_bAudioTCP = true;
    }

    /**
     * Fixed channel layout: 0 is signalling, 1 and 4 are audio, and 2, 3, 5–7 and 11–15 are video.
     * Everything is unregistered first, so multipart channels and queued data from the previous
     * connection are discarded.
     */
    protected void OnInitChannelInfo() {
        UnregisterChannelAll();

        // register default channels
        RegisterChannel(0);
        RegisterAudioChannel(1);

        RegisterVideoChannel(2); // for video
        RegisterVideoChannel(3);

        RegisterAudioChannel(4);

        RegisterVideoChannel(5);
        RegisterVideoChannel(6);
        RegisterVideoChannel(7);

        RegisterVideoChannel(11);
        RegisterVideoChannel(12);
        RegisterVideoChannel(13);
        RegisterVideoChannel(14);
        RegisterVideoChannel(15);

        if(IsVersion117(false)) {
        	RegisterVideoChannel(3);
        }
        
        m_dwLastSignalSequenceNumber = 0;
        m_dwLastStreamRTPSequenceNumber = 0;
    }

    /**
     * Copies the keys first so the loop walks a fixed list, then resets the sender and receiver
     * status of every video channel.
     */
    protected void OnInitVideoChannelStatusInfo() {
        synchronized (m_lockChannel) {
            CPUIDArray idArray = new CPUIDArray();

            m_mapVideoChannelInfo.ToKeyArray(idArray);

            int nCount = idArray.GetSize();

            for (int i = 0; i < nCount; i++) {
                int idChannel = idArray.GetAt(i);
                CMXGVideoChannelInfo videoChannelInfo = m_mapVideoChannelInfo.Lookup(idChannel);

                if (videoChannelInfo != null) {
                    videoChannelInfo.m_statusSender.Init();
                    videoChannelInfo.m_statusReceiver.Init();
                }
            }
        }
    }

    /**
     * Returns the per-connection state to its starting values. The constructor, Connect and Close
     * all call it.
     */
    protected void OnInitConnection() {
        m_bWillCloseSocket = false;
        m_bSessionEstablished = false;
        m_nParsingState = CMXG_PARSING_STATE.STRING;
        m_cryptoInfo.Empty();

        OnInitRecvInfo();
        OnInitChannelInfo();

        m_bAudioUDPReceived = false;
        m_bVideoUDPReceived = false;

        m_bAudioReceivedFromTCP = false;
        m_bVideoReceivedFromTCP = false;

        m_bAudioUDPDataReceivedSent = false;
        m_bVideoUDPDataReceivedSent = false;

        m_bAudioTCP = false;
        m_bVideoTCP = true;
        
        m_timeTunnelingLast.Reset();
        m_timeConnection.Reset();
        m_timeReceivedLast.Reset();

        m_cpuidMultiPart.Empty();

        // Client ids start at 100 and server ids at 200, each with 100 slots, which lines up with
        // the 100–199 and 200–299 ranges that IsMultiPartChannel accepts. This keeps ids chosen by
        // the two ends apart.
        switch (m_nConnectionType) {
            case CONNECTION_TYPE_CLIENT:
                m_cpuidMultiPart.SetBase(100);
                m_cpuidMultiPart.SetMax(100);
                break;
            case CONNECTION_TYPE_SERVER:
                m_cpuidMultiPart.SetBase(200);
                m_cpuidMultiPart.SetMax(100);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * The connect time is stamped here; the checking thread's 10 s establishment timeout counts
     * from it.
     */
    protected void OnPostConnection() {
        m_timeConnection = CPTimeInterval.Tick();

        m_threadForChecking = new CMXGatewayCheckingThread();
        m_threadForChecking.CreateThread(null);
    }
    
    /**
     * Prepares and queues one outbound message. It assigns an id, registers requests for their
     * result, creates a channel per multipart attachment, builds the XML, queues it on channel 0,
     * and starts the first attachment. It returns a CMXG_RESULT code; NOT_CONNECTED is returned
     * before anything is touched.
     */
    public final int SendMessage(Object userData, IXGMsgMessage msg) {
        if (!IsConnected()) {
            return CMXG_RESULT.NOT_CONNECTED;
        }

        CPString strXML = new CPString();

        switch (msg.GetHeader().GetMsgType()) {
            case CMXG_MESSAGE.REQUEST: // request
            case CMXG_MESSAGE.INVOKE: // void
            case CMXG_MESSAGE.EVENT: // event
                // An existing id is kept, so a result message sent by OnProcess_Message keeps the
                // id of the request it answers.
                if (CPString.IsEmpty(msg.GetMsgID())) {
                    msg.NewMsgID();
                }
                break;
        }

        // The request is registered before it is queued, so a result that arrives quickly still
        // finds it in the invoke map.
        if (msg.GetHeader().GetMsgType() == CMXG_MESSAGE.REQUEST) {
            if (!NewInvokeMessage(msg)) {
             return CMXG_RESULT.ERROR;
            }
        }

        // Links any multipart data attached to the message's data into its header, so the count
        // read next includes it.
        msg.GetData().RegisterLinkedToMultiPartData(msg);

        int nMultiPartCount = msg.GetHeader().GetMultiPartDataCount();

        if (nMultiPartCount > 0) {
            int nTotalSize = 0;
            for (int i = 0; i < nMultiPartCount; i++) {
                IXGMsgMultiPartData multiPartData = msg.GetHeader().GetMultiPartDataAt(i);

                if (CPString.IsEmpty(multiPartData.GetID())) {
                    multiPartData.CreateID();
                }

                // Each attachment gets its own channel. If allocation fails (65535), the loop just
                // below frees the channels already created for earlier attachments, then returns.
                multiPartData.SetChannelID(CreateMultiPartClientChannel(multiPartData.GetID(), msg, multiPartData));

                if (multiPartData.GetChannelID() == 65535) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendMessage() alert [callee=%s] [CreateMultiPartClientChannel]", hashCode(), msg.GetHeader().m_strCallee);
                    for (int j = 0; j < i; j++) {
                        DeleteMultiPartChannel(msg.GetHeader().GetMultiPartDataAt(j).GetChannelID());
                    }
                    return CMXG_RESULT.INTERNAL_ERROR;
                }

                nTotalSize += multiPartData.GetSize();
            }

            // fill info
            int nCurrentSize = 0;
            // Gives each part its position within the whole transfer. Example: parts of 100 and 50
            // bytes make nTotalSize 150; part 0 starts at offset 0 and part 1 at 100.
            for (int i = 0; i < nMultiPartCount; i++) {
                IXGMsgMultiPartData multiPartData = msg.GetHeader().GetMultiPartDataAt(i);
                multiPartData.BuildTransferInfo(nMultiPartCount, i, nTotalSize, nCurrentSize, userData);
                nCurrentSize += multiPartData.GetSize();
            }

            msg.GetData().MoveLinkedMultiPartDataTo(msg);
        }

        // The XML is built only after every part has its channel id.
        if (!msg.MakeXML(strXML)) {
            return CMXG_RESULT.INVALID_MESSAGE;
        }

        OnMsgInvoked(msg);
        int nResult = SendMsgToSocket(strXML.toString(), msg.GetCryptoType());
        if (nResult != CMXG_RESULT.SUCCESS) {
            return nResult;
        }

        // Only the first part starts here. When a part has been fully moved to the send buffer,
        // OnWriteStream starts the next one.
        if (nMultiPartCount > 0) {
            IXGMsgMultiPartData multiPartData = msg.GetHeader().GetMultiPartDataAt(0);
            if (!StartTransfer(multiPartData)) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendMessage() alert [callee=%s] [StartTransfer] [id=%s]", hashCode(), msg.GetHeader().m_strCallee, multiPartData.GetID());
                return CMXG_RESULT.INTERNAL_ERROR;
            }
        }

        return CMXG_RESULT.SUCCESS;
    }

    /**
     * The header is one byte, most significant bit first: a 2-bit type and 6 reserved bits.
     */
    public final void DecodeRTPHeader(CMXGRTPHEADER RTPHeader, CPPool poolData) {
        RTPHeader.btType = poolData.bslbf_byte(2);         ///< type(00:DATA, 01:REPORT)
        RTPHeader.btReserved = poolData.bslbf_byte(6);     ///< reserved
    }

    public final void EncodeRTPHeader(CMXGRTPHEADER RTPHeader, CPPool poolData) {
        poolData.out_bslbf(2, RTPHeader.btType);           ///< type(00:DATA, 01:REPORT)
        poolData.out_bslbf(6, RTPHeader.btReserved);       ///< reserved
    }

    /**
     * The report is a 32-bit byte count followed by 8-bit packet and loss counts, making 6 bytes.
     * Video adds 8-bit received-frame and decoded-frame counts, making 8. The encoder below must
     * keep the same field order.
     */
    public final void DecodeRTPReport(CMXGRTPREPORT RTPReport, CPPool poolData, boolean bIsVideo) {
        RTPReport.dwReceivedBytes = poolData.bslbf_int(32);   ///< total received bytes
        RTPReport.btReceivedPackets = poolData.bslbf_byte(8); ///< total received packets
        RTPReport.btLostPackets = poolData.bslbf_byte(8);     ///< total lost packets

        if (bIsVideo) {
            RTPReport.btReceivedFrames = poolData.bslbf_byte(8);  ///< total received frames
            RTPReport.btDecodedFrames = poolData.bslbf_byte(8);   ///< total decoded frames
        }
    }

    public final void EncodeRTPReport(CMXGRTPREPORT RTPReport, CPPool poolData, boolean bIsVideo) {
        poolData.out_bslbf(32, RTPReport.dwReceivedBytes);  ///< total received bytes
        poolData.out_bslbf(8, RTPReport.btReceivedPackets); ///< total received packets
        poolData.out_bslbf(8, RTPReport.btLostPackets);     ///< total lost packets

        if (bIsVideo) {
            poolData.out_bslbf(8, RTPReport.btReceivedFrames);  ///< total received frames
            poolData.out_bslbf(8, RTPReport.btDecodedFrames);   ///< total decoded frames
        }
    }

    /**
     * Same 1-byte layout as the generic RTP header, so report packets and data packets on audio
     * channels can be told apart by the type bits alone.
     */
    public final void DecodeAudioRTPHeader(CMXGAUDIORTPHEADER AudioRTPHeader, CPPool poolData) {
        AudioRTPHeader.btType = poolData.bslbf_byte(2);         ///< type
        AudioRTPHeader.btReserved = poolData.bslbf_byte(6);     ///< reserved
    }

    /**
     * Puts the 1-byte header in front of the payload by building a new buffer and replacing the
     * payload with it.
     */
    public final void EncodeAudioRTPHeader(CMXGAUDIORTPHEADER AudioRTPHeader, CPRTPData rtpData) {
        CPPool poolData = new CPPool();

        poolData.out_bslbf(2, AudioRTPHeader.btType);           ///< type
        poolData.out_bslbf(6, AudioRTPHeader.btReserved);       ///< reserved

        poolData.AddData(rtpData.GetPayloadData());

        rtpData.SetPayloadData(poolData.GetBuffer());
    }

    /**
     * From 1.1.8 on, the last bit of the first byte is an extension flag; when it is set, an 8-bit
     * group room index and 16 reserved bits follow, making the header 4 bytes. Older peers use
     * that bit as reserved. The group room index defaults to 0 when there is no extension.
     */
    public final void DecodeVideoRTPHeader(CMXGVIDEORTPHEADER VideoRTPHeader, CPPool poolData) {
        VideoRTPHeader.btGroupRoomIndex = 0; // default

        if(IsVersion118(false)) {
	        VideoRTPHeader.btType = poolData.bslbf_byte(2);
	        VideoRTPHeader.bStartFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.bEndFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.bIFrameFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.btVideoIndex = poolData.bslbf_byte(2);
	        VideoRTPHeader.btExtensionFlag = poolData.bslbf_boolean();
	
	        if (VideoRTPHeader.btExtensionFlag) {
	            VideoRTPHeader.btGroupRoomIndex = poolData.bslbf_byte(8);
	            VideoRTPHeader.wReserved = poolData.bslbf_short(16);
	        }
        } else {
	        VideoRTPHeader.btType = poolData.bslbf_byte(2);
	        VideoRTPHeader.bStartFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.bEndFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.bIFrameFlag = poolData.bslbf_boolean();
	        VideoRTPHeader.btVideoIndex = poolData.bslbf_byte(2);
	        VideoRTPHeader.wReserved = poolData.bslbf_short(1);
        }
    }

    /**
     * Must mirror DecodeVideoRTPHeader for the negotiated version. The extension is written
     * whenever btGroupRoomIndex is not -1, so an index of 0 still adds the 3 extra bytes.
     */
    public final void EncodeVideoRTPHeader(CMXGVIDEORTPHEADER VideoRTPHeader, CPRTPData rtpData) {
        CPPool poolData = new CPPool();

        if(IsVersion118(false)) {
	        poolData.out_bslbf(2, VideoRTPHeader.btType);
	        poolData.out_bslbf(VideoRTPHeader.bStartFlag);
	        poolData.out_bslbf(VideoRTPHeader.bEndFlag);
	        poolData.out_bslbf(VideoRTPHeader.bIFrameFlag);
	        poolData.out_bslbf(2, VideoRTPHeader.btVideoIndex);
	
	        if (VideoRTPHeader.btGroupRoomIndex != -1) {
	            poolData.out_bslbf(1, (byte) 1);
	            poolData.out_bslbf(8, VideoRTPHeader.btGroupRoomIndex);
	            poolData.out_bslbf(16, VideoRTPHeader.wReserved);
	        } else {
	            poolData.out_bslbf(1, (byte) 0);
	        }
        } else {
	        poolData.out_bslbf(2, VideoRTPHeader.btType);
	        poolData.out_bslbf(VideoRTPHeader.bStartFlag);
	        poolData.out_bslbf(VideoRTPHeader.bEndFlag);
	        poolData.out_bslbf(VideoRTPHeader.bIFrameFlag);
	        poolData.out_bslbf(2, VideoRTPHeader.btVideoIndex);
	        poolData.out_bslbf(1, VideoRTPHeader.wReserved);
        }
        
        poolData.AddData(rtpData.GetPayloadData());

        rtpData.SetPayloadData(poolData.GetBuffer());
    }

    /**
     * The multipart header is 3 bytes: start flag, end flag, 6 reserved bits, and a 16-bit index
     * that the receiver checks for continuity.
     */
    public final void DecodeMultiPartHeader(CMXGMULTIPARTPACKETHEADER MultiPartPacketHeader, CPPool poolData) {
        MultiPartPacketHeader.bStartFlag = poolData.bslbf_boolean();
        MultiPartPacketHeader.bEndFlag = poolData.bslbf_boolean();
        MultiPartPacketHeader.btReserved = poolData.bslbf_byte(6);
        MultiPartPacketHeader.wDataIndex = poolData.bslbf_short(16);
    }

    public final void EncodeMultiPartHeader(CMXGMULTIPARTPACKETHEADER MultiPartPacketHeader, CPPool poolData) {
        poolData.out_bslbf(MultiPartPacketHeader.bStartFlag);
        poolData.out_bslbf(MultiPartPacketHeader.bEndFlag);
        poolData.out_bslbf(6, MultiPartPacketHeader.btReserved);
        poolData.out_bslbf(16, MultiPartPacketHeader.wDataIndex);
    }
    
    /**
     * Returns null when the id is unknown or its request has already been released.
     */
    public final IXGMsgMessage GetInvokeMessage(String strMsgID) {
        synchronized(m_mapInvokeMessage) {
            return m_mapInvokeMessage.Lookup(strMsgID);
        }
    }

    /**
     * The map overwrites any entry with the same id, and the method returns true in every case.
     */
    public final boolean NewInvokeMessage(IXGMsgMessage message) {
        boolean bRet = true;

        synchronized(m_mapInvokeMessage) {
            m_mapInvokeMessage.SetAt(message.GetMsgID(), message);
        }

        return bRet;
    }

    /**
     * Removes the request and frees any multipart channel still assigned to its parts. 65535 means
     * a part has no channel.
     */
    public final void ReleaseInvokeMessage(IXGMsgMessage message) {
        synchronized(m_mapInvokeMessage) {
            m_mapInvokeMessage.RemoveKey(message.GetMsgID());
        }

        // clear multipart
        int nCount = message.GetHeader().GetMultiPartDataCount();
        for(int i = 0; i < nCount; i++){
            IXGMsgMultiPartData data = message.GetHeader().GetMultiPartDataAt(i);
            if(data.GetChannelID() != 65535) {
                DeleteMultiPartChannel(data.GetChannelID());
            }
        }
    }

    /**
     * Runs for incoming results, including those completed after multipart reception. It first
     * frees the result's own multipart channels. A result whose request is no longer in the map is
     * dropped. Otherwise any earlier result is detached, this one is attached, and the event
     * InvokeRequest waits on is set.
     */
    public final void SetResultMessage(IXGMsgMessage resultMessage) {
        synchronized(m_mapInvokeMessage) {
            int nCount = resultMessage.GetHeader().GetMultiPartDataCount();
            for(int i = 0; i < nCount; i++){
                IXGMsgMultiPartData data = resultMessage.GetHeader().GetMultiPartDataAt(i);
                if(data.GetChannelID() != 65535) {
                    DeleteMultiPartChannel(data.GetChannelID());
                }
            }

            // get message
            IXGMsgMessage message = m_mapInvokeMessage.Lookup(resultMessage.GetMsgID());
            if (message == null) {
                return;
            }

            message.DetachResultMessage();
            message.SetResultMessage(resultMessage);

            // set result event
            message.SetResultEvent();
        }
    }

    /**
     * Only queues the XML on channel 0 and wakes the write thread; encryption and framing happen
     * later in OnWriteStream.
     */
    public final int SendMsgToSocket(String str, int nCryptoType) {
        // sending process will be done by write thread
        AddChannelStreamXML(0, str, nCryptoType);
        return CMXG_RESULT.SUCCESS;
    }

    public final int InvokeRequest(IXGMsgMessage msg, IXGMsgMessage msgResult) {
        return InvokeRequest(null, msg, msgResult);
    }

    public final int InvokeRequest(IXGMsgMessage msg, IXGMsgMessage msgResult, int nTimeoutMilliSecs) {
        return InvokeRequest(null, msg, msgResult, nTimeoutMilliSecs);
    }
    
    public final int InvokeRequest(Object userData, IXGMsgMessage msg, IXGMsgMessage msgResult) {
        return InvokeRequest(userData, msg, msgResult, m_nTimeoutInvoke);
    }

    /**
     * A blocking call. It marks the message as a request, sends it, and waits up to the timeout
     * for the result event set by SetResultMessage. A timeout returns TIMEOUT. An interruption
     * returns INVOKE_FAILED if the peer closed the connection, otherwise STOPPED.
     */
    public final int InvokeRequest(Object userData, IXGMsgMessage msg, IXGMsgMessage msgResult, int nTimeoutMilliSecs) {
        msg.GetHeader().SetMsgType(CMXG_MESSAGE.REQUEST);
        msg.SetCryptoType(m_cryptoInfo.m_nSignalType);

        // send message
        int nResult = SendMessage(userData, msg);
        if (nResult != CMXG_RESULT.SUCCESS) {
            return nResult;
        }

        // wait result event
        try {
            // Only a signalled event leads on to ReleaseInvokeMessage and the result hand-off; the
            // timeout and interruption paths return first.
            if (!msg.GetResultEvent().ExLock(nTimeoutMilliSecs)) {
                // timeout
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::InvokeMessage(callee=%s) failed [TIMEOUT]", hashCode(), msg.GetHeader().m_strCallee);
                return CMXG_RESULT.TIMEOUT;
            }
        } catch (InterruptedException ex) {
            if (m_bClosedByPeer) {
                return CMXG_RESULT.INVOKE_FAILED;
            } else {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::InvokeMessage(callee=%s) failed [STOPPED]", hashCode(), msg.GetHeader().m_strCallee);
                return CMXG_RESULT.STOPPED;
            }
        }

        // release invoke message info
        ReleaseInvokeMessage(msg);

        // got result message
        IXGMsgMessage resultMessage = msg.DetachResultMessage();
        if (resultMessage == null) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::InvokeMessage(callee=%s) failed [resultMessage == NULL]", hashCode(), msg.GetHeader().m_strCallee);
            return CMXG_RESULT.TIMEOUT;
        }

        // The result's contents are moved into the caller's message, and its result code becomes
        // the return value.
        msgResult.Move(resultMessage);

        nResult = msgResult.GetResultCode();

        if (nResult != CMXG_RESULT.SUCCESS) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::InvokeMessage(callee=%s) failed [%s]", hashCode(), msg.GetHeader().m_strCallee, CMXGUTIL.GetResultToString(nResult));
        } else {
            CPAPI.TRACE("[XGATEWAY] SOCKET(%08x)::InvokeMessage(callee=%s) success", hashCode(), msg.GetHeader().m_strCallee);
        }

        return nResult;
    }

    /**
     * Fire-and-forget: the message is sent as INVOKE (and in InvokeEvent as EVENT), so it never
     * enters the invoke map and nothing waits for a reply.
     */
    public final int InvokeVoid(IXGMsgMessage msg) {
        msg.GetHeader().SetMsgType(CMXG_MESSAGE.INVOKE);
        msg.SetCryptoType(m_cryptoInfo.m_nSignalType);

        return SendMessage(null, msg);
    }

    public final int InvokeEvent(IXGMsgMessage msg) {
        msg.GetHeader().SetMsgType(CMXG_MESSAGE.EVENT);
        msg.SetCryptoType(m_cryptoInfo.m_nSignalType);

        return SendMessage(null, msg);
    }

    /**
     * Dereferences the UDP socket directly, so it can only be used between Connect and Close.
     */
    public final int GetAudioRTPPort() {
        return m_rtpAudio.GetSocketPort();
    }

    public final int GetVideoRTPPort() {
        return m_rtpVideo.GetSocketPort();
    }

    public final void SetPeerAudioRTPAddress(CPSocketAddress addrPeer) {
        if (m_rtpAudio != null) {
            m_rtpAudio.SetPeerRTPAddress(addrPeer);
        }
    }

    public final void SetPeerVideoRTPAddress(CPSocketAddress addrPeer) {
        if (m_rtpVideo != null) {
            m_rtpVideo.SetPeerRTPAddress(addrPeer);
        }
    }

    /**
     * Sends one RTP packet built from a fresh, empty CPRTPData on each UDP socket that exists. The
     * checking thread calls it before the switch-to-TCP window and then again whenever 20 s pass
     * without a probe.
     */
    public final void TunnelingUDP() throws InterruptedException {
        TunnelingAudioRTP();
        TunnelingVideoRTP();
    }

    /**
     * A socket already closed and nulled by Close is skipped.
     */
    public final void TunnelingAudioRTP() throws InterruptedException {
        CPRTPData rtpData = new CPRTPData();
        if (m_rtpAudio != null) {
            m_rtpAudio.SendRTP(rtpData);
        }
    }

    public final void TunnelingVideoRTP() throws InterruptedException {
        CPRTPData rtpData = new CPRTPData();
        if (m_rtpVideo != null) {
            m_rtpVideo.SendRTP(rtpData);
        }
    }

    /**
     * The lock covers the channel lookup, the header, and the sequence number, so concurrent
     * senders get consecutive numbers. The SSRC carries the channel id. The sent counter goes up
     * before the send, whatever its outcome.
     */
    public final boolean SendAudioRTP(int idChannel, CPRTPData rtpData) throws InterruptedException {
        synchronized (m_lockChannel) {
            rtpData.SetSynchronizationSource(idChannel);
            CMXGAudioChannelInfo channelInfo = m_mapAudioChannelInfo.Lookup(idChannel, CMXGAudioChannelInfo.TYPE);

            CMXGAUDIORTPHEADER AudioRTPHeader = new CMXGAUDIORTPHEADER();
            AudioRTPHeader.btType = 0x00; // data packet
            EncodeAudioRTPHeader(AudioRTPHeader, rtpData);

            rtpData.SetSequenceNumber(channelInfo.m_wNextAudioSequenceNumber++);

            m_dwAudioPacketSentCount++;

            // TCP path. If 8 or more packets are already waiting on channel 1, that queue is
            // flushed first so audio does not fall further behind. The count is always taken from
            // channel 1, whatever idChannel is.
            if (m_bAudioTCP) {
                int nCount = GetChannelStreamCount(1);

                if (nCount >= 8) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendAudioRTP(user=%s) alert [EMPTY AUDIO] [count=%d]", hashCode(), m_strUserID, nCount);
                    RemoveChannelStreamAll(1, false);
                }

                if (!AddChannelStreamRTP(idChannel, rtpData, false, 0)) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendAudioRTP() failed [AddChannelStreamRTP] [TCP]", hashCode());
                    return false;
                }
                return true;
            }
        }

        // UDP path, outside the lock. The payload is transformed with the sequence number as
        // input, and OnRTPReceived applies the same EncodeRTPData call to packets it receives.
        if (m_rtpAudio == null) {
            // no UDP channel exists
            return false;
        }

        if (m_cryptoInfo.m_nRTPType != CMXG_CRYPTO_TYPE.NONE) {
            rtpData.SetPayloadData(EncodeRTPData(rtpData.GetPayloadData(), CPUtil.ShortToDWORD(rtpData.GetSequenceNumber())).dataEncoded);
        }
        if (m_rtpAudio.SendRTP(rtpData) == false) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendAudioRTP() failed [SendRTP] [UDP]", hashCode());
            return false;
        }

        return true;
    }

    /**
     * Sends one video frame. If the payload fits in one packet it goes as a single packet with
     * start, end and marker set; otherwise it is split. The limit is 3000 bytes over TCP and 1400
     * over UDP. Returns false if the video UDP socket is null, even when video goes over TCP, and
     * also when an exception is caught.
     */
    public final boolean SendVideoRTP(int idChannel, CPRTPData rtpData, boolean bKey) {
        if (m_rtpVideo == null) {
            // no UDP channel exists
            return false;
        }

        try {
            rtpData.SetSynchronizationSource(idChannel);

            CMXGVideoChannelInfo channelInfo;
            synchronized (m_lockChannel) {
                channelInfo = m_mapVideoChannelInfo.Lookup(idChannel, CMXGVideoChannelInfo.class);
            }

            CMXGVIDEORTPHEADER VideoRTPHeader = new CMXGVIDEORTPHEADER();
            VideoRTPHeader.btType = 0x00; // data pakcet
            VideoRTPHeader.bStartFlag = true;
            VideoRTPHeader.bIFrameFlag = bKey;

            int dwMaxPayload;
            if (m_bVideoTCP) {
                dwMaxPayload = 3000; // TCP
            } else {
                dwMaxPayload = 1400; // UDP
            }

            // Example: a 1200-byte payload over UDP gets one sequence number, the marker, and both
            // flags, and is sent as is.
            if (rtpData.GetPayloadSize() <= dwMaxPayload) {
                rtpData.SetMarker(true);
                rtpData.SetSequenceNumber(channelInfo.m_wNextVideoSequenceNumber++);
                VideoRTPHeader.bEndFlag = true;

                EncodeVideoRTPHeader(VideoRTPHeader, rtpData);

                if (m_bVideoTCP) {
                    if (!AddChannelStreamRTP(idChannel, rtpData, bKey, 0)) {
                        CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTP(channel=%d) failed [AddChannelStreamRTP] [TCP] [TOTAL]", hashCode(), idChannel);
                        return false;
                    }
                } else {
                    if (m_cryptoInfo.m_nRTPType != CMXG_CRYPTO_TYPE.NONE) {
                        rtpData.SetPayloadData(EncodeRTPData(rtpData.GetPayloadData(), CPUtil.ShortToDWORD(rtpData.GetSequenceNumber())).dataEncoded);
                    }
                    if (m_rtpVideo.SendRTP(rtpData) == false) {
                        CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTP(channel=%d) failed [SendRTP] [UDP] [TOTAL]", hashCode(), idChannel);
                        return false;
                    }
                }

                m_dwVideoPacketSentCount++;

                return true;
            }

            // Splitting uses pools stored in the channel info, so each frame reuses the same
            // buffers. Example: 4000 bytes over UDP become parts of 1400, 1400 and 1200 with
            // consecutive sequence numbers; only the first has the start flag, and only the last
            // has the marker and end flag.
            channelInfo.m_poolVideoTotal.Empty();
            channelInfo.m_poolVideoTotal.AddData(rtpData.GetPayloadData());

            while (channelInfo.m_poolVideoTotal.GetData(channelInfo.m_poolVideoPart, dwMaxPayload, 0)) {
                rtpData.SetMarker(channelInfo.m_poolVideoTotal.GetRemainedSize() <= 0);
                rtpData.SetSequenceNumber(channelInfo.m_wNextVideoSequenceNumber++);
                rtpData.SetPayloadData(channelInfo.m_poolVideoPart.GetBuffer());

                if (rtpData.GetMarker()) {
                    VideoRTPHeader.bEndFlag = true;
                }

                EncodeVideoRTPHeader(VideoRTPHeader, rtpData);

                if (m_bVideoTCP) {
                    if (!AddChannelStreamRTP(idChannel, rtpData, bKey, 0)) {
                        CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTP(channel=%d) failed [AddChannelStreamRTP] [TCP] [s=%d] [e=%d]", hashCode(), idChannel, VideoRTPHeader.bStartFlag, VideoRTPHeader.bEndFlag);
                        return false;
                    }
                } else {
                    if (m_cryptoInfo.m_nRTPType != CMXG_CRYPTO_TYPE.NONE) {
                        rtpData.SetPayloadData(EncodeRTPData(rtpData.GetPayloadData(), CPUtil.ShortToDWORD(rtpData.GetSequenceNumber())).dataEncoded);
                    }
                    if (m_rtpVideo.SendRTP(rtpData) == false) {
                        CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTP(channel=%d) failed [SendRTP] [UDP] [s=%d] [e=%d]", hashCode(), idChannel, VideoRTPHeader.bStartFlag, VideoRTPHeader.bEndFlag);
                        return false;
                    }

                    // A 1 ms pause between UDP fragments spreads a large frame over time instead
                    // of sending it in one burst.
                    CPUtil.Sleep(1);
                }

                // Cleared after the first fragment, so only that fragment is marked as the start.
                VideoRTPHeader.bStartFlag = false;
            }

            // Counts one frame, however many fragments it took.
            m_dwVideoPacketSentCount++;

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Puts an IXGRTPAudioHeader in front of the audio. Over UDP the header carries the previously
     * sent frame, so a receiver that missed one packet can recover it from the next (see
     * OnAudioRTPReceived). Over TCP the previous frame is left out. This frame is then stored as
     * the next packet's previous frame.
     */
    public final boolean SendAudioRTP(int idChannel, CPPool poolAudioData) throws InterruptedException {
        CPRTPData rtpAudio = new CPRTPData();
    	
    	synchronized (m_lockChannel){
            CMXGAudioChannelInfo channelInfo = m_mapAudioChannelInfo.Lookup(idChannel, CMXGAudioChannelInfo.TYPE);
            CPPool poolPayload = new CPPool();

            IXGRTPAudioHeader AudioHeader = new IXGRTPAudioHeader();

            if (!m_bAudioTCP) {
                AudioHeader.m_poolAudioPrev.Copy(channelInfo.m_poolAudioPrev);
            }

            if (!AudioHeader.Serialize(poolPayload)) {
                CPAPI.ERROR("[XGATEWAY] SOCKET(%08x)::SendAudioRTP() error [ENCODING HEADER]", hashCode());
                return false;
            }

            poolPayload.Append(poolAudioData);

            channelInfo.m_poolAudioPrev.Copy(poolAudioData);

            rtpAudio.SetPayloadData(poolPayload.GetBuffer());
        }

        return SendAudioRTP(idChannel, rtpAudio);
    }
    
    /**
     * Overwrites the stored previous frame with the caller's copy before the normal send, which
     * then carries it.
     */
    public final boolean SendAudioRTP(int idChannel, CPPool poolAudioData, CPPool poolAudioDataPrev) throws InterruptedException {
    	synchronized (m_lockChannel){
            CMXGAudioChannelInfo channelInfo = m_mapAudioChannelInfo.Lookup(idChannel, CMXGAudioChannelInfo.TYPE);
            channelInfo.m_poolAudioPrev.Copy(poolAudioDataPrev);
        }
    	
    	return SendAudioRTP(idChannel, poolAudioData);
    }

    public final boolean SendVideoRTP(int idChannel, int nCodec, int nWidth, int nHeight, boolean bKey, byte[] arrVideoData) {
        return SendVideoRTP(idChannel, nCodec, nWidth, nHeight, bKey, arrVideoData, arrVideoData.length);
    }

    /**
     * Builds the payload from a video header holding codec and size, followed by the first
     * nRealDataSize bytes of the frame, and records the size in the sender status. The lock is
     * released before the packets are sent.
     */
    public final boolean SendVideoRTP(int idChannel, int nCodec, int nWidth, int nHeight, boolean bKey, byte[] arrVideoData, int nRealDataSize) {
        CPRTPData rtpVideo = new CPRTPData();

        synchronized (m_lockChannel) {
            CMXGVideoChannelInfo channelInfo = m_mapVideoChannelInfo.Lookup(idChannel, CMXGVideoChannelInfo.class);
            CPPool poolPayload = new CPPool();

            IXGRTPVideoHeader VideoHeader = new IXGRTPVideoHeader(this);

            VideoHeader.m_sVideoCodec = (short) nCodec;
            VideoHeader.m_wVideoWidth = (short) nWidth;
            VideoHeader.m_wVideoHeight = (short) nHeight;

            if (!VideoHeader.Serialize(poolPayload)) {
                CPAPI.ERROR("[XGATEWAY] SOCKET(%08x, user=%s)::SendVideoRTP(channel=%d) error [ENCODING HEADER]", hashCode(), m_strUserID, idChannel);
                return false;
            }

            poolPayload.AddData(arrVideoData, 0, nRealDataSize);

            rtpVideo.SetPayloadData(poolPayload.GetBuffer());

            // KEY FRAME save
            if (bKey) {
                // for video
                int nKeyCount = GetChannelFrameCount(2);
                // On a key frame, if channel 2 already holds more than 2 complete frames (counted
                // by markers), everything after the first complete frame on idChannel is dropped
                // and counted as lost. Example: 3 queued frames give nKeyCount 3, so the packets
                // of frames 2 and 3 are removed.
                int nCount = GetChannelStreamCount(2);

                if (nKeyCount > 2) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTP(user=%s) alert [I-FRAME] [EMPTY VIDEO] [count=%d]", hashCode(), m_strUserID, nCount);
                    channelInfo.m_statusSender.m_lLostVideoPackets += RemoveChannelStreamAll(idChannel, true);
                }
            }

            channelInfo.m_statusSender.m_wVideoWidth = (short) nWidth;
            channelInfo.m_statusSender.m_wVideoHeight = (short) nHeight;
        }

        return SendVideoRTP(idChannel, rtpVideo, bKey);
    }

    /**
     * Splits the data into packets of at most 3000 payload bytes, each with a 3-byte multipart
     * header, and queues them all at once. Example: 7000 bytes become parts of 3000, 3000 and 1000
     * with indexes 0, 1 and 2; only the last has the end flag.
     */
    public final boolean SendMultiPartData(int idChannel, String strID, CPPool poolData, Object dwContext) {
            CPPool poolTotal = new CPPool();
            CPPool poolPart = new CPPool();
            CPPool poolPacket = new CPPool();

            poolTotal.Copy(poolData);

            CMXGMULTIPARTPACKETHEADER MultiPartHeader = new CMXGMULTIPARTPACKETHEADER();

            MultiPartHeader.bStartFlag = true;

            int dwMaxPayload = 3000;

            while (poolTotal.GetData(poolPart, dwMaxPayload, 0)) {
                MultiPartHeader.bEndFlag = poolTotal.GetRemainedSize() <= 0;

                poolPacket.Empty();
                EncodeMultiPartHeader(MultiPartHeader, poolPacket);
                poolPacket.Append(poolPart);

                // The queued size is the part size without the header, so the transfer progress
                // counted in OnWriteStream adds up to exactly the payload size.
                if (!AddChannelStreamData(idChannel, poolPacket.GetBuffer(), poolPart.GetSize(), MultiPartHeader.bEndFlag, false, 0)) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendMultiPartData(channel=%d, id=%s) failed [AddChannelStreamRTP] [s=%d] [e=%d] [index=%d]", hashCode(), idChannel, strID, MultiPartHeader.bStartFlag, MultiPartHeader.bEndFlag, MultiPartHeader.wDataIndex);

                    return false;
                }

                MultiPartHeader.bStartFlag = false;
                MultiPartHeader.wDataIndex++;

                poolPart.Empty();
            }

            // Counts one per transfer, not one per packet.
            m_dwMultiPartPacketSentCount++;

        return true;
    }

    /**
     * Reports always go into the channel's TCP queue, even when audio is on UDP. They have no
     * sequence number, and a type argument of 1 tags the queued entry.
     */
    public boolean SendAudioRTPReport(int idChannel, CMXGRTPREPORT ReceiverReport) {
        CMXGRTPHEADER RTPHeader = new CMXGRTPHEADER();
        CPPool poolPayload = new CPPool();
        CPRTPData rtpData = new CPRTPData();

        RTPHeader.btType = CMXG_RTP_TYPE.REPORT; // report

        EncodeRTPHeader(RTPHeader, poolPayload);

        EncodeRTPReport(ReceiverReport, poolPayload, false);

        rtpData.SetSynchronizationSource(idChannel);
        rtpData.SetPayloadData(poolPayload.GetBuffer());

        if (!AddChannelStreamRTP(idChannel, rtpData, false, 1)) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendAudioRTPReport() failed [AddChannelStreamRTP] [TCP]", hashCode());
            return false;
        }

        if (ReceiverReport.dwReceivedBytes > 0) {
            CPAPI.INFO("[XGATEWAY] [SENDING  ] [AUDIO REPORT] [%d] [SOCKET=%08x] [user=%-10s] [RECEIVED=%7d] [PACKETS=%3d] [LOST=%3d]", idChannel, hashCode(), m_strUserID, ReceiverReport.dwReceivedBytes, ReceiverReport.btReceivedPackets, ReceiverReport.btLostPackets);
        }

        return true;
    }

    public boolean SendVideoRTPReport(int idChannel, CMXGRTPREPORT ReceiverReport) {
        CMXGRTPHEADER RTPHeader = new CMXGRTPHEADER();
        CPPool poolPayload = new CPPool();
        CPRTPData rtpData = new CPRTPData();

        RTPHeader.btType = CMXG_RTP_TYPE.REPORT; // report

        EncodeRTPHeader(RTPHeader, poolPayload);

        EncodeRTPReport(ReceiverReport, poolPayload, true);

        rtpData.SetSynchronizationSource(idChannel);
        rtpData.SetPayloadData(poolPayload.GetBuffer());

        if (!AddChannelStreamRTP(idChannel, rtpData, false, 1)) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::SendVideoRTPReport() failed [AddChannelStreamRTP] [TCP]", hashCode());
            return false;
        }

        if ((ReceiverReport.dwReceivedBytes > 0) && CMConfMobileEnv.DEBUG_LOG) {
            CPAPI.INFO("[XGATEWAY] [SENDING  ] [VIDEO REPORT] [%d] [SOCKET=%08x] [user=%-10s] [RECEIVED=%7d] [PACKETS=%3d] [LOST=%3d] [FRAMES=%3d] [DECODED=%3d]", idChannel, hashCode(), m_strUserID, ReceiverReport.dwReceivedBytes, ReceiverReport.btReceivedPackets, ReceiverReport.btLostPackets, ReceiverReport.btReceivedFrames, ReceiverReport.btDecodedFrames);
        }

        return true;
    }

    /**
     * Sends the event that OnRequestVideoIFrame uses when received video has lost packets, naming
     * the affected video channel.
     */
    public final int SendPictureFastUpdate(int idChannel) {
        IXGMsgMessage message = new IXGMsgMessage();
        IXGMsgData_VideoChannel data = new IXGMsgData_VideoChannel();
        data.m_idVideoChannel = idChannel;

        message.SetData(data);
        message.GetHeader().SetCallee("pictureFastUpdate");
        return InvokeEvent(message);
    }

    /**
     * Sends the notice once per connection, through OnAudioRTPTunnelingReceived and
     * OnVideoRTPTunnelingReceived, which check and set the ...Sent flags.
     */
    public final int SendAudioUDPDataReceived() {
        IXGMsgMessage message = new IXGMsgMessage();
        message.GetHeader().SetCallee("audioUDPDataReceived");
        return InvokeEvent(message);
    }

    public final int SendVideoUDPDataReceived() {
        IXGMsgMessage message = new IXGMsgMessage();
        message.GetHeader().SetCallee("videoUDPDataReceived");
        return InvokeEvent(message);
    }

    public final boolean IsSessionEstablished() {
        return m_bSessionEstablished;
    }

    /**
     * Both stamps are set, so the 5 s switch window and the 30 s idle timeout start counting from
     * establishment.
     */
    public final void SetSessionEstablished() {
        m_timeEstablished = CPTimeInterval.Tick();
        m_timeReceivedLast = CPTimeInterval.Tick();
        m_bSessionEstablished = true;
    }

    public final String GetSiteCode() {
        return m_strSiteCode;
    }

    /**
     * getBytes() uses the platform default charset, so the RC4 key depends on the platform's
     * encoding of the site code.
     */
    public final void SetSiteCode(String strSiteCode) {
        m_strSiteCode = strSiteCode;
        m_arrSiteCode = strSiteCode.getBytes();
    }

    public final int GetSignalCryptoType() {
        return m_cryptoInfo.m_nSignalType;
    }

    public final int GetRTPCryptoType() {
        return m_cryptoInfo.m_nRTPType;
    }

    public void GetCryptoInfo(IXGMsgData_CryptoInfo cryptoInfo) {
        cryptoInfo.Copy(m_cryptoInfo);
    }

    /**
     * Splits each key array and passes a bit length: the signal array length minus 16, times 8,
     * and the RTP array length minus 12, times 8. Example: a 32-byte signal array gives (32 − 16)
     * × 8 = 128. The crypto info is copied only after both splits succeed, so a failure leaves the
     * previous settings in place.
     */
    public final boolean SetCryptoInfo(IXGMsgData_CryptoInfo cryptoInfo, byte[] arrSignalkey, byte[] arrRtpkey) {
        CPPool poolSignalKey = new CPPool();
        CPPool poolSignalIV = new CPPool();
        CPPool poolRTPKey = new CPPool();
        CPPool poolRTPIV = new CPPool();

        if (!CMXGUTIL.SplitSignalKey(arrSignalkey, poolSignalKey, poolSignalIV, (arrSignalkey.length - 16) * 8)) {
            return false;
        }

        if (!CMXGUTIL.SplitRTPKey(arrRtpkey, poolRTPKey, poolRTPIV, (arrRtpkey.length - 12) * 8)) {
            return false;
        }

        m_cryptoInfo.Copy(cryptoInfo);

        VP8.InitCrypto(poolSignalKey.GetBuffer(), poolRTPKey.GetBuffer(), poolSignalIV.GetBuffer(), poolRTPIV.GetBuffer());

        return true;
    }

    /**
     * Takes in one multipart packet for a channel that the prepare step has created. A start
     * packet arriving while data is buffered, or an index other than the expected one, deletes the
     * channel; later packets on it are then logged as channel not found. Example: expecting index
     * 2 and receiving 3 drops the transfer.
     */
    public void OnMultiPartDataReceived(int idChannel, CPPool poolData) {
        synchronized (m_lockChannel) {
            if (!m_mapMultiPartChannelInfo.IsExist(idChannel)) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnMultiPartDataReceived(user=%s, channel=%d) alert [CHANNEL NOT FOUND]", hashCode(), m_strUserID, idChannel);
                return;
            }

            CMXGMultiPartChannelInfo channelInfo = m_mapMultiPartChannelInfo.Lookup(idChannel, CMXGMultiPartChannelInfo.TYPE);
            IXGMsgMultiPartData multiPartData = channelInfo.m_multiPartData;

            CMXGMULTIPARTPACKETHEADER multiPartHeader = new CMXGMULTIPARTPACKETHEADER();

            DecodeMultiPartHeader(multiPartHeader, poolData);

            if (multiPartHeader.bStartFlag) {
                if (channelInfo.m_poolReceived.GetSize() != 0) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnMultiPartDataReceived(user=%s, channel=%d) alert [FIRST DATA] [BUT NOT EMPTY]", hashCode(), m_strUserID, idChannel);
                    DeleteMultiPartChannel(idChannel);
                    return;
                }
            }

            if (multiPartHeader.wDataIndex != channelInfo.m_wCurrentIndex) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnMultiPartDataReceived(user=%s, channel=%d) alert [DATA INDEX MISMATCH] [received=%d] [last=%d]", hashCode(), m_strUserID, idChannel, multiPartHeader.wDataIndex, channelInfo.m_wCurrentIndex);
                DeleteMultiPartChannel(idChannel);
                return;
            }

            // The expected index advances only after the checks pass, and the payload after the
            // 3-byte header is appended.
            channelInfo.m_wCurrentIndex++;
            channelInfo.m_poolReceived.AddRemainedData(poolData);

            // 다운로드 중간 결과 체크
            multiPartData.GetTransferInfo().AddPosition(poolData.GetRemainedSize());

            // If the progress callback refuses, a cancel is sent to the peer and the message is
            // released. That frees all of its multipart channels, this one included.
            if (OnTransferReceived(multiPartData.GetTransferInfo()) == false) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnTransferReceived(user=%s, channel=%d) alert [CANCELED BY USER] [id=%s] [total=%d] [current=%d]", hashCode(), m_strUserID, idChannel, channelInfo.m_strID, channelInfo.m_lSize, channelInfo.m_poolReceived.GetSize());

                // cancel
                IXGMsgMessage message = channelInfo.m_message;
                CancelMessage(message);
                ReleaseInvokeMessage(message);
                return;
            }

            // OnMultiPartDataCompleted must run before DeleteMultiPartChannel, because it reads
            // the channel info that the delete removes.
            if (multiPartHeader.bEndFlag) {
                OnMultiPartDataCompleted(idChannel, channelInfo.m_poolReceived);

                DeleteMultiPartChannel(idChannel);
            }
        }
    }

    /**
     * Stores a finished part. A second completion for a part that already has data is ignored.
     * Once every part of the message has data, a result message goes to SetResultMessage to wake
     * InvokeRequest, and any other message is queued for the main thread, the same as a plain XML
     * message.
     */
    public void OnMultiPartDataCompleted(int idChannel, CPPool poolData) {
        synchronized (m_lockChannel) {
            CMXGMultiPartChannelInfo channelInfo = m_mapMultiPartChannelInfo.Lookup(idChannel, CMXGMultiPartChannelInfo.TYPE);
            IXGMsgMessage message = channelInfo.m_message;
            IXGMsgMultiPartData multiPartData = channelInfo.m_multiPartData;

            if (!multiPartData.GetData().IsEmpty()) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnMultiPartDataCompleted(channel=%d, id=%s) failed [ALREADY DATA RECEIVED]", hashCode(), idChannel, channelInfo.m_strID);
                return;
            }

            multiPartData.SetData(poolData);

            OnTransferFinished(multiPartData.GetTransferInfo());
            // CHECK all COMPLETED multi-part
            int nCount = message.GetHeader().GetMultiPartDataCount();
            boolean bCompleted = true;
            // An empty data buffer on any part means the message is still incomplete.
            for (int i = 0; i < nCount; i++) {
                if (message.GetHeader().GetMultiPartDataAt(i).GetData().IsEmpty()) {
                    bCompleted = false;
                    break;
                }
            }

            if (bCompleted) {
                m_arrMultiPartMessage.Remove(message);

                if (message.IsResultMessage()) {
                    IXGMsgMessage newMessage = new IXGMsgMessage();

                    newMessage.Move(message);

                    // set result event
                    SetResultMessage(newMessage);
                } else {
                    // PLACE piled message
                    m_lockMessage.lock();
                    m_listMessage.AddTail(message);
                    m_lockMessage.unlock();

                    // set event
                    m_eventRecvMessage.SetEvent();
                }
            }
        }
    }

    /**
     * All packets for the part are queued immediately; progress is reported later in OnWriteStream
     * as they move into the send buffer.
     */
    public final boolean StartTransfer(IXGMsgMultiPartData multiPartData) {
        OnTransferStarted(multiPartData.GetTransferInfo());

        if (!SendMultiPartData(multiPartData.GetChannelID(), multiPartData.GetID(), multiPartData.GetData(), multiPartData.GetTransferUserData())) {
            return false;
        }

        return true;
    }

    /**
     * Once either flag is set, the checking thread stops considering that medium for the switch to
     * TCP.
     */
    public void OnAudioUDPDataReceived() {
        CPAPI.INFO("[XGATEWAY] SOCKET(%08x)::OnAudioUDPDataReceived(user=%s)", hashCode(), m_strUserID);
        m_bAudioUDPReceived = true;
    }

    public void OnVideoUDPDataReceived() {
        CPAPI.INFO("[XGATEWAY] SOCKET(%08x)::OnVideoUDPDataReceived(user=%s)", hashCode(), m_strUserID);
        m_bVideoUDPReceived = true;
    }

    /**
     * PrintStat calls this after logging, so each log line covers the period since the previous
     * one.
     */
    public void InitStat() {
        m_dwAudioPacketSentCount = 0;
        m_dwAudioPacketReceivedCount = 0;

        m_dwVideoPacketSentCount = 0;
        m_dwVideoPacketReceivedCount = 0;

        m_dwMultiPartPacketSentCount = 0;
        m_dwMultiPartPacketReceivedCount = 0;
    }

    public void PrintStat() {
        if (!IsConnected()) {
            return;
        }

        CPAPI.INFO("[XGATEWAY] [STAT] [SOCKET=%08x] [user=%-10s] [audio_recv=%3d] [audio_sent=%3d] [video_recv=%3d] [video_sent=%3d]", hashCode(), m_strUserID, m_dwAudioPacketReceivedCount, m_dwAudioPacketSentCount, m_dwVideoPacketReceivedCount, m_dwVideoPacketSentCount);

        InitStat();
    }

    /**
     * Counts packets with the marker, which is the number of complete frames or messages queued. A
     * missing channel or any exception gives 0.
     */
    public final int GetChannelFrameCount(int idChannel) {
        synchronized (m_lockChannel) {
            try {
                CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

                if (listChannelData == null) {
                    return 0;
                }

                int nCount = 0;
                POSITION pos = listChannelData.GetHeadPosition();


                while (pos != null) {
                    CMXGSTREAMINFO streamInfo = listChannelData.GetAt(pos);

                    if (streamInfo.bMarker) {
                        nCount++;
                    }

                    pos = pos.GetNextPosition();
                }

                return nCount;
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Multipart server channels have no stream queue, so the multipart info map is checked as
     * well.
     */
    public final boolean IsRegisteredChannel(int idChannel) {
        synchronized (m_lockChannel) {
            return m_mapChannelStream.IsExist(idChannel) || m_mapMultiPartChannelInfo.IsExist(idChannel);
        }
    }

    /**
     * A duplicate id returns false and leaves the existing queue untouched; the typed Register
     * methods depend on this to reject re-registration.
     */
    public final boolean RegisterChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (m_arrChannel.Find(idChannel) >= 0) {
                return false;
            }

            m_arrChannel.Add(idChannel);

            CMXGStreamList listChannelData = new CMXGStreamList();

            m_mapChannelStream.SetAt(idChannel, listChannelData);

            return true;
        }
    }

    /**
     * Removes the id from every table whatever kind of channel it is, discarding queued data and
     * per-channel state.
     */
    public final void UnregisterChannel(int idChannel) {
        synchronized (m_lockChannel) {
            m_arrChannel.Remove(idChannel);

            m_mapChannelStream.RemoveKey(idChannel);

            m_uniqueIsAudioChannel.Remove(idChannel);
            m_mapAudioChannelInfo.RemoveKey(idChannel);

            m_uniqueIsVideoChannel.Remove(idChannel);
            m_mapVideoChannelInfo.RemoveKey(idChannel);

            m_cpuidMultiPart.ReleaseUID(idChannel);
            m_mapMultiPartChannelInfo.RemoveKey(idChannel);
        }
    }

    public final void UnregisterChannelAll() {
        synchronized (m_lockChannel) {
            m_arrChannel.RemoveAll();

            m_mapChannelStream.RemoveAll();

            m_uniqueIsAudioChannel.RemoveAll();
            m_mapAudioChannelInfo.RemoveAll();

            m_uniqueIsVideoChannel.RemoveAll();
            m_mapVideoChannelInfo.RemoveAll();

            m_cpuidMultiPart.Empty();
            m_mapMultiPartChannelInfo.RemoveAll();
        }
    }

    public final boolean IsAudioChannel(int idChannel) {
        synchronized (m_lockChannel) {
            return m_uniqueIsAudioChannel.IsExist(idChannel);
        }
    }

    public final boolean IsVideoChannel(int idChannel) {
        synchronized (m_lockChannel) {
            return m_uniqueIsVideoChannel.IsExist(idChannel);
        }
    }

    /**
     * If the id is already registered, this returns false and the channel keeps its existing kind.
     * Otherwise the id is added to the audio set and its info entry is initialized.
     */
    public final boolean RegisterAudioChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (!RegisterChannel(idChannel)) {
                return false;
            }

            m_uniqueIsAudioChannel.Set(idChannel);
            m_mapAudioChannelInfo.Lookup(idChannel, CMXGAudioChannelInfo.TYPE).Init();

            return true;
        }
    }

    public final boolean RegisterVideoChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (!RegisterChannel(idChannel)) {
                return false;
            }

            m_uniqueIsVideoChannel.Set(idChannel);
            m_mapVideoChannelInfo.Lookup(idChannel, CMXGVideoChannelInfo.class).Init();

            return true;
        }
    }

    /**
     * Refuses ids that are not of the matching kind, so a video or multipart channel can't be
     * removed through the audio method, or the reverse.
     */
    public final boolean UnregisterAudioChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (!IsAudioChannel(idChannel)) {
                return false;
            }

            UnregisterChannel(idChannel);
            return true;
        }

    }

    public final boolean UnregisterVideoChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (!IsVideoChannel(idChannel)) {
                return false;
            }

            UnregisterChannel(idChannel);
            return true;
        }
    }

    /**
     * Returns 0 for an unregistered channel as well as for an empty queue.
     */
    public final int GetChannelStreamCount(int idChannel) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return 0;
            }

            return listChannelData.GetCount();
        }
    }

    /**
     * Looks only at the head of the queue, the next packet the write thread will send.
     */
    public final boolean IsCurrentStreamKeyFrame(int idChannel) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return false;
            }

            if (listChannelData.GetCount() <= 0) {
                return false;
            }

            CMXGSTREAMINFO streamInfo = listChannelData.GetHead();
            return streamInfo.bKeyFrame;
        }
    }

    /**
     * Returns false as soon as any channel queue has something waiting.
     */
    public final boolean IsStreamQueueEmpty() {
        synchronized (m_lockChannel) {
            POSITION pos = m_mapChannelStream.GetStartPosition();
            while (pos != null) {
                CMXGStreamList listChannelData = (CMXGStreamList) pos.GetAt();

                if (!listChannelData.IsEmpty()) {
                    return false;
                }

                pos = pos.GetNextPosition();
            }

            return true;
        }
    }

    /**
     * Scans the whole queue for a waiting report, so OnProcess_RTPReport queues at most one per
     * channel.
     */
    public final boolean IsReportStreamExist(int idChannel) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return false;
            }

            if (listChannelData.GetCount() <= 0) {
                return false;
            }

            POSITION pos = listChannelData.GetHeadPosition();
            while (pos != null) {
                CMXGSTREAMINFO streamInfo = listChannelData.GetAt(pos);

                if (streamInfo.nRTPType == CMXG_RTP_TYPE.REPORT) {
                    return true;
                }

                pos = pos.GetNextPosition();
            }

            return false;
        }
    }

    /**
     * Without retain, the whole queue is cleared. With retain, packets up to and including the
     * first marker are kept, so a frame already partly sent stays whole. Example: [a, b(marker),
     * c, d(marker)] keeps a and b and returns 2. With no marker at all, nothing is removed.
     */
    public final int RemoveChannelStreamAll(int idChannel, boolean bRetainCurrentFrame) {
        synchronized (m_lockChannel) {
            CMXGStreamList listStream = m_mapChannelStream.Lookup(idChannel);

            if (listStream == null) {
                return 0;
            }

            if (!bRetainCurrentFrame) {
                int nCount = listStream.GetCount();
                listStream.RemoveAll();
                return nCount;
            }

            // keep packets up to the end of the current frame
            POSITION pos = listStream.GetHeadPosition();

            while (pos != null) {
                CMXGSTREAMINFO streamInfo = listStream.GetAt(pos);
                pos = pos.GetNextPosition();

                if (streamInfo.bMarker) {
                    break;
                }
            }

            int nRemove = 0;
            while (pos != null) {
                POSITION posPrev = pos;
                pos = pos.GetNextPosition();
                listStream.RemoveAt(posPrev);
                nRemove++;
            }

            return nRemove;
        }
    }

    /**
     * Pops the head, or returns null when the channel is unregistered or empty.
     */
    public final CMXGSTREAMINFO NextChannelStreamInfo(int idChannel) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return null;
            }

            if (listChannelData.GetCount() <= 0) {
                return null;
            }

            return listChannelData.RemoveHead();
        }
    }

    /**
     * Queued as plain text. The crypto type is stored for OnWriteStream, and SetWriteEvent wakes
     * the write thread.
     */
    public final boolean AddChannelStreamXML(int idChannel, String s, int nCryptoType) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return false;
            }

            CMXGSTREAMINFO streamInfo = new CMXGSTREAMINFO(CMXG_RTP_TYPE.DATA);
            streamInfo.nStreamType = CMXG_STREAM_TYPE.XML; // XML
            streamInfo.nCryptoType = nCryptoType;
            streamInfo.idChannel = idChannel;
            streamInfo.strXML = s;
            listChannelData.AddTail(streamInfo);

            SetWriteEvent();

            return true;
        }
    }

    /**
     * Queued without encryption; OnWriteStream encrypts at send time. nRealDataSize is what
     * transfer progress counts, and the marker feeds frame counting and RemoveChannelStreamAll.
     */
    public final boolean AddChannelStreamData(int idChannel, byte[] arrData, int nRealDataSize, boolean bMarker, boolean bKey, int nRTPType) {
        synchronized (m_lockChannel) {
            CMXGStreamList listChannelData = m_mapChannelStream.Lookup(idChannel);

            if (listChannelData == null) {
                return false;
            }

            CMXGSTREAMINFO streamInfo = new CMXGSTREAMINFO(nRTPType);
            streamInfo.nStreamType = CMXG_STREAM_TYPE.DATA; // binary data
            streamInfo.nCryptoType = CMXG_CRYPTO_TYPE.NONE;
            streamInfo.idChannel = idChannel;
            streamInfo.poolData.AddData(arrData);
            streamInfo.nRealDataSize = nRealDataSize;
            streamInfo.bMarker = bMarker;
            streamInfo.bKeyFrame = bKey;
            listChannelData.AddTail(streamInfo);

            SetWriteEvent();

            return true;
        }
    }

    /**
     * The packet is encoded into bytes at queue time, and its marker is copied with it.
     */
    public final boolean AddChannelStreamRTP(int idChannel, CPRTPData rtpData, boolean bKey, int nRTPType) {
        byte[] arrPacket = rtpData.Encode();
        return AddChannelStreamData(idChannel, arrPacket, arrPacket.length, rtpData.GetMarker(), bKey, nRTPType);
    }

    /**
     * Registers a new outbound multipart channel with its own queue, but adds it to neither the
     * audio nor the video set. When no id is left it returns 65535 and changes nothing.
     */
    public final int CreateMultiPartClientChannel(String strID, IXGMsgMessage message, IXGMsgMultiPartData multiPartData) {
        synchronized (m_lockChannel) {
            int idChannel = m_cpuidMultiPart.NewUID();
            if(idChannel == 65535) {
                return idChannel;
            }

            m_arrChannel.Add(idChannel);

            CMXGStreamList listChannelData = new CMXGStreamList();

            m_mapChannelStream.SetAt(idChannel, listChannelData);

            CMXGMultiPartChannelInfo channelInfo = m_mapMultiPartChannelInfo.Lookup(idChannel, CMXGMultiPartChannelInfo.TYPE);
            channelInfo.m_strID = strID;
            channelInfo.m_message = message;
            channelInfo.m_multiPartData = multiPartData;

            return idChannel;
        }
    }

    /**
     * The peer chose the id. It must lie in a multipart range and must not already be in use. No
     * outbound queue is created, because this end only receives on the channel.
     */
    public final boolean CreateMultiPartServerChannel(int idChannel, String strID, int lSize, IXGMsgMessage message, IXGMsgMultiPartData multiPartData) {
        synchronized (m_lockChannel) {
            if (!IsMultiPartChannel(idChannel)) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::CreateMultiPartServerChannel(idChannel=%d, id=%s, size=%d) alert [INVALID CHANNEL]", hashCode(), idChannel, strID, lSize);
                return false;
            }

            if (m_mapMultiPartChannelInfo.IsExist(idChannel)) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::CreateMultiPartServerChannel(idChannel=%d, id=%s, size=%d) alert [ALREADY EXISTED CHANNEL]", hashCode(), idChannel, strID, lSize);
                return false;
            }

            CMXGMultiPartChannelInfo channelInfo = m_mapMultiPartChannelInfo.Lookup(idChannel, CMXGMultiPartChannelInfo.TYPE);
            channelInfo.m_strID = strID;
            channelInfo.m_lSize = lSize;
            channelInfo.m_message = message;
            channelInfo.m_multiPartData = multiPartData;

            return true;
        }
    }

    /**
     * Ids outside the multipart ranges are ignored, so signalling, audio and video channels cannot
     * be removed through this method.
     */
    public final void DeleteMultiPartChannel(int idChannel) {
        synchronized (m_lockChannel) {
            if (!IsMultiPartChannel(idChannel)) {
                return;
            }

            UnregisterChannel(idChannel);
        }
    }

    /**
     * A void invoke carrying the id of the message being withdrawn. It goes through the normal
     * send path, so it is queued behind any signalling already waiting.
     */
    public final void CancelMessage(IXGMsgMessage message) {
        IXGMsgMessage msgCancel = new IXGMsgMessage();
        IXGMsgData_cancelMessage cancelInfo = new IXGMsgData_cancelMessage();

        cancelInfo.m_strMsgID = message.GetMsgID();
        msgCancel.GetHeader().SetCallee(IXG_MSG_CANCEL);
        msgCancel.SetData(cancelInfo);

        InvokeVoid(msgCancel);
    }
    
    /**
     * Reads one header line; OnWriteStream sends headers null-terminated.
     * "PG:channel:size:sequence" leads to PDATA and "XG:channel:size" to DATA. Any other line is a
     * complete XML message, passed on at once with crypto type -1. Returning false stops the parse
     * loop until more bytes arrive.
     */
    protected final boolean OnReadState_String() {
        String strLine = m_bufferRecv.ReadUTF8String(true);
        if (strLine == null) {
            return false;
        }

        CPString strInfo = new CPString(strLine);

        // CHECK according to PACKET TYPE
        String strType = strInfo.GetToken(":");

        // Example: "PG:0:512:7" gives channel 0, 512 payload bytes and sequence 7, and the next
        // state is PDATA.
        if ((strType != null) && (strType.compareTo("PG") == 0)) {
            String strChannel = strInfo.GetToken(":");
            String strSize = strInfo.GetToken(":");
            String strSequence = strInfo.toString();

            try {
                m_idReceivingChannel = Integer.parseInt(strChannel);
                m_nReceivingRemainCount = Integer.parseInt(strSize);
                m_dwReceivingSequenceNumber = Integer.parseInt(strSequence);
            } catch (Exception e) {
                CPAPI.STOP(e, 1, "[XGATEWAY] SOCKET(%08x)::OnRead() alert [INVALID HEADER] [WILL CLOSING] [header=%s]"
                        ,hashCode(), strLine);
                return false;
            }

            m_nParsingState = CMXG_PARSING_STATE.PDATA;
        } else if ((strType != null) && (strType.compareTo("XG") == 0)) {
            // Example: "XG:2:1400" gives channel 2 and 1400 bytes, with no sequence number.
            String strChannel = strInfo.GetToken(":");
            String strSize = strInfo.toString();

            try {
                m_idReceivingChannel = Integer.parseInt(strChannel);
                m_nReceivingRemainCount = Integer.parseInt(strSize);
            } catch (Exception e) {
                CPAPI.STOP(e, 1, "[XGATEWAY] SOCKET(%08x)::OnRead() alert [INVALID HEADER] [WILL CLOSING] [header=%s]"
                        ,hashCode(), strLine);
                return false;
            }

            m_nParsingState = CMXG_PARSING_STATE.DATA;
        } else {
            // The line itself is the whole message, so the state stays STRING.
            OnXMLMessageCompleted(strLine, -1);

            return true;
        }

        IsRegisteredChannel(m_idReceivingChannel);

        // Sizes outside 0 to 16 MiB − 1 stop parsing. The state has already moved to DATA or PDATA
        // at this point.
        if ((m_nReceivingRemainCount < 0) || (m_nReceivingRemainCount >= (16 * 1024 * 1024))) {
            CPAPI.STOP(1, "[XGATEWAY] SOCKET(%08x)::OnRead() alert [INVALID SIZE] [WILL CLOSING] [header=%s]"
                    ,hashCode(), strLine);
            return false;
        }

        return true;
    }
    
    /**
     * The buffer can return fewer bytes than requested. They are added to the pool and the
     * remaining count is reduced; false waits for more. Example: 5000 announced, 3000 read leaves
     * 2000; the next call completes the payload.
     */
    protected final boolean OnReadState_Data() {
        int nChunk = m_nReceivingRemainCount;

        byte[] arrData = m_bufferRecv.Read(nChunk, true);
        if (arrData == null) {
            return false;
        }

        byte[] arrTotalData;
        int dwTotalSequenceNumber;

        synchronized (m_poolReceiving) {
            m_poolReceiving.AddData(arrData);
            m_nReceivingRemainCount -= arrData.length;
            if (m_nReceivingRemainCount > 0) {
                return false;
            }

            arrTotalData = m_poolReceiving.GetBuffer();
            dwTotalSequenceNumber = m_dwReceivingSequenceNumber;
        }

        // The full payload is delivered before the receive state is reset, and the PDATA state
        // tells the handler to decrypt.
        OnDataMessageCompleted(m_idReceivingChannel, dwTotalSequenceNumber, arrTotalData, (m_nParsingState == CMXG_PARSING_STATE.PDATA));

        OnInitRecvInfo();
        m_nParsingState = CMXG_PARSING_STATE.STRING;

        return true;
    }
    
    /**
     * Runs on the read thread. It moves bytes from the base receive buffer into this class's
     * buffer and parses until a state handler needs more data, repeating until no more bytes are
     * moved.
     */
    @Override
    protected final void OnRecvData() {
        int nWrite;
        boolean bRet;

        if (m_bWillCloseSocket) {
            return;
        }

        do {
            nWrite = m_bufferRecv.Write(super.m_bufferRecv);
            if (nWrite <= 0) {
                break;
            }

            do {
                switch (m_nParsingState) {
                    case CMXG_PARSING_STATE.STRING:
                        bRet = OnReadState_String();
                        break;
                    case CMXG_PARSING_STATE.DATA:
                    case CMXG_PARSING_STATE.PDATA:
                        bRet = OnReadState_Data();
                        break;
                    default:
                        bRet = false;
                        break;
                }
            } while (bRet);
        } while (true);

        return;
   }

    /**
     * Refills the send buffer from the queues only when it is empty, sends as much as the socket
     * accepts, and sets the write event again so the write thread keeps going. A send result of -1
     * returns false. With nothing queued it returns true without setting the event, and the next
     * queued item wakes it.
     */
    @Override
    protected final boolean OnWrite(int nErrorCode) throws InterruptedException {
        if (!super.OnWrite(nErrorCode)) {
            return false;
        }

        // Empty() resets the drained buffer before OnWriteStream appends, so the positions start
        // from zero again.
        if (m_poolSend.GetRemainedSize() <= 0) {
            m_poolSend.Empty();
            OnWriteStream();
        }

        if (m_poolSend.GetRemainedSize() <= 0) {
            return true;
        }

        // Partial sends advance the read position, and the rest goes on the next call.
        int dwSent = Send(m_poolSend.GetRawBuffer(), m_poolSend.GetCurPos(), m_poolSend.GetRemainedSize());
        if (dwSent <= -1) {
            return false;
        } else if (dwSent > 0) {
            m_poolSend.SkipCurPos(dwSent);
        } else {
            // sent 0byte!
            CPUtil.Sleep(10);
        }
        // Setting the event again also covers the 0-byte case, which is retried after the 10 ms
        // pause.
        SetWriteEvent();

        return true;
    }

    /**
     * Moves at most one queued item from each channel into the send buffer per call, framing and
     * encrypting it. Multipart progress is counted as data enters the send buffer, not when it
     * reaches the wire. Finishing a part can start the next part or end the message.
     */
    protected void OnWriteStream() {
        CMXGSTREAMINFO streamInfo;
        CPUIDArray arrChannelID = new CPUIDArray();
        int idChannel;
        int nCount;
        boolean bSignalSent = false;

        // make temporary copy
        synchronized (m_lockChannel) {
            // Walks a copy of the list so that channels can be added or removed during the walk
            // without holding the lock for the whole pass.
            arrChannelID.Copy(m_arrChannel);
        }

        nCount = arrChannelID.GetSize();

        for (int i = 0; i < nCount; i++) {
            idChannel = arrChannelID.GetAt(i);

            // Once signalling has gone out in this pass, only audio channels are served for the
            // rest of it, so a burst of signalling does not stall audio.
            if (bSignalSent && !IsAudioChannel(idChannel)) {
                // ONLY sent audio data if signal data is sent last time
                continue;
            }

            // Multipart data waits while any signalling is queued, so bulk transfers can't delay
            // control messages.
            if (IsMultiPartChannel(idChannel) && (GetChannelStreamCount(0) > 0)) {
                // ONLY sent media data if signal data is not available
                continue;
            }

            streamInfo = NextChannelStreamInfo(idChannel);
            if (streamInfo == null) {
                continue;
            }

            switch (streamInfo.nStreamType) {
                case CMXG_STREAM_TYPE.XML: // XML
                    // The signal sequence number goes up for every XML item, and the same number
                    // goes into both the PG header and the encoder.
                    int dwSignalSequenceNumber = m_dwLastSignalSequenceNumber++;

                    EncodingResult encoded = EncodeSignalData(streamInfo.strXML, streamInfo.nCryptoType, dwSignalSequenceNumber);
                    // With bEncrypted set, a "PG:0:length:sequence" header goes in front. Without
                    // it, the null-terminated XML bytes are sent bare, and the reader takes them
                    // as a line that is neither PG nor XG.
                    if (encoded.bEncrypted) {
                        String strHeader = CPUtil.Format("PG:%d:%d:%d", 0, encoded.dataEncoded.length, dwSignalSequenceNumber);
                        // make header
                        byte[] arrHeader = CPUtil.getBytesWithNull(strHeader);

                        m_poolSend.AddData(arrHeader);
                        m_poolSend.AddData(encoded.dataEncoded);
                    } else {
                        m_poolSend.AddData(encoded.dataEncoded);
                    }

                    bSignalSent = true;
                    break;
                case CMXG_STREAM_TYPE.DATA: // binary data
                    // Binary items use their own counter. Unencrypted data is framed
                    // "XG:channel:length"; encrypted data is framed "PG:channel:length:sequence".
                    // Example: 1400 unencrypted bytes on channel 2 go out as "XG:2:1400", a null,
                    // then the payload.
                    int dwStreamSequenceNumber = m_dwLastStreamRTPSequenceNumber++;

                    encoded = EncodeRTPData(streamInfo.poolData.GetBuffer(), dwStreamSequenceNumber);

                    String strHeader;
                    if (encoded.bEncrypted) {
                        strHeader = CPUtil.Format("PG:%d:%d:%d", idChannel, encoded.dataEncoded.length, dwStreamSequenceNumber);
                    } else {
                        strHeader = CPUtil.Format("XG:%d:%d", idChannel, encoded.dataEncoded.length);
                    }

                    byte[] arrHeader = CPUtil.getBytesWithNull(strHeader);

                    m_poolSend.AddData(arrHeader);
                    m_poolSend.AddData(encoded.dataEncoded);

                    // For outbound multipart channels, the payload size of each packet is added to
                    // the part's progress.
                    if (IsMultiPartChannel(idChannel)) {
                        synchronized (m_lockChannel) {
                            CMXGMultiPartChannelInfo channelInfo = m_mapMultiPartChannelInfo.Lookup(idChannel, CMXGMultiPartChannelInfo.TYPE);

                            if (channelInfo.m_message != null) {
                                IXGMsgMessage message = channelInfo.m_message;
                                IXGMsgMultiPartData multiPartData = channelInfo.m_multiPartData;
                                CMXGTransferInfo transferInfo = multiPartData.GetTransferInfo();

                                // 업로드 중간 결과 체크
                                transferInfo.AddPosition(streamInfo.nRealDataSize);

                                // A refused progress callback reports the cancel and sends a
                                // cancel message. continue skips the completion check for this
                                // packet.
                                if (OnTransferSent(transferInfo) == false) {
                                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnTransferSent(user=%s, channel=%d) alert [CANCELED BY USER] [id=%s] [total=%d] [current=%d]", hashCode(), m_strUserID, idChannel, multiPartData.GetID(), transferInfo.m_nCurrentFileSize, transferInfo.m_nCurrentFilePos);
                                    // cancel
                                    OnTransferCanceled(transferInfo);
                                    CancelMessage(channelInfo.m_message);

                                    continue;
                                }

                                // When the position reaches the part size, the part is finished.
                                // The next part, if any, starts; after the last part the message
                                // leaves the waiting list, and a result message is also released.
                                // The channel is then deleted.
                                if ((transferInfo.m_nCurrentFilePos == transferInfo.m_nCurrentFileSize)) {
                                    OnTransferFinished(transferInfo);

                                    IXGMsgMultiPartData nextMultiPartData = channelInfo.m_message.GetHeader().FindNextMultiPartData(multiPartData.GetID());
                                    if (nextMultiPartData == null) {
                                        if (message.IsResultMessage()) {
                                            ReleaseInvokeMessage(message);
                                        }
                                        m_arrMultiPartMessage.Remove(message);
                                    } else {
                                        if (!StartTransfer(nextMultiPartData)) {
                                            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnTransferSent() alert [callee=%s] [StartTransfer] [id=%s]", hashCode(), message.GetHeader().m_strCallee, nextMultiPartData.GetID());
                                            ReleaseInvokeMessage(message);
                                            m_arrMultiPartMessage.Remove(channelInfo.m_message);
                                        }
                                    }

                                    // The channel is deleted after the next part has been queued
                                    // on its own channel.
                                    DeleteMultiPartChannel(idChannel);
                                }
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Empty hook for subclasses: receives each reassembled audio payload after loss handling.
     */
    protected void OnAudioRTPCompleted(int idChannel, CPRTPData rtpAudio, CPPool poolAudioData) {
    }

    protected void OnAudioRTPReport(int idChannel, CMXGRTPREPORT audioRTPReport) {
        if (CMConfMobileEnv.DEBUG_LOG) {
            CPAPI.INFO("[XGATEWAY] [RECEIVING] [AUDIO REPORT] [%d] [SOCKET=%08x] [user=%-10s] [RECEIVED=%7d] [PACKETS=%3d] [LOST=%3d]", idChannel, hashCode(), m_strUserID, audioRTPReport.dwReceivedBytes, audioRTPReport.btReceivedPackets, audioRTPReport.btLostPackets);
        }
    }

    protected void OnVideoRTPReport(int idChannel, CMXGRTPREPORT videoRTPReport) {
        if (CMConfMobileEnv.DEBUG_LOG) {
            CPAPI.INFO("[XGATEWAY] [RECEIVING] [VIDEO REPORT] [%d] [SOCKET=%08x] [user=%-10s] [RECEIVED=%7d] [PACKETS=%3d] [LOST=%3d] [FRAMES=%3d] [DECODED=%3d]", idChannel, hashCode(), m_strUserID, videoRTPReport.dwReceivedBytes, videoRTPReport.btReceivedPackets, videoRTPReport.btLostPackets, videoRTPReport.btReceivedFrames, videoRTPReport.btDecodedFrames);
        }
    }

    /**
     * One timestamp covers all channels, so at most one fast-update request goes out per second
     * whichever channel lost data. Example: a second loss 600 ms after a request sends nothing.
     */
    protected void OnRequestVideoIFrame(int idChannel) {
        CPTimeInterval timeNow = CPTimeInterval.Tick();

        if (CPTimeInterval.Diff(timeNow, m_timePictureFastUpdateLast) <= 1000) {
            return;
        }

        SendPictureFastUpdate(idChannel);
        m_timePictureFastUpdateLast = timeNow;
    }
    
    protected void OnVideoRTPCompleted(int idChannel, int nCodec, int nWidth, int nHeight, boolean bKey, CPPool poolVideoData, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
    }

    /**
     * The peer is told only once per connection that this end received data on the audio UDP path.
     */
    protected void OnAudioRTPTunnelingReceived() {
        if (!m_bAudioUDPDataReceivedSent) {
            SendAudioUDPDataReceived();
            m_bAudioUDPDataReceivedSent = true;
        }
    }

    protected void OnVideoRTPTunnelingReceived() {
        if (!m_bVideoUDPDataReceivedSent) {
            SendVideoUDPDataReceived();
            m_bVideoUDPDataReceivedSent = true;
        }
    }

    /**
     * Handles one audio RTP packet from TCP or UDP. A report packet goes to OnAudioRTPReport. A
     * data packet has its bytes and packet counted and its audio header parsed off. On a sequence
     * gap the previous frame carried in this packet is placed first. The result goes to
     * OnAudioRTPCompleted.
     */
    protected void OnAudioRTPReceived(int idAudioChannel, CPRTPData rtpData) {
        CMXGAudioChannelInfo channelInfo = m_mapAudioChannelInfo.Lookup(idAudioChannel, CMXGAudioChannelInfo.TYPE);

        short nSN = rtpData.GetSequenceNumber();

        // Payloads of one byte or less are rejected, since the 1-byte audio RTP header alone
        // leaves no data.
        if (rtpData.GetPayloadSize() <= 1) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnAudioRTPReceived(user=%s) alert [INVALID PAYLOAD SIZE]", hashCode(), m_strUserID);
            return;
        }

        CPPool poolAudioData = new CPPool(rtpData.GetPayloadData());
        CMXGAUDIORTPHEADER AudioHeader = new CMXGAUDIORTPHEADER();

        DecodeAudioRTPHeader(AudioHeader, poolAudioData);

        if (AudioHeader.btType == CMXG_RTP_TYPE.REPORT) {
            CMXGRTPREPORT RTPReport = new CMXGRTPREPORT();

            DecodeRTPReport(RTPReport, poolAudioData, false);

            OnAudioRTPReport(idAudioChannel, RTPReport);
            return;
        }

        // Counters are updated under the report's monitor, the same one OnProcess_RTPReport holds
        // while sending and resetting.
        synchronized (channelInfo.m_ReceiverReport) {
            channelInfo.m_ReceiverReport.dwReceivedBytes += poolAudioData.GetRemainedSize();
            channelInfo.m_ReceiverReport.btReceivedPackets++;

            channelInfo.m_poolAudioData.Empty();
            channelInfo.m_poolAudioPayload.CopyRemainedData(poolAudioData);

        }

        IXGRTPAudioHeader IXGAudioHeader = new IXGRTPAudioHeader();
        if (!IXGAudioHeader.Unserialize(channelInfo.m_poolAudioPayload)) {
            CPAPI.ERROR("[XGATEWAY] SOCKET(%08x)::OnAudioRTPReceived() error [INVALID AUDIO HEADER]", hashCode());
            return;
        }

        // The short cast makes the test follow 16-bit wraparound: after 32767 the next expected
        // number is -32768.
        if ((short) (channelInfo.m_wAudioLastSequenceNumber + 1) != nSN) {
            // NEW AUDIO START or PACKET LOST
            channelInfo.m_poolAudioData.Copy(IXGAudioHeader.m_poolAudioPrev);

            // -1 means no packet has arrived yet, so the first packet adds nothing. Example: last
            // 10 and current 12 count 1 lost packet, and the copy of frame 11 carried in packet 12
            // is placed before it.
            synchronized (channelInfo.m_ReceiverReport) {
                if (channelInfo.m_wAudioLastSequenceNumber != -1) {
                    if (channelInfo.m_wAudioLastSequenceNumber < nSN) {
                        channelInfo.m_ReceiverReport.btLostPackets += (nSN - channelInfo.m_wAudioLastSequenceNumber - 1);
                    } else {
                        channelInfo.m_ReceiverReport.btLostPackets += (channelInfo.m_wAudioLastSequenceNumber - nSN);
                    }
                }
            }
        }

        // The current frame follows any recovered previous frame in the same buffer, and that
        // buffer is what the completion hook receives.
        channelInfo.m_poolAudioData.AddRemainedData(channelInfo.m_poolAudioPayload);

        OnAudioRTPCompleted(idAudioChannel, rtpData, channelInfo.m_poolAudioData);

        channelInfo.m_wAudioLastSequenceNumber = nSN;
    }

    /**
     * Reassembles video frames from fragments. Packets are checked for sequence continuity. A
     * start packet begins a new frame buffer, middle fragments are appended, and the end packet
     * triggers header parsing and delivery to OnVideoRTPCompleted. Fragments of a frame that lost
     * a packet are dropped.
     */
    protected void OnVideoRTPReceived(int idVideoChannel, CPRTPData rtpData) {
        CMXGVideoChannelInfo channelInfo = m_mapVideoChannelInfo.Lookup(idVideoChannel, CMXGVideoChannelInfo.class);

        short nSN = rtpData.GetSequenceNumber();

        if (rtpData.GetPayloadSize() <= 1) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnVideoRTPReceived(user=%s, channel=%d) alert [INVALID PAYLOAD SIZE]", hashCode(), m_strUserID, idVideoChannel);
            return;
        }

        CPPool poolVideoData = new CPPool(rtpData.GetPayloadData());
        CMXGVIDEORTPHEADER VideoHeader = new CMXGVIDEORTPHEADER();

        DecodeVideoRTPHeader(VideoHeader, poolVideoData);

        // Report packets use the same leading type bits as data packets and go to OnVideoRTPReport
        // without touching the frame state.
        if (VideoHeader.btType == CMXG_RTP_TYPE.REPORT) {
            CMXGRTPREPORT RTPReport = new CMXGRTPREPORT();

            DecodeRTPReport(RTPReport, poolVideoData, true);

            OnVideoRTPReport(idVideoChannel, RTPReport);
            return;
        }

        // Bytes counted here exclude the video RTP header, which the decode has already consumed.
        synchronized (channelInfo.m_ReceiverReport) {
            channelInfo.m_ReceiverReport.dwReceivedBytes += poolVideoData.GetRemainedSize();
            channelInfo.m_ReceiverReport.btReceivedPackets++;
        }

        // Example: fragments 20 (start), 21 and 22 (end) build one frame. If 21 is lost, 22 fails
        // this test, 1 loss is counted, and, not being a start, it is discarded.
        if ((short) (channelInfo.m_wVideoLastSequenceNumber + 1) != nSN) {
            synchronized (channelInfo.m_ReceiverReport) {
                // PACKET LOST!!
                if (channelInfo.m_wVideoLastSequenceNumber != -1) {
                    if (channelInfo.m_wVideoLastSequenceNumber < nSN) {
                        channelInfo.m_ReceiverReport.btLostPackets += (nSN - channelInfo.m_wVideoLastSequenceNumber - 1);
                        channelInfo.m_statusReceiver.m_lLostVideoPackets += (nSN - channelInfo.m_wVideoLastSequenceNumber - 1);
                    } else {
                        channelInfo.m_ReceiverReport.btLostPackets += (channelInfo.m_wVideoLastSequenceNumber - nSN);
                        channelInfo.m_statusReceiver.m_lLostVideoPackets += (channelInfo.m_wVideoLastSequenceNumber - nSN);
                    }
                }
            }

            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnVideoRTPReceived(user=%s, channel=%d) alert [FRAME LOST] [LAST_SEQ=%d] [CUR_SEQ=%d]", hashCode(), m_strUserID, idVideoChannel, (int) channelInfo.m_wVideoLastSequenceNumber, (int) nSN);
            // A fast update is requested once per loss episode, and not when the gap lands exactly
            // on the start of a key frame, which repairs the picture by itself.
            if (!channelInfo.m_bHasLostVideoPacket) {
                // LAST received video id is not NULL and not start
                if ((channelInfo.m_wVideoLastSequenceNumber != -1) && ((!VideoHeader.bStartFlag) || (!VideoHeader.bIFrameFlag))) {
                    channelInfo.m_bHasLostVideoPacket = true;

                    OnRequestVideoIFrame(idVideoChannel);
                }
            }

            // The last sequence number is left unchanged here, so later fragments of the same
            // frame also fail the continuity test and are dropped until a start packet arrives.
            if (VideoHeader.bStartFlag == false) {
                // DISCARD this frame
                channelInfo.m_poolVideoPayload.Empty();

                return;
            }
        }

        // Every packet that is accepted updates the continuity reference, including continuations
        // that the lost-packet check drops just below.
        channelInfo.m_wVideoLastSequenceNumber = nSN;

        // A start packet clears any leftover partial frame and the loss flag, so recovery begins
        // with the next intact frame.
        if (VideoHeader.bStartFlag) {
            channelInfo.m_poolVideoPayload.Empty();
            channelInfo.m_bHasLostVideoPacket = false;
        } else {
            if (channelInfo.m_bHasLostVideoPacket) {
                return;
            }
        }

        channelInfo.m_poolVideoPayload.AddRemainedData(poolVideoData);

        // Only the end fragment goes on to header parsing; earlier fragments just build up the
        // payload.
        if (VideoHeader.bEndFlag == false) {
            // wait next buffer for data
            return;
        }

        IXGRTPVideoHeader IXGVideoHeader = new IXGRTPVideoHeader(this);
        if (!IXGVideoHeader.Unserialize(channelInfo.m_poolVideoPayload)) {
            CPAPI.ERROR("[XGATEWAY] SOCKET(%08x)::OnVideoRTPReceived(user=%s, channel=%d) error [INVALID VIDEO HEADER]", hashCode(), m_strUserID, idVideoChannel);
            return;
        }

        channelInfo.m_poolVideoData.CopyRemainedData(channelInfo.m_poolVideoPayload);

        // Frames whose header gives a zero width or height are neither counted nor delivered.
        if ((IXGVideoHeader.m_wVideoWidth > 0) && (IXGVideoHeader.m_wVideoHeight > 0)) {
            synchronized (channelInfo.m_ReceiverReport) {
                // update stat
                channelInfo.m_ReceiverReport.btReceivedFrames++;
            }
            channelInfo.m_statusReceiver.m_wVideoWidth = IXGVideoHeader.m_wVideoWidth;
            channelInfo.m_statusReceiver.m_wVideoHeight = IXGVideoHeader.m_wVideoHeight;
            channelInfo.m_statusReceiver.m_wVideoFrames++;

            IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = null;

            if (IXGVideoHeader.HasVideoLayout()) {
                videoLayout = IXGVideoHeader.m_videoLayout;
            }

            OnVideoRTPCompleted(idVideoChannel, IXGVideoHeader.m_sVideoCodec, IXGVideoHeader.m_wVideoWidth, IXGVideoHeader.m_wVideoHeight, VideoHeader.bIFrameFlag, channelInfo.m_poolVideoData, videoLayout);
        }
    }

    /**
     * Works out which UDP socket received the probe and sends the matching one-time notice.
     */
    public final void OnRTPTunnelingReceived(CMXGatewayRTPSocket socketUDP) {
        if (m_rtpAudio == socketUDP) {
            OnAudioRTPTunnelingReceived();
        }

        if (m_rtpVideo == socketUDP) {
            OnVideoRTPTunnelingReceived();
        }
    }

    /**
     * Entry point for packets from the UDP sockets; the SSRC field holds the channel id. The
     * payload goes through EncodeRTPData with the sequence number, the same call the senders
     * apply, before decoding. SSRC 0 falls back to channel 1 for audio and channel 2 for video.
     */
    public final void OnRTPReceived(CMXGatewayRTPSocket socketUDP, CPRTPData rtpData) {
        int idChannel = rtpData.GetSynchronizationSource();

        m_timeReceivedLast = CPTimeInterval.Tick();

        // Only a configured RTP crypto type transforms the payload; with NONE it passes through
        // unchanged.
        if (m_cryptoInfo.m_nRTPType != CMXG_CRYPTO_TYPE.NONE) {
            rtpData.SetPayloadData(EncodeRTPData(rtpData.GetPayloadData(), CPUtil.ShortToDWORD(rtpData.GetSequenceNumber())).dataEncoded);
        }

        if (m_rtpAudio == socketUDP) {
            if (idChannel == 0) {
                idChannel = 1;
            }

            OnAudioRTPReceived(idChannel, rtpData);
            OnAudioRTPTunnelingReceived();
            m_dwAudioPacketReceivedCount++;
        }

        if (m_rtpVideo == socketUDP) {
            if (idChannel == 0) {
                idChannel = 2;
            }
            OnVideoRTPReceived(idChannel, rtpData);
            OnVideoRTPTunnelingReceived();
            m_dwVideoPacketReceivedCount++;
        }
    }

    /**
     * Dispatches a complete XML message. A cancel releases the matching outstanding message and
     * notifies the transfer. A message with multipart parts waits for its data. A result wakes its
     * caller. Anything else is queued for the main thread. XML that fails to parse is logged and
     * dropped.
     */
    protected final void OnXMLMessageCompleted(String strXML, int nCryptoType) {
        m_timeReceivedLast = CPTimeInterval.Tick();


        IXGMsgMessage message = new IXGMsgMessage();
        message.SetCryptoType(nCryptoType);
        if (CMConfMobileEnv.DEBUG_LOG) {
            CPAPI.INFO("\n[XGATEWAY] SOCKET(%08x)::OnXMLMessageCompleted() info [RECEIVED XML]\n========================================================================\n%s========================================================================\n", hashCode(), strXML);
        }

        if (!message.ParseXML(strXML)) {
            CPAPI.WARNING("[XGATEWAY] SOCKET(%08x)::OnXMLMessageCompleted() failed [ParseXML] [WILL CLOSING] [message=%s]", hashCode(), strXML);
            return;
        }

        // A cancel ends the outstanding entry, the waiting-list entry, and the multipart channels
        // of the message it names.
        if (message.IsCancelMessage()) {
            IXGMsgData_cancelMessage data = new IXGMsgData_cancelMessage();
            message.GetData(data);

            IXGMsgMessage msg = null;

            msg = GetInvokeMessage(data.m_strMsgID);

            if (msg != null) {
                IXGMsgMultiPartData mpData = msg.GetHeader().GetCurrentMultiPartData();
                if (mpData != null) {
                    OnTransferCanceled(mpData.GetTransferInfo());
                }
                ReleaseInvokeMessage(msg);
                m_arrMultiPartMessage.Remove(msg);
            }

            return;
        }

        // A message that announces parts is held until every part arrives;
        // OnMultiPartDataCompleted then finishes it.
        if (message.GetHeader().GetMultiPartDataCount() > 0) {
            OnProcess_PrepareMultiPartMessage(message);
            return;
        }

        // The result is moved into a new message before it is handed to SetResultMessage, which
        // attaches it to the request.
        if (message.IsResultMessage()) {
            IXGMsgMessage newMessage = new IXGMsgMessage();

            newMessage.Move(message);

            // set result event
            SetResultMessage(newMessage);
        } else {
            // PLACE piled message
            m_lockMessage.lock();
            m_listMessage.AddTail(message);
            m_lockMessage.unlock();

            // set event
            m_eventRecvMessage.SetEvent();
        }


    }

    /**
     * Handles a complete framed payload. Encrypted channel 0 data is decrypted into XML. Other
     * encrypted data is decrypted as RTP. Multipart ranges go to reassembly. Everything else is
     * decoded as RTP and routed by channel.
     */
    protected final void OnDataMessageCompleted(int idChannel, int dwSequenceNumber, byte[] arrPacket, boolean bNeedDecrypt) {
        m_timeReceivedLast = CPTimeInterval.Tick();

        // bNeedDecrypt is true for PG frames. Channel 0 uses the signal decoder and passes on the
        // negotiated signal crypto type; other channels use the RTP decoder.
        if (bNeedDecrypt) {
            if (idChannel == 0) {
                OnXMLMessageCompleted(DecodeSignalData(arrPacket, dwSequenceNumber), m_cryptoInfo.m_nSignalType);
                return;
            } else {
                arrPacket = DecodeRTPData(arrPacket, dwSequenceNumber);
            }
        }

        // Multipart packets skip RTP decoding; the 3-byte multipart header is read in
        // OnMultiPartDataReceived.
        if (IsMultiPartChannel(idChannel)) {

            synchronized (m_lockChannel) {
                m_dwMultiPartPacketReceivedCount++;
                OnMultiPartDataReceived(idChannel, new CPPool(arrPacket));
            }

            return;
        }

        CPRTPData rtpData = new CPRTPData();
        if (!rtpData.Decode(arrPacket)) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnDataMessageCompleted() alert [CHANNEL=%d] [SIZE=%d]", hashCode(), idChannel, arrPacket.length);
            return;
        }

        // The AUDIO and VIDEO constants are handled first, and other ids are routed by the audio
        // and video sets. Ids in neither set are dropped without a log.
        switch (idChannel) {
            case CMXG_STREAM_CHANNEL.AUDIO:
                m_dwAudioPacketReceivedCount++;

                m_bAudioReceivedFromTCP = true;
                OnAudioRTPReceived(idChannel, rtpData);
                break;
            case CMXG_STREAM_CHANNEL.VIDEO:
                m_dwVideoPacketReceivedCount++;

                m_bVideoReceivedFromTCP = true;
                OnVideoRTPReceived(idChannel, rtpData);
                break;
            default:
                if (IsAudioChannel(idChannel)) {
                    m_dwAudioPacketReceivedCount++;

                    m_bAudioReceivedFromTCP = true;
                    OnAudioRTPReceived(idChannel, rtpData);
                } else if (IsVideoChannel(idChannel)) {
                    m_dwVideoPacketReceivedCount++;

                    m_bVideoReceivedFromTCP = true;
                    OnVideoRTPReceived(idChannel, rtpData);
                }
                break;
        }
    }

    /**
     * Runs a handler for an already-built message pair. It finds the handler by callee, parses the
     * message's XML again, and invokes handlerInfo.methodHandler on CXLAppManager.theHandler with
     * this socket and both messages. Exceptions are logged and do not propagate.
     */
    public void ProcessHandler(IXGMsgMessage msg, IXGMsgMessage message) {
        CMXGHANDLERINFO handlerInfo = m_owner.FindHandler(msg.GetHeader().m_strCallee);

        if (handlerInfo == null) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::PostHandler(type=%s, command=%s) alert [HANDLER NOT FOUND]", this.hashCode(), CMXGUTIL.GetMsgTypeString(msg.GetHeader().GetMsgType()), msg.GetHeader().m_strCallee);
            return;
        }

        if (!msg.ParseXML(msg.GetXML())) {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::PostHandler(type=%s, command=%s) failed [ParseXML]", this.hashCode(), CMXGUTIL.GetMsgTypeString(msg.GetHeader().GetMsgType()), msg.GetHeader().m_strCallee);
            return;
        }

        CPAPI.TRACE("[XGATEWAY] SOCKET(%08x)::PostHandler(type=%s, command=%s) info [HANDLER] [BEFORE]", this.hashCode(), CMXGUTIL.GetMsgTypeString(msg.GetHeader().GetMsgType()), msg.GetHeader().m_strCallee);
        // Handlers run one at a time per socket, with the owner's current handler socket set to
        // this one for the duration of the call and cleared afterwards.
        synchronized (this) {
            m_owner.SetCurrentHandlerSocket(CMXGatewaySocket.this);
            try {
                handlerInfo.methodHandler.invoke(CXLAppManager.theHandler, CMXGatewaySocket.this, msg, message);
            } catch (Exception ex) {
                ex.printStackTrace();
                CPAPI.STOP(ex, 1, "[XGATEWAY] SOCKET(%08x)::OnXMLMessageCompleted(type=%d, command=%s)", CMXGatewaySocket.this.hashCode(), CMXGUTIL.GetMsgTypeString(msg.GetHeader().GetMsgType()), msg.GetHeader().m_strCallee);
            }
            m_owner.SetCurrentHandlerSocket(null);
        }
    }

    ///////////////////// ENCODING/DECODING EVENT HANDLER FOR VP8 CODEC //
    
    public byte[] OnEncodeSignalData_ARIA(byte[] arrData, int dwSequenceNumber) {
        // Overridable hook for ARIA signal encoding; by default it calls VP8 with the data and the
        // sequence number.
        return VP8.EncodeSignalData(arrData, dwSequenceNumber);
    }
    
    /**
     * bEncrypted tells OnWriteStream whether to frame a payload with a PG header carrying a
     * sequence number.
     */
    public static class EncodingResult {

        public boolean bEncrypted = false;
        public byte[] dataEncoded = null;
    }
    
    /**
     * Turns XML into UTF-8 bytes with a trailing null. ARIA types go through the ARIA hook with
     * the sequence number. Other types use RC4 with the site code bytes when a site code is set.
     */
    public final EncodingResult EncodeSignalData(String strXML, int nCryptoType, int dwSequenceNumber) {
        EncodingResult encoded = new EncodingResult();

        byte[] arrData = CPUtil.getUTF8BytesWithNull(strXML);

        switch (nCryptoType) {
            case CMXG_CRYPTO_TYPE.ARIA_128:
            case CMXG_CRYPTO_TYPE.ARIA_192:
            case CMXG_CRYPTO_TYPE.ARIA_256:
                // ARIA
                encoded.dataEncoded = OnEncodeSignalData_ARIA(arrData, dwSequenceNumber);
                encoded.bEncrypted = true;
                break;
            default:
                if (m_arrSiteCode.length > 0) {
                    encoded.dataEncoded = RC4.Encode(arrData, m_arrSiteCode);
                    encoded.bEncrypted = true;
                } else {
                    encoded.dataEncoded = arrData;
                    encoded.bEncrypted = true;
                }
                break;
        }

        return encoded;
    }
    
    public byte[] OnDecodeSignalData_ARIA(byte[] arrData, int dwSequenceNumber) {
        return VP8.DecodeSignalData(arrData, dwSequenceNumber);
    }
    
    /**
     * Chooses the decoder from the negotiated signal type, not from a per-message type. The
     * non-ARIA branch applies RC4.Encode a second time, since RC4 encryption and decryption are
     * the same operation.
     */
    public final String DecodeSignalData(byte[] arrEncoded, int dwSequenceNumber) {
        byte[] arrPlain = null;

        switch (m_cryptoInfo.m_nSignalType) {
            case CMXG_CRYPTO_TYPE.ARIA_128:
            case CMXG_CRYPTO_TYPE.ARIA_192:
            case CMXG_CRYPTO_TYPE.ARIA_256:
                // ARIA
                arrPlain = OnDecodeSignalData_ARIA(arrEncoded, dwSequenceNumber);
                return new String(arrPlain);
            default:
                if (m_arrSiteCode.length > 0) {
                    byte[] arrData = RC4.Encode(arrEncoded, m_arrSiteCode);
                    return new String(arrData);
                }
                return new String(arrEncoded);
        }
    }
    
    public byte[] OnEncodeRTPData_ARIA(byte[] arrData, int dwSequenceNumber) {
        return VP8.EncodeRTPData(arrData, dwSequenceNumber);
    }
    
    /**
     * Only ARIA types change the payload. Any other type returns the same array with bEncrypted
     * false, which leads to XG framing.
     */
    public final EncodingResult EncodeRTPData(byte[] arrData, int dwSequenceNumber) {
        EncodingResult encoded = new EncodingResult();

        switch (m_cryptoInfo.m_nRTPType) {
            case CMXG_CRYPTO_TYPE.ARIA_128:
            case CMXG_CRYPTO_TYPE.ARIA_192:
            case CMXG_CRYPTO_TYPE.ARIA_256:
                // ARIA
                encoded.dataEncoded = OnEncodeRTPData_ARIA(arrData, dwSequenceNumber);
                encoded.bEncrypted = true;
                break;
            default:
                encoded.dataEncoded = arrData;
                encoded.bEncrypted = false;
                break;
        }

        return encoded;
    }
    
    public byte[] OnDecodeRTPData_ARIA(byte[] arrData, int dwSequenceNumber) {
        return VP8.DecodeRTPData(arrData, dwSequenceNumber);
    }
    
    /**
     * Mirrors EncodeRTPData: ARIA types go through the decode hook, and any other type returns the
     * input unchanged.
     */
    public final byte[] DecodeRTPData(byte[] arrData, int dwSequenceNumber) {
        switch (m_cryptoInfo.m_nRTPType) {
            case CMXG_CRYPTO_TYPE.ARIA_128:
            case CMXG_CRYPTO_TYPE.ARIA_192:
            case CMXG_CRYPTO_TYPE.ARIA_256:
                // ARIA
                return OnDecodeRTPData_ARIA(arrData, dwSequenceNumber);
        }

        return arrData;
    }
    
    /**
     * Prepares to receive the parts of an incoming message. A non-result message is registered in
     * the invoke map so a later cancel can find it by id. A receive channel is created at each
     * part's announced id, any created channels are rolled back on failure, transfer offsets are
     * filled in, and the message is parked in the waiting list.
     */
    protected void OnProcess_PrepareMultiPartMessage(IXGMsgMessage message) {
        if (message.GetHeader().GetMultiPartDataCount() <= 0) {
            return;
        }

        CPAPI.TRACE("[XGATEWAY] SOCKET(%08x)::OnProcess_PrepareMultiPartMessage(type=%s, command=%s) trying", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee);

        if (!message.IsResultMessage()) {
            if (!NewInvokeMessage(message)) {
                CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnProcess_PrepareMultiPartMessage(type=%s, command=%s) alert [NewInvokeMessage]", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee);
                return;
            }
        }

        synchronized (m_lockChannel) {
            // make channels
            int nMultiPartCount = message.GetHeader().GetMultiPartDataCount();

            // register
            int nTotalSize = 0;
            for (int i = 0; i < nMultiPartCount; i++) {
                IXGMsgMultiPartData multiPartData = message.GetHeader().GetMultiPartDataAt(i);

                // A failure at part i deletes the channels already made for parts 0 to i − 1 and
                // abandons the message.
                if (!CreateMultiPartServerChannel(multiPartData.GetChannelID(), multiPartData.GetID(), multiPartData.GetSize(), message, multiPartData)) {
                    CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnProcess_PrepareMultiPartMessage(type=%s, command=%s) failed [CreateMultiPartServerChannel] [channel=%d] [id=%s] [size=%d]", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee, multiPartData.GetChannelID(), multiPartData.GetID(), multiPartData.GetSize());

                    for (int j = 0; j < i; j++) {
                        multiPartData = message.GetHeader().GetMultiPartDataAt(j);
                        DeleteMultiPartChannel(multiPartData.GetChannelID());
                    }

                    return;
                }

                nTotalSize += multiPartData.GetSize();

                CPAPI.TRACE("[XGATEWAY] SOCKET(%08x)::OnProcess_PrepareMultiPartMessage(type=%s, command=%s) info [channel=%d] [id=%s]", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee, multiPartData.GetChannelID(), multiPartData.GetID());
            }

            // fill info
            int nCurrentSize = 0;
            // Same offset arithmetic as SendMessage, with no user data. Example: parts of 300 and
            // 200 bytes start at 0 and 300 of a 500-byte total.
            for (int i = 0; i < nMultiPartCount; i++) {
                IXGMsgMultiPartData multiPartData = message.GetHeader().GetMultiPartDataAt(i);
                multiPartData.BuildTransferInfo(nMultiPartCount, i, nTotalSize, nCurrentSize, null);
                nCurrentSize += multiPartData.GetSize();
            }

            // WAITING message
            m_arrMultiPartMessage.Add(message);

            CPAPI.TRACE("[XGATEWAY] SOCKET(%08x)::OnProcess_PrepareMultiPartMessage(type=%s, command=%s) finished [WAITING] [MultiPart]", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee);
        }
    }
    
    /**
     * Runs on the main thread for each queued message. Types other than REQUEST, INVOKE and EVENT
     * are dropped. The handler is called directly under this socket's monitor, or posted through
     * the owner. A request then gets its result code set and the reply sent.
     */
    protected void OnProcess_Message(IXGMsgMessage message) {
        IXGMsgMessage resultMessage = null;
        CMXGHANDLERINFO handlerInfo = null;

        OnMsgReceived(message);

        switch (message.GetHeader().GetMsgType()) {
            case CMXG_MESSAGE.REQUEST: // request
            case CMXG_MESSAGE.INVOKE: // void
            case CMXG_MESSAGE.EVENT: // event
                // do processing
                break;
            default:
                // wrong packet
                return;
        }

        // Only a request gets a real result message bound to it; the other types get a new message
        // that is never sent.
        if (message.GetHeader().GetMsgType() != CMXG_MESSAGE.REQUEST) {
            resultMessage = new IXGMsgMessage();
        } else {
            message.MakeResultMessage();
            resultMessage = message.GetResultMessage();
        }

        int nRet;

        handlerInfo = m_owner.FindHandler(message.GetHeader().m_strCallee);

        if (handlerInfo != null) {
            // Posted handlers return their status through PostHandler. A direct call counts as
            // SUCCESS even when the handler throws, because the exception is only logged.
            if (handlerInfo.bPost) {
                nRet = m_owner.PostHandler(CMXGatewaySocket.this, message, resultMessage);
            } else {
                synchronized (CMXGatewaySocket.this) {
                    m_owner.SetCurrentHandlerSocket(CMXGatewaySocket.this);
                    try {
                        handlerInfo.methodHandler.invoke(CXLAppManager.theHandler, CMXGatewaySocket.this, message, resultMessage);
                    } catch (Exception ex) {
                        CPAPI.STOP(ex, 1, "[XGATEWAY] SOCKET(%08x)::OnXMLMessageCompleted(type=%d, command=%s)", CMXGatewaySocket.this.hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee);
                    }
                    m_owner.SetCurrentHandlerSocket(null);
                }

                nRet = CMXG_RESULT.SUCCESS;
            }
        } else {
            CPAPI.ALERT("[XGATEWAY] SOCKET(%08x)::OnXMLMessageCompleted(type=%d, command=%s) alert [HANDLER NOT FOUND] [%s]", hashCode(), CMXGUTIL.GetMsgTypeString(message.GetHeader().GetMsgType()), message.GetHeader().m_strCallee);
            nRet = CMXG_RESULT.NOT_SUPPORT;
        }

        // If multipart data is linked to the request's data, the result is detached and parked in
        // the waiting list before sending, so OnWriteStream can find it while its parts go out.
        if (message.GetHeader().GetMsgType() == CMXG_MESSAGE.REQUEST) {
            message.GetResultMessage().SetResultCode(nRet);
            synchronized (m_lockChannel) {
                if(message.GetData().GetLinkedMultiPartDataCount() > 0) {
                    resultMessage = message.DetachResultMessage();
                    m_arrMultiPartMessage.Add(resultMessage);
                }
            }
            resultMessage.SetCryptoType(message.GetCryptoType());
            SendMessage(null, resultMessage);
        }
    }
    
    /**
     * m_lockMessage is released around each dispatch, so network threads can keep queuing while a
     * handler runs. The head is read again after each message. A block stops the loop and leaves
     * the remaining messages queued.
     */
    protected void OnProcess_MessageList() {
        IXGMsgMessage msg;

        POSITION pos;

        m_lockMessage.lock();

        pos = m_listMessage.GetHeadPosition();

        while ((pos != null) && (!m_bBlocking)) {
            msg = m_listMessage.GetAt(pos);
            m_listMessage.RemoveAt(pos);

            m_lockMessage.unlock();
            OnProcess_Message(msg);
            m_lockMessage.lock();

            pos = m_listMessage.GetHeadPosition();
        }

        m_lockMessage.unlock();
    }
    
    /**
     * The main thread's loop: wait for the receive event, then drain the queue. It ends only
     * through an exception, which is printed, and message dispatching then stops.
     */
    @Override
    protected void OnThreadProc() {
        try {
            while (true) {
                m_eventRecvMessage.ExLock();

                OnProcess_MessageList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            
        }
    }

    /**
     * Client ids fall in 100–199 and server ids in 200–299, the two ranges OnInitConnection sets
     * up.
     */
    public final boolean IsMultiPartChannel(int idChannel) {
        if ((100 <= idChannel) && (idChannel <= 199)) {
            return true;
        }

        if ((200 <= idChannel) && (idChannel <= 299)) {
            return true;
        }

        return false;
    }

    /**
     * Final callbacks with no body. OnTransferSent and OnTransferReceived return true, which lets
     * each transfer continue.
     */
    public final void OnMsgInvoked(IXGMsgMessage msgInvoke) {
    }
    
    public final void OnMsgReceived(IXGMsgMessage msgReceived) {
    }

    public final boolean OnTransferSent(CMXGTransferInfo transferInfo) {
        return true;
    }

    public final void OnTransferStarted(CMXGTransferInfo transferInfo) {
    }

    public final void OnTransferFinished(CMXGTransferInfo transferInfo) {
    }

    public final boolean OnTransferReceived(CMXGTransferInfo transferInfo) {
        return true;
    }

    public final void OnTransferCanceled(CMXGTransferInfo transferInfo) {
    }
}
