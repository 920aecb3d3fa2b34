package com.jalvifen.cxl.cptoolkit.inc;

/**
 * Status codes are grouped by hundreds as in CP_SERVICE_STATE.SetLastStatusCode: class 2 (200 to
 * 299) is success.
 */
public class CP_STATUS
{
	public static boolean SUCCESS_CODE(int nStatusCode)
	{
		// Integer division drops the last two digits. For example, 204 / 100 = 2 passes and 302 /
		// 100 = 3 does not.
		return (nStatusCode / 100) == 2;
	}
}
