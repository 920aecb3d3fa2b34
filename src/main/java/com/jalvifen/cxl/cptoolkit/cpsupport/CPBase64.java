package com.jalvifen.cxl.cptoolkit.cpsupport;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of binary and string fields in the XML messages, on android.util.Base64. Encoding
 * writes one line; decoding accepts line breaks and returns null for text that is not Base64.
 */
public class CPBase64
{
	public static String encodePool(CPPool pool) {
		return Base64.encodeToString(pool.GetBuffer(), Base64.NO_WRAP);
	}

	public static CPPool decodePool(String strText) {
		try {
			return new CPPool(Base64.decode(strText, Base64.DEFAULT));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * The string is encoded as UTF-8.
	 */
	public static String encodeString(String str) {
		return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String decodeString(String strText) {
		try {
			// Malformed UTF-8 becomes U+FFFD replacement characters here. Only text that is not
			// Base64 gives null.
			return new String(Base64.decode(strText, Base64.DEFAULT), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
