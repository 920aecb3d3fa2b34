/*
 * Holds integer product mode constants: DEFAULT is 0 and GONGTURAK is one above it.
 */
package com.jalvifen.cxl;

public interface CMXG_PRODUCT_MODE {
	///////////////////////////////////////////////////////////////////////////////////
	/// 가. 제품 모드 상수 
	///////////////////////////////////////////////////////////////////////////////////

	public final static int DEFAULT			= 0;
	public final static int GONGTURAK		= DEFAULT+1;

}
