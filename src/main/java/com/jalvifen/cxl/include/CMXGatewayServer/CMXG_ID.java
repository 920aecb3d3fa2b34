/*
 * Maps result identifiers between integer codes 1 to 7 and lower-case names, through a static
 * converter that is filled at class initialization.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_ID {

    /**
     * UNKNOWN is 0 here, not -1. It is what ToType returns for any unregistered name, and it has
     * no registered text of its own.
     */
    public static final int UNKNOWN = 0;

    public static final int OK = 1;
    public static final int CANCEL = 2;
    public static final int ABORT = 3;
    public static final int RETRY = 4;
    public static final int IGNORE = 5;
    public static final int YES = 6;
    public static final int NO = 7;


    public static final String STRING_OK = "ok";
    public static final String STRING_CANCEL = "cancel";
    public static final String STRING_ABORT = "abort";
    public static final String STRING_RETRY = "retry";
    public static final String STRING_IGNORE = "ignore";
    public static final String STRING_YES = "yes";
    public static final String STRING_NO = "no";


    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(OK, STRING_OK);
        m_converter.Register(CANCEL, STRING_CANCEL);
        m_converter.Register(ABORT, STRING_ABORT);
        m_converter.Register(RETRY, STRING_RETRY);
        m_converter.Register(IGNORE, STRING_IGNORE);
        m_converter.Register(YES, STRING_YES);
        m_converter.Register(NO, STRING_NO);
    }


    public static final int ToType(String strType)
    {
        // Only the seven lower-case names listed below convert to a nonzero code.
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Unregistered codes, including UNKNOWN, give an empty string instead of a name.
        return m_converter.ToString(nType, "");
    }

}
