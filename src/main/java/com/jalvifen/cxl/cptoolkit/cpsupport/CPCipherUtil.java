package com.jalvifen.cxl.cptoolkit.cpsupport;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CPCipherUtil
{
	/**
	 * SHA-256 of the UTF-8 bytes as 64 lowercase hex digits, the same digits as CPString.GetHash
	 * writes for MD5.
	 */
	public static String HashPassword_SHA256(String strPassword) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("SHA-256").digest(strPassword.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			// SHA-256 is a required algorithm on every Java platform, so this is not expected to
			// happen.
			throw new IllegalStateException(e);
		}

		StringBuilder sb = new StringBuilder();
		for (byte bt : digest)
			sb.append(String.format("%02x", bt & 0xff));
		return sb.toString();
	}
}
