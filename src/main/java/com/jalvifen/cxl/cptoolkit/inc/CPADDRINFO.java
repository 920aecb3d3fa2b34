/*
 * Holds an IP address string, a port number and a boolean named bPort.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPADDRINFO {
    public String strIPAddr;
    public int nPort;
    public boolean bPort;
}
