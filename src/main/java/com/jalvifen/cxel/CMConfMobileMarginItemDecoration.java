/*
 * Gives every RecyclerView item the same inset on all four sides. The dp value is converted to
 * pixels on each call, using the item's display density.
 */
package com.jalvifen.cxel;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a margin of the given dp around every item.
 */
public class CMConfMobileMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int dpMargin;

    public CMConfMobileMarginItemDecoration(int dpMargin) {
        this.dpMargin = dpMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: 8 dp at density 2.75 rounds to 22 px on each side.
        int px = Math.round(dpMargin * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
