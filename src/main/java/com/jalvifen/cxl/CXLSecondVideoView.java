/*
 * Frame layout for the second video that is sized and placed by code rather than by its layout
 * parameters. It measures itself to the fixed size in m_beginViewInfo. After its first layout
 * pass, and whenever position or size is set later, it rewrites its layout params, resets its
 * scale and moves itself within its parent by gravity plus offset. A MultiTouchListener with a
 * scale range of 1 to 1.5 handles touches, and a single tap is reported to the listener.
 * Background colour and scaling mode are forwarded to the shared video controller.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Size;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvifen.cxl.library.collageviews.MultiTouchListener;

public class CXLSecondVideoView extends FrameLayout {

    private SecondVideoViewListener m_videoViewListener = null;

    /**
     * gravity uses android.view.Gravity flags, and offset is in pixels. The size defaults to 0 by
     * 0, so the view measures empty until setFixedSize is called.
     */
    private class ViewInfo {
        public int      gravity     = 0;
        public Point    offset      = new Point(0, 0);
        public Size     size        = new Size(0, 0);
    }

    private ViewInfo        m_beginViewInfo         = new ViewInfo();
    private ViewInfo        m_currentViewInfo       = new ViewInfo();

    /**
     * Stays false until the first onLayout. While it is false, resetViewInfo returns at once, so
     * setters only store values.
     */
    private boolean         m_bInitViewInfo         = false;
    private MultiTouchListener m_multiTouchListner = null;


    public CXLSecondVideoView(Context context) {
        super(context);
        init(context);
    }

    public CXLSecondVideoView(Context context,AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        m_multiTouchListner = new MultiTouchListener();

        // Bounds the touch listener's scale between the natural size and one and a half times it.
        m_multiTouchListner.minimumScale = 1.f;
        m_multiTouchListner.maximumScale = 1.5f;

        m_multiTouchListner.setGestureListener(new GestureListener());
        this.setOnTouchListener(m_multiTouchListner);
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap is forwarded as a display click.
            if(m_videoViewListener != null) m_videoViewListener.onDisplayClicked();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored and the stored size is forced, so a 320 by 180 size
        // always measures as 320 by 180.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(m_beginViewInfo.size.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(m_beginViewInfo.size.getHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Placement runs only on the first layout, because later layouts would undo a user's move.
        // requestInitViewInfo clears the flag so the next layout places the view again.
        if(m_bInitViewInfo == false) {
            m_bInitViewInfo = true;
            resetViewInfo();
        }
    }

    public void setOnVideoViewListener(SecondVideoViewListener videoViewListener) {
        this.m_videoViewListener = videoViewListener;
    }

    public void setBackgroundColor(float red, float green, float blue, float alpha) {
        CXLAppManager.theVideoManager.m_videoController.setSecondVideoBackgroundColor(red, green, blue, alpha);
    }

    public void setVideoScalingMode(int nVideoScalingMode) {
        CXLAppManager.theVideoManager.m_videoController.setSecondVideoScalingMode(nVideoScalingMode);
    }

    public void setFixedPosition(int nGravity, final Point offset) {

        m_beginViewInfo.gravity = nGravity;
        // The caller's Point is stored by reference, so later changes to it apply at the next
        // reset.
        m_beginViewInfo.offset = offset;
        resetViewInfo();
    }

    public void setFixedSize(final Size size) {
        m_beginViewInfo.size = size;
        resetViewInfo();
    }

    public void requestInitViewInfo() {
        m_bInitViewInfo = false;
        requestLayout();
    }

    public void resetViewInfo() {
        resetViewInfo(m_beginViewInfo);
    }

    private void resetViewInfo(ViewInfo viewInfo) {

        if(m_bInitViewInfo == false) return;

        // The parent's current size is the space the gravity and offset are measured against.
        View parent = (View)getParent();
        int pw = parent.getWidth();
        int ph = parent.getHeight();

        FrameLayout.LayoutParams params = (LayoutParams)getLayoutParams();
        params.width = viewInfo.size.getWidth();
        params.height = viewInfo.size.getHeight();
        setLayoutParams(params);

        // Undoes any pinch scaling so the view returns to its fixed size.
        setScaleX(1.f);
        setScaleY(1.f);

        // The masks split a combined gravity such as BOTTOM|RIGHT into one horizontal and one
        // vertical value. A gravity with no horizontal part matches no branch and leaves x
        // unchanged.
        int horizontalGravity = viewInfo.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int verticalGravity = viewInfo.gravity & Gravity.VERTICAL_GRAVITY_MASK;

        // LEFT and TOP place the view at 0 and do not apply the offset.
        if(horizontalGravity == Gravity.LEFT) {
            setX(0);
        }
        else if(horizontalGravity == Gravity.RIGHT) {
            // The new size is used, since getWidth() still reflects the previous layout here and the
            // new layout params take effect only on the next pass. Example: parent 1000, width 300,
            // offset 20 gives x = 680.
            setX(pw - viewInfo.size.getWidth() - viewInfo.offset.x);
        }
        else if(horizontalGravity == Gravity.CENTER || horizontalGravity == Gravity.CENTER_HORIZONTAL) {
            // The offset is subtracted, shifting the view left of centre. With a parent of 1000, a
            // width of 300 and an offset of 20, x is 500 - 150 - 20 = 330.
            setX((pw/2 - viewInfo.size.getWidth()/2) - viewInfo.offset.x);
        }

        if(verticalGravity == Gravity.TOP) {
            setY(0);
        }
        else if(verticalGravity == Gravity.BOTTOM) {
            // With a parent of 600, a height of 180 and an offset of 10, y is 600 - 180 - 10 =
            // 410.
            setY(ph - viewInfo.size.getHeight() - viewInfo.offset.y);
        }
        else if(verticalGravity == Gravity.CENTER || verticalGravity == Gravity.CENTER_VERTICAL) {
            setY((ph/2 - viewInfo.size.getHeight()/2) - viewInfo.offset.y);
        }
    }

    public void selectVideoType(int nVideoSecondType) {
        CXLAppManager.theVideoManager.m_videoController.selectVideoSecondType(nVideoSecondType);
    }

    public interface SecondVideoViewListener {
        void onDisplayClicked();
    }
}
