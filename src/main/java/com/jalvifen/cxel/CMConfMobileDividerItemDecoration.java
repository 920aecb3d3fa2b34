package com.jalvifen.cxel;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider line between items, in the given orientation.
 */
public class CMConfMobileDividerItemDecoration extends DividerItemDecoration {
    /**
     * orientation must be DividerItemDecoration.HORIZONTAL or VERTICAL; the base class rejects any
     * other value.
     */
    public CMConfMobileDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
