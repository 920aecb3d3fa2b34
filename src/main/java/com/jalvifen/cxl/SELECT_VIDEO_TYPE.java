/*
 * Public video type codes from 0 to 7, where 0 is NONE.
 */
package com.jalvifen.cxl;

public interface SELECT_VIDEO_TYPE {
	
	int NONE			= 0;
	int SELF			= 1;
	int AUTO			= 2;
	int VIDEO 	= 3;
	int PEER			= 4;
	int PRESENTER		= 5;
	int DOCUMENT		= 6;
	int BROADCAST		= 7;
}
