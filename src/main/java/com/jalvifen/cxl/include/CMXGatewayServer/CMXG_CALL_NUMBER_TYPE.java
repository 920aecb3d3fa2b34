/*
 * Converts call numbering kinds, IP and E.164, between int codes and labels using a static
 * converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 호출 번호 타입 @apidoc enum "CALL_NUMBER_TYPE"
 */
public class CMXG_CALL_NUMBER_TYPE {
    /**
     * 0 is the unknown code here; it is not registered and serves only as the ToType fallback.
     */
    public final static int UNKNOWN = 0;

    public final static int IP = 1;
    public final static int E164 = 2;

    // string mapping
    public static final String STRING_IP = "IP";
    public static final String STRING_E164 = "E.164";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        m_converter.Register(IP, STRING_IP);
        m_converter.Register(E164, STRING_E164);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // Fallback text for 0 or any other unregistered code.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
