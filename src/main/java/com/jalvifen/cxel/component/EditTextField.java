/*
 * Adds nothing to AppCompatEditText. Its three constructors pass their arguments straight through,
 * so the field can be declared in layouts, which use the (Context, AttributeSet) form.
 */
package com.jalvifen.cxel.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input field of the forms and popups.
 */
public class EditTextField extends AppCompatEditText {
    public EditTextField(Context context) {
        super(context);
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
