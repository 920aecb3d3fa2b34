/*
 * Declares a file transfer handle that is bound to a session and a named component by
 * ConnectTransfer, with ListenTransfer as the other way to start. It keeps files added and removed
 * by name, and its queries fill caller-supplied info objects.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPTRANSFER extends HCPOBJECT 
{
	public abstract boolean AddTransferFile(String strFileName, String strDescription);
	public abstract boolean CloseTransfer();
	public abstract boolean ConnectTransfer(HCPSESSION hSession, String strComponentName, HCPPARAMETER hParam);
	public abstract boolean EnumTransferFile(int nPosition, CPTRANSFERFILEINFO transferFileInfo);
	/**
	 * Unlike EnumTransferFile, which walks by position, this looks a file up by name and returns
	 * an int.
	 */
	public abstract int FindTransferFile(String strFileName, CPTRANSFERFILEINFO transferFileInfo);
	public abstract String GetTransferComponent();
	public abstract boolean GetTransferFile(String strFileName, CPTRANSFERFILEINFO tranferFileInfo, String strRemotePath);
	/**
	 * Takes the same arguments as GetTransferFile but returns an HCPTRANSFERFILE handle instead of
	 * a boolean.
	 */
	public abstract HCPTRANSFERFILE GetTransferFileEx(String strFileName, CPTRANSFERFILEINFO tranferFileInfo, String strRemotePath);
	public abstract boolean GetTransferInformation(CPTRANSFERINFO transferInfo);
	public abstract boolean ListenTransfer();
	public abstract boolean RemoveTransferFile(String strFileName);
}
