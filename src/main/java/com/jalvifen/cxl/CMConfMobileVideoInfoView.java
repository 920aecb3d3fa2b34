/*
 * Draws each participant's name under their cell of the current video layout, as an overlay tied
 * to a main video view. The layout and its attendee index are swapped under a per-instance lock by
 * setCurrentVideoLayout and resetVideoInfo, while drag and swap setters record which cells to
 * leave unlabelled. Each state change asks the main video view to rebuild and redraw.
 * renderCurrentVideoInfo then rescales a copy of the layout to the view rectangle and paints
 * shadowed, truncated names. All touches go to the shared gesture detector.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.include.CMXGateway.CMXGUTIL;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOCELL;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.src.CMXGConfUserInfo;

public class CMConfMobileVideoInfoView extends View
{
	/**
	 * -1 means no attendee's layout is held; resetVideoInfo returns to this value.
	 */
	private int m_nVideoAttdIndex = -1;
	private IXGRTPVideoHeader_VIDEOLAYOUT m_videoLayout = null;
	private boolean m_bVideoCellSwaping = false;
	/**
	 * While this is null, no cell counts as dragged or as a drag target, whatever
	 * m_nTargetDraggingVideoCell holds.
	 */
	private VIDEOCELLINFO m_DraggingVideoCell = null;
	private int m_nTargetDraggingVideoCell = -1;
	/**
	 * Used only as a monitor; each instance creates its own String object, so separate views never
	 * share this lock.
	 */
	private String m_lockVideoInfo = new String();
	private CMConfMobileMainVideoView m_mainVideoView = null;
	private CMConfMobileGestureDetector m_gestureDetector = null;

	public CMConfMobileVideoInfoView(Context context, CMConfMobileMainVideoView mainVideoView, CMConfMobileGestureDetector gestureDetector)
	{
		super(context);
		init(mainVideoView, gestureDetector);
	}

	public void init(CMConfMobileMainVideoView mainVideoView, CMConfMobileGestureDetector gestureDetector)
	{
		m_mainVideoView = mainVideoView;
		m_gestureDetector = gestureDetector;
	}

	public void setGestureDetector(CMConfMobileGestureDetector gestureDetector)
	{
		m_gestureDetector = gestureDetector;
	}

	public void startVideoCellDragging(VIDEOCELLINFO pVideoCell)
	{
		m_DraggingVideoCell = pVideoCell;
		if (m_mainVideoView != null)
		{
			m_mainVideoView.rebuildVideoInfoAndDraw();
		}
	}

	public void stopVideoCellDragging()
	{
		m_DraggingVideoCell = null;
		m_nTargetDraggingVideoCell = -1;
		if (m_mainVideoView != null)
		{
			m_mainVideoView.rebuildVideoInfoAndDraw();
		}
	}

	public void setVideoCellSwaping(boolean bSwap)
	{
		m_bVideoCellSwaping = bSwap;
		if (m_mainVideoView != null)
		{
			m_mainVideoView.rebuildVideoInfoAndDraw();
		}
	}

	public void setTargetVideoCellDragging(int nCell)
	{
		m_nTargetDraggingVideoCell = nCell;
		if (m_mainVideoView != null)
		{
			m_mainVideoView.rebuildVideoInfoAndDraw();
		}
	}

	/**
	 * Skips the rebuild when nothing changed: the same attendee with a layout whose Compare
	 * returns 0, or a null layout for an attendee that already has none. The rebuild call runs
	 * after the lock is released.
	 */
	public void setCurrentVideoLayout(int nAttdIndex, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout)
	{
		synchronized (m_lockVideoInfo)
		{
			if (videoLayout != null)
			{
				if (m_videoLayout != null && (m_nVideoAttdIndex == nAttdIndex) && (m_videoLayout.Compare(videoLayout) == 0))
				{
					// don't update
					return;
				}
				else
				{
					m_videoLayout = videoLayout;
				}
			}
			else
			{
				if (m_nVideoAttdIndex == nAttdIndex && m_videoLayout == null)
				{
					// don't reset
					return;
				}
				else
				{
					m_videoLayout = null;
				}
			}

			// Reached only when the layout was replaced or cleared, so the index and layout always
			// change together.
			m_nVideoAttdIndex = nAttdIndex;
		}

		if (m_mainVideoView != null)
		{
			m_mainVideoView.rebuildVideoInfoAndDraw();
		}
	}

	/**
	 * Clears only when the index matches, so a reset for some other attendee leaves the current
	 * layout alone; here the rebuild runs while the lock is held.
	 */
	public void resetVideoInfo(int nAttdIndex)
	{
		synchronized (m_lockVideoInfo)
		{
			if (m_nVideoAttdIndex == nAttdIndex)
			{
				m_nVideoAttdIndex = -1;
				m_videoLayout = null;
				if (m_mainVideoView != null)
				{
					m_mainVideoView.rebuildVideoInfoAndDraw();
				}

			}
		}
	}

	/**
	 * Returns true if at least one name was drawn. Nothing is drawn unless this display is the
	 * video display, the app is in video view mode, a layout exists and the display is not being
	 * touched.
	 */
	public boolean renderCurrentVideoInfo(Canvas canvas, int nDisplay, CPRect rectView, int nVideoWidth, int nVideoHeight)
	{
		boolean bDraw = false;

		int nCurrentViewMode = CXLAppManager.theManager.GetCurrentViewMode();
		boolean bTouch = (m_mainVideoView.getTouchingDisplay() == nDisplay);
		boolean bVideo = (m_mainVideoView.getVideoDisplay() == nDisplay && nCurrentViewMode == CMXG_SERVICE_VIEW_MODE.VIDEO);

		m_mainVideoView.getDocumentDisplay();

		// Reads the field once without the lock; the Copy below lets ChangeVideoLayoutRes rescale
		// cells without altering the stored layout.
		IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = m_videoLayout;

		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);

		if (bVideo && videoLayout != null && !bTouch)
		{
			// Each cell rectangle is shrunk by this amount on every side before the name is fitted
			// and placed.
			int nDeflate = m_gestureDetector.GetCurrentDeflatingSize();

			// calculate the new video layout
			videoLayout = (IXGRTPVideoHeader_VIDEOLAYOUT) videoLayout.Copy();
			CMXGUTIL.ChangeVideoLayoutRes(videoLayout, rectView.Width(), rectView.Height());

			if (CXLAppManager.IsTablet())
			{
				textPaint.setTextSize(CXLAppManager.GetDPToPixel(23));
			}
			else
			{
				textPaint.setTextSize(CXLAppManager.GetDPToPixel(15));
			}

			for (int nVideoCell = 0; nVideoCell < videoLayout.m_arrVideoCell.GetSize(); nVideoCell++)
			{
				IXGRTPVideoHeader_VIDEOCELL videoCell = videoLayout.m_arrVideoCell.GetAt(nVideoCell);

				CMXGConfUserInfo pUserInfo = CXLAppManager.theManager.FindConfUserInfo(videoCell.m_nAttdIndex);
				if (pUserInfo == null)
				{
					continue;
				}

				boolean bDrag = (m_DraggingVideoCell != null && m_DraggingVideoCell.nCell == nVideoCell);
				boolean bTarget = (m_DraggingVideoCell != null && m_nTargetDraggingVideoCell == nVideoCell);

				// The dragged cell is never labelled; the target cell is skipped only while a swap
				// is in progress.
				if (bDrag || (bTarget && m_bVideoCellSwaping))
				{
					// don't draw here
				}
				else
				{
					// draw the name text
					CPRect rectName = new CPRect(videoCell.m_rcDraw);
					rectName.DeflateRect(nDeflate, nDeflate);

					String strName;
					// Your own cell uses the user info name; other cells get their name from
					// getPasswordNameById.
					if (videoCell.m_nAttdIndex == CXLAppManager.theManager.GetMyAttdIndex())
					{
						strName = pUserInfo.m_strName;
					}
					else
					{
						strName = CXLAppManager.theManager.m_meetingsOptionInfo
								.getPasswordNameById(pUserInfo.m_strID);
					}

					Rect bound = new Rect();
					textPaint.getTextBounds(strName, 0, strName.length(), bound);
					CPRect rectText = new CPRect(bound);

					// Removes one character at a time from the end until the width is strictly
					// below the cell width. If even one character is too wide, the full name and
					// its bounds stay. Example: 10 characters measuring 120 px in a 100 px cell
					// tries 10, 9, 8… and keeps the first prefix under 100.
					if (bound.width() > rectName.Width())
					{
						for (int nText = 0; nText < strName.length(); nText++)
						{
							String strText = strName.substring(0, strName.length() - nText);
							Rect boundText = new Rect();
							textPaint.getTextBounds(strText, 0, strText.length(), boundText);

							if (boundText.width() < rectName.Width())
							{
								strName = strText;
								rectText = new CPRect(boundText);
								break;
							}
						}
					}

					// Centres the text across the deflated cell, 8 px below its bottom edge, then
					// moves it from layout coordinates into view coordinates.
					rectText.OffsetRect(rectName.left + ((rectName.Width() - rectText.Width()) / 2),
							rectName.top + rectName.Height() + 8);
					rectText.OffsetRect(rectView.left, rectView.top);

					textPaint.setColor(new CPColor(92, 92, 92, 255).ToARGB());
					// A grey copy drawn 1 px down and right, then white text at the original spot,
					// gives the name a drop shadow.
					rectText.OffsetRect(1, 1);
					canvas.drawText(strName, rectText.left, rectText.top, textPaint);

					textPaint.setColor(new CPColor(255, 255, 255, 255).ToARGB());
					rectText.OffsetRect(-1, -1);
					canvas.drawText(strName, rectText.left, rectText.top, textPaint);

					bDraw = true;
				}
			}
		}

		return bDraw;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning true regardless of bProc keeps the whole touch sequence coming to this view.
		boolean bProc = m_gestureDetector.ProcessTouchEvent(event, this);
		if (bProc)
		{

		}

		return true;
	}
}
