/*
 * Constants for the RTP version, minimum header bytes and source slots.
 */
package com.jalvifen.cxl.cptoolkit.cpnetwork;

public interface CP_RTP {
	final int		VERSION				= 2;
	final int		SIZE_MIN			= 12;
	final int		CSRC_MAX_NUM		= 16;
	
}
