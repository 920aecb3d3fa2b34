/*
 * Turns raw touch events into scroll, drag and pinch callbacks on top of the platform gesture and
 * scale detectors. ProcessTouchEvent is the entry point: it records each event's points and resets
 * state on the first finger down. On each move it calls OnMoveEvent, which waits until a finger
 * has travelled 5 pixels. It then asks the listener whether a one-finger touch starts a drag or
 * whether a scroll may begin, and locks the scroll to X, Y or both. Once locked to one axis, the
 * platform detectors get a cancel and see no more events until the next gesture. init clears all
 * per-gesture state on down, up and cancel.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public abstract class CMConfMobileGestureDetector {

    public abstract boolean IsVideoEditingMode();
    public abstract boolean IsDrawingMode();
    public abstract float GetVideoCurrentScale();
    public abstract float GetVideoCurrentScrollX();
    public abstract float GetVideoCurrentScrollY();
    public abstract float GetDocumentCurrentScale();
    public abstract float GetDocumentCurrentScrollX();
    public abstract float GetDocumentCurrentScrollY();
    public abstract int GetCurrentDeflatingSize();
    public abstract boolean IsScaling();
    /**
     * When true, a lone finger cannot start a scroll in OnMoveEvent; it waits for a second finger.
     */
    public abstract boolean IsTwoTouchScroll();
    public abstract void ResetVideoInfo(int nCurrentBoardPage);

    /**
     * At 1, the first move that passes the 5-pixel threshold is spent sampling the finger spread,
     * and the following move decides whether and how to scroll.
     */
    protected static final int MAX_DETECTION_COUNT = 1; // Multi-point valid decision for scrolling detection delay.

    // For pinch scaling
    protected GestureDetector m_gestureDetector = null;
    protected ScaleGestureDetector m_scaleGestureDetector = null;
    /**
     * Only read and written through getMyScaleFactor and setMyScaleFactor; nothing in this class
     * changes it.
     */
    protected float m_fScaleFactor = 1.f;
    protected OnGestureListener m_gestureListener = null;
    protected OnScaleGestureListener m_scaleGestureListener = null;

    // For Swipe and scroll events.
    protected CPArray<Float> m_arrMovingX = new CPArray<>();
    /**
     * With the X list above, these hold the primary pointer's path for the current gesture, with
     * batched history first and then the current point, for down, move and up events.
     */
    protected CPArray<Float> m_arrMovingY = new CPArray<>();

    protected boolean m_bLongClicked = false;
    protected boolean m_bScaling = false;
    /**
     * Set once any tracked finger is 5 pixels from its first touch; until then moves only
     * accumulate.
     */
    protected boolean m_bMoving = false;
    /**
     * While true, every move goes to onMoveDragging and scroll detection is skipped.
     */
    protected boolean m_bDragging = false;
    /**
     * Set when onScrollBegin fires; onScroll is delivered only while it is true, and isInProgress
     * reports it.
     */
    protected boolean m_bScrolling = false;
    /**
     * Set when the listener refuses a scroll or stopDragging runs; OnMoveEvent then ignores the
     * rest of the gesture, and the up event withholds onScrollEnd. Only init clears it.
     */
    protected boolean m_bCancelling = false;

    /**
     * UNKNOWN means the direction is undecided and the platform detectors still get events. X and
     * Y lock scrolling to one axis and cut those detectors off. ANY scrolls freely and keeps
     * feeding them.
     */
    protected static final int SWIPE_TYPE_UNKNOWN = -1;
    protected static final int SWIPE_TYPE_ANY = 0;
    protected static final int SWIPE_TYPE_X = 1;
    protected static final int SWIPE_TYPE_Y = 2;

    protected int m_nPointerCount = 0;
    protected int m_nSwipeType = SWIPE_TYPE_UNKNOWN;

    protected static final int INVALID_POINTER_ID = -1;
    /**
     * Slots 0 and 1 track up to two fingers by pointer id: the first touch, the last seen position
     * and the id. INVALID_POINTER_ID marks a free slot, which OnMoveEvent binds to the event's
     * pointer at the same index.
     */
    protected float[] m_nFirstTouchX = new float[2];
    protected float[] m_nFirstTouchY = new float[2];
    protected float[] m_nLastTouchX = new float[2];
    protected float[] m_nLastTouchY = new float[2];
    protected int[] m_nActivePointerId = new int[2];

    /**
     * Running sum of the averaged per-event movement since the gesture started; it supplies the
     * deltas for the direction ratio when the swipe type is chosen, so the small early moves still
     * count.
     */
    protected float m_dx = 0.0f;
    protected float m_dy = 0.0f;
    /**
     * Smallest two-finger spread seen while sampling. With one finger the spread measures 0, so
     * this drops to 0.
     */
    protected float m_fFirstPointerDiff = 0.0f;

    /**
     * Number of sampling moves taken so far, compared with MAX_DETECTION_COUNT.
     */
    protected int m_nDetectCount = 0;

    protected View m_view = null;
    /**
     * The event most recently passed to ProcessTouchEvent, kept by reference for GetLastEvent.
     */
    protected MotionEvent m_eventLast = null;

    /**
     * The same listener objects go to the platform detectors and are kept for the scroll and drag
     * callbacks, so one listener subclass receives both kinds.
     */
    public CMConfMobileGestureDetector(Context context, OnGestureListener gesturelistener, OnScaleGestureListener scaleGesturelistener) {
        m_gestureDetector = new GestureDetector(context, gesturelistener);
        m_scaleGestureDetector = new ScaleGestureDetector(context, scaleGesturelistener);
        m_gestureListener = gesturelistener;
        m_scaleGestureListener = scaleGesturelistener;
    }

    public boolean isScrolling() {
        return m_bScrolling;
    }

    public boolean isDragging() { return m_bDragging; }
    /**
     * Ends a drag from outside the touch stream: onCancelDragging fires once, and m_bCancelling
     * makes the rest of the gesture's moves be ignored. The up event then reports neither a drag
     * end nor a scroll end.
     */
    public void stopDragging() {
        if(m_bDragging) {
            m_bDragging = false;
            m_scaleGestureListener.onCancelDragging(this);
            m_bCancelling = true;
        }
    }

    /**
     * Only clears the flag: no onScrollEnd follows, later moves stop calling onScroll, and the
     * swipe type is left as it is until the next down.
     */
    public void cancelScroll() {
        m_bScrolling = false;
    }

    public int GetPointerCount() {
        return m_nPointerCount;
    }

    public MotionEvent GetLastEvent() {
        return m_eventLast;
    }

    /**
     * Returns whether a pinch or scroll is in progress, except on a move, which returns
     * OnMoveEvent's result and is also true while waiting, sampling, dragging or after a refusal.
     */
    public boolean ProcessTouchEvent(MotionEvent event, View v) {
        m_eventLast = event;

        m_nPointerCount = event.getPointerCount();
        int nAction = event.getAction() & MotionEvent.ACTION_MASK;
        // The platform detectors get the event only while the direction is undecided or free;
        // after an X or Y lock they see nothing until init resets the type.
        if ((m_nSwipeType == SWIPE_TYPE_UNKNOWN) || (m_nSwipeType == SWIPE_TYPE_ANY)
                || ((m_nSwipeType == SWIPE_TYPE_UNKNOWN) && (nAction != MotionEvent.ACTION_MOVE))
                ) {
            m_gestureDetector.onTouchEvent(event);
            m_scaleGestureDetector.onTouchEvent(event);
        }

        // The reset has to come before the down point is recorded below, or the new gesture would
        // start with the previous gesture's points.
        if (nAction == MotionEvent.ACTION_DOWN) {
            init();
            resetMovingEvent();
        }

        // For scrolling event
        int readCount = event.getHistorySize();

        // History samples are added before the current point, keeping the lists in time order;
        // pointer-down and pointer-up events add nothing.
        if ((nAction == MotionEvent.ACTION_DOWN) || (nAction == MotionEvent.ACTION_UP) || (nAction == MotionEvent.ACTION_MOVE)) {
            for (int nCount = 0; nCount < readCount; nCount++) {
                m_arrMovingX.Add(event.getHistoricalX(nCount));
                m_arrMovingY.Add(event.getHistoricalY(nCount));
            }
            m_arrMovingX.Add(event.getX(0));
            m_arrMovingY.Add(event.getY(0));
        }

        switch (nAction) {
            case MotionEvent.ACTION_DOWN: {
                final float x = event.getX();
                final float y = event.getY();

                // Remember where we started (for dragging)
                m_nFirstTouchX[0] = x;
                m_nFirstTouchY[0] = y;
                m_nLastTouchX[0] = x;
                m_nLastTouchY[0] = y;
                // Save the ID of this pointer (for dragging)
                m_nActivePointerId[0] = event.getPointerId(0);

                // Slot 1 is freed unless this down already carries a second pointer, in which case
                // it starts at that pointer's position.
                m_nActivePointerId[1] = INVALID_POINTER_ID;

                if (event.getPointerCount() >= 2) {
                    m_nActivePointerId[1] = event.getPointerId(1);
                    m_nFirstTouchX[1] = event.getX(1);
                    m_nFirstTouchY[1] = event.getY(1);
                    m_nLastTouchX[1] = event.getX(1);
                    m_nLastTouchY[1] = event.getY(1);
                }
                m_view = v;
                break;
            }

            // A move returns OnMoveEvent's result directly instead of isInProgress.
            case MotionEvent.ACTION_MOVE: {
                return OnMoveEvent(event);

            }

            case MotionEvent.ACTION_UP: {
                // The up point first goes through OnMoveEvent, so its last movement is delivered
                // as a drag or scroll step before the end callbacks.
                OnMoveEvent(event);
                boolean bScrolling = false;
                // After a refusal or stopDragging, onScrollEnd is withheld even if scrolling had
                // begun.
                if (!m_bCancelling) {
                    bScrolling = m_bScrolling;
                }
                boolean bDragging = m_bDragging;

                // Last
                if (bScrolling) {
                    m_scaleGestureListener.onScrollEnd(this);
                }
                if (bDragging) {
                    m_scaleGestureListener.onEndDragging(this, event.getX(), event.getY());
                }

                init();

                break;
            }

            // Unlike up, there is no final move and no onScrollEnd; only a live drag is reported
            // as cancelled.
            case MotionEvent.ACTION_CANCEL: {
                if (m_bDragging) {
                    m_scaleGestureListener.onCancelDragging(this);
                }
                init();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Index of the finger that lifted, taken from the pointer-index bits of the
                // action.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                for (int i = 0; i < 2; ++i) {
                    if (pointerId == m_nActivePointerId[i]) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);
                        // Only indexes 0 and 1 are considered: index 0 lifting hands the slot to
                        // index 1, and any other index hands it to 0. The slot's first-touch
                        // position is left unchanged.
                        m_nLastTouchX[i] = event.getX(newPointerIndex);
                        m_nLastTouchY[i] = event.getY(newPointerIndex);
                        m_nActivePointerId[i] = event.getPointerId(newPointerIndex);
                    }
                }
                break;
            }
        }
        return isInProgress();
    }

    /*
    * Detecting Scrolling and moving or dragging? in case of moving object.
    */
    public boolean OnMoveEvent(MotionEvent event) {
        // After a refusal or stopDragging, the rest of the gesture is ignored until init.
        if (m_bCancelling) {
            return isInProgress();
        }
        // A drag takes priority and gets the primary pointer's raw position.
        if (m_bDragging) {
            m_scaleGestureListener.onMoveDragging(this, event.getX(), event.getY());
            return true;
        }

        int historySize = event.getHistorySize();
        boolean bTwoTouch = IsTwoTouchScroll();
        // At most two fingers are tracked; any further pointers are ignored.
        int pointerCount = Math.min(event.getPointerCount(), 2);
        float aryTotalX[] = new float[pointerCount];
        float aryTotalY[] = new float[pointerCount];
        float dx = 0.f, dy = 0.f;
        float firstX = 0.f, firstY = 0.f;
        for (int i = 0; i < pointerCount; i++) {
            // A free slot, such as a second finger that arrived after the down, is bound here and
            // starts from its oldest batched sample, so movement inside this batch still counts.
            if (m_nActivePointerId[i] == INVALID_POINTER_ID) {
                m_nActivePointerId[i] = event.getPointerId(i);
                if (historySize > 0) {
                    // When history is present, we need check the history data and the target values. In this case we use the oldest history data.
                    m_nFirstTouchX[i] = event.getHistoricalX(i, 0);
                    m_nFirstTouchY[i] = event.getHistoricalY(i, 0);
                    m_nLastTouchX[i] = event.getHistoricalX(i, 0);
                    m_nLastTouchY[i] = event.getHistoricalY(i, 0);
                } else {
                    m_nFirstTouchX[i] = event.getX(i);
                    m_nFirstTouchY[i] = event.getY(i);
                    m_nLastTouchX[i] = event.getX(i);
                    m_nLastTouchY[i] = event.getY(i);
                }
            }
            int pointerIndex = event.findPointerIndex(m_nActivePointerId[i]);
            float tx = event.getX(pointerIndex);
            float ty = event.getY(pointerIndex);

            // Each entry holds that finger's own movement since its first touch. For example,
            // moves of +4 and -4 give totals of 4 and -4.
            firstX = tx - m_nFirstTouchX[i];
            firstY = ty - m_nFirstTouchY[i];

            // Movement since the previous event, summed over fingers; totals from the first touch
            // are kept per finger in aryTotalX and aryTotalY.
            dx += tx - m_nLastTouchX[i];
            dy += ty - m_nLastTouchY[i];

            aryTotalX[i] = firstX;
            aryTotalY[i] = firstY;

            // Remember this touch position for the next move event
            m_nLastTouchX[i] = tx;
            m_nLastTouchY[i] = ty;
        }

        // Averaging means moves of +6 and +2 in X give dx 4, while opposite moves of +4 and -4
        // cancel to 0.
        dx /= pointerCount;
        dy /= pointerCount;

        m_dx += dx;
        m_dy += dy;

        // region set option for accepting only one or two fingers for scrolling.
        if (m_nSwipeType == SWIPE_TYPE_UNKNOWN) {
            // Moves return true without scrolling until some tracked finger is 5 or more pixels
            // from its first touch on either axis.
            for (int i = 0; i < pointerCount; i++) {
                if ((java.lang.Math.abs(aryTotalX[i]) >= 5.0f) || (java.lang.Math.abs(aryTotalY[i]) >= 5.0f)) {
                    // @_speaker drawing pen 같은 겨는 스크롤동작 여외한다.
                    if ((pointerCount == 1) && (m_scaleGestureListener.onIsDragging(this, m_nFirstTouchX[0], m_nFirstTouchY[0]))) {
                        m_bDragging = true;
                        m_scaleGestureListener.onBeginDragging(this, event.getX(), event.getY());
                        return true;
                    }
                    m_bMoving = true;
                    break;
                }
            }
            if (!m_bMoving) {
                return true;
            }
            // Use the accumulated movement until the swipe type is decided.
            dx = m_dx;
            dy = m_dy;
        }
        // endregion set option for accepting only one or two fingers for scrolling.

        m_nPointerCount = java.lang.Math.max(m_nPointerCount, pointerCount);
        // A locked axis zeroes the other delta, e.g. with SWIPE_TYPE_X a move of (8, 3) scrolls by
        // (8, 0).
        switch (m_nSwipeType) {
            case SWIPE_TYPE_X:
                dy = 0;
                break;
            case SWIPE_TYPE_Y:
                dx = 0;
                break;
            case SWIPE_TYPE_ANY:
            default:
                break; // Don't do anything.
        }

        if (m_nSwipeType != SWIPE_TYPE_UNKNOWN) {
            for (int i = 0; i < pointerCount; i++) {
                int pointerIndex = event.findPointerIndex(m_nActivePointerId[i]);
                m_nLastTouchX[i] = event.getX(pointerIndex);
                m_nLastTouchY[i] = event.getY(pointerIndex);
            }

            // onScroll fires only while scrolling is active, so after cancelScroll a locked
            // gesture moves silently.
            if (m_bScrolling) {
                m_scaleGestureListener.onScroll(this, dx, dy);
            }
        } else {
            //1) primary finger swipe based on diff pos_curr and pos_old for calculation.
            //2) No additional second figure touch event by pinch-out and pinch-in while searching primary finger event.
            //3) if pinch-out or pinch-in event occurs, calculate align delta or reset 1).
            if (bTwoTouch && (pointerCount < 2)) {
                return isInProgress();
            }

            //region Pinch In/Out Event Check For Eliminating Detail Movement Noise
            float x_mod = java.lang.Math.abs(dx);
            float y_mod = java.lang.Math.abs(dy);
            float d1sq = 0.f;
            // Spread is measured as |dx|+|dy| between the two last positions, e.g. fingers at
            // (100, 200) and (130, 160) give 30 + 40 = 70.
            if (pointerCount >= 2) {
                float s1dx = m_nLastTouchX[0] - m_nLastTouchX[1];
                float s1dy = m_nLastTouchY[0] - m_nLastTouchY[1];
                d1sq = java.lang.Math.abs(s1dx) + java.lang.Math.abs(s1dy);
            }

            // The sampling move only keeps the smallest spread and returns; no scroll starts yet.
            if (m_nDetectCount < MAX_DETECTION_COUNT) {
                m_fFirstPointerDiff = Math.min(m_fFirstPointerDiff, d1sq);
                m_nDetectCount++;
                return true;
            } else {
                // The listener decides from the primary finger's first touch whether scrolling is
                // allowed; a refusal cancels the rest of the gesture.
                if (!m_scaleGestureListener.onIsScrolling(this, m_nFirstTouchX[0], m_nFirstTouchY[0])) {
                    m_bCancelling = true;
                    return true;
                }
                // Scrolling starts on this deciding move, but this move itself delivers no
                // onScroll.
                m_bScrolling = true;
                m_scaleGestureListener.onScrollBegin(this);
            }

            // region set options for fast scrolling.
            if ((x_mod != 0.f) && (y_mod / x_mod <= 0.3)) {
                m_nSwipeType = SWIPE_TYPE_X;
            } else if ((y_mod != 0) && (x_mod / y_mod <= 0.3)) {
                m_nSwipeType = SWIPE_TYPE_Y;
            } else {
                m_nSwipeType = SWIPE_TYPE_ANY;
            }

            if (pointerCount >= 2) {
                // A spread at least double the smallest sampled one counts as pinching out, e.g.
                // 70 against a sampled 30, and forces ANY; otherwise a true IsSignOpposite result
                // on either axis also forces ANY.
                if (m_fFirstPointerDiff * 2 <= d1sq) {
                    // disable scroll if pinch-out event occurs.
                    m_nSwipeType = SWIPE_TYPE_ANY;
                } else {
                    // disable scroll if pinch-in and pinch-out event happens at the same time for picture drawing.
                    if ((CPUtil.IsSignOpposite(aryTotalX[0], aryTotalX[1])
                            || CPUtil.IsSignOpposite(aryTotalY[0], aryTotalY[1])
                    )) {
                        m_nSwipeType = SWIPE_TYPE_ANY;
                    }
                }
            }

            // Locking to X or Y sends the platform detectors a cancel so any pinch or tap they
            // started is dropped. The action is rewritten in place, so the caller's event object
            // now reads as cancel.
            if (m_nSwipeType != SWIPE_TYPE_ANY) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                m_gestureDetector.onTouchEvent(event);
                m_scaleGestureDetector.onTouchEvent(event);
            }
            // endregion set options for fast scrolling.
        }

        return isInProgress();
    }

    /**
     * Called on down, up and cancel; the recorded points are cleared separately by
     * resetMovingEvent.
     */
    public void init() {
        m_nActivePointerId[0] = INVALID_POINTER_ID;
        m_nActivePointerId[1] = INVALID_POINTER_ID;

        m_bLongClicked = false;
        m_bMoving = false;
        m_bCancelling = false;
        m_bScaling = false;
        m_bDragging = false;
        m_bScrolling = false;

        m_nSwipeType = SWIPE_TYPE_UNKNOWN;

        m_dx = 0.f;
        m_dy = 0.f;
        // A large start value so the first min taken while sampling keeps the measured spread.
        m_fFirstPointerDiff = 1000000.0f;
        m_nDetectCount = 0;
        // The listener is null-checked because it comes from the constructor argument.
        if (null != m_scaleGestureListener) {
            m_scaleGestureListener.onInit();
        }
    }

    /**
     * Only called on down, so the points of a finished gesture stay readable after up until the
     * next touch.
     */
    public void resetMovingEvent() {
        m_arrMovingX.RemoveAll();
        m_arrMovingY.RemoveAll();
    }

    public int getMovingCount() {
        return m_arrMovingX.GetSize();
    }

    /**
     * Indexes run from 0 to getMovingCount() - 1, oldest first.
     */
    public float getMovingX(int nIndex) {
        return m_arrMovingX.GetAt(nIndex);
    }

    public float getMovingY(int nIndex) {
        return m_arrMovingY.GetAt(nIndex);
    }

    public float getMyScaleFactor() {
        return m_fScaleFactor;
    }

    public void setMyScaleFactor(float factor) {
        m_fScaleFactor = factor;
    }

    /**
     * True during a platform pinch or while m_bScrolling is set; a drag alone does not count.
     */
    public boolean isInProgress() {
        if (m_scaleGestureDetector.isInProgress()) {
            return true;
        }
        return m_bScrolling;
    }

    /**
     * Default no-op callbacks for subclasses to override. Because onIsScrolling and onIsDragging
     * return false here, a listener that overrides neither never starts a drag or scroll: every
     * gesture that moves is cancelled at the deciding move.
     */
    public static class OnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // scroll event
        public void onScrollBegin(CMConfMobileGestureDetector detector) {
        }
        public void onScrollEnd(CMConfMobileGestureDetector detector) {
        }
        public void onScroll(CMConfMobileGestureDetector detector,  float x, float y) {
        }
        public void onInit() {
        }
        public void onBeginDragging(CMConfMobileGestureDetector detector, float x, float y) {
        }
        public void onMoveDragging(CMConfMobileGestureDetector detector, float x, float y) {
        }
        public void onEndDragging(CMConfMobileGestureDetector detector, float x, float y) {
        }
        public void onCancelDragging(CMConfMobileGestureDetector detector) {
        }
        public boolean onIsScrolling(CMConfMobileGestureDetector detector, float x, float y) { return false; }
        public boolean onIsDragging(CMConfMobileGestureDetector detector, float x, float y) { return false; }

        @Override
        public boolean onScaleBegin (ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }
        @Override
        public void onScaleEnd (ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Every callback does nothing or returns false, so the platform detector treats events as
     * unconsumed unless a subclass overrides them. Because the class implements
     * OnDoubleTapListener, GestureDetector also registers it for double-tap callbacks.
     */
    public static class OnGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        @Override
        public boolean onDown(MotionEvent event) { return false;
        }
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            return false;
        }
        @Override
        public void onLongPress(MotionEvent event) {
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
        @Override
        public void onShowPress(MotionEvent event) {
        }
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }
        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            return false;
        }
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return false;
        }
    }

}
