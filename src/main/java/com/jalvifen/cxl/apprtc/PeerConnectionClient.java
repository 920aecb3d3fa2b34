/*
 * Drives a single audio call over WebRTC's Java API, with video requested for receive only when
 * the parameters enable it. Callers go in order: createPeerConnectionFactory,
 * createPeerConnection, createOffer, then setRemoteDescription with the gateway's answer, and
 * close last. The offer reaches the caller through onLocalDescription once it is set. ICE and
 * connection states arrive through m_observer and are mapped onto PeerConnectionEvents. Fields
 * holding WebRTC objects are touched only inside executor tasks, while the microphone level is
 * written from the audio module's callback and read from any thread.
 */
package com.jalvifen.cxl.apprtc;

import android.content.Context;

import com.jalvifen.cxl.codecs.G7221;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.audio.JavaAudioDeviceModule;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//
//	PeerConnectionClient
//
//	One audio peer connection to the gateway. Every operation runs in order on the client's own
//	executor; a failure there (the WebRTC engine not loading included) is reported through
//	onPeerConnectionError and leaves the client without a connection, so no connect event follows.
//
public class PeerConnectionClient {
    /**
     * Identifiers of the one local audio track and of the stream it is attached to in
     * createPeerConnection.
     */
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String LOCAL_STREAM_ID = "ARDAMS";

    /**
     * Copied field by field into DataChannel.Init when createPeerConnection opens the data
     * channel; when the parameters hold null, no channel is made.
     */
    public static class DataChannelParameters {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits, String protocol, boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    /**
     * disableWebRtcNS governs both the hardware noise suppressor in createPeerConnectionFactory
     * and the googNoiseSuppression constraint, while noAudioProcessing overrides only the
     * constraints.
     */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final boolean videoFlexfecEnabled;
        public final int audioStartBitrate;
        public final String audioCodec;
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean useOpenSLES;
        public final boolean enableAudioInput;
        public final boolean enableAudioOutput;
        public final boolean disableBuiltInAEC;
        public final boolean disableWebRtcAEC;
        public final boolean disableWebRtcAGC;
        public final boolean disableWebRtcNS;
        public final boolean disableAudioBatchOperation;
        public final boolean enableRtcEventLog;
        public final DataChannelParameters dataChannelParameters;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing, int videoWidth, int videoHeight,
                int videoFps, int videoMaxBitrate, String videoCodec, boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                int audioStartBitrate, String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean useOpenSLES,
                boolean enableAudioInput, boolean enableAudioOutput, boolean disableBuiltInAEC, boolean disableWebRtcAEC,
                boolean disableWebRtcAGC, boolean disableWebRtcNS, boolean disableAudioBatchOperation, boolean enableRtcEventLog,
                DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.videoFlexfecEnabled = videoFlexfecEnabled;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.useOpenSLES = useOpenSLES;
            this.enableAudioInput = enableAudioInput;
            this.enableAudioOutput = enableAudioOutput;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableWebRtcAEC = disableWebRtcAEC;
            this.disableWebRtcAGC = disableWebRtcAGC;
            this.disableWebRtcNS = disableWebRtcNS;
            this.disableAudioBatchOperation = disableAudioBatchOperation;
            this.enableRtcEventLog = enableRtcEventLog;
            this.dataChannelParameters = dataChannelParameters;
        }
    }

    /**
     * Called on the executor thread for SDP results, closing and task failures, and on WebRTC's
     * own threads for ICE, connection and SDP failure callbacks, so an implementation cannot
     * assume one thread.
     */
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onIceConnected();
        void onIceDisconnected();
        void onIceChecking();
        void onIceClosed();
        void onConnected();
        void onDisconnected();
        void onPeerConnectionClosed();
        void onPeerConnectionStatsReady(StatsReport[] reports);
        void onPeerConnectionError(String description);
    }

    //
    //	Data Members
    //
    private final ExecutorService m_executor = Executors.newSingleThreadExecutor();
    private final Context m_context;
    private final EglBase m_eglBase;
    private final PeerConnectionParameters m_parameters;
    private final PeerConnectionEvents m_events;

    /**
     * Null until the factory task has run and again after close; createPeerConnection fails while
     * it is null.
     */
    private PeerConnectionFactory m_factory = null;
    private JavaAudioDeviceModule m_audioDeviceModule = null;
    private PeerConnection m_peerConnection = null;
    private AudioSource m_audioSource = null;
    private AudioTrack m_localAudioTrack = null;
    private DataChannel m_dataChannel = null;
    /**
     * Wanted states of the microphone track and of remote audio, kept so a track or receiver that
     * appears later is given them.
     */
    private boolean m_bLocalAudioEnabled;
    private boolean m_bRemoteAudioEnabled;
    /**
     * Written by the audio module's samples callback on its recording thread and read by
     * getMicrophoneDB on the caller's thread; volatile so the reader sees the latest value.
     */
    private volatile int m_nMicrophoneDB = 0;

    //
    //	Construction
    //
    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters peerConnectionParameters, PeerConnectionEvents events) {
        m_context = appContext;
        m_eglBase = eglBase;
        m_parameters = peerConnectionParameters;
        m_events = events;
        m_bLocalAudioEnabled = peerConnectionParameters.enableAudioInput;
        m_bRemoteAudioEnabled = peerConnectionParameters.enableAudioOutput;
    }

    //
    //	Operations
    //
    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        execute("createPeerConnectionFactory", () -> {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(m_context)
                    .setEnableInternalTracer(m_parameters.tracing)
                    .createInitializationOptions());

            // Hardware echo cancelling follows disableBuiltInAEC and hardware noise suppression
            // follows disableWebRtcNS; G7221.GetVolumeLevel turns the level of each recorded
            // buffer into m_nMicrophoneDB.
            m_audioDeviceModule = JavaAudioDeviceModule.builder(m_context)
                    .setUseHardwareAcousticEchoCanceler(!m_parameters.disableBuiltInAEC)
                    .setUseHardwareNoiseSuppressor(!m_parameters.disableWebRtcNS)
                    .setSamplesReadyCallback(samples -> m_nMicrophoneDB = G7221.GetVolumeLevel(samples.getData(), samples.getSampleRate()))
                    .createAudioDeviceModule();

            // Built last because it needs the audio device module; close disposes it before
            // releasing that module.
            m_factory = PeerConnectionFactory.builder()
                    .setOptions(options)
                    .setAudioDeviceModule(m_audioDeviceModule)
                    .createPeerConnectionFactory();
        });
    }

    public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, VideoCapturer videoCapturer, List<PeerConnection.IceServer> iceServers) {
        execute("createPeerConnection", () -> {
            // Thrown here, the exception ends in execute's catch and is reported as
            // "createPeerConnection: java.lang.IllegalStateException: no peer connection factory".
            if (m_factory == null) throw new IllegalStateException("no peer connection factory");

            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
            // Under unified plan the local track goes in with addTrack and remote tracks are
            // reached through getReceivers(); continual gathering keeps collecting candidates
            // after the first round, each handed to onIceCandidate.
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            // m_observer is a field initializer and is already set by the time any executor task
            // runs.
            m_peerConnection = m_factory.createPeerConnection(rtcConfig, m_observer);
            if (m_peerConnection == null) throw new IllegalStateException("peer connection not created");

            if (m_parameters.dataChannelParameters != null) {
                DataChannel.Init init = new DataChannel.Init();
                init.ordered = m_parameters.dataChannelParameters.ordered;
                init.negotiated = m_parameters.dataChannelParameters.negotiated;
                init.maxRetransmits = m_parameters.dataChannelParameters.maxRetransmits;
                init.maxRetransmitTimeMs = m_parameters.dataChannelParameters.maxRetransmitTimeMs;
                init.id = m_parameters.dataChannelParameters.id;
                init.protocol = m_parameters.dataChannelParameters.protocol;
                m_dataChannel = m_peerConnection.createDataChannel("CMRTC data", init);
            }

            m_audioSource = m_factory.createAudioSource(createAudioConstraints());
            m_localAudioTrack = m_factory.createAudioTrack(AUDIO_TRACK_ID, m_audioSource);
            // Uses the latest wanted state, so a setLocalAudioEnabled queued before this task
            // still takes effect.
            m_localAudioTrack.setEnabled(m_bLocalAudioEnabled);
            m_peerConnection.addTrack(m_localAudioTrack, java.util.Collections.singletonList(LOCAL_STREAM_ID));
        });
    }

    public void createOffer() {
        execute("createOffer", () -> {
            // With no connection, because creation failed or close ran, the offer is skipped
            // without an error.
            if (m_peerConnection == null) return;

            MediaConstraints sdpConstraints = new MediaConstraints();
            sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            // Audio is always requested; video is requested for receive only when videoCallEnabled
            // is set, as no video track is added.
            sdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", Boolean.toString(m_parameters.videoCallEnabled)));
            // The result arrives in m_sdpObserver.onCreateSuccess, which queues
            // setLocalDescription.
            m_peerConnection.createOffer(m_sdpObserver, sdpConstraints);
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        execute("setRemoteDescription", () -> {
            if (m_peerConnection == null) return;
            // Once this is set, onSetSuccess sees a remote description and applies
            // m_bRemoteAudioEnabled to the receivers it brought.
            m_peerConnection.setRemoteDescription(m_sdpObserver, sdp);
        });
    }

    public void setLocalAudioEnabled(boolean bEnable) {
        execute("setLocalAudioEnabled", () -> {
            m_bLocalAudioEnabled = bEnable;
            if (m_localAudioTrack != null) m_localAudioTrack.setEnabled(bEnable);
            // A muted microphone reads as 0 at once instead of its last level.
            if (!bEnable) m_nMicrophoneDB = 0;
        });
    }

    public void setRemoteAudioEnabled(boolean bEnable) {
        execute("setRemoteAudioEnabled", () -> {
            m_bRemoteAudioEnabled = bEnable;
            // Reaches only receivers that exist now; those from the answer get the flag in
            // onSetSuccess.
            applyRemoteAudioEnabled();
        });
    }

    public int getMicrophoneDB() {
        // Returns 0 while the microphone is disabled, even if the samples callback has written a
        // newer level.
        return m_bLocalAudioEnabled ? m_nMicrophoneDB : 0;
    }

    public void close() {
        // Teardown runs in dependency order: the channel and connection first, then the audio
        // source, the factory, the audio module and the EGL context. onPeerConnectionClosed comes
        // only if none of these throw, since a throw goes to execute's catch instead.
        execute("close", () -> {
            if (m_dataChannel != null) m_dataChannel.dispose();
            m_dataChannel = null;
            if (m_peerConnection != null) m_peerConnection.dispose();
            m_peerConnection = null;
            if (m_audioSource != null) m_audioSource.dispose();
            m_audioSource = null;
            m_localAudioTrack = null;
            if (m_factory != null) m_factory.dispose();
            m_factory = null;
            if (m_audioDeviceModule != null) m_audioDeviceModule.release();
            m_audioDeviceModule = null;
            if (m_eglBase != null) m_eglBase.release();
            m_events.onPeerConnectionClosed();
        });
        // Shutdown comes after queuing the close task, so every task queued earlier still runs
        // before it, and any operation requested later, SDP callbacks included, is dropped by
        // execute.
        m_executor.shutdown();
    }

    //
    //	Internals
    //
    private void execute(String strOperation, Runnable task) {
        // After close, calls return silently with no error event.
        if (m_executor.isShutdown()) return;
        m_executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                CPAPI.ERROR("PeerConnectionClient::%s() failed [%s]", strOperation, t.toString());
                m_events.onPeerConnectionError(strOperation + ": " + t);
            }
        });
    }

    private MediaConstraints createAudioConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        // noAudioProcessing turns all four constraints off; otherwise each follows its disable
        // flag. For example, with only disableWebRtcAGC set, echo cancellation, high-pass filter
        // and noise suppression are true and auto gain control is false.
        boolean bProcessing = !m_parameters.noAudioProcessing;
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", Boolean.toString(bProcessing && !m_parameters.disableWebRtcAEC)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", Boolean.toString(bProcessing && !m_parameters.disableWebRtcAGC)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", Boolean.toString(bProcessing)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", Boolean.toString(bProcessing && !m_parameters.disableWebRtcNS)));
        return constraints;
    }

    private void applyRemoteAudioEnabled() {
        if (m_peerConnection == null) return;
        for (RtpReceiver receiver : m_peerConnection.getReceivers()) {
            MediaStreamTrack track = receiver.track();
            // Only audio receivers are touched; a video receiver keeps its state.
            if (track instanceof AudioTrack) track.setEnabled(m_bRemoteAudioEnabled);
        }
    }

    /**
     * Shared by the offer and both set calls; onSetSuccess tells a set local offer from a set
     * remote answer by whether a remote description is present yet.
     */
    private final SdpObserver m_sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // The callback comes on a WebRTC thread, so the step is queued back onto the executor
            // to keep order with the other operations and to see m_peerConnection as close left
            // it.
            execute("setLocalDescription", () -> {
                if (m_peerConnection == null) return;
                m_peerConnection.setLocalDescription(m_sdpObserver, sdp);
            });
        }

        @Override
        public void onSetSuccess() {
            execute("onSetSuccess", () -> {
                // A close that ran ahead leaves the connection null, so nothing is reported or
                // applied.
                if (m_peerConnection == null) return;
                // The local offer is handed on once set; the gateway's answer completes the pair.
                if (m_peerConnection.getRemoteDescription() == null)
                    m_events.onLocalDescription(m_peerConnection.getLocalDescription());
                else
                    applyRemoteAudioEnabled();
            });
        }

        @Override
        public void onCreateFailure(String error) {
            // Reported directly on the WebRTC thread without going through the executor.
            m_events.onPeerConnectionError("createSDP: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            m_events.onPeerConnectionError("setSDP: " + error);
        }
    };

    /**
     * Maps ICE and connection states onto events: ICE CONNECTED gives onIceConnected, while
     * onConnected waits for the overall connection state; a FAILED state from either becomes
     * onPeerConnectionError instead of a disconnect event.
     */
    private final PeerConnection.Observer m_observer = new PeerConnection.Observer() {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            m_events.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            m_events.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            switch (state) {
            case CHECKING: m_events.onIceChecking(); break;
            case CONNECTED: m_events.onIceConnected(); break;
            case DISCONNECTED: m_events.onIceDisconnected(); break;
            case CLOSED: m_events.onIceClosed(); break;
            case FAILED: m_events.onPeerConnectionError("ICE connection failed."); break;
            // NEW and COMPLETED produce no event.
            default: break;
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState state) {
            switch (state) {
            case CONNECTED: m_events.onConnected(); break;
            case DISCONNECTED: m_events.onDisconnected(); break;
            case FAILED: m_events.onPeerConnectionError("DTLS connection failed."); break;
            // NEW, CONNECTING and CLOSED produce no event; close reports through
            // onPeerConnectionClosed instead.
            default: break;
            }
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState state) { }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) { }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) { }

        // Remote audio is reached through getReceivers() in applyRemoteAudioEnabled, so the stream
        // callbacks are left empty.
        @Override
        public void onAddStream(MediaStream stream) { }

        @Override
        public void onRemoveStream(MediaStream stream) { }

        // A data channel opened by the gateway is not kept; only the one made in
        // createPeerConnection is.
        @Override
        public void onDataChannel(DataChannel dataChannel) { }

        @Override
        public void onRenegotiationNeeded() { }
    };
}
