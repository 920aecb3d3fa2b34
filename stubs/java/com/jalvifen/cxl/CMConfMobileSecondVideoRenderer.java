/*
 * Stand-in for the second (floating) video GLES renderer, which the first commit lacks. It draws
 * nothing: it keeps its displays' placement, visibility, colour and scaling mode and the last self
 * and main frame drawn to each, so callers read back what they set.
 */
package com.jalvifen.cxl;

import android.opengl.GLSurfaceView;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CMConfMobileSecondVideoRenderer implements GLSurfaceView.Renderer {
	public static class Display {
		public CPRect rect = new CPRect();
		public boolean bShow, bFullScreen;
		public CPColor bkColor = new CPColor(0, 0, 0);
		public int nScalingMode = 0;
		public CMConfMobileMainVideoRenderer.Frame frameMain = new CMConfMobileMainVideoRenderer.Frame();
		public CMConfMobileMainVideoRenderer.Frame frameSelf = new CMConfMobileMainVideoRenderer.Frame();
	}

	protected final CMConfMobileSecondVideoView m_view;
	protected final ArrayList<Display> m_arrDisplay = new ArrayList<>();

	public CMConfMobileSecondVideoRenderer(CMConfMobileSecondVideoView view) {
		m_view = view;
	}

	public synchronized void Destroy() {
		m_arrDisplay.clear();
	}

	protected Display get(int nDisplay) {
		return (nDisplay >= 0 && nDisplay < m_arrDisplay.size()) ? m_arrDisplay.get(nDisplay) : null;
	}

	// GLSurfaceView.Renderer: nothing is drawn
	@Override public void onSurfaceCreated(GL10 gl, EGLConfig config) { }
	@Override public void onSurfaceChanged(GL10 gl, int width, int height) { }
	@Override public void onDrawFrame(GL10 gl) { }

	public synchronized int createDisplay(int x, int y, int nWidth, int nHeight, boolean bShow) {
		Display display = new Display();
		display.rect.SetRect(x, y, x + nWidth, y + nHeight);
		display.bShow = bShow;
		m_arrDisplay.add(display);
		return m_arrDisplay.size() - 1;
	}

	public synchronized void setFullScreenDisplay(int nDisplay, boolean bFullScreen) { Display d = get(nDisplay); if (d != null) d.bFullScreen = bFullScreen; }
	public synchronized boolean isShowDisplay(int nDisplay) { Display d = get(nDisplay); return d != null && d.bShow; }
	public synchronized void setBackgroundColor(int nDisplay, CPColor color) { Display d = get(nDisplay); if (d != null) d.bkColor = new CPColor(color); }
	public synchronized void setVideoScalingMode(int nDisplay, int nScalingMode) { Display d = get(nDisplay); if (d != null) d.nScalingMode = nScalingMode; }

	public synchronized void drawVideoSelfYUV(int nDisplay, int nAttdIndex, int nVideoWidth, int nVideoHeight, byte[] videoDataYUV) {
		Display d = get(nDisplay);
		if (d != null) d.frameSelf.set(nAttdIndex, nVideoWidth, nVideoHeight, videoDataYUV);
	}

	public synchronized void drawVideoMainYUV(int nDisplay, int nAttdIndex, int nVideoWidth, int nVideoHeight, byte[] videoDataYUV) {
		Display d = get(nDisplay);
		if (d != null) d.frameMain.set(nAttdIndex, nVideoWidth, nVideoHeight, videoDataYUV);
	}

	public synchronized void resetVideoInfo(int nAttdIndex) {
		for (Display d : m_arrDisplay) {
			if (d.frameMain.nAttdIndex == nAttdIndex) d.frameMain.set(-1, 0, 0, null);
			if (d.frameSelf.nAttdIndex == nAttdIndex) d.frameSelf.set(-1, 0, 0, null);
		}
	}

	public synchronized void resetVideoSelfInfo() {
		for (Display d : m_arrDisplay) d.frameSelf.set(-1, 0, 0, null);
	}
}
