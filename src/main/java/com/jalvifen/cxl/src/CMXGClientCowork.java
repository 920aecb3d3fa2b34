/*
 * Shares the device screen into the conference: a media projection service draws the screen into
 * an ImageReader surface, and each frame is converted to I420, encoded with a MediaCodec encoder
 * or the VP8 library, and sent through SendCoworkData. StartCoworkSvc starts the service and
 * reacts to its status broadcasts. On initialization it builds the capture thread and reader, once
 * capture has started it asks the server to start the cowork, and on reject, stop or fail it tears
 * everything down. Encoders are created lazily from the first frame's size and shared statically,
 * under the class lock, between the capture thread and StopCoworkSvc.
 */
package com.jalvifen.cxl.src;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.HandlerThread;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.MediaVideoCodec;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startConfCowork;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CMXGClientCowork {
    /**
     * Capture size for the reader; the frame listener also uses the width to work out row padding,
     * so it must match the width the reader is created with.
     */
    private static int DEFAULT_VALUE_SIZE_WIDTH = 1280;
    private static int DEFAULT_VALUE_SIZE_HEIGHT = 720;

    /**
     * Replaced by a handler on a new capture thread each time OnInitialized arrives; frames go to
     * whichever handler was current when the listener was set.
     */
    static public Handler mHandler = new Handler();
    /**
     * Set on OnInitialized; it holds at most 2 images, so each must be closed before more can be
     * acquired.
     */
    public static android.media.ImageReader mImageReader;
    private static MediaVideoCodec m_mediaVideoEncoder = null;
    /**
     * Native encoder handle, 0 meaning none; it is created on the first frame even when the
     * MediaCodec path ends up encoding.
     */
    private static long m_hVideoEncoder = 0;

    public void setSendVideoQuality(int nVideoQuality) {
    }

    /**
     * Starts the projection service first, then registers for its status broadcasts; the rest of
     * setup waits for OnInitialized.
     */
    public void StartCoworkSvc() {
        StartService(CMXGMediaProjectionSvc.Companion.newService(CXLAppManager.GetApplicationContext()));

        MediaProjectionAccessServiceBroadcastReceiver.Companion.register(CXLAppManager.GetApplicationContext(), new Function1<MediaProjectionStatusData, Unit>() {
            @Override
            public Unit invoke(MediaProjectionStatusData mediaProjectionStatusData) {
                switch(mediaProjectionStatusData.getStatus()) {
                    case OnInitialized:
                        // run loop; getLooper waits until the thread has prepared it, so the
                        // listener below is bound to this thread's handler
                        HandlerThread thread = new HandlerThread("CMXGClientCowork");
                        thread.start();
                        mHandler = new Handler(thread.getLooper());

                        metrics = CXLAppManager.GetApplicationContext().getResources().getDisplayMetrics();
                        int nWidth = DEFAULT_VALUE_SIZE_WIDTH;
                        int nHeight = DEFAULT_VALUE_SIZE_HEIGHT;

                        // RGBA_8888 gives 4 bytes per pixel, the same size as ARGB_8888, so
                        // copyPixelsFromBuffer can take plane 0 whole, padding included.
                        mImageReader = android.media.ImageReader.newInstance(nWidth, nHeight, PixelFormat.RGBA_8888, 2);
                        mImageReader.setOnImageAvailableListener(new ImageAvailableListener(), mHandler);

                        // start service
                        StartService(CMXGMediaProjectionSvc.Companion.newStartMediaProjection(
                                CXLAppManager.GetApplicationContext(),
                                mImageReader.getSurface(),
                                "CMXGClientCowork", nWidth, nHeight));
                        break;

                    case OnStarted:
                        IXGMsgData_startConfCowork dataRequest = new IXGMsgData_startConfCowork();
                        // Codec 1 is also the codec value sent with every frame through
                        // SendCoworkData.
                        dataRequest.m_nVideoCodec = 1;
                        CXLAppManager.theManager.StartConfCowork(dataRequest);
                        break;

                    case OnReject:
                    case OnStop:
                    case OnFail:
                        // Stops the conference side first, then the service and the local
                        // encoders.
                        CXLAppManager.theManager.StopConfCowork();
                        StopCoworkSvc();
                        break;

                    default:
                        break;
                }
                return null;
            }
        });
    }

    /**
     * Called from the status callback and directly; releasing the encoders lets the first frame
     * after a restart create them again.
     */
    public void StopCoworkSvc() {
        StartService(CMXGMediaProjectionSvc.Companion.newStopService(CXLAppManager.GetApplicationContext()));
        // The listener is detached so no further frames reach encoders that are released next;
        // a frame being encoded on the handler thread finishes first, as both hold the class lock.
        if ( mImageReader != null )
            mImageReader.setOnImageAvailableListener(null, null);

        synchronized (CMXGClientCowork.class) {
            if ( m_hVideoEncoder != 0 ) {
                VP8.Destroy( m_hVideoEncoder );
                m_hVideoEncoder = 0;
            }
            if ( m_mediaVideoEncoder != null ) {
                m_mediaVideoEncoder.Close();
                m_mediaVideoEncoder = null;
            }
        }
    }

    /**
     * Runs on mHandler's thread for each frame the reader makes available.
     */
    protected static class ImageAvailableListener implements android.media.ImageReader.OnImageAvailableListener {
        @Override
        public void onImageAvailable(android.media.ImageReader reader) {
            android.media.Image image = null;
            Bitmap bitmap = null;

            try {
                // acquireNextImage returns null when no new frame is ready, and then nothing is
                // sent.
                image = reader.acquireNextImage();

                int width = 0;
                int height = 0;

                if ( image != null ) {
                    android.media.Image.Plane[] planes = image.getPlanes();
                    java.nio.ByteBuffer buffer = planes[0].getBuffer();

                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Extra bytes per row beyond the visible pixels; e.g. rowStride 5376 and
                    // pixelStride 4 give 5376 - 4 * 1280 = 256, so the bitmap is 1280 + 256 / 4 =
                    // 1344 pixels wide.
                    int rowPadding = rowStride - pixelStride * DEFAULT_VALUE_SIZE_WIDTH;

                    bitmap = Bitmap.createBitmap(reader.getWidth() + rowPadding / pixelStride, reader.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);

                    // The padded width is what gets converted, encoded and reported with each
                    // frame, so the padding columns travel with the picture.
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();

                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    byte[] data = VP8.RGB322I420( pixels, width, height);
                    // Encoders are created and used under the class lock, so StopCoworkSvc cannot
                    // release them in the middle of an encode.
                    synchronized (CMXGClientCowork.class) {
                        if ( m_hVideoEncoder == 0 ) {
                            // Made once from the first frame's padded size; later frames reuse it
                            // whatever their size.
                            m_hVideoEncoder = VP8.Create(width, height, 1500, 60, true);
                        }
                        if ( m_mediaVideoEncoder == null ) {
                            if (MediaVideoCodec.IsEncoderSupport() == true)
                                m_mediaVideoEncoder = MediaVideoCodec.CreateEncoder(width, height, 1500);
                        }
                        // The MediaCodec path needs both an encoder and reported VP8 support;
                        // otherwise the native encoder handles the frame.
                        if ( (m_mediaVideoEncoder != null) && (MediaVideoCodec.IsVP8EncoderSupport() == true) ) {
                            //=== Media Codec Encoding
                            int nRead = m_mediaVideoEncoder.Encode( data );
                            // One input can yield several output frames, each sent with its own
                            // key-frame flag.
                            if ( nRead > 0 ) {
                                byte byEncodedData[];
                                boolean blIFrame;
                                for ( int i = 0; i < nRead; i ++) {
                                    byEncodedData = m_mediaVideoEncoder.GetEncodedFrame(i);
                                    blIFrame = m_mediaVideoEncoder.IsEncodedKeyFrame(i);
                                    CXLAppManager.theManager.SendCoworkData(1, width, height, blIFrame, byEncodedData, byEncodedData.length);
                                }
                            }
                        } else {
                            //=== VP8 Codec Encoding
                            byte[] byEncodedData = VP8.Encode(m_hVideoEncoder, data);
                            if (byEncodedData != null && byEncodedData.length > 0) {
                                // A current frame type of 1 marks the output as a key frame.
                                boolean blIFrame = VP8.GetCurrentVideoFrame(m_hVideoEncoder) == 1 ? true : false;

                                CXLAppManager.theManager.SendCoworkData(1, width, height, blIFrame, byEncodedData, byEncodedData.length);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the cleanup below still runs.
                e.printStackTrace();
            }

            if ( bitmap != null )
                bitmap.recycle();

            // Closing returns the image's buffer to the reader; with at most 2 images, later
            // acquires would fail without it.
            if ( image != null )
                image.close();
        }
    }

    private static void StopCoworkData() {
        // Pauses frame delivery without stopping the projection.
        mImageReader.setOnImageAvailableListener(null, null);
    }

    private static void SendCoworkData() {
        // Resumes frame delivery on the current mHandler.
        mImageReader.setOnImageAvailableListener(new ImageAvailableListener(), mHandler);
    }

    private void StartService(Intent intent) {
        // From API 26 a service must be started as a foreground service when the app may be in the
        // background, and it then has to call startForeground promptly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CXLAppManager.GetApplicationContext().startForegroundService(intent);
        } else
            CXLAppManager.GetApplicationContext().startService(intent);
    }

    protected static VirtualDisplay.Callback mdpCallback = new VirtualDisplay.Callback() {

        @Override
        public void onPaused() {
            super.onPaused();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }

        @Override
        public void onResumed() {
            super.onResumed();
        }
    };

    private static android.util.DisplayMetrics metrics = null;
}
