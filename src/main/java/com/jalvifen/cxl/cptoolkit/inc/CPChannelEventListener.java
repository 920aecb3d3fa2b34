/*
 * Routes events by code to overridable channel and handler callbacks, each a no-op by default.
 * OnEventProc, reached through the base CallEventProc, reads the event code and gets the handler
 * or channel for each callback from CPAPI, not from the event parameters. The post-call response
 * is the one exception: it comes from the event's wParam. Subclasses override only the callbacks
 * they need.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPChannelEventListener extends CPEventListener {
    /**
     * Returns 0 for every code except CHANNEL_REQUESTED, whose result comes from
     * OnChannelRequested; the value returned by OnHandlerPreCall is discarded.
     */
    protected int OnEventProc(CPEventInfo eventInfo) {
        switch (eventInfo.GetCode()) {
        case CP_EVENT.HANDLER_PRECALL: // CP_EVENT_HANDLER_PRECALL
            OnHandlerPreCall(CPAPI.GetCurrentHandler());
            return 0;

        case CP_EVENT.HANDLER_POSTCALL: // CP_EVENT_HANDLER_POSTCALL
            // The cast throws ClassCastException if wParam holds something other than a CPMESSAGE;
            // a null wParam passes through as null.
            OnHandlerPostCall(CPAPI.GetCurrentHandler(), (CPMESSAGE) eventInfo.GetWParam());
            return 0;

        case CP_EVENT.CHANNEL_CREATED: // CP_EVENT_CHANNEL_CREATED
            OnChannelCreated(CPAPI.GetCurrentChannel());
            return 0;

        case CP_EVENT.CHANNEL_REQUESTED: // CP_EVENT_CHANNEL_REQUESTED
            return OnChannelRequested(CPAPI.GetCurrentChannel());

        case CP_EVENT.CHANNEL_STARTED: // CP_EVENT_CHANNEL_STARTED
            OnChannelStarted(CPAPI.GetCurrentChannel());
            return 0;

        case CP_EVENT.CHANNEL_CLOSED: // CP_EVENT_CHANNEL_CLOSED
            OnChannelClosed(CPAPI.GetCurrentChannel());
            return 0;

        case CP_EVENT.CHANNEL_DESTROYED: // CP_EVENT_CHANNEL_DESTROYED
            OnChannelDestroyed(CPAPI.GetCurrentChannel());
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

    public void OnChannelCreated(HCPCHANNEL hChannel) {
    }

    public int OnChannelRequested(HCPCHANNEL hChannel) {
        return (0);
    }

    public void OnChannelStarted(HCPCHANNEL hChannel) {
    }

    public void OnChannelClosed(HCPCHANNEL hChannel) {
    }

    public void OnChannelDestroyed(HCPCHANNEL hChannel) {
    }
}
