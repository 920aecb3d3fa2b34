/*
 * Passes the handler pre-call and post-call event codes to two overridable hooks, along with the
 * handler CPAPI reports as current. Every path, matched or not, returns 0.
 */
package com.jalvifen.cxl.cptoolkit.inc;

/**
 * Same dispatch as the component listener: only codes 300 and 301 reach hooks.
 */
public class CPHandlerEventListener extends CPEventListener {
    protected int OnEventProc(CPEventInfo eventInfo) {
        switch (eventInfo.GetCode()) {
        case CP_EVENT.HANDLER_PRECALL: // CP_EVENT_HANDLER_PRECALL
            OnHandlerPreCall(CPAPI.GetCurrentHandler());
            return 0;

        case CP_EVENT.HANDLER_POSTCALL: // CP_EVENT_HANDLER_POSTCALL
            // WParam is cast to CPMESSAGE, so a WParam that holds another type throws
            // ClassCastException before the hook runs.
            OnHandlerPostCall(CPAPI.GetCurrentHandler(), (CPMESSAGE) eventInfo.GetWParam());
            return 0;

        default:
            return 0;
        }
    }

    public int OnHandlerPreCall(CPHANDLER handler) {
        return 0;
    }

    public void OnHandlerPostCall(CPHANDLER handler, CPMESSAGE response) {
    }
}
