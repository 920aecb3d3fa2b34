/*
 * Maps server event codes to and from upper-case, space-separated names, and converts
 * comma-separated lists of those names into integer arrays and back. ToArray and ToArrayString
 * apply ToType and ToStringType element by element. A list therefore survives a round trip as long
 * as every name in it is registered.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public class CMXG_EVENT_CODE {

    public static final int UNKNOWN = -1;

    public static final int USER_LOGIN = 0;
    public static final int USER_LOGOUT = 1;

    public static final int REALTIME_BEGIN = 10000;
    /**
     * CALL_STATE_CHANGED shares the value 10000 with REALTIME_BEGIN. Neither it nor the 11000 and
     * 12000 codes below is registered, so ToStringType returns "UNKNOWN" for them.
     */
    public static final int CALL_STATE_CHANGED = REALTIME_BEGIN;


    //-- Conference
    public static final int CONF_CREATED = 10;
    public static final int CONF_DESTROYED = 11;
    public static final int CONF_OPENED = 12;
    public static final int CONF_CLOSED = 13;
    public static final int USER_JOINED = 14;
    public static final int USER_EXITED = 15;
    public static final int USER_EJECTED = 16;

    public static final int FILE_UPLOADED = 20;
    public static final int FILE_DOWNLOADED = 21;

    //-- Realtime Conference
    public static final int DEVICE_STATE_CHANGED = 11000;

    //-- Layout
    public static final int LAYOUT_CHANGED = 12000;


    /**
     * These names contain spaces, so lists of them are split on commas rather than on whitespace.
     */
    public static final String STRING_USER_LOGIN = "USER LOGIN";
    public static final String STRING_USER_LOGOUT = "USER LOGOUT";
    public static final String STRING_CONF_OPENED = "CONF OPENED";
    public static final String STRING_CONF_CLOSED = "CONF CLOSED";
    public static final String STRING_CONF_CREATED = "CONF CREATED";
    public static final String STRING_CONF_DESTROYED = "CONF DESTROYED";
    public static final String STRING_USER_JOINED = "USER JOINED";
    public static final String STRING_USER_EXITED = "USER EXITED";
    public static final String STRING_USER_EJECTED = "USER EJECTED";

    public static final String STRING_FILE_UPLOADED = "FILE UPLOADED";
    public static final String STRING_FILE_DOWNLOADED = "FILE DOWNLOADED";

    public static final String STRING_UNKNOWN = "UNKNOWN";


    public static final CPTypeIntegerAndString   m_converter = new CPTypeIntegerAndString();


    static
    {
        m_converter.Register(USER_LOGIN, STRING_USER_LOGIN);
        m_converter.Register(USER_LOGOUT, STRING_USER_LOGOUT);
        m_converter.Register(CONF_CREATED, STRING_CONF_CREATED);
        m_converter.Register(CONF_DESTROYED, STRING_CONF_DESTROYED);
        m_converter.Register(CONF_OPENED, STRING_CONF_OPENED);
        m_converter.Register(CONF_CLOSED, STRING_CONF_CLOSED);
        m_converter.Register(USER_JOINED, STRING_USER_JOINED);
        m_converter.Register(USER_EXITED, STRING_USER_EXITED);
        m_converter.Register(USER_EJECTED, STRING_USER_EJECTED);
        m_converter.Register(FILE_UPLOADED, STRING_FILE_UPLOADED);
        m_converter.Register(FILE_DOWNLOADED, STRING_FILE_DOWNLOADED);
    }


    public static final int ToType(String strEventCode)
    {
        return m_converter.ToInteger(strEventCode, UNKNOWN);
    }


    public static final String ToStringType(int nEventCode)
    {
        return m_converter.ToString(nEventCode, STRING_UNKNOWN);
    }


    public static final boolean ToArray(String strEventCodeList, CPArray<Integer> oarrEventCode)
    {
        String[]    oarrEventCodeString = CPUtil.TokenizeToArray(strEventCodeList, ",");

        // The output array is cleared first, so any earlier contents are discarded rather than
        // appended to.
        oarrEventCode.RemoveAll();
        for (int i = 0 ; i < oarrEventCodeString.length ; i++)
        {
            String  strEventCodeItem = oarrEventCodeString[i];

            // Trimming lets a list written with spaces after the commas, such as "USER LOGIN, CONF
            // OPENED", still match the registered names.
            strEventCodeItem = CPUtil.TrimBoth(strEventCodeItem);

            int nEventCode = ToType(strEventCodeItem);
            // Unrecognized items are not skipped. Each becomes UNKNOWN (-1), so "USER LOGIN,
            // BOGUS" yields [0, -1], and the result has one entry per token.
            oarrEventCode.Add(nEventCode);
        }

        // The method returns true on every path, so an unknown item shows up only as a -1 entry in
        // the array.
        return true;
    }


    public static final String ToArrayString(CPArray<Integer> oarrEventCode)
    {
        String strFilter = "";

        for (int i = 0 ; i < oarrEventCode.GetSize() ; i++)
        {
            int nEventcode = oarrEventCode.GetAt(i);
            String strItem = ToStringType(nEventcode);
            // Only the first item is written without a leading comma, so [0, 12] becomes "USER
            // LOGIN,CONF OPENED" with no spaces, and an empty array returns "".
            if (i == 0)
            {
                strFilter = CPUtil.Format("%s", strItem);
            }
            else
            {
                strFilter += CPUtil.Format(",%s", strItem);
            }
        }

        return strFilter;
    }



}
