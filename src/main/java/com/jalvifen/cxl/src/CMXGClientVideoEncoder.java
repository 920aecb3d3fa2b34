/*
 * Runs a worker thread that takes raw video frames, renders each one as the local self view, and
 * encodes and sends it when the conference state allows. Callers set up the encoders with
 * CreateVideoCodec, which SetRotation also calls again, and then push frames through
 * EncodeVideoData. Each push or request signals m_eventVideo, which wakes OnThreadProc. The loop
 * paces itself by m_nVideoFrame and, under the object lock, picks either the latest raw frame or
 * the stored profile image. Raw frames go through a MediaVideoCodec H.264 or VP8 encoder when one
 * exists, and through the native VP8 encoder otherwise.
 */
package com.jalvifen.cxl.src;

import android.graphics.Bitmap;

import com.jalvifen.cxl.CMConfMobileVideoManager;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.CX_ROTATION_TYPE;
import com.jalvifen.cxl.codecs.MediaVideoCodec;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDelayer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPFrameCounter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

public class CMXGClientVideoEncoder extends CPThreadObject
{
	/**
	 * Makes Create and Destroy repeat-safe: a second Create returns true without starting another
	 * thread, and Destroy on an uncreated object does nothing.
	 */
	private boolean m_bCreated = false;
	/**
	 * Signalled by EncodeVideoData, SetIFrameRequested, EnableProfileImageMode and, in profile
	 * mode, SetProfileImage; the thread waits on it at the top of every pass.
	 */
	private CPEvent m_eventVideo = new CPEvent(); 
	private boolean m_bIFrameRequested = false;
	private boolean m_bSettedYV12 = false;
	
	private boolean m_bEnableSending = true;
	
	private int m_nSrcVideoWidth = 0;
	private int m_nSrcVideoHeight = 0;
	/**
	 * Passed to the YV12 and YUV420SP conversions in the profile sending-only path; a change
	 * through SetRotation rebuilds the codecs.
	 */
	private int m_nRotationType = CX_ROTATION_TYPE._90;
	private int m_nVideoWidth = 0;
	private int m_nVideoHeight = 0;
	private int m_nRotatedVideoWidth = 0;
	private int m_nRotatedVideoHeight = 0;
	/**
	 * Reset to 1 by every CreateVideoCodec call and passed only to the YUV420SP conversion.
	 */
	private int m_nDescalingRate = 1;
	
	/**
	 * Target frames per second; zero or below selects the default pacing in OnThreadProc.
	 */
	private int m_nVideoFrame = 0;
	private int m_nVideoBandwidth = 0;
	
	/**
	 * Holds only the latest frame: each EncodeVideoData call replaces it, so frames that arrive
	 * faster than the thread runs are dropped.
	 */
	protected byte[] m_rawData = null;
	/**
	 * Native VP8 encoder handle; 0 means no encoder exists.
	 */
	protected long m_hVideoEncoder = 0;
	protected MediaVideoCodec m_mediaVideoEncoder = null;
	
	protected boolean m_bProfileImageMode = false;
	protected boolean m_bProfileImageSendingOnly = false;
	/**
	 * A profile-mode pass sends only while this differs from m_nProfileUpdatedCount, and then
	 * copies the updated count here; SetIFrameRequested, SetProfileImage and EnableSending each
	 * raise the updated count.
	 */
	protected int m_nProfileCurrentCount = 0;
	protected int m_nProfileUpdatedCount = 0;
	protected int m_nProfileVideoWidth = 0;
	protected int m_nProfileVideoHeight = 0;
	protected byte[] m_profileVideoI420 = null;
	protected byte[] m_profileVideoEncoded = null;
	
	private CPDelayer m_delayer = new CPDelayer();
	
	private CPFrameCounter m_counterRecording = new CPFrameCounter();
	private CPFrameCounter m_counterSending = new CPFrameCounter();

	@Override
	protected void OnCreateThread()
	{
		this.SetThreadDescription("CMXGClientVideoEncoder");
		
		super.OnCreateThread();
	}

	public synchronized final boolean Create()
	{
		CPAPI.ALERT("CMXGClientVideoEncoder::Create() trying");
		if (m_bCreated)
			return true;
		
		m_bCreated = CreateThread(null);
		
		CPAPI.ALERT("CMXGClientVideoEncoder::Create() finished");
		
		return m_bCreated;
	}
	
	/**
	 * The flag is cleared before DestroyThread(false), so a Create call made during teardown
	 * starts a fresh thread.
	 */
	public final void Destroy()
	{
		CPAPI.ALERT("CMXGClientVideoEncoder::Destroy() trying");
		if (!m_bCreated)
			return;
		
		m_bCreated = false;
		DestroyThread(false);
		
		CPAPI.ALERT("CMXGClientVideoEncoder::Destroy() finished");
	}
	
	public void SetRotation(int nRotationType)
	{
		if (m_nRotationType==nRotationType) 
			return;
		
		m_nRotationType = nRotationType;
		CreateVideoCodec(m_nVideoWidth, m_nVideoHeight, m_nSrcVideoWidth, m_nSrcVideoHeight, m_nVideoBandwidth, m_bSettedYV12);
	}
	
	/**
	 * Stores the sizes and bandwidth for later rebuilds, tears down the current encoders, and
	 * creates new ones. A width or height of zero or below leaves no native encoder (handle 0).
	 */
	public synchronized void CreateVideoCodec(int nVideoWidth, int nVideoHeight, int nSrcVideoWidth, int nSrcVideoHeight, int nVideoBandwidth, boolean bSettedYV12)
	{
		m_nVideoWidth = nVideoWidth;
		m_nVideoHeight = nVideoHeight;
		m_nSrcVideoWidth = nSrcVideoWidth;
		m_nSrcVideoHeight = nSrcVideoHeight;
		m_nDescalingRate = 1;
		m_nVideoBandwidth = nVideoBandwidth;
		m_bSettedYV12 = bSettedYV12;
		
		m_nRotatedVideoWidth = m_nVideoWidth;
		m_nRotatedVideoHeight = m_nVideoHeight;
		
		// The H.264 packet state is reset together with the old encoders, so leftover data from
		// the previous stream is not mixed into the new one.
		if (m_hVideoEncoder!=0) {
			VP8.Destroy(m_hVideoEncoder);
			m_hVideoEncoder = 0;
			
			if (m_mediaVideoEncoder!=null) {
				m_mediaVideoEncoder.Close();
				m_mediaVideoEncoder = null;
			}
			
			VP8.InitH264VideoData();
		}
		
		if (m_nVideoWidth<=0 || m_nVideoHeight<=0)
			return;
				
		m_hVideoEncoder = VP8.Create(m_nRotatedVideoWidth, m_nRotatedVideoHeight, m_nVideoBandwidth, 60, true);
		// A failure is reported through CPAPI.STOP, and the MediaVideoCodec encoder is still
		// attempted afterwards.
		if (m_hVideoEncoder==0)
			CPAPI.STOP(1, "CMConfVideoRecorder::SetRotation() failed [VIDEO ENCODER CREATION] [width=%d, height=%d] [rotated_width=%d, rotated_height=%d]", m_nVideoWidth, m_nVideoHeight, m_nRotatedVideoWidth, m_nRotatedVideoHeight);
		
		// The MediaVideoCodec encoder is optional: if creation throws, it stays null and the
		// thread uses the native VP8 encoder.
		if (MediaVideoCodec.IsEncoderSupport()) {
			try {
				m_mediaVideoEncoder = MediaVideoCodec.CreateEncoder(m_nRotatedVideoWidth, m_nRotatedVideoHeight, m_nVideoBandwidth);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Frames are dropped while the user is not logged in. The array itself is kept, without a
	 * copy, and the thread is woken.
	 */
	public final void EncodeVideoData(byte[] data)
	{
		if (!CXLAppManager.theManager.IsLogined())
			return;
		
		if (m_counterRecording.Count())
			CPAPI.INFO("\n[RECORDING VIDEO] Frame = %d\n", m_counterRecording.GetLastFrameCount());
		
		m_rawData = data;
		m_eventVideo.SetEvent();
	}
	
	public final void SetVideoFrame(int nVideoFrame)
	{
		m_nVideoFrame = nVideoFrame;
	}
	
	/**
	 * Raising the profile counter makes the next profile-mode pass resend the stored image as a
	 * key frame.
	 */
	public final void SetIFrameRequested()
	{
		if (m_mediaVideoEncoder!=null)
			m_mediaVideoEncoder.SetIFrameRequested();
		m_bIFrameRequested = true;
		m_nProfileUpdatedCount++;
		m_eventVideo.SetEvent();
	}
	
	/**
	 * Encodes the bitmap once with a temporary VP8 encoder and keeps both the I420 and the encoded
	 * form for the thread to reuse. Returns false, keeping the previous image, if the bitmap
	 * cannot be converted to RGB.
	 */
	public synchronized final boolean SetProfileImage(Bitmap bitmapProfile, int nProfileVideoWidth, int nProfileVideoHeight)
	{
		long hEncoder = VP8.Create(nProfileVideoWidth, nProfileVideoHeight, 3000, 1, true);
		
		int[] nRgbData = CPUtil.GetBitmapRGB32Data(bitmapProfile, nProfileVideoWidth, nProfileVideoHeight);
				
		// The temporary encoder is destroyed on this early return as well, so its handle is not
		// leaked.
		if (nRgbData==null) {
			VP8.Destroy(hEncoder);
			return false;
		}
		
		byte[] bsI420 = VP8.RGB322I420(nRgbData, nProfileVideoWidth, nProfileVideoHeight);
		byte[] bsEncoded = VP8.Encode(hEncoder, bsI420);
		
		VP8.Destroy(hEncoder);
		
		m_nProfileUpdatedCount++;
		m_nProfileVideoWidth = nProfileVideoWidth;
		m_nProfileVideoHeight = nProfileVideoHeight;
		m_profileVideoI420 = bsI420;
		m_profileVideoEncoded = bsEncoded;
		
		// Outside profile mode the new image waits until EnableProfileImageMode wakes the thread.
		if (m_bProfileImageMode)
			m_eventVideo.SetEvent();
		
		return true;
	}
	
	/**
	 * Unlike the thread's profile sends, this also goes to the media-live channel.
	 */
	public synchronized final void SendProfileImage()
	{
		SendVideoData(true, true, 1, m_nProfileVideoWidth, m_nProfileVideoHeight, true, m_profileVideoEncoded);
	}
	
	public synchronized final void EnableProfileImageMode(boolean bEnable, boolean bSendingOnly)
	{
		m_bProfileImageMode = bEnable;
		m_bProfileImageSendingOnly = bSendingOnly;
		
		m_eventVideo.SetEvent();
	}
	
	public final boolean IsEnableSending()
	{
		return m_bEnableSending;
	}
	
	/**
	 * Raising the counter makes a profile-mode pass send the image again after sending is toggled.
	 */
	public final void EnableSending(boolean bEnable)
	{
		m_bEnableSending = bEnable;
		m_nProfileUpdatedCount++;
	}
	
	/**
	 * Sends to the video channel, the media-live channel, or both. The codec id is 0 for H.264 and
	 * 1 for VP8.
	 */
	protected void SendVideoData(boolean bVideoSelected, boolean bMediaLiveSelected, int nVideoCodec, int nVideoWidth, int nVideoHeight, boolean bVideoIFrame, byte[] dataEncoded)
	{
		if (bVideoSelected)
			CXLAppManager.theManager.SendVideoData(nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, dataEncoded);
		
		if (bMediaLiveSelected)
			CXLAppManager.theManager.SendMediaVideoData(nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, dataEncoded);
	}
	
	@Override
	protected void OnThreadProc()
	{
		Exception exception = null;
		
		try {
			while (true) {
				// Every continue in the loop returns here, so a skipped pass waits for the next
				// signal before it does any more work.
				m_eventVideo.ExLock();
				if (!CXLAppManager.theManager.IsJoined()) continue;
				if (!CXLAppManager.theManager.IsVideoActived()) continue;
				
				// Read once so that a concurrent change cannot turn the division into 1000/0. For
				// example, 0 gives 33 ms with a MediaVideoCodec encoder and 66 ms without one, and
				// 20 gives 50 ms.
				int nVideoFrame = m_nVideoFrame;
				if (nVideoFrame<=0) {
					if (m_mediaVideoEncoder!=null) m_delayer.DelayEx(33); // 30 FPS
					else m_delayer.DelayEx(66); // 15 FPS
				} else m_delayer.DelayEx( 1000 / nVideoFrame );
				
				byte[] bsI420 = null;
				byte[] bsEncoded = null;
				
				int nRotatedVideoWidth = 0;
				int nRotatedVideoHeight = 0;
				
				int nVideoWidth = 0;
				int nVideoHeight = 0;
				
				boolean bProfileMode = false;
				boolean bProfileChanged = false;
				
				// Shared fields are copied out under the lock so that CreateVideoCodec or
				// SetProfileImage cannot change them halfway through a pass.
				synchronized (this) {
					if (m_bProfileImageMode && m_profileVideoEncoded!=null) {
						bProfileChanged = (m_nProfileUpdatedCount!=m_nProfileCurrentCount);
						// In profile mode without sending-only, an unchanged counter means nothing
						// is rendered or sent.
						if (!bProfileChanged && !m_bProfileImageSendingOnly)
							continue;
						
						// In sending-only mode the converted live frame is rendered locally, while
						// the profile image is still what gets sent.
						if (m_bProfileImageSendingOnly && m_rawData!=null) {
							if (m_bSettedYV12) bsI420 = VP8.YV122I420(m_rawData, m_nSrcVideoWidth, m_nSrcVideoHeight, m_nRotationType);
							else bsI420 = VP8.YUV420SP2I420(m_rawData, m_nSrcVideoWidth, m_nSrcVideoHeight, m_nDescalingRate, m_nRotationType);
							
							nRotatedVideoWidth = m_nRotatedVideoWidth;
							nRotatedVideoHeight = m_nRotatedVideoHeight;
						} else {
							bsI420 = m_profileVideoI420;
							
							nRotatedVideoWidth = m_nProfileVideoWidth;
							nRotatedVideoHeight = m_nProfileVideoHeight;
						}
						bsEncoded = m_profileVideoEncoded;
						
						nVideoWidth = m_nProfileVideoWidth;
						nVideoHeight = m_nProfileVideoHeight;
						
						m_nProfileCurrentCount = m_nProfileUpdatedCount;
						bProfileMode = true;
					} else {
						// In normal mode the stored frame is used as I420 data at the rotated
						// size.
						bsI420 = m_rawData;
						if (bsI420==null) continue;
						
						nRotatedVideoWidth = m_nRotatedVideoWidth;
						nRotatedVideoHeight = m_nRotatedVideoHeight;
						
						nVideoWidth = nRotatedVideoWidth;
						nVideoHeight = nRotatedVideoHeight;
						
						bsEncoded = null;
						bProfileChanged = false;
						bProfileMode = false;
					}
				}
				
				// 내 비디오 Rendering    
				CMConfMobileVideoManager.m_videoController.RenderSelfVideoDataYUV(nRotatedVideoWidth, nRotatedVideoHeight, bsI420);
				
				// Profile View 중에는 Profile이 변경된 경우에만 전송한다.
				if (bProfileMode && !bProfileChanged)
					continue;
				
				// 만약 Video sender가 Encoding 사용 중이면 Client webrtc Encoder를 구동시키지 않는다. 
				if (!bProfileMode && CXLAppManager.theManager.GetChannelStreamCount(2)>0)
					continue;
				
				// 송신 설정되지 않았으면 Client webrtc Encoder를 구동시키지 않는다. 
				if (!m_bEnableSending)
					continue;
				
				// disable video sending
				if (!CXLAppManager.theManager.IsVideoSelectedByServer())
					continue;
		
				// A profile image is always sent as a VP8 key frame, and only to the video
				// channel.
				if (bProfileMode) {
					SendVideoData(true, false, 1, nVideoWidth, nVideoHeight, true, bsEncoded);
				} else {
					// The lock keeps CreateVideoCodec from replacing the encoders mid-encode. A
					// frame must be width*height*1.5 bytes (for example, 640x480 needs 460800),
					// otherwise the pass is skipped. The native VP8 path marks a frame as a key
					// frame when GetCurrentVideoFrame returns 1.
					synchronized (this) {
						// 비디오 원본 데이터 크기가 변하는 경우
						if (bsI420.length!=nVideoWidth * nVideoHeight * 1.5) continue;
						
						// The H.264 output is passed through ProcessH264VideoData, and the first
						// piece is sent with the key flag that VP8.IsLastH264VideoIFrame reports.
						if (m_mediaVideoEncoder!=null && MediaVideoCodec.IsH264EncoderSupport()) {
							if (m_mediaVideoEncoder.Encode(bsI420)>0) {
								bsEncoded = m_mediaVideoEncoder.GetEncodedFrameAll();
								boolean bIFrame = false;
								if (bsEncoded!=null && bsEncoded.length>0) {
									bsEncoded = VP8.ProcessH264VideoData(bsEncoded);
									bIFrame = VP8.IsLastH264VideoIFrame();
								}
								
								SendVideoData(true, false, 0, nVideoWidth, nVideoHeight, bIFrame, bsEncoded);
								
								// Calling with null drains the remaining pieces one per call until
								// it returns null or an empty array.
								while (true) {
									bsEncoded = VP8.ProcessH264VideoData(null);
									if (bsEncoded==null || bsEncoded.length<=0)
										break;
									
									SendVideoData(true, false, 0, nVideoWidth, nVideoHeight, VP8.IsLastH264VideoIFrame(), bsEncoded);
								}
							}
						} else if (m_mediaVideoEncoder!=null && MediaVideoCodec.IsVP8EncoderSupport()) {
							// Encode returns the number of output frames, and each one is fetched
							// by index with its own key-frame flag.
							int nNum = m_mediaVideoEncoder.Encode(bsI420);
							
							if (nNum>0) {
								for (int nIndex=0; nIndex<nNum; nIndex++) {
									bsEncoded = m_mediaVideoEncoder.GetEncodedFrame(nIndex);
									
									SendVideoData(true, false, 1, nVideoWidth, nVideoHeight, m_mediaVideoEncoder.IsEncodedKeyFrame(nIndex), bsEncoded);
								}
							}
						} else {
						
							// VP8 인코딩 수행.
							bsEncoded = VP8.Encode(m_hVideoEncoder, bsI420);
							
							// 서버로 인코딩된 VP8 데이터를 송출
							if (bsEncoded!=null && bsEncoded.length>0)
								SendVideoData(true, false, 1, nVideoWidth, nVideoHeight, VP8.GetCurrentVideoFrame(m_hVideoEncoder)==1, bsEncoded);
						}
					}
					// Cleared after every raw-frame pass that gets past the size check.
					m_bIFrameRequested = false;
				}
				
				if (m_counterSending.Count()) 
					CPAPI.INFO("\n[SENDING VIDEO] Frame = %d\n", m_counterSending.GetLastFrameCount());
			}
		} catch (Exception e) {
			// Any exception ends the loop, so the thread procedure returns and no more frames are
			// processed.
			CPAPI.ERROR("[CMXGClientVideoEncoder] OnThreadProc() Exception raised !!");
			exception = e;
		}
		
		if (exception!=null)
			exception.printStackTrace();
	}

}
