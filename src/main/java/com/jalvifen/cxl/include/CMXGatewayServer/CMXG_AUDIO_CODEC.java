/*
 * Enumerates audio codecs as consecutive int codes 0 to 12. Each code is paired with a display
 * label in a static converter, so configuration text and codes can be turned into each other.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

/**
 * 오디오 코덱 @apidoc enum "AUDIO_CODEC"
 */
public class CMXG_AUDIO_CODEC {
    public final static int UNKNOWN = -1;

    /**
     * The codes are ordinal identifiers, not rates: G7221_32KHZ_48K is 3, and its sample rate and
     * bitrate appear only in its name and label.
     */
    public final static int PCM_44_1KHZ = 0;
    public final static int G7221_32KHZ_24K = 1;
    public final static int G7221_32KHZ_32K = 2;
    public final static int G7221_32KHZ_48K = 3;
    public final static int G7221_16KHZ_24K = 4;
    public final static int G7221_16KHZ_32K = 5;
    public final static int G7231_5K3 = 6;
    public final static int G7231_6K3 = 7;
    public final static int G711U = 8;
    public final static int G711A = 9;
    public final static int OPUS_48KHZ = 10;
    public final static int MPEG4_AAC_32KHZ = 11;
    public final static int MPEG4_AAC_48KHZ = 12;

    // string mapping
    public static final String STRING_PCM_44_1KHZ = "PCM 44.1KHz";
    /**
     * ToType matches text against these labels, so editing a label changes which configuration
     * text maps to a code.
     */
    public static final String STRING_G7221_32KHZ_24K = "G.722.1 32KHz/24k";
    public static final String STRING_G7221_32KHZ_32K = "G.722.1 32KHz/32k";
    public static final String STRING_G7221_32KHZ_48K = "G.722.1 32KHz/48k";
    public static final String STRING_G7221_16KHZ_24K = "G.722.1 16KHz/24k";
    public static final String STRING_G7221_16KHZ_32K = "G.722.1 16KHz/32k";
    public static final String STRING_G7231_5K3 = "G.7231 5K3";
    public static final String STRING_G7231_6K3 = "G.7231 6K3";
    public static final String STRING_G711U = "G.711u";
    public static final String STRING_G711A = "G.711a";
    public static final String STRING_OPUS_48KHZ = "OPUS 48KHz";
    public static final String STRING_MPEG4_AAC_32KHZ = "MPEG4 AAC 32Khz";
    public static final String STRING_MPEG4_AAC_48KHZ = "MPEG4 AAC 48Khz";


    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    // static
    static {
        // Every code from PCM_44_1KHZ to MPEG4_AAC_48KHZ gets exactly one registration; a new
        // codec needs both a constant and a line here, or it converts only to the fallbacks.
        m_converter.Register(PCM_44_1KHZ, STRING_PCM_44_1KHZ);
        m_converter.Register(G7221_32KHZ_24K, STRING_G7221_32KHZ_24K);
        m_converter.Register(G7221_32KHZ_32K, STRING_G7221_32KHZ_32K);
        m_converter.Register(G7221_32KHZ_48K, STRING_G7221_32KHZ_48K);
        m_converter.Register(G7221_16KHZ_24K, STRING_G7221_16KHZ_24K);
        m_converter.Register(G7221_16KHZ_32K, STRING_G7221_16KHZ_32K);
        m_converter.Register(G7231_5K3, STRING_G7231_5K3);
        m_converter.Register(G7231_6K3, STRING_G7231_6K3);
        m_converter.Register(G711U, STRING_G711U);
        m_converter.Register(G711A, STRING_G711A);
        m_converter.Register(OPUS_48KHZ, STRING_OPUS_48KHZ);
        m_converter.Register(MPEG4_AAC_32KHZ, STRING_MPEG4_AAC_32KHZ);
        m_converter.Register(MPEG4_AAC_48KHZ, STRING_MPEG4_AAC_48KHZ);
    }

    // Operations
    public static final int ToType(String lpszValue) {
        // For text that matches none of the thirteen labels, UNKNOWN (-1) is supplied as the
        // fallback.
        return m_converter.ToInteger(lpszValue, UNKNOWN);
    }

    public static final String ToStringType(int nValue) {
        // The fallback text for codes without a label, UNKNOWN included, is the literal UNKNOWN.
        return m_converter.ToString(nValue, "UNKNOWN");
    }
}
