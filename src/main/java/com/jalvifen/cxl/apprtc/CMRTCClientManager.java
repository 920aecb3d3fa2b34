/*
 * Runs one audio-only WebRTC peer connection and a worker thread that watches whether it connects.
 * Create starts the thread and posts building of the PeerConnectionClient to the UI thread. That
 * build creates the factory, the connection with ICE servers from the login response, and an
 * offer, then signals m_eventConnection. onLocalDescription sends the offer through the gateway
 * and applies the returned answer. The thread waits for the signal, then polls m_bConnected, which
 * onConnected sets; after 7 seconds without a connection it posts an audio rebuild to the UI
 * thread. m_lockConnection guards m_peerConnectionClient across the UI thread, WebRTC callbacks
 * and outside callers.
 */
package com.jalvifen.cxl.apprtc;

import android.os.SystemClock;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_IceServer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_RTCOffer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_SDP;
import com.jalvifen.cxl.src.CMXGClientManager;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

//
//	CMRTCClientManager
//
public class CMRTCClientManager extends CPThreadObject implements PeerConnectionClient.PeerConnectionEvents {
    //
    //	Data Members
    //
    private boolean m_bCreated;
    /**
     * Set true only by onConnected and reset by Create and Destroy; the thread proc polls it to
     * decide between success and the reconnect path.
     */
    private boolean m_bConnected;

    /**
     * Guarded by m_lockConnection; null before construction succeeds, after a failed construction
     * and after DestoryPeerConnectionClient.
     */
    private PeerConnectionClient m_peerConnectionClient;
    private ReentrantLock m_lockConnection;
    /**
     * Signalled exactly once per construction attempt, on success or failure, and waited on by
     * OnThreadProc before its 7-second timer starts.
     */
    private CPEvent m_eventConnection;

    //
    //	Construction
    //
    public CMRTCClientManager() {
        m_bCreated = false;
        m_bConnected = false;

        m_peerConnectionClient = null;
        m_lockConnection = new ReentrantLock();
        m_eventConnection = new CPEvent();
    }

    //
    //	Operations
    //
    protected void OnCreateThread() {
        SetThreadDescription("CMRTCClientManager");
        super.OnCreateThread();
    }

    /**
     * Returns true at once if already created; otherwise the result reflects only thread creation,
     * since the peer connection is built later on the UI thread and its failure is not reported
     * here.
     */
    public synchronized boolean Create() {
        CPAPI.ALERT("CMRTCClientManager::Create() trying");
        if (m_bCreated) {
            CPAPI.ALERT("CMRTCClientManager::Create() Already Created");
            return true;
        }

        // Create Items
        m_bConnected = false;
        // The thread is started before the UI post, so its proc may already be blocked in ExLock
        // when construction finishes.
        m_bCreated = CreateThread(null);

        // Call on UI Thread !!
        CXLAppManager.PostMessageOnUI(() -> {
            CreatePeerConnectionClient();
        });

        CPAPI.ALERT("CMRTCClientManager::Create() finished");
        return m_bCreated;
    }

    public void Destroy() {
        CPAPI.ALERT("CMRTCClientManager::Destroy() trying");
        if (!m_bCreated) {
            CPAPI.ALERT("CMRTCClientManager::Destroy() Already Destroyed");
            return;
        }

        // Destroy Items
        m_bConnected = false;
        m_bCreated = false;
        // Flags are cleared before the thread stops, and the client is closed later on the UI
        // thread.
        DestroyThread(false);

        // Call on UI Thread !!
        CXLAppManager.PostMessageOnUI(() -> {
            DestoryPeerConnectionClient();
        });

        CPAPI.ALERT("CMRTCClientManager::Destroy() finished");
    }

    //
    //	PeerConnection Management
    //
    public void CreatePeerConnectionClient() {
        // The lock is taken before the null check so a second call cannot build a second client;
        // this early return must unlock by hand because there is no finally block.
        m_lockConnection.lock();
        if (m_peerConnectionClient != null) {
            m_lockConnection.unlock();
            CPAPI.ALERT("CMRTCClientManager::Create() finished [Aleady created]");
            return;
        }

        try {
            EglBase eglBase = EglBase.create();
            // Audio input and output start disabled whenever audio focus is lost, whatever the
            // call manager says; each WebRTC software AEC, AGC or NS is disabled when its hardware
            // counterpart flag is on.
            PeerConnectionClient.PeerConnectionParameters peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                    false,                                  //videoCallEnabled
                    false,                                  //loopback
                    false,                                  //tracing
                    0,                                      //videoWidth
                    0,                                      //videoHeight
                    0,                                      //videoFps
                    0,                                      //videoMaxBitrate
                    "VP8",                                  //videoCodec
                    false,                                  //videoCodecHwAcceleration
                    false,                                  //videoFlexfecEnabled
                    0,                                      //audioStartBitrate
                    "OPUS",                                 //audioCodec
                    false,                                  //noAudioProcessing
                    false,                                  //aecDump
                    false,                                  //useOpenSLES
                    !CXLAppManager.theAudioDeviceManager.isAudioFocusLost() && CXLAppManager.theCallManager.IsEnableAudioInput(),         // enableAudioInput
                    !CXLAppManager.theAudioDeviceManager.isAudioFocusLost() && CXLAppManager.theCallManager.IsEnableAudioOutput(),        // enableAudioOutput
                    false,	                                // disableBuiltInAEC
                    !CMConfMobileEnv.ENABLE_HARDWARE_AEC,   // disableWebRtcAEC
                    !CMConfMobileEnv.ENABLE_HARDWARE_AGC,   // disableWebRtcAGC
                    !CMConfMobileEnv.ENABLE_HARDWARE_NS,    // disableWebRtcNS
                    false,                                  // disableAudioBatchOperation
                    false,                                  // enableRtcEventLog
                    null                                    // dataChannelParameters
            );
            m_peerConnectionClient = new PeerConnectionClient(CXLAppManager.GetApplicationContext(), eglBase, peerConnectionParameters, CMRTCClientManager.this);
            // The lock covers only the assignment, so the factory, connection and offer steps
            // below run without it.
            m_lockConnection.unlock();

            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            m_peerConnectionClient.createPeerConnectionFactory(options);

            // Audio only, the same no-op sink serves as local and remote sink
            VideoSink videoSink = new VideoSink() {
                @Override
                public void onFrame(VideoFrame videoFrame) {

                }
            };
            // The ICE server list is built from the current login response at this moment.
            m_peerConnectionClient.createPeerConnection(videoSink, videoSink, null, CreateIceServer());
            // The offer completes asynchronously through onLocalDescription, where it is sent to
            // the gateway.
            m_peerConnectionClient.createOffer();

            // Signalled here on success and in the catch below on failure, so the thread proc
            // never stays blocked in ExLock and the watchdog always starts.
            m_eventConnection.SetEvent();
        } catch (Exception ex) {
            // The exception may come before or after the unlock above, so the lock is released
            // only if this thread still holds it.
            m_peerConnectionClient = null;
            if (m_lockConnection.isHeldByCurrentThread())
                m_lockConnection.unlock();

            CPAPI.ERROR("CMRTCClientManager::Create() failed [EXCEPTION RAISED]");
            ex.printStackTrace();
            m_eventConnection.SetEvent();
        }
    }

    /**
     * The field is cleared on both paths, so later calls see null even if close threw.
     */
    public void DestoryPeerConnectionClient() {
        m_lockConnection.lock();

        try {
            if (m_peerConnectionClient != null)
                m_peerConnectionClient.close();
            m_peerConnectionClient = null;
            m_lockConnection.unlock();
        } catch (Exception ex) {
            m_peerConnectionClient = null;
            m_lockConnection.unlock();

            CPAPI.ERROR("CMRTCClientManager::Destroy() failed [EXCEPTION RAISED]");
            ex.printStackTrace();
        }
    }

    /**
     * Lost audio focus forces the track off even when bEnable is true; with no client the call
     * does nothing.
     */
    public void EnableAudioInput(boolean bEnable) {
        m_lockConnection.lock();;
        if (m_peerConnectionClient != null)
            m_peerConnectionClient.setLocalAudioEnabled(!CXLAppManager.theAudioDeviceManager.isAudioFocusLost() && bEnable);
        m_lockConnection.unlock();
    }

    /**
     * Same rule as EnableAudioInput, applied to the remote audio track.
     */
    public void EnableAudioOutput(boolean bEnable) {
        m_lockConnection.lock();;
        if (m_peerConnectionClient != null)
            m_peerConnectionClient.setRemoteAudioEnabled(!CXLAppManager.theAudioDeviceManager.isAudioFocusLost() && bEnable);
        m_lockConnection.unlock();
    }

    /**
     * Returns 0 while no client exists; otherwise the client's microphone level, read under the
     * lock.
     */
    public int GetMikeAmplitude() {
        int nAmplitude = 0;

        m_lockConnection.lock();
        if (m_peerConnectionClient != null)
            nAmplitude = m_peerConnectionClient.getMicrophoneDB();
        m_lockConnection.unlock();

        return nAmplitude;
    }

    //
    //	ICE Server Handling
    //
    private ArrayList<PeerConnection.IceServer> CreateIceServer() {
        // One entry per ICE server in the login response, in the same order; an empty response
        // yields an empty list.
        ArrayList<PeerConnection.IceServer> arrIceServer = new ArrayList<>();
        CMXGClientManager.LoginInfo		loginInfo = CXLAppManager.theManager.GetLoginInfo();
        for (int i = 0; i < loginInfo.dataResponse.m_arrIceServer.GetSize(); i++) {
            IXGMsgData_IceServer IceServer = loginInfo.dataResponse.m_arrIceServer.GetAt(i);
            arrIceServer.add(new PeerConnection.IceServer(IceServer.m_strUrls, IceServer.m_strUsername, IceServer.m_strCredential));
        }

        return arrIceServer;
    }

    //
    //	PeerConnectionEvents Handling
    //
    @Override
    public void onLocalDescription(SessionDescription sessionDescription) {
        // The lock is held across the whole gateway round trip, so the enable, amplitude and
        // destroy methods block until SendRTCOffer returns.
        m_lockConnection.lock();;
        IXGMsgData_RTCOffer offer = new IXGMsgData_RTCOffer();
        IXGMsgData_SDP answer = new IXGMsgData_SDP();

        offer.m_nRTCOffer = 1;
        offer.m_strSDP = sessionDescription.description;
        offer.m_bTCPMode = CXLAppManager.theCallManager.IsTCPMode();

        // Send offer and apply the returned answer
        if (CXLAppManager.theManager.SendRTCOffer(offer, answer) == 0) {
            if (m_peerConnectionClient != null) {
                // The reply is wrapped as ANSWER because this side created the offer; the null
                // check covers a client destroyed during the round trip.
                SessionDescription sdp = new SessionDescription(SessionDescription.Type.ANSWER, answer.m_strSDP);
                m_peerConnectionClient.setRemoteDescription(sdp);
            }
        }
        m_lockConnection.unlock();
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onIceConnected() {

    }

    @Override
    public void onIceDisconnected() {

    }

    @Override
    public void onIceChecking() {

    }

    @Override
    public void onIceClosed() {

    }

    @Override
    public void onConnected() {
        CPAPI.ALERT("[CMRTCClientManager] onConnected");
        // This flag is the only success signal the watchdog loop reads.
        m_bConnected = true;
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onPeerConnectionClosed() {

    }

    @Override
    public void onPeerConnectionError(String s) {

    }


    @Override
    public void onPeerConnectionStatsReady(StatsReport[] statsReports) {

    }

    //
    //	Thread Handling
    //
    protected void OnThreadProc () {
        try {
            CPAPI.ALERT("[CMRTCClientManager] Waiting Event Connection");
            // Blocking here makes the timeout count from the end of setup rather than from thread
            // start.
            m_eventConnection.ExLock();

            // Check for connection !!
            long lStart = SystemClock.uptimeMillis();
            CPAPI.ALERT("[CMRTCClientManager] Start Event Connection");

            // Checks every 10 ms; a false return from CPUtil.Sleep is turned into an exception so
            // the loop ends through the catch below.
            while (true) {
                // sleep wait for check
                if (!CPUtil.Sleep(10))
                    throw new InterruptedException();

                if (m_bConnected) {
                    CPAPI.ALERT("[CMRTCClientManager] Connecting Succeed");
                    // Already Connected !!
                    return;
                }

                // check time
                if (SystemClock.uptimeMillis() - lStart > 7000) {
                    CPAPI.ALERT("[CMRTCClientManager] Reconnecting Ready");

                    // Call on UI Thread !!
                    CXLAppManager.PostMessageOnUI(() -> {
                        // These conditions are evaluated when the UI thread runs the post, not
                        // when it was queued, so a logout or server reconnect in between cancels
                        // the rebuild.
                        if (CXLAppManager.theManager.IsLogined() && CXLAppManager.theManager.IsJoined() && !CXLAppManager.IsReconnectServer()) {
                            CPAPI.ALERT("[CMRTCClientManager] Reconnecting Start");
                            CXLAppManager.theManager.DestroyAudio();
                            // With a connection count of 1 the audio is simply rebuilt with the
                            // same settings; at 2 or more it first switches to legacy session or
                            // TCP mode, depending on the build flag.
                            if (CXLAppManager.theCallManager.GetConnectionCount() >= 2) {
                                if (CMConfMobileEnv.USE_TRANSFORM_RTC_SESSION) {
                                    CPAPI.ALERT("[CMRTCClientManager] Enable Legacy Mode");
                                    CXLAppManager.theCallManager.ChangeRTCSession(false, false);
                                } else {
                                    CPAPI.ALERT("[CMRTCClientManager] Enable TCP Mode");
                                    CXLAppManager.theCallManager.UseTCPMode(true);
                                }
                            }
                            CXLAppManager.theManager.CreateAudio();
                        }
                    });
                    // The thread ends after one reconnect post; another watchdog run needs a new
                    // Create.
                    return;
                }
            }
        } catch (Exception ex) {
            CPAPI.ERROR("[CMRTCClientManager] OnThreadProc() Exception raised !!");
            ex.printStackTrace();
        }
    }
}
