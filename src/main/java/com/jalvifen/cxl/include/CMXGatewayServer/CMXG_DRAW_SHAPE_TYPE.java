/*
 * Maps drawable shape kinds between integer codes 0 through 12 and their capitalized names. The
 * static block registers every shape, pairing each code with its STRING_ constant, and both
 * conversion methods read that shared table. The value -1 is kept outside the registered range for
 * names that match nothing.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_DRAW_SHAPE_TYPE {

    /**
     * UNKNOWN is -1 so that 0 stays free for UNDERLINE, the first real shape.
     */
    public static final int UNKNOWN = -1;
    public static final int UNDERLINE = 0;
    public static final int LINE = 1;
    public static final int FREELINE = 2;
    public static final int RECTANGLE = 3;
    public static final int ROUNDRECT = 4;
    public static final int ELLIPSE = 5;
    public static final int X = 6;
    public static final int TEXT = 7;
    public static final int CHECK = 8;
    public static final int STAMP_ARROW = 9;
    public static final int STAMP_CHECK = 10;
    public static final int POINTER = 11;
    public static final int POINTER_ARROW = 12;

    public static final String STRING_UNDERLINE = "Underline";
    public static final String STRING_LINE = "Line";
    public static final String STRING_FREELINE = "Freeline";
    public static final String STRING_RECTANGLE = "Rectangle";
    public static final String STRING_ROUNDRECT = "Roundrect";
    public static final String STRING_ELLIPSE = "Ellipse";
    public static final String STRING_X = "X";
    public static final String STRING_TEXT = "Text";
    public static final String STRING_CHECK = "Check";
    public static final String STRING_STAMP_ARROW = "StampArrow";
    public static final String STRING_STAMP_CHECK = "StampCheck";
    public static final String STRING_POINTER = "Pointer";
    public static final String STRING_POINTER_ARROW = "PointerArrow";



    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static {
        // Each shape constant needs a Register call here. A code declared but not registered
        // converts to the fallback; for example, ToStringType(13) gives "UNKNOWN".
        m_converter.Register(UNDERLINE, STRING_UNDERLINE);
        m_converter.Register(LINE, STRING_LINE);
        m_converter.Register(FREELINE, STRING_FREELINE);
        m_converter.Register(RECTANGLE, STRING_RECTANGLE);
        m_converter.Register(ROUNDRECT, STRING_ROUNDRECT);
        m_converter.Register(ELLIPSE, STRING_ELLIPSE);
        m_converter.Register(X, STRING_X);
        m_converter.Register(TEXT, STRING_TEXT);
        m_converter.Register(CHECK, STRING_CHECK);
        m_converter.Register(STAMP_ARROW, STRING_STAMP_ARROW);
        m_converter.Register(STAMP_CHECK, STRING_STAMP_CHECK);
        m_converter.Register(POINTER, STRING_POINTER);
        m_converter.Register(POINTER_ARROW, STRING_POINTER_ARROW);

    }


    public static final int ToType(String strType)
    {
        // A name that is not registered, such as "Circle", returns -1.
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // The fallback text is the literal "UNKNOWN", which is itself not registered, so
        // converting it back gives -1.
        return m_converter.ToString(nType, "UNKNOWN");
    }

}
