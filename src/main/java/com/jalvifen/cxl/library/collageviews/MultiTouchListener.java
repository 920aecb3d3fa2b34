package com.jalvifen.cxl.library.collageviews;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that drags its view with one finger and scales it with two, the scale kept
 * between minimumScale and maximumScale. Every event also goes to the gesture listener, if one
 * is set, for taps and the like.
 */
public class MultiTouchListener implements View.OnTouchListener {
	public float minimumScale = 0.5f;
	public float maximumScale = 10.0f;

	private GestureDetector.OnGestureListener m_gestureListener = null;
	private GestureDetector m_gestureDetector = null;

	private float m_fDownRawX, m_fDownRawY, m_fDownViewX, m_fDownViewY;
	private float m_fStartSpan = 0, m_fStartScale = 1.f;

	public void setGestureListener(GestureDetector.OnGestureListener listener) {
		m_gestureListener = listener;
		m_gestureDetector = null;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (m_gestureListener != null) {
			// The detector is made lazily because it needs the view's context. setGestureListener
			// clears it so that a new listener gets a new detector.
			if (m_gestureDetector == null) m_gestureDetector = new GestureDetector(view.getContext(), m_gestureListener);
			m_gestureDetector.onTouchEvent(event);
		}

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startDragging(view, event);
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second finger starts a pinch. A third finger leaves the start values alone.
			if (event.getPointerCount() == 2) {
				m_fStartScale = view.getScaleX();
				m_fStartSpan = span(view, event);
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			// the finger that stays drags on from where it is
			m_fStartSpan = 0;
			if (event.getPointerCount() == 2) {
				// This is the index of the finger that stays, the other one of the two.
				int nStay = event.getActionIndex() == 0 ? 1 : 0;
				// getRawX is given only for the first pointer. The staying finger's screen
				// position is its offset from that pointer, in view units, times the scale.
				m_fDownRawX = event.getRawX() + (event.getX(nStay) - event.getX()) * view.getScaleX();
				m_fDownRawY = event.getRawY() + (event.getY(nStay) - event.getY()) * view.getScaleY();
				m_fDownViewX = view.getX();
				m_fDownViewY = view.getY();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() >= 2) {
				// m_fStartSpan is 0 after a finger is lifted, so pinching resumes only with a new
				// second finger down.
				if (m_fStartSpan > 0) {
					float fScale = m_fStartScale * span(view, event) / m_fStartSpan;
					fScale = Math.max(minimumScale, Math.min(maximumScale, fScale));
					// The same factor on both axes keeps the view's aspect.
					view.setScaleX(fScale);
					view.setScaleY(fScale);
				}
			} else {
				// Raw screen positions do not change as the view moves, unlike getX, so the drag
				// follows the finger.
				view.setX(m_fDownViewX + event.getRawX() - m_fDownRawX);
				view.setY(m_fDownViewY + event.getRawY() - m_fDownRawY);
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			m_fStartSpan = 0;
			break;
		}
		// Every event returns true, so the view keeps receiving the rest of the gesture.
		return true;
	}

	private void startDragging(View view, MotionEvent event) {
		m_fDownRawX = event.getRawX();
		m_fDownRawY = event.getRawY();
		m_fDownViewX = view.getX();
		m_fDownViewY = view.getY();
	}

	/** Distance between the first two fingers on screen; event positions are in the scaled view's units. */
	private static float span(View view, MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
	}
}
