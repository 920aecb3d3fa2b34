/*
 * Hosts an OpenGL ES 2.0 surface that draws video into on-screen display slots through
 * CMConfMobileSecondVideoRenderer. The constructor builds the renderer right away, and every
 * public method then forwards to it. Most calls target display slot 0, while the reset calls pass
 * only the attendee index.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;

public class CMConfMobileSecondVideoView extends GLSurfaceView 
{
	protected Context m_context = null;
	protected CMConfMobileSecondVideoRenderer m_renderer = null;

	public CMConfMobileSecondVideoView(Context context) 
	{
		super(context);
        init(context);
	}

    private void init(Context context) 
    {
    	m_context = context;
    	
    	// The client version and EGL config must be set before setRenderer, and the render mode
    	// only after it, as GLSurfaceView requires.
    	setEGLContextClientVersion(2);
    	
        m_renderer = new CMConfMobileSecondVideoRenderer(this);

        setZOrderOnTop(true); 
        setZOrderMediaOverlay(true);
        // An 8-bit RGBA config with a 16-bit depth buffer, together with the translucent holder
        // format, lets transparent areas show content behind the view.
        this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(m_renderer);
        // Frames are drawn only when a render is requested, not continuously.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }
    
    public void Destroy()
    {
    	m_renderer.Destroy();
    }
    
    public void setFullScreenDisplay(int nDisplay, boolean bFullScreen) 
    {
    	m_renderer.setFullScreenDisplay(nDisplay, bFullScreen);
	}
    
	public int createVideoDisplay(int x, int y, int nWidth, int nHeight, boolean bShow)
	{
		int nDisplay = m_renderer.createDisplay(x, y, nWidth, nHeight, bShow);
		// Any negative slot index from the renderer is reported as -1.
		if (-1 >= nDisplay)
		{
			return -1;
		}
		
		return nDisplay;
	}
	
	public boolean isShowVideoDisplay()
	{
		if (null == m_renderer)
		{
			return false;
		}
		
		return m_renderer.isShowDisplay(0);
	}
	
	public void drawVideoSelfYUV(int nAttdIndex, int nVideoWidth, int nVideoHeight, byte [] videoDataYUV) 
	{
		m_renderer.drawVideoSelfYUV(0, nAttdIndex, nVideoWidth, nVideoHeight, videoDataYUV);
	}
	
	public void drawVideoMainYUV(int nAttdIndex, int nVideoWidth, int nVideoHeight, byte [] videoDataYUV) 
	{
		m_renderer.drawVideoMainYUV(0, nAttdIndex, nVideoWidth, nVideoHeight, videoDataYUV);
	}
	
	public void resetVideoInfo(int nAttdIndex)
	{
		m_renderer.resetVideoInfo(nAttdIndex);
	}
	
	public void resetVideoSelfInfo()
	{
		m_renderer.resetVideoSelfInfo();
	}
	
	public void setBackgroundColor(CPColor color)
	{
		m_renderer.setBackgroundColor(0, color);
	}
	
	public void setVideoScalingMode(int nScalingMode)
	{
		m_renderer.setVideoScalingMode(0, nScalingMode); 
	}
}
