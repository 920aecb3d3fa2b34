/*
 * Tracks one multi-part transfer on a channel: an ID, a size, the current part index, a pool for
 * received bytes, and message and multi-part data objects that start null.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

// Multi Part Channel Info
public class CMXGMultiPartChannelInfo {
	/**
	 * Uses the same throwaway-instance pattern as CMXGAudioChannelInfo.TYPE.
	 */
	public static Class<CMXGMultiPartChannelInfo> TYPE = (Class<CMXGMultiPartChannelInfo>)new CMXGMultiPartChannelInfo().getClass();
	
	public String m_strID;
	public int m_lSize;
	public short m_wCurrentIndex;
	public CPPool m_poolReceived;
	public IXGMsgMessage m_message;
	public IXGMsgMultiPartData m_multiPartData;
	
	// Construction
	public CMXGMultiPartChannelInfo() {
		m_strID = "";
		m_lSize = 0;
		m_wCurrentIndex = 0;
		m_poolReceived = new CPPool();
		m_message = null;
		m_multiPartData = null;
	}
}
