/*
 * Typed field holder with a type code and slots for a string, long, int and opaque bytes.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPFIELD {
    public int nType;
    public String str;
    public long lNumber;
    public int nNumber;
    public CPOPAQUE Opaque;

    public CPFIELD() {
        nType = 0;
        lNumber = 0;
        nNumber = 0;
        Opaque = null;
    }
}
