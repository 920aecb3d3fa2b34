package com.jalvifen.cxl;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * GLSurfaceView's shadow when ShadowSizedSurfaceView shadows SurfaceView (a subclass's shadow
 * must extend it); pausing and resuming the GL thread does nothing here, as in Robolectric's own.
 */
@Implements(GLSurfaceView.class)
public class ShadowSizedGLSurfaceView extends ShadowSizedSurfaceView {
    /**
     * Left empty: there is no GL thread here to pause or resume.
     */
    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onResume() {
    }
}
