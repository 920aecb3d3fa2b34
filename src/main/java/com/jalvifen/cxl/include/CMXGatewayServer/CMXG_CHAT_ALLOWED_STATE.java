/*
 * Levels of chat permission, from banned to manager, with int codes 0 to 3 and labels such as
 * ToPublic kept in a static converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 채팅 허용 상태
 */
public class CMXG_CHAT_ALLOWED_STATE {
    /**
     * NUM is the count of real states, BANNED through MANAGER, so valid codes run from 0 to NUM -
     * 1; UNKNOWN lies outside that range.
     */
    public final static int NUM = 4;    //  갯수
    public final static int UNKNOWN = -1;

    public final static int BANNED = 0;   // 금지
    public final static int PUBLIC = 1;   // 공용만
    public final static int PUBLIC_AND_PRIVATE = 2;  // 공용/개인
    public final static int MANAGER = 3;   // Public/Manager

    // string mapping
    public static final String STRING_UNKNOWN = "UNKNOWN";
    public static final String STRING_BANNED = "Banned";
    public static final String STRING_PUBLIC = "ToPublic";
    public static final String STRING_PUBLIC_AND_PRIVATE = "ToPublicAndPrivate";
    public static final String STRING_MANAGER = "ToManager";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        // Registration covers exactly the four codes that NUM counts; UNKNOWN is left out.
        m_converter.Register(BANNED, STRING_BANNED);
        m_converter.Register(PUBLIC, STRING_PUBLIC);
        m_converter.Register(PUBLIC_AND_PRIVATE, STRING_PUBLIC_AND_PRIVATE);
        m_converter.Register(MANAGER, STRING_MANAGER);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // Codes outside 0 to 3 get the STRING_UNKNOWN fallback text.
        return m_converter.ToString(nValue, STRING_UNKNOWN);
    }
}
