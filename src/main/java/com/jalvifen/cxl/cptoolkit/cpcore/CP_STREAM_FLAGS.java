/*
 * Bit flags for stream and channel options, each a distinct power of two so they combine with OR.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_STREAM_FLAGS
{
	public static final int VOID_STREAM = 0x001;

	public static final	int ASYNC_STREAM	= 0x002;

	public static final	int SYSTEM_CHANNEL	= 0x004;

	public static final	int CREATE_CHANNEL	= 0x008;

	public static final	int VOLATILE_CHANNEL	= 0x010;

	public static final	int NATIVE_CHANNEL	= 0x020;

}
