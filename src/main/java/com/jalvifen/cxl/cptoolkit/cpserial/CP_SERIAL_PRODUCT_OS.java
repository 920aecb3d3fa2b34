package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * These are bit flags combined with OR. The encoded field allows 0..1023, so every flag here fits.
 */
public interface CP_SERIAL_PRODUCT_OS {
	// 位标志

	/**
	 * 操作平台标志：WINDOWS 9X
	 */
	public static final int WINDOWS_9X = 0x0001;
	/**
	 * 操作平台标志：WINDOWS NT
	 */
	public static final int WINDOWS_NT = 0x0002;
	/**
	 * 操作平台标志：WINDOWS 2000
	 */
	public static final int WINDOWS_2000 = 0x0004;
	/**
	 * 操作平台标志：WINDOWS XP
	 */
	public static final int WINDOWS_XP = 0x0008;
	/**
	 * 操作平台标志：WINDOWS 2003
	 */
	public static final int WINDOWS_2003 = 0x0010;
	/**
	 * 操作平台标志：服务器专用
	 */
	public static final int SUPPORT_SERVER = 0x0200;
	// ----------------------------------------
} // interface CP_SERIAL_PRODUCT_OS
