/*
 * Parameter handle contract with paired Add and Set methods for each value kind, plus empty,
 * destroy, copy by index, count, and a lock and unlock pair that exposes the CPPARAMETER array.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPPARAMETER extends HCPRESOBJECT
{

	boolean AddParameterInt(int value);

	boolean AddParameterString(final String str);

	boolean AddParameterInt64(long value);

	boolean AddParameterOpaque(CPOPAQUE pOpaque);

	boolean AddParameterPtr(CPPARAMETER[] pParam);

	boolean AddParameterField(CPFIELD pField);

	boolean AddParameter(HCPPARAMETER hSource);

	boolean SetParameterInt(int value);

	boolean SetParameterString(final String str);

	boolean SetParameterInt64(long value);

	boolean SetParameterOpaque(CPOPAQUE pOpaque);

	boolean SetParameterPtr(CPPARAMETER[] pParam);

	boolean SetParameterField(CPFIELD pField);

	boolean SetParameter(HCPPARAMETER hSource);

	boolean EmptyParameter();

	boolean DestroyParameter();

	HCPPARAMETER CopyParameter(int nIndex);

	/**
	 * LockParameter hands out the array and UnlockParameter is its counterpart, so each lock call
	 * is paired with an unlock.
	 */
	CPPARAMETER[] LockParameter();

	boolean UnlockParameter();

	int GetParameterCount();

}
