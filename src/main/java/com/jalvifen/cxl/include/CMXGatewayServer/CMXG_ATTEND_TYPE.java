/*
 * Converts participant kinds, user or address, between int codes and the names User and Address,
 * using one static converter registered at class load.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 참석자 타입 @apidoc enum "ATTEND_TYPE"
 */
public class CMXG_ATTEND_TYPE {
    /**
     * Not registered; used only as the fallback code for ToType.
     */
    public final static int UNKNOWN = -1;

    public final static int USER = 0;
    public final static int ADDRESS = 1;

    // string mapping
    public static final String STRING_USER = "User";
    public static final String STRING_ADDRESS = "Address";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        m_converter.Register(USER, STRING_USER);
        m_converter.Register(ADDRESS, STRING_ADDRESS);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // The fallback text is the literal UNKNOWN rather than a registered name.
        return m_converter.ToString(nValue, "UNKNOWN");
    }


}
