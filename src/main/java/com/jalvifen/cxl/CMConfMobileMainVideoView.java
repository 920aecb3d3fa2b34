/*
 * Shows conference video and shared documents in an OpenGL ES 2.0 surface, and forwards almost all
 * of its work to a CMConfMobileMainVideoRenderer it creates in its constructor. It keeps two
 * display indices, one for video and one for documents, and most methods pass one of them to the
 * renderer. Both indices hold the same value when a single unified display serves both roles.
 * Changes to visibility, touch state or dragging signal the app-wide video controller to rebuild.
 * Touches go to an optional gesture detector, and zoom and swipe callbacks are passed on to the
 * controller when it implements SwipeEventListener.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRectF;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;

public class CMConfMobileMainVideoView extends GLSurfaceView {
	/**
	 * Callbacks for the end of a zoom and for swipes in four directions; the onSwipe methods of
	 * this view pass the boolean results back from the video controller.
	 */
	public interface SwipeEventListener {
		public void onZoomFinished(float fScaling);
		public boolean onSwipeLeft();
		public boolean onSwipeUp();
		public boolean onSwipeRight();
		public boolean onSwipeDown();
	}
	
	protected Context m_context = null;
	protected CMConfMobileMainVideoRenderer m_renderer = null; 
	protected CMConfMobileGestureDetector	m_gestureDetector = null; 
	/**
	 * Renderer display index for video, or -1 before any video or unified display is created; once
	 * set, nothing in this class resets it, so the create methods refuse to run a second time.
	 */
	protected int							m_nVideoTargetDisplay = -1;
	/**
	 * Renderer display index for documents, with the same -1 rule; after createUnifiedDisplay it
	 * equals m_nVideoTargetDisplay, and hasUnifiedDisplay tests exactly that equality.
	 */
	protected int							m_nDocumentTargetDisplay = -1;
	
	public CMConfMobileMainVideoView(Context context, CMConfMobileGestureDetector gestureDetector) {
		super(context);
		
		init(context, gestureDetector);
	}
	
	/**
	 * The order here is required by GLSurfaceView: the client version must be set before
	 * setRenderer, and setRenderMode may only be called after it. With RENDERMODE_WHEN_DIRTY,
	 * frames are drawn only when a render is requested, not continuously.
	 */
	private void init(Context context, CMConfMobileGestureDetector gestureDetector) {		
		m_context = context;
		m_gestureDetector = gestureDetector;
		
		setEGLContextClientVersion(2); 
		m_renderer = new CMConfMobileMainVideoRenderer(this);
		setRenderer(m_renderer); 
		setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}
	
	/**
	 * Only the renderer's Destroy is called; the gesture detector and the display indices are left
	 * as they are.
	 */
	public void Destroy() {
		m_renderer.Destroy();
	}
	
	public void setGestureDetector(CMConfMobileGestureDetector gestureDetector) {
		m_gestureDetector = gestureDetector;
	}
	
	public boolean loadPIPBackgroundImage(Bitmap bmp, float fImageRate, CPRectF rcFixedCorner, CPRectF rcInnerMargin, float fOutputScaling, boolean bAllowScaling) {
		return m_renderer.loadPIPBackgroundImage(bmp, fImageRate, rcFixedCorner, rcInnerMargin, fOutputScaling, bAllowScaling);
	}
	
	public void setFullScreenDisplay(int nTarget, boolean bFull) {
		m_renderer.setFullScreenDisplay(nTarget, bFull);
	}
	
	/**
	 * Before a video display exists this passes -1 as the target, like every other method that
	 * uses a stored index.
	 */
	public void setFullScreenVideoDisplay(boolean bFull) {
		m_renderer.setFullScreenDisplay(m_nVideoTargetDisplay, bFull);
	}
	
	public void setFullScreenDocumentDisplay(boolean bFull) {
		m_renderer.setFullScreenDisplay(m_nDocumentTargetDisplay, bFull);
	}
	
	/**
	 * Creates one display for both roles and makes it the drawing display. Example: with neither
	 * index set and the renderer returning 0, both fields become 0 and 0 is returned; a later call
	 * to any create method then returns -1.
	 */
	public int createUnifiedDisplay(int nLeft, int nTop, int nWidth, int nHeight, boolean bShow) {
		// Don't allow to reset unified display
		if (m_nVideoTargetDisplay >= 0 || m_nDocumentTargetDisplay >= 0)
			return -1;

		int target = m_renderer.createDisplay(nLeft, nTop, nWidth, nHeight, bShow);
		// A negative index from the renderer means creation failed, so both fields stay unset.
		if (target <= -1)
			return -1;
		
		m_nVideoTargetDisplay = target;
		m_nDocumentTargetDisplay = target;
		
		m_renderer.setDrawingDisplay(target);
		return target;
	}
	
	/**
	 * Sets only the video index. Unlike the document and unified variants, it does not make the
	 * new display the drawing display.
	 */
	public int createVideoDisplay(int nLeft, int nTop, int nWidth, int nHeight, boolean bShow) {
		// Don't allow to reset video display
		if (m_nVideoTargetDisplay >= 0)
			return -1;
		
		int target = m_renderer.createDisplay(nLeft, nTop, nWidth, nHeight, bShow);
		if (target <= -1)
			return -1;
		
		m_nVideoTargetDisplay = target;
		return target;
	}
	
	/**
	 * When a video display already exists, this makes a second, separate display. The new one
	 * becomes the drawing display.
	 */
	public int createDocumentDisplay(int nLeft, int nTop, int nWidth, int nHeight, boolean bShow) {
		// Don't allow to reset document display 
		if (m_nDocumentTargetDisplay >= 0)
			return -1;
		
		int target = m_renderer.createDisplay(nLeft, nTop, nWidth, nHeight, bShow);
		if (target <= -1)
			return -1;
		
		m_nDocumentTargetDisplay = target;
		m_renderer.setDrawingDisplay(target);
		return target;
	}
	
	public int getVideoDisplay() {
		return m_nVideoTargetDisplay;
	}
	
	public int getDocumentDisplay() {
		return m_nDocumentTargetDisplay;
	}
	
	/**
	 * Returns the shared index only when both roles point at the same created display, and -1
	 * otherwise.
	 */
	public int getUnifiedDisplay() {
		if (!hasUnifiedDisplay())
			return -1;
		return m_nVideoTargetDisplay;
	}
	
	/**
	 * Example: video 0 with document 0 gives true, and video 0 with document 1 gives false. The
	 * first check is what makes the unset case, -1 and -1, return false instead of true.
	 */
	public boolean hasUnifiedDisplay() {
		if (m_nVideoTargetDisplay <= -1)
			return false;

		return m_nVideoTargetDisplay == m_nDocumentTargetDisplay;
	}
	
	public boolean hasVideoDisplay() {
		return m_nVideoTargetDisplay >= 0;
	}
	
	public boolean hasDocumentDisplay() {
		return m_nDocumentTargetDisplay >= 0;
	}
	
	/**
	 * Each isShow method checks that its display exists first, so the renderer is never asked
	 * about index -1 here.
	 */
	public boolean isShowUnifiedDisplay() {
		if (!hasUnifiedDisplay())
			return false;
		
		return m_renderer.isShowDisplay(m_nVideoTargetDisplay);
	}
	
	public boolean isShowVideoDisplay() {
		if (!hasVideoDisplay())
			return false;
		
		return m_renderer.isShowDisplay(m_nVideoTargetDisplay);
	}
	
	public boolean isShowDocumentDisplay() {
		if (!hasDocumentDisplay())
			return false;
		
		return m_renderer.isShowDisplay(m_nDocumentTargetDisplay);
	}
	
	/**
	 * Visibility affects which video has to be produced, so every show method also signals a
	 * visible-state rebuild to the video controller.
	 */
	public void showDisplay(int nTarget, boolean bShow) {
		m_renderer.showDisplay(nTarget, bShow);		
		rebuildVideo();
	}
	
	public void showVideoDisplay(boolean bShow) {
		m_renderer.showDisplay(m_nVideoTargetDisplay, bShow);		
		rebuildVideo();
	}
	
	public void showDocumentDisplay(boolean bShow) {
		m_renderer.showDisplay(m_nDocumentTargetDisplay, bShow);		
		rebuildVideo();
	}
	
	public void moveVideoDisplay(int x, int y, int nWidth, int nHeight) {
		m_renderer.moveDisplay(m_nVideoTargetDisplay, x, y, nWidth, nHeight);
	}
	
	public void moveDocumentDisplay(int x, int y, int nWidth, int nHeight) {
		m_renderer.moveDisplay(m_nDocumentTargetDisplay, x, y, nWidth, nHeight);
	}
		
	public CPRect getDisplayOutputRect(int nTarget) {
		return m_renderer.getDisplayOutputRect(nTarget);
	}
		
	public CPRect getVideoDisplayOutputRect() {
		return m_renderer.getDisplayOutputRect(m_nVideoTargetDisplay);
	}
	
	public CPRect getDocumentDisplayOutputRect() {
		return m_renderer.getDisplayOutputRect(m_nDocumentTargetDisplay);
	}
	
	public int getScreenX(int nTarget) {		
		return m_renderer.getScreenX(nTarget);
	}
	
	public int getScreenY(int nTarget) {
		return m_renderer.getScreenY(nTarget);
	}
	
	public int getScreenWidth(int nTarget) {
		return m_renderer.getScreenWidth(nTarget);
	}
	
	public int getScreenHeight(int nTarget) {
		return m_renderer.getScreenHeight(nTarget);
	}
	
	public void showWhiteboard(boolean bShow) {
		m_renderer.showWhiteBoard(m_nDocumentTargetDisplay, bShow);
	}
	
	public void showDocumentImage(boolean bShow) {
		m_renderer.showDocumentImage(m_nDocumentTargetDisplay, bShow);
	}
	
	public void showVideoInfoAndDraw(boolean bShow) {
		m_renderer.showVideoInfoAndDraw(m_nVideoTargetDisplay, bShow);
	}
	
	public void showVideoMain(boolean bShow) {
		m_renderer.showVideoMain(m_nVideoTargetDisplay, bShow);
	}
	
	public void showVideoPIP(boolean bShow) {		
		m_renderer.showVideoPIP(m_nVideoTargetDisplay, bShow);
	}
	
	public void showVideoPIP(int nTarget, boolean bShow) {		
		m_renderer.showVideoPIP(nTarget, bShow);
	}
	
	/**
	 * With a unified display, one call colours the shared index. Otherwise both indices are
	 * coloured, and an index that was never created is passed as -1.
	 */
	public void setBackgroundColor(CPColor bkColor) {
		if (hasUnifiedDisplay())
			m_renderer.setBackgroundColor(m_nVideoTargetDisplay, bkColor);
		else {
			m_renderer.setBackgroundColor(m_nVideoTargetDisplay, bkColor);
			m_renderer.setBackgroundColor(m_nDocumentTargetDisplay, bkColor);
		}
	}
	
	public void setVideoScalingMode(int nMode) {
		m_renderer.setVideoScalingMode(m_nVideoTargetDisplay, nMode);
	}
	
	public void setWhiteboardDefaultContentSize(int nWidth, int nHeight) {
		m_renderer.setWhiteboardDefaultContentSize(m_nDocumentTargetDisplay, nWidth, nHeight);
	}
	
	/**
	 * Returns false when no gesture detector is set; otherwise the detector decides.
	 */
	public boolean IsVideoEditingMode() {
		if (m_gestureDetector == null)
			return false;
		return m_gestureDetector.IsVideoEditingMode();
	}
	
	public void setEditing(boolean bEdit) {
		m_renderer.setEditing(m_nVideoTargetDisplay, bEdit);		
	}
	
	public void resetEditing() {
		m_renderer.resetEditing();
	}
	
	public boolean isTouching() {
		return m_renderer.isTouching();
	}
	
	public int getTouchingDisplay() {
		return m_renderer.getTouchingDisplay();
	}
	
	/**
	 * Changing which display is touched signals an info-and-draw update so the overlay matches the
	 * new touch state.
	 */
	public void setTouching(int nTarget) {
		m_renderer.setTouching(nTarget);
		rebuildVideoInfoAndDraw();
	}
	
	public void setVideoTouching() {
		m_renderer.setTouching(m_nVideoTargetDisplay);
		rebuildVideoInfoAndDraw();
	}
	
	public void setDocumentTouching() {
		m_renderer.setTouching(m_nDocumentTargetDisplay);
		rebuildVideoInfoAndDraw();
	}
	
	public void resetTouching() {
		m_renderer.resetTouching();
		rebuildVideoInfoAndDraw();
	}
	
	public void setVideoBounceBack(boolean bLeft, boolean bTop, boolean bRight, boolean bBottom) {
		m_renderer.setBounceBack(m_nVideoTargetDisplay, bLeft, bTop, bRight, bBottom);
	}
	
	/**
	 * Always applies to the stored document display.
	 */
	public void setDocumentBounceBack(int nTarget, boolean bLeft, boolean bTop, boolean bRight, boolean bBottom) {
		m_renderer.setBounceBack(m_nDocumentTargetDisplay, bLeft, bTop, bRight, bBottom);
	}
	
	/**
	 * The renderer returns the index of the display whose PIP area contains the point, or a
	 * negative value; any index of 0 or more counts as a hit.
	 */
	public boolean isVideoPIPPoint(float pointX, float pointY) {
		return m_renderer.isVideoPIPPointDisplay(pointX, pointY) >= 0;
	}

	public int isVideoPIPPointDisplay(float pointX, float pointY) {
		return m_renderer.isVideoPIPPointDisplay(pointX, pointY);
	}

	public float getVideoPIPCenterX() {
		return m_renderer.getVideoPIPCenterX(m_nVideoTargetDisplay);
	}
	
	public float getVideoPIPCenterX(int nTarget) {
		return m_renderer.getVideoPIPCenterX(nTarget);
	}
	
	public float getVideoPIPCenterY() {
		return m_renderer.getVideoPIPCenterY(m_nVideoTargetDisplay);
	}
	
	public float getVideoPIPCenterY(int nTarget) {
		return m_renderer.getVideoPIPCenterY(nTarget);
	}
	
	public void moveVideoPIP(float x, float y) {
		m_renderer.moveVideoPIP(m_nVideoTargetDisplay, x, y);
	}

	public void moveVideoPIP(int nTarget, float x, float y) {
		m_renderer.moveVideoPIP(nTarget, x, y);
	}
	
	public float getVideoPIPScale() {
		return m_renderer.getVideoPIPScale(m_nVideoTargetDisplay);
	}
	
	public float getVideoPIPScale(int nTarget) {
		return m_renderer.getVideoPIPScale(nTarget);
	}	
	
	public void setVideoPIPScale(float scale) {
		m_renderer.setVideoPIPScale(m_nVideoTargetDisplay, scale);
	}

	public void setVideoPIPScale(int nTarget, float scale) {
		m_renderer.setVideoPIPScale(nTarget, scale);
	}

	public int findVideoDisplay(float x, float y) {
		return m_renderer.findVideoDisplay(x, y);
	}
	
	public VIDEOCELLINFO findVideoCellFromPoint(float x, float y) {
		return m_renderer.findVideoCellFromPoint(x, y); 
	}
	
	/**
	 * Dragging runs as start, then any number of moves, then one of the two stop methods. Start
	 * and both stops signal an info-and-draw update, while a move only passes the point to the
	 * renderer.
	 */
	public void startVideoCellDragging(VIDEOCELLINFO videoCellInfo, float x, float y) {
		m_renderer.startVideoCellDragging(videoCellInfo,x, y);
		rebuildVideoInfoAndDraw();
	}

	public void moveVideoCellDragging(float x, float y) {
		m_renderer.moveVideoCellDragging(x, y);
	}

	public void stopVideoCellDraggingWithSwapAnimation() {
		m_renderer.stopVideoCellDraggingWithSwapAnimation();
		rebuildVideoInfoAndDraw();
	}
	
	public void stopVideoCellDragging() {
		m_renderer.stopVideoCellDragging();
		rebuildVideoInfoAndDraw();
	}
	
	public void setTargetVideoCellDragging(int nCell) {
		m_renderer.setTargetVideoCellDragging(nCell);
	}
	
	public boolean isSwipeAnimating() {
		return m_renderer.isSwipeAnimating();
	}
	
	/**
	 * Both stop methods call the renderer directly and signal no rebuild here.
	 */
	public void stopScrollWithLeftSwipeAnimation() {
		m_renderer.stopScrollWithLeftSwipeAnimation();
	}
	
	public void stopScrollWithRightSwipeAnimation() {
		m_renderer.stopScrollWithRightSwipeAnimation();
	}
	
	/**
	 * Each scale and scroll accessor without a target argument works on the stored video or
	 * document index.
	 */
	public void initVideoScale() {
		m_renderer.initScale(m_nVideoTargetDisplay);
	}
	
	public void initDocumentScale() {
		m_renderer.initScale(m_nDocumentTargetDisplay);
	}
	
	public float getScale(int nTarget) {
		return m_renderer.getScale(nTarget);
	}
	
	public float getVideoScale() {
		return m_renderer.getScale(m_nVideoTargetDisplay);
	}
	
	public float getDocumentScale() {
		return m_renderer.getScale(m_nDocumentTargetDisplay);
	}
	
	public void setScale(int nTarget, float scale) {
		m_renderer.setScale(nTarget, scale);
	}
	
	/**
	 * Behaves the same as setScale; the given target is used as is, not the stored video index.
	 */
	public void setVideoScale(int nTarget, float scale) {
		m_renderer.setScale(nTarget, scale);
	}
	
	public void setVideoScale(float scale) {
		m_renderer.setScale(m_nVideoTargetDisplay, scale);
	}
	
	public void setDocumentScale(float scale) {
		m_renderer.setScale(m_nDocumentTargetDisplay, scale);
	}
	
	public int getDeflatingSize() {
		return m_renderer.getDeflatingSize(m_nVideoTargetDisplay);
	}
	
	public float getVideoScrollPosX() {
		return m_renderer.getScrollPosX(m_nVideoTargetDisplay);
	}
	
	public float getDocumentScrollPosX() {
		return m_renderer.getScrollPosX(m_nDocumentTargetDisplay);
	}

	public float getVideoScrollPosY() {
		return m_renderer.getScrollPosY(m_nVideoTargetDisplay);
	}
	
	public float getDocumentScrollPosY() {
		return m_renderer.getScrollPosY(m_nDocumentTargetDisplay);
	}
	
	/**
	 * No display index is passed, so the renderer chooses which display scrolls.
	 */
	public void scroll(float x, float y) {
		m_renderer.scroll(x, y);
	}

	public void setFileImage(String strFilePath) {
		m_renderer.setFileImage(m_nDocumentTargetDisplay, strFilePath);
	}
	
	public void setVideoInfoAndDrawImage(int nTarget, Bitmap bitmap) {
		m_renderer.setVideoInfoAndDrawImage(nTarget, bitmap);
	}
	
	/**
	 * Loads three neighbouring pages into the document display's previous, current and next slots.
	 * Example: nPage 5 loads pages 4, 5 and 6; the renderer receives nPage-1 and nPage+1 as they
	 * are, even at the first page.
	 */
	public void setDocumentImage(String strFileName, int nPage) {	
		m_renderer.setDocumentPrevImage(m_nDocumentTargetDisplay, strFileName, nPage-1);
		m_renderer.setDocumentImage(m_nDocumentTargetDisplay, strFileName, nPage);
		m_renderer.setDocumentNextImage(m_nDocumentTargetDisplay, strFileName, nPage+1);
	}
	
	/**
	 * The single-slot setters replace one of the three slots and leave the other two as they were.
	 */
	public void setDocumentCurrentImage(String strFileName, int nPage) {
		m_renderer.setDocumentImage(m_nDocumentTargetDisplay, strFileName, nPage);
	}

	public void setDocumentPrevImage(String strFileName, int nPage) {		
		m_renderer.setDocumentPrevImage(m_nDocumentTargetDisplay, strFileName, nPage);
	}

	public void setDocumentNextImage(String strFileName, int nPage) {		
		m_renderer.setDocumentNextImage(m_nDocumentTargetDisplay, strFileName, nPage);
	}
	
	public void resetDocumentImage() {
		m_renderer.resetDocumentImage(m_nDocumentTargetDisplay);
	}
	
	/**
	 * Reaches the controller through the static CXLAppManager.theVideoManager, so that manager and
	 * its controller must exist before any method that rebuilds is called.
	 */
	public void rebuildVideo() {
		CXLAppManager.theVideoManager.m_videoController.SignalVisibleUpdating();
	}	
	
	/**
	 * Signals a rebuild of the video info and drawing layer only, which is lighter than a full
	 * visible-state rebuild.
	 */
	public void rebuildVideoInfoAndDraw() {
		CXLAppManager.theVideoManager.m_videoController.SignalVideoInfoAndDrawUpdating();
	}
	
	/**
	 * Scroll, deflating-size and swipe-animation notices all lead to the same info-and-draw
	 * rebuild.
	 */
	public void onScrollPositionChanged() {
		rebuildVideoInfoAndDraw();
	}
	
	public void onDeflatingSizeChanged() {
		rebuildVideoInfoAndDraw();
	}
	
	public void onBeginSwipeAnimation() {
		rebuildVideoInfoAndDraw();
	}

	public void onEndSwipeAnimation() {
		rebuildVideoInfoAndDraw();
	}

	public int getVideoMainWidth() {
		return m_renderer.getVideoMainWidth(m_nVideoTargetDisplay);
	}
	
	public int getVideoMainHeight() {
		return m_renderer.getVideoMainHeight(m_nVideoTargetDisplay);
	}
	
	/**
	 * The document size is read as the main video size of the document display, because document
	 * frames are drawn as main video there.
	 */
	public int getDocumentVideoWidth() {
		return m_renderer.getVideoMainWidth(m_nDocumentTargetDisplay);
	}
	
	public int getDocumentVideoHeight() {
		return m_renderer.getVideoMainHeight(m_nDocumentTargetDisplay);
	}	
	
	/**
	 * Each YUV draw and update call targets the stored video display, except drawVideoDocumentYUV.
	 */
	public void drawVideoSelfYUV(int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		m_renderer.drawVideoSelfYUV(m_nVideoTargetDisplay, pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV, videoLayout);
	}
	
	public void updateVideoSelfYUV(int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV) {
		m_renderer.updateVideoSelfYUV(m_nVideoTargetDisplay, pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
	}
	
	public void drawVideoMainYUV(int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		m_renderer.drawVideoMainYUV(m_nVideoTargetDisplay, pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV, videoLayout);
	}

	/**
	 * Draws through drawVideoMainYUV on the document display; with a unified display this targets
	 * the same index as drawVideoMainYUV.
	 */
	public void drawVideoDocumentYUV(int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		m_renderer.drawVideoMainYUV(m_nDocumentTargetDisplay, pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV, videoLayout);
	}
	
	public void drawVideoPIPYUV(int pAttdID, int nVideoWidth, int nVideoHeight, byte[] videoBufferYUV) {
		m_renderer.drawVideoPIPYUV(m_nVideoTargetDisplay, pAttdID, nVideoWidth, nVideoHeight, videoBufferYUV);
	}
	
	public void updateVideoLayout(IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		m_renderer.updateVideoLayout(m_nVideoTargetDisplay, videoLayout);
	}

	public void resetVideoInfo(int pAttdID) {
		m_renderer.resetVideoInfo(pAttdID);
	}	
	
	public void resetVideoSelfInfo() {
		m_renderer.resetVideoSelfInfo();
	}
	
	/**
	 * Nothing happens when no gesture detector is set.
	 */
	public void resetGestureVideoInfo(int pAttdID) {
		if (m_gestureDetector != null)
			m_gestureDetector.ResetVideoInfo(pAttdID);
	}	
	
	/**
	 * Passes rcPIP for the renderer to fill, and returns the renderer's result for the video
	 * display.
	 */
	public boolean getCurrentVideoPIPRect(CPRect rcPIP) {
		return m_renderer.getCurrentVideoPIPRect(m_nVideoTargetDisplay, rcPIP);
	}

	/**
	 * The controller is checked with instanceof on each call. When it is not a SwipeEventListener,
	 * the zoom result is dropped.
	 */
	public void onZoomFinished(float scale) {		
		if (CXLAppManager.theVideoManager.m_videoController instanceof SwipeEventListener)			
			CXLAppManager.theVideoManager.m_videoController.onZoomFinished(scale);
	}

	/**
	 * When the controller does not implement the listener, a left swipe reports true, while the
	 * other three directions report false.
	 */
	public boolean onSwipeLeft() {
		if (CXLAppManager.theVideoManager.m_videoController instanceof SwipeEventListener)
			return CXLAppManager.theVideoManager.m_videoController.onSwipeLeft();
		
		return true;
	}

	public boolean onSwipeUp() {
		if (CXLAppManager.theVideoManager.m_videoController instanceof SwipeEventListener)				
			return CXLAppManager.theVideoManager.m_videoController.onSwipeUp();
		return false;
	}
	
	public boolean onSwipeRight() {		
		if (CXLAppManager.theVideoManager.m_videoController instanceof SwipeEventListener)			
			return CXLAppManager.theVideoManager.m_videoController.onSwipeRight();
		return false;
	}

	public boolean onSwipeDown() {
		if (CXLAppManager.theVideoManager.m_videoController instanceof SwipeEventListener)
			return CXLAppManager.theVideoManager.m_videoController.onSwipeDown();
		return false;
	}

	/**
	 * Returns true whether or not the detector handled the event. Consuming ACTION_DOWN this way
	 * keeps the view receiving the rest of each touch sequence, and no touch reaches views beneath
	 * it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (m_gestureDetector != null)
			if (m_gestureDetector.ProcessTouchEvent(event, this))
				return true;

		// Do nothing.
		return true;
	}	
}// class
