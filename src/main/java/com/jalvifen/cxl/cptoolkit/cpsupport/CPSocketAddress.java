/*
 * Pairs a java.net.InetAddress with a port. The address comes from another instance, a
 * CPSocketIPAddress, an InetAddress, or a host string resolved through InetAddress.getByName. A
 * failed lookup is reported through CPAPI.ALERT and falls back to the shared all-zero address,
 * while the port is still stored. IsEmpty treats any all-zero address as no address, and Empty
 * restores that value with port 0.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class CPSocketAddress {
    
    // 0.0.0.0, used as the "no address" value
    protected static InetAddress m_inetAddrEmpty = null;
    
    static {
        try{
            m_inetAddrEmpty = InetAddress.getByAddress(new byte[] { 0, 0, 0, 0 });
        }
        catch (UnknownHostException e)          {
            CPAPI.ALERT("[CPSocketIPAddress] CPSocketIPAddress() failed [InetAddress.getByAddress] [static]");
        }
    }
    
	protected InetAddress		m_inetAddr = null;
	protected int				m_nPort = 0;
	
	public CPSocketAddress() { 
	    m_inetAddr  = m_inetAddrEmpty;
	    m_nPort     = 0;
	}

	public CPSocketAddress(String strIPAddr, int nPort) {
	    Set(strIPAddr, nPort);
	}
	
	public CPSocketAddress(InetAddress inetAddr, int nPort) {
        Set(inetAddr, nPort);
    }
	
	public final boolean IsEmpty() {
        byte[] byAddrArray = m_inetAddr.getAddress();
        if( byAddrArray == null ) { return true; }
        for(int i=0; i < byAddrArray.length; i++) {
            if( byAddrArray[i] != 0 ) return false;
        }
        return true;
    }
	
	final public InetAddress GetInetAddress() {
        return m_inetAddr;
    }
	
	final public String GetIPAddress() {
        return m_inetAddr.getHostAddress();
    }
	
	final public int GetPort() {
        return m_nPort;
    }
	
	public final String toString() {
	    return CPUtil.Format("%s:%d", m_inetAddr.toString(), m_nPort);
	}
	
    public final void Empty() {
        m_inetAddr  = m_inetAddrEmpty;
        m_nPort     = 0;
    }
    
	public final void Set(final CPSocketAddress ipAddress) {
        m_inetAddr  = ipAddress.m_inetAddr;
        m_nPort     = ipAddress.m_nPort;
    }

	public final void Set(final CPSocketIPAddress inetAddr, final int nPort) {
	    m_inetAddr  = inetAddr.GetInetAddress();
	    m_nPort     = nPort;
	}
	
	/**
	 * getByName parses an IP literal directly but may perform a blocking name lookup for a host
	 * name.
	 */
	public final void Set(final String strIPAddr, final int nPort) {
		try {
			m_inetAddr = InetAddress.getByName(strIPAddr);
		}
		catch (UnknownHostException e) {
			CPAPI.ALERT("[CPSocketAddress] Set(%s) failed [getByName]", strIPAddr);
			m_inetAddr  = m_inetAddrEmpty;
		}
        m_nPort     = nPort;
	}
	
	public final void Set(final InetAddress inetAddr, final int nPort) {
		m_inetAddr  = inetAddr;
		m_nPort     = nPort;
	}
	
};
