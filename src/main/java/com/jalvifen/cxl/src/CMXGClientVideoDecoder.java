/*
 * Takes encoded video frames per attendee index, queues them, decodes them on one worker thread
 * and passes each result to that attendee's own render thread. OnVideoData trims and appends to a
 * shared queue and signals an event. OnThreadProc wakes and hands the head frame to
 * OnProcessVideoData, which looks up the attendee's CMDecodingVideoUserInfo and decodes with a
 * platform MediaVideoCodec or a VP8 handle. Each render thread forwards only the newest decoded
 * frame to the video controller. Create starts the decoding thread, and CreateVideoUserInfo must
 * register an attendee before its frames are decoded rather than discarded.
 */
package com.jalvifen.cxl.src;

import android.view.Surface;

import com.jalvifen.cxl.CMConfMobileVideoManager;
import com.jalvifen.cxl.codecs.MediaVideoCodec;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDelayer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPFrameCounter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPList;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;

/**
 * Two locks are in play: this object's monitor guards the attendee map and each attendee's decoder
 * fields, while m_arrVideoData's own monitor guards the frame queue, so producers never wait on
 * decoding.
 */
public class CMXGClientVideoDecoder extends CPThreadObject {
	
	//	=========================================================================
	//	Video Data Information Part
	//	=========================================================================
	private boolean								m_bCreated = false;

	/**
	 * One encoded frame waiting in the queue; OnVideoData fills it and OnProcessVideoData reads
	 * it, and may narrow nVideoWidth.
	 */
	protected class CMReceivedVideoDataInfo {
		 public int 								nAttdIndex;	
		 public int 								nVideoCodec;
		 public int 								nVideoWidth;
		 public int 								nVideoHeight;
		 public boolean 							bIFrame;		
		 public CPPool 								poolVideo;
		 
		 public IXGRTPVideoHeader_VIDEOLAYOUT		videoLayout;

		 //-----------------------------------------------------------------------
		 public CMReceivedVideoDataInfo()
		 {
			// -1 means no attendee is assigned yet.
			nAttdIndex = -1;
			nVideoCodec = -1;
			nVideoWidth = 0;
			nVideoHeight = 0;
			bIFrame = false;		
			poolVideo = new CPPool();
			
			videoLayout = null;
		 }
	 };
	
	/**
	 * A decoded frame waiting for its attendee's render thread.
	 */
	protected class CMDecodedVideoDataInfo {
		 public int 								nAttdIndex;
		 public int 								nVideoWidth;
		 public int 								nVideoHeight;
		 public byte[]								videoDataYUV;
		 
		 public IXGRTPVideoHeader_VIDEOLAYOUT		videoLayout;

		 //-----------------------------------------------------------------------
		 public CMDecodedVideoDataInfo()
		 {
			nAttdIndex = -1;
			nVideoWidth = 0;
			nVideoHeight = 0;
			videoDataYUV = null;			
			
			videoLayout = null;
		 }
	 };
	 
	/**
	 * Per-attendee state: a render thread that drains m_listVideoData, plus the decoders and frame
	 * size that OnProcessVideoData manages under the outer object's lock.
	 */
	protected class CMDecodingVideoUserInfo extends CPThreadObject {

		public int										m_nAttdIndex;
		public int										m_nVideoWidth;
		public int 										m_nVideoHeight;
		/**
		 * 0 means no VP8 handle yet, which makes OnProcessVideoData create one on the next
		 * I-frame.
		 */
		public long										m_hVideoCodecDecoder;
		/**
		 * Stays null when the platform decoder is unsupported or its creation threw; decoding then
		 * uses the VP8 handle.
		 */
		public MediaVideoCodec							m_mediaVideoDecoder;
		
		/**
		 * Never holds more than one entry per attendee index, because RenderConfVideoDataYUV
		 * overwrites an existing one.
		 */
		public CPList<CMDecodedVideoDataInfo>			m_listVideoData;
		public CPDelayer								m_delayer; 

		//-----------------------------------------------------------------------
		public CMDecodingVideoUserInfo(int nAttdIndex)
		{
			super("CMConfMobileVideoDecoder."+CMDecodingVideoUserInfo.class.getSimpleName()+" ["+nAttdIndex+"]");
			
			m_nAttdIndex = -1;
			m_nVideoWidth = 0;
			m_nVideoHeight = 0;
			m_hVideoCodecDecoder = 0;
			m_mediaVideoDecoder = null;
			
			m_listVideoData = new CPList<CMDecodedVideoDataInfo>();
			m_delayer = new CPDelayer();
			
			m_nAttdIndex = nAttdIndex;
		}
		
		//-----------------------------------------------------------------------
		public void RenderConfVideoDataYUV(int nAttdIndex, int nVideoWidth, int nVideoHeight, byte[] videoDataYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout)
		{
			// An existing entry for the same attendee is overwritten rather than appended, so only
			// the newest frame waits. For example, if three frames are decoded between two render
			// ticks, only the third is rendered.
			synchronized (m_listVideoData) {
				boolean bExist = false;
				CMDecodedVideoDataInfo dataRender = null;
				for(POSITION pos = m_listVideoData.GetHeadPosition(); pos != null; pos = pos.GetNextPosition()) {
					CMDecodedVideoDataInfo data = (CMDecodedVideoDataInfo) pos.GetAt();
					if(data.nAttdIndex == nAttdIndex) {
						dataRender = data;
						bExist = true;
						break;
					}
				}
				
				if(dataRender == null) {
					dataRender = new CMDecodedVideoDataInfo();
				}
				dataRender.nAttdIndex = nAttdIndex;
				dataRender.nVideoWidth = nVideoWidth;
				dataRender.nVideoHeight = nVideoHeight;
				dataRender.videoDataYUV = videoDataYUV;
				
				dataRender.videoLayout = videoLayout;
				if(!bExist) {
					m_listVideoData.AddTail(dataRender);
				}
			}
		}
		
		//-----------------------------------------------------------------------
		protected void Process()
		{
			// The head is taken under the lock, but the controller is called outside it, so
			// decoding can keep adding frames during rendering.
			CMDecodedVideoDataInfo dataRender = null;
			synchronized (m_listVideoData) {
				if(m_listVideoData.GetCount() > 0) {
					dataRender = m_listVideoData.RemoveHead();
				}
			}
			
			if(dataRender != null) {
				CMConfMobileVideoManager.m_videoController.RenderConfVideoDataYUV(dataRender.nAttdIndex, dataRender.nVideoWidth, dataRender.nVideoHeight, dataRender.videoDataYUV, dataRender.videoLayout);
			}
		}
		
		//-----------------------------------------------------------------------
		@Override
		protected void OnThreadProc() throws InterruptedException {
			try {
				while(true) {
					// DelayEx(33) before each Process paces how often frames reach the controller,
					// independently of the decoding rate.
					m_delayer.DelayEx(33);
					Process();
				}
			} catch (Exception e) {
				CPAPI.ERROR("[CMXGClientVideoDecoder::CMDecodingVideoUserInfo] OnThreadProc() Exception raised !!");
				e.printStackTrace();
			}			
		}
		
	};
	
	//@ Frame Information Debugging Part
	private CPFrameCounter							m_counterDecoding;
			
	//	=========================================================================
	//	Decoding Thread Part
	//	=========================================================================
	private CPEvent									m_eventVideo;
	/**
	 * Received frames in arrival order for all attendees; the decoding thread always works on
	 * index 0.
	 */
	private CPArray<CMReceivedVideoDataInfo>		m_arrVideoData;
	/**
	 * Maps an attendee index to its decoding state; a missing key means that attendee's frames are
	 * dropped.
	 */
	private CPMap<Integer, CMDecodingVideoUserInfo>	m_mapDecodingUserInfo;
	
	//-----------------------------------------------------------------------
	public CMXGClientVideoDecoder()
	{		
		m_counterDecoding = new CPFrameCounter();
		
		m_eventVideo = new CPEvent();
		m_arrVideoData = new CPArray<CMReceivedVideoDataInfo>();		
		m_mapDecodingUserInfo = new CPMap<Integer, CMDecodingVideoUserInfo>();
	}
	
	//-----------------------------------------------------------------------
	@Override
	protected void OnCreateThread()
	{
		SetThreadDescription(CMXGClientVideoDecoder.class.getSimpleName());
		
		super.OnCreateThread();
	}
	
	//-----------------------------------------------------------------------
	public synchronized final boolean Create()
	{
		CPAPI.ALERT("CMXGClientVideoDecoder::Create() trying");
		
		// A second Create while running returns true without starting another thread.
		if(m_bCreated) return true;
		// Drops frames left from an earlier run before the thread starts.
		m_arrVideoData.RemoveAll();
		
		m_bCreated = CreateThread(null);
		
		CPAPI.ALERT("CMXGClientVideoDecoder::Create() finished");
		
		return m_bCreated;
	}
	
	public final void Destroy()
	{
		CPAPI.ALERT("CMXGClientVideoDecoder::Destroy() trying");
		
		if(!m_bCreated) return;
		m_bCreated = false;
		
		//		-----------------------------------------------------------------------
		DestroyVideoUserInfoAll();		
		DestroyThread(false);
		
		CPAPI.ALERT("CMXGClientVideoDecoder::Destroy() finished");
	}
	
	//-----------------------------------------------------------------------
	public synchronized void CreateVideoUserInfo(int nAttdIndex)
	{
		CMDecodingVideoUserInfo decodingUserInfo = m_mapDecodingUserInfo.Lookup(nAttdIndex);
		// The thread is started only when the entry is new, so repeated calls for the same index
		// do nothing.
		if(decodingUserInfo == null) {
			decodingUserInfo = new CMDecodingVideoUserInfo(nAttdIndex);
			m_mapDecodingUserInfo.SetAt(nAttdIndex, decodingUserInfo);
			
			decodingUserInfo.CreateThread(null);
		}
	}
	
	//-----------------------------------------------------------------------
	private synchronized void DestroyVideoUserInfo(CMDecodingVideoUserInfo videoUserInfo)
	{
		// Stops the render thread, then releases whichever decoders exist.
		videoUserInfo.DestroyThread(false);		
		if(videoUserInfo.m_hVideoCodecDecoder != 0) {
			VP8.Destroy(videoUserInfo.m_hVideoCodecDecoder);
		}
		if(videoUserInfo.m_mediaVideoDecoder != null) {
			videoUserInfo.m_mediaVideoDecoder.Close();
			videoUserInfo.m_mediaVideoDecoder = null;
		}		
	}
	
	//-----------------------------------------------------------------------
	public synchronized void DestroyVideoUserInfo(int nAttdIndex)
	{
		CMDecodingVideoUserInfo decodingUserInfo = m_mapDecodingUserInfo.Lookup(nAttdIndex);
		if(decodingUserInfo != null) {
			DestroyVideoUserInfo(decodingUserInfo);
			// After removal, OnProcessVideoData treats later frames for this index as consumed and
			// drops them.
			m_mapDecodingUserInfo.RemoveKey(nAttdIndex);
		}		
	}
	public synchronized void DestroyVideoUserInfoAll()
	{
		for(POSITION pos = m_mapDecodingUserInfo.GetStartPosition(); pos != null; pos = pos.GetNextPosition()) {
			CMDecodingVideoUserInfo videoUserInfo = (CMDecodingVideoUserInfo) pos.GetAt();
			DestroyVideoUserInfo(videoUserInfo);
		}
		// Clears queued frames for every attendee, not just registered ones.
		m_arrVideoData.RemoveAll();
		m_mapDecodingUserInfo.RemoveAll();
	}
	
	//-----------------------------------------------------------------------
	public final void SignalVideoEvent()
	{
		m_eventVideo.SetEvent();
	}
	
	//-----------------------------------------------------------------------
	public final int GetVideoDataCount(int nAttdIndex)
	{
		synchronized (m_arrVideoData) {
			int nCount = 0;
			for(int i = 0; i < m_arrVideoData.GetSize(); ++i) {
				CMReceivedVideoDataInfo videoData = m_arrVideoData.GetAt(i);
				
				if(videoData.nAttdIndex == nAttdIndex) nCount++;
			}
			
			return nCount;
		}		
	}
	
	public final void RemoveVideoDataAll(int nAttdIndex)
	{
		synchronized (m_arrVideoData) {
			// Walking backwards keeps RemoveAt from shifting entries that are not yet visited.
			for(int i = m_arrVideoData.GetSize()-1; i >= 0; --i) {
				CMReceivedVideoDataInfo videoData = m_arrVideoData.GetAt(i);
				
				if(videoData.nAttdIndex == nAttdIndex) {
					m_arrVideoData.RemoveAt(i);
				}				
			}			
		}
	}
	
	//-----------------------------------------------------------------------
	//@ Frame Drop Architecture
	//-----------------------------------------------------------------------
	public final void OnVideoData(int nAttdIndex, 
									int nVideoCodec, 
									int nVideoWidth, 
									int nVideoHeight, 
									boolean bIFrame, 
									CPPool poolVideo, 
									IXGRTPVideoHeader_VIDEOLAYOUT videoLayout)
	{
		// The count is read before the append lock is taken. An I-frame arriving with 2 or more
		// frames queued purges that attendee's backlog, since decoding can restart from it. More
		// than 30 queued purges the backlog regardless of frame type. For example, with 31 queued
		// P-frames, all are dropped and this frame becomes the only one queued.
		int nDelayedCount = GetVideoDataCount(nAttdIndex);
		
		if(bIFrame && nDelayedCount >= 2) {
			CPAPI.INFO("[CMConfMobileVideoDecoder] DELAYED FRAME DELETED [count=%d]", nDelayedCount);
			RemoveVideoDataAll(nAttdIndex);			
		}
		if(nDelayedCount > 30) {
			CPAPI.INFO("[CMConfMobileVideoDecoder] DELAYED FRAME DELETED [count=%d] [BUFFER OVERFLOW]", nDelayedCount);
			
			RemoveVideoDataAll(nAttdIndex);
		} 
		
		CMReceivedVideoDataInfo videoData = new CMReceivedVideoDataInfo();
		videoData.nAttdIndex = nAttdIndex;		
		videoData.nVideoWidth = nVideoWidth; 
		videoData.nVideoHeight = nVideoHeight;
		videoData.bIFrame = bIFrame;
		videoData.videoLayout = videoLayout;
		// The caller's pool contents go into the entry's own CPPool through Copy.
		videoData.poolVideo.Copy(poolVideo);
		
		// This Add runs under the m_arrVideoData lock that the other queue accesses take.
		synchronized (m_arrVideoData) {
			m_arrVideoData.Add(videoData);
		}
		// Wakes the decoding thread after the frame is visible in the queue.
		SignalVideoEvent();		
	}
	
	// Returns whether the queued frame has been consumed and may be removed
	protected final synchronized boolean OnProcessVideoData(CMReceivedVideoDataInfo videoData)
	{		
		// true tells OnThreadProc to remove the frame; only the media decoder can set it to false.
		boolean bFinished = true;
		
		CMDecodingVideoUserInfo decodingUserInfo = m_mapDecodingUserInfo.Lookup(videoData.nAttdIndex);
		if(decodingUserInfo == null) return true;
		
		// Width is rounded down to a multiple of 8, e.g. 321 - (321 % 8) = 320. That narrowed
		// width sizes the decoders and the rendered frame.
		videoData.nVideoWidth = videoData.nVideoWidth-(videoData.nVideoWidth%8);
		int nVideoWidth = videoData.nVideoWidth;
		int nVideoHeight = videoData.nVideoHeight;
		
		// Decoders are rebuilt when no VP8 handle exists or the size changed. Until an I-frame
		// arrives, other frames are discarded by returning true.
		if(decodingUserInfo.m_hVideoCodecDecoder == 0 ||
			nVideoWidth != decodingUserInfo.m_nVideoWidth ||
			nVideoHeight != decodingUserInfo.m_nVideoHeight) {
			
			if(!videoData.bIFrame) return true;
			
			if(decodingUserInfo.m_hVideoCodecDecoder != 0) {
				VP8.Destroy(decodingUserInfo.m_hVideoCodecDecoder);
			}
			if(decodingUserInfo.m_mediaVideoDecoder != null) {
				decodingUserInfo.m_mediaVideoDecoder.Close();
				decodingUserInfo.m_mediaVideoDecoder = null;				
			}
			// A VP8 handle is created even when the platform decoder will be used. If creation
			// fails, the handle stays 0, so the next I-frame retries.
			decodingUserInfo.m_hVideoCodecDecoder = VP8.Create(nVideoWidth, nVideoHeight, 0, 0, false);
			if(decodingUserInfo.m_hVideoCodecDecoder == 0) {
				CPAPI.ALERT("CMConfMobileDecoder::OnProcessVideoData(width=%d, height=%d) failed [DECODER CREATION]", nVideoWidth, nVideoHeight);
				return true;
			}
			
			// A null Surface is passed, so the platform decoder returns output as a byte array.
			// Any exception leaves m_mediaVideoDecoder null and falls back to the VP8 handle.
			if(MediaVideoCodec.IsVP8DecoderSupport()) {
				try {
					Surface renderer = null;
				
					CPAPI.INFO("CMConfMobileDecoder::OnProcessVideoData(width=%d, height=%d, surface=%d) CreateMediaVideoDecoder", nVideoWidth, nVideoHeight, renderer);
					decodingUserInfo.m_mediaVideoDecoder = MediaVideoCodec.CreateDecoder(nVideoWidth, nVideoHeight, 0, renderer);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			// The size is recorded only after the VP8 handle exists, so a failed creation keeps
			// the mismatch and retries.
			decodingUserInfo.m_nVideoWidth = nVideoWidth;
			decodingUserInfo.m_nVideoHeight = nVideoHeight;
		}
		
		try {
			// An empty payload is skipped and still counts as consumed.
			if (videoData.poolVideo.GetSize() > 0) {
				byte[] decodedYUV = null;
				if(decodingUserInfo.m_mediaVideoDecoder != null) {
					decodedYUV = decodingUserInfo.m_mediaVideoDecoder.Decode(videoData.poolVideo.GetBuffer());
					// false keeps this frame at the queue head, and the same buffer is submitted
					// again on a later wake.
					bFinished = decodingUserInfo.m_mediaVideoDecoder.IsDecodingDataProcessed();
					if(decodedYUV != null) {
						// The platform decoder's output is repacked with VP8.NV122I420 using its
						// reported stride width and height, giving a buffer of the frame's own
						// width and height.
						decodedYUV = VP8.NV122I420(decodedYUV, nVideoWidth, nVideoHeight, decodingUserInfo.m_mediaVideoDecoder.GetDecodedStrideWidth(), decodingUserInfo.m_mediaVideoDecoder.GetDecodedStrideHeight());
					}
				} else {
					decodedYUV = VP8.Decode(decodingUserInfo.m_hVideoCodecDecoder, videoData.poolVideo.GetBuffer());
				}
				
				// Logs the decoded-frame count only when the counter reports that a log is due.
				if(m_counterDecoding.Count()) {
					CPAPI.INFO("\n[DECODING VIDEO] Frame = %d\n", m_counterDecoding.GetLastFrameCount());
				}
				
				// A null result, such as a media decoder still waiting for more input, renders
				// nothing.
				if(decodedYUV != null) {
					decodingUserInfo.RenderConfVideoDataYUV(videoData.nAttdIndex, decodingUserInfo.m_nVideoWidth, decodingUserInfo.m_nVideoHeight, decodedYUV, videoData.videoLayout);
				}
			}
		} catch(Exception e) {
			// An exception drops the frame's output but keeps the bFinished value already set,
			// usually true.
			e.printStackTrace();			
		}
		
		return bFinished;
	}
	
	//-----------------------------------------------------------------------
	@Override
	protected void OnThreadProc() throws InterruptedException {
		try {
			while (true) {
				// The thread waits for SignalVideoEvent and then handles queued frames until the
				// queue is empty or the head frame is not yet consumed.
				m_eventVideo.ExLock();
				CMReceivedVideoDataInfo video = null;
				// Drains the queue in order and stops at the first frame that is not yet consumed.
				do {
				video = null;
				synchronized (m_arrVideoData) {
					if (m_arrVideoData.GetSize() > 0) {
						video = m_arrVideoData.GetAt(0);
					}
				}			
				
				if(video != null) {
					// The head frame is removed only when processing reports it consumed.
					// Otherwise the same object is processed again on the next wake.
					if(OnProcessVideoData(video)) {
						synchronized (m_arrVideoData) {
							m_arrVideoData.Remove(video);
						}
					} else {
						// The unconsumed frame stays queued and is retried only after the next
						// SignalVideoEvent, normally the next arriving frame.
						break;
					}
				}
				} while (video != null);
			}
		} catch (Exception e) {
			// Any exception ends the decoding loop for good; frames queued after this are no
			// longer decoded.
			CPAPI.ERROR("[CMXGClientVideoDecoder] OnThreadProc() Exception raised !!");
			e.printStackTrace();
		}
	}

}
