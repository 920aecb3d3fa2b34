package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPBufferOverflowException;

import java.io.UnsupportedEncodingException;

public class CPPool
{
	///////////////////////////////////////////////////////////////////////////
	// constants

	// for Get()@flags
	public static final int GET_FLAGS_NONE    = 0;
	public static final int GET_FLAGS_APPEND  = 1;
	public static final int GET_FLAGS_EXACTLY = 2;
		
	///////////////////////////////////////////////////////////////////////////
	// variables
	
	protected byte[]			m_data;
	protected int				m_nCurPos;
	/** source of positioning for bit type */
	protected int				m_nCurBits;
	protected int				m_nSavedCurPos;
	/** source of positioning for bit type */
	protected int				m_nSavedCurBits;
	protected int				m_nSize;
	
	///////////////////////////////////////////////////////////////////////////
	// functions
	
	public CPPool()
	{
		m_data          = null;
		m_nSize         = 0;
		m_nCurPos       = 0;
		m_nCurBits      = 0;
		m_nSavedCurPos  = 0;
		m_nSavedCurBits = 0;
	}
	
	public CPPool(byte[] data)
	{
		this();
		Attach(data);
	}

	public CPPool(byte[] data, int nOffset, int nLength)
	{
		this();
		Attach(data, nOffset, nLength);
	}
	
	public final synchronized boolean equals(CPPool src)
	{
		synchronized (src)
		{
			// continue
			byte[] l = this.GetRawBuffer();
			byte[] r = src.GetRawBuffer();
			
			// Compares the raw backing arrays from offset 0, so bytes past m_nSize may take part
			// in the result.
			return (0 == VP8.memcmp(l, 0, r, 0));
		}
	}

	public final synchronized int Compare(CPPool src)
	{
		synchronized (src)
		{
			// continue
			byte[] l = this.GetRawBuffer();
			byte[] r = src.GetRawBuffer();
			
			return VP8.memcmp(l, 0, r, 0);
		}
	}
	
	public final synchronized boolean IsEmpty()
	{
		return (m_nSize == 0);
	}

	public final synchronized void Empty()
	{	
		Detach();
	}
	
	public final synchronized void Attach(byte[] data)
	{
		Detach();

		this.m_data = data;
		// GetSafeLength gives the size of the attached array; the whole array counts as data.
		this.m_nSize = CPUtil.GetSafeLength(data);
	}
	
	public final synchronized void Attach(byte[] data, int nOffset, int nLength)
	{
		Attach(CPUtil.copy(data, nOffset, nLength, true));
	}

	/**
	 * Resets size and byte position but not the bit position or the saved positions.
	 */
	public final synchronized byte[] Detach()
	{
		byte[] ret = m_data;

		m_data = null;
		m_nSize = 0;
		m_nCurPos = 0;

		return ret;
	}
	
	public final synchronized String toUTF8String()
	{
		try
		{
			return new String(GetBuffer(), "UTF-8");
		} 
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
			CPAPI.ERROR("CPPool::toUTF8String() failed");
		}

		return null;
	}
	
	public final synchronized byte[] GetBuffer()
	{
		// create copy buffer
		byte[] cpy = new byte[this.GetSize()];
		CPUtil.arraycopy(this.m_data, 0, cpy, 0, this.GetSize());
				
		return cpy;
	}
	
	public final synchronized byte[] GetRawBuffer()
	{
		return m_data;
	}

	public final synchronized int GetSize()
	{
		return (m_nSize);
	}
	
	public final synchronized int GetMaxSize()
	{
		return ( (m_data == null) ? (0) : (m_data.length) );
	}
	
	public final synchronized int GetRemainedSize()
	{
		return (m_nSize - m_nCurPos);
	}
	
	public final synchronized void SetSize(int nNewSize)
	{
		int nCurMaxSize = this.GetMaxSize();

		if (nNewSize < 0)
		{
			return;
		}

		if (nCurMaxSize < nNewSize)
		{
			// initialize new buffer
			byte[] newData = new byte[Math.max(nNewSize * 2, 1)];
			
			// copy old buffer to new buffer
			if (m_data != null)
			{
				// The whole old array is carried over, so a partly filled bit byte at m_nSize
				// is kept.
				CPUtil.arraycopy(m_data, 0, newData, 0, m_data.length);
			}			

			// assign new buffer to current buffer
			m_data = newData;
		}

		m_nSize = nNewSize;
	}
	
	public final synchronized int GrowSize(int nGrowSize)
	{
		int nCurMaxSize = (m_data == null) ? (0) : (m_data.length);			
		int nOldSize = m_nSize;

		// Fast case when capacity is enough. GrowSize returns the old size, which is the offset
		// where callers write the new bytes.
		if (nOldSize + nGrowSize <= nCurMaxSize)
		{
			// fast case
			m_nSize = nOldSize + nGrowSize;
		}
		else
		{
			// slow case
			this.SetSize(nOldSize + nGrowSize);
		}

		return nOldSize;
	}
	
	/**
	 * Makes sure the array has room for nNeedSize more bytes without changing the visible size.
	 */
	public final synchronized void NeedSize(int nNeedSize)
	{
		int nOldSize = m_nSize;
		
		this.SetSize(nOldSize + nNeedSize);
		
		m_nSize = nOldSize;
	}
	
	public final synchronized void NeedBits(int nNeedBits)
	{
		// Reserves one byte for a partly filled current byte and one for rounding up; for example
		// 12 bits gives 2 + 1 = 3 bytes.
		int nNeedBytes = 2 + (nNeedBits >> 3);
		
		if (m_nSize + nNeedBytes <= this.GetMaxSize())
		{
			return;
		}
		
		// else
		this.NeedSize(nNeedBytes);
	}
	
	// ret : 성공시 true, 그렇지 않은 모든 경우 false
	public final synchronized boolean SkipCurPos(int nSkipSize)
	{		
		// Zero or negative skips fail, and so does a skip past m_nSize; the position is then left
		// as it was.
		if (nSkipSize <= 0)
		{
			return false;
		}
		
		if (m_nCurPos + nSkipSize > m_nSize)
		{			
			return false;
		}
		
		m_nCurPos += nSkipSize;
		
		return true;
	}
	
	public final synchronized boolean SkipCurBits(int nSkipBits)
	{		
		// Bit count can carry into whole bytes. For example m_nCurBits=6 plus 5 gives 11, which
		// moves the position by 1 byte and leaves 3 bits.
		m_nCurBits += nSkipBits;

		m_nCurPos += (m_nCurBits / 8);
		m_nCurBits = (m_nCurBits % 8);
		
		if (m_nCurPos < m_nSize)
		{			
			return true;
		}

		return false;
	}
	
	public final synchronized int GetCurPos()
	{
		return m_nCurPos;
	}
	
	public final synchronized void SetCurPos(int nNewPos)
	{
		m_nCurPos = nNewPos;
	}
	
	public final synchronized void Copy(CPPool src)
	{
		this.Empty();
		this.Append(src);
	}

	// data, position 이동 복사
	public final synchronized void Move(CPPool src)
	{
		synchronized (src)
		{
			// Takes over the source's array and positions without copying and leaves the source
			// empty; the two pools never share the array afterwards.
			m_nCurPos       = src.m_nCurPos;
			m_nCurBits      = src.m_nCurBits;
			m_nSavedCurPos  = src.m_nSavedCurPos;
			m_nSavedCurBits	= src.m_nSavedCurBits;
			m_nSize         = src.m_nSize;
			m_data          = src.m_data;

			src.m_nCurPos   = 0;
			src.m_nCurBits  = 0;
			src.m_nSavedCurPos  = 0;
			src.m_nSavedCurBits = 0;
			src.m_nSize     = 0;
			src.m_data      = null;
		}		
	}
	
	public final synchronized int Append(CPPool src)
	{
		int nOldSize = m_nSize;

		synchronized (src)
		{
			byte[] srcBuffer = null;
			int srcSize = 0;
			
			// GetBuffer returns a copy, so appending a pool to itself reads the old bytes and does
			// not read the region that is growing.
			srcBuffer = src.GetBuffer();
			srcSize   = src.GetSize();
			
			// memcpy (dst, src, size)
			if (srcSize > 0)
			{
				this.GrowSize(srcSize);
				CPUtil.arraycopy(srcBuffer, 0, m_data, nOldSize, srcSize);
			}
			
			return nOldSize;
		}		
	}
	
	
	private static final int CHAR_LENGTH  = 1;
	
	public final synchronized void AddByte(byte value)
	{
		int nCur = GetSize();
		GrowSize(CHAR_LENGTH);
		m_data[nCur] = value;
	}

	public final synchronized void AddShort(short value)
	{		
		AddByte((byte) ((value>>8) & 0xff));
		AddByte((byte) ((value) & 0xff));
	}

	public final synchronized void AddInt(int value)
	{
		AddShort((short) ((value>>16) & 0xffff));
		AddShort((short) ((value) & 0xffff));		
	}

	public final synchronized void AddInt64(long value)
	{		
		// In Java, 0xffffffff is the int -1, so this mask changes nothing; the narrowing cast
		// alone keeps the wanted 32 bits.
		AddInt((int) ((value>>32) & 0xffffffff));		
		AddInt((int) ((value) & 0xffffffff));
	}

	public final synchronized void AddFloat(float value)
	{
		AddInt(Float.floatToIntBits(value));
	}

	public final synchronized void AddDouble(double value)
	{
		AddInt64(Double.doubleToLongBits(value));
	}

	public final synchronized void AddString(String str)
	{
		int srcPos = GetSize();
		// Uses the platform default charset, so GetString reads it back correctly only under the
		// same default.
		byte[] srcArray = str.getBytes();
		GrowSize(srcArray.length + 1); // null-termination
		CPUtil.arraycopy(srcArray, 0, m_data, srcPos, srcArray.length);
				// The terminator is the last byte of the grown region, that is srcPos +
				// srcArray.length.
				m_data[m_nSize-1] = 0x00;
	}
	
	public final synchronized void AddStringWithUTF8(String str)
	{
		int srcPos = GetSize();
		byte[] srcArray;

		try
		{
			srcArray = str.getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			CPAPI.STOP0(e, 1, "[CPPool] AddStringWithUTF8() failed [String UTF-8]");
			return;
		}
		GrowSize(srcArray.length + 1); // null-termination
		CPUtil.arraycopy(srcArray, 0, m_data, srcPos, srcArray.length);
				m_data[m_nSize-1] = 0x00;
	}


	//as-is data
	public final synchronized void AddData(byte[] data)
	{
		if (data == null)
		{
			return;
		}
		AddData(data, 0, data.length);
	}

	//as-is data
	public final synchronized void AddData(byte[] data, int nOffset, int nLength)
	{
		int srcPos = GetSize();
		GrowSize(nLength);

		if (nLength > 0)
		{
			CPUtil.arraycopy(data, nOffset, m_data, srcPos, nLength);
		}
	}

	// not safe buffer
	//  - 기존 데이터를 현재 시작 위치(m_nCurPos)에 overwrite
	//  - skip 없이 null - terminator 설정 없이 data 기록
	//  - GetString, GetStringWithUTF8 을 사용하려면 AddString, AddStringWithUTF8 로 넣어두어야 함
	//  - pool size와 cur pos의 사용법이 부족함
	public final synchronized void AddCurData(byte[] data)
	{
		AddCurData(data, 0, data.length);
	}
	
	// not safe buffer
	//  - 기존 데이터를 현재 시작 위치(m_nCurPos)에 overwrite
	//  - skip 없이 null - terminator 설정 없이 data 기록
	//  - GetString, GetStringWithUTF8 을 사용하려면 AddString, AddStringWithUTF8 로 넣어두어야 함
	//  - pool size와 cur pos의 사용법이 부족함
	public final synchronized void AddCurData(byte[] data, int nOffset, int nLength)
	{
		CPUtil.arraycopy(data, nOffset, m_data, m_nCurPos, nLength);

		m_nCurPos += nLength;
	}
	
	/** Exception - 데이터를 가져 올 수 없을 때 */
	public final synchronized byte GetByte() throws CPBufferOverflowException
	{
		int nSetPos = GetCurPos();
		if (!SkipCurPos(CHAR_LENGTH))
		{
			throw new CPBufferOverflowException();
		}
		
		return m_data[nSetPos];
	}

	/** Exception - 데이터를 가져 올 수 없을 때 */
	//BIG-ENDIAN
	public final synchronized short GetShort() throws CPBufferOverflowException
	{
		// Java evaluates the left GetByte() first, so the first byte read becomes the high byte
		// (big-endian).
		return (short) (((short) ((short) GetByte() & 0xff) << 8) | ((short) ((short) GetByte() & 0xff)));
	}

	/** Exception - 데이터를 가져 올 수 없을 때 */
	//BIG-ENDIAN
	public final synchronized int GetInt() throws CPBufferOverflowException
	{
		return (((int) GetShort() & 0xffff) << 16) | ((int) GetShort() & 0xffff);
	}
	
	/** Exception - 데이터를 가져 올 수 없을 때 */
	public final synchronized long GetInt64() throws CPBufferOverflowException
	{
		// The 0xffffffffl mask stops the low int's sign from filling the upper 32 bits.
		return (((long) GetInt() & 0xffffffffl) << 32) | ((long) GetInt() & 0xffffffffl);
	}

	/** Exception - 데이터를 가져 올 수 없을 때 */
	public final synchronized float GetFloat() throws CPBufferOverflowException
	{
		return Float.intBitsToFloat(GetInt());
	}

	/** Exception - 데이터를 가져 올 수 없을 때 */
	public final synchronized double GetDouble() throws CPBufferOverflowException
	{
		return Double.longBitsToDouble(GetInt64());
	}

	/** Exception - 완전한 문자열을 가져오지 못했을 때 */
	public final synchronized String GetString() throws CPBufferOverflowException
	{
		byte[] tmp;
		// Reads up to the next zero byte and moves past it; if no zero byte is found before
		// m_nSize, the position stays and the call throws.
		for (int i = m_nCurPos; i < m_nSize; i++)
		{
			if (m_data[i] == 0)
			{
				tmp = new byte[i - m_nCurPos];
				CPUtil.arraycopy(m_data, m_nCurPos, tmp, 0, i - m_nCurPos);
				m_nCurPos = i + 1;
				return new String(tmp);
			}
		}
		throw new CPBufferOverflowException();
	}

	/** Exception - 완전한 문자열을 가져오지 못했을 때 */
	public final synchronized String GetStringWithUTF8() throws CPBufferOverflowException
	{
		byte[] tmp;
		for (int i = m_nCurPos; i < m_nSize; i++)
		{
			if (m_data[i] == 0)
			{
				tmp = new byte[i - m_nCurPos];
				CPUtil.arraycopy(m_data, m_nCurPos, tmp, 0, i - m_nCurPos);
				m_nCurPos = i + 1;

				try
				{					
					return new String(tmp, "UTF-8");
				} 
				catch (UnsupportedEncodingException e)
				{
					CPAPI.STOP(e, 1, "[CPPool] GetStringWithUTF8()");
					return null;
				}
			}
		}
		throw new CPBufferOverflowException();
	}

	/** Exception - 완전한 데이터를 가져오지 못했을 때(EXACTLY flag) */
	public final synchronized byte[] GetData(int nSize, int uFlags) throws CPBufferOverflowException
	{
		byte[] dst = null;
		
		int srcPos = GetCurPos();
		int srcSize = GetRemainedSize();

		// With the EXACTLY flag, a short read returns null instead of a partial result; without
		// it, fewer bytes than asked may be returned.
		if ((uFlags & GET_FLAGS_EXACTLY) > 0 && srcSize < nSize)
		{
			return null;
		}
		else if (srcSize <= 0)
		{
			// assume that the END of srcBuf...
			
			if (nSize == 0)
			{
				return new byte[0];
			}
			else
			{
				return null;
			}
		}

		// else

		int nLength = Math.min(srcSize, nSize);

		if (nLength != 0 && !SkipCurPos(nLength))
		{
			throw new CPBufferOverflowException();
		}
		
		dst = new byte[nLength];
		CPUtil.arraycopy(m_data, srcPos, dst, 0, nLength);

		return dst;
	}

	/** Exception - 데이터를 정상적으로 가져올 수 없을 때 */
	public final synchronized boolean GetData(byte[] dst, int dstPos, int nSize, int uFlags) throws CPBufferOverflowException
	{
		if (dst.length < nSize)
		{
			return false;
		}

		byte[] src = GetData(nSize, uFlags);
		
		if (src == null)
		{
			return false;
		}

		// memcpy (dst, src, size)
		CPUtil.arraycopy(src, 0, dst, dstPos, src.length);

		return true;
	}
	
	/** Exception - 데이터를 정상적으로 가져올 수 없을 때 */
	public final synchronized boolean GetData(CPPool dst, int nSize, int uFlags) throws CPBufferOverflowException
	{	
		byte[] src = GetData(nSize, uFlags);
		
		if (src == null)
		{
			return false;
		}

		// Without the APPEND flag, dst is cleared before the data is added.
		if ((uFlags & GET_FLAGS_APPEND) == 0)
		{
			dst.Empty();
		}

		dst.AddData(src);

		return true;
	}

	public final synchronized byte[] CopyRemainedData()
	{
		int nRemainedSize = GetRemainedSize();
		byte[] ret = new byte[nRemainedSize];
		
		CPUtil.arraycopy(m_data, m_nCurPos, ret, 0, nRemainedSize);
		
		return ret;
	}
	
	public final synchronized void CopyRemainedData(CPPool src)
	{
		this.Empty();		
		this.AddData(src.CopyRemainedData());
	}
	
	public final synchronized void AddRemainedData(CPPool src)
	{
		int nRemainedSize = src.GetRemainedSize();
		AddData(src.m_data, src.m_nCurPos, nRemainedSize);
	}
	
	public final synchronized void RemoveProcessedData()
	{
		// remove processed data (0 ~ nCurPostion)
		CPUtil.arraycopy(m_data, m_nCurPos, m_data, 0, GetRemainedSize());

		// decrease size
		m_nSize = m_nSize - m_nCurPos;
		m_nCurPos = 0;
	}
	
	public final synchronized void RemoveLeft(int nSize)
	{
		int nCurMaxSize = this.GetMaxSize();
		
		// -1.. move whole pool
		if (nSize <= -1 || nSize > this.GetSize())
		{
			nSize = this.GetSize();
		}
		
		int nRemained = this.GetSize() - nSize;
		
		// for CUTIL ARRAYCOPY
		if (m_nCurBits > 0)
		{
			nRemained++;
		}
		
		// Never copies past the end of the backing array.
		if (nSize + nRemained > nCurMaxSize)
		{
			nRemained -= (nSize + nRemained) - nCurMaxSize;
		}
		
		CPUtil.arraycopy(m_data, nSize, m_data, 0, nRemained);
		
		this.m_nSize -= nSize;		
		// The read position moves left with the data and is held at 0 at the lowest.
		this.m_nCurPos = Math.max(this.m_nCurPos - nSize, 0);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// core functions
		
	public final void SavePosition()
	{
		m_nSavedCurPos = m_nCurPos;
		m_nSavedCurBits = m_nCurBits;
	}

	public final void LoadPosition()
	{
		m_nCurPos = m_nSavedCurPos;
		m_nCurBits = m_nSavedCurBits;
	}

	/**
	 * The nextbits methods peek: they read, then restore both byte and bit position through the
	 * single saved slot, so a peek overwrites any position saved earlier by SavePosition.
	 */
	public final byte nextbits_byte(int nBits) throws CPBufferOverflowException
	{
		byte ret;

		SavePosition();
		ret = bslbf_byte(nBits);
		LoadPosition();

		return ret;
	}

	public final short nextbits_short(int nBits) throws CPBufferOverflowException
	{
		short ret;

		SavePosition();
		ret = bslbf_short(nBits);
		LoadPosition();

		return ret;
	}

	public final int nextbits_int(int nBits) throws CPBufferOverflowException
	{
		int ret;

		SavePosition();
		ret = bslbf_int(nBits);
		LoadPosition();

		return ret;
	}

	public final long nextbits_long(int nBits) throws CPBufferOverflowException
	{
		long ret;

		SavePosition();
		ret = bslbf_long(nBits);
		LoadPosition();

		return ret;
	}

	// ============================= MSB - BigEndian
	
	public final byte in_byte()  throws CPBufferOverflowException
	{
		if (m_nSize <= m_nCurPos)
		{
			throw new CPBufferOverflowException();
		}
		
		return m_data[m_nCurPos++];
	}	

	public final int in_bytes_int(int nBytes) throws CPBufferOverflowException
	{
		if (nBytes <= 0 || nBytes > 4)
		{
			throw new CPBufferOverflowException();
		}

		if (m_nSize <= m_nCurPos + nBytes - 1)
		{
			throw new CPBufferOverflowException();
		}

		int nRet = 0;
		for (int i = 0; i < nBytes; i++)
		{			
			nRet <<= 8;
			nRet |= m_data[m_nCurPos++] & 0xff;
		}

		return nRet;
	}

	public final long in_bytes_long(int nBytes) throws CPBufferOverflowException
	{
		if (nBytes <= 0 || nBytes > 8)
		{
			throw new CPBufferOverflowException();
		}
		
		if (m_nSize <= m_nCurPos + nBytes - 1)
		{
			throw new CPBufferOverflowException();
		}

		long nRet = 0;
		for (int i = 0; i < nBytes; i++)
		{			
			nRet <<= 8;
			nRet |= m_data[m_nCurPos++] & 0xff;
		}

		return nRet;
	}

	// ============================= pre - boolean	
	public final boolean bslbf_boolean() throws CPBufferOverflowException
	{
		return (bslbf_byte(1) != 0);
	}

	// ============================= pre - bitsbyte

	public final byte bslbf_byte(int nBits) throws CPBufferOverflowException
	{
		// Reads up to 8 bits MSB-first from the current byte, continuing into the next byte when
		// the read crosses a byte boundary. Example: m_nCurBits=6, nBits=4 takes the low 2 bits of
		// this byte as the high bits of the result and the top 2 bits of the next byte as the low
		// bits.
		int m_rem = 8;
		
		byte nRet = 0;
		{
			byte m_byte = 0;
		
			/**
			// nBits = ssss s[s...], m_nCurPos = tttt t[t...]
			//               ^(MSB)          ^(MSB)
			// nBits= 1 -> 0000 000[s], 2 -> 0000 00[ss], 3 -> 0000 0[sss] ...
			// -> buffer[tttt t[t...]]       -> (buffer[tttt t[t...]]<<m_nCurBits&0xff)
			//  -> ((buffer[tttt t[t...]]<<m_nCurBits&0xff)>>(8-nBits))
			*/

			// 전체 읽기 가능한 바이트 수
			int nRemained = m_nSize - m_nCurPos;
			// 비트 단위로 전체 읽기 가능한 수
			nRemained = (nRemained << 3) - m_nCurBits;
			
			// Only 1 to 8 bits can be read at a time; wider reads go through the bslbf_short,
			// bslbf_int and bslbf_long splits.
			if (nBits <= 0 || nBits > 8)
			{
				throw new CPBufferOverflowException();
			}

			// This check counts bits still readable, which guarantees the next byte exists before
			// it is read below.
			if (nRemained < nBits)
			{
				throw new CPBufferOverflowException();
			}

			// 나머지 비트 읽기 가능하면 읽기 시작..
			//--------------------------------------
			// ex) nBits=7(s(MSB)ssss s(LSB)), m_nCurBits=2(tt...)

			// B7 B6 B5 B4 B3 B2 B1 B0
			// s  s  s  s  s  s  s  t ((buffer))
			
			m_byte = (byte) ( ((int)m_data[m_nCurPos] & 0xff) << m_nCurBits);
			
			// (1) 00000000
			// t  t  t  t  t  s  s  s 

			// (2) 11110000
			// t  t  t  t  t  s  s  s >> (8-nBits)
			// 0  0  0  0  0  t  t  t

			nRet = (byte) ( ((int)m_byte & 0xff) >> (m_rem-nBits));

			// If the read ends exactly on a byte boundary, m_nCurBits goes back to 0 and nothing
			// is taken from the next byte.
			m_nCurBits += nBits;
			if (m_nCurBits >= 8)
			{
				m_nCurPos += 1;
				m_nCurBits -= 8;

				// ex) m_nCurBits == 0x02
				if (m_nCurBits != 0)
				{
					// remaining low bits come from the top of the next byte
					nRet |= (byte)(((int)m_data[m_nCurPos] & 0xff) >> (m_rem-m_nCurBits));
				}
			}
		}
		return nRet;
	}

	/**
	 * Works like bslbf_byte but returns the bits unsigned in a short, so an 8-bit value of 0xFF
	 * becomes 255 rather than -1 when shifted by callers.
	 */
	public final short bslbf_byte_to_short(int nBits) throws CPBufferOverflowException
	{
		int m_rem = 8;
		
		short nRet = 0;
		{
			short m_short = 0;
			/**
			// nBits = ssss s[s...], m_nCurPos = tttt t[t...]
			//               ^(MSB)          ^(MSB)
			// nBits= 1 -> 0000 0000 000[s], 2 -> 0000 0000 00[ss], 3 -> 0000 0000 0[sss] ...
			// -> buffer[tttt t[t...]]       -> (buffer[tttt t[t...]]<<m_nCurBits&0xff)
			//  -> ((buffer[tttt t[t...]]<<m_nCurBits&0xff)>>(8-nBits))
			*/

			// 전체 읽기 가능한 바이트 수
			int nRemained = m_nSize - m_nCurPos;
			// 비트 단위로 전체 읽기 가능한 수
			nRemained = (nRemained << 3) - m_nCurBits;
			
			if (nBits <= 0 || nBits > 8)
			{
				throw new CPBufferOverflowException();
			}

			if (nRemained < nBits)
			{
				throw new CPBufferOverflowException();
			}

			// same as bslbf_byte(), but the result is returned without sign in a short
			m_short = (short)( ((int)(m_data[m_nCurPos]) & 0xff) << m_nCurBits);

			nRet = (short)( ((int)m_short & 0xff) >> (m_rem-nBits));

			m_nCurBits += nBits;
			if (m_nCurBits >= 8)
			{
				m_nCurPos += 1;
				m_nCurBits -= 8;

				// ex) m_nCurBits == 0x02
				if (m_nCurBits != 0)
				{
					// remaining low bits come from the top of the next byte
					nRet |= (short)( ((int)(m_data[m_nCurPos]) & 0xff) >> (m_rem-m_nCurBits));
				}
			}
		}
		return nRet;
	}

	public final short bslbf_short(int nBits) throws CPBufferOverflowException
	{
		short nRet = 0;

		// The high nBits-8 bits are read first because the stream is MSB-first; the low byte is
		// then always a full 8 bits.
		if (nBits > 8)
		{
			nRet = (short)(bslbf_byte_to_short(nBits - 8) << 8);
			nBits = 8;
		}

		nRet |= bslbf_byte_to_short(nBits);

		return nRet;
	}
	
	public final int bslbf_short_to_int(int nBits) throws CPBufferOverflowException
	{
		int nRet = 0;

		if (nBits > 8)
		{
			nRet = bslbf_byte_to_short(nBits - 8) << 8;
			nBits = 8;
		}

		nRet |= bslbf_byte_to_short(nBits);

		return nRet;
	}
	
	public final int bslbf_int(int nBits) throws CPBufferOverflowException
	{
		int nRet = 0;

		// Reads from 17 to 32 bits as a high part of nBits-16 bits followed by a low 16 bits; the
		// mask keeps the sign of the short from spreading over the high part.
		if (nBits > 16)
		{
			nRet = bslbf_short(nBits - 16) << 16;
			nBits = 16 ;
		}

		// In bslbf_short the high part's sign can carry into the top bits, so this mask keeps only
		// the low 16 bits.
		nRet |= bslbf_short(nBits) & 0xffff;

		return nRet;
	}
	
	public final long bslbf_int_to_long(int nBits) throws CPBufferOverflowException
	{
		long nRet = 0;

		if (nBits > 16)
		{
			nRet = (long)bslbf_short_to_int(nBits - 16) << 16;
			nBits = 16 ;
		}

		nRet |= bslbf_short_to_int(nBits);

		return nRet;
	}

	public final long bslbf_long(int nBits) throws CPBufferOverflowException
	{
		long nRet = 0;

		if (nBits > 32)
		{
			nRet = bslbf_int_to_long(nBits - 32) << 32;
			nBits = 32 ;
		}

		nRet |= bslbf_int_to_long(nBits);

		return nRet;
	}

	// ===================================================
	
	public final void out_byte(byte value)
	{
		// Fast path when the backing array has room; GrowSize doubles the array otherwise.
		if (m_nSize < this.GetMaxSize())
		{
			m_data[m_nSize++] = value;
			return;
		}

		int index = GrowSize(CHAR_LENGTH);
		m_data[index] = value;		
	}
	
	public final void out_bytes(int nBytes, int nValue)
	{
		int nPos = m_nSize;
		
		// grow size without bits
		if (m_nSize + nBytes <= this.GetMaxSize())
		{
			m_nSize += nBytes;
		}
		else
		{
			this.GrowSize(nBytes);
		}
		
		for (int i = 0; i < nBytes; i++, nPos++) //nBytes -> n0~7 (1~8[byte])
		{
			// lowest byte first
			m_data[nPos] = (byte) (nValue & 0xff);
			nValue = nValue>>8;
		}
	}
	
	public final void out_bytes(int nBytes, long nValue)
	{
		int nPos = m_nSize;

		// grow size without bits
		if (m_nSize + nBytes <= this.GetMaxSize())
		{
			m_nSize += nBytes;
		}
		else
		{
			this.GrowSize(nBytes);
		}

		for (int i = 0; i < nBytes; i++, nPos++) //nBytes -> n0~7 (1~8[byte])
		{
			// lowest byte first
			m_data[nPos] = (byte) (nValue & 0xff);
			nValue = nValue>>8;
		}
	}

	public final void out_bslbf(boolean nValue)
	{
		out_bslbf(1, (nValue) ? 1 : 0);
	}

	/**
	 * Writes the low nBits of nValue MSB-first after the m_nCurBits bits already used in byte
	 * m_nSize; m_nSize stays on the partly filled byte until it is full. Example: m_nCurBits=6,
	 * nBits=4, value 1011b puts 10 into the low bits of the current byte, moves to the next byte
	 * and starts it with 11 in bits 7-6, leaving m_nCurBits=2.
	 */
	public final void out_bslbf(int nBits, byte nValue)
	{
		// grow size with bits
		NeedBits(nBits);
		
		int nMSB = (8 - nBits); // shift that moves the value's top bit to bit 7
		
		int nPos = m_nSize;
		int nBitPos = m_nCurBits; // bits already used in the current byte

		// write the value's top bits after the bits already used
		{
			if (nBitPos > 0)
			{
				// Bits above nBits in nValue are not masked off here, so callers must pass values
				// that fit in nBits or the extra bits spill into bits already written.
				m_data[nPos] |= ( ((nValue << nMSB) & 0xff) >> nBitPos);
			}
			else
			{
				m_data[nPos] = (byte) ((nValue << nMSB) & 0xff); 
			}
		}
		
		nBitPos += nBits;
		if (nBitPos >= 8)
		{
			// the current byte is full; the remaining low bits start the next byte
			nPos++;
			nBitPos-=8;
			if (nBitPos != 0)
			{
				// The left shift keeps only the leftover low bits in the top of the new byte once
				// it is narrowed to byte; this overwrites whatever that byte held.
				m_data[nPos] = (byte) (nValue << (8 - nBitPos));
			}
		}
					
		//for out bits
		if (m_nSize < nPos)
			m_nSize = nPos;
	
		m_nCurBits = nBitPos;
	}

	public final void out_bslbf(int nBits, short nValue)
	{
		if (nBits > 8)
		{
			out_bslbf(nBits - 8, (byte) (nValue >> 8));
			nBits = 8;
		}

		out_bslbf(nBits, (byte) (nValue));
	}

	public final void out_bslbf(int nBits, int nValue)
	{
		if (nBits > 16)
		{
			out_bslbf(nBits - 16, (short) (nValue >> 16));
			nBits = 16;
		}

		out_bslbf(nBits, (short) (nValue));
	}
	
	public final void out_bslbf(int nBits, long nValue)
	{
		if (nBits > 32)
		{
			out_bslbf(nBits - 32, (int) (nValue >> 32));
			nBits = 32;
		}

		out_bslbf(nBits, (int) (nValue));
	}
}
