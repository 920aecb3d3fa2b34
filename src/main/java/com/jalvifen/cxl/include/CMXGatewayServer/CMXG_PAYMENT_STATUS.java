/*
 * Maps payment status between integer codes and names, via a converter filled once by the static
 * block.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_PAYMENT_STATUS {
    public static final int NONE = -1;
    public static final int FREE = 0;
    public static final int PAID = 1;
    /**
     * NONE (-1) is a registered status named "None", while UNKNOWN (-2) is kept apart as the
     * fallback. ToType("None") therefore gives -1, but an unrecognized name gives -2.
     */
    public static final int UNKNOWN = -2;

    public static final String STRING_NONE = "None";
    public static final String STRING_FREE = "Free";
    public static final String STRING_PAID = "Paid";
    public static final String STRING_UNKNOWN = "UNKNOWN";


    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(NONE, STRING_NONE);
        m_converter.Register(FREE, STRING_FREE);
        m_converter.Register(PAID, STRING_PAID);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // Codes other than -1, 0 and 1 render as STRING_UNKNOWN, which is not registered and so
        // converts back to -2.
        return m_converter.ToString(nType, STRING_UNKNOWN);
    }
}
