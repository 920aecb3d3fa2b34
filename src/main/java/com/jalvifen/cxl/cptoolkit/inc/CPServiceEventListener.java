/*
 * Routes each event code it knows (handler pre-call and post-call, and the service, session and
 * channel lifecycles) to an overridable hook. The current handler, session or channel is fetched
 * from CPAPI at the moment of dispatch. The default hooks do nothing, so a subclass overrides only
 * the hooks it needs, and every other event returns 0, as unmatched codes do.
 */
package com.jalvifen.cxl.cptoolkit.inc;

/**
 * The widest listener: service, session, channel and handler codes each reach a hook.
 */
public class CPServiceEventListener extends CPEventListener {
    protected int OnEventProc(CPEventInfo eventInfo) {
        switch (eventInfo.GetCode()) {
        case CP_EVENT.HANDLER_PRECALL: // CP_EVENT_HANDLER_PRECALL
            // OnHandlerPreCall returns an int, but this case discards it and returns 0 whatever
            // the override returns.
            OnHandlerPreCall(CPAPI.GetCurrentHandler());
            return 0;

        case CP_EVENT.HANDLER_POSTCALL: // CP_EVENT_HANDLER_POSTCALL
            // WParam is cast to CPMESSAGE, so an event whose WParam holds another type throws
            // ClassCastException before the hook runs.
            OnHandlerPostCall(CPAPI.GetCurrentHandler(), (CPMESSAGE) eventInfo.GetWParam());
            return 0;

        // Service events have no current handle, so their hooks take no argument.
        case CP_EVENT.SERVICE_CREATED: // CP_EVENT_SERVICE_CREATED
            OnServiceCreated();
            return 0;

        case CP_EVENT.SERVICE_STARTED: // CP_EVENT_SERVICE_STARTED
            OnServiceStarted();
            return 0;

        case CP_EVENT.SERVICE_DESTROYED: // CP_EVENT_SERVICE_DESTROYED
            OnServiceDestroyed();
            return 0;

        case CP_EVENT.SESSION_CREATED: // CP_EVENT_SESSION_CREATED
            // Session cases read CPAPI's current session when the event arrives, so the hook
            // receives whichever session CPAPI reports at that moment.
            OnSessionCreated(CPAPI.GetCurrentSession());
            return 0;

        // The session-request and channel-request hooks decide the value returned to the caller;
        // the other hooks always yield 0.
        case CP_EVENT.SESSION_REQUESTED: // CP_EVENT_SESSION_REQUESTED
            return OnSessionRequested(CPAPI.GetCurrentSession());

        case CP_EVENT.SESSION_STARTED: // CP_EVENT_SESSION_STARTED
            OnSessionStarted(CPAPI.GetCurrentSession());
            return 0;

        case CP_EVENT.SESSION_CLOSED: // CP_EVENT_SESSION_CLOSED
            OnSessionClosed(CPAPI.GetCurrentSession());
            return 0;

        case CP_EVENT.SESSION_DESTROYED: // CP_EVENT_SESSION_DESTROYED
            OnSessionDestroyed(CPAPI.GetCurrentSession());
            return 0;

        // Channel cases likewise pass the channel that CPAPI reports as current during dispatch.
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

        // Codes without a case here return 0, and no hook is called.
        default:
            return 0;
        }
    }

    /**
     * This default 0 never reaches the caller, because the pre-call case returns its own 0.
     */
    public int OnHandlerPreCall(CPHANDLER handler) {
        return 0;
    }

    public void OnHandlerPostCall(CPHANDLER handler, CPMESSAGE response) {
    }

    public void OnServiceCreated() {
    }

    public void OnServiceStarted() {
    }

    public void OnServiceDestroyed() {
    }

    public void OnSessionCreated(HCPSESSION hSession) {
    }

    /**
     * The default accepts by returning 0.
     */
    public int OnSessionRequested(HCPSESSION hSession) {
        return 0;
    }

    public void OnSessionStarted(HCPSESSION hSession) {
    }

    public void OnSessionClosed(HCPSESSION hSession) {
    }

    public void OnSessionDestroyed(HCPSESSION hSession) {
    }

    public void OnChannelCreated(HCPCHANNEL hChannel) {
    }

    /**
     * A subclass that returns a nonzero value here makes OnEventProc return that same value for a
     * channel request.
     */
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
