package com.jalvifen.meetings.util;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPBase64;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPCipherUtil;

/**
 * Static helpers that pass straight through to CPCipherUtil and CPBase64.
 */
public class HashCode {

    /**
     * SHA-256 of the UTF-8 bytes, as lowercase hex (64 characters).
     */
    public static String sha256(String strText) {
        return CPCipherUtil.HashPassword_SHA256(strText);
    }

    /**
     * Base64 of the UTF-8 bytes on one line.
     */
    public static String base64(String strText) {
        return CPBase64.encodeString(strText);
    }
}
