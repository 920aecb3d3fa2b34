package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPByteArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStringArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPWordArray;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

import java.util.function.Predicate;

/**
 * パラメータクラス
 *
 */
public class CPParameter {

	/**
	 * コピーしたパラメータへのハンドル
	 */
	public HCPPARAMETER m_hParam;

	/**
	 * コンストラクタ
	 */
	public CPParameter() {
		// An empty parameter is still created, so a default-constructed instance always holds a
		// handle and every instance method can pass m_hParam to CPAPI.
		m_hParam = CPAPI.CreateParameter(null, 0);
	}

	/**
	 * コンストラクタ
	 * @param arrParam コピーするパラメータ
	 */
	public CPParameter(CPPARAMETER arrParam[]) {
		this(arrParam, 0);
	}

	/**
	 * コンストラクタ
	 * @param arrParam コピーするパラメータ
	 * @param uFlags 動作フラグ
	 */
	public CPParameter(CPPARAMETER arrParam[], int uFlags) {
		m_hParam = CPAPI.CreateParameter(arrParam, uFlags);
	}

	/**
	 * コンストラクタ
	 * @param hParam コピーするパラメータ
	 */
	public CPParameter(HCPPARAMETER hParam) {
		this(hParam, 0);
	}

	/**
	 * コンストラクタ
	 * @param hParam コピーするパラメータ
	 * @param uFlags 動作フラグ
	 */
	public CPParameter(HCPPARAMETER hParam, int uFlags) {
		// This copies the parameter that hParam points to; the caller keeps ownership of hParam,
		// and this instance owns only the copy.
		m_hParam = CPAPI.CopyParameter(hParam, uFlags);
	}

	/**
	 * パラメータへのハンドルを返します
	 * @return パラメータへのハンドルを返します
	 */
	public final HCPPARAMETER GetHandle() {
		return m_hParam;
	}

	/**
	 * パラメータクラスにコピーしたパラメータへのハンドルをアタッチします
	 * @param hParam アタッチするパラメータへのハンドル
	 */
	public final void Attach(HCPPARAMETER hParam) {
		// Any handle held before is destroyed first. Attaching the handle this instance already
		// holds would therefore leave m_hParam pointing at a destroyed parameter.
		Destroy();
		m_hParam = hParam;
	}

	/**
	 * パラメータクラスにアタッチされたパラメータへのハンドルを返します
	 * @return パラメータクラスにアタッチされたハンドルを返します
	 */
	public final HCPPARAMETER Detach() {
		// Ownership passes to the caller, who must destroy the returned handle. With m_hParam
		// null, a later Destroy does nothing.
		HCPPARAMETER hParam = m_hParam;
		m_hParam = null;
		return hParam;
	}

	/**
	 * パラメータへのハンドルがnullの場合に、パラメータを作成します
	 * @param ptrParam パラメータ
	 * @param uFlags 動作フラグ
	 * @return true パラメータを作成しました
	 */
	public final boolean Create(CPPARAMETER ptrParam[], int uFlags) {
		// This never replaces an existing handle. A false result means one is already held, not
		// that creation failed; call Destroy first to rebuild.
		if (m_hParam != null) {
			return false;
		}
		m_hParam = CPAPI.CreateParameter(ptrParam, uFlags);
		return true;
	}

	/**
	 * コピーされたパラメータを破棄します
	 */
	public final void Destroy() {
		if (m_hParam != null) {
			CPAPI.DestroyParameter(m_hParam);
			m_hParam = null;
		}
	}

	/**
	 * パラメータを空にします
	 * @return true 空にしました
	 */
	public final boolean Empty() {
		return CPAPI.EmptyParameter(m_hParam);
	}

	/**
	 * アタッチされたパラメータの要素数を返します
	 * @return アタッチされたパラメータの要素数を返します
	 */
	public final int GetCount() {
		return CPAPI.GetParameterCount(m_hParam);
	}

	/**
	 * パラメータの要素数を返します
	 * @param ptrParam パラメータ
	 * @return パラメータの要素数を返します
	 */
	public static int GetCount(CPPARAMETER[] ptrParam) {
		return CPAPI.GetParameterCountPtr(ptrParam);
	}

	/**
	 * パラメータをロックします
	 * @return パラメータを返します
	 */
	public final CPPARAMETER[] Lock() {
		return CPAPI.LockParameter(m_hParam);
	}

	/**
	 * ロックしたパラメータをアンロックします
	 * @return true アンロックしました
	 */
	public final boolean Unlock() {
		return CPAPI.UnlockParameter(m_hParam);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param bValue 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(boolean bValue) {
		return CPAPI.AddParameterInt(m_hParam, (bValue) ? 1 : 0);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param nValue 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(int nValue) {
		return CPAPI.AddParameterInt(m_hParam, nValue);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param lValue 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(long lValue) {
		return CPAPI.AddParameterInt64(m_hParam, lValue);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param lfValue 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(double lfValue) {
		// The raw IEEE 754 bits are stored as a 64-bit integer, so the entry's type is long. For
		// example, 1.0 is stored as 0x3FF0000000000000, and readers must apply
		// Double.longBitsToDouble.
		return Add(Double.doubleToLongBits(lfValue));
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param strText 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(String strText) {
		return CPAPI.AddParameterString(m_hParam, strText);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param Field 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPFIELD Field) {
		return CPAPI.AddParameterField(m_hParam, Field);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param Opaque 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPOPAQUE Opaque) {
		return CPAPI.AddParameterOpaque(m_hParam, Opaque);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param data 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(byte[] data) {
		// The opaque refers to the caller's array without a local copy, and its length is the
		// whole array. A null data throws NullPointerException here.
		CPOPAQUE Opaque = new CPOPAQUE();
		Opaque.p = data;
		Opaque.uLength = data.length;
		return CPAPI.AddParameterOpaque(m_hParam, Opaque);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param data 追加するデータ
	 * @param nOffset 追加を開始するオフセット
	 * @param nLength 追加するデータの長さ
	 * @return true 追加しました
	 */
	public final boolean Add(byte[] data, int nOffset, int nLength) {
		// Only the slice from nOffset to nOffset + nLength is added. If the copy returns null, it
		// is replaced by an empty array, so an empty opaque is added instead of throwing.
		data = CPUtil.copy(data, nOffset, nLength);
		if (data == null) {
			data = new byte[0];
		}
		return Add(data);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param Obj 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPPool Obj) {
		// The pool is locked so that its buffer and size are read as one consistent pair.
		synchronized (Obj) {
			return Add(Obj.GetBuffer(), 0, Obj.GetSize());
		}
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrByte 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPByteArray arrByte) {
		return Add(arrByte, true);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrWord 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPWordArray arrWord) {
		return Add(arrWord, true);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrDWord 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPDWordArray arrDWord) {
		return Add(arrDWord, true);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrString 追加するデータ
	 * @return true 追加しました
	 */
	public final boolean Add(CPStringArray arrString) {
		return Add(arrString, true);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrByte 追加するデータ
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 追加しました
	 */
	public final boolean Add(CPByteArray arrByte, boolean bWriteSize) {
		// Holding the handle's monitor keeps the size prefix and the elements contiguous against
		// other threads that lock the same handle. A failure part way through returns false but
		// leaves the entries already added in place.
		synchronized (m_hParam) {
			int nSize = arrByte.GetSize();
			// With bWriteSize true, the layout is the element count as an int, then one entry per
			// element. For example, bytes {7, 9} become three entries: 2, 7, 9.
			if (bWriteSize) {
				if (Add(nSize) == false) {
					return false;
				}
			}
			for (int i = 0; i < nSize; i++) {
				// Each byte goes through the int overload as its own entry, not as one opaque
				// block.
				if (Add(arrByte.GetAt(i)) == false) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrWord 追加するデータ
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 追加しました
	 */
	public final boolean Add(CPWordArray arrWord, boolean bWriteSize) {
		synchronized (m_hParam) {
			int nSize = arrWord.GetSize();
			if (bWriteSize) {
				if (Add(nSize) == false) {
					return false;
				}
			}
			for (int i = 0; i < nSize; i++) {
				// shortValue() widens into the int overload, so each word is stored as a
				// sign-extended int entry. For example, 0xFFFF is stored as -1.
				if (Add(arrWord.GetAt(i).shortValue()) == false) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrDWord 追加するデータ
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 追加しました
	 */
	public final boolean Add(CPDWordArray arrDWord, boolean bWriteSize) {
		synchronized (m_hParam) {
			int nSize = arrDWord.GetSize();
			if (bWriteSize) {
				if (Add(nSize) == false) {
					return false;
				}
			}
			for (int i = 0; i < nSize; i++) {
				// intValue() selects the int overload, so each dword is stored as a 32-bit int
				// entry.
				if (Add(arrDWord.GetAt(i).intValue()) == false) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrString 追加するデータ
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 追加しました
	 */
	public final boolean Add(CPStringArray arrString, boolean bWriteSize) {
		synchronized (m_hParam) {
			int nSize = arrString.GetSize();
			if (bWriteSize) {
				if (Add(nSize) == false) {
					return false;
				}
			}
			for (int i = 0; i < nSize; i++) {
				if (Add(arrString.GetAt(i)) == false) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param arrParamSrc パラメータ
	 * @return true パラメータ配列にデータを追加しました
	 */
	public final boolean Add(CPPARAMETER arrParamSrc[]) {
		return CPAPI.AddParameterPtr(m_hParam, arrParamSrc);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param hParam パラメータ
	 * @return true パラメータ配列にデータを追加しました
	 */
	public final boolean Add(HCPPARAMETER hParam) {
		return CPAPI.AddParameter(m_hParam, hParam);
	}

	/**
	 * パラメータ配列にデータを追加します
	 * @param Param パラメータ
	 * @return true パラメータ配列にデータを追加しました
	 */
	public final boolean Add(CPParameter Param) {
		// A null Param throws NullPointerException here.
		return Add(Param.GetHandle());
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param bValue 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(boolean bValue) {
		return CPAPI.SetParameterInt(m_hParam, (bValue) ? 1 : 0);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param nValue 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(int nValue) {
		return CPAPI.SetParameterInt(m_hParam, nValue);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param lValue 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(long lValue) {
		return CPAPI.SetParameterInt64(m_hParam, lValue);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param lfValue 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(double lfValue) {
		return Set(Double.doubleToLongBits(lfValue));
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param strValue 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(String strValue) {
		return CPAPI.SetParameterString(m_hParam, strValue);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param Field 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPFIELD Field) {
		return CPAPI.SetParameterField(m_hParam, Field);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param Opaque 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPOPAQUE Opaque) {
		return CPAPI.SetParameterOpaque(m_hParam, Opaque);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param data 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(byte[] data) {
		CPOPAQUE Opaque = new CPOPAQUE();
		Opaque.p = data;
		Opaque.uLength = data.length;
		return CPAPI.SetParameterOpaque(m_hParam, Opaque);
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param data 変更する値
	 * @param nOffset 追加を開始するオフセット
	 * @param nLength 追加するデータの長さ
	 * @return true 変更しました
	 */
	public final boolean Set(byte[] data, int nOffset, int nLength) {
		// Unlike Add(byte[], int, int), a null result from CPUtil.copy is not replaced by an empty
		// array, so Set(byte[]) receives null and throws.
		return Set(CPUtil.copy(data, nOffset, nLength));
	}

	/**
	 * パラメータの1つの要素を変更します
	 * @param Obj 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPPool Obj) {
		// The pool is locked so that its buffer and size are read as one consistent pair.
		synchronized (Obj) {
			return Set(Obj.GetBuffer(), 0, Obj.GetSize());
		}
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrByte 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPByteArray arrByte) {
		return Set(arrByte, true);
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrWord 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPWordArray arrWord) {
		return Set(arrWord, true);
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrDWord 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPDWordArray arrDWord) {
		return Set(arrDWord, true);
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrString 変更する値
	 * @return true 変更しました
	 */
	public final boolean Set(CPStringArray arrString) {
		return Set(arrString, true);
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrByte 変更する値
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 変更しました
	 */
	public final boolean Set(CPByteArray arrByte, boolean bWriteSize) {
		// The array is built in a temporary parameter so that it can be stored as one nested
		// element through SetParameter. This differs from the matching Add, which appends elements
		// to this parameter directly.
		return SetAsElement(Param -> Param.Add(arrByte, bWriteSize));
	}

	/**
	 * Fills a temporary parameter and stores it as one nested element through SetParameter. The
	 * temporary's handle is destroyed before returning, whether this returns false or SetParameter
	 * runs.
	 */
	private boolean SetAsElement(Predicate<CPParameter> fill) {
		CPParameter Param = new CPParameter();
		try {
			return fill.test(Param) && CPAPI.SetParameter(m_hParam, Param.GetHandle());
		} finally {
			Param.Destroy();
		}
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrWord 変更する値
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 変更しました
	 */
	public final boolean Set(CPWordArray arrWord, boolean bWriteSize) {
		return SetAsElement(Param -> Param.Add(arrWord, bWriteSize));
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrDWord 変更する値
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 変更しました
	 */
	public final boolean Set(CPDWordArray arrDWord, boolean bWriteSize) {
		return SetAsElement(Param -> Param.Add(arrDWord, bWriteSize));
	}

	/**
	 * パラメータ配列に変更します
	 * @param arrString 変更する値
	 * @param bWriteSize 配列要素数をパラメータ内に格納します
	 * @return true 変更しました
	 */
	public final boolean Set(CPStringArray arrString, boolean bWriteSize) {
		return SetAsElement(Param -> Param.Add(arrString, bWriteSize));
	}

	/**
	 * パラメータの要素を変更します
	 * @param arrParam 変更するパラメータ
	 * @return パラメータの要素を変更しました
	 */
	public final boolean Set(CPPARAMETER arrParam[]) {
		return CPAPI.SetParameterPtr(m_hParam, arrParam);
	}

	/**
	 * パラメータの要素を変更します
	 * @param hParam 変更するパラメータ
	 * @return true パラメータの要素を変更しました
	 */
	public final boolean Set(HCPPARAMETER hParam) {
		return CPAPI.SetParameter(m_hParam, hParam);
	}

	/**
	 * パラメータの要素を変更します
	 * @param Param 変更するパラメータ
	 * @return true パラメータの要素を変更しました
	 */
	public final boolean Set(CPParameter Param) {
		return Set(Param.GetHandle());
	}

	/**
	 * パラメータを比較します
	 * @param Param 比較するパラメータ
	 * @return 0：パラメータは一致します、 1：パラメータは一致しません
	 */
	public final int Compare(CPParameter Param) {
		// Both parameters are locked before the count check, so the finally block always unlocks
		// both, even on an early return.
		try {
			int nCount = GetCount();
			CPPARAMETER PardArray[] = Lock();
			CPPARAMETER PardArray2[] = Param.Lock();

			// Any difference in element count, type or value returns 1. There is no ordering, so
			// the result can only be 0 or 1.
			if (nCount != Param.GetCount()) {
				return 1;
			}
			for (int i = 0; i < nCount; i++) {
				if (PardArray[i].nType != PardArray2[i].nType) {
					return 1;
				}
				// Only type codes 0 to 3 are compared. Elements of any other type match as long as
				// their type codes are equal.
				switch (PardArray[i].nType) {
				case 0: // int
					if (PardArray[i].nNumber != PardArray2[i].nNumber) {
						return 1;
					}
					break;
				case 1: // long
					if (PardArray[i].lNumber != PardArray2[i].lNumber) {
						return 1;
					}
					break;
				case 3: // string
					// Two null strings match. A null and a non-null string do not match.
					if ((PardArray[i].str == null && PardArray2[i].str != null)
							|| (PardArray[i].str != null && PardArray2[i].str == null)
							|| (PardArray[i].str != null && PardArray[i].str.equals(PardArray2[i].str) == false)) {
						return 1;
					}
					break;
				case 2: // opaque
					if (PardArray[i].Opaque.uLength != PardArray2[i].Opaque.uLength) {
						return 1;
					}
					// Lengths are checked first, so this compares exactly uLength bytes from
					// offset 0 of both buffers.
					if (VP8.memncmp(PardArray[i].Opaque.p, 0, PardArray2[i].Opaque.p, 0, PardArray[i].Opaque.uLength) != 0) {
						return 1;
					}
					break;
				}
			}
			return 0;
		} finally {
			Unlock();
			Param.Unlock();
		}
	}
}
