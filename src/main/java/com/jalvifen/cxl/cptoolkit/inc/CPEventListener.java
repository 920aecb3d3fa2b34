/*
 * Base listener: CallEventProc forwards to OnEventProc, which returns 0 here and is meant to be
 * overridden. A static table maps event codes to names. Two static logging switches, shared by
 * every listener, let LoggingPreEvent and LoggingPostEvent print those names to standard output.
 * Codes without a table entry are never printed.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPEventListener {
    /**
     * Indexed 0 to 999; any slot not filled by the static block stays null.
     */
    protected static String[] m_arrEventTbl = new String[1000];

    /**
     * Static, so turning logging on affects every listener at once.
     */
    public static boolean m_bLoggingPreEvent = false;
    public static boolean m_bLoggingPostEvent = false;

    static {
        m_arrEventTbl[0] = "CP_EVENT_SERVICE_CREATED";
        m_arrEventTbl[1] = "CP_EVENT_SERVICE_STARTED";
        m_arrEventTbl[2] = "CP_EVENT_SERVICE_DESTROYED";
        m_arrEventTbl[100] = "CP_EVENT_SESSION_CREATED";
        m_arrEventTbl[101] = "CP_EVENT_SESSION_REQUESTED";
        m_arrEventTbl[102] = "CP_EVENT_SESSION_STARTED";
        m_arrEventTbl[103] = "CP_EVENT_SESSION_CLOSED";
        m_arrEventTbl[104] = "CP_EVENT_SESSION_DESTROYED";
        m_arrEventTbl[200] = "CP_EVENT_CHANNEL_CREATED";
        m_arrEventTbl[201] = "CP_EVENT_CHANNEL_REQUESTED";
        m_arrEventTbl[202] = "CP_EVENT_CHANNEL_STARTED";
        m_arrEventTbl[203] = "CP_EVENT_CHANNEL_CLOSED";
        m_arrEventTbl[204] = "CP_EVENT_CHANNEL_DESTROYED";
        m_arrEventTbl[300] = "CP_EVENT_HANDLER_PRECALL";
        m_arrEventTbl[301] = "CP_EVENT_HANDLER_POSTCALL";
        m_arrEventTbl[400] = "CP_EVENT_TRANSFER_CREATED";
        m_arrEventTbl[401] = "CP_EVENT_TRANSFER_STARTED";
        m_arrEventTbl[402] = "CP_EVENT_TRANSFER_CLOSED";
        m_arrEventTbl[403] = "CP_EVENT_TRANSFER_DESTROYED";
        m_arrEventTbl[410] = "CP_EVENT_TRANSFER_FILE_STARTED";
        m_arrEventTbl[411] = "CP_EVENT_TRANSFER_FILE_CLOSED";
        m_arrEventTbl[412] = "CP_EVENT_TRANSFER_FILE_ENDED";
        m_arrEventTbl[413] = "CP_EVENT_TRANSFER_FILE_DATA";
        m_arrEventTbl[414] = "CP_EVENT_TRANSFER_FILE_ERROR";
        m_arrEventTbl[415] = "CP_EVENT_TRANSFER_FILE_REPORT";
    }

    public int CallEventProc(CPEventInfo eventInfo) {
        return OnEventProc(eventInfo);
    }

    protected int OnEventProc(CPEventInfo eventInfo) {
        return 0;
    }

    /**
     * Returns null for codes outside 0..999 and for codes with no name: 300 gives
     * CP_EVENT_HANDLER_PRECALL, while 5 or 1000 give null.
     */
    public static String GetEventString(int nEvent) {
        if ((nEvent < 0) || (nEvent >= 1000)) {
            return null;
        }
        return m_arrEventTbl[nEvent];
    }

    public static void LoggingPreEvent(CPEventInfo eventInfo) {
        if (m_bLoggingPreEvent) {
            String strEvent = GetEventString(eventInfo.GetCode());
            if (strEvent != null) {
                System.out.println("[CP] Enter CPEvent(" + strEvent + ")");
            }
        }
    }

    /**
     * Prints the result with the name: code 201 returning 1 prints "Leave
     * CPEvent(CP_EVENT_CHANNEL_REQUESTED) return (1)".
     */
    public static void LoggingPostEvent(CPEventInfo eventInfo, int lResult) {
        if (m_bLoggingPostEvent) {
            String strEvent = GetEventString(eventInfo.GetCode());
            if (strEvent != null) {
                System.out.println("[CP] Leave CPEvent(" + strEvent + ") return (" + lResult + ")");
            }
        }
    }
}
