/*
 * Translates device kinds between integer codes 1 to 4 and their text names, using one static
 * converter that is filled once when the class initializes.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_DEVICE_TYPE {

    /**
     * UNKNOWN is never registered; it serves only as the ToType fallback for text that matches no
     * registered name.
     */
    public static final int UNKNOWN = 0;
    public static final int MIKE = 1;
    public static final int SPEAKER = 2;
    public static final int CAMERA = 3;
    public static final int VIDEO_OUTPUT = 4;


    public static final String STRING_DEVICE_TYPE_MIKE = "Mike";
    public static final String STRING_DEVICE_TYPE_SPEAKER = "Speaker";
    public static final String STRING_DEVICE_TYPE_CAMERA = "Camera";
    public static final String STRING_DEVICE_TYPE_VIDEO_OUTPUT = "VideoOutput";

    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(MIKE, STRING_DEVICE_TYPE_MIKE);
        m_converter.Register(SPEAKER, STRING_DEVICE_TYPE_SPEAKER);
        m_converter.Register(CAMERA, STRING_DEVICE_TYPE_CAMERA);
        m_converter.Register(VIDEO_OUTPUT, STRING_DEVICE_TYPE_VIDEO_OUTPUT);

    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Codes with no registered name, including UNKNOWN, come back as an empty string rather
        // than null.
        return m_converter.ToString(nType, "");
    }


}
