/*
 * Two int codes that mark a header as a request (0) or a response (1).
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_HEADER_MODE {
	public static final int REQUEST = 0;
	public static final int RESPONSE = 1;
}
