package com.jalvifen.cxl.cptoolkit.cpsupport;

//----------------------------------------------------------------------
//	DESCRIPTION
//	A class representing a time interval.
//----------------------------------------------------------------------
public class CPTimeInterval {

	/**
	 * The largest int value, kept as a long.
	 */
	public static long MAX_TIME_INTERVAL = 0x7fffffff;

	protected long m_milliseconds = 0; // 0, that is reset

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPTimeInterval() {
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPTimeInterval(int nMillisecond, int nSecond, int nMinute, long nHour, int nDay) {

		// nDay * 24 is int arithmetic before widening; for example 1 day, 2 hours gives (26 * 60 *
		// 60) * 1000 = 93,600,000 ms.
		m_milliseconds = (((nDay * 24 + nHour) * 60L + nMinute) * 60L + nSecond) * 1000L + nMillisecond;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPTimeInterval(long nMillisecond) {
		// Negative values are stored as their absolute value, so an interval never goes below zero
		// here.
		m_milliseconds = Math.abs(nMillisecond);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns a time intervale with a raw tick counter value.
	//----------------------------------------------------------------------
	public static CPTimeInterval Tick() {

		// Holds the current wall clock time in milliseconds, for use with Diff().
		CPTimeInterval timer = new CPTimeInterval(System.currentTimeMillis());
		return timer;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the absolute difference between the two intervals in
//	milliseconds, clamped to CPUtil.INT_MAX.
	//----------------------------------------------------------------------
	public static int Diff(CPTimeInterval t1, CPTimeInterval t2) {

		// The order of the arguments does not matter because the absolute value is taken.
		long nDiff = Math.abs(t1.GetMilliSeconds() - t2.GetMilliSeconds());

		if ( nDiff >= CPUtil.INT_MAX )
			return CPUtil.INT_MAX;
		else
			return (int)nDiff;
	}

	//////////////////////////////////////////
	// IN THE RANGE WHERE THE VALUE WOULDN'T BE OVERFLOWED //
	//////////////////////////////////////////

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the interval in milliseconds.
	//----------------------------------------------------------------------
	public long GetMilliSeconds() {
		return m_milliseconds;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the interval in whole seconds.
	//----------------------------------------------------------------------
	public int GetSeconds() {
		// The int casts truncate; values past the int range wrap instead of clamping.
		return (int)(m_milliseconds / 1000);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the interval in whole minutes.
	//----------------------------------------------------------------------
	public int GetMinutes() {
		return (int)(m_milliseconds / 60000);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the interval in whole hours.
	//----------------------------------------------------------------------
	public int GetHours() {
		return (int)(m_milliseconds / 3600000);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the interval in whole days.
	//----------------------------------------------------------------------
	public int GetDays() {
		return (int)(m_milliseconds / 86400000);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Resets the internal value NOTE: just zerofiles.
	//----------------------------------------------------------------------
	public void Reset() {
		m_milliseconds = 0;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets an arbitary interval.
	//----------------------------------------------------------------------
	public void SetInterval(long nMillisecond, long nSecond, long nMinute, long nHour, int nDay) {

		// Widened to long first, so each step multiplies in long and the day count does not
		// overflow int arithmetic.
		m_milliseconds = nDay;
		m_milliseconds = m_milliseconds * 24 + nHour;
		m_milliseconds = m_milliseconds * 60 + nMinute;
		m_milliseconds = m_milliseconds * 60 + nSecond;
		m_milliseconds = m_milliseconds * 1000 + nMillisecond;
	}
};
