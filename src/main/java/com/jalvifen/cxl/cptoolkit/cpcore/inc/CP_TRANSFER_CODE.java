/*
 * Integer constants 0 to 4 naming a transfer step: unknown, start, block, end, error.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

public interface CP_TRANSFER_CODE {
    int UNKNOWN			= 0x0;
    int START			= 0x1;
    int BLOCK				= 0x2;
    int END					= 0x3;   
    int ERROR				= 0x4;  

}
