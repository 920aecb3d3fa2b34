/*
 * Integer codes for three masking alignments: centre, left and right.
 */
package com.jalvifen.cxl;

interface MASKING_ALGORITHM_TYPE {
	
	int CENTER	= 0;
	int LEFT	= 1;
	int RIGHT	= 2;
}
