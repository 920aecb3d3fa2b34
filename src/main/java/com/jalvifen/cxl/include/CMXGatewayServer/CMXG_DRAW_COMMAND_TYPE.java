/*
 * Converts drawing command identifiers between integer codes and their camelCase text names. The
 * codes run contiguously from 0 to 9, with -1 reserved for unrecognized input. The static block
 * pairs each code with a string before either conversion method can be called.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_DRAW_COMMAND_TYPE {

    /**
     * UNKNOWN sits below the first real code, so 0 can be a valid command. It is what ToType
     * yields when a name is not registered.
     */
    public static final int UNKNOWN = -1;
    public static final int ADDDRAWSHAPE = 0;
    public static final int ADDDRAWSHAPELIST = 1;
    public static final int ADDDRAWSHAPEALL = 2;
    public static final int DELETEDRAWSHAPE = 3;
    public static final int DELETEDRAWSHAPEEX = 4;
    public static final int DELETEDRAWSHAPELIST = 5;
    public static final int DELETEDRAWSHAPEALL = 6;
    public static final int DELETEDRAWPAGE = 7;
    public static final int POINTEREVENT = 8;
    public static final int SYNCDRAWVIEW = 9;

    public static final String STRING_ADDDRAWSHAPE = "addDrawShape";
    public static final String STRING_ADDDRAWSHAPELIST = "addDrawShapeList";
    public static final String STRING_ADDDRAWSHAPEALL = "addDrawShapeAll";
    public static final String STRING_DELETEDRAWSHAPE = "deleteDrawShape";
    public static final String STRING_DELETEDRAWSHAPEEX = "deleteDrawShapeEx";
    public static final String STRING_DELETEDRAWSHAPELIST = "deleteDrawShapeList";
    public static final String STRING_DELETEDRAWSHAPEALL = "deleteDrawShapeAll";
    public static final String STRING_DELETEDRAWPAGE = "deleteDrawPage";
    public static final String STRING_POINTEREVENT = "pointerEvent";
    public static final String STRING_SYNCDRAWVIEW = "syncDrawView";



    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    /**
     * Adding a command needs both a new constant and a Register call here; a constant without one
     * converts to the fallback in both directions.
     */
    static
    {
        m_converter.Register(ADDDRAWSHAPE, STRING_ADDDRAWSHAPE);
        m_converter.Register(ADDDRAWSHAPELIST, STRING_ADDDRAWSHAPELIST);
        m_converter.Register(ADDDRAWSHAPEALL, STRING_ADDDRAWSHAPEALL);
        m_converter.Register(DELETEDRAWSHAPE, STRING_DELETEDRAWSHAPE);
        m_converter.Register(DELETEDRAWSHAPEEX, STRING_DELETEDRAWSHAPEEX);
        m_converter.Register(DELETEDRAWSHAPELIST, STRING_DELETEDRAWSHAPELIST);
        m_converter.Register(DELETEDRAWSHAPEALL, STRING_DELETEDRAWSHAPEALL);
        m_converter.Register(DELETEDRAWPAGE, STRING_DELETEDRAWPAGE);
        m_converter.Register(POINTEREVENT, STRING_POINTEREVENT);
        m_converter.Register(SYNCDRAWVIEW, STRING_SYNCDRAWVIEW);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Unregistered codes, including UNKNOWN, render as the literal text "UNKNOWN". For
        // example, ToStringType(42) gives "UNKNOWN", and ToType("UNKNOWN") gives -1 because that
        // text is not registered.
        return m_converter.ToString(nType, "UNKNOWN");
    }

}
