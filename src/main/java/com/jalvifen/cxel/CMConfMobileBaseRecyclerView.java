/*
 * RecyclerView subclass whose enable methods each append one item decoration for margins, sticky
 * headers or dividers; calling the same method twice stacks two decorations.
 */
package com.jalvifen.cxel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CMConfMobileBaseRecyclerView extends RecyclerView {
    public CMConfMobileBaseRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CMConfMobileBaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CMConfMobileBaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableMargin(int dpMargin) {
        addItemDecoration(new CMConfMobileMarginItemDecoration(dpMargin));
    }

    /**
     * Casts the current adapter to CMConfMobileBaseRecyclerViewListener, so call this after
     * setAdapter with an adapter that implements that interface. Any other adapter throws
     * ClassCastException, and with no adapter set, null is passed on.
     */
    public void enableStickeyHeader() {
        addItemDecoration(new CMConfMobileStickyItemDecoration((CMConfMobileBaseRecyclerViewListener) getAdapter()));
    }

    public void enableDividerItem(Context context, int orientation) {
        addItemDecoration(new CMConfMobileDividerItemDecoration(context, orientation));
    }
}
