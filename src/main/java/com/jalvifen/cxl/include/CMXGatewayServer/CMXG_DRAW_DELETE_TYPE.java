/*
 * Maps the scopes of a drawing delete between integer codes 0 to 2 and their names, all registered
 * in the static block and read back through ToType and ToStringType.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_DRAW_DELETE_TYPE {

    public static final int UNKNOWN = -1;
    public static final int ALL = 0;
    public static final int SELECTEDUSER = 1;
    public static final int EXCLUDEDUSER = 2;

    public static final String STRING_ALL = "All";
    public static final String STRING_SELECTEDUSER = "SelectedUser";
    public static final String STRING_EXCLUDEDUSER = "ExcludedUser";



    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(ALL, STRING_ALL);
        m_converter.Register(SELECTEDUSER, STRING_SELECTEDUSER);
        m_converter.Register(EXCLUDEDUSER, STRING_EXCLUDEDUSER);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Any code outside 0 to 2 becomes the text "UNKNOWN", which ToType maps back to -1.
        return m_converter.ToString(nType, "UNKNOWN");
    }

}
