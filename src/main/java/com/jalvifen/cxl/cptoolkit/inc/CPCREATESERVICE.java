/*
 * Plain holder of service settings: a port, session and worker-channel counts, two default
 * timeouts, an event listener, user data and flags.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPCREATESERVICE {
    public int nPort;
    public int nMaxSession;
    public int nMaxWorkerChannel;
    public int dwDefaultSessionTimeout;
    public int dwDefaultChannelTimeout;
    public Object objEventData;
    public CPEventListener eventListener;
    public int uFlags;

    /**
     * Every field starts at zero or null, the same values Java would assign anyway.
     */
    public CPCREATESERVICE() {
        nPort = 0;
        nMaxSession = 0;
        nMaxWorkerChannel = 0;
        dwDefaultSessionTimeout = 0;
        dwDefaultChannelTimeout = 0;
        objEventData = null;
        eventListener = null;
        uFlags = 0;
    }
}
