/*
 * Invoke handle contract for closing a call and reading its result flag, message, callback data,
 * error code and status code.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPINVOKE extends HCPOBJECT
{

	boolean CloseInvoke();

	boolean GetInvokeResult();

	CPMESSAGE GetInvokeResultMessage(boolean bNoCache);

	Object GetInvokeCallbackData();

	int GetInvokeErrorCode();

	int GetInvokeStatusCode(CPResult result);

	boolean GetInvokeInfo(CPINVOKE invokeInfo);

}
