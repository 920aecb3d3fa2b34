/*
 * Maps audio sampling rates, stored as plain hertz values, to and from labels such as 44.1KHz
 * using a static converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 오디오 샘플링 주파수 @apidoc enum "AUDIO_SAMPLING"
 */
public class CMXG_AUDIO_SAMPLING {
    /**
     * Here UNKNOWN is 0, not -1, so the ToType fallback reads as a rate of zero hertz.
     */
    public final static int UNKNOWN = 0;

    public final static int _8KHZ = 8000;  //Hz
    public final static int _16KHZ = 16000;  //Hz
    public final static int _24KHZ = 24000;  //Hz
    public final static int _32KHZ = 32000;  //Hz
    /**
     * The fractional rate is kept exact: the 44.1KHz label maps to 44100.
     */
    public final static int _44_1KHZ = 44100;  //Hz
    public final static int _48KHZ = 48000;  //Hz

    // string mapping
    public static final String STRING_8KHZ = "8KHz";
    public static final String STRING_16KHZ = "16KHz";
    public static final String STRING_24KHZ = "24KHz";
    public static final String STRING_32KHZ = "32KHz";
    public static final String STRING_44_1KHZ = "44.1KHz";
    public static final String STRING_48KHZ = "48KHz";

    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    static {
        m_converter.Register(_8KHZ, STRING_8KHZ);
        m_converter.Register(_16KHZ, STRING_16KHZ);
        m_converter.Register(_24KHZ, STRING_24KHZ);
        m_converter.Register(_32KHZ, STRING_32KHZ);
        m_converter.Register(_44_1KHZ, STRING_44_1KHZ);
        m_converter.Register(_48KHZ, STRING_48KHZ);
    }

    public static final int ToType(String lpszValue) {
        // Passes UNKNOWN (0) as the fallback for text outside the six labels.
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // Rates without a label, such as 22050, get the literal fallback text UNKNOWN.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
