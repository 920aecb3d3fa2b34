/*
 * Converts crypto type codes to display names and back through one converter that is filled once
 * when the class loads.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_CRYPTO_TYPE
{
	public static final String STRING_ARIA_128 = "Aria-128";
	public static final String STRING_ARIA_192 = "Aria-192";
	public static final String STRING_ARIA_256 = "Aria-256";
	public static final String STRING_NONE = "None";

	public final static int NONE = -1;
	public final static int ARIA_128 = 0;
	public final static int ARIA_192 = 1;
	public final static int ARIA_256 = 2;

	public static final CPTypeIntegerAndString m_converter;

	static
	{
		// NONE is not registered, so it only comes back from ToType as the fallback for a name
		// that was never registered.
		m_converter = new CPTypeIntegerAndString();
		m_converter.Register(CMXG_CRYPTO_TYPE.ARIA_128, CMXG_CRYPTO_TYPE.STRING_ARIA_128);
		m_converter.Register(CMXG_CRYPTO_TYPE.ARIA_192, CMXG_CRYPTO_TYPE.STRING_ARIA_192);
		m_converter.Register(CMXG_CRYPTO_TYPE.ARIA_256, CMXG_CRYPTO_TYPE.STRING_ARIA_256);
	}

	public static final int ToType(String strType)
	{
		return m_converter.ToInteger(strType, CMXG_CRYPTO_TYPE.NONE);
	}

	public static final String ToStringType(int nValue)
	{
		// Any unregistered code, NONE (-1) included, comes back as the literal "NONE", not as
		// STRING_NONE ("None").
		return m_converter.ToString(nValue, "NONE");
	}
}
