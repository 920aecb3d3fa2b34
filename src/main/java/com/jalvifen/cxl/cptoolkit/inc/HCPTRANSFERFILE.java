/*
 * Declares a handle for one file in a transfer, which can be started, closed and queried.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPTRANSFERFILE extends HCPOBJECT 
{
	public abstract boolean CloseTransferFile();
	public abstract boolean GetTransferFileInformation(CPTRANSFERFILEINFO cpoTRANSFERFILEINFO);
	public abstract boolean StartTransferFile();
}
