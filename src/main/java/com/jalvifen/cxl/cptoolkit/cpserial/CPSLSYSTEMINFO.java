package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * CP_SERIAL holds the upper lengths for the string fields here.
 */
public class CPSLSYSTEMINFO {
	/**
	 * 系统平台
	 */
	public String strOSPlatform;
	/**
	 * 系统版本
	 */
	public String strOSVersion;
	/**
	 * CPU名称
	 */
	public String strProcessorName;
	/**
	 * CPU个数
	 */
	public int dwNumberOfProcessors;
	/**
	 * MAC地址
	 */
	public String strMacAddress;

	/**
	 * 硬盘序列号
	 */
	public int dwVolumeSerialNumber;
	/**
	 * 系统注册码
	 */
	public String strSystemCode;
} // class CPSLSYSTEMINFO
