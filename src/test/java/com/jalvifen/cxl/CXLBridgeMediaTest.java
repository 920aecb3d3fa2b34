package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalvifen.cxel.CMConfMobileActivity_SetDevice;
import com.jalvifen.cxl.codecs.OPUS;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.include.CMXGateway.CMXGVIDEORTPHEADER;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewaySocket;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_ATTD_INDEX;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserVideoRequestInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setDeviceOn;
import com.jalvifen.cxl.src.CMXGClientCowork;
import com.jalvifen.cxl.src.CMXGMediaProjectionSvc;
import com.jalvifen.cxl.src.MediaProjectionAccessActivity;
import com.jalvifen.standin.GatewayClient;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Conference audio and video through CXLBridgeAPI as the conference screens call it, against the stand-in gateway,
 * with a GatewayClient as the other participant. Robolectric's AudioRecord gives a 440 Hz tone, its Camera the frames a
 * test hands it, and a screen share's image reader what a test draws; the gateway relays media over TCP only, so the
 * client's TCP fallback is what runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // a screen share's frames come through a real ImageReader
public class CXLBridgeMediaTest {

    // Gateway state is shared by every test in the class.
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    private static final String ROOM = "1001";
    private static final String GUEST = "guest@meetings.example";
    // Used for the tone, for the Opus coders, and as the expected recorder sampling rate.
    private static final int RATE = 48000;   // the stand-in's media sampling

    private final CXLBridgeConferenceTest.Events m_events = new CXLBridgeConferenceTest.Events();
    private GatewayClient m_other;
    private int m_nOtherIndex;

    @Before
    public void setUp() throws Exception {
        // Each read returns a full buffer of tone at 2 bytes per sample. m_nSample carries the
        // phase so consecutive buffers join without a jump. size is taken as even, since Tone
        // makes size / 2 * 2 bytes.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long m_nSample = 0;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                System.arraycopy(Tone(size / 2, m_nSample), 0, data, offset, size);
                m_nSample += size / 2;
                return size;
            }
        });
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Mounted at 270, a 640x480 preview goes out as a 480x640 frame.
        front.orientation = 270;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("webapiurl", "https://conference.example");
        assertTrue(CXLBridgeAPI.initialize(activity, parameters));
        // each conference here starts with the audio session a fresh process starts with
        CXLAppManager.theCallManager.m_bUseAudioRTCSession = CMConfMobileEnv.USE_RTC_SESSION_AUDIO;
        CXLEventManager.addEventHandler(m_events, 1000);

        assertEquals(0, CXLBridgeAPI.loginByCloud("host@meetings.example", "Meet1234!", ROOM));
        assertEquals(0, CXLBridgeAPI.joinConf(ROOM));
        assertNotNull(m_events.Await(1000));
        CXLBridgeAPI.readyConf();

        m_other = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        assertEquals(0, m_other.Login(GUEST, "Guest1234!", "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = ROOM;
        join.m_strPassword = "";
        assertEquals(0, m_other.Invoke("joinConf", join, new IXGMsgData_response_joinConf()));
        // Gives the app time to add the guest to its user list before the lookup.
        Idle(500);
        // Frames drawn from the guest carry this attendee index.
        m_nOtherIndex = CXLAppManager.theManager.FindConfUserInfoByID(GUEST).m_nAttdIndex;
    }

    @After
    public void tearDown() throws Exception {
        if (CXLBridgeAPI.isJoined()) CXLBridgeAPI.exitConf();
        CXLBridgeAPI.logout();
        CXLEventManager.removeEventHandler(m_events);
        m_other.close();
        // Drains what exit and logout posted before the next test starts.
        Idle(200);
    }

    /** Runs the main looper for a while of real time, as the app's threads post to it. */
    private static void Idle(long lMs) throws InterruptedException {
        // Real time passes because the app's own threads post to the main looper.
        for (long end = System.currentTimeMillis() + lMs; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets Android's clock run, a second at a time, until the RTC connect check gives up and audio is made again. */
    private static void PassConnectCheck() throws InterruptedException {
        // The connection count rises when audio is made again. Each round also moves the looper
        // clock 1 s, so at most 50 rounds cover about 50 s of Android time.
        CMConfMobileCallManager call = CXLAppManager.theCallManager;
        int nCount = call.GetConnectionCount();
        for (int i = 0; i < 50 && call.GetConnectionCount() == nCount; i++) {
            Idle(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Lets the new session's posts run.
        Idle(100);
    }

    /** A 440 Hz tone, 16-bit little-endian PCM. */
    private static byte[] Tone(int nSamples, long nFirst) {
        // Amplitude is 8000 of 32767. At 48000 Hz, one 440 Hz cycle is about 109 samples. Bytes
        // are low first, then high.
        byte[] pcm = new byte[nSamples * 2];
        for (int i = 0; i < nSamples; i++) {
            short s = (short) (8000 * Math.sin((nFirst + i) * 2 * Math.PI * 440 / RATE));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    // Mean absolute sample. The low byte is masked to stop sign extension, and the high byte keeps
    // the sign. A full tone of amplitude 8000 gives about 8000 × 2/π ≈ 5093, well above the 1000
    // the tests require. Needs at least 2 bytes, or the division is by zero.
    private static long Energy(byte[] pcm) {
        long sum = 0;
        for (int i = 0; i + 1 < pcm.length; i += 2) sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        return sum / (pcm.length / 2);
    }

    private static Camera OpenedCamera(String strCapturer) {
        // Reads the private capturer's camera; the tests expect null once the preview has stopped.
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(CMConfMobileVideoManager.class, strCapturer), "m_camera");
    }

    /** My camera on, as the camera button does; the conference's preview surface gets its size. */
    private Camera TurnMyCameraOn() throws InterruptedException {
        CXLBridgeAPI.setMyCameraOn(true);
        Idle(200);
        SurfaceView preview = CXLBridgeAPI.getMainVideoView().findViewById(R.id.surfacePreview);
        ((ShadowSizedSurfaceView) Shadows.shadowOf(preview)).getFakeSurfaceHolder().emitSurfaceChanged(0, 640, 480);
        Idle(200);
        return OpenedCamera("m_videoCapturer");
    }

    /** Camera frames of the open preview size until a whole frame comes to the other participant on a channel. */
    private IXGRTPVideoHeader SendFramesUntilOneArrives(Camera camera, int nChannel, CPPool frame) throws InterruptedException {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 takes width × height × 3/2 bytes, for example 640 × 480 → 460800. It is filled with
        // a fixed, non-flat pattern.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < nv21.length; i++) nv21[i] = (byte) (i % 251);
        return SendFramesUntilOneArrives(() -> Shadows.shadowOf(camera).invokePreviewCallback(nv21), nChannel, frame);
    }

    /** Frames from a source until a whole frame comes to the other participant on a channel: its video header, and the frame. */
    private IXGRTPVideoHeader SendFramesUntilOneArrives(Runnable source, int nChannel, CPPool frame) throws InterruptedException {
        CMXGatewaySocket format = new CMXGatewaySocket();
        // Headers are decoded with the version the app encodes with.
        format.SetVersion(CMConfMobileEnv.MESSAGE_VERSION);
        CPPool whole = new CPPool();
        // At most 40 frames, each drained with a 150 ms wait per packet.
        for (int n = 0; n < 40; n++) {
            source.run();
            byte[] packet;
            while ((packet = m_other.NextData(nChannel, 150)) != null) {
                CPRTPData rtp = new CPRTPData();
                assertTrue(rtp.Decode(packet));
                CPPool payload = new CPPool(rtp.GetPayloadData());
                CMXGVIDEORTPHEADER header = new CMXGVIDEORTPHEADER();
                format.DecodeVideoRTPHeader(header, payload);
                // A start flag drops any partial frame, so a frame whose start was lost is never
                // stitched to the next.
                if (header.bStartFlag) whole.Empty();
                whole.AddRemainedData(payload);
                if (header.bEndFlag && !whole.IsEmpty()) {
                    IXGRTPVideoHeader video = new IXGRTPVideoHeader(format);
                    // Unserialize consumes the video header, leaving only the coded frame to copy.
                    assertTrue(video.Unserialize(whole));
                    frame.Empty();
                    frame.AddData(whole.CopyRemainedData());
                    return video;
                }
            }
        }
        return null;
    }

    private void OtherSelectsVideoOf(int nAttdIndex) throws Exception {
        IXGMsgData_selectConfUserVideo select = new IXGMsgData_selectConfUserVideo();
        IXGMsgData_UserVideoRequestInfo request = new IXGMsgData_UserVideoRequestInfo();
        request.m_nAttdIndex = nAttdIndex;
        select.m_arrSelectedVideoRequest.Add(request);
        assertEquals(0, m_other.Invoke("selectConfUserVideo", select, null));
    }

    private CMConfMobileSecondVideoRenderer.Display SecondView() {
        // Frames drawn in the second view are read back through its first renderer.
        return ((CMConfMobileSecondVideoView) CXLBridgeAPI.getSecondVideoView().getChildAt(0)).m_renderer.get(0);
    }

    // ---- audio

    /** No WebRTC engine here: after two failed seven-second connect checks, audio goes over RTP with Opus. */
    @Test
    public void audioTriesWebRtcTwiceThenFallsBackToRtpWithOpus() throws Exception {
        CMConfMobileCallManager call = CXLAppManager.theCallManager;
        assertTrue(call.IsAudioRTCSession());
        // The count is 1 after the first WebRTC attempt. After the first check it is 2, still
        // WebRTC, with no recorder. The second check switches to RTP.
        assertEquals(1, call.GetConnectionCount());

        PassConnectCheck();
        assertTrue(call.IsAudioRTCSession());
        assertEquals(2, call.GetConnectionCount());
        assertFalse(call.m_audioRecorder.m_bCreated);

        PassConnectCheck();
        assertFalse(call.IsAudioRTCSession());
        assertTrue(call.m_audioRecorder.m_bCreated);
        assertEquals(RATE, call.m_audioRecorder.m_nSamplingRate);
        assertNotEquals(0, call.m_audioRecorder.m_hAudioEncoder);
        assertNotEquals(0, call.m_audioPlayer.m_hAudioDecoder);
    }

    /** With the mike on, the recorded tone reaches the other participant as Opus RTP and shows as a level; off stops both. */
    @Test
    public void mikeOnSendsRecordedOpusToTheOtherAndOffStopsIt() throws Exception {
        PassConnectCheck();
        PassConnectCheck();
        assertFalse(CXLBridgeAPI.isMyMikeOn());

        CXLBridgeAPI.setMyMikeOn(true);

        byte[] packet = null;
        // Waits up to 30 × 500 ms on channel 1 for the first voice packet.
        for (int i = 0; i < 30 && packet == null; i++) packet = m_other.NextData(1, 500);
        assertNotNull("no voice packet relayed", packet);
        CPRTPData rtp = new CPRTPData();
        assertTrue(rtp.Decode(packet));
        byte[] payload = rtp.GetPayloadData();
        assertEquals(0, payload[0]);   // a data packet
        assertEquals(0, payload[1]);   // over TCP no previous unit rides along
        long decoder = OPUS.Create(RATE, 20, false);
        byte[] pcm = OPUS.Decode(decoder, Arrays.copyOfRange(payload, 2, payload.length));
        OPUS.Destroy(decoder);
        // A 20 ms frame at 48000 Hz is 960 samples, so 1920 bytes.
        assertEquals(RATE / 50 * 2, pcm.length);
        assertTrue(Energy(pcm) > 1000);
        assertTrue(CXLBridgeAPI.getMyMikeDecibel() > 0);

        CXLBridgeAPI.setMyMikeOn(false);
        Idle(300);
        // Drains packets already in flight from before the mute; then a full second must pass with
        // none.
        while (m_other.NextData(1, 100) != null) {
        }
        assertNull(m_other.NextData(1, 1000));
        assertEquals(0, CXLBridgeAPI.getMyMikeDecibel());
    }

    /** The other participant's voice is decoded into the voice track; with the speaker off it is dropped. */
    @Test
    public void othersVoicePlaysUntilTheSpeakerIsTurnedOff() throws Exception {
        PassConnectCheck();
        PassConnectCheck();
        IXGMsgData_setDeviceOn mike = new IXGMsgData_setDeviceOn();
        mike.m_strIndex = ROOM + ":::0:::" + GUEST;
        mike.m_bDeviceOn = true;
        assertEquals(0, m_other.Invoke("setMikeOn", mike, null));
        AtomicInteger played = new AtomicInteger();
        ShadowAudioTrack.OnAudioDataWrittenListener track = (AudioTrack audioTrack, byte[] data, AudioFormat format) -> {
            // Only loud buffers count, so quiet buffers written to the track do not pass the
            // check.
            if (Energy(data) > 1000) played.addAndGet(data.length);
        };
        ShadowAudioTrack.addAudioDataListener(track);
        long encoder = OPUS.Create(RATE, 20, true);
        assertTrue(CXLBridgeAPI.isMySpeakerOn());

        // Twenty 960-sample frames, paced at 20 ms, with the phase carried on by i × 960.
        for (int i = 0; i < 20; i++, Thread.sleep(20)) m_other.SendAudio(OPUS.Encode(encoder, Tone(RATE / 50, i * RATE / 50)));
        for (int i = 0; i < 30 && played.get() == 0; i++) Idle(100);
        assertTrue(played.get() > 0);

        CXLBridgeAPI.setMySpeakerOn(false);
        // Frames queued before the speaker went off play out before the counter is reset.
        Idle(500);
        played.set(0);
        for (int i = 0; i < 20; i++, Thread.sleep(20)) m_other.SendAudio(OPUS.Encode(encoder, Tone(RATE / 50, i * RATE / 50)));
        Idle(500);
        assertEquals(0, played.get());
        OPUS.Destroy(encoder);
        ShadowAudioTrack.removeAudioDataListener(track);
    }

    // ---- video

    /** A camera frame is turned upright, coded as VP8 and comes to the viewer as RTP on my channel. */
    @Test
    public void cameraFrameGoesOutAsVp8ToTheViewer() throws Exception {
        int nMyIndex = CXLAppManager.theManager.GetMyAttdIndex();
        OtherSelectsVideoOf(nMyIndex);
        Camera camera = TurnMyCameraOn();
        assertNotNull(camera);
        assertEquals(640, camera.getParameters().getPreviewSize().width);

        CPPool frame = new CPPool();
        IXGRTPVideoHeader header = SendFramesUntilOneArrives(camera, nMyIndex, frame);

        assertNotNull("no video frame relayed", header);
        assertEquals(1, header.m_sVideoCodec);   // VP8
        // the front camera is mounted at 270 degrees: the frame goes out a quarter turn round
        assertEquals(480, header.m_wVideoWidth);
        assertEquals(640, header.m_wVideoHeight);
        long decoder = VP8.Create(480, 640, 0, 0, false);
        byte[] decoded = VP8.Decode(decoder, frame.GetBuffer());
        VP8.Destroy(decoder);
        // 480 × 640 × 3/2 = 460800 bytes of I420.
        assertEquals(480 * 640 * 3 / 2, decoded.length);
    }

    /** The other participant's VP8 frame is decoded and drawn in the second (PIP) view chosen to follow the peer. */
    @Test
    public void peerVideoIsDecodedIntoTheSecondView() throws Exception {
        CXLBridgeAPI.getSecondVideoView().selectVideoType(CXLBridgeData.CXL_VIDEO_TYPE.AUTO);
        assertTrue(m_other.NextEvent("eventConfVideoSelected", null, 5000));

        int w = 64, h = 48;
        int[] argb = new int[w * h];
        // Red is column × 4 (up to 252), green is row × 5 (up to 235), and blue is fixed. This
        // gives each pixel a distinct level to compare after decoding.
        for (int i = 0; i < argb.length; i++) argb[i] = 0xff000000 | (i % w * 4) << 16 | (i / w * 5) << 8 | 0x80;
        byte[] i420 = VP8.RGB322I420(argb, w, h);
        long encoder = VP8.Create(w, h, 300, 60, true);
        byte[] key = VP8.Encode(encoder, i420);
        VP8.Destroy(encoder);
        CMConfMobileMainVideoRenderer.Frame shown = SecondView().frameMain;
        // The same key frame is resent every 200 ms, since it decodes on its own, until the second
        // view shows the guest or 25 tries pass.
        for (int i = 0; i < 25 && shown.nAttdIndex != m_nOtherIndex; i++) {
            m_other.SendVideo(1, w, h, true, key);
            Idle(200);
        }

        assertEquals(m_nOtherIndex, shown.nAttdIndex);
        assertEquals(w, shown.nWidth);
        assertEquals(h, shown.nHeight);
        long diff = 0;
        // Only the Y plane, the first w × h bytes, is compared; a mean difference under 8 allows
        // for lossy coding.
        for (int i = 0; i < w * h; i++) diff += Math.abs((shown.data[i] & 255) - (i420[i] & 255));
        assertTrue(diff / (w * h) < 8);
    }

    /** The PIP menu's "my video" drops the peer's stream and shows my own camera there instead. */
    @Test
    public void pipSwitchedToMyVideoUnselectsThePeerAndShowsMyCamera() throws Exception {
        CXLBridgeAPI.getSecondVideoView().selectVideoType(CXLBridgeData.CXL_VIDEO_TYPE.AUTO);
        assertTrue(m_other.NextEvent("eventConfVideoSelected", null, 5000));
        Camera camera = TurnMyCameraOn();

        CXLBridgeAPI.getSecondVideoView().selectVideoType(CXLBridgeData.CXL_VIDEO_TYPE.SELF);

        assertTrue(m_other.NextEvent("eventConfVideoUnselected", null, 5000));
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        CMConfMobileMainVideoRenderer.Frame self = SecondView().frameSelf;
        // An index of -1 means no self frame has been drawn yet; content does not matter, only
        // index and width.
        for (int i = 0; i < 25 && self.nAttdIndex == -1; i++) {
            Shadows.shadowOf(camera).invokePreviewCallback(nv21);
            Idle(100);
        }
        assertEquals(CXLAppManager.theManager.GetMyAttdIndex(), self.nAttdIndex);
        // After the 270-degree turn, the 640x480 preview is 480 wide.
        assertEquals(480, self.nWidth);
    }

    /** The camera preview opens at the supported size that best fits the surface: same shape first, then height. */
    @Test
    public void previewPicksTheCameraSizeThatFitsTheSurface() throws Exception {
        SurfaceView surface = new SurfaceView(CXLAppManager.GetApplicationContext());
        ShadowSizedSurfaceView shadow = (ShadowSizedSurfaceView) Shadows.shadowOf(surface);
        CXLBridgeAPI.startPreviewCamera(surface.getHolder());
        shadow.getFakeSurfaceHolder().emitSurfaceChanged(0, 400, 300);
        // 400x300 is 4:3 and opens 320 wide; 1280x720 is 16:9 and opens 640 wide.
        assertEquals(320, OpenedCamera("m_previewCapturer").getParameters().getPreviewSize().width);

        shadow.getFakeSurfaceHolder().emitSurfaceChanged(0, 1280, 720);
        assertEquals(640, OpenedCamera("m_previewCapturer").getParameters().getPreviewSize().width);

        CXLBridgeAPI.stopPreviewCamera();
        assertNull(OpenedCamera("m_previewCapturer"));
    }

    /** A preview stopped while its surface was away stays closed when the surface comes back. */
    @Test
    public void stoppedPreviewStaysClosedWhenItsSurfaceComesBack() throws Exception {
        SurfaceView surface = new SurfaceView(CXLAppManager.GetApplicationContext());
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSizedSurfaceView) Shadows.shadowOf(surface)).getFakeSurfaceHolder();
        CXLBridgeAPI.startPreviewCamera(holder);
        holder.emitSurfaceChanged(0, 640, 480);
        // The callbacks are copied because a callback may unregister during the call. The surface
        // goes away before the stop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceDestroyed(holder);
        CXLBridgeAPI.stopPreviewCamera();

        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 640, 480);
        assertNull(OpenedCamera("m_previewCapturer"));
    }

    /** Device settings open on the conference's quality; a new sending quality reopens the camera and reaches the viewer. */
    @Test
    public void sendingQualityFromDeviceSettingsReachesTheViewer() throws Exception {
        int nMyIndex = CXLAppManager.theManager.GetMyAttdIndex();
        OtherSelectsVideoOf(nMyIndex);
        TurnMyCameraOn();
        CMConfMobileActivity_SetDevice settings = Robolectric.buildActivity(CMConfMobileActivity_SetDevice.class).setup().get();
        // VERY_HIGH shows as btnSendHigh checked.
        assertEquals(CXLBridgeData.CXL_VIDEO_QUALITY.VERY_HIGH, CXLBridgeAPI.getSendVideoQuality());
        assertTrue(settings.binding.btnSendHigh.isChecked());

        settings.binding.btnSendLow.performClick();
        settings.binding.buttonok.performClick();
        Idle(300);

        Camera camera = OpenedCamera("m_videoCapturer");
        // Low quality reopens the camera at 320 wide, which goes out as 240x320 after the turn.
        assertEquals(320, camera.getParameters().getPreviewSize().width);
        IXGRTPVideoHeader header = SendFramesUntilOneArrives(camera, nMyIndex, new CPPool());
        assertNotNull(header);
        assertEquals(240, header.m_wVideoWidth);
        assertEquals(320, header.m_wVideoHeight);
    }

    // ---- screen share

    /**
     * The system's answer when the user allows screen capture: the projection's binder, which this stand-in for the
     * system's projection service backs with no-op calls.
     */
    private static Intent ScreenCaptureGranted() {
        Binder binder = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] { IMediaProjection.class }, (proxy, method, args) -> method.getName().equals("asBinder") ? binder
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);
        // Attaching the interface lets an in-process lookup of the binder return the proxy itself.
        binder.attachInterface(projection, IMediaProjection.Stub.DESCRIPTOR);
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
    }

    /** Screen sharing as far as the consent screen, which answers with resultCode (and the grant if allowed). */
    private ServiceController<CMXGMediaProjectionSvc> StartSharing(int nResultCode) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        CXLBridgeAPI.startCoworkSvc();
        ServiceController<CMXGMediaProjectionSvc> service =
                Robolectric.buildService(CMXGMediaProjectionSvc.class, app.getNextStartedService()).create().startCommand(0, 1);
        MediaProjectionAccessActivity consent = Robolectric.buildActivity(MediaProjectionAccessActivity.class, app.getNextStartedActivity()).setup().get();
        Intent ask = Shadows.shadowOf(consent).getNextStartedActivityForResult().intent;
        // The grant rides along only when allowed.
        Shadows.shadowOf(consent).receiveResult(ask, nResultCode, nResultCode == Activity.RESULT_OK ? ScreenCaptureGranted() : null);
        return service;
    }

    /**
     * Refused at the consent screen, the share is called off (the projection service is told to stop). Allowed, the
     * screen mirrored into the cowork reader goes to the other participant as VP8 cowork video, shown as view mode 3.
     * (One test: Robolectric drops registered receivers between tests, which the app's process never does.)
     */
    @Test
    public void sharedScreenGoesToTheOtherAsCoworkVideoOnceAllowed() throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        StartSharing(Activity.RESULT_CANCELED);
        Idle(300);
        // Only the action is compared, so the stop intent's other contents may differ.
        assertEquals(CMXGMediaProjectionSvc.Companion.newStopService(RuntimeEnvironment.getApplication()).getAction(),
                app.getNextStartedService().getAction());

        OtherSelectsVideoOf(CMXG_ATTD_INDEX.COWORK_VIDEO);
        ServiceController<CMXGMediaProjectionSvc> service = StartSharing(Activity.RESULT_OK);
        // The two further starts are taken in order with startIds 2 and 3.
        service.withIntent(app.getNextStartedService()).startCommand(0, 2);
        Idle(200);
        service.withIntent(app.getNextStartedService()).startCommand(0, 3);
        Idle(200);

        IXGMsgData_eventConfServiceModeChanged mode = new IXGMsgData_eventConfServiceModeChanged();
        assertTrue(m_other.NextEvent("eventConfServiceModeChanged", mode, 5000));
        assertEquals(3, mode.m_serviceMode.m_nViewMode);
        // what the virtual display would mirror into the reader's surface
        Surface screen = CMXGClientCowork.mImageReader.getSurface();
        IXGRTPVideoHeader header = SendFramesUntilOneArrives(() -> {
            Canvas canvas = screen.lockCanvas(null);
            canvas.drawColor(Color.rgb(0x33, 0x66, 0x99));
            screen.unlockCanvasAndPost(canvas);
        }, 3, new CPPool());
        assertNotNull("no cowork frame relayed", header);
        assertEquals(1, header.m_sVideoCodec);
        assertEquals(1280, header.m_wVideoWidth);
        assertEquals(720, header.m_wVideoHeight);
    }
}
