/*
 * Logging mask bits, one per CP_LOGGING_BIT position, combined by OR.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface CP_LOGGING_FLAGS
{

	int		NORMAL					= 0x0001;
	int		INFO					= 0x0002;
	int		ALERT					= 0x0004;
	int		WARNING					= 0x0008;
	int		ERROR					= 0x0010;
	int		CRITICAL				= 0x0020;
	int		FUNCTION				= 0x0040;
	int		CORE					= 0x0080;
	int		SESSION					= 0x0100;
	int		PROXY					= 0x0200;
	int		HANDLER					= 0x0400;
	int		SYSTEM_HANDLER			= 0x0800;
	int		INVOKE					= 0x1000;

	int		USER					= 0x10000;

	/**
	 * DEFAULT 0x00FF enables NORMAL through CORE; ALL sets every bit, which as a Java int equals
	 * -1.
	 */
	int		DEFAULT					= 0x00FF;
	int		ALL						= 0xFFFFFFFF;

}
