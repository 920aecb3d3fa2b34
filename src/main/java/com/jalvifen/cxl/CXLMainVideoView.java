/*
 * Frame layout for the main video area whose setters forward to the shared video controller
 * reached through CXLAppManager.theVideoManager instead of changing the view itself. Its on...
 * methods relay events to one optional listener.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CXLMainVideoView extends FrameLayout {

    /**
     * There is a single listener slot: setting a new one replaces the old, and while it is null
     * the relayed events are dropped.
     */
    private MainVideoViewListener m_videoViewListener = null;


    public CXLMainVideoView(Context context) {
        super(context);
    }

    public CXLMainVideoView(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public CXLMainVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void selectVideoMainType(int nVideoMainType) {
        CXLAppManager.theVideoManager.m_videoController.selectVideoMainType(nVideoMainType);
    }

    /**
     * This overload takes float components and leaves View.setBackgroundColor(int) untouched. The
     * colour goes to the controller, not to this view's background.
     */
    public void setBackgroundColor(float red, float green, float blue, float alpha) {
        CXLAppManager.theVideoManager.m_videoController.setMainVideoBackgroundColor(red, green, blue, alpha);
    }

    public void setVideoScalingMode(int nVideoScalingMode) {
        CXLAppManager.theVideoManager.m_videoController.setMainVideoScalingMode(nVideoScalingMode);
    }

    public void setOnVideoViewListener(MainVideoViewListener videoViewListener) {
        this.m_videoViewListener = videoViewListener;
    }

    /**
     * Called from outside the view; this does nothing while no listener is set.
     */
    public void onVideoEditingChanged(boolean bEnabledVideoEditing) {
        if(m_videoViewListener != null) m_videoViewListener.onVideoEditingChanged(bEnabledVideoEditing);
    }

    public void onDrawingModeChanged(boolean bEnabledVideoEditing) {
        if(m_videoViewListener != null) m_videoViewListener.onDrawingModeChanged(bEnabledVideoEditing);
    }

    public void onDisplayClicked() {
        if(m_videoViewListener != null) m_videoViewListener.onDisplayClicked();
    }

    public interface MainVideoViewListener {
        void onVideoEditingChanged(boolean bEnabledVideoEditing);
        void onDrawingModeChanged(boolean bEnabledVideoEditing);
        void onDisplayClicked();
    }

}
