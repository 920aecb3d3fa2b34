/*
 * Extends CPEventInfo with a final HCPTRANSFERFILE handle, and passes the event code and both
 * parameters to the superclass constructor.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPTransferEventInfo extends CPEventInfo
{

	public final HCPTRANSFERFILE		m_hFile;

	public CPTransferEventInfo(final HCPTRANSFERFILE hFile, final int uCode,
			final Object wParam, final Object lParam)
	{
		super(uCode, wParam, lParam);
		m_hFile = hFile;
	}

}
