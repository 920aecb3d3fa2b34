package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPResult;

import java.nio.charset.StandardCharsets;

/**
 * Linear byte queue: bytes are written at the end and read from the front. The unread bytes lie
 * in GetBuffer() from GetReadPos() on, GetSize() of them. A growable buffer takes every write; a
 * fixed one takes what fits in GetMaxSpace().
 */
public class CPBuffer
{
	protected byte[]	m_data;
	protected int		m_nReadPos = 0;
	protected int		m_nWritePos = 0;
	protected boolean	m_bGrow;

	public CPBuffer(int nSize, boolean bGrow)
	{
		m_data = new byte[nSize];
		m_bGrow = bGrow;
	}

	public final synchronized void Empty()
	{
		m_nReadPos = 0;
		m_nWritePos = 0;
	}

	/**
	 * The internal array. It is replaced only when a growable buffer grows.
	 */
	public final synchronized byte[] GetBuffer()
	{
		return m_data;
	}

	public final synchronized int GetReadPos()
	{
		return m_nReadPos;
	}

	/**
	 * Number of unread bytes.
	 */
	public final synchronized int GetSize()
	{
		return m_nWritePos - m_nReadPos;
	}

	/**
	 * Number of unread bytes, all of which lie in one run since the queue is linear.
	 */
	public final synchronized int GetMaxSize()
	{
		return GetSize();
	}

	/**
	 * Number of bytes that can be written without growing.
	 */
	public final synchronized int GetMaxSpace()
	{
		return m_data.length - GetSize();
	}

	public final synchronized int Write(byte[] data)
	{
		return Write(data, 0, data.length);
	}

	/**
	 * Returns the number of bytes taken, which is less than nLength only when a fixed buffer is
	 * full.
	 */
	public final synchronized int Write(byte[] data, int nOffset, int nLength)
	{
		// There is not enough room after the write position, so the unread bytes are moved to the
		// front. Only a growable buffer that would still lack room gets a larger array.
		if (m_data.length - m_nWritePos < nLength) {
			int nSize = GetSize();
			byte[] newData = m_data;
			if (m_bGrow && m_data.length - nSize < nLength)
				newData = new byte[Math.max(m_data.length * 2, nSize + nLength)];
			System.arraycopy(m_data, m_nReadPos, newData, 0, nSize);
			m_data = newData;
			m_nReadPos = 0;
			m_nWritePos = nSize;
		}

		// A fixed buffer takes only what fits after the move, so the count can fall short of
		// nLength.
		int nWrite = Math.min(nLength, m_data.length - m_nWritePos);
		System.arraycopy(data, nOffset, m_data, m_nWritePos, nWrite);
		m_nWritePos += nWrite;
		return nWrite;
	}

	/**
	 * Moves the unread bytes of src into this buffer: what is written is removed from src.
	 */
	public final synchronized int Write(CPBuffer src)
	{
		// This buffer's lock is held, then src's, so src cannot change between the copy and the
		// skip.
		synchronized (src) {
			int nWrite = Write(src.m_data, src.m_nReadPos, src.GetSize());
			src.ReadSkip(nWrite);
			return nWrite;
		}
	}

	public final synchronized int ReadSkip(int nSize)
	{
		// The count is clamped to 0..GetSize(), so a negative count skips nothing and a large one
		// skips only what is there.
		int nSkip = Math.max(0, Math.min(nSize, GetSize()));
		m_nReadPos += nSkip;
		// Once everything is read, both positions go back to 0, so the next write starts at the
		// front without a move.
		if (m_nReadPos == m_nWritePos)
			Empty();
		return nSkip;
	}

	/**
	 * Reads one byte into ch; false when the buffer is empty.
	 */
	public final synchronized boolean Read(CPResult ch, boolean bErase)
	{
		if (GetSize() <= 0)
			return false;

		// The byte goes in signed, so values 0x80 to 0xFF arrive as negative numbers.
		ch.SetNumber(m_data[m_nReadPos]);
		if (bErase)
			ReadSkip(1);
		return true;
	}

	/**
	 * Copies up to nLength bytes and returns how many were copied.
	 */
	public final synchronized int Read(byte[] data, int nOffset, int nLength, boolean bErase)
	{
		int nRead = Math.min(nLength, GetSize());
		System.arraycopy(m_data, m_nReadPos, data, nOffset, nRead);
		if (bErase)
			ReadSkip(nRead);
		return nRead;
	}

	/**
	 * Returns up to nLength bytes, or null when bytes are asked for and none are there.
	 */
	public final synchronized byte[] Read(int nLength, boolean bErase)
	{
		// A zero nLength gives an empty array even when the buffer is empty.
		if (nLength > 0 && GetSize() <= 0)
			return null;

		byte[] data = new byte[Math.min(nLength, GetSize())];
		Read(data, 0, data.length, bErase);
		return data;
	}

	/**
	 * Reads a UTF-8 string ended by a NUL byte, without the NUL. While no NUL has arrived it
	 * returns null and leaves the bytes in place.
	 */
	public final synchronized String ReadUTF8String(boolean bErase)
	{
		// Only the unread bytes are searched, and each call searches them again from the front.
		for (int i = m_nReadPos; i < m_nWritePos; i++) {
			if (m_data[i] == 0) {
				// No multibyte UTF-8 character contains a 0 byte, so the first 0 found is the
				// terminator.
				String str = new String(m_data, m_nReadPos, i - m_nReadPos, StandardCharsets.UTF_8);
				if (bErase)
					ReadSkip(i - m_nReadPos + 1);
				return str;
			}
		}
		return null;
	}
}
