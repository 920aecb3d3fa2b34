/*
 * Maps address kinds between int codes and the text names User and Device, using a shared
 * converter that the static initializer fills when the class loads.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 주소의 타입
 */
public class CMXG_ADDRESS_TYPE {
    /**
     * -1 is not registered and serves only as the fallback code that ToType passes to the
     * converter.
     */
    public final static int UNKNOWN = -1;       // 오류
    public final static int USER = 0;          // 사용자
    public final static int DEVICE = 1;          // 장치

    // string mapping
    public static final String STRING_USER = "User";
    public static final String STRING_DEVICE = "Device";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        m_converter.Register(USER, STRING_USER);
        m_converter.Register(DEVICE, STRING_DEVICE);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // The fallback text is the literal UNKNOWN, which matches neither registered name.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
