/*
 * Holds flags, a minimum, maximum and current value, an acceleration rate and an acceleration
 * check time, all starting at zero.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPSTREAMCONTENTINFO {
    public int uFlags;
    public int nMin;
    public int nMax;
    public int nCurrent;
    public double fAccelRate;
    public int dwAccelCheckTime;

    public CPSTREAMCONTENTINFO() {
        uFlags = 0;
        nMin = 0;
        nMax = 0;
        nCurrent = 0;
        fAccelRate = 0;
        dwAccelCheckTime = 0;
    }
}
