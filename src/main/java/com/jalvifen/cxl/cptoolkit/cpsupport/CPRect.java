/*
 * Holds an integer rectangle as four public edges, with conversions to and from Android Rect/RectF
 * and CPRectF, emptiness and hit tests, in-place moves and resizing, and arithmetic for scaling,
 * interpolation and carving sub-rectangles. Edges are half-open: left and top belong to the
 * rectangle, while right and bottom do not. Nothing normalizes the edges, so an inverted rectangle
 * stays inverted, reports as empty and has a negative width. Methods returning CPRect build a new
 * instance and leave this one unchanged, while void methods mutate it.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import android.graphics.Rect;
import android.graphics.RectF;

public class CPRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public CPRect() {
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    public CPRect(int l, int t, int r, int b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    public CPRect(final Rect src) {
        this.Copy(src);
    }

    public CPRect(final CPRect src) {
        this.Copy(src);
    }

    /**
     * Overloads rather than overrides Object.equals, so hash-based collections and calls typed as
     * Object compare by identity instead of by the four edges.
     */
    public boolean equals(final CPRect src) { return (src.left == this.left && src.top == this.top && src.right == this.right && src.bottom == this.bottom); }

    public void Copy(final CPRect src) {
        this.left = src.left;
        this.top = src.top;
        this.right = src.right;
        this.bottom = src.bottom;
    }

    /**
     * The int cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
     */
    public void Convert(final CPRectF src) {
        this.left = (int)src.left;
        this.top = (int)src.top;
        this.right = (int)src.right;
        this.bottom = (int)src.bottom;
    }

    public void Copy(final Rect src) {
        this.left = src.left;
        this.top = src.top;
        this.right = src.right;
        this.bottom = src.bottom;
    }

    public String toString() {
        return CPUtil.Format("%d,%d,%d,%d", left, top, right, bottom);
    }

    public void toRect(Rect dest) {
        dest.left = left;
        dest.top = top;
        dest.right = right;
        dest.bottom = bottom;
    }

    public Rect toRect() {
        Rect rect = new Rect();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        return rect;
    }

    public RectF toRectF() {
        RectF rect = new RectF();
        rect.left = (float)left;
        rect.top = (float)top;
        rect.right = (float)right;
        rect.bottom = (float)bottom;
        return rect;
    }

    public CPRectF toCPRectF() {
        return new CPRectF(left, top, right, bottom );
    }

    /**
     * Also true for inverted rectangles, and zero width alone is enough: 0,0,0,10 counts as empty
     * despite a height of ten.
     */
    public boolean IsRectEmpty() {
        return (left >= right || top >= bottom);
    }

    public void SetRectEmpty() {
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    public int Width() {
        return (right - left);
    }

    public int Height() {
        return (bottom - top);
    }

    /**
     * Integer division truncates toward zero: edges 1 and 4 give a center of 2, and edges -3 and 0
     * give -1.
     */
    public CPPoint CenterPoint() {
        return new CPPoint((left + right) / 2, (top + bottom) / 2);
    }

    /**
     * Right and bottom are exclusive: for 0,0,10,10 the point (9,9) is inside but (10,5) is not.
     */
    public boolean PtInRect(CPPoint point)
    {
        return (left <= point.x && top <= point.y && point.x < right && point.y < bottom);
    }

    public boolean PtInRect(int x, int y)
    {
        return (left <= x && top <= y && x < right && y < bottom);
    }

    public void SetRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void OffsetRect(int dx, int dy) {
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    public CPRect OffsetRectResult(int dx, int dy) {
        CPRect rect = new CPRect(this);
        rect.left += dx;
        rect.top += dy;
        rect.right += dx;
        rect.bottom += dy;
        return rect;
    }

    /**
     * Each side moves outward, so width grows by twice dx: 0,0,10,10 inflated by (2,1) becomes
     * -2,-1,12,11, and negative values shrink it.
     */
    public void InflateRect(int dx, int dy) {
        left -= dx;
        top -= dy;
        right += dx;
        bottom += dy;
    }

    public void DeflateRect(int dx, int dy) {
        left += dx;
        top += dy;
        right -= dx;
        bottom -= dy;
    }

    public void Move(int nMoveX, int nMoveY) {
        left += nMoveX;
        top += nMoveY;
        right += nMoveX;
        bottom += nMoveY;
    }

    /**
     * Edges scale from the origin, not the center, and then truncate: left 3 at scale 0.5 becomes
     * 1.
     */
    public void Scale(double fScalingX, double fScalingY) {
        left    = (int)(left    * fScalingX);
        top     = (int)(top     * fScalingY);
        right   = (int)(right   * fScalingX);
        bottom  = (int)(bottom  * fScalingY);
    }

    public void Union(final Rect rectSrc)
    {
        Union(rectSrc.left, rectSrc.top, rectSrc.right, rectSrc.bottom);
    }

    /**
     * Takes min/max against the current edges without checking IsRectEmpty, so a zeroed 0,0,0,0
     * rectangle unioned with 5,5,10,10 yields 0,0,10,10.
     */
    public void Union(int nLeft, int nTop, int nRight, int nBottom)
    {
        left = Math.min(left, nLeft);
        top = Math.min(top, nTop);
        right = Math.max(right, nRight);
        bottom = Math.max(bottom, nBottom);
    }

    /**
     * Divides in float and truncates; dividing by zero yields infinity or NaN, which the int cast
     * turns into Integer.MAX_VALUE, MIN_VALUE or 0.
     */
    public CPRect div(float f) { return new CPRect((int)((float)left / f), (int)((float)top / f), (int)((float)right / f), (int)((float)bottom / f)); }

    public CPRect div(float fX, float fY) { return new CPRect((int)((float)left / fX), (int)((float)top / fY), (int)((float)right / fX), (int)((float)bottom / fY)); }

    public CPRect mul(float f) { return new CPRect((int)((float)left * f), (int)((float)top * f), (int)((float)right * f), (int)((float)bottom * f)); }

    public CPRect mul(float fX, float fY) {
        return new CPRect((int)((float)left * fX), (int)((float)top * fY), (int)((float)right * fX), (int)((float)bottom * fY));
    }

    // Interpolates each edge towards rcTo by the given rate.
    public CPRect mov(final CPRect rcTo, float rate) {
        // Each float offset is truncated: from left 0 toward 10 at rate 0.25 the offset 2.5 is
        // stored as 2, so the new left is 2. Rate 0 returns a copy, and rates outside 0..1
        // extrapolate.
        CPRect rc = new CPRect(this);
        rc.left = rc.left + (int)((float)(rcTo.left - rc.left) * rate);
        rc.top = rc.top + (int)((float)(rcTo.top - rc.top) * rate);
        rc.right = rc.right + (int)((float)(rcTo.right - rc.right) * rate);
        rc.bottom = rc.bottom + (int)((float)(rcTo.bottom - rc.bottom) * rate);
        return rc;
    }

    /**
     * Corner boxes are not clipped, so a size larger than this rectangle extends past the opposite
     * edge.
     */
    public CPRect getLeftTopCorner(int nWidth, int nHeight) { return new CPRect(left, top, left + nWidth, top + nHeight); }

    public CPRect getRightTopCorner(int nWidth, int nHeight) { return new CPRect(right - nWidth, top, right, top + nHeight); }

    public CPRect getLeftBottomCorner(int nWidth, int nHeight) { return new CPRect(left, bottom - nHeight, left + nWidth, bottom); }

    public CPRect getRightBottomCorner(int nWidth, int nHeight) { return new CPRect(right - nWidth, bottom - nHeight, right, bottom); }

    /**
     * Returns a strip nSize thick along one edge, shortened by both margins: for 0,0,100,50,
     * getLeftSide(5,5,10) gives 0,5,10,45.
     */
    public CPRect getLeftSide(int nMarginTop, int nMarginBottom, int nSize) { return new CPRect(left, top + nMarginTop, left + nSize, bottom - nMarginBottom); }

    public CPRect getTopSide(int nMarginLeft, int nMarginRight, int nSize) { return new CPRect(left + nMarginLeft, top, right - nMarginRight, top + nSize); }

    public CPRect getRightSide(int nMarginTop, int nMarginBottom, int nSize) { return new CPRect(right - nSize, top + nMarginTop, right, bottom - nMarginBottom); }

    public CPRect getBottomSide(int nMarginLeft, int nMarginRight, int nSize) { return new CPRect(left + nMarginLeft, bottom - nSize, right - nMarginRight, bottom); }

    public CPRect getInnerSide(int nMarginLeft, int nMarginTop, int nMarginRight, int nMarginBottom) {
        return new CPRect(left + nMarginLeft, top + nMarginTop, right - nMarginRight, bottom - nMarginBottom);
    }
};
