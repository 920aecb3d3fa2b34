package com.jalvifen.cxel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Spinning progress wheel shown while a document is being prepared.
 */
public class ProgressWheel extends ProgressBar {
    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        // The two-argument constructor is the one used when inflating from XML.
        super(context, attrs);
    }
}
