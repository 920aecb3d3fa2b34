/*
 * Converts pointer event phases between integer codes and names, using one shared converter that
 * is filled once at class initialization.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_DRAW_POINTER_EVENT {

    /**
     * NONE is both registered and used as the fallback in both directions. An unrecognized name
     * yields 0, and an unregistered code yields "None", the same result as a real NONE.
     */
    public static final int NONE = 0;
    public static final int START = 1;
    public static final int MOVE = 2;
    public static final int FINISH = 3;

    public static final String STRING_NONE = "None";
    public static final String STRING_START = "Start";
    public static final String STRING_MOVE = "Move";
    public static final String STRING_FINISH = "Finish";


    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(NONE, STRING_NONE);
        m_converter.Register(START, STRING_START);
        m_converter.Register(MOVE, STRING_MOVE);
        m_converter.Register(FINISH, STRING_FINISH);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, NONE);
    }


    public static final String ToStringType(int nType)
    {
        return m_converter.ToString(nType, "None");
    }

}
