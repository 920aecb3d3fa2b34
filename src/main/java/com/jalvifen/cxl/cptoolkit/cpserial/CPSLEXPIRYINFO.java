package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * When an expiry is encoded, the ranges are: year 2000..2031, month 1..12, day 1..31, duration
 * 1..1024.
 */
public class CPSLEXPIRYINFO {
	/**
	 * 商品使用的起始年
	 */
	public int nYear;
	/**
	 * 商品使用的起始月
	 */
	public int nMonth;
	/**
	 * 商品使用的起始日
	 */
	public int nDay;

	/**
	 * 商品使用时间限制类型
	 */
	public int nDurationType;
	/**
	 * 商品使用时间限制长度
	 */
	public int nDuration;
} // class CPSLEXPIRYINFO
