/*
 * Decoded byte block; DecodeOpaque leaves p null when uLength is zero.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public class CPER_OPAQUE {
    public byte[] p;           // 데이터       
    public int uLength;  // 길이
}
