/*
 * Immutable event record: an integer code and two untyped parameters, read back through final
 * getters.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPEventInfo {
    public final int m_uCode;
    public final Object m_wParam;
    public final Object m_lParam;

    /**
     * Copies the three references, so the copy shares its wParam and lParam objects with the
     * source.
     */
    public CPEventInfo(final CPEventInfo eventInfo) {
        this.m_uCode = eventInfo.m_uCode;
        this.m_wParam = eventInfo.m_wParam;
        this.m_lParam = eventInfo.m_lParam;
    }

    public CPEventInfo(final int uCode, final Object wParam, final Object lParam) {
        this.m_uCode = uCode;
        this.m_wParam = wParam;
        this.m_lParam = lParam;
    }

    public final int GetCode() {
        return m_uCode;
    }

    public final Object GetWParam() {
        return m_wParam;
    }

    public final Object GetLParam() {
        return m_lParam;
    }
}
