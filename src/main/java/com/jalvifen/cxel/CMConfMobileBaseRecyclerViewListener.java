/*
 * Callbacks a sticky-header adapter supplies; enableStickeyHeader hands them to the sticky item
 * decoration.
 */
package com.jalvifen.cxel;

import android.view.View;

public interface CMConfMobileBaseRecyclerViewListener {
    Boolean isHeader(Integer position);
    Integer getHeaderPositionForItem(Integer itemPosition);
    Integer getHeaderLayout(Integer headerPosition);
    void bindHeaderData(View header, Integer headerPosition);
}
