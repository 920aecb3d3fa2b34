/*
 * Values for ExpiryInfo.nDurationType; ICPSerialAPI stores that type in four bits, so any code
 * 0–15 encodes, and USER_FIRST through USER_LAST bound a user range.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

public interface CP_SERIAL_DURATION {
	// ----------------------------------------

	/**
	 * 有效期-天
	 */
	public static final int DAY = 0;
	/**
	 * 有效期-月
	 */
	public static final int MONTH = 1;
	/**
	 * 有效期-年
	 */
	public static final int YEAR = 2;
	/**
	 * 有效期-用户定制-起始
	 */
	public static final int USER_FIRST = 3;
	/**
	 * 有效期-用户定制-终止
	 */
	public static final int USER_LAST = 7;
	// ----------------------------------------
} // interface CP_SERIAL_DURATION
