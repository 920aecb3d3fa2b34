/*
 * Extends CPPool to encode integers as characters from the same 32-character code table. Add
 * methods subtract a minimum and append base-32 digits, least significant first. Get methods read
 * them back in order and add the minimum again.
 */
package com.jalvifen.cxl.cptoolkit.cpserial;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.inc.CPInvalidRangeException;
import com.jalvifen.cxl.cptoolkit.inc.CPInvalidValueException;

public class ICPSerialPool extends CPPool {
	/**
	 * 32字符码表
	 */
	private String m_strCodeTbl;

	public ICPSerialPool() {
		super();
		m_strCodeTbl = "0123456789ABCDEFGHIJKLMNOPQRSTUV";
	}

	public final synchronized void AddSDataX(int dwData, int nByte) {
		byte cCode;
		int nIndex;

		for (nIndex = 0; nIndex < nByte; nIndex++) {
			cCode = (byte) (dwData % 32);
			dwData /= 32;
			AddByte((byte) m_strCodeTbl.charAt(cCode));
		}
		// A remainder left after nByte digits means the value did not fit: 1000 in two digits is
		// "8V", but 1024 leaves 1 and throws.
		if (dwData != 0) {
			throw new CPInvalidValueException();
		}
	}

	public final synchronized void AddSDataX(int dwData, int nByte, int nMin, int nMax) {
		if (dwData < nMin || dwData > nMax) {
			throw new CPInvalidRangeException();
		}
		AddSDataX(dwData - nMin, nByte);
	}

	public final synchronized void AddSChar(int s, int nMin, int nMax) {
		char cCode;

		if (s < nMin || s > nMax) {
			throw new CPInvalidRangeException();
		}
		// Each caller shown uses a span of at most 32 values, so the offset always indexes the
		// table.
		cCode = m_strCodeTbl.charAt(s - nMin);

		AddByte((byte) cCode);
	}

	public final synchronized void AddSLWORD2(int w, int nMin, int nMax) {
		AddSDataX(w, 2, nMin, nMax);
	}

	public final synchronized void AddSLWORD3(int w, int nMin, int nMax) {
		AddSDataX(w, 3, nMin, nMax);
	}

	public final synchronized int GetSChar(int nMin, int nMax) {
		int pos;
		byte c;
		int s;
		c = GetByte();
		pos = m_strCodeTbl.indexOf(c);
		if (pos <= -1) {
			throw new CPInvalidValueException();
		}
		s = pos + nMin;
		if (s < nMin || s > nMax) {
			throw new CPInvalidRangeException();
		}
		return s;
	}

	public final synchronized int GetSDataX(int nByte) {
		int v;
		int s;
		int shift;

		v = 0;
		shift = 0;
		for (s = 0; s < nByte; s++) {
			// Rebuilds the value five bits per character, low digit first: "8V" gives 8 | 31<<5 =
			// 1000.
			v |= (GetSChar(0, 31) << shift);
			shift += 5;
		}
		return v;
	}

	public final synchronized int GetSDataX(int nByte, int nMin, int nMax) {
		int s;
		s = GetSDataX(nByte);
		s += nMin;
		if (s < nMin || s > nMax) {
			throw new CPInvalidRangeException();
		}
		return s;
	}

	public final synchronized byte GetSCharAt(int nPos, int nMin, int nMax) {
		int nCurPos;
		byte ch;
		nCurPos = GetCurPos();
		// Seeks to an absolute position, reads, then restores the previous cursor so sequential
		// reads are unaffected.
		SetCurPos(nPos);
		ch = (byte) GetSChar(nMin, nMax);
		SetCurPos(nCurPos);
		return ch;
	}

} // class ICPSerialPool
