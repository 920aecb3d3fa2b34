/*
 * Encoding selectors: -1 unknown, 0 none, 1 Huffman, 2 gzip.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_ENCODING_TYPE
{

	int		UNKNOWN					= -1;

	int		NONE					= 0x00;
	int		HUFF					= 0x01;
	int		GZIP					= 0x02;

}
