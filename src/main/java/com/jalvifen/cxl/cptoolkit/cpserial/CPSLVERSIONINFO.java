package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * Each part is encoded as a single char, so it must be 0..31.
 */
public class CPSLVERSIONINFO {
	/**
	 * 主版本号
	 */
	public int nMajor;
	/**
	 * 副版本号
	 */
	public int nMinor;
} // class CPSLVERSIONINFO
