package com.jalvifen.cxl;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.jalvifen.cxl.codecs.CX_ROTATION_TYPE;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.util.List;

/**
 * Conference camera: opens the preview at the size the send quality asks for, turns each NV21
 * frame into I420 rotated upright and hands it to the video encoder, which renders it as self
 * video and sends it.
 */
class CMConfMobileVideoCapturer extends CMConfMobileCamera
{
	/**
	 * Capture size per quality level, in the order of CMMeetingsOptionInfo's table: 0 Auto, 1 Low,
	 * 2 Medium, 3 High, 4 Very High, 5 HD, 6 FullHD.
	 */
	private static final int[][] QUALITY_SIZE = { {640, 480}, {320, 240}, {640, 360}, {640, 480}, {960, 540}, {1280, 720}, {1920, 1080} };
	private static final int DEFAULT_BANDWIDTH = 800;

	protected int m_nSendVideoQuality = 0;
	protected int m_nRotateNum = 0;
	protected int m_nRotationType = CX_ROTATION_TYPE.NONE;
	protected int m_nCameraOrientation = 0;
	protected int m_nPreviewWidth = 0;
	protected int m_nPreviewHeight = 0;

	public void setSendVideoQuality(int nVideoQuality)
	{
		m_nSendVideoQuality = nVideoQuality;
	}

	/**
	 * Extra quarter turns asked for by the user, on top of the device and camera orientation.
	 */
	public void setRotateNum(int nRotateNum)
	{
		m_nRotateNum = nRotateNum;
		updateRotation();
	}

	/**
	 * Rotation that brings the sensor image upright for the current display rotation; the codec
	 * is rebuilt only when it changes while a camera is open.
	 */
	public void updateRotation()
	{
		// A negative device orientation counts as 0. The front camera adds the display rotation
		// and the back camera subtracts it. Example: back sensor 90 with display 90 gives (90 - 90
		// + 360) % 360 = 0.
		int nDisplayRotation = Math.max(CXLAppManager.GetDeviceOrientation(), 0) * 90;
		int nDegrees = m_bFrontFacingCamera ? (m_nCameraOrientation + nDisplayRotation) % 360
				: (m_nCameraOrientation - nDisplayRotation + 360) % 360;
		// & 3 keeps the type in 0..3, even for negative user turns. Example: 270° plus one turn
		// gives (3 + 1) & 3 = 0, and -1 & 3 = 3.
		int nRotationType = (nDegrees / 90 + m_nRotateNum) & 3;
		if (nRotationType == m_nRotationType) return;

		m_nRotationType = nRotationType;
		if (m_camera != null) createVideoCodec();
	}

	/**
	 * The quality's own row, else the nearest lower one the options filled; null before the
	 * options are read.
	 */
	private CMMeetingsOptionInfo.VideoInfo getVideoInfo()
	{
		CMMeetingsOptionInfo.VideoInfo[] table = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo;
		// Walks down from the requested quality, clamped to the table's end. A negative quality
		// returns null without reading any row.
		for (int nQuality = Math.min(m_nSendVideoQuality, table.length - 1); nQuality >= 0; nQuality--)
		{
			if (table[nQuality] != null) return table[nQuality];
		}
		return null;
	}

	private void createVideoCodec()
	{
		// The preview size is set only after OnSettingCamera succeeded, so before that no codec is
		// built.
		if (m_nPreviewWidth <= 0 || m_nPreviewHeight <= 0) return;

		// Odd types are quarter or three-quarter turns, so the encoded frame swaps sides. Example:
		// a 640x480 preview encodes as 480x640.
		boolean bTurned = (m_nRotationType & 1) != 0;
		int nVideoWidth = bTurned ? m_nPreviewHeight : m_nPreviewWidth;
		int nVideoHeight = bTurned ? m_nPreviewWidth : m_nPreviewHeight;

		CMMeetingsOptionInfo.VideoInfo info = getVideoInfo();
		// Without option info, frame value 0 and DEFAULT_BANDWIDTH are used.
		CMConfMobileVideoManager.m_videoEncoder.SetVideoFrame(info != null ? info.nTransmissionVideoFrame : 0);
		CMConfMobileVideoManager.m_videoEncoder.SetRotation(m_nRotationType);
		CMConfMobileVideoManager.m_videoEncoder.CreateVideoCodec(nVideoWidth, nVideoHeight, m_nPreviewWidth, m_nPreviewHeight,
				info != null ? info.nTransmissionVideoBandwidth : DEFAULT_BANDWIDTH, false);
	}

	@Override
	protected void OnSettingCamera(Camera camera)
	{
		try
		{
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(m_bFrontFacingCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : 0, cameraInfo);
			m_nCameraOrientation = cameraInfo.orientation;
		}
		catch (Exception e)
		{
			// If the camera info can't be read, the sensor is taken as unrotated.
			m_nCameraOrientation = 0;
		}

		try
		{
			// An out-of-range quality falls back to row 0.
			int nQuality = (m_nSendVideoQuality >= 0 && m_nSendVideoQuality < QUALITY_SIZE.length) ? m_nSendVideoQuality : 0;
			int nTargetWidth = QUALITY_SIZE[nQuality][0];
			int nTargetHeight = QUALITY_SIZE[nQuality][1];

			// The supported size closest to the target, by the sum of width and height distance.
			Camera.Parameters parameters = camera.getParameters();
			List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
			Camera.Size previewSize = null;
			for (Camera.Size size : sizes)
			{
				// Strict < keeps the first of equally close sizes. Example: for a 640x360 target,
				// 640x480 scores 120 and beats 800x480 at 280. An empty list leaves previewSize
				// null; the exception is caught below.
				if (previewSize == null || Math.abs(size.width - nTargetWidth) + Math.abs(size.height - nTargetHeight)
						< Math.abs(previewSize.width - nTargetWidth) + Math.abs(previewSize.height - nTargetHeight))
					previewSize = size;
			}

			parameters.setPreviewSize(previewSize.width, previewSize.height);
			parameters.setPreviewFormat(ImageFormat.NV21);
			camera.setParameters(parameters);

			// Recorded only after setParameters returns, so a failure keeps the previous size for
			// frame checks.
			m_nPreviewWidth = previewSize.width;
			m_nPreviewHeight = previewSize.height;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			CPAPI.ALERT("CMConfMobileVideoCapturer::OnSettingCamera() failed ErrorMessage=%s", e.getMessage());
		}
	}

	@Override
	protected void OnStartPreview()
	{
		// The rotation is worked out again for this camera, and the codec made for its size.
		m_nRotationType = -1;
		updateRotation();

		CXLAppManager.theManager.VideoCamInfo(true);
	}

	@Override
	protected void OnFrameData(byte[] data)
	{
		if (data == null || m_nPreviewWidth <= 0 || m_nPreviewHeight <= 0) return;
		// An NV21 frame is width*height luma bytes plus half that again for chroma. Example:
		// 640x480 needs 460800 bytes. Shorter buffers are dropped.
		if (data.length < m_nPreviewWidth * m_nPreviewHeight * 3 / 2) return;

		byte[] dataI420 = VP8.YUV420SP2I420(data, m_nPreviewWidth, m_nPreviewHeight, 1, m_nRotationType);
		if (dataI420 != null)
			CMConfMobileVideoManager.m_videoEncoder.EncodeVideoData(dataI420);
	}

	@Override
	protected void OnStopPreview()
	{
		// A close that a reopen follows (m_bProcessRefresh) is not reported.
		if (!m_bProcessRefresh)
			CXLAppManager.theManager.VideoCamInfo(false);
	}
}
