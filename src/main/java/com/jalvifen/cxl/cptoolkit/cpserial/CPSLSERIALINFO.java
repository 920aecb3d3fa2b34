/*
 * Holds the fields that ICPSerialAPI packs into or unpacks from a serial key; bHasExpiry selects
 * whether ExpiryInfo or wExpiryUserData is encoded.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

public class CPSLSERIALINFO {
	/**
	 * 商品信息
	 */
	public CPSLPRODUCTINFO ProductInfo;
	/**
	 * 商品版本
	 */
	public CPSLVERSIONINFO VersionInfo;
	/**
	 * 商品是否有使用期限
	 */
	public boolean bHasExpiry;
	/**
	 * 商品使用期限信息(bHasExpiry, ExpiryInfo)
	 */
	public CPSLEXPIRYINFO ExpiryInfo;
	/**
	 * 无使用期限用户自定义信息(!bHasExpiry, wExpiryUserData)
	 */
	public int wExpiryUserData;
	/**
	 * 用户自定义信息
	 */
	public int dwUserData;

	/**
	 * 构造函数
	 */
	public CPSLSERIALINFO() {
		// Nested objects are created here so encoders and decoders can assign their fields
		// directly.
		ProductInfo = new CPSLPRODUCTINFO();
		VersionInfo = new CPSLVERSIONINFO();
		bHasExpiry = false;
		ExpiryInfo = new CPSLEXPIRYINFO();
		wExpiryUserData = 0;
		dwUserData = 0;
	}
} // class CPSLSERIALINFO
