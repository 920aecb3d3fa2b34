/*
 * Maps presence states between integer codes and display names through one converter, filled once
 * when the class loads. ToType and ToStringType translate in each direction. Three predicates sort
 * codes into offline, busy and online sets. The predicates compare plain integers, so they accept
 * any code, registered or not.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_PRESENCE_STATE {
	/**
	 * Codes run without gaps from 0 to 19. IsOnlineState treats every code from ONLINE upward as
	 * online, so a new state must go after CONNECT_AUDIO, not before ONLINE.
	 */
	public static final int		OFFLINE = 0;
	public static final int		OFFLINE_RINGING = 1;
	public static final int		ONLINE = 2;		
	public static final int		AWAY = 3;
	public static final int		BUSY = 4;
	public static final int		PRIVATE = 5;
	public static final int		MEALTIME = 6;
	public static final int		IN_CLASS = 7;
	public static final int		ON_BREAK = 8;	
	public static final int		ON_THE_PHONE = 9;
	public static final int		IN_THE_MEETING = 10;
	public static final int		CALLING = 11;
	public static final int		RINGING = 12;
	public static final int		READY = 13;
	public static final int		REQUEST_CALLING = 14;
	public static final int		REQUEST_RINGING = 15;	
	public static final int		PRE_PROCESS = 16;
	public static final int		POST_PROCESS = 17;
	public static final int		CONNECT_VIDEO = 18;	
	public static final int		CONNECT_AUDIO = 19;

	/**
	 * Count of registered codes, which is one past CONNECT_AUDIO, the highest code.
	 */
	public static final int		NUM = 20;
	/**
	 * Kept out of the converter; ToType passes it to the converter as the default value, and
	 * STRING_UNKNOWN plays the same part for ToStringType.
	 */
	public static final int		UNKNOWN = -1;
	
	public static final String		STRING_OFFLINE = "Offline";
	public static final String		STRING_OFFLINE_RINGING = "Offline Ringing";
	public static final String		STRING_ONLINE = "Online";		
	public static final String		STRING_AWAY = "Away";
	public static final String		STRING_BUSY = "Busy";
	public static final String		STRING_PRIVATE = "Private";
	public static final String		STRING_MEALTIME = "Mealtime";
	public static final String		STRING_IN_CLASS = "In class";
	public static final String		STRING_ON_BREAK = "On break";	
	public static final String		STRING_ON_THE_PHONE = "On the phone";
	public static final String		STRING_IN_THE_MEETING = "In the meeting";
	public static final String		STRING_CALLING = "Calling";
	public static final String		STRING_RINGING = "Ringing";
	public static final String		STRING_READY = "Ready";
	public static final String		STRING_REQUEST_CALLING = "Request calling";
	public static final String		STRING_REQUEST_RINGING = "Request ringing";	
	public static final String		STRING_PRE_PROCESS = "Pre process";
	public static final String		STRING_POST_PROCESS = "Post process";
	public static final String		STRING_CONNECT_VIDEO = "Connect Video";
	public static final String		STRING_CONNECT_AUDIO = "Connect Audio";	
	public static final String		STRING_UNKNOWN = "UNKNOWN";	
	
	/**
	 * Shared by every lookup. It is declared before the static block, so it exists when the block
	 * runs and fills it with all twenty pairs.
	 */
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(OFFLINE, STRING_OFFLINE);
		m_converter.Register(OFFLINE_RINGING, STRING_OFFLINE_RINGING);
		m_converter.Register(ONLINE, STRING_ONLINE);
		m_converter.Register(AWAY, STRING_AWAY);
		m_converter.Register(BUSY, STRING_BUSY);
		m_converter.Register(PRIVATE, STRING_PRIVATE);
		m_converter.Register(MEALTIME, STRING_MEALTIME);
		m_converter.Register(IN_CLASS, STRING_IN_CLASS);
		m_converter.Register(ON_BREAK, STRING_ON_BREAK);		
		m_converter.Register(ON_THE_PHONE, STRING_ON_THE_PHONE);
		m_converter.Register(IN_THE_MEETING, STRING_IN_THE_MEETING);	
		m_converter.Register(CALLING, STRING_CALLING);
		m_converter.Register(RINGING, STRING_RINGING);	
		m_converter.Register(READY, STRING_READY);		
		m_converter.Register(REQUEST_CALLING, STRING_REQUEST_CALLING);
		m_converter.Register(REQUEST_RINGING, STRING_REQUEST_RINGING);
		m_converter.Register(PRE_PROCESS, STRING_PRE_PROCESS);		
		m_converter.Register(POST_PROCESS, STRING_POST_PROCESS);
		m_converter.Register(CONNECT_VIDEO, STRING_CONNECT_VIDEO);
		m_converter.Register(CONNECT_AUDIO, STRING_CONNECT_AUDIO);
	}
 	
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, STRING_UNKNOWN);	
	}	
	
	public static final boolean IsBusyState (int nType)
	{
		// OFFLINE_RINGING counts as busy here and as offline in IsOfflineState, so one code can
		// pass both checks.
		if (nType == ON_THE_PHONE) return true;
		else if (nType == IN_THE_MEETING) return true;
		else if (nType == CALLING) return true;
		else if (nType == RINGING) return true;
		else if (nType == OFFLINE_RINGING) return true;		
		
		return false;
	}
	
	public static final boolean IsOfflineState (int nType)
	{
		if (nType == OFFLINE) return true;
		else if (nType == OFFLINE_RINGING) return true;
		
		return false;
	}
	
	public static final boolean IsOnlineState (int nType)
	{
		// Any value of 2 or more passes, including NUM and any larger number. For example,
		// ON_THE_PHONE (9) is both online and busy, while OFFLINE_RINGING (1) and UNKNOWN (-1) are
		// not online.
		if (nType >= ONLINE) return true;
		else return false;		
	}
	
}
