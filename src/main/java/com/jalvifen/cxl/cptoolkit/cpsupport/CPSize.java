/*
 * Integer width and height pair with copying, a truncating conversion from CPSizeF, and area.
 * IsEmpty requires both values to be zero, so a 0x5 size is not empty.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPSize {
    public int cx;
    public int cy;

    public CPSize() {
        cx = 0;
        cy = 0;
    }

    public CPSize(int initCX, int initCY) {
        cx = initCX;
        cy = initCY;
    }

    public CPSize(final CPSize src) {
        this.Copy(src);
    }

    public void Copy(final CPSize src) {
        this.cx = src.cx;
        this.cy = src.cy;
    }

    public void Convert(final CPSizeF src) {
        cx = (int)src.cx;
        cy = (int)src.cy;
    }

    public String toString() {
        return CPUtil.Format("%d,%d",cx, cy );
    }

    public CPSizeF toCPSizeF() {
       return new CPSizeF((float)cx , (float)cy );
    }

    public boolean equals(final CPSize src) { return (src.cx == this.cx && src.cy == this.cy); }

    /**
     * The int multiplication can overflow: 50000 by 50000 wraps to a negative value.
     */
    public int area() { return (cx * cy); }

    public boolean IsEmpty() { return (cx == 0 && cy == 0); }
};
