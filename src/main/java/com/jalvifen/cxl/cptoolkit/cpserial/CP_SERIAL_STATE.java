/*
 * Holds no state; GetMacAddress always returns null.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

public class CP_SERIAL_STATE {

	public final synchronized String GetMacAddress() {
		String strMacAddress = null;
		return strMacAddress;
	}

} // class CP_SERIAL_STATE
