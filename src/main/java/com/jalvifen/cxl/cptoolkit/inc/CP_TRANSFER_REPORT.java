/*
 * Report answers: 0 cancel, 1 continue.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_TRANSFER_REPORT
{

	int		CANCEL					= 0;
	int		CONTINUE				= 1;

}
