package com.jalvifen.cxl;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric's surface holder has no frame (getSurfaceFrame() is null, where Android gives the
 * surface's size, empty until it exists). This one reports the size emitSurfaceChanged last gave,
 * so the camera code opens the camera as it does on a device once the surface is there.
 */
@Implements(SurfaceView.class)
public class ShadowSizedSurfaceView extends ShadowSurfaceView {
    /**
     * One holder per view; getHolder and getFakeSurfaceHolder return this same one, so surface
     * events a test emits reach the code that holds it.
     */
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        // Starts empty (0 by 0), as on a device before the surface exists.
        private final Rect frame = new Rect();

        @Override
        public Rect getSurfaceFrame() {
            return frame;
        }

        @Override
        public void emitSurfaceChanged(int format, int width, int height) {
            // The frame is set before the callbacks run, so a surfaceChanged listener reading
            // getSurfaceFrame sees the new size.
            frame.set(0, 0, width, height);
            super.emitSurfaceChanged(format, width, height);
        }
    };

    /**
     * Replaces SurfaceView's own holder for every view of this class or its subclasses.
     */
    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }
}
