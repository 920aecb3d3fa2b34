/*
 * Registers built-in handlers for session and channel control messages on two components,
 * "@cp.session" and "@cp.channel". Each handler reads its parameters from the incoming CPMESSAGE
 * and acts on the current session from CP_SERVICE_STATE. It reports a refusal by writing a status
 * code into that same message. Channel events fire with the affected channel made current for the
 * moment, and the previous current channel is restored afterwards.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;
import com.jalvifen.cxl.cptoolkit.inc.CP_CHANNEL_STATE;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.CP_SESSION_STATE;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPCOMPONENT;

public class ICPSystemHandlers 
{
	/**
	 * Both stay null until CreateSystemComponent creates them. If a later step fails, a component
	 * created earlier stays in its field.
	 */
	public HCPCOMPONENT m_hSessionComponent;
	public HCPCOMPONENT m_hChannelComponent;
	
	private class ICPSystemSessionHandler
	{
		public final void SetStreamContentInfo(HCPCHANNEL hcChannel, CPMESSAGE pMessage)
		{
			ICPStreamContentInfo info = new ICPStreamContentInfo();
			CPSTREAMCONTENTINFO streamContentInfo = new CPSTREAMCONTENTINFO();
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession();
			
			CPMessage msg = new CPMessage(pMessage);
			
			// The message is parsed into info, then copied into the struct the session stores.
			info.Unserialize(msg);
			info.GetStreamContentInfo(streamContentInfo);
			
			pSession.SetStreamContentInfo(streamContentInfo, false);
			
			if (ICPServiceAPI.IsDebuggingMode()) 
			{
				ICPServiceAPI.TRACE("[CP] ICPSystemHandlers::OnSetStreamContentInfo(flags=" + info.m_uFlags + ")");
				
				// Flag bits 1, 2, 4 and 8 pick which of the current, min, max and acceleration
				// values get traced.
				if ((info.m_uFlags & 1) > 0)
				{
					ICPServiceAPI.TRACE("     CURRENT = " + info.m_nCurrent);
				}
				if ((info.m_uFlags & 2) > 0)
				{
					ICPServiceAPI.TRACE("     MIN     = " + info.m_nMin);
				}
				if ((info.m_uFlags & 4) > 0)
				{
					ICPServiceAPI.TRACE("     MAX     = " + info.m_nMax);
				}
				if ((info.m_uFlags & 8) > 0)
				{
					ICPServiceAPI.TRACE("     ACCEL   = " + info.m_fAccelRate + " (" + info.m_dwAccelCheckTime + ")");
				}
			}
		}

		public final void SetWriteIntervalTime(HCPCHANNEL hcChannel, CPMESSAGE pMessage)
		{
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession(); 
			CPMessage msg = new CPMessage(pMessage);
			
			// The first number in the message is the interval handed to the session.
			int nTime = msg.GetNextNumber();		
			pSession.SetWriteIntervalTime(nTime, false);
			
			if (ICPServiceAPI.IsDebuggingMode()) 
			{
				ICPServiceAPI.TRACE("[CP] ICPSystemHandlers::OnSetWriteIntervalTime(time=" + nTime + ")");
			}
		}
		
		public final void RequestSession(HCPCHANNEL hcChannel, CPMESSAGE pMessage)
		{
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession();
			// The state is set to STARTED before the application is asked, and it stays STARTED if
			// the application refuses.
			pSession.SetSessionState(CP_SESSION_STATE.STARTED);
			
			// Fires on application context.
			// An application can refuse service by returning error_code.
			
			int nError = CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_REQUESTED);
			// Any non-zero result refuses the session. Status 452 goes back in the message, and
			// SESSION_STARTED is not sent.
			if (nError != 0) 
			{
				CPAPI.SetResultStatusCode(pMessage, 452, null);
				return;
			}
			
			// An application has successfully verified session.
			//
			CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_STARTED);
		}	
	}
	
	private class ICPSystemChannelHandler
	{
		public final void CloseChannel(HCPCHANNEL hcChannel, CPMESSAGE pMessage){
		
			// param[0] holds the channel ID. An unknown ID is ignored.
			int nChannelID = pMessage.param[0].nNumber;
			
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession();
			
			ICPChannel pChannel = pSession.FindChannel(nChannelID);
			if (pChannel == null) 
				return;
			
			// It's hazardous to close a channel asynchronously.
			// We can't allow user to send message to a closed channel.
			//
			pChannel.DisableCloseInvoke();
			
			// Fires 'ON_DESTROY_CHANNEL' event.
			//
			ICPChannel pPrevChannel = CP_SERVICE_STATE.SetCurrentChannel(pChannel);
			{
				CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_CLOSED);
			}
			// Restoring the previous current channel means later code acts on the channel that was
			// current before the event.
			CP_SERVICE_STATE.SetCurrentChannel(pPrevChannel);
			
			// It has done.
			//
			pChannel.Delete();
		}
		
		public final void CreateMasterChannel(HCPCHANNEL hcChannel, CPMESSAGE pMessage)
		{
			ICPChannel pChannel = CP_SERVICE_STATE.GetCurrentChannel();
			
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession();
	
			ICPChannel pMasterChannel = pSession.GetMasterChannel();
			
			int nRequestProtocol = pMessage.param[0].nNumber;
			int nRequestVersion = pMessage.param[1].nNumber;
			
			// Refused with 406 when a master channel already exists or the requesting channel's ID
			// is not 0. So only channel 0 can become master, and only once.
			if (pMasterChannel != null || pChannel.GetChannelID() != 0)
			{
				CPAPI.SetResultStatusCode(pMessage, 406, null);
				return;
			}
		
			pSession.SetMasterChannel(pChannel);
			pSession.SetRequestProtocol(nRequestProtocol);
			pSession.SetRequestVersion(nRequestVersion);
		}

		public final void CreateChannel(HCPCHANNEL hcChannel, CPMESSAGE pMessage)
		{
			ICPSession pSession = CP_SERVICE_STATE.GetCurrentSession();
			
			int nChannelID = pMessage.param[0].nNumber;	
			int nProtocolID = pMessage.param[1].nNumber;
			ICPChannel pChannel = pSession.FindChannel(nChannelID);
			if (pChannel != null)
			{
				// A duplicate channel ID throws instead of replying with a status.
				throw new RuntimeException();
			}
			
			// Attention: go to ON_CREATE_CHANNEL event.
			//
			pChannel = new ICPChannel(pSession, null, false);
			pChannel.SetChannelID(nChannelID);
			
			// Now, attach the channel with transport protocol.
			//
			if (!pChannel.StartChannel(1, nProtocolID, false))
			{
				// If the transport cannot start, the new channel is deleted and the reply is 500.
				pChannel.Delete();
				CPAPI.SetResultStatusCode(pMessage, 500, null);
				return;
			}
			
			// An application can refuse to support the channel service.
			//
			pChannel.SetChannelState(CP_CHANNEL_STATE.STARTED);
			
			int nError;
			ICPChannel pPrevChannel = CP_SERVICE_STATE.SetCurrentChannel(pChannel);
			{
				nError = CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_REQUESTED);
			}
			CP_SERVICE_STATE.SetCurrentChannel(pPrevChannel);
			// A refusal deletes the channel and replies 453. CHANNEL_STARTED fires only when the
			// channel is accepted.
			if (nError != 0) {
				pChannel.Delete();
				
				CPAPI.SetResultStatusCode(pMessage, 453, null);
				return;
			}
			
			// Fires after starting the channel.
			//
			pPrevChannel = CP_SERVICE_STATE.SetCurrentChannel(pChannel);
			{
				CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_STARTED);
			}
			CP_SERVICE_STATE.SetCurrentChannel(pPrevChannel);
		}
	}
	
	public ICPSystemHandlers() {
	
		m_hSessionComponent = null;
		m_hChannelComponent = null;
	}
	
	public final boolean CreateSystemComponent(){
		
		// Returns false at the first failed step, and the steps after it are not run.
		m_hSessionComponent = ICPServiceAPI.CreateComponent("@cp.session", null, 3, null, null);
		if (m_hSessionComponent == null) {
			return false;
		}
		
		// session component.
		//
		if (!m_hSessionComponent.RegisterObjectHandlers(new ICPSystemSessionHandler(), null)) 
		{
			return false;
		}
		
		// channel component.
		//
		m_hChannelComponent = ICPServiceAPI.CreateComponent("@cp.channel", null, 3, null, null);
		if (m_hChannelComponent == null) {
			return false;
		}
		
		if (!m_hChannelComponent.RegisterObjectHandlers(new ICPSystemChannelHandler(), null)) 
		{
			return false;
		}
		
		return true;
	}
}
