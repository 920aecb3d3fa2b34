/*
 * Holds a single split size constant of 3000.
 */
package com.jalvifen.cxl.include.CMXGateway;

public interface CMXG_MULTI_PART{
    public static final int SPLIT_SIZE = 3000; 
}
