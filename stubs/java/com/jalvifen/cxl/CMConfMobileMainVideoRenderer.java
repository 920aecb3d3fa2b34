/*
 * Stand-in for the main video GLES renderer, which the first commit lacks. It draws nothing: it
 * keeps the displays, their layout and visibility, scale, scroll, PIP, touch and dragging state,
 * and the last frame drawn to each display, so the view and the controller read back what they set. The drawing
 * display's rectangle is handed to the manager, as drawing it would, so shapes are placed relative to it.
 */
package com.jalvifen.cxl;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRectF;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOCELL;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CMConfMobileMainVideoRenderer implements GLSurfaceView.Renderer {
	/** One drawn frame: whose it is, its size and its I420 data. */
	public static class Frame {
		public int nAttdIndex = -1;
		public int nWidth = 0;
		public int nHeight = 0;
		public byte[] data = null;

		void set(int nAttdIndex, int nWidth, int nHeight, byte[] data) {
			this.nAttdIndex = nAttdIndex;
			this.nWidth = nWidth;
			this.nHeight = nHeight;
			this.data = data;
		}
	}

	public static class Display {
		public CPRect rect = new CPRect();
		public boolean bShow, bFullScreen, bEditing;
		public boolean bShowWhiteboard, bShowDocumentImage, bShowVideoInfoAndDraw = true, bShowVideoMain = true, bShowVideoPIP = true;
		public CPColor bkColor = new CPColor(0, 0, 0);
		public int nScalingMode = 0;
		public float fScale = 1.f, fScrollX = 0.f, fScrollY = 0.f;
		public float fPIPCenterX = 0.f, fPIPCenterY = 0.f, fPIPScale = 1.f;
		public boolean[] bounceBack = new boolean[4];
		public int nWhiteboardWidth = 0, nWhiteboardHeight = 0;
		public String strFileImage = null;
		public String[] documentFile = new String[3];		// previous, current, next
		public int[] documentPage = new int[3];
		public Bitmap bitmapInfoAndDraw = null;
		public IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = null;
		public Frame frameMain = new Frame(), frameSelf = new Frame(), framePIP = new Frame();
	}

	protected final CMConfMobileMainVideoView m_view;
	protected final ArrayList<Display> m_arrDisplay = new ArrayList<>();
	protected int m_nDrawingDisplay = -1;
	protected int m_nTouchingDisplay = -1;
	protected VIDEOCELLINFO m_cellDragging = new VIDEOCELLINFO();
	protected int m_nTargetCellDragging = -1;
	protected float m_fDragX, m_fDragY;
	protected Bitmap m_bitmapPIPBackground = null;

	public CMConfMobileMainVideoRenderer(CMConfMobileMainVideoView view) {
		m_view = view;
		// the surface takes the view's size, and a full-screen drawing display with it
		view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> drawingRectChanged(m_nDrawingDisplay));
	}

	public synchronized void Destroy() {
		m_arrDisplay.clear();
		m_nDrawingDisplay = -1;
		m_nTouchingDisplay = -1;
	}

	protected Display get(int nTarget) {
		return (nTarget >= 0 && nTarget < m_arrDisplay.size()) ? m_arrDisplay.get(nTarget) : null;
	}

	// GLSurfaceView.Renderer: nothing is drawn
	@Override public void onSurfaceCreated(GL10 gl, EGLConfig config) { }
	@Override public void onSurfaceChanged(GL10 gl, int width, int height) { }
	@Override public void onDrawFrame(GL10 gl) { }

	// Displays
	public synchronized int createDisplay(int nLeft, int nTop, int nWidth, int nHeight, boolean bShow) {
		Display display = new Display();
		display.rect.SetRect(nLeft, nTop, nLeft + nWidth, nTop + nHeight);
		display.bShow = bShow;
		m_arrDisplay.add(display);
		return m_arrDisplay.size() - 1;
	}

	public void setDrawingDisplay(int nTarget) {
		synchronized (this) { m_nDrawingDisplay = nTarget; }
		drawingRectChanged(nTarget);
	}
	public void setFullScreenDisplay(int nTarget, boolean bFull) {
		synchronized (this) { Display d = get(nTarget); if (d != null) d.bFullScreen = bFull; }
		drawingRectChanged(nTarget);
	}
	public synchronized boolean isShowDisplay(int nTarget) { Display d = get(nTarget); return d != null && d.bShow; }
	public synchronized void showDisplay(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShow = bShow; }

	public void moveDisplay(int nTarget, int x, int y, int nWidth, int nHeight) {
		synchronized (this) {
			Display d = get(nTarget);
			if (d != null) d.rect.SetRect(x, y, x + nWidth, y + nHeight);
		}
		drawingRectChanged(nTarget);
	}

	/** Shapes are drawn over the drawing display: the manager places them relative to its rectangle. */
	private void drawingRectChanged(int nTarget) {
		if (nTarget >= 0 && nTarget == m_nDrawingDisplay) CXLAppManager.theManager.SetDrawingScreenRect(getDisplayOutputRect(nTarget), false, 0, 0);
	}

	/** A full-screen display covers the whole view. */
	public synchronized CPRect getDisplayOutputRect(int nTarget) {
		Display d = get(nTarget);
		if (d == null) return new CPRect();
		if (d.bFullScreen) return new CPRect(0, 0, m_view.getWidth(), m_view.getHeight());
		return new CPRect(d.rect);
	}

	public int getScreenX(int nTarget) { return getDisplayOutputRect(nTarget).left; }
	public int getScreenY(int nTarget) { return getDisplayOutputRect(nTarget).top; }
	public int getScreenWidth(int nTarget) { return getDisplayOutputRect(nTarget).Width(); }
	public int getScreenHeight(int nTarget) { return getDisplayOutputRect(nTarget).Height(); }

	public synchronized int findVideoDisplay(float x, float y) {
		for (int nIndex = m_arrDisplay.size() - 1; nIndex >= 0; nIndex--) {
			if (m_arrDisplay.get(nIndex).bShow && getDisplayOutputRect(nIndex).PtInRect((int) x, (int) y)) return nIndex;
		}
		return -1;
	}

	// Layers of a display
	public synchronized void showWhiteBoard(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShowWhiteboard = bShow; }
	public synchronized void showDocumentImage(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShowDocumentImage = bShow; }
	public synchronized void showVideoInfoAndDraw(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShowVideoInfoAndDraw = bShow; }
	public synchronized void showVideoMain(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShowVideoMain = bShow; }
	public synchronized void showVideoPIP(int nTarget, boolean bShow) { Display d = get(nTarget); if (d != null) d.bShowVideoPIP = bShow; }
	public synchronized void setBackgroundColor(int nTarget, CPColor bkColor) { Display d = get(nTarget); if (d != null) d.bkColor = new CPColor(bkColor); }
	public synchronized void setVideoScalingMode(int nTarget, int nMode) { Display d = get(nTarget); if (d != null) d.nScalingMode = nMode; }

	public synchronized void setWhiteboardDefaultContentSize(int nTarget, int nWidth, int nHeight) {
		Display d = get(nTarget);
		if (d != null) { d.nWhiteboardWidth = nWidth; d.nWhiteboardHeight = nHeight; }
	}

	public synchronized void setBounceBack(int nTarget, boolean bLeft, boolean bTop, boolean bRight, boolean bBottom) {
		Display d = get(nTarget);
		if (d != null) d.bounceBack = new boolean[] { bLeft, bTop, bRight, bBottom };
	}

	public synchronized boolean loadPIPBackgroundImage(Bitmap bmp, float fImageRate, CPRectF rcFixedCorner, CPRectF rcInnerMargin, float fOutputScaling, boolean bAllowScaling) {
		m_bitmapPIPBackground = bmp;
		return bmp != null;
	}

	// Editing and touching
	public synchronized void setEditing(int nTarget, boolean bEdit) { Display d = get(nTarget); if (d != null) d.bEditing = bEdit; }
	public synchronized void resetEditing() { for (Display d : m_arrDisplay) d.bEditing = false; }
	public synchronized boolean isTouching() { return m_nTouchingDisplay >= 0; }
	public synchronized int getTouchingDisplay() { return m_nTouchingDisplay; }
	public synchronized void setTouching(int nTarget) { m_nTouchingDisplay = nTarget; }
	public synchronized void resetTouching() { m_nTouchingDisplay = -1; }

	// PIP
	protected CPRect getPIPRect(int nTarget) {
		Display d = get(nTarget);
		if (d == null || !d.bShowVideoPIP || d.framePIP.nWidth <= 0) return null;
		int nHalfWidth = (int) (d.framePIP.nWidth * d.fPIPScale / 2), nHalfHeight = (int) (d.framePIP.nHeight * d.fPIPScale / 2);
		return new CPRect((int) d.fPIPCenterX - nHalfWidth, (int) d.fPIPCenterY - nHalfHeight, (int) d.fPIPCenterX + nHalfWidth, (int) d.fPIPCenterY + nHalfHeight);
	}

	public synchronized int isVideoPIPPointDisplay(float x, float y) {
		for (int nIndex = 0; nIndex < m_arrDisplay.size(); nIndex++) {
			CPRect rc = getPIPRect(nIndex);
			if (rc != null && rc.PtInRect((int) x, (int) y)) return nIndex;
		}
		return -1;
	}

	public synchronized boolean getCurrentVideoPIPRect(int nTarget, CPRect rcPIP) {
		CPRect rc = getPIPRect(nTarget);
		if (rc == null) return false;
		rcPIP.Copy(rc);
		return true;
	}

	public synchronized float getVideoPIPCenterX(int nTarget) { Display d = get(nTarget); return d != null ? d.fPIPCenterX : 0.f; }
	public synchronized float getVideoPIPCenterY(int nTarget) { Display d = get(nTarget); return d != null ? d.fPIPCenterY : 0.f; }
	public synchronized void moveVideoPIP(int nTarget, float x, float y) { Display d = get(nTarget); if (d != null) { d.fPIPCenterX = x; d.fPIPCenterY = y; } }
	public synchronized float getVideoPIPScale(int nTarget) { Display d = get(nTarget); return d != null ? d.fPIPScale : 1.f; }
	public synchronized void setVideoPIPScale(int nTarget, float scale) { Display d = get(nTarget); if (d != null) d.fPIPScale = scale; }

	// Video cells: the main video is taken as filling its display, scaled and scrolled
	public synchronized VIDEOCELLINFO findVideoCellFromPoint(float x, float y) {
		int nTarget = findVideoDisplay(x, y);
		Display d = get(nTarget);
		if (d == null || d.videoLayout == null || d.frameMain.nWidth <= 0) return new VIDEOCELLINFO();

		CPRect rc = getDisplayOutputRect(nTarget);
		if (rc.Width() <= 0 || rc.Height() <= 0) return new VIDEOCELLINFO();
		int vx = (int) (((x - rc.left) / d.fScale + d.fScrollX) * d.frameMain.nWidth / rc.Width());
		int vy = (int) (((y - rc.top) / d.fScale + d.fScrollY) * d.frameMain.nHeight / rc.Height());
		for (int nCell = 0; nCell < d.videoLayout.m_arrVideoCell.GetSize(); nCell++) {
			IXGRTPVideoHeader_VIDEOCELL cell = d.videoLayout.m_arrVideoCell.GetAt(nCell);
			if (cell.m_rcDraw.PtInRect(vx, vy)) return new VIDEOCELLINFO(nTarget, nCell, cell.m_nAttdIndex);
		}
		return new VIDEOCELLINFO();
	}

	public synchronized void startVideoCellDragging(VIDEOCELLINFO videoCellInfo, float x, float y) {
		m_cellDragging = new VIDEOCELLINFO(videoCellInfo.nDisplay, videoCellInfo.nCell, videoCellInfo.nAttdIndex);
		m_nTargetCellDragging = -1;
		m_fDragX = x;
		m_fDragY = y;
	}

	public synchronized void moveVideoCellDragging(float x, float y) { m_fDragX = x; m_fDragY = y; }
	public synchronized void setTargetVideoCellDragging(int nCell) { m_nTargetCellDragging = nCell; }
	public synchronized void stopVideoCellDraggingWithSwapAnimation() { stopVideoCellDragging(); }
	public synchronized void stopVideoCellDragging() { m_cellDragging.Init(); m_nTargetCellDragging = -1; }

	// Scale and scroll
	public boolean isSwipeAnimating() { return false; }
	public void stopScrollWithLeftSwipeAnimation() { }
	public void stopScrollWithRightSwipeAnimation() { }

	public synchronized void initScale(int nTarget) {
		Display d = get(nTarget);
		if (d != null) { d.fScale = 1.f; d.fScrollX = 0.f; d.fScrollY = 0.f; }
	}

	public synchronized float getScale(int nTarget) { Display d = get(nTarget); return d != null ? d.fScale : 1.f; }
	public synchronized void setScale(int nTarget, float scale) { Display d = get(nTarget); if (d != null) d.fScale = scale; }

	/** How far a zoomed-out display shrinks its content, in pixels on each side. */
	public synchronized int getDeflatingSize(int nTarget) {
		Display d = get(nTarget);
		if (d == null || d.fScale >= 1.f) return 0;
		return (int) (getDisplayOutputRect(nTarget).Width() * (1.f - d.fScale) / 2);
	}

	public synchronized float getScrollPosX(int nTarget) { Display d = get(nTarget); return d != null ? d.fScrollX : 0.f; }
	public synchronized float getScrollPosY(int nTarget) { Display d = get(nTarget); return d != null ? d.fScrollY : 0.f; }

	/** Scrolls the display being touched, or else the drawing display. */
	public void scroll(float x, float y) {
		synchronized (this) {
			Display d = get(m_nTouchingDisplay >= 0 ? m_nTouchingDisplay : m_nDrawingDisplay);
			if (d == null) return;
			d.fScrollX += x;
			d.fScrollY += y;
		}
		m_view.onScrollPositionChanged();
	}

	// Images
	public synchronized void setFileImage(int nTarget, String strFilePath) { Display d = get(nTarget); if (d != null) d.strFileImage = strFilePath; }
	public synchronized void setVideoInfoAndDrawImage(int nTarget, Bitmap bitmap) { Display d = get(nTarget); if (d != null) d.bitmapInfoAndDraw = bitmap; }
	public synchronized void setDocumentPrevImage(int nTarget, String strFileName, int nPage) { setDocument(nTarget, 0, strFileName, nPage); }
	public synchronized void setDocumentImage(int nTarget, String strFileName, int nPage) { setDocument(nTarget, 1, strFileName, nPage); }
	public synchronized void setDocumentNextImage(int nTarget, String strFileName, int nPage) { setDocument(nTarget, 2, strFileName, nPage); }

	protected void setDocument(int nTarget, int nSlot, String strFileName, int nPage) {
		Display d = get(nTarget);
		if (d == null) return;
		d.documentFile[nSlot] = strFileName;
		d.documentPage[nSlot] = nPage;
	}

	public synchronized void resetDocumentImage(int nTarget) {
		Display d = get(nTarget);
		if (d != null) { d.documentFile = new String[3]; d.documentPage = new int[3]; }
	}

	// Video frames
	public synchronized int getVideoMainWidth(int nTarget) { Display d = get(nTarget); return d != null ? d.frameMain.nWidth : 0; }
	public synchronized int getVideoMainHeight(int nTarget) { Display d = get(nTarget); return d != null ? d.frameMain.nHeight : 0; }

	public synchronized void drawVideoSelfYUV(int nTarget, int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		Display d = get(nTarget);
		if (d == null) return;
		d.frameSelf.set(pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
		d.frameMain.set(pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
		d.videoLayout = videoLayout;
	}

	public synchronized void updateVideoSelfYUV(int nTarget, int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV) {
		Display d = get(nTarget);
		if (d != null) d.frameSelf.set(pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
	}

	public synchronized void drawVideoMainYUV(int nTarget, int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		Display d = get(nTarget);
		if (d == null) return;
		d.frameMain.set(pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
		d.videoLayout = videoLayout;
	}

	public synchronized void drawVideoPIPYUV(int nTarget, int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV) {
		Display d = get(nTarget);
		if (d != null) d.framePIP.set(pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
	}

	public synchronized void updateVideoLayout(int nTarget, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		Display d = get(nTarget);
		if (d != null) d.videoLayout = videoLayout;
	}

	/** Forgets the frames of one attendee on every display. */
	public synchronized void resetVideoInfo(int pAttdID) {
		for (Display d : m_arrDisplay) {
			for (Frame frame : new Frame[] { d.frameMain, d.frameSelf, d.framePIP }) {
				if (frame.nAttdIndex == pAttdID) frame.set(-1, 0, 0, null);
			}
		}
	}

	public synchronized void resetVideoSelfInfo() {
		for (Display d : m_arrDisplay) d.frameSelf.set(-1, 0, 0, null);
	}
}
