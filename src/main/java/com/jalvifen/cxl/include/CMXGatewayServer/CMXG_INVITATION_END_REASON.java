/*
 * Translates the reasons an invitation ended between integer codes and display names. Every reason
 * from 0 to 6 is registered in the static block and looked up through ToType and ToStringType.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_INVITATION_END_REASON {
    /**
     * UNKNOWN is -1 so that 0 can stand for NORMAL; it is the ToType fallback for unregistered
     * text.
     */
    public static final int UNKNOWN = -1;
    public static final int NORMAL = 0;
    public static final int NOBALANCE = 1;
    public static final int NOUSER = 2;
    public static final int DENIED = 3;
    public static final int BUSY = 4;
    public static final int AWAY = 5;
    public static final int OFFLINE = 6;

    public static final String STRING_NORMAL = "Normal";
    /**
     * Two of these names contain a space, and these exact strings are what is registered for codes
     * 1 and 2.
     */
    public static final String STRING_NOBALANCE = "No Balance";
    public static final String STRING_NOUSER = "No User";
    public static final String STRING_DENIED = "Denied";
    public static final String STRING_BUSY = "Busy";
    public static final String STRING_AWAY = "Away";
    public static final String STRING_OFFLINE = "Offline";


    public static final CPTypeIntegerAndString m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(NORMAL, STRING_NORMAL);
        m_converter.Register(NOBALANCE, STRING_NOBALANCE);
        m_converter.Register(NOUSER, STRING_NOUSER);
        m_converter.Register(DENIED, STRING_DENIED);
        m_converter.Register(BUSY, STRING_BUSY);
        m_converter.Register(AWAY, STRING_AWAY);
        m_converter.Register(OFFLINE, STRING_OFFLINE);
    }


    public static final int ToType(String strType)
    {
        return m_converter.ToInteger(strType, UNKNOWN);
    }


    public static final String ToStringType(int nType)
    {
        // A code outside 0 to 6, including UNKNOWN, comes back as "UNKNOWN". That text is not a
        // registered name, so it maps back to -1.
        return m_converter.ToString(nType, "UNKNOWN");
    }
}
