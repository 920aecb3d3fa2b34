/*
 * Holds a java.net.InetAddress without a port, set from another instance, an InetAddress or a host
 * string. A string that InetAddress.getByName cannot resolve is reported through CPAPI.ALERT and
 * replaced by the shared all-zero address, which IsEmpty and Empty treat as the no-address value.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class CPSocketIPAddress {
	
    // 0.0.0.0, used as the "no address" value
    protected static InetAddress m_inetAddrEmpty = null; 
    static {
        try{
            m_inetAddrEmpty = InetAddress.getByAddress(new byte[] { 0, 0, 0, 0 });
        }
        catch (UnknownHostException e)
        {
        	CPAPI.ALERT("[CPSocketIPAddress] CPSocketIPAddress() failed [InetAddress.getByAddress] [static]");
        }
    }
    
	protected InetAddress		m_inetAddr = null;
	
	public CPSocketIPAddress() {
        m_inetAddr  = m_inetAddrEmpty;
    }
	
	public CPSocketIPAddress(String strIPAddr) {
		Set(strIPAddr);
	}
	
	public CPSocketIPAddress(InetAddress inetAddr) {
		Set(inetAddr);
	}
	
	public final boolean IsEmpty() {
        byte[] byAddrArray = m_inetAddr.getAddress();
        if( byAddrArray == null ) { return true; }
        for(int i=0; i < byAddrArray.length; i++) {
            if( byAddrArray[i] != 0 ) return false;
        }
        return true;
    }
	
	public final InetAddress GetInetAddress() {
		return m_inetAddr;
	}
	
	public final String toString() {
	    return m_inetAddr.toString(); 
	}
	
    public final void Empty() {
        m_inetAddr  = m_inetAddrEmpty;
    }
    
	/**
	 * Shares the other instance's InetAddress object rather than building a new one.
	 */
	public final void Set(final CPSocketIPAddress ipAddress) {
        m_inetAddr  = ipAddress.m_inetAddr;
    }
	
	public final boolean Set(final String strIPAddr) {
		try {
			m_inetAddr = InetAddress.getByName(strIPAddr);
			return true;
		}
		catch (UnknownHostException e) {
			CPAPI.ALERT("[CPSocketIPAddress] CPSocketIPAddress::Set(%s) failed [getByName]", strIPAddr);
			m_inetAddr  = m_inetAddrEmpty;
			return false;
		}
	}
	
	public final void Set(final InetAddress inetAddr) {
		m_inetAddr  = inetAddr;
	}
	
};
