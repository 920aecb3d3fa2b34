/*
 * Holds an IP address string and a port, initialised to empty and zero.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPAddressInfo
{
	public String	strIPAddr;				// IP Address;
	public int		nPort;					// Port

	public CPAddressInfo()
	{
		strIPAddr	= "";
		nPort		= 0;
	}
};
