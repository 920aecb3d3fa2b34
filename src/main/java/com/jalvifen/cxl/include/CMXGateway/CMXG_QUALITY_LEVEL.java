/*
 * Converts video quality codes to display names and back through one converter that is filled once
 * when the class loads. The codes run from LOW (0) to FULL_HD (5). UNKNOWN (-1) is never
 * registered and serves only as the fallback.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTypeIntegerAndString;

public class CMXG_QUALITY_LEVEL
{
	public static final String STRING_LOW = "Low";
	public static final String STRING_MEDIUM = "Medium";
	public static final String STRING_HIGH = "High";
	public static final String STRING_VERY_HIGH = "Very High";
	public static final String STRING_HD = "HD";
	public static final String STRING_FULL_HD = "Full HD";

	/**
	 * The codes rise with quality, so comparing them as numbers orders the levels, for example
	 * HIGH (2) < HD (4).
	 */
	public final static int UNKNOWN = -1;
	public final static int LOW = 0;
	public final static int MEDIUM = 1;
	public final static int HIGH = 2;
	public final static int VERY_HIGH = 3;
	public final static int HD = 4;
	public final static int FULL_HD = 5;

	public static final CPTypeIntegerAndString m_converter;

	static
	{
		m_converter = new CPTypeIntegerAndString();
		m_converter.Register(CMXG_QUALITY_LEVEL.LOW, CMXG_QUALITY_LEVEL.STRING_LOW);
		m_converter.Register(CMXG_QUALITY_LEVEL.MEDIUM, CMXG_QUALITY_LEVEL.STRING_MEDIUM);
		m_converter.Register(CMXG_QUALITY_LEVEL.HIGH, CMXG_QUALITY_LEVEL.STRING_HIGH);
		m_converter.Register(CMXG_QUALITY_LEVEL.VERY_HIGH, CMXG_QUALITY_LEVEL.STRING_VERY_HIGH);
		m_converter.Register(CMXG_QUALITY_LEVEL.HD, CMXG_QUALITY_LEVEL.STRING_HD);
		m_converter.Register(CMXG_QUALITY_LEVEL.FULL_HD, CMXG_QUALITY_LEVEL.STRING_FULL_HD);
	}

	public static final int ToType(String strType)
	{
		// A name that is not registered, such as "Ultra", gives back UNKNOWN (-1).
		return m_converter.ToInteger(strType, CMXG_QUALITY_LEVEL.UNKNOWN);
	}

	public static final String ToStringType(int nValue)
	{
		// Any unregistered code, UNKNOWN included, comes back as the literal "UNKNOWN" rather than
		// a display name.
		return m_converter.ToString(nValue, "UNKNOWN");
	}
}
