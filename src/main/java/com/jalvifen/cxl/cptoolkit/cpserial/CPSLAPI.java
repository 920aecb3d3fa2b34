package com.jalvifen.cxl.cptoolkit.cpserial;

/**
 * Thin public wrappers over ICPSerialAPI. CreateSerialKey returns null when a field is out of
 * range. GetSerialKeyInfo returns null on a wrong length, a bad char or a checksum mismatch.
 */
public class CPSLAPI {

	/**
	 * 获取硬件关键信息(未实现)
	 * 
	 * @param SystemInfo 硬件关键信息
	 * @return true-获取成功
	 */
	public static boolean GetSystemInfo(CPSLSYSTEMINFO SystemInfo) {
		return ICPSerialAPI.GetSystemInfo(SystemInfo);
	}

	/**
	 * 由序列I商品信息生成序列号
	 * 
	 * @param SerialInfo 序列I商品信息
	 * @param strCipherText 生成序列号密钥
	 * @return 产生的序列号
	 */
	public static String CreateSerialKey(CPSLSERIALINFO SerialInfo, String strCipherText) {
		return ICPSerialAPI.CreateSerialKey(SerialInfo, strCipherText);
	}

	/**
	 * 由序列号获取序列I商品信息
	 * 
	 * @param strSerialKey 序列号
	 * @param strCipherText 生成序列号密钥
	 * @return 序列I商品信息
	 */
	public static CPSLSERIALINFO GetSerialKeyInfo(String strSerialKey, String strCipherText) {
		return ICPSerialAPI.GetSerialKeyInfo(strSerialKey, strCipherText);
	}

} // class CPSLAPI
