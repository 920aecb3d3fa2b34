/*
 * Coordinates the conference video pipeline through static encoder, decoder, controller, cowork
 * recorder, capturer and segmenter objects, so every instance drives the same ones. State updates
 * are first handed to the controller, then specific codes toggle sending, quality or the camera.
 * Start, Stop, UpdateCameraState and orientation handling post capturer and controller work
 * through PostMessageOnUI. Send and receive quality are cached with -1 as unset, and setting an
 * unchanged value does nothing.
 */
package com.jalvifen.cxl;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupDeviceTurned;
import com.jalvifen.cxl.src.CMXGClientCowork;
import com.jalvifen.cxl.src.CMXGClientVideoDecoder;
import com.jalvifen.cxl.src.CMXGClientVideoEncoder;

public class CMConfMobileVideoManager
{
	public static CMXGClientVideoEncoder m_videoEncoder = new CMXGClientVideoEncoder();
	public static CMXGClientVideoDecoder m_videoDecoder = new CMXGClientVideoDecoder();
	public static CMConfMobileVideoController m_videoController = new CMConfMobileVideoController();
	public static CMXGClientCowork m_videoCoworkRecorder = new CMXGClientCowork();

	private static CMConfMobilePreviewCapturer m_previewCapturer = new CMConfMobilePreviewCapturer();
	private static CMConfMobileVideoCapturer m_videoCapturer = new CMConfMobileVideoCapturer();

	public static CMConfMobileMLKitSegmenter m_mlkitSegmenter = new CMConfMobileMLKitSegmenter();
	
	/**
	 * Kept equal to the encoder's sending flag by EnableVideoSending; UpdateCameraState reads it
	 * to open or close the camera.
	 */
	private static boolean m_bEnableSendingVideo = false;
	/**
	 * Start and Stop reset both qualities to -1, so the next Set call with any other value is
	 * applied.
	 */
	private static int m_nSendVideoQuality = -1;
	private static int m_nReceiveVideoQuality = -1;

	public void onUpdateState(int uState, Object pData)
	{
		// The controller sees every state before the codes below are handled here.
		m_videoController.onUpdateState(uState, pData);

		switch (uState)
		{
		case 106:
		{
			UpdateCameraState();
			break;
		}

		case 3004:
		{
			// Applies the others' upload quality only when presenter focus quality is enabled.
			if (CXLAppManager.theManager.m_meetingsOptionInfo.isEnablePresenterFocusQuality())
			{
				int quality = CXLAppManager.theManager.m_meetingsOptionInfo.getOthersUploadQuality();
				CXLAppManager.theVideoManager.SetSendVideoQuality(quality);
			}
			break;
		}

		case 1600:
		{
			// pData must be a Boolean here; a null would throw when it is unboxed.
			EnableVideoSending((Boolean) pData);
			UpdateCameraState();
			break;
		}

		case 6000:
		{
			// For this code pData must be a group device message, or the cast throws.
			IXGMsgData_groupDeviceTurned pGroupDevice = (IXGMsgData_groupDeviceTurned) pData;
			int nDeviceType = pGroupDevice.m_nDeviceType;
			// device type 3 is the camera
			if (nDeviceType == 3)
			{
				boolean bTurnOn = pGroupDevice.m_bTurnOn;

				// Sets sending from the message and refreshes the capturer, then resets both main
				// and second self-video info.
				EnableVideoSending(bTurnOn);
				m_videoCapturer.refresh(true);

				CXLAppManager.theVideoManager.m_videoController.ResetMainVideoSelfInfo();
				CXLAppManager.theVideoManager.m_videoController.ResetSecondVideoSelfInfo();
			}
			break;
		}
		}
	}

	public void Start()
	{
		// create ml kit segmenter
		m_mlkitSegmenter.create(CXLAppManager.GetApplicationContext());

		// set the video state
		EnableVideoSending(CXLAppManager.m_privateConfOption.bEnableCamera);

		// Cleared so qualities requested after the start take effect.
		m_nSendVideoQuality = -1;
		m_nReceiveVideoQuality = -1;

		CXLAppManager.PostMessageOnUI(() -> {
			// The controller is created before StartPreview because the preview surface is found
			// inside its main video layout.
			m_videoController.Create();

			// start capturing
			m_videoCapturer.m_bFrontFacingCamera = true;
			// StartPreview runs with m_bProcessRefresh set, and the flag is cleared right
			// afterwards; Stop and UpdateCameraState bracket closeCamera in the same way.
			m_videoCapturer.m_bProcessRefresh = true;
			StartPreview(false,
					((SurfaceView) m_videoController.getMainVideoLayout().findViewById(R.id.surfacePreview))
							.getHolder());

			m_videoCapturer.m_bProcessRefresh = false;
			m_videoCapturer.setRotateNum(0);
		});
	}

	public void Stop()
	{
		EnableVideoSending(false);

		m_nSendVideoQuality = -1;
		m_nReceiveVideoQuality = -1;

		CXLAppManager.PostMessageOnUI(() -> {
			// stop capturing
			m_videoCapturer.m_bProcessRefresh = true;
			// Teardown runs in reverse: the preview stops before the controller is destroyed.
			StopPreview(false);
			m_videoCapturer.m_bProcessRefresh = false;

			m_videoController.Destroy();
		});
	}

	public void EnableVideoSending(boolean bEnable)
	{
		m_bEnableSendingVideo = bEnable;
		m_videoEncoder.EnableSending(bEnable);
	}

	public boolean IsVideoSendingEnabled()
	{
		return m_bEnableSendingVideo;
	}

	/**
	 * An unchanged value returns early; otherwise the new quality goes to the capturer and cowork
	 * recorder, and the capturer is refreshed.
	 */
	public void SetSendVideoQuality(int nVideoQuality)
	{
		if (m_nSendVideoQuality == nVideoQuality)
		{
			return;
		}
		m_nSendVideoQuality = nVideoQuality;
		m_videoCapturer.setSendVideoQuality(nVideoQuality);
		m_videoCoworkRecorder.setSendVideoQuality(nVideoQuality);
		m_videoCapturer.refresh(true);
	}

	public int GetSendVideoQuality()
	{
		return m_nSendVideoQuality;
	}

	public void SetReceiveVideoQuality(int nVideoQuality)
	{
		SetReceiveVideoQuality(nVideoQuality, true);
	}

	/**
	 * With bInvoke false only the value is stored; with true all user videos are unselected and
	 * visible updating is triggered.
	 */
	public void SetReceiveVideoQuality(int nVideoQuality, boolean bInvoke)
	{
		if (m_nReceiveVideoQuality == nVideoQuality)
		{
			return;
		}

		m_nReceiveVideoQuality = nVideoQuality;
		if (bInvoke)
		{
			m_videoController.unselectUserVideoAll();
			m_videoController.CallProcessVisibleUpdating();
		}
	}

	public int GetReceiveVideoQuality()
	{
		return m_nReceiveVideoQuality;
	}

	/**
	 * bPreview picks the preview capturer, otherwise the main video capturer; StopPreview and both
	 * FlipCamera overloads choose the same way.
	 */
	public void StartPreview(boolean bPreview, SurfaceHolder holder)
	{
		(bPreview ? m_previewCapturer : m_videoCapturer).startPreview(holder);
	}

	public void StopPreview(boolean bPreview)
	{
		(bPreview ? m_previewCapturer : m_videoCapturer).stopPreview();
	}

	/**
	 * Reports only the main video capturer's facing, not the preview capturer's.
	 */
	public boolean IsFrontCamera()
	{
		return m_videoCapturer.m_bFrontFacingCamera;
	}

	public void FlipCamera(boolean bPreview)
	{
		(bPreview ? m_previewCapturer : m_videoCapturer).flip();
	}

	public void FlipCamera(boolean bPreview, boolean bFrontFacingCamera)
	{
		(bPreview ? m_previewCapturer : m_videoCapturer).flip(bFrontFacingCamera);
	}

	public void UpdateCameraState()
	{
		CXLAppManager.PostMessageOnUI(() -> {
			// When enabled, the camera is closed and reopened; when disabled, it is only closed.
			if (IsVideoSendingEnabled())
			{
				m_videoCapturer.m_bProcessRefresh = true;
				m_videoCapturer.closeCamera();
				m_videoCapturer.m_bProcessRefresh = false;
				m_videoCapturer.openCamera();
			}
			else
			{
				// close the video capturing
				m_videoCapturer.closeCamera();
			}
		});
	}

	public void SetRotation(int nRotate)
	{
		m_videoCapturer.setRotateNum(nRotate);
	}

	public void CreateVideo()
	{
		m_videoEncoder.Create();
		m_videoDecoder.Create();
	}

	public void DestroyVideo()
	{
		m_videoEncoder.Destroy();
		m_videoDecoder.Destroy();
	}

	public void OnVideoReceived(int nAttdIndex, int nVideoCodec, int nVideoWidth, int nVideoHeight,
			boolean bVideoIFrame, CPPool videoData, IXGRTPVideoHeader_VIDEOLAYOUT vlayoutData)
	{
		m_videoDecoder.OnVideoData(nAttdIndex, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, videoData,
				vlayoutData);
	}

	public void OnOrientationChanged(int nOrientation)
	{
		// Ignored unless joined; capturer rotation updates on the calling thread, and the second
		// video view re-initialises on the UI thread.
		if (CXLAppManager.theManager.IsJoined())
		{
			m_videoCapturer.updateRotation();

			CXLAppManager.PostMessageOnUI(() -> {
				CXLSecondVideoView secondVideoView = m_videoController.getSecondVideoLayout();
				if (secondVideoView != null)
				{
					secondVideoView.requestInitViewInfo();
				}
			});
		}
	}

	////////////////////////////////////////////////////////////////////////////
	public void StartCoworkSvc() {
		m_videoCoworkRecorder.StartCoworkSvc();
	}

	public void StopCoworkSvc() {
		m_videoCoworkRecorder.StopCoworkSvc();
	}
}
