/*
 * Parameter block of public fields for an invocation. It holds callee and channel names, priority,
 * protocol, address and status, plus timeouts and the parameter, session and channel handles. It
 * also carries proxy settings, session and channel listeners with their user data, and the
 * requested version and protocol.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPINVOKE {
    public int uFlags;
    public String strCallee;
    public String strChannel;
    public int nPriority;
    public int nProtocol;
    public String strAddr;
    public String strStatusText;
    public int nStatusCode;
    public int dwTimeout;
    public int dwSessionTimeout;
    public HCPPARAMETER hParam;
    public HCPSESSION hSession;
    public HCPCHANNEL hChannel;
    public CPPROXYINFO proxyInfo;
    public CPSessionEventListener sessionListener;
    public CPChannelEventListener channelListener;
    public Object objSessionData;
    public Object objChannelData;
    public int nRequestVersion;
    public int nRequestProtocol;

    /**
     * Sets numbers to 0 and references to null; the string fields not listed here are null by Java
     * default.
     */
    public CPINVOKE() {
        uFlags = 0;
        nPriority = 0;
        nProtocol = 0;
        nStatusCode = 0;
        dwTimeout = 0;
        dwSessionTimeout = 0;
        hParam = null;
        hSession = null;
        hChannel = null;
        proxyInfo = null;
        sessionListener = null;
        channelListener = null;
        objSessionData = null;
        objChannelData = null;
        nRequestVersion = 0;
        nRequestProtocol = 0;
    }
}
