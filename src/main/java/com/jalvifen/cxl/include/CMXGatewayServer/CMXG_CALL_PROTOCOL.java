/*
 * Maps call signalling protocols between int codes and labels; DEFAULT (0) is registered as a real
 * entry under the label Default, alongside H.323, SIP and CCTV.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 프로토콜 타입 @apidoc enum "CALL_PROTOCOL"
 */
public class CMXG_CALL_PROTOCOL {
    /**
     * -1 stays unregistered and is only the ToType fallback, so Default and UNKNOWN are different
     * outcomes.
     */
    public final static int UNKNOWN = -1;

    public final static int DEFAULT = 0;
    public final static int H323 = 1;
    public final static int SIP = 2;
    public final static int CCTV = 3;

    // base
    public static final String STRING_DEFAULT = "Default";
    /**
     * Named constant for the fallback label that ToStringType passes to the converter.
     */
    public static final String STRING_UNKNOWN = "UNKNOWN";

    // string mapping
    public static final String STRING_H323 = "H.323";
    public static final String STRING_SIP = "SIP";
    public static final String STRING_CCTV = "CCTV";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        m_converter.Register(DEFAULT, STRING_DEFAULT);
        m_converter.Register(H323, STRING_H323);
        m_converter.Register(SIP, STRING_SIP);
        m_converter.Register(CCTV, STRING_CCTV);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // For example, code 4 has no entry, so STRING_UNKNOWN is supplied as the fallback.
        return m_converter.ToString(nValue, STRING_UNKNOWN);
    }
}
