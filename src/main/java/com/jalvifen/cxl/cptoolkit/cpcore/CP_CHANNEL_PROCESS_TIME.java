/*
 * Integer levels for channel processing time, running from UNKNOWN at 1 and IDLE at 10 up to 100.
 * REALTIME, HIGHEST and LIMIT all equal 100, so they compare equal.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_CHANNEL_PROCESS_TIME {

    public static final int UNKNOWN = 1;
    public static final int REALTIME = 100;
    public static final int HIGHEST = 100;
    public static final int LIMIT = 100;
    public static final int IDLE = 10;
    public static final int LOWEST = 25;
    public static final int NORMAL = 50;
}
