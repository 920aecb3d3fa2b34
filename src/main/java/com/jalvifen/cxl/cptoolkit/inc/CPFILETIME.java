/*
 * Stores a 64-bit time value as two ints, low half and high half.
 */
package com.jalvifen.cxl.cptoolkit.inc;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public class CPFILETIME {
    public int dwLowDateTime;                           /* 64 bit value LSB */
    public int dwHighDateTime;                          /* 64 bit value MSB */

    /**
     * Overwrites both halves from one long using the CPUtil LODWORD and HIDWORD helpers.
     */
    public final void SetFileTime(long lFileTime) {
        dwLowDateTime = CPUtil.LODWORD(lFileTime);
        dwHighDateTime = CPUtil.HIDWORD(lFileTime);
    }
}
