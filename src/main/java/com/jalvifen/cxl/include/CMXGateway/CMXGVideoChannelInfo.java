/*
 * Per-channel video state: sequence tracking, a packet-loss flag, four byte pools, and sender and
 * receiver status. Init resets the counters, the loss flag and both status objects, but leaves all
 * four pools as they are.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;

public class CMXGVideoChannelInfo extends CMXGChannelInfo
{
	////////////////////////////////////////////////////////////////////////////////////////
	// Content Video
	public	short								m_wNextVideoSequenceNumber;
	public	short								m_wVideoLastSequenceNumber;
	public	boolean								m_bHasLostVideoPacket;
	public	CPPool								m_poolVideoPayload = new CPPool();

	public	CPPool								m_poolVideoData = new CPPool();
	public	CPPool								m_poolVideoTotal = new CPPool();
	public	CPPool								m_poolVideoPart = new CPPool();

	////////////////////////////////////////////////////////////////////////////////////////
	// Channel Status Info
	public	CMXGVideoStatusInfo					m_statusSender = new CMXGVideoStatusInfo();
	public	CMXGVideoStatusInfo					m_statusReceiver = new CMXGVideoStatusInfo();

	public CMXGVideoChannelInfo()
	{
		Init();
	}

	public void Init()
	{
		InitReport();

		m_wNextVideoSequenceNumber = 0;
		// (short)0xFFFF stores -1; one more than that is 0, which is the starting
		// m_wNextVideoSequenceNumber.
		m_wVideoLastSequenceNumber = (short)0xFFFF;
		m_bHasLostVideoPacket = false;

		m_statusSender.Init();
		m_statusReceiver.Init();
	}
}
