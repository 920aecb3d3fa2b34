/*
 * Three-bit value type codes stored in a tag's top bits, 0 to 7, with MAX as the bound. An
 * instance holds one tag split by CPER_UTIL.GetType into type, subtype and size.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public class CPER_TYPE {
    
    public static final  byte NUMBER_TINY = 0x0;
    public static final  byte NUMBER_SHORT = 0x1;
    public static final  byte NUMBER_LONG = 0x2;

    public static final  byte OPAQUE_TINY = 0x3;
    public static final  byte OPAQUE_SHORT = 0x4;
    public static final  byte OPAQUE_LONG = 0x5;

    public static final  byte STRING = 0x6;

    public static final  byte EXTENSION = 0x7;

    public static final  byte MAX = 0x8;

    
    public int nType;
    public int nExtType;
    public int nSize;
}
