/*
 * Holds a CPMESSAGE and offers two views of it: a write side that appends to or replaces the
 * message's result parameters through CPAPI, and a read side that walks a cached parameter array.
 * UpdateInfo copies the parameter count and array reference out of the message, and only that copy
 * is used for reads, so the cache changes only when UpdateInfo runs. Reads either address an
 * absolute position, checked against the cached count and the expected field type, or use the
 * GetNext methods, which check and then advance m_nCurPos. Arrays are written as an optional int
 * count followed by one field per element, and the array readers take that count back when no size
 * is given.
 */
package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPByteArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStringArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPWordArray;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPIndexOutOfBoundsException;
import com.jalvifen.cxl.cptoolkit.inc.CPInvalidTypeException;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

public class CPMessage
{
	/**
	 * The message being read and written; it is null until Create, Attach or the CPMESSAGE
	 * constructor sets it, and Detach and Destroy set it back to null.
	 */
	public CPMESSAGE m_message = null;

	/**
	 * Upper bound used by CheckPos, so reads are limited by this count rather than by
	 * m_param.length.
	 */
	protected int m_nParamNum = 0;
	protected CPPARAMETER[] m_param = null;
	/**
	 * Read cursor used by the GetNext methods; SetCurrentPos can move it outside 0..m_nParamNum-1,
	 * and the next checked read then throws CPIndexOutOfBoundsException.
	 */
	protected int m_nCurPos = 0;

	/**
	 * Leaves the count at 0, so every read throws CPIndexOutOfBoundsException until Create or
	 * Attach supplies a message.
	 */
	public CPMessage()
	{

	}


	public CPMessage(CPMESSAGE message)
	{
		this.m_message = message;
		UpdateInfo();
	}

	/**
	 * Builds a read-only view over a bare parameter list: m_message stays null, so the Add, Set
	 * and Empty calls pass null to CPAPI.
	 */
	public CPMessage(CPPARAMETER[] param)
	{
		this.m_nParamNum = CPAPI.GetParameterCountPtr(param);
		this.m_param = param;
	}

	public CPMessage(HCPPARAMETER hParam)
	{
		this.m_nParamNum = CPAPI.GetParameterCount(hParam);
		this.m_param = CPAPI.LockParameter(hParam);
	}

	public CPMessage(CPParameter param)
	{
		this.m_nParamNum = param.GetCount();
		this.m_param = param.Lock();
	}


	/**
	 * Clears the cache and cursor before UpdateInfo; with a null message UpdateInfo returns early
	 * and the count stays 0.
	 */
	public final void Attach(CPMESSAGE message)
	{
		this.m_message = message;
		this.m_param = null;
		this.m_nParamNum = 0;
		this.m_nCurPos = 0;
		UpdateInfo();
	}

	/**
	 * Hands the message back without destroying it, so the caller becomes responsible for it.
	 */
	public final CPMESSAGE Detach()
	{
		CPMESSAGE message = this.m_message;
		this.m_message = null;
		this.m_param = null;
		this.m_nParamNum = 0;
		this.m_nCurPos = 0;
		return message;
	}

	/**
	 * Returns false and keeps the current message if one is already held, and also returns false
	 * when CPAPI cannot create one.
	 */
	public final boolean Create()
	{
		if (this.m_message != null) return false;
		this.m_message = CPAPI.CreateMessage();
		if (this.m_message == null) return false;
		UpdateInfo();
		return true;
	}

	/**
	 * Calls DestroyMessage even when m_message is null, then resets every cached field.
	 */
	public final void Destroy()
	{
		CPAPI.DestroyMessage(this.m_message);
		this.m_message = null;
		this.m_param = null;
		this.m_nParamNum = 0;
		this.m_nCurPos = 0;
	}

	public final String GetCallee()
	{
		return this.m_message.strCallee;
	}

	public final String GetCaller()
	{
		return this.m_message.strCaller;
	}

	public final String GetComponent()
	{
		CPString strCallee = new CPString(GetCallee());
		return strCallee.GetToken('/');
	}

	public final boolean IsNULL()
	{
		return this.m_message == null ? true : false;
	}

	public final boolean IsEndOfParam()
	{
		return GetRemainCount() <= 0 ? true : false;
	}

	/**
	 * Can be negative after SetCurrentPos moves past the end, e.g. 3 parameters with the cursor at
	 * 5 gives -2, which IsEndOfParam treats as the end.
	 */
	public final int GetRemainCount()
	{
		return this.m_nParamNum - this.m_nCurPos;
	}

	/**
	 * Copies the unread tail into a new array, e.g. 5 parameters with the cursor at 2 give entries
	 * 2..4; returns null when the cursor is out of range, including exactly at the end.
	 */
	public final CPPARAMETER[] GetCurrentParamPtr()
	{
		if (this.m_nCurPos < 0 || this.m_nCurPos >= this.m_nParamNum) return null;
		int nRemainCount = GetRemainCount();
		CPPARAMETER[] arrParamSrc = new CPPARAMETER[nRemainCount];
		System.arraycopy(this.m_param, this.m_nCurPos, arrParamSrc, 0, nRemainCount);
		return arrParamSrc;
	}


	public final boolean Empty()
	{
		return CPAPI.EmptyResultParam(this.m_message);
	}

	public final boolean Move(CPParameter param)
	{
		return Move(param.Detach());
	}

	public final boolean Move(HCPPARAMETER hParam)
	{
		return CPAPI.MoveResultParam(this.m_message, hParam);
	}

	public final boolean Add(byte cValue)
	{
		return CPAPI.AddResultParamInt(this.m_message, cValue);
	}

	public final boolean Add(short sValue)
	{
		return CPAPI.AddResultParamInt(this.m_message, sValue);
	}

	public final boolean Add(int nValue)
	{
		return CPAPI.AddResultParamInt(this.m_message, nValue);
	}

	public final boolean Add(long lValue)
	{
		return CPAPI.AddResultParamInt64(this.m_message, lValue);
	}

	/**
	 * A double is sent as its IEEE 754 bit pattern in a 64-bit field (1.0 becomes
	 * 0x3FF0000000000000), and GetDouble reverses this with longBitsToDouble.
	 */
	public final boolean Add(double lfValue)
	{
		return Add(Double.doubleToLongBits(lfValue));
	}

	public final boolean Add(String str)
	{
		return CPAPI.AddResultParamString(this.m_message, str);
	}

	public final boolean Add(CPFIELD Field)
	{
		return CPAPI.AddResultParamField(this.m_message, Field);
	}

	public final boolean Add(CPOPAQUE Opaque)
	{
		return CPAPI.AddResultParamOpaque(this.m_message, Opaque);
	}

	/**
	 * Wraps the given array as-is, with uLength set to its full length.
	 */
	public final boolean Add(byte[] data)
	{
		CPOPAQUE Opaque = new CPOPAQUE();
		Opaque.p = data;
		Opaque.uLength = data.length;
		return CPAPI.AddResultParamOpaque(this.m_message, Opaque);
	}

	public final boolean Add(byte[] data, int nOffset, int nLength)
	{
		return Add(CPUtil.copy(data, nOffset, nLength));
	}

	/**
	 * Holds the pool's lock while reading its buffer and size, so both come from one state; only
	 * the first GetSize bytes are added.
	 */
	public final boolean Add(CPPool pool)
	{
		synchronized(pool)
		{
			return Add(pool.GetBuffer(), 0, pool.GetSize());
		}
	}

	public final boolean Add(CPByteArray arrByte)
	{
		return Add(arrByte, true);
	}

	public final boolean Add(CPWordArray arrWord)
	{
		return Add(arrWord, true);
	}

	public final boolean Add(CPDWordArray arrDWord)
	{
		return Add(arrDWord, true);
	}

	public final boolean Add(CPStringArray arrString)
	{
		return Add(arrString, true);
	}

	/**
	 * When bAddSize is true, writes the count as an int field first, then one number field per
	 * element, and stops at the first failed add, leaving earlier fields in place; e.g. bytes
	 * {7,9} with a size become three fields 2, 7, 9.
	 */
	public final boolean Add(CPByteArray arrByte, boolean bAddSize)
	{
		int nSize = arrByte.GetSize();
		if (bAddSize)
		{
			if (!Add(nSize)) return false;
		}
		for (int i = 0; i < nSize; i++)
		{
			if (!Add(arrByte.GetAt(i))) return false;
		}
		return true;
	}

	public final boolean Add(CPWordArray arrWord, boolean bAddSize)
	{
		int nSize = arrWord.GetSize();
		if (bAddSize)
		{
			if (!Add(nSize)) return false;
		}
		for (int i = 0; i < nSize; i++)
		{
			// Each word goes through the short overload, which CPAPI stores as a plain int-typed
			// number field.
			if (!Add(arrWord.GetAt(i).shortValue())) return false;
		}
		return true;
	}

	public final boolean Add(CPDWordArray arrDWord, boolean bAddSize)
	{
		int nSize = arrDWord.GetSize();
		if (bAddSize)
		{
			if (!Add(nSize)) return false;
		}
		for (int i = 0; i < nSize; i++)
		{
			if (!Add(arrDWord.GetAt(i).intValue())) return false;
		}
		return true;
	}

	public final boolean Add(CPStringArray arrString, boolean bAddSize)
	{
		int nSize = arrString.GetSize();
		if (bAddSize)
		{
			if (!Add(nSize)) return false;
		}
		for (int i = 0; i < nSize; i++)
		{
			if (!Add(arrString.GetAt(i))) return false;
		}
		return true;
	}

	public final boolean Add(CPPARAMETER[] arrParamSrc)
	{
		return CPAPI.AddResultParamPtr(this.m_message, arrParamSrc);
	}

	public final boolean Add(HCPPARAMETER hSrcParam)
	{
		return CPAPI.AddResultParam(this.m_message, hSrcParam);
	}

	public final boolean Set(byte cValue)
	{
		return CPAPI.SetResultParamInt(this.m_message, cValue);
	}

	public final boolean Set(short sValue)
	{
		return CPAPI.SetResultParamInt(this.m_message, sValue);
	}

	public final boolean Set(int nValue)
	{
		return CPAPI.SetResultParamInt(this.m_message, nValue);
	}

	public final boolean Set(long lValue)
	{
		return CPAPI.SetResultParamInt64(this.m_message, lValue);
	}

	public final boolean Set(double lfValue)
	{
		return Set(Double.doubleToLongBits(lfValue));
	}

	public final boolean Set(String str)
	{
		return CPAPI.SetResultParamString(this.m_message, str);
	}

	public final boolean Set(CPFIELD Field)
	{
		return CPAPI.SetResultParamField(this.m_message, Field);
	}

	public final boolean Set(CPOPAQUE Opaque)
	{
		return CPAPI.SetResultParamOpaque(this.m_message, Opaque);
	}

	public final boolean Set(byte[] data)
	{
		CPOPAQUE Opaque = new CPOPAQUE();
		Opaque.p = data;
		Opaque.uLength = data.length;
		return CPAPI.SetResultParamOpaque(this.m_message, Opaque);
	}

	public final boolean Set(byte[] data, int nOffset, int nLength)
	{
		return Set(CPUtil.copy(data, nOffset, nLength));
	}

	public final boolean Set(CPPool pool)
	{
		synchronized(pool)
		{
			return Set(pool.GetBuffer(), 0, pool.GetSize());
		}
	}

	public final boolean Set(CPByteArray arrByte)
	{
		return Set(arrByte, true);
	}

	public final boolean Set(CPWordArray arrWord)
	{
		return Set(arrWord, true);
	}

	public final boolean Set(CPDWordArray arrDWord)
	{
		return Set(arrDWord, true);
	}

	public final boolean Set(CPStringArray arrString)
	{
		return Set(arrString, true);
	}

	/**
	 * Builds the whole array in a temporary CPParameter and replaces the result with one
	 * SetResultParam call, so an element that fails to add returns false before the result is
	 * touched.
	 */
	public final boolean Set(CPByteArray arrByte, boolean bAddSize)
	{
		CPParameter param = new CPParameter();
		if (!param.Add(arrByte, bAddSize)) return false;
		return CPAPI.SetResultParam(this.m_message, param.GetHandle());
	}

	public final boolean Set(CPWordArray arrWord, boolean bAddSize)
	{
		CPParameter param = new CPParameter();
		if (!param.Add(arrWord, bAddSize)) return false;
		return CPAPI.SetResultParam(this.m_message, param.GetHandle());
	}

	public final boolean Set(CPDWordArray arrDWord, boolean bAddSize)
	{
		CPParameter param = new CPParameter();
		if (!param.Add(arrDWord, bAddSize)) return false;
		return CPAPI.SetResultParam(this.m_message, param.GetHandle());
	}

	public final boolean Set(CPStringArray arrString, boolean bAddSize)
	{
		CPParameter param = new CPParameter();
		if (!param.Add(arrString, bAddSize)) return false;
		return CPAPI.SetResultParam(this.m_message, param.GetHandle());
	}

	public final boolean Set(CPPARAMETER[] arrParamSrc)
	{
		return CPAPI.SetResultParamPtr(this.m_message, arrParamSrc);
	}

	public final boolean Set(HCPPARAMETER hSrcParam)
	{
		return CPAPI.SetResultParam(this.m_message, hSrcParam);
	}

	/**
	 * Reads from the cached array; positions are absolute and ignore the cursor.
	 */
	public final int GetType(int nPos)
	{
		CheckPos(nPos);
		return this.m_param[nPos].nType;
	}

	public final int GetCurrentType()
	{
		return GetType(this.m_nCurPos);
	}

	public final CPFIELD GetPosPtr(int nPos)
	{
		CheckPos(nPos);
		return this.m_param[nPos];
	}

	public final CPFIELD GetPosPtr(int nPos, int nType)
	{
		CheckPos(nPos, nType);
		return this.m_param[nPos];
	}

	public final CPFIELD GetCurrentPosPtr()
	{
		CheckCurPos();
		return this.m_param[this.m_nCurPos];
	}

	public final CPFIELD GetCurrentPosPtr(int nType)
	{
		CheckPos(this.m_nCurPos, nType);
		return this.m_param[this.m_nCurPos];
	}

	public final int GetCurrentPos()
	{
		return this.m_nCurPos;
	}

	/**
	 * Applies no range check and returns the previous cursor so a caller can restore it.
	 */
	public final int SetCurrentPos(int nPos)
	{
		int nOldPos = GetCurrentPos();
		this.m_nCurPos = nPos;
		return nOldPos;
	}

	// field types: 0 = number, 1 = 64-bit number, 2 = opaque, 3 = string
	public final int GetNumber(int nPos)
	{
		// Demands type 0, so a value written with Add(long) or Add(double), which has type 1,
		// throws CPInvalidTypeException here.
		CPFIELD field = GetPosPtr(nPos, 0);
		return field.nNumber;
	}

	public final long GetNumber64(int nPos)
	{
		CPFIELD field = GetPosPtr(nPos, 1);
		return field.lNumber;
	}

	public final double GetDouble(int nPos)
	{
		// Goes through GetNumber64, so only type-1 fields, as written by Add(long) or Add(double),
		// are accepted.
		long lNumber = GetNumber64(nPos);
		return Double.longBitsToDouble(lNumber);
	}

	public final String GetString(int nPos)
	{
		CPFIELD field = GetPosPtr(nPos, 3);
		return field.str;
	}

	public final byte[] GetOpaque(int nPos)
	{
		CPFIELD field = GetPosPtr(nPos, 2);
		// Returns the opaque's whole backing array, which may be longer than uLength; GetPool
		// copies only uLength bytes.
		return field.Opaque.p;
	}

	public final CPPool GetPool(int nPos)
	{
		CPPool pool = new CPPool();
		CPFIELD field = GetPosPtr(nPos, 2);
		pool.AddData(field.Opaque.p, 0, field.Opaque.uLength);
		return pool;
	}

	public final int GetNextNumber()
	{
		// Post-increment happens before the call, so when the typed read throws
		// CPInvalidTypeException the cursor has already moved one place; it stays put only if
		// CheckCurPos throws.
		CheckCurPos();
		return GetNumber(this.m_nCurPos++);
	}

	public final long GetNextNumber64()
	{
		CheckCurPos();
		return GetNumber64(this.m_nCurPos++);
	}

	public final double GetNextDouble()
	{
		CheckCurPos();
		return GetDouble(this.m_nCurPos++);
	}

	public final String GetNextString()
	{
		CheckCurPos();
		return GetString(this.m_nCurPos++);
	}

	public final byte[] GetNextOpaque()
	{
		CheckCurPos();
		return GetOpaque(this.m_nCurPos++);
	}

	public final CPPool GetNextPool()
	{
		CheckCurPos();
		return GetPool(this.m_nCurPos++);
	}

	/**
	 * The second argument only picks the overload and is never read; any non-zero number maps to
	 * true.
	 */
	public final boolean GetValue(int nPos, boolean nullValue)
	{
		return GetNumber(nPos) != 0 ? true : false;
	}

	public final byte GetValue(int nPos, byte nullValue)
	{
		// The narrowing cast keeps the low 8 bits, so a stored 300 reads back as 44.
		return (byte)GetNumber(nPos);
	}

	public final short GetValue(int nPos, short nullValue)
	{
		return (short)GetNumber(nPos);
	}

	public final int GetValue(int nPos, int nullValue)
	{
		return GetNumber(nPos);
	}

	public final long GetValue(int nPos, long nullValue)
	{
		return GetNumber64(nPos);
	}

	public final double GetValue(int nPos, double nullValue)
	{
		return GetDouble(nPos);
	}

	public final String GetValue(int nPos, String nullValue)
	{
		return GetString(nPos);
	}

	public final StringBuffer GetValue(int nPos, StringBuffer nullValue)
	{
		String str = GetString(nPos);
		return new StringBuffer(str);
	}

	public final CPString GetValue(int nPos, CPString nullValue)
	{
		String str = GetString(nPos);
		return new CPString(str);
	}

	public final byte[] GetValue(int nPos, byte[] nullValue)
	{
		return GetOpaque(nPos);
	}

	public final CPFIELD GetValue(int nPos, CPFIELD dummy)
	{
		// Returns the raw field whatever its type, checking only the bounds.
		return GetPosPtr(nPos);
	}

	public final CPOPAQUE GetValue(int nPos, CPOPAQUE dummy)
	{
		CPFIELD field = GetPosPtr(nPos, 2);
		return field.Opaque;
	}

	public final CPPool GetValue(int nPos, CPPool dummy)
	{
		CPFIELD field = GetPosPtr(nPos, 2);
		CPPool pool = new CPPool();
		pool.AddData(field.Opaque.p, 0, field.Opaque.uLength);
		return pool;
	}

	public final boolean GetNextValue(boolean nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final byte GetNextValue(byte nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final short GetNextValue(short nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final int GetNextValue(int nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final long GetNextValue(long nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final double GetNextValue(double nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final String GetNextValue(String nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final StringBuffer GetNextValue(StringBuffer nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final CPString GetNextValue(CPString nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final byte[] GetNextValue(byte[] nullValue)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, nullValue);
	}

	public final CPFIELD GetNextValue(CPFIELD dummy)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, dummy);
	}

	public final CPOPAQUE GetNextValue(CPOPAQUE dummy)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, dummy);
	}

	public final CPPool GetNextValue(CPPool dummy)
	{
		CheckCurPos();
		return GetValue(this.m_nCurPos++, dummy);
	}

	public final CPByteArray GetNextValue(CPByteArray arrByte)
	{
		return GetNextValue(arrByte, -1);
	}

	public final CPWordArray GetNextValue(CPWordArray arrWord)
	{
		return GetNextValue(arrWord, -1);
	}

	public final CPDWordArray GetNextValue(CPDWordArray arrDWord)
	{
		return GetNextValue(arrDWord, -1);
	}

	public final CPStringArray GetNextValue(CPStringArray arrString)
	{
		return GetNextValue(arrString, -1);
	}

	/**
	 * A negative nSize means the next int field is read as the count, matching Add with bAddSize
	 * true; an explicit size consumes no count field. The array passed in is ignored and a new one
	 * is returned. If a read throws partway, the cursor is left just past the last field it
	 * consumed.
	 */
	public final CPByteArray GetNextValue(CPByteArray arrByte, int nSize)
	{
		CPByteArray Dest = new CPByteArray();
		if (nSize <= -1) nSize = GetNextValue(0);
		for (int i = 0; i < nSize; i++)
		{
			Dest.Add(GetNextValue((byte)0));
		}
		return Dest;
	}

	public final CPWordArray GetNextValue(CPWordArray arrWord, int nSize)
	{
		CPWordArray Dest = new CPWordArray();
		if (nSize <= -1) nSize = GetNextValue(0);
		for (int i = 0; i < nSize; i++)
		{
			Dest.Add(GetNextValue((short)0));
		}
		return Dest;
	}

	public final CPDWordArray GetNextValue(CPDWordArray arrDWord, int nSize)
	{
		CPDWordArray Dest = new CPDWordArray();
		if (nSize <= -1) nSize = GetNextValue(0);
		for (int i = 0; i < nSize; i++)
		{
			Dest.Add(GetNextValue(0));
		}
		return Dest;
	}

	public final CPStringArray GetNextValue(CPStringArray arrString, int nSize)
	{
		CPStringArray Dest = new CPStringArray();
		if (nSize <= -1) nSize = GetNextValue(0);
		for (int i = 0; i < nSize; i++)
		{
			Dest.Add(GetNextValue((String)null));
		}
		return Dest;
	}

	/**
	 * Does nothing when no message is attached, leaving the previous count and array in place.
	 */
	protected final void UpdateInfo()
	{
		if (this.m_message == null) return;
		this.m_nParamNum = this.m_message.nParamNum;
		this.m_param = this.m_message.param;
	}

	protected final void CheckPos(int nPos) 
	{
		if (nPos < 0 || nPos >= this.m_nParamNum)
		{
			throw new CPIndexOutOfBoundsException();
		}
	}

	/**
	 * Bounds are tested before indexing m_param, so a bad position raises
	 * CPIndexOutOfBoundsException rather than a Java array error; the stored type must then match
	 * nType exactly.
	 */
	protected final void CheckPos(int nPos, int nType)
	{
		if (nPos < 0 || nPos >= this.m_nParamNum)
		{
			throw new CPIndexOutOfBoundsException();
		}
		if (this.m_param[nPos].nType != nType)
		{
			throw new CPInvalidTypeException();
		}
	}

	protected final void CheckCurPos()
	{
		CheckPos(this.m_nCurPos);
	}

	protected final void CheckCurPos(int nType)
	{
		CheckPos(this.m_nCurPos, nType);
	}

}
