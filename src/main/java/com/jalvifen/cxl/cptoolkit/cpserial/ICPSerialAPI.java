/*
 * Turns serial-key fields into a 25-character key drawn from a 32-character code table, and back.
 * CreateSerialKey writes the fields in a fixed order into an ICPSerialPool, appends a checksum,
 * and passes the buffer through the RC32 cipher keyed by CPString.GetHash(strCipherText, 32).
 * GetSerialKeyInfo runs the key through the same cipher, checks the checksum, then reads the
 * fields in the same order, so the write and read sequences must change together.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

public class ICPSerialAPI {

	/**
	 * 获取系统信息(未完成)
	 */
	public static boolean GetSystemInfo(CPSLSYSTEMINFO SystemInfo) {
		return false;
	}

	/**
	 * 由序列I商品信息生成序列号
	 */
	public static String CreateSerialKey(CPSLSERIALINFO SerialInfo, String strCipherText) {
		// 数据存储在数据池中
		String strPwdHash;
		// Characters written: type 1, ID 3, OS 2, major 1, minor 1, expiry 6, user data 8, so 22
		// come before the checksum.
		ICPSerialPool Pool = new ICPSerialPool();

		try {
			// 商品信息
			Pool.AddSChar(SerialInfo.ProductInfo.nProductType, 0, 31);
			Pool.AddSLWORD3(SerialInfo.ProductInfo.nProductID, 0, 32767); // 产品ID.
			Pool.AddSLWORD2(SerialInfo.ProductInfo.nProductOS, 0, 1023); // 操作系统平台.

			// 商品版本(软件版本使用).
			Pool.AddSChar(SerialInfo.VersionInfo.nMajor, 0, 31);
			Pool.AddSChar(SerialInfo.VersionInfo.nMinor, 0, 31);

			// 商品的使用期限
			AddExpiryInfo(Pool, SerialInfo);

			// 用户定制信息
			Pool.AddSDataX(SerialInfo.dwUserData, 8);

			// 增加校验码
			AddCheckSumInfo(Pool);

			// 确保最后为零
			Pool.AddByte((byte) 0);

			// 加密
			strPwdHash = CPString.GetHash(strCipherText, 32);
			return ICPSerialCryptoAPI.CipherString(strPwdHash, Pool.GetBuffer(), "RC32");
		} catch (Exception e) {
			// Range or value exceptions from the pool, such as a product ID above 32767, become a
			// null key.
			return null;
		}
	}

	/**
	 * 由序列号获取序列I商品信息
	 */
	public static CPSLSERIALINFO GetSerialKeyInfo(String strSerialKey, String strCipherText) {
		CPSLSERIALINFO SerialInfo = new CPSLSERIALINFO();
		String strPwdHash;
		ICPSerialPool Pool = new ICPSerialPool();

		// 检验序列号长度
		if (strSerialKey == null || strSerialKey.length() != CP_SERIAL.LENGTH) {
			return null;
		}

		// 解密
		strPwdHash = CPString.GetHash(strCipherText, 32);
		// RC32 XORs each character with a keystream that depends only on the key, so running the
		// cipher again with the same hash restores the plain characters.
		strSerialKey = ICPSerialCryptoAPI.CipherString(strPwdHash, strSerialKey, "RC32");
		if (strSerialKey == null) {
			return null;
		}

		// 数据存储在数据池中
		Pool.AddString(strSerialKey);

		// 校验码
		if (!VerifyCheckSumInfo(Pool)) {
			return null;
		}
		// Reads follow the write order; a decoded value outside its range throws an unchecked
		// exception instead of returning null.
		SerialInfo.ProductInfo.nProductType = Pool.GetSChar(0, 31); // 商品种类.
		SerialInfo.ProductInfo.nProductID = Pool.GetSDataX(3, 0, 32767); // 产品ID.
		SerialInfo.ProductInfo.nProductOS = Pool.GetSDataX(2, 0, 1023); // 操作系统平台.

		// 商品版本(软件版本使用).
		SerialInfo.VersionInfo.nMajor = Pool.GetSChar(0, 31);
		SerialInfo.VersionInfo.nMinor = Pool.GetSChar(0, 31);

		// 商品的使用期限
		if (!GetExpiryInfo(Pool, SerialInfo)) {
			return null;
		}

		// 用户定制信息
		SerialInfo.dwUserData = Pool.GetSDataX(8);

		return SerialInfo;
	}

	protected final static int CP_SERIAL_CHECKSUM_LENGTH = 3;

	/**
	 * 由序列号获取使用期限信息
	 * 
	 * @param Pool 数据池(已经解密)
	 * @param SerialInfo 序列号信息
	 * @return true-获取成功
	 */

	protected static boolean GetExpiryInfo(ICPSerialPool Pool, CPSLSERIALINFO SerialInfo) {
		byte btType;
		byte btFlag;

		btType = (byte) Pool.GetSChar(0, 31);
		// Bit 4 is the has-expiry flag and bits 0–3 hold the duration type: type 2 with expiry is
		// written as 18 and read back as flag 1, type 2.
		btFlag = (byte) ((btType & 0x10) >> 4); // 标志位
		SerialInfo.bHasExpiry = btFlag != 0;
		// Both branches read five more characters, so user data always starts at the same offset.
		if (SerialInfo.bHasExpiry) {
			SerialInfo.ExpiryInfo.nDurationType = btType & 0x0F;
			SerialInfo.ExpiryInfo.nYear = Pool.GetSDataX(1, 2000, 2031);
			SerialInfo.ExpiryInfo.nMonth = Pool.GetSDataX(1, 0x01, 0x0C);
			SerialInfo.ExpiryInfo.nDay = Pool.GetSDataX(1, 0x01, 0x1f);
			SerialInfo.ExpiryInfo.nDuration = Pool.GetSDataX(2, 1, 1024);
		} else {
			SerialInfo.wExpiryUserData = Pool.GetSDataX(5);
		}

		return true;
	}

	/**
	 * 将序列号信息中的使用期限写入数据池
	 * 
	 * @param Pool 数据池(未加密)
	 * @param SerialInfo 序列号信息
	 * @return true-写入成功
	 */
	protected static boolean AddExpiryInfo(ICPSerialPool Pool, CPSLSERIALINFO SerialInfo) {
		if (SerialInfo.bHasExpiry) {
			if (SerialInfo.ExpiryInfo.nDurationType < 0 || SerialInfo.ExpiryInfo.nDurationType > 0x0F) {
				return false;
			}
			Pool.AddSChar((byte) (SerialInfo.ExpiryInfo.nDurationType | 0x10), 0, 31);
			Pool.AddSDataX(SerialInfo.ExpiryInfo.nYear, 1, 2000, 2031);
			// Month and day are stored minus 1 in one character, and GetSDataX(1, 1, ...) adds the
			// 1 back; December is stored as 11, 'B'.
			Pool.AddSChar(SerialInfo.ExpiryInfo.nMonth, 1, 12);
			Pool.AddSChar(SerialInfo.ExpiryInfo.nDay, 1, 31);
			// Duration is stored minus 1 as two base-32 digits, low digit first: 30 becomes 29,
			// written 'T0'.
			Pool.AddSLWORD2(SerialInfo.ExpiryInfo.nDuration, 1, 1024);
		} else {
			Pool.AddSChar(0, 0, 31);
			Pool.AddSDataX(SerialInfo.wExpiryUserData, 5);
		}
		return true;
	}

	/**
	 * 获取序列号的校验码
	 * 
	 * @param Pool 序列号数据池(明文，使用前22个字节)
	 * @return 校验码
	 */
	protected static int GetCheckSumData(ICPSerialPool Pool) {
		byte[] pData;
		int dwCheckSum, dwData;
		int i;

		pData = Pool.GetBuffer();
		dwCheckSum = 0;
		for (i = 0; i < CP_SERIAL.LENGTH - CP_SERIAL_CHECKSUM_LENGTH; i++) {
			// Sums the first 22 byte codes (LENGTH minus the checksum length) and lets int
			// overflow wrap: '0','1' (48, 49) give 48, then 48*3+49 = 193.
			dwCheckSum = dwCheckSum * 3 + (pData[i] & 255);
		}
		dwData = dwCheckSum;

		return dwData;
	}

	/**
	 * 生成序列号校验码
	 * 
	 * @param Pool 序列号数据池(未加密，长度为22)
	 */
	protected static void AddCheckSumInfo(ICPSerialPool Pool) {
		int dwData;

		dwData = GetCheckSumData(Pool);

		// These three characters land at positions 22–24, where VerifyCheckSumInfo reads them back
		// with the same masks.
		Pool.AddSChar((dwData & 0x001f & 255) >> 0, 0, 31);
		Pool.AddSChar((dwData & 0x03e0 & 255) >> 5, 0, 31);
		Pool.AddSChar((dwData & 0x7c00 & 255) >> 10, 0, 31);
	}

	/**
	 * 验证由序列号数据池产生的校验码是否与序列号数据池中的校验码一致
	 * 
	 * @param Pool 序列号数据池(已解密，长度为25)
	 * @return true-校验码一致
	 */
	protected static boolean VerifyCheckSumInfo(ICPSerialPool Pool) {
		int dwCheckData;
		byte bt1, bt2, bt3;

		dwCheckData = GetCheckSumData(Pool);

		// GetSCharAt restores the cursor afterwards, so the sequential field reads that follow are
		// not shifted.
		bt1 = Pool.GetSCharAt(CP_SERIAL.LENGTH - CP_SERIAL_CHECKSUM_LENGTH, 0, 31);
		bt2 = Pool.GetSCharAt(CP_SERIAL.LENGTH - CP_SERIAL_CHECKSUM_LENGTH + 1, 0, 31);
		bt3 = Pool.GetSCharAt(CP_SERIAL.LENGTH - CP_SERIAL_CHECKSUM_LENGTH + 2, 0, 31);

		return (dwCheckData & 0x001f & 255) == bt1 && (dwCheckData & 0x03e0 & 255) >> 5 == bt2 && (dwCheckData & 0x7c00 & 255) >> 10 == bt3;
	}
} // class ICPSerialAPI
