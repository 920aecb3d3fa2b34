/*
 * Base channel state holding one receiver RTP report, created per instance and zeroed in place by
 * InitReport.
 */
package com.jalvifen.cxl.include.CMXGateway;

// General Channel Info
public class CMXGChannelInfo {
	public CMXGRTPREPORT m_ReceiverReport;
	
	// Construction
	public CMXGChannelInfo() {
		m_ReceiverReport = new CMXGRTPREPORT();
	}
	
	public synchronized void InitReport() {
		m_ReceiverReport.Init();
	}
}
