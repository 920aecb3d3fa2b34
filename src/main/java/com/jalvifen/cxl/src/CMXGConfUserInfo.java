/*
 * Conference participant record that adds local ejected and speaking flags to the gateway's user
 * data. Roles come from the attendee index: 10000 to 19999 is a real user, and -10000 to -19999 is
 * a listener. Camera control is allowed only for joined real users, or listeners with a nonzero
 * right or state.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_USER_AGENT_TYPE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;

public class CMXGConfUserInfo extends IXGMsgData_ConfUserInfo {

    public boolean	m_bEjected = false;
    public boolean	m_bSpeaking = false;

    public CMXGConfUserInfo() {
    }

    public int GetAttdIndex( ) { return m_nAttdIndex; }
    public String GetAttdID( ) { return m_strID; }
    public String GetAttdName( ) { return m_strName; }
    public String GetEngAttdName( ) { return m_strEngName; }
    public String GetDuty( ) { return m_strDuty; }
    public String GetEngDuty( ) { return m_strEngDuty; }
    public String GetLevel( ) { return m_strLevel; }
    public String GetEngLevel( ) { return m_strEngLevel; }
    public boolean IsSpeaking( ) { return m_bSpeaking; }
    public boolean IsMobileUser( ) { return (m_nUserAgentType == CMXG_USER_AGENT_TYPE.MOBILE); }

    public final boolean IsJoined() { return m_bJoined; }
    public final boolean IsRealUser( ) { return m_nAttdIndex >= 10000 && m_nAttdIndex <20000; };
    public final boolean IsListener( ) { return m_nAttdIndex <= -10000 && m_nAttdIndex >-20000; };
    public final boolean IsStateListener( ) { return (IsListener() && m_nState != 0); };
    public final  boolean IsRightListener( ) { return (IsListener() && m_nRight != 0); };
    public final  boolean IsRightStateListener( ) { return (IsListener() && (m_nRight != 0 || m_nState != 0)); };
    public final  boolean IsRealUserOrListener( ) { return IsRealUser() || IsListener(); };
    public final  boolean IsGhostUser( ) { return m_bGhostUser; };
    public final  boolean IsControllableByGroupEvent() { return IsJoined() && !IsGhostUser() && !IsProgressRight(); };

    /**
     * True only if the user may control the camera and bTurnOn differs from the current video
     * flag. For example, turning on a camera that is already on returns false.
     */
    public final boolean IsCameraControllable( boolean bTurnOn )
    {
        if( !IsJoined() )
            return false;

        if(!IsRealUser())
            if (!IsRightStateListener() )
                return false;

        return m_bVideoInstalled != bTurnOn;
    }

    /**
     * Changes the video flag only when control is allowed, so repeating the same request returns
     * false.
     */
    public final boolean TurnCamera( boolean bTurnOn )
    {
        if(! IsCameraControllable(bTurnOn) )
            return false;

        m_bVideoInstalled = bTurnOn;
        return true;
    }
}
