/*
 * Bit flags that can be ORed together; ALL is -1, so every bit is set.
 */
package com.jalvifen.cxl;

interface PIP_RANGE_TYPE {
	
	int ALL			= -1;
	int AUTO		= 0x02;
	int PRESENTER	= 0x04;
	int PEER		= 0x08;
	int SELF		= 0x10;
	int SPEAKER		= 0x20;
	int VIDEO		= 0x40;
	int USER		= 0x80;
	int PANEL		= 0x0100;
}
