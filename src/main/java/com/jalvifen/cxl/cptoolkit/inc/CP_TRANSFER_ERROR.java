/*
 * Transfer error codes: 0 is success, and 1 to 3 are open, read and write failures.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_TRANSFER_ERROR
{

	int		SUCCESS					= 0;
	int		OPEN_FAILED				= 1;
	int		READ_FAILED				= 2;
	int		WRITE_FAILED			= 3;

}
