/*
 * Clips the image view's drawing to the largest circle centred in the view, then lets the normal
 * image drawing run inside that clip, so nothing is painted outside the circle.
 */
package com.jalvifen.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its picture cut to a circle (profile photos).
 */
public class CustomImageViewCircularShape extends AppCompatImageView {
    /**
     * Reused on every draw instead of allocating a path per frame; it is reset before each use
     * because the view's size can change between draws.
     */
    private final Path mClip = new Path();

    public CustomImageViewCircularShape(Context context) {
        super(context);
    }

    public CustomImageViewCircularShape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageViewCircularShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // The radius is half the shorter side. For example, a 200x120 view gets a circle of radius
        // 60 centred at (100, 60), which touches the top and bottom edges.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mClip);
        super.onDraw(canvas);
    }
}
