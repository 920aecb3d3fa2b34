/*
 * Runs an android.hardware.Camera preview on a SurfaceHolder and leaves camera setup and frame
 * handling to subclasses through four abstract hooks. startPreview registers for surface callbacks
 * and opens the camera at once only if the surface already has a size; surfaceChanged reopens it
 * and surfaceDestroyed closes it. openCamera opens the front or default camera, calls
 * OnSettingCamera, installs a preview callback that asks for continuous-video focus on the first
 * frame and passes each frame to OnFrameData, then starts the preview and calls OnStartPreview.
 * closeCamera undoes this and calls OnStopPreview. m_bProcessRefresh is true while a refresh or
 * surface change closes the camera.
 */
package com.jalvifen.cxl;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

abstract class CMConfMobileCamera implements SurfaceHolder.Callback
{
    protected boolean                  m_bFrontFacingCamera = false;
    protected boolean                  m_bProcessRefresh = false;
    protected boolean                  m_bProcessAutoFocus = false;
    protected SurfaceHolder            m_holder = null;
    protected Camera                   m_camera = null;
    /**
     * The holder startPreview registered with, kept apart from m_holder so stopPreview can still
     * remove the callback after surfaceDestroyed has cleared m_holder.
     */
    private SurfaceHolder              m_callbackHolder = null;

    public void startPreview(SurfaceHolder holder)
    {
        m_holder = holder;
        m_holder.addCallback(this);
        m_callbackHolder = holder;

        // A zero-size frame means the surface isn't laid out yet; surfaceChanged opens the camera
        // once it is.
        Rect rect = m_holder.getSurfaceFrame();
        if (rect.right > 0 && rect.bottom > 0)
        {
            // Closing first matters because openCamera does nothing while a camera is already
            // open.
            closeCamera();
            openCamera();
        }
    }

    public void stopPreview()
    {
        closeCamera();

        if (m_callbackHolder != null) m_callbackHolder.removeCallback(this);
        m_callbackHolder = null;

        if (m_holder == null) return;

        m_holder.removeCallback(this);
        m_holder = null;
    }

    protected abstract void OnSettingCamera(Camera camera);
    protected abstract void OnStartPreview();
    protected abstract void OnFrameData(byte[] data);
    protected abstract void OnStopPreview();

    /**
     * Returns false without acting when a camera is already open or there is no holder; on any
     * failure m_camera ends up null.
     */
    protected boolean openCamera()
    {
        if (m_camera == null && m_holder != null)
        {
            try
            {
                if (m_bFrontFacingCamera)
                    m_camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                else
                    m_camera = Camera.open();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                CPAPI.ALERT("CMConfMobileCamera::startCapture() failed [openCamera] ErrorMessage=%s", e.getMessage());
                m_camera = null;

                return false;
            }

            try
            {
                OnSettingCamera(m_camera);
                // Reset on each open, so every newly opened camera gets its focus mode set once.
                m_bProcessAutoFocus = false;
                m_camera.setPreviewCallback(new android.hardware.Camera.PreviewCallback()
                {
                    @Override
                    public void onPreviewFrame(byte[] data, android.hardware.Camera camera)
                    {
                        // Only on the first frame, once the preview is running. A focus error is
                        // printed and ignored, and frames keep flowing.
                        if (!m_bProcessAutoFocus)
                        {
                            m_bProcessAutoFocus = true;
                            try
                            {
                                Camera.Parameters params = m_camera.getParameters();
                                if (params.getSupportedFocusModes().contains(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                                {
                                    params.setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                                    m_camera.setParameters(params);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                        OnFrameData(data);
                    }
                });
                m_camera.setPreviewDisplay(m_holder);

                m_camera.startPreview();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                CPAPI.ALERT("CMConfMobileCamera::startCapture() failed [startPreview] ErrorMessage=%s", e.getMessage());
                // Releases the camera when setup or preview fails, so the next openCamera can open
                // it again.
                if (m_camera != null) m_camera.release();
                m_camera = null;

                return false;
            }

            OnStartPreview();

            return true;
        }

        return false;
    }

    /**
     * Returns false when nothing is open or a step throws. If stopPreview throws, the camera is
     * kept and OnStopPreview is not called.
     */
    protected boolean closeCamera()
    {
        if (m_camera == null) return false;

        try
        {
            m_camera.stopPreview();
            m_camera.setPreviewCallback(null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            CPAPI.ALERT("CMConfMobileCamera::stopCapture() failed [stopPreview] ErrorMessage=%s", e.getMessage());

            return false;
        }

        try
        {
            m_camera.release();
            m_camera = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            CPAPI.ALERT("CMConfMobileCamera::stopCapture() failed [closeCamera] ErrorMessage=%s", e.getMessage());

            return false;
        }

        OnStopPreview();

        return true;
    }

    /**
     * Runs on the UI thread. bProcessing decides whether the flag stays raised through both the
     * close and the reopen.
     */
    public void refresh(boolean bProcessing)
    {
        CXLAppManager.PostMessageOnUI(() -> {
            if (bProcessing) m_bProcessRefresh = true;
            closeCamera();
            openCamera();
            m_bProcessRefresh = false;
        });
    }

    public void flip()
    {
        flip(!m_bFrontFacingCamera);
    }

    /**
     * With no camera open it only stores the choice, which the next openCamera uses.
     */
    public void flip(boolean bFrontFacingCamera)
    {
        if (m_bFrontFacingCamera == bFrontFacingCamera) return;

        if (m_camera == null)
        {
            m_bFrontFacingCamera = bFrontFacingCamera;

            return;
        }

        m_bFrontFacingCamera = bFrontFacingCamera;
        refresh(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        if (m_holder != null)
        {
            if (m_holder != holder)
                m_holder.addCallback(this);
        }

        m_holder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // The flag covers only the close; the reopen picks up the new surface size.
        m_bProcessRefresh = true;
        closeCamera();
        m_bProcessRefresh = false;

        openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Cleared before closing, so openCamera does nothing until surfaceCreated supplies a
        // holder again.
        m_holder = null;
        closeCamera();
    }
}
