/*
 * Length limits for system-information strings and the serial key length; ICPSerialAPI treats
 * LENGTH 25 as 22 data characters followed by 3 checksum characters.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

public interface CP_SERIAL {
	/**
	 * 系统平台字符长上限
	 */
	public static final int OSPLATFORM_LENGTH = 128;
	/**
	 * 系统版本字符长上限
	 */
	public static final int OSVERSION_LENGTH = 128;
	/**
	 * 处理器名称字符长上限
	 */
	public static final int PROCESSORNAME_LENGTH = 256;
	/**
	 * MAC地址字符长上限
	 */
	public static final int MACADDRESS_LENGTH = 16;
	/**
	 * 系统注册码字符长上限
	 */
	public static final int SYSTEMCODE_LENGTH = 16;

	/**
	 * 系列号长度
	 */
	public static final int LENGTH = 25;
} // interface CP_SERIAL
