/*
 * Robolectric tests for CXLSecondVideoView that send it hand-built touch events and check its
 * scale, and lay it out in a FrameLayout and check its position. The touch helper builds each
 * event from scratch, so a pinch is only seen when the events arrive in a real gesture's order:
 * first finger down, second finger down, then moves. The placement test measures and lays out the
 * parent once, then expects a later size change to move the view with no further layout pass.
 */
package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CXLSecondVideoViewTest {
    /**
     * Builds one event with a pointer for each x value, with pointer ids 0, 1 and so on and every
     * y at 50, so the distance between fingers is just the gap between the x values; the action
     * may carry a pointer index in its upper bits.
     */
    private static MotionEvent touch(int nAction, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 50;
        }
        // Down and event times, meta and button state are 0 and both precisions are 1, so the view
        // gets nothing from this event beyond the action, the pointer count and the coordinates.
        return MotionEvent.obtain(0, 0, nAction, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Pinching the second video scales it, but only between 1x and 1.5x. */
    @Test
    public void pinchScaleIsClampedBetweenOneAndOneAndAHalf() {
        CXLSecondVideoView view = new CXLSecondVideoView(RuntimeEnvironment.getApplication());

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        // The second finger goes down at x 10 with pointer index 1 shifted into the action, so the
        // pinch starts with the fingers 10 apart.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 10));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 12));
        // The fingers are now 12 apart against a starting gap of 10, and 12 / 10 gives the
        // expected 1.2.
        assertEquals(1.2f, view.getScaleX(), 0.001f);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 100));
        // A gap of 100 would give 10x, so this checks the upper clamp of 1.5.
        assertEquals(1.5f, view.getScaleX(), 0.001f);

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 1));
        // A gap of 1 would give 0.1x, so this checks the lower clamp of 1.0, here read from the Y
        // scale.
        assertEquals(1.0f, view.getScaleY(), 0.001f);
    }

    /** A new size on a view kept at the bottom right puts it at the parent's corner for that size. */
    @Test
    public void newSizeIsPlacedFromTheParentsCorner() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CXLSecondVideoView view = new CXLSecondVideoView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        view.setFixedSize(new Size(300, 150));
        // Anchors the view to the parent's right and bottom edges, with offsets of 20 across and
        // 10 down.
        view.setFixedPosition(Gravity.RIGHT | Gravity.BOTTOM, new Point(20, 10));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 800);
        // The parent is 1000 wide, so 1000 - 300 - 20 gives 680.
        assertEquals(680f, view.getX(), 0.001f);

        view.setFixedSize(new Size(200, 100));

        // Recomputed from the same corner without another layout: 1000 - 200 - 20 = 780, and for
        // Y, 800 - 100 - 10 = 690.
        assertEquals(780f, view.getX(), 0.001f);
        assertEquals(690f, view.getY(), 0.001f);
    }
}
