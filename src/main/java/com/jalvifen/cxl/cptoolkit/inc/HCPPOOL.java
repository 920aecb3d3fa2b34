/*
 * Byte pool handle contract that appends raw slices and fixed-width values, resizes or grows the
 * pool, reports its size and exposes the buffer through a LockPool and UnlockPool pair.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPPOOL extends HCPRESOBJECT
{

	boolean AddPoolData(byte[] pData);

	boolean AddPoolData(byte[] pData, int nOffset, int dwSize);

	boolean AddPoolByte(byte Value);

	boolean AddPoolShort(short Value);

	boolean AddPoolInt(int Value);

	boolean AddPoolInt64(long Value);

	boolean AddPoolField(final CPFIELD pField);

	boolean AddPoolString(final String str);

	boolean SetPoolSize(int dwSize);

	boolean GrowPoolSize(int dwSize);

	boolean DestroyPool();

	int GetPoolSize();

	byte[] LockPool();

	boolean UnlockPool();

}
