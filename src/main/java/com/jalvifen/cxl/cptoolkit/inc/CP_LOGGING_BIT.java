/*
 * Bit positions for CP_LOGGING_FLAGS: each flag there equals 1 shifted left by the same-named
 * value here, so INVOKE 12 gives 0x1000 and USER 16 gives 0x10000.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_LOGGING_BIT
{

	int		NORMAL					= 0;
	int		INFO					= 1;
	int		ALERT					= 2;
	int		WARNING					= 3;
	int		ERROR					= 4;
	int		CRITICAL				= 5;
	int		FUNCTION				= 6;
	int		CORE					= 7;
	int		SESSION					= 8;
	int		PROXY					= 9;
	int		HANDLER					= 10;
	int		SYSTEM_HANDLER			= 11;
	int		INVOKE					= 12;

	int		USER					= 16;

}
