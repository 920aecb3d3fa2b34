/*
 * Holds a stream's content settings (flags, current, minimum and maximum values, an acceleration
 * rate and a check time) and copies them to and from a CPSTREAMCONTENTINFO. OnSerialize and
 * OnUnserialize write and read the six fields in the same fixed order. Changing one order without
 * the other misaligns every later field.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;

public class ICPStreamContentInfo extends CPParamObject
{
	public int           m_uFlags;
	public int          m_nCurrent;
	public int          m_nMin;
	public int          m_nMax;
	public double m_fAccelRate;
	public int           m_dwAccelCheckTime;
	
	protected final void OnSerialize(CPParameter pParam)
	{
		pParam.Add(m_uFlags);
		pParam.Add(m_nCurrent);
		pParam.Add(m_nMin);
		pParam.Add(m_nMax);
		pParam.Add(m_fAccelRate);
		pParam.Add(m_dwAccelCheckTime);
	}
	
	protected final void OnUnserialize(CPMessage pMessage)
	{
		m_uFlags = pMessage.GetNextValue(m_uFlags);
		m_nCurrent = pMessage.GetNextValue(m_nCurrent);
		m_nMin = pMessage.GetNextValue(m_nMin);
		m_nMax = pMessage.GetNextValue(m_nMax);
		m_fAccelRate = pMessage.GetNextValue(m_fAccelRate);
		m_dwAccelCheckTime = pMessage.GetNextValue(m_dwAccelCheckTime);
	}
	
	public ICPStreamContentInfo()
	{
		this(null);
	}

	/**
	 * A null argument leaves every field at its Java default of zero.
	 */
	public ICPStreamContentInfo(CPSTREAMCONTENTINFO pContentInfo)
	{
		if (pContentInfo != null)
		{
			m_uFlags = pContentInfo.uFlags;
			m_nCurrent = pContentInfo.nCurrent;
			m_nMin = pContentInfo.nMin;
			m_nMax = pContentInfo.nMax;
			m_fAccelRate = pContentInfo.fAccelRate;
			m_dwAccelCheckTime = pContentInfo.dwAccelCheckTime;;
		}
	}
	
	/**
	 * Needs a non-null target, which it fills field by field.
	 */
	public final void GetStreamContentInfo(CPSTREAMCONTENTINFO pContentInfo)
	{
		pContentInfo.uFlags = m_uFlags;
		pContentInfo.nCurrent = m_nCurrent;
		pContentInfo.nMin = m_nMin;
		pContentInfo.nMax = m_nMax;
		pContentInfo.fAccelRate = m_fAccelRate;
		pContentInfo.dwAccelCheckTime = m_dwAccelCheckTime;
	}
}
