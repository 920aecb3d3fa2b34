/*
 * Float width and height pair mirroring CPSize. toCPSize truncates each value toward zero, so 2.9
 * by -1.5 becomes 2 by -1.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPSizeF {
    public float cx;
    public float cy;

    public CPSizeF() {
        cx = 0.0f;
        cy = 0.0f;
    }

    public CPSizeF(float initCX, float initCY) {
        cx = initCX;
        cy = initCY;
    }

    public CPSizeF(final CPSize src) {
        this.Copy(src);
    }

    public CPSizeF(final CPSizeF src) {
        this.Copy(src);
    }

    public void Copy(final CPSize src) {
        cx = (float)src.cx;
        cy = (float)src.cy;
    }

    public void Copy(final CPSizeF src) {
        this.cx = src.cx;
        this.cy = src.cy;
    }

    public String toString() {
        return CPUtil.Format("%d,%d",cx, cy );
    }

    public CPSize toCPSize() {
        return new CPSize((int)cx , (int)cy );
    }

    /**
     * Exact float equality that overloads rather than overrides Object.equals; NaN values never
     * compare equal.
     */
    public boolean equals(final CPSizeF src) { return (src.cx == this.cx && src.cy == this.cy); }

    public float area() { return (cx * cy); }

    /**
     * Only exact zero counts: -0.0f passes because it equals 0.0f, while 0.001f does not.
     */
    public boolean IsEmpty() { return (cx == 0.0f && cy == 0.0f); }
};
