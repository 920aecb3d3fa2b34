/*
 * Tracks the progress of a file transfer on one channel. It keeps byte positions for the whole
 * transfer and for the current file, and AddPosition recomputes both percentages from them each
 * time it is called.
 */
package com.jalvifen.cxl.include.CMXGateway;

public class CMXGTransferInfo {
	public int m_idChannel;
	public String m_strID;
	public Object m_userData;
	public int m_nFileNum;
	public int m_nFilePos;
	public int m_nTotalFileSize;
	public int m_nTotalFilePos;
	public int m_nCurrentFileSize;
	public int m_nCurrentFilePos;
	public double m_fTotalPercent;
	public double m_fFilePercent;
	
	// Construction
	public CMXGTransferInfo() {
		m_idChannel = 65535;
		m_strID = "";
		m_userData = null;
		m_nFileNum = 0;
		m_nFilePos = 0;
		m_nTotalFileSize = 0;
		m_nTotalFilePos = 0;
		m_nCurrentFileSize = 0;
		m_nCurrentFilePos = 0;
		m_fTotalPercent = 0;
		m_fFilePercent = 0;
	}
	
	// Add Position
	public void AddPosition(int nPosition) {
		m_nTotalFilePos += nPosition;
		m_nCurrentFilePos += nPosition;
		m_fTotalPercent = 0;
		m_fFilePercent = 0;
		if (m_nTotalFileSize != 0) {
			// Multiplying by 100.0 does the arithmetic in double, so 1 of 3 gives 33.33 rather
			// than integer 0.
			m_fTotalPercent = (m_nTotalFilePos * 100.0) / m_nTotalFileSize;
		}
		if (m_nCurrentFileSize != 0) {
			m_fFilePercent = (m_nCurrentFilePos * 100.0) / m_nCurrentFileSize;
		}
	}
}
