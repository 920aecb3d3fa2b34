package com.jalvifen.cxl.cptoolkit.inc;

import com.jalvifen.cxl.cptoolkit.cpcore.ICPServiceAPI;

/**
 * The toolkit's API under the name its callers use. The log levels below go through LOGGING with
 * their CP_LOGGING_BIT.
 */
public class CPAPI extends ICPServiceAPI {

	/**
	 * The format and its arguments go to LOGGING unformatted.
	 */
	public static void INFO(String strFormat, Object... args) {
		LOGGING(CP_LOGGING_BIT.INFO, strFormat, args);
	}

	public static void ALERT(String strFormat, Object... args) {
		LOGGING(CP_LOGGING_BIT.ALERT, strFormat, args);
	}

	public static void WARNING(String strFormat, Object... args) {
		LOGGING(CP_LOGGING_BIT.WARNING, strFormat, args);
	}

	public static void ERROR(String strFormat, Object... args) {
		LOGGING(CP_LOGGING_BIT.ERROR, strFormat, args);
	}
}
