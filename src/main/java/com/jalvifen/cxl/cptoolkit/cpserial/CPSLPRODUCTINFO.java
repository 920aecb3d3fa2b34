package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * The encodable ranges are: type 0..31, ID 0..32767, OS flags 0..1023.
 */
public class CPSLPRODUCTINFO {
	/**
	 * 商品种类
	 */
	public int nProductType;
	/**
	 * 商品ID
	 */
	public int nProductID;
	/**
	 * 商品能够运行的平台
	 */
	public int nProductOS;
} // class CPSLPRODUCTINFO
