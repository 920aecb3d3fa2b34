/*
 * Draws a pinned header over the list after the items are drawn. It finds the adapter position of
 * the first visible child and asks the listener which header heads it. It then inflates and binds
 * a fresh header view, measures it against the list's width and padding, lays it out, and draws it
 * at the top. When the next header row reaches the pinned header's bottom edge, the pinned header
 * is shifted up by the overlap.
 */
package com.jalvifen.cxel;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the first visible item at the top of the list, pushed up by the next header
 * as it arrives. The adapter tells headers and their layouts through CMConfMobileBaseRecyclerViewListener.
 */
public class CMConfMobileStickyItemDecoration extends RecyclerView.ItemDecoration {
    private final CMConfMobileBaseRecyclerViewListener mListener;

    public CMConfMobileStickyItemDecoration(CMConfMobileBaseRecyclerViewListener listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View top = parent.getChildAt(0);
        // Nothing is drawn in three cases: the list is empty, the first child has no adapter
        // position, or the listener returns a negative header position.
        if (top == null) return;
        int topPosition = parent.getChildAdapterPosition(top);
        if (topPosition == RecyclerView.NO_POSITION) return;
        int headerPosition = mListener.getHeaderPositionForItem(topPosition);
        if (headerPosition < 0) return;

        // A new header view is inflated on every draw pass. It is never attached to the parent, so
        // it has to be measured and laid out by hand before it can draw.
        View header = LayoutInflater.from(parent.getContext()).inflate(mListener.getHeaderLayout(headerPosition), parent, false);
        mListener.bindHeaderData(header, headerPosition);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // the next header pushes this one up
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Example: with a 48 px header and the next header row's top at 30 px, the offset is
            // -18, which lifts the pinned header by 18 px.
            if (pos != RecyclerView.NO_POSITION && mListener.isHeader(pos) && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
