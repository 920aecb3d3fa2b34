/*
 * Wraps an Android MediaCodec as a VP8 video encoder or decoder for raw YUV 4:2:0 frames.
 * CreateEncoder and CreateDecoder build an instance through Open, which checks capabilities,
 * configures the codec and starts it. Encode and Decode each feed one input buffer and then drain
 * only the output that is ready at that moment, so output can trail input by several calls.
 * Results stay in instance fields that the getters read back after the call. The static Is*Support
 * checks scan the device codec list once and cache the result, and Close releases the codec.
 */
package com.jalvifen.cxl.codecs;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class MediaVideoCodec
{
	/**
	 * Records which of the two YUV420 layouts, planar or semi-planar, a codec accepts as its color
	 * format.
	 */
	public static class CodecInfo
	{
		public boolean m_bSupportSemiPlanar = false;
		public boolean m_bSupportPlanar = false;

		/**
		 * Asks the regular codec list for an encoder or decoder that matches mime at width x
		 * height, then finds that codec's capabilities by name and sets a flag for each YUV420
		 * planar or semi-planar format it lists. Returns null when no codec matches, when it lists
		 * no color formats, or when neither layout appears. A non-null result therefore has at
		 * least one flag set.
		 */
		public static CodecInfo getSupportedFormatInfo(String mime, int width, int height, boolean encoder)
		{
			MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
			MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);

			String codecName = encoder ? mcl.findEncoderForFormat(format) : mcl.findDecoderForFormat(format);
			if (codecName == null)
				return null;

			MediaCodecInfo codecInfo = null;
			// findEncoderForFormat and findDecoderForFormat return only a name, so the matching
			// MediaCodecInfo is looked up by comparing names.
			for (MediaCodecInfo info : mcl.getCodecInfos())
			{
				if (info.getName().equals(codecName))
				{
					codecInfo = info;
					break;
				}
			}

			MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mime);
			if (capabilities.colorFormats.length == 0)
				return null;

			CodecInfo i = new CodecInfo();
			for (int colorFormat : capabilities.colorFormats)
			{
				if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
					i.m_bSupportSemiPlanar = true;

				if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
					i.m_bSupportPlanar = true;
			}

			if (!i.m_bSupportPlanar && !i.m_bSupportSemiPlanar)
				return null;
			else
				return i;
		}
	}

	private final static String MIMETYPE_H264 = "video/avc";
	private final static String MIMETYPE_VP8 = "video/x-vnd.on2.vp8";

	/**
	 * These choose the codec type that Open creates. The encoder type is also the one that
	 * getSupportedFormatInfo checks.
	 */
	private final static String DECODER_MIMETYPE = MIMETYPE_VP8;
	private final static String ENCODER_MIMETYPE =  MIMETYPE_VP8;
	/**
	 * Frames per second given to the encoder, and also the frame count per expected key frame that
	 * IsLossIFrame divides by.
	 */
	private final static int FRAME_RATE = 30;

	private MediaCodec m_mediaCodec = null;
	private boolean m_bSaveEncoding = false;

	private int m_nDecodingVideoWidth = 0;
	private int m_nDecodingVideoHeight = 0;
	/**
	 * Row stride and slice height of the decoded output, refreshed from the output format on every
	 * Decode call. They fall back to the configured size when the format does not carry them.
	 */
	private int m_nDecodedStrideWidth = 0;
	private int m_nDecodedStrideHeight = 0;
	/**
	 * The bandwidth exactly as passed to Open, before the encoder scales it by 1024.
	 */
	private int m_nVideoBandwidth = 0;

	private FileOutputStream m_outputStream = null;
	/**
	 * Copy of the decoder output, reused across Decode calls and returned directly, so a caller
	 * must use or copy it before the next call.
	 */
	private byte[] m_outputData = null;

	private boolean m_bDecodingInputProcessed = false;

	/**
	 * Holds a System.currentTimeMillis() value that marks the start of the current 5-second
	 * key-frame check window. It stays 0 until the first frame is queued.
	 */
	private long m_checkIFrameTimeUs = 0;
	/**
	 * Counts of encoded frames and key frames since Open, Close or the last sync-frame request.
	 * IsLossIFrame compares the two.
	 */
	private int m_frameIndex = 0;
	private int m_nIFrameCount = 0;
	/**
	 * Outputs of the latest Encode call, aligned by index: entry i of the flag array tells whether
	 * entry i of the frame array is a key frame. Both are cleared at the start of each Encode.
	 */
	private CPArray<Boolean> m_arrEncodedKeyFrameFlag = new CPArray<Boolean>();
	private CPArray<byte[]> m_arrEncodedFrame = new CPArray<byte[]>();
	private boolean m_bEncodingYUVSemiPlanar = false;
	private int m_nEncodingVideoWidth = 0;
	private int m_nEncodingVideoHeight = 0;

	/**
	 * Results of the device-wide codec scan, shared by all instances. m_bMediaCodecInfo marks that
	 * SearchMediaInfo has already run, so the scan happens only once.
	 */
	static private boolean m_bMediaCodecInfo = false;
	static private boolean m_bFoundVP8Encoder = false;
	static private boolean m_bFoundVP8Decoder = false;
	static private boolean m_bFoundH264Encoder = false;
	static private boolean m_bFoundH264Decoder = false;



	protected MediaVideoCodec(int nVideoWidth, int nVideoHeight, int nVideoBandwidth, boolean bEncoder, Surface surface) throws Exception
	{
		Open(nVideoWidth, nVideoHeight, nVideoBandwidth, bEncoder, surface);
	}

	/**
	 * Returns null instead of throwing when Open fails, for example when MediaCodec cannot create
	 * or configure the decoder. The stack trace is printed.
	 */
	public static MediaVideoCodec CreateDecoder(int nVideoWidth, int nVideoHeight, int nVideoBandwidth, Surface surface)
	{
		try
		{
			return new MediaVideoCodec(nVideoWidth, nVideoHeight, nVideoBandwidth, false, surface);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Also returns null when no encoder for the VP8 type accepts YUV420 planar or semi-planar
	 * input at this size.
	 */
	public static MediaVideoCodec CreateEncoder(int nVideoWidth, int nVideoHeight, int nVideoBandwidth)
	{
		try
		{
			return new MediaVideoCodec(nVideoWidth, nVideoHeight, nVideoBandwidth, true, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Each Is*Support check first honours the CMConfMobileEnv switches and returns false without
	 * scanning when they are off. Otherwise it runs the one-time codec scan and reads the cached
	 * flags.
	 */
	public static boolean IsEncoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_ENCODER)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundVP8Encoder || m_bFoundH264Encoder;
	}

	public static boolean IsVP8EncoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_ENCODER)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundVP8Encoder;
	}

	public static boolean IsH264EncoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_ENCODER || !CMConfMobileEnv.USE_VIDEO_ENCODER_H264)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundH264Encoder;
	}

	public static boolean IsDecoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_DECODER)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundVP8Decoder || m_bFoundH264Decoder;
	}

	public static boolean IsVP8DecoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_DECODER)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundVP8Decoder;
	}

	public static boolean IsH264DecoderSupport()
	{
		if (!CMConfMobileEnv.USE_HARDWARE_DECODER)
			return false;

		if (!m_bMediaCodecInfo)
			SearchMediaInfo();

		return m_bFoundH264Decoder;
	}

	/**
	 * Creates m_mediaCodec for one direction and starts it, which must happen before Encode or
	 * Decode is called. Throws when the encoder capability check fails or when MediaCodec rejects
	 * the type or format.
	 */
	public void Open(int nVideoWidth, int nVideoHeight, int nVideoBandwidth, boolean bEncoder, Surface surface) throws Exception
	{
		if (m_bSaveEncoding && bEncoder)
		{
			try
			{
				m_outputStream = new FileOutputStream("/storage/extSdCard/video_encoded.h264");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		if (bEncoder)
		{
			CodecInfo codecInfo = CodecInfo.getSupportedFormatInfo(ENCODER_MIMETYPE, nVideoWidth, nVideoHeight, true);
			if (null == codecInfo)
				throw new Exception("Not supported codec");

			m_nEncodingVideoWidth = nVideoWidth;
			m_nEncodingVideoHeight = nVideoHeight;

			// Planar input is preferred: semi-planar is used only when the codec lacks planar, and
			// in that case Encode converts each frame first.
			m_bEncodingYUVSemiPlanar = !codecInfo.m_bSupportPlanar;

			m_nVideoBandwidth = nVideoBandwidth;
			// Scales the caller's figure by 1024 for KEY_BIT_RATE, so 512 becomes 524288. Zero or
			// a negative value falls back to CMXGUTIL.GetMaxBitrateByVideoRes for this size, also
			// scaled by 1024.
			nVideoBandwidth *= 1024;
			if (nVideoBandwidth <= 0)
				nVideoBandwidth = CMXGUTIL.GetMaxBitrateByVideoRes(nVideoWidth, nVideoHeight, 4096) * 1024;

			m_mediaCodec = MediaCodec.createEncoderByType(ENCODER_MIMETYPE);
			MediaFormat format = MediaFormat.createVideoFormat(ENCODER_MIMETYPE, nVideoWidth, nVideoHeight);
			format.setInteger(MediaFormat.KEY_BIT_RATE, nVideoBandwidth);
			format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
			// Requests a key frame every second, which at FRAME_RATE means one every 30 frames;
			// IsLossIFrame expects this rate.
			format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

			if (m_bEncodingYUVSemiPlanar)
				format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
			else
				format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);

			m_mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			m_mediaCodec.start();
		}
		else
		{
			m_mediaCodec = MediaCodec.createDecoderByType(DECODER_MIMETYPE);
			MediaFormat format = MediaFormat.createVideoFormat(DECODER_MIMETYPE, nVideoWidth, nVideoHeight);
			// The decoder is given the flexible YUV420 format and the surface passed in, which may
			// be null.
			format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
			m_mediaCodec.configure(format, surface, null, 0);
			m_mediaCodec.start();

			// Sized for one YUV 4:2:0 frame at width*height*1.5, so 640x480 gives 460800 bytes.
			// Decode grows the array if an output buffer turns out larger.
			m_outputData = new byte[(int)(nVideoWidth * nVideoHeight * 1.5)];

			m_nDecodingVideoWidth = nVideoWidth;
			m_nDecodingVideoHeight = nVideoHeight;
		}
	}

	/**
	 * Stops and releases the codec and closes the output file stream if one is open; errors are
	 * printed, not thrown. The counters are reset so that a later Open starts key-frame tracking
	 * afresh.
	 */
	public void Close()
	{
		try
		{
			if (null != m_mediaCodec)
			{
				m_mediaCodec.stop();
				m_mediaCodec.release();
				m_mediaCodec = null;
			}

			if (null != m_outputStream)
			{
				m_outputStream.flush();
				m_outputStream.close();
				m_outputStream = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_nDecodingVideoWidth = 0;
		m_nDecodingVideoHeight = 0;

		m_frameIndex = 0;
		m_nIFrameCount = 0;
	}

	/**
	 * Asks the running codec for a sync frame through setParameters, then restarts the frame and
	 * key-frame counts so that IsLossIFrame judges only frames produced after the request. If
	 * setParameters throws IllegalStateException, the exception is printed and the counts keep
	 * their old values.
	 */
	public void SetIFrameRequested()
	{
		try
		{
			Bundle bundle = new Bundle();
			bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
			m_mediaCodec.setParameters(bundle);

			m_frameIndex = 0;
			m_nIFrameCount = 0;
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * True when the latest Decode call managed to queue its input. False means no input buffer was
	 * free, so the same data has to be passed again.
	 */
	public boolean IsDecodingDataProcessed()
	{
		return m_bDecodingInputProcessed;
	}

	public int GetDecodedStrideWidth()
	{
		return m_nDecodedStrideWidth;
	}

	public int GetDecodedStrideHeight()
	{
		return m_nDecodedStrideHeight;
	}

	/**
	 * Queues one compressed frame without waiting, then drains every output buffer that is ready
	 * right now. Returns m_outputData only when at least one buffer was drained; otherwise, or
	 * after a printed exception, it returns null.
	 */
	public byte[] Decode(byte[] yuv)
	{
		m_bDecodingInputProcessed = false;

		try
		{
			boolean bDataOutput = false;
			int nIndex = m_mediaCodec.dequeueInputBuffer(0);
			if (nIndex >= 0)
			{
				ByteBuffer byteBuffer = m_mediaCodec.getInputBuffers()[nIndex];
				if (byteBuffer.capacity() < yuv.length)
					CPAPI.STOP(0, "MediaCodec buffer capacity is not enough !!");

				// The position must be 0 before put so the frame lands at offset 0, and it is
				// reset afterwards so the codec reads from the start.
				byteBuffer.rewind();		// Must do
				byteBuffer.put(yuv);
				byteBuffer.rewind();		// Must do

				m_mediaCodec.queueInputBuffer(nIndex, 0, yuv.length, 0, 0);
				m_bDecodingInputProcessed = true;
			}

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			nIndex = m_mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			while (nIndex >= 0)
			{
				ByteBuffer byteBuffer = m_mediaCodec.getOutputBuffers()[nIndex];
				// Restricts the buffer view to this frame's valid bytes before they are copied
				// out.
				byteBuffer.position(bufferInfo.offset);
				byteBuffer.limit(bufferInfo.offset + bufferInfo.size);
				if (m_outputData.length < (bufferInfo.offset + bufferInfo.size))
					m_outputData =  new byte[bufferInfo.offset + bufferInfo.size];

				// Each drained buffer overwrites the start of m_outputData, so when several
				// buffers are ready only the bytes of the last one are returned.
				byteBuffer.get(m_outputData, 0, bufferInfo.size);

				if (null != m_outputStream)
					m_outputStream.write(m_outputData, 0, m_outputData.length);

				m_mediaCodec.releaseOutputBuffer(nIndex, false);
				nIndex = m_mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
				bDataOutput = true;
			}

			// Stride and slice height are read from the current output format, so they follow the
			// latest format change. Callers read them through the getters after Decode returns.
			MediaFormat mediaFormat = m_mediaCodec.getOutputFormat();
			if (nIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
				CPAPI.INFO("mediaFormat = %s", mediaFormat.toString());

			if (mediaFormat.containsKey(MediaFormat.KEY_STRIDE))
				m_nDecodedStrideWidth = mediaFormat.getInteger(MediaFormat.KEY_STRIDE);
			else
				m_nDecodedStrideWidth = m_nDecodingVideoWidth;

			if (mediaFormat.containsKey("slice-height"))
				m_nDecodedStrideHeight = mediaFormat.getInteger("slice-height");
			else
				m_nDecodedStrideHeight = m_nDecodingVideoHeight;

			if (bDataOutput)
				return m_outputData;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Reports whether fewer key frames arrived than one per FRAME_RATE encoded frames. For
	 * example, 95 frames gives count 3, so 2 key frames return true and 3 return false. Below 30
	 * frames the answer is always false.
	 */
	public boolean IsLossIFrame()
	{
		if (m_frameIndex < FRAME_RATE)
			return false;

		int count = m_frameIndex / FRAME_RATE;

		if (m_nIFrameCount < count)
			return true;

		return false;
	}

	/**
	 * nFrameIndex refers to frames from the latest Encode call, from 0 up to that call's return
	 * value minus 1.
	 */
	public boolean IsEncodedKeyFrame(int nFrameIndex)
	{
		return m_arrEncodedKeyFrameFlag.GetAt(nFrameIndex);
	}

	public byte[] GetEncodedFrame(int nFrameIndex)
	{
		return m_arrEncodedFrame.GetAt(nFrameIndex);
	}

	/**
	 * Joins every frame from the latest Encode call, in order, into one buffer through CPPool.
	 */
	public byte[] GetEncodedFrameAll()
	{
		CPPool pool = new CPPool();

		for (int i = 0; i < m_arrEncodedFrame.GetSize(); i++)
			pool.AddData(m_arrEncodedFrame.GetAt(i));

		return pool.GetBuffer();
	}

	/**
	 * Submits one raw YUV420 planar frame, waiting as long as needed for a free input buffer, then
	 * collects every encoded buffer that is ready without waiting. Returns how many buffers were
	 * collected, which can be 0 because output can trail input. Read them with GetEncodedFrame and
	 * IsEncodedKeyFrame before the next call clears them.
	 */
	public int Encode(byte[] yuv)
	{
		// When the codec accepted only semi-planar input, the frame first goes through
		// VP8.I4202NV12 with the encoding width and height.
		if (m_bEncodingYUVSemiPlanar)
			yuv = VP8.I4202NV12(yuv, m_nEncodingVideoWidth, m_nEncodingVideoHeight);

		m_arrEncodedKeyFrameFlag.RemoveAll();
		m_arrEncodedFrame.RemoveAll();

		try
		{
			int index = m_mediaCodec.dequeueInputBuffer(-1);
			if (index >= 0)
			{
				ByteBuffer inputBuffer = m_mediaCodec.getInputBuffer(index);
				inputBuffer.clear();

				inputBuffer.put(yuv);
				inputBuffer.rewind();		// Must do

				if (m_checkIFrameTimeUs == 0)
					m_checkIFrameTimeUs = System.currentTimeMillis();

				// The presentation time is the monotonic clock converted to microseconds.
				m_mediaCodec.queueInputBuffer(index, 0, yuv.length, System.nanoTime() / 1000, 0);
			}

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			int outputBufferIndex = m_mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			while (outputBufferIndex >= 0)
			{
				// BUFFER_FLAG_KEY_FRAME marks sync frames, and each one raises the key-frame count
				// that IsLossIFrame reads.
				boolean bKeyFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) > 0;

				ByteBuffer outputBuffer = m_mediaCodec.getOutputBuffer(outputBufferIndex);
				byte[] outData = new byte[bufferInfo.size];
				outputBuffer.get(outData);

				m_frameIndex++;
				if (bKeyFrame)
					m_nIFrameCount++;

				m_arrEncodedKeyFrameFlag.Add(bKeyFrame);
				m_arrEncodedFrame.Add(outData);

				if (null != m_outputStream)
					m_outputStream.write(outData, 0, outData.length);

				m_mediaCodec.releaseOutputBuffer(outputBufferIndex, true);
				outputBufferIndex = m_mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}

		// Every 5 seconds, request an I-frame if too few key frames were produced
		int nInterval = (int)((System.currentTimeMillis() - m_checkIFrameTimeUs) / 1000);
		if (nInterval >= 5)
		{
			m_checkIFrameTimeUs = System.currentTimeMillis();
			if (IsLossIFrame())
				SetIFrameRequested();
		}

		return m_arrEncodedFrame.GetSize();
	}

	/**
	 * Walks every codec on the device and sets the VP8 encoder or decoder flag when a codec lists
	 * the VP8 type, then marks the scan done. Later calls return at once.
	 */
	private static void	SearchMediaInfo()
	{
		if (m_bMediaCodecInfo)
			return;

		int nCount = MediaCodecList.getCodecCount();
		for (int idx=0; idx<nCount; ++idx)
		{
			MediaCodecInfo info = MediaCodecList.getCodecInfoAt(idx);
			String[] types = info.getSupportedTypes();
			for (int i=0; i<types.length; ++i)
			{
				if (types[i].equals(MIMETYPE_VP8) && info.isEncoder())
				{
					if (types[i].equals(MIMETYPE_H264))
						m_bFoundH264Encoder = true;

					if (types[i].equals(MIMETYPE_VP8))
						m_bFoundVP8Encoder = true;
				}

				if (types[i].equals(MIMETYPE_VP8) && !info.isEncoder())
				{
					if (types[i].equals(MIMETYPE_H264))
						m_bFoundH264Decoder = true;

					if (types[i].equals(MIMETYPE_VP8))
						m_bFoundVP8Decoder = true;
				}
			}
		}

		m_bMediaCodecInfo = true;
	}
}
