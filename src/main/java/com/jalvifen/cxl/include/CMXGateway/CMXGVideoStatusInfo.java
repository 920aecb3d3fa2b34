/*
 * Keeps one stream's video size, frame and packet counters, and quality level, plus the time of
 * the last adjustment check. Callers test IsAdjustTimeElapsed, then call SetAdjusted, which
 * restarts the timer and clears the frame and packet counters while keeping size and quality.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPTimeInterval;

public class CMXGVideoStatusInfo
{
	public short m_wVideoWidth = 0;
	public short m_wVideoHeight = 0;
	public short m_wVideoFrames = 0;
	public int m_lVideoPackets = 0;
	public int m_lLostVideoPackets = 0;

	public int m_nQualityLevel = 0;

	public CPTimeInterval m_timeCheckLast = new CPTimeInterval();

	public void Init()
	{
		m_wVideoWidth = 0;
		m_wVideoHeight = 0;
		m_wVideoFrames = 0;
		m_lVideoPackets = 0;
		m_lLostVideoPackets = 0;
		// Init sets quality to UNKNOWN (-1), not to the field's starting value of 0, which is LOW.
		m_nQualityLevel = CMXG_QUALITY_LEVEL.UNKNOWN;
	}

	public boolean IsAdjustTimeElapsed(CPTimeInterval timeCurrent, int dwCheckTime)
	{
		return CPTimeInterval.Diff(timeCurrent, m_timeCheckLast) >= dwCheckTime;
	}

	public void SetAdjusted(CPTimeInterval timeCurrent)
	{
		m_timeCheckLast = timeCurrent;

		m_wVideoFrames = 0;

		m_lVideoPackets = 0;
		m_lLostVideoPackets = 0;
	}
}
