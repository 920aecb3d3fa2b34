/*
 * Holds one-bit masks for user rights, which are ORed into a set, and tests such a set for the
 * three teacher rights.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class CMXG_RIGHT_TYPE {
	public static final int		DELEGATE = (1 << 0);	
	public static final int		MASTER = (1 << 1);	
	public static final int		PRESENTER = (1 << 2);
	public static final int		SPEAKER = (1 << 3);
	public static final int		JOINER = (1 << 4);	
	
	public static final int		REMOTE_CONTROLLER = (1 << 5);
	public static final int		DRAW_CONTROLLER = (1 << 6);
	public static final int		SERVICE_CONTROLLER = (1 << 7);		
	
	public static final boolean IsTeacherRight (int nType)
	{
		// Any one of the lowest three bits is enough: MASTER|SPEAKER (10) passes, while
		// JOINER|SPEAKER (24) fails.
		if ((nType & DELEGATE)>0) return true;
		else if ((nType & MASTER)>0) return true;
		else if ((nType & PRESENTER)>0) return true;
		else return false;		
	}
	
}
