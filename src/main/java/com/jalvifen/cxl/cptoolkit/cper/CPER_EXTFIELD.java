/*
 * Holder with one field per extension value kind, plus an nType tag.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public class CPER_EXTFIELD {
    public byte    b;
    public short  s;
    public int i;
    public long i64;
    public char ch;
    public double lf;
    public CPER_OPAQUE o; 
    
    public int nType;
}
