/*
 * Transfer roles: 0 unknown, 1 client, 2 server.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_TRANSFER_TYPE
{

	int		UNKNOWN					= 0;
	int		CLIENT					= 1;
	int		SERVER					= 2;

}
