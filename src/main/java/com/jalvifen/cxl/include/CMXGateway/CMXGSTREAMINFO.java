/*
 * Describes one unit of stream data: its stream, crypto and RTP types, channel ID, XML text, a
 * data pool with its real size, and the RTP marker and key-frame flags.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

// Stream Data Information
public class CMXGSTREAMINFO {
	public int nStreamType;
	public int nCryptoType;
	public int nRTPType;
	public int idChannel;
	public String strXML;
	public CPPool poolData;
	public int nRealDataSize;			// Real Data Size
	public boolean bMarker;				// RTP Marker
	public boolean bKeyFrame;			// Key Frame
	
	// Construction
	public CMXGSTREAMINFO(int nRTPType) {
		this.nStreamType = 0;
		this.nCryptoType = CMXG_CRYPTO_TYPE.NONE;
		this.nRTPType = nRTPType;
		this.idChannel = 0;
		this.strXML = "";
		this.poolData = new CPPool();
		this.nRealDataSize = 0;
		this.bMarker = false;
		this.bKeyFrame = false;
	}
}
