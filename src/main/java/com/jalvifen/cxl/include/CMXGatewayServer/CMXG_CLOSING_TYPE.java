/*
 * Reasons a meeting was closed (plain close, host, creator or manager server), as int codes 0 to 3
 * with labels such as ByHost kept in a static converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 종료 타입 @apidoc enum "CLOSING_TYPE"
 */
public class CMXG_CLOSING_TYPE {
    /**
     * -1 is unregistered and serves as the ToType fallback.
     */
    public final static int UNKNOWN = -1;

    public final static int NORMAL = 0;           // 그냥 Close
    public final static int BY_HOST = 1;           // 미팅 호스트에 의해 종료
    public final static int BY_CREATOR = 2;        // 미팅 생성자에 의해 종료
    public final static int BY_MANAGER = 3;        // Manager 서버에 의해 종료

    // string mapping
    public static final String STRING_NORMAL = "Normal";
    public static final String STRING_BY_HOST = "ByHost";
    public static final String STRING_BY_CREATOR = "ByCreator";
    public static final String STRING_BY_MANAGER = "ByManager";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        m_converter.Register(NORMAL, STRING_NORMAL);
        m_converter.Register(BY_HOST, STRING_BY_HOST);
        m_converter.Register(BY_CREATOR, STRING_BY_CREATOR);
        m_converter.Register(BY_MANAGER, STRING_BY_MANAGER);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        // The text "ByHost" maps to 1; UNKNOWN is the fallback passed for any other text.
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // Fallback text for unregistered codes, -1 included.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
