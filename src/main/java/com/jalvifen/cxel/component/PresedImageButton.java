/*
 * AppCompatImageButton that turns half transparent while pressed and opaque again on release; its
 * three constructors only pass their arguments through.
 */
package com.jalvifen.cxel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button that dims while it is pressed.
 */
public class PresedImageButton extends AppCompatImageButton {
    public PresedImageButton(Context context) {
        super(context);
    }

    public PresedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PresedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The base call comes first, so the pressed state is updated before the alpha follows it:
        // 0.5 on press, 1.0 otherwise.
        setAlpha(pressed ? 0.5f : 1.0f);
    }
}
