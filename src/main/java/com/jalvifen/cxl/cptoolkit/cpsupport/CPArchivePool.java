/*
 * Serializes primitive values, strings, byte blocks and small point, size, rect and date records
 * into a CPPool and reads them back. GetPool picks the pool every method acts on: the pool passed
 * in or built from a byte array, otherwise the one made by the no-argument constructor. Add
 * methods append to that pool and Get methods consume from its current read position. Values must
 * therefore be read back in the order and with the types they were written. Read failures surface
 * as CPArchiveException instead of the pool's CPBufferOverflowException.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPArchiveException;
import com.jalvifen.cxl.cptoolkit.inc.CPBufferOverflowException;

public class CPArchivePool
{
	/**
	 * Own pool, created only by the no-argument constructor; it stays null when a source pool or
	 * byte array is given.
	 */
	protected CPPool m_pool		= null;
	/**
	 * External or array-backed pool; when set it takes precedence over m_pool in every GetPool
	 * call.
	 */
	protected CPPool m_poolSrc	= null;

	public CPArchivePool()
	{
		m_pool = new CPPool();
	}

	public CPArchivePool(CPPool src)
	{
		m_poolSrc = src;
	}

	public CPArchivePool(byte[] pdata)
	{
		m_poolSrc = new CPPool(pdata);
	}

	public CPArchivePool(byte[] pdata, int nOffset, int nSize)
	{
		m_poolSrc = new CPPool(pdata, nOffset, nSize);
	}

	/**
	 * Attach, Detach and the position and size accessors below all forward to whichever pool
	 * GetPool selects, so an archive built over a caller's CPPool changes that caller's pool.
	 */
	public final synchronized void Attach(byte[] pdata)
	{
		GetPool().Attach(pdata);
	}

	public final synchronized void Attach(byte[] pdata, int nOffset, int nSize)
	{
		GetPool().Attach(pdata, nOffset, nSize);
	}

	public final synchronized byte[] Detach()
	{
		return GetPool().Detach();
	}

	public int GetCurPos()
	{
		return GetPool().GetCurPos();
	}

	public void SetCurPos(int nNewPos)
	{
		GetPool().SetCurPos(nNewPos);
	}

	/**
	 * True when the pool reports a size of zero or less.
	 */
	public boolean IsBufferEmpty()
	{
		return (GetPool().GetSize() > 0 ? false : true);
	}

	public int GetSize()
	{
		return GetPool().GetSize();
	}

	public byte[] GetBuffer()
	{
		return GetPool().GetBuffer();
	}

	public final CPPool GetPool()
	{
		return ((m_poolSrc == null) ? m_pool : m_poolSrc);
	}

	/**
	 * Returns the same value as GetSize; the pool's size alone is taken as the remaining amount.
	 */
	public final int GetRemainedSize()
	{
		return GetPool().GetSize();
	}

	public final byte[] GetRemainedData()
	{
		return GetPool().CopyRemainedData();
	}

	public final void Empty()
	{
		GetPool().Empty();
	}

	/**
	 * Passes npos as the size argument of the pool's GetData with a final argument of 0, unlike
	 * the GetData methods below, which pass 2.
	 */
	public final byte[] Read(int npos)
	{
		return GetPool().GetData(npos, 0);
	}

	public final void Write(byte[] pdata)
	{
		GetPool().AddData(pdata);
	}

	public final void Copy(CPPool src)
	{
		GetPool().Copy(src);
	}

	public final void Copy(CPArchivePool src)
	{
		GetPool().Copy(src.GetPool());
	}

	public final int Append(CPPool src)
	{
		return GetPool().Append(src);
	}

	public final int Append(CPArchivePool src)
	{
		return GetPool().Append(src.GetPool());
	}

	public final synchronized void AddByte(byte bt)
	{
		GetPool().AddByte(bt);
	}

	public final synchronized void AddShort(short s)
	{
		GetPool().AddShort(s);
	}

	public final synchronized void AddInt(int n)
	{
		GetPool().AddInt(n);
	}

	public final synchronized void AddInt64(long n)
	{
		GetPool().AddInt64(n);
	}

	public final synchronized void AddFloat(float f)
	{
		GetPool().AddFloat(f);
	}

	public final synchronized void AddDouble(double lf)
	{
		GetPool().AddDouble(lf);
	}

	public final synchronized void AddString(String str)
	{
		GetPool().AddString(str);
	}

	public final synchronized void AddStringWithUTF8(String str)
	{
		GetPool().AddStringWithUTF8(str);
	}

	public final synchronized void AddData(byte[] pdata)
	{
		AddData(pdata, -1);
	}

	/**
	 * A negative nSize writes pdata.length as an int before the bytes, giving the length prefix
	 * that GetData() reads back. A non-negative nSize only suppresses the prefix, and pdata is
	 * added in full either way. Example: AddData of a 3-byte array stores the int 3 followed by
	 * the 3 bytes.
	 */
	public final synchronized void AddData(byte[] pdata, int nSize)
	{
		if (nSize <= -1)
		{
			AddInt(pdata.length);
		}

		GetPool().AddData(pdata);
	}

	public final synchronized void AddData(CPPool pool)
	{
		AddData(pool, -1);
	}

	/**
	 * Same prefix rule as the byte-array form, using the source pool's size as the length before
	 * its content is appended.
	 */
	public final synchronized void AddData(CPPool pool, int nSize)
	{
		if (nSize <= -1)
		{
			AddInt(pool.GetSize());
		}

		GetPool().Append(pool);
	}

	/**
	 * Writes seven shorts from year down to milliseconds; Get(CPDateTime) must read them in
	 * exactly this order.
	 */
	public final synchronized void Add(CPDateTime dateTime)
	{
		AddShort(dateTime.wYear);
		AddShort(dateTime.wMonth);
		AddShort(dateTime.wDay);
		AddShort(dateTime.wHour);
		AddShort(dateTime.wMinute);
		AddShort(dateTime.wSecond);
		AddShort(dateTime.wMilliseconds);
	}

	public final synchronized void Add(CPPoint pt)
	{
		AddInt(pt.x);
		AddInt(pt.y);
	}

	public final synchronized void Add(CPSize size)
	{
		AddInt(size.cx);
		AddInt(size.cy);
	}

	/**
	 * The order left, top, right, bottom must match Get(CPRect).
	 */
	public final synchronized void Add(CPRect rt)
	{
		AddInt(rt.left);
		AddInt(rt.top);
		AddInt(rt.right);
		AddInt(rt.bottom);
	}

	/**
	 * Each Get method below reads from the pool's current position and maps
	 * CPBufferOverflowException to a new CPArchiveException, dropping the original exception.
	 */
	public final synchronized byte GetByte() throws CPArchiveException
	{
		try
		{
			return GetPool().GetByte();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized short GetShort() throws CPArchiveException
	{
		try
		{
			return GetPool().GetShort();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized int GetInt() throws CPArchiveException
	{
		try
		{
			return GetPool().GetInt();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized long GetInt64() throws CPArchiveException
	{
		try
		{
			return GetPool().GetInt64();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized float GetFloat() throws CPArchiveException
	{
		try
		{
			return GetPool().GetFloat();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized double GetDouble() throws CPArchiveException
	{
		try
		{
			return GetPool().GetDouble();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized String GetString() throws CPArchiveException
	{
		try
		{
			return GetPool().GetString();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized String GetStringWithUTF8() throws CPArchiveException
	{
		try
		{
			return GetPool().GetStringWithUTF8();
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized byte[] GetData() throws CPArchiveException
	{
		return GetData(-1);
	}

	/**
	 * A negative nSize first reads an int length prefix as written by AddData(byte[]). Example:
	 * data from AddData of a 3-byte array yields nSize 3, then 3 bytes are returned. If that
	 * prefix read fails, GetInt has already thrown CPArchiveException, which the catch here does
	 * not intercept.
	 */
	public final synchronized byte[] GetData(int nSize) throws CPArchiveException
	{
		try
		{
			if (nSize <= -1)
			{
				nSize = GetInt();
			}

			return GetPool().GetData(nSize, 2);
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	public final synchronized void GetData(CPPool pool) throws CPArchiveException
	{
		GetData(pool, -1);
	}

	/**
	 * Fills the given pool instead of returning a new array; length handling matches GetData(int).
	 */
	public final synchronized void GetData(CPPool pool, int nSize) throws CPArchiveException
	{
		try
		{
			if (nSize <= -1)
			{
				nSize = GetInt();
			}

			GetPool().GetData(pool, nSize, 2);
		}
		catch (CPBufferOverflowException e)
		{
			throw(new CPArchiveException());
		}
	}

	/**
	 * Declares no exception although GetShort throws CPArchiveException, so that exception is
	 * unchecked and reaches the caller. Fields already assigned keep their new values when a later
	 * read fails.
	 */
	public final synchronized void Get(CPDateTime dateTime)
	{
		dateTime.wYear			= GetShort();
		dateTime.wMonth			= GetShort();
		dateTime.wDay			= GetShort();
		dateTime.wHour			= GetShort();
		dateTime.wMinute		= GetShort();
		dateTime.wSecond		= GetShort();
		dateTime.wMilliseconds	= GetShort();
	}

	public final synchronized void Get(CPPoint pt)
	{
		pt.x	= GetInt();
		pt.y	= GetInt();
	}

	public final synchronized void Get(CPSize size)
	{
		size.cx	= GetInt();
		size.cy	= GetInt();
	}

	public final synchronized void Get(CPRect rt)
	{
		rt.left		= GetInt();
		rt.top		= GetInt();
		rt.right	= GetInt();
		rt.bottom	= GetInt();
	}
}
