/*
 * Converts message media kinds (text, voice, video) between integer codes 0 to 2 and lower-case
 * names, through a shared static converter.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_MSG_TYPE {

    public static final  int UNKNOWN = -1;

    public static final  int TEXT = 0;
    public static final  int VOICE = 1;
    public static final  int VIDEO = 2;


    public static final  String STRING_TEXT = "text";
    public static final  String STRING_VOICE = "voice";
    public static final  String STRING_VIDEO = "video";


    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(TEXT, STRING_TEXT);
        m_converter.Register(VOICE, STRING_VOICE);
        m_converter.Register(VIDEO, STRING_VIDEO);
    }


    public static final int ToType(String strType)
    {
        // Names outside the three registered ones, such as "image", give UNKNOWN (-1).
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Unregistered codes render as "UNKNOWN".
        return m_converter.ToString(nType, "UNKNOWN");
    }


}
