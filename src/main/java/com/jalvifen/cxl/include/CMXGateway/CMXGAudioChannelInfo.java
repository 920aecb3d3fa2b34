/*
 * Adds audio state to the general channel info: three byte pools and two sequence numbers. Init
 * resets the inherited receiver report and both sequence counters together.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

// Audio Channel Info
public class CMXGAudioChannelInfo extends CMXGChannelInfo {
	/**
	 * Gets the class object by building one throwaway instance when the class loads.
	 */
	public static Class<CMXGAudioChannelInfo> TYPE = (Class<CMXGAudioChannelInfo>)new CMXGAudioChannelInfo().getClass();
	
	public CPPool m_poolAudioPrev;
	public CPPool m_poolAudioPayload;
	public CPPool m_poolAudioData;
	public short m_wNextAudioSequenceNumber;
	public short m_wAudioLastSequenceNumber;
	
	// Construction
	public CMXGAudioChannelInfo() {
		m_poolAudioPrev = new CPPool();
		m_poolAudioPayload = new CPPool();
		m_poolAudioData = new CPPool();
		// Init touches only the report and the counters, so a later Init leaves the three pools as
		// they are.
		Init();
	}
	
	public synchronized void Init() {
		InitReport();
		m_wNextAudioSequenceNumber = 0;
		// The last sequence starts at -1 and the next expected one at 0, so the two differ before
		// any packet is counted.
		m_wAudioLastSequenceNumber = -1;
	}
}
