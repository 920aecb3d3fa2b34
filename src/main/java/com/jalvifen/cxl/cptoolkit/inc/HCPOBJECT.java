/*
 * Base handle contract: close, cancel with flags, a result code, one untyped user-data slot and a
 * set of keyed HCPPARAMETER entries.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPOBJECT
{

	boolean CloseHandle();

	boolean Cancel(int nCancelFlags);

	int GetObjectResult();

	Object GetObjectUserData();

	boolean SetObjectUserData(Object pData);

	HCPPARAMETER GetObjectUserInfo(String Key);

	boolean SetObjectUserInfo(String Key, HCPPARAMETER pData);

	boolean SetObjectUserInfoPtr(String Key, CPPARAMETER[] pData);

	boolean CreateObjectUserInfo(String Key);

	boolean DestroyObjectUserInfo(String Key);

}
