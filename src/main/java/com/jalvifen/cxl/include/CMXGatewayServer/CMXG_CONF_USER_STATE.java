/*
 * Maps conference user request states between integer codes and their text names through one
 * shared converter. The static block fills that converter when the class initializes, which Java
 * does before any static method runs. ToType and ToStringType then read the same table in opposite
 * directions.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_CONF_USER_STATE {

    /**
     * NONE has no registered name. ToStringType(NONE) therefore gets the empty-string fallback,
     * and ToType returns NONE for any text that matches no registered state.
     */
    public static final int NONE = 0;
    public static final int REQUESTING_MASTER = 1;
    public static final int REQUESTING_PRESENTER = 2;
    public static final int REQUESTING_SPEAKER = 3;
    public static final int REQUESTING_REMOTE_CONTROLLER = 4;

    public static final String STRING_CONF_USER_STATE_REQUESTING_MASTER = "RequestingMaster";
    public static final String STRING_CONF_USER_STATE_REQUESTING_PRESENTER = "RequestingPresenter";
    public static final String STRING_CONF_USER_STATE_REQUESTING_SPEAKER = "RequestingSpeaker";
    public static final String STRING_CONF_USER_STATE_REQUESTING_REMOTE_CONTROLLER = "RequestingRemoteController";


    public static final CPTypeIntegerAndString    m_converter = new CPTypeIntegerAndString();

    static
    {
        m_converter.Register(REQUESTING_MASTER, STRING_CONF_USER_STATE_REQUESTING_MASTER);
        m_converter.Register(REQUESTING_PRESENTER, STRING_CONF_USER_STATE_REQUESTING_PRESENTER);
        m_converter.Register(REQUESTING_SPEAKER, STRING_CONF_USER_STATE_REQUESTING_SPEAKER);
        m_converter.Register(REQUESTING_REMOTE_CONTROLLER, STRING_CONF_USER_STATE_REQUESTING_REMOTE_CONTROLLER);
    }


    public static final int ToType(String strType)
    {
        // NONE is passed as the fallback, so "RequestingSpeaker" yields 3 while an unregistered
        // name yields 0.
        return m_converter.ToInteger(strType, CMXG_CONF_USER_STATE.NONE);
    }


    public static final String ToStringType(int nType)
    {
        return m_converter.ToString(nType, "");
    }



}
