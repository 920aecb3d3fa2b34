/*
 * Converts favorite entry kinds between integer codes 0 to 2 and their names, using a converter
 * filled once by the static block.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_FAVORITE_TYPE {

    public static final int UNKNOWN = -1;
    public static final int ORG_USER = 0;
    public static final int ORG_ADDRESS = 1;
    public static final int ORG_DEPT = 2;

    public static final String STRING_ORG_USER = "OrgUser";
    public static final String STRING_ORG_ADDRESS = "OrgAddress";
    public static final String STRING_ORG_DEPT = "OrgDept";




    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(ORG_USER, STRING_ORG_USER);
        m_converter.Register(ORG_ADDRESS, STRING_ORG_ADDRESS);
        m_converter.Register(ORG_DEPT, STRING_ORG_DEPT);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Codes outside the three registered ones, including UNKNOWN, yield the literal "UNKNOWN",
        // which ToType in turn maps to -1.
        return m_converter.ToString(nType, "UNKNOWN");
    }

}
