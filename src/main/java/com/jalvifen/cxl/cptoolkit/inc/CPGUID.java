/*
 * Wraps a byte array, which stays null until assigned.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPGUID {
    public byte[] Data;

    public CPGUID() {
        Data = null;
    }
}
