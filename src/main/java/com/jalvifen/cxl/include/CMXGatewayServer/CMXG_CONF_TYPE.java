/*
 * Conference kinds as int codes 0 to 3 (normal, practice, review, call), with labels in a static
 * converter for turning configuration text into codes and back.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 회의 타입 @apidoc enum "CONF_TYPE"
 */
public class CMXG_CONF_TYPE {
    /**
     * -1 is unregistered and is used only as the parse fallback.
     */
    public final static int UNKNOWN = -1;

    public final static int NORMAL = 0;            //  일반 모드
    public final static int PRACTICE = 1;           // 연습 회의 ( 선생님 / 학생 )
    public final static int REVIEW = 2;             // 복습 회의 ( 선생님 / 학생 )
    public final static int CALL = 3;               // 호출 회의

    // string mapping
    public static final String STRING_NORMAL = "Normal";
    public static final String STRING_PRACTICE = "Practice";
    public static final String STRING_REVIEW = "Review";
    public static final String STRING_CALL = "Call";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        // Four entries, one per real kind; a new kind needs both a constant and a registration
        // here.
        m_converter.Register(NORMAL, STRING_NORMAL);
        m_converter.Register(PRACTICE, STRING_PRACTICE);
        m_converter.Register(REVIEW, STRING_REVIEW);
        m_converter.Register(CALL, STRING_CALL);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // For example, code 4 has no label and gets the literal UNKNOWN.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
