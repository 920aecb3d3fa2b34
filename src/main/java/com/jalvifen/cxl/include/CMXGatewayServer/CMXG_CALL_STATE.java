/*
 * Enumerates call states and converts them to and from upper-case labels through a static
 * converter. The codes sit in bands of hundreds: CONNECTING and WAITING at 100-101, CONNECTED,
 * SPEAKING and SILENCE at 200-202, and DISCONNECTED plus the end reasons at 300-308. A state's
 * band is therefore its code divided by 100.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 호출 상태 @apidoc enum "CALL_STATE"
 */
public class CMXG_CALL_STATE {
    /**
     * 0 is the unknown code and, unlike in the other tables here, it is registered, so 0 converts
     * to the label UNKNOWN and back.
     */
    public final static int UNKNOWN = 0;

    public final static int CONNECTING = 100;
    public final static int WAITING = 101;
    public final static int CONNECTED = 200;
    public final static int SPEAKING = 201;
    public final static int SILENCE = 202;
    public final static int DISCONNECTED = 300;

    /**
     * The end reasons continue the 300 band, from 301 through 308, after DISCONNECTED itself.
     */
    public final static int CANCELED = 301;
    public final static int FAILED = 302;
    public final static int BUSY = 303;
    public final static int DENIED = 304;
    public final static int AWAY = 305;  // 자리비움
    public final static int OFFLINE = 306;       // 오프라인
    public final static int REFUSAL = 307;       //  대화거부
    public final static int NOUSER = 308;       // 사용자 없음

    // string mapping
    public static final String STRING_UNKNOWN = "UNKNOWN";
    public static final String STRING_CONNECTING = "CONNECTING";
    public static final String STRING_WAITING = "WAITING";
    public static final String STRING_CONNECTED = "CONNECTED";
    public static final String STRING_SPEAKING = "SPEAKING";
    public static final String STRING_SILENCE = "SILENCE";
    public static final String STRING_DISCONNECTED = "DISCONNECTED";

    public static final String STRING_CANCELED = "CANCELED";
    public static final String STRING_FAILED = "FAILED";
    public static final String STRING_BUSY = "BUSY";
    public static final String STRING_DENIED = "DENIED";
    public static final String STRING_AWAY = "AWAY";
    public static final String STRING_OFFLINE = "OFFLINE";
    public static final String STRING_REFUSAL = "REFUSAL";
    public static final String STRING_NOUSER = "NOUSER";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        // All fifteen constants are registered, one per code, so every state declared here has a
        // label.
        m_converter.Register(UNKNOWN, STRING_UNKNOWN);
        m_converter.Register(CONNECTING, STRING_CONNECTING);
        m_converter.Register(WAITING, STRING_WAITING);

        m_converter.Register(CONNECTED, STRING_CONNECTED);
        m_converter.Register(SPEAKING, STRING_SPEAKING);
        m_converter.Register(SILENCE, STRING_SILENCE);

        m_converter.Register(DISCONNECTED, STRING_DISCONNECTED);
        m_converter.Register(CANCELED, STRING_CANCELED);
        m_converter.Register(FAILED, STRING_FAILED);
        m_converter.Register(BUSY, STRING_BUSY);
        m_converter.Register(DENIED, STRING_DENIED);
        m_converter.Register(AWAY, STRING_AWAY);
        m_converter.Register(OFFLINE, STRING_OFFLINE);
        m_converter.Register(REFUSAL, STRING_REFUSAL);
        m_converter.Register(NOUSER, STRING_NOUSER);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        // The fallback UNKNOWN gives 0, the same code that the label UNKNOWN is registered to.
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // The literal fallback equals STRING_UNKNOWN, so an unregistered code such as 203 yields
        // the same text as code 0.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
