/*
 * Maps audio bitrates between bits-per-second values and display names such as 24Kbps, using a
 * static converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 오디오 비트레이트 @apidoc enum "AUDIO_BITRATE"
 */
public class CMXG_AUDIO_BITRATE {
    public final static int UNKNOWN = -1;
    /**
     * DEFAULT, not UNKNOWN, is the fallback that ToType passes, and 0 has no registered name.
     */
    public final static int DEFAULT = 0;

    /**
     * The codes are the bitrates themselves, so "32Kbps" converts to 32000.
     */
    public final static int _24KBPS = 24000;  //bps
    public final static int _32KBPS = 32000;  //bps
    public final static int _48KBPS = 48000;  //bps

    // string mapping
    public static final String STRING_24KBPS = "24Kbps";
    public static final String STRING_32KBPS = "32Kbps";
    public static final String STRING_48KBPS = "48Kbps";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    static {
        m_converter.Register(_24KBPS, STRING_24KBPS);
        m_converter.Register(_32KBPS, STRING_32KBPS);
        m_converter.Register(_48KBPS, STRING_48KBPS);
    }

    public static final int ToType(String lpszValue) {
        return m_converter.ToInteger(lpszValue, DEFAULT);
    }

    public static final String ToStringType(int nValue) {
        // The fallback text is a lowercase default, matching the DEFAULT code that ToType falls
        // back to.
        return m_converter.ToString(nValue, "default");
    }
}
