/*
 * Byte array paired with a length, starting as null and 0.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPOPAQUE {
    public byte[] p;
    public int uLength;

    public CPOPAQUE() {
        p = null;
        uLength = 0;
    }
}
