/*
 * Handles only the handler pre-call and post-call events, routing them to no-op callbacks that
 * subclasses may override.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPComponentEventListener extends CPEventListener {
    /**
     * Always returns 0: the OnHandlerPreCall result is ignored, and any other code falls to the
     * default branch.
     */
    protected int OnEventProc(CPEventInfo eventInfo) {
        switch (eventInfo.GetCode()) {
        case CP_EVENT.HANDLER_PRECALL: // CP_EVENT_HANDLER_PRECALL
            OnHandlerPreCall(CPAPI.GetCurrentHandler());
            return 0;

        case CP_EVENT.HANDLER_POSTCALL: // CP_EVENT_HANDLER_POSTCALL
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
