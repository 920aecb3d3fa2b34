/*
 * Extends RadioGroup so that RadioButtons nested at any depth inside a child layout take part in
 * the group. When a ViewGroup child is added, attachNested walks its subtree, gives each
 * RadioButton an id if it lacks one and hooks mNestedListener to it. A button turning checked then
 * calls check, which goes through RadioGroup's own selection. The mChecking flag stops the
 * listener from calling check again while super.check is toggling buttons.
 */
package com.jalvifen.cxel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose radio buttons may sit inside nested layouts: checking a nested button unchecks
 * the others and reports to the group's listener, as RadioGroup does for its direct children.
 */
public class RelativeRadioGroup extends RadioGroup {
    /**
     * True only while check is running; read by mNestedListener.
     */
    private boolean mChecking;

    private final CompoundButton.OnCheckedChangeListener mNestedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored, and so are changes made while check is already running.
            if (isChecked && !mChecking)
                check(buttonView.getId());
        }
    };

    public RelativeRadioGroup(Context context) {
        super(context);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // direct RadioButton children are handled by RadioGroup itself
        if (child instanceof ViewGroup)
            attachNested((ViewGroup) child);
    }

    private void attachNested(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof RadioButton) {
                // check works by id, so a button without an id is given a generated one first.
                if (v.getId() == View.NO_ID)
                    v.setId(View.generateViewId());
                ((RadioButton) v).setOnCheckedChangeListener(mNestedListener);
                // A button that is already checked in the layout becomes the group's checked id.
                if (((RadioButton) v).isChecked())
                    check(v.getId());
            } else if (v instanceof ViewGroup) {
                attachNested((ViewGroup) v);
            }
        }
    }

    @Override
    public void check(int id) {
        // Reset in finally so that an exception in super.check cannot leave the nested listener
        // disabled.
        mChecking = true;
        try {
            super.check(id);
        } finally {
            mChecking = false;
        }
    }
}
