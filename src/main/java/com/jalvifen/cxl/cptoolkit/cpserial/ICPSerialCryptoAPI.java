/*
 * Implements a 32-symbol stream cipher over strings written in the 32-character code table.
 * CipherString maps each character to its table index, builds a 32-entry permutation from the key,
 * XORs each index with a keystream drawn from that permutation, and maps the results back. The
 * output is as long as the input, and the same call both encrypts and decrypts.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

public class ICPSerialCryptoAPI {

	/**
	 * 加密字符串(仅支持RC32算法,使用32码表)
	 * 
	 * @param strKey 密钥
	 * @param strIn 需要加密的字符串
	 * @param strAlgorithm 加密算法(目前仅支持"RC32")
	 * @return 加密后的字符串
	 */
	public static String CipherString(String strKey, String strIn, String strAlgorithm) {
		if (strAlgorithm.equals("RC32")) {
			// A new RC32 and key state for each call keep calls independent; any other algorithm
			// name gives null.
			return new RC32().CipherString(strKey, strIn);
		}
		return null;
	}

	/**
	 * 加密字符(仅支持RC32算法,使用32码表)
	 * 
	 * @param strKey 密钥
	 * @param btArrIn 需要加密的字节数组
	 * @param strAlgorithm 加密算法(目前仅支持"RC32")
	 * @return 加密后的字符串
	 */
	public static String CipherString(String strKey, byte[] btArrIn, String strAlgorithm) {
		return CipherString(strKey, new CPString(btArrIn).toString(), strAlgorithm);
	}

	/**
	 * RC32加密算法
	 * 
	 */
	private static class RC32 {
		/**
		 * 32字符码表
		 */
		private String m_strCodeTbl;

		public RC32() {
			m_strCodeTbl = "0123456789ABCDEFGHIJKLMNOPQRSTUV";
		}

		/**
		 * RC算法需要的密钥.
		 * 
		 */
		private class RC32_STRKEY {
			/**
			 * 密钥.
			 */
			protected int[] state;
			/**
			 * 密钥 x.
			 */
			protected int x;
			/**
			 * 密钥 y.
			 */
			protected int y;

			public RC32_STRKEY() {
				// 32项.
				state = new int[32];
			}
		}

		// 密钥预备工作(RC32).
		protected final void PrepareStringKey(String strKey, RC32_STRKEY StrKey) {
			int i;
			int si;
			int nSrcPos;
			int nKeyPos;
			int st;
			int nKeyLen;
			int[] ks = StrKey.state;

			// 密钥长度.
			nKeyLen = strKey.length();

			// 初始化 key 0->31.
			for (i = 0; i < 0x20; i++) {
				// The state starts as the identity permutation 0–31, then each entry is swapped
				// with one picked by the key; the key must be non-empty, because charAt(0) throws
				// on an empty key.
				ks[i] = i;
			}
			StrKey.x = 0;
			StrKey.y = 0;

			// 打乱密钥.
			nSrcPos = 0;
			nKeyPos = 0;
			si = 0;
			for (i = 0; i < 0x20; i++) {
				// nSrcPos wraps round the key, so a short key repeats and a key longer than 32
				// characters uses only its first 32.
				si = (strKey.charAt(nSrcPos) + ks[i] + si) % 0x20;

				st = ks[i];
				ks[i] = ks[si];
				ks[si] = st;
				nSrcPos++;
				nSrcPos = nSrcPos % nKeyLen;
			}
		}

		// 字符(32码表)转字节
		protected final String RC32_Cnvt2Bin(String strSrc) {
			StringBuffer sb = new StringBuffer();
			int nSrcPos;
			int ti;
			char cSrc;
			int nSrcLen;
			nSrcLen = strSrc.length();
			for (nSrcPos = 0; nSrcPos < nSrcLen; nSrcPos++) {
				// Any character outside the table, including lowercase letters, makes the whole
				// conversion return null; "A1" becomes codes 10 and 1.
				ti = m_strCodeTbl.indexOf(strSrc.charAt(nSrcPos));
				cSrc = (char) (ti);
				if (ti <= -1) {
					return (null);
				}
				sb.append(cSrc);
			}
			return sb.toString();
		}

		// 字节转字符(32码表)
		protected final String RC32_Cnvt2Str(String strSrc) {
			StringBuffer sb = new StringBuffer();
			int nSrcPos;
			char cSrc;
			int nSrcLen;
			nSrcLen = strSrc.length();
			for (nSrcPos = 0; nSrcPos < nSrcLen; nSrcPos++) {
				cSrc = strSrc.charAt(nSrcPos);
				// Only codes 0–31 map back; RC32_String output always qualifies, since the XOR of
				// two values below 32 stays below 32.
				if ((cSrc < 0) || (cSrc >= 0x20)) {
					return (null);
				}
				sb.append(m_strCodeTbl.charAt(cSrc));
			}
			return sb.toString();
		}

		// 根据密钥加密
		protected final String RC32_String(String strBuffer, int nBufferLen, RC32_STRKEY StrKey) {
			StringBuffer sb = new StringBuffer(strBuffer);
			int ti, tj;
			int nPos;
			int nCrypt;
			int x, y;
			int st;
			int[] ks = StrKey.state;

			x = StrKey.x;
			y = StrKey.y;

			for (nPos = 0; nPos < nBufferLen; nPos++) {
				// x steps 1, 2, …, 31, 0; y accumulates ks[x], and the swap keeps ks a permutation
				// of 0–31.
				x = ++x % 0x20;

				y = (ks[x] + y) % 0x20;

				st = ks[x];
				ks[x] = ks[y];
				ks[y] = st;

				tj = ks[x] + ks[y];
				tj = tj % 0x20;

				ti = sb.charAt(nPos);

				nCrypt = ks[tj];
				// XOR with the keystream value is its own inverse, which is why one routine serves
				// both directions.
				ti = ti ^ nCrypt;

				sb.setCharAt(nPos, (char) ti);

			}

			StrKey.x = x;
			StrKey.y = y;
			return sb.toString();
		}

		// RC32算法
		protected final String CipherString(String strKey, String strIn) {
			// 密钥
			RC32_STRKEY StrKey = new RC32_STRKEY();

			int nBufferLen;

			nBufferLen = strIn.length();
			// 准备密钥.
			PrepareStringKey(strKey, StrKey);

			// 32码表到字节.
			if ((strIn = RC32_Cnvt2Bin(strIn)) == null) {
				return null;
			}

			// 核心加密算法.
			strIn = RC32_String(strIn, nBufferLen, StrKey);
			if ((strIn = RC32_Cnvt2Str(strIn)) == null) {
				return null;
			}

			return strIn;
		}
	}
}
