/*
 * Sequential codes from 0 to 5, plain values rather than PIP_RANGE_TYPE's bit flags.
 */
package com.jalvifen.cxl;

interface PIP_SELECTION_TYPE {
	
	int AUTO		= 0;
	int PRESENTER	= 1;
	int PEER		= 2;
	int SELF		= 3;
	int SPEAKER		= 4;
	int VIDEO		= 5;
}
