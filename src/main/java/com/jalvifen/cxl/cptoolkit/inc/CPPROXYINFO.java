/*
 * Proxy settings: type, host, port, and an optional logon user and password.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPPROXYINFO {
    public int nProxyType;
    public String strProxyHost;
    public int nProxyPort;
    public boolean bUseLogon;
    public String strUser;
    public String strPassword;
}
