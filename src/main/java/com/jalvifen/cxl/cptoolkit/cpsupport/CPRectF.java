/*
 * Float counterpart of CPRect with the same half-open edges, operations and conventions, plus
 * conversions to and from CPRect, Rect and RectF. Edges are never normalized, so inverted
 * rectangles report as empty and give negative sizes. Methods that return CPRectF build a new
 * instance, while void methods change this one. Arithmetic keeps fractions here, and only toRect
 * and toCPRect truncate.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import android.graphics.Rect;
import android.graphics.RectF;

public class CPRectF {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public CPRectF() {
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
    }

    public CPRectF(float l, float t, float r, float b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    public CPRectF(final Rect src) {
        this.Copy(src);
    }

    public CPRectF(final CPRect src) {
        this.Copy(src);
    }

    public CPRectF(final CPRectF src) {
        this.Copy(src);
    }

    /**
     * Exact float comparison that overloads rather than overrides Object.equals; a NaN edge never
     * matches, not even against itself.
     */
    public boolean equals(final CPRectF src) { return (src.left == this.left && src.top == this.top && src.right == this.right && src.bottom == this.bottom); }

    /**
     * The int-to-float widening is exact only up to 2^24 in magnitude, and larger coordinates may
     * round.
     */
    public void Copy(final CPRect src) {
        this.left = (float)src.left;
        this.top = (float)src.top;
        this.right = (float)src.right;
        this.bottom = (float)src.bottom;
    }

    public void Copy(final CPRectF src) {
        this.left = src.left;
        this.top = src.top;
        this.right = src.right;
        this.bottom = src.bottom;
    }

    public void Copy(final Rect src) {
        this.left = (float)src.left;
        this.top = (float)src.top;
        this.right = (float)src.right;
        this.bottom = (float)src.bottom;
    }

    public String toString() {
        return CPUtil.Format("%d,%d,%d,%d", left, top, right, bottom);
    }

    /**
     * Casting truncates toward zero, so 9.9 becomes 9 and -0.5 becomes 0, and the pixel rectangle
     * can be smaller than the float one.
     */
    public void toRect(Rect dest) {
        dest.left      = (int)left;
        dest.top         = (int)top;
        dest.right      = (int)right;
        dest.bottom    = (int)bottom;
    }

    public Rect toRect() {
        Rect rect = new Rect();
        rect.left = (int)left;
        rect.top = (int)top;
        rect.right = (int)right;
        rect.bottom = (int)bottom;
        return rect;
    }

    public RectF toRectF() {
        RectF rect = new RectF();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        return rect;
    }

    public CPRect toCPRect() {
        return new CPRect((int)left, (int)top, (int)right, (int)bottom);
    }

    /**
     * Also true for inverted rectangles, and zero width alone is enough, as in 1.5,0,1.5,10.
     */
    public boolean IsRectEmpty() {
        return (left >= right || top >= bottom);
    }

    public void SetRectEmpty() {
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
    }

    public float Width() {
        return (right - left);
    }

    public float Height() {
        return (bottom - top);
    }

    /**
     * Exact float midpoint, so edges 1 and 4 give 2.5 where CPRect truncates to 2.
     */
    public CPPointF CenterPoint() {
        return new CPPointF((left + right) / 2, (top + bottom) / 2);
    }

    /**
     * The int point coordinates are widened to float before the same half-open test.
     */
    public boolean PtInRect(final CPPoint point)
    {
        return (left <= point.x && top <= point.y && point.x < right && point.y < bottom);
    }

    /**
     * Right and bottom are exclusive: for 0,0,10,10 the point (9.99,5) is inside and (10,5) is
     * not.
     */
    public boolean PtInRect(float x, float y)
    {
        return (left <= x && top <= y && x < right && y < bottom);
    }

    public void SetRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void OffsetRect(float dx, float dy) {
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    public CPRectF OffsetRectResult(float dx, float dy) {
        CPRectF result = new CPRectF(this);
        result.left += dx;
        result.top += dy;
        result.right += dx;
        result.bottom += dy;
        return result;
    }

    /**
     * Each side moves outward by dx or dy: 0,0,10,10 inflated by (0.5,1) becomes -0.5,-1,10.5,11,
     * and negative values shrink it.
     */
    public void InflateRect(float dx, float dy) {
        left -= dx;
        top -= dy;
        right += dx;
        bottom += dy;
    }

    public void DeflateRect(float dx, float dy) {
        left += dx;
        top += dy;
        right -= dx;
        bottom -= dy;
    }

    public void Move(float nMoveX, float nMoveY) {
        left    += nMoveX;
        top     += nMoveY;
        right   += nMoveX;
        bottom  += nMoveY;
    }

    /**
     * Scales from the origin in double precision, then narrows each edge back to float.
     */
    public void Scale(double fScalingX, double fScalingY) {
        left    = (float)(left    * fScalingX);
        top     = (float)( top    * fScalingY);
        right   = (float)(right   * fScalingX);
        bottom  = (float)(bottom  * fScalingY);
    }

    public void Union(final Rect rectSrc)
    {
        Union((float)rectSrc.left, (float)rectSrc.top, (float)rectSrc.right, (float)rectSrc.bottom);
    }

    /**
     * There is no IsRectEmpty check, so a zeroed rectangle keeps the origin in its union: 0,0,0,0
     * with 5,5,10,10 gives 0,0,10,10.
     */
    public void Union(float nLeft, float nTop, float nRight, float nBottom)
    {
        left = Math.min(left, nLeft);
        top = Math.min(top, nTop);
        right = Math.max(right, nRight);
        bottom = Math.max(bottom, nBottom);
    }

    /**
     * Division by zero yields infinite or NaN edges rather than an exception.
     */
    public CPRectF div(float f) { return new CPRectF(left / f, top / f, right / f, bottom / f); }

    public CPRectF div(float fX, float fY) { return new CPRectF(left / fX, top / fY, right / fX, bottom / fY); }

    public CPRectF mul(float f) { return new CPRectF(left * f, top * f, right * f, bottom * f); }

    public CPRectF mul(float fX, float fY) {
        return new CPRectF(left * fX, top * fY, right * fX, bottom * fY);
    }

    // Interpolates each edge towards rcTo by the given rate.
    public CPRectF mov(final CPRectF rcTo, float fRate) {
        // From left 0 toward 10 at rate 0.25 the new left is 2.5. Rate 0 gives a copy, rate 1
        // reaches rcTo up to float rounding, and rates beyond 0..1 extrapolate.
        CPRectF rc = new CPRectF(this);
        rc.left = rc.left + (rcTo.left - rc.left) * fRate;
        rc.top = rc.top + (rcTo.top - rc.top) * fRate;
        rc.right = rc.right + (rcTo.right - rc.right) * fRate;
        rc.bottom = rc.bottom + (rcTo.bottom - rc.bottom) * fRate;
        return rc;
    }

    /**
     * Corner and side helpers do not clip: for 0,0,100,50, getLeftSide(5,5,10) gives 0,5,10,45,
     * and oversized boxes cross the opposite edge.
     */
    public CPRectF getLeftTopCorner(float nWidth, float nHeight) { return new CPRectF(left, top, left + nWidth, top + nHeight); }

    public CPRectF getRightTopCorner(float nWidth, float nHeight) { return new CPRectF(right - nWidth, top, right, top + nHeight); }

    public CPRectF getLeftBottomCorner(float nWidth, float nHeight) { return new CPRectF(left, bottom - nHeight, left + nWidth, bottom); }

    public CPRectF getRightBottomCorner(float nWidth, float nHeight) { return new CPRectF(right - nWidth, bottom - nHeight, right, bottom); }

    public CPRectF getLeftSide(float nMarginTop, float nMarginBottom, float nSize) { return new CPRectF(left, top + nMarginTop, left + nSize, bottom - nMarginBottom); }

    public CPRectF getTopSide(float nMarginLeft, float nMarginRight, float nSize) { return new CPRectF(left + nMarginLeft, top, right - nMarginRight, top + nSize); }

    public CPRectF getRightSide(float nMarginTop, float nMarginBottom, float nSize) { return new CPRectF(right - nSize, top + nMarginTop, right, bottom - nMarginBottom); }

    public CPRectF getBottomSide(float nMarginLeft, float nMarginRight, float nSize) { return new CPRectF(left + nMarginLeft, bottom - nSize, right - nMarginRight, bottom); }

    public CPRectF getInnerSide(float nMarginLeft, float nMarginTop, float nMarginRight, float nMarginBottom) {
        return new CPRectF(left + nMarginLeft, top + nMarginTop, right - nMarginRight, bottom - nMarginBottom);
    }
};
