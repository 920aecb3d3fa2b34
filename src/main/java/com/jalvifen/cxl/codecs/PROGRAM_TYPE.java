/*
 * Two interface constants, implicitly public: DEFAULT is 0 and LABEL is 1.
 */
package com.jalvifen.cxl.codecs;

public interface PROGRAM_TYPE
{
	static final int	DEFAULT = 0x00;
	static final int	LABEL = 0x01;
}
