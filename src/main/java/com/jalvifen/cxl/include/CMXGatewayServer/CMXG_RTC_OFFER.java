/*
 * Lists the media offer kinds. Each pairs audio, video, streaming audio or cowork with a send and
 * receive direction. Codes convert to upper-case names and back through a converter filled at
 * class load.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_RTC_OFFER {
	/**
	 * Codes run from 0 to 9. Unlike several other code sets here, there is no NUM count, so the
	 * highest code is simply COWORK_SENDONLY.
	 */
	public static final int		AV_SENDRECV = 0;
	public static final int		AUDIO_SENDRECV = 1;	
	public static final int		AUDIO_SENDONLY = 2;
	public static final int		AUDIO_RECVONLY = 3;
	public static final int		STREAMING_AUDIO_SENDONLY = 4;
	public static final int		STREAMING_AUDIO_RECVONLY = 5;
	public static final int		VIDEO_SENDRECV = 6;
	public static final int		VIDEO_SENDONLY = 7;
	public static final int		VIDEO_RECVONLY = 8;
	public static final int		COWORK_SENDONLY = 9;		
	/**
	 * Not registered. ToType passes it as the default, while ToStringType uses the literal
	 * "UNKNOWN" instead of a named string.
	 */
	public static final int		UNKNOWN = -1;		
	
	public static final String		STRING_AV_SENDRECV = "AV SENDRECV";	
	public static final String		STRING_AUDIO_SENDRECV = "AUDIO SENDRECV";	
	public static final String		STRING_AUDIO_SENDONLY = "AUDIO SENDONLY";
	public static final String		STRING_AUDIO_RECVONLY = "AUDIO RECVONLY";
	public static final String		STRING_STREAMING_AUDIO_SENDONLY = "STREAMING AUDIO SENDONLY";	
	public static final String		STRING_STREAMING_AUDIO_RECVONLY = "STREAMING AUDIO RECVONLY";
	public static final String		STRING_VIDEO_SENDRECV = "VIDEO SENDRECV";
	public static final String		STRING_VIDEO_SENDONLY = "VIDEO SENDONLY";
	public static final String		STRING_VIDEO_RECVONLY = "VIDEO RECVONLY";
	public static final String		STRING_COWORK_SENDONLY = "COWORK SENDONLY";
			
	/**
	 * Shared by both conversion methods and filled once by the static block with ten pairs, one
	 * per code.
	 */
	public static final CPTypeIntegerAndString		m_converter = new CPTypeIntegerAndString();
	
	static {
		m_converter.Register(AV_SENDRECV, STRING_AV_SENDRECV);
		m_converter.Register(AUDIO_SENDRECV, STRING_AUDIO_SENDRECV);
		m_converter.Register(AUDIO_SENDONLY, STRING_AUDIO_SENDONLY);
		m_converter.Register(AUDIO_RECVONLY, STRING_AUDIO_RECVONLY);		
		m_converter.Register(STREAMING_AUDIO_SENDONLY, STRING_STREAMING_AUDIO_SENDONLY);
		
		m_converter.Register(STREAMING_AUDIO_RECVONLY, STRING_STREAMING_AUDIO_RECVONLY);
		m_converter.Register(VIDEO_SENDRECV, STRING_VIDEO_SENDRECV);
		m_converter.Register(VIDEO_SENDONLY, STRING_VIDEO_SENDONLY);
		m_converter.Register(VIDEO_RECVONLY, STRING_VIDEO_RECVONLY);	
		
		m_converter.Register(COWORK_SENDONLY, STRING_COWORK_SENDONLY);		
	}
 	
	/**
	 * Registered pairs work both ways: "VIDEO SENDONLY" gives 7, and ToStringType(7) gives "VIDEO
	 * SENDONLY".
	 */
	public static final int ToType (String stType) {		
		return m_converter.ToInteger (stType, UNKNOWN); 
	}
 	
	public static final String ToStringType (int nType) {	
		return m_converter.ToString (nType, "UNKNOWN");	
	}	
	
}
