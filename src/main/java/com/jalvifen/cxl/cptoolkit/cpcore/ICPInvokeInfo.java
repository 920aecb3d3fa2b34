/*
 * Wraps one caller's invoke request, works out which session and channel it targets, and sends the
 * request over that channel. A caller passes a CPINVOKE to SetInvokeInfo. That call copies the
 * request, checks its flags, copies its parameters and, unless told not to, runs ResolveInvoke.
 * ResolveInvoke resolves the session before the channel, because finding or creating a channel
 * reads m_session. Invoke or InvokeVoid then builds a request with NewMessage, sends it, records
 * its status through ProcessResultMessage and ends with DoneInvokeInfo. Close deletes a channel or
 * session only when this object marked it for deletion. Failures are reported through
 * CP_SERVICE_STATE.SetLastError.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CPPROXYINFO;
import com.jalvifen.cxl.cptoolkit.inc.CP_CHANNEL_STATE;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.CP_STATUS;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPSESSION;

// CP InvokeInfo extension internal class
public class ICPInvokeInfo extends CPINVOKE {

	//////////////////////////////////////////////////////////////////
	// MEMBERS
public boolean m_bNewChannel;
/**
 * Set when ResolveChannel creates an unnamed channel and flag 0x80 is clear, so that Close deletes
 * it. NewMessage clears it again when invoke flag 0x10 is set.
 */
public boolean m_bDeleteChannel;
/**
 * Set when ResolveSession opens a new connection and flag 0x100 is clear, so that Close deletes
 * that session.
 */
public boolean m_bDeleteSession;

/**
 * The handles exactly as the caller passed them, before resolution may fill in hChannel and
 * hSession. DoneInvokeInfo treats null here as meaning this object supplied the handle.
 */
public HCPCHANNEL m_hInitChannel;
public HCPSESSION m_hInitSession;

public ICPChannel m_channel;		// Resolved Channel
public ICPSession m_session;		// Resolved Session
/**
 * Filled from the caller's hParam by SetInvokeInfo. NewMessage passes its array into each request.
 */
public ICPParameter m_param = new ICPParameter();		// in Parameter Buffer

// Native Channel
public boolean m_bNativeChannel;

//////////////////////////////////////////////////////////////////
// Constructor
public ICPInvokeInfo() {
}

public ICPInvokeInfo(CPINVOKE pInvoke) {
	CopyInvokeInfo(pInvoke);
}

/**
 * Call once the invoke is finished. A channel or session the caller named or handed in stays
 * alive.
 */
public final void Close() {
	if( m_channel != null && m_bDeleteChannel )
		m_channel.Delete();
	if( m_session != null && m_bDeleteSession )
		m_session.Delete();
}

/**
 * Returns false when more than one of the given bits is set in uFlags. For {4, 16}, uFlags 0x14
 * gives false, while 0x04 or 0 gives true.
 */
public boolean CheckInvokeFlags(int[] lpMysFlags){
	boolean bMyFlag = false;

	for( int i = 0; i < lpMysFlags.length; i++ ) {
		if( (this.uFlags & lpMysFlags[i]) > 0 ) {
			if( bMyFlag )
				return false;
			bMyFlag = true;
		}
	}

	return true;
}

/**
 * A null source leaves every field unchanged. Fields are copied by reference, except proxyInfo,
 * which gets its own CPPROXYINFO holding the same values.
 */
public final void CopyInvokeInfo(CPINVOKE pInfNew) {
	if( pInfNew == null )
		return;

	
	this.uFlags = pInfNew.uFlags;
	this.nPriority = pInfNew.nPriority;

	this.strCallee = pInfNew.strCallee;
	this.hParam = pInfNew.hParam;

	this.hChannel = pInfNew.hChannel;
	this.strChannel = pInfNew.strChannel;
	this.dwTimeout = pInfNew.dwTimeout;
	this.channelListener = pInfNew.channelListener;
	this.objChannelData = pInfNew.objChannelData;

	this.hSession = pInfNew.hSession;
	this.strAddr = pInfNew.strAddr;
	this.nProtocol = pInfNew.nProtocol;
	this.dwSessionTimeout = pInfNew.dwSessionTimeout;
	this.sessionListener = pInfNew.sessionListener;
	this.objSessionData = pInfNew.objSessionData;

	this.nRequestProtocol = pInfNew.nRequestProtocol;
	this.nRequestVersion = pInfNew.nRequestVersion;
	this.proxyInfo = pInfNew.proxyInfo;

	this.nStatusCode = pInfNew.nStatusCode;
	this.strStatusText = pInfNew.strStatusText;

	if( pInfNew.proxyInfo != null ) {
		CPPROXYINFO fidProxyNew = new CPPROXYINFO();

		fidProxyNew.nProxyType = pInfNew.proxyInfo.nProxyType;
		fidProxyNew.strProxyHost = pInfNew.proxyInfo.strProxyHost;
		fidProxyNew.nProxyPort = pInfNew.proxyInfo.nProxyPort;
		fidProxyNew.bUseLogon = pInfNew.proxyInfo.bUseLogon;
		fidProxyNew.strUser = pInfNew.proxyInfo.strUser;
		fidProxyNew.strPassword = pInfNew.proxyInfo.strPassword;
		
		proxyInfo = fidProxyNew;
	}
}

public final boolean InitInvokeInfo(CPINVOKE pInvoke) {
	CopyInvokeInfo(pInvoke);
	
	// Bits 4 and 16 may not be combined; that case fails with error 10021.
	if( ! CheckInvokeFlags(new int[] {4, 16}) ) {
		CP_SERVICE_STATE.SetLastError(10021);
		return false;
	}

	// Recorded before resolution, because ResolveSession and ResolveChannel can overwrite hSession
	// and hChannel.
	m_hInitChannel = pInvoke.hChannel;
	m_hInitSession = pInvoke.hSession;

	if( (uFlags & 0x4000) > 0 )
		m_bNativeChannel = true;

	CP_SERVICE_STATE.SetLastError(10020);

	return true;
}

/**
 * When this object created the channel or session and published its handle (0x80 or 0x100), but
 * the object has since been deleted, the stale handle is cleared.
 */
public final void DoneInvokeInfo() {
	if( m_hInitChannel == null && 
		(uFlags & 0x80) > 0 && m_channel.IsDeleted() ) {
		hChannel = null;
	}
	if( m_hInitSession == null &&
		(uFlags & 0x100) > 0 && m_session.IsDeleted() ) {
		hSession = null;
	}
}

public final boolean SetInvokeInfo(CPINVOKE pInvoke) {
	return SetInvokeInfo(pInvoke, true);
}

/**
 * With bInvoke false, the call stops after copying the request and parameters, and the caller must
 * call ResolveInvoke itself.
 */
public final boolean SetInvokeInfo(CPINVOKE pInvoke, boolean bInvoke) {
	if( ! InitInvokeInfo(pInvoke) )
		return false;

	if( pInvoke.hParam != null ) {
		ICPParameter iparam = (ICPParameter)ICPResourceObject.FindObject(pInvoke.hParam, 2);
		
		// The source parameter's handle is held as the lock while its data is copied into m_param.
		// A failed copy returns false with error 10020.
		synchronized(iparam.GetHandle()) {

			if( ! m_param.Copy(iparam.LockParam()) ) {
				CP_SERVICE_STATE.SetLastError(10020);
				return false;
			}
		}
	}

	if( bInvoke )
		return (ResolveInvoke(pInvoke));

	else
		return true;

}

// Timeout
public final int GetChannelTimeout(ICPMessageInfo request) {
	if( (uFlags & 0x40) > 0 )
		return dwTimeout;

	if( (request.GetStreamFlags() & 4) > 0 )
		return -1;

	return m_channel.GetChannelTimeout();
}

/**
 * Invoke flag 0x20 makes dwSessionTimeout win over the session's default.
 */
public final int GetSessionTimeout(ICPMessageInfo request){
	if( (uFlags & 0x20) > 0 )
		return  dwSessionTimeout;

	else 
		return m_session.GetSessionTimeout();
}

/**
 * A non-empty strAddr takes precedence. Otherwise the result is the token CPString.GetToken('/')
 * returns from strCallee, and null when there is no callee.
 */
public final String GetComponentOrAddr() {
	if( strAddr != null && strAddr.length() > 0 )
		return strAddr;

	if( strCallee == null )
		return null;

	CPString strssCalee = new CPString(strCallee);

	return strssCalee.GetToken('/');
}

/**
 * Needs m_session already set by ResolveSession. There are three paths: an existing handle; a
 * named channel, looked up in the session or else created and started; or a new unnamed channel.
 * Created channels take the listener under flag 1 and the data under flag 2, and a failed start
 * deletes the channel and sets error 10000.
 */
public final boolean ResolveChannel(CPINVOKE pInvoke){
	if( m_channel != null )
		return true;

	ICPChannel newChan = null;

	if( hChannel != null ) {
		newChan = (ICPChannel)ICPObject.FindObject(hChannel, 3);

	}

	else if( strChannel != null && strChannel.length() > 0 ) {
		newChan = m_session.FindChannel(strChannel);

		if( newChan == null ) {
			newChan = new ICPChannel(m_session, strChannel, true);
			if( ! newChan.NewChannelID() ) {
				CP_SERVICE_STATE.SetLastError(10100);
				return false;
			}

			if( (uFlags & 1) > 0 )
				newChan.SetEventListener(channelListener);

			if( (uFlags & 2) > 0 )
				newChan.SetEventData(objChannelData);

			if( ! newChan.StartChannel(2, nPriority, m_bNativeChannel) ) {
				newChan.Delete();
				CP_SERVICE_STATE.SetLastError(10000);
				return false;
			}

			m_bNewChannel = true;
		}
	}

	else {
		if( (uFlags & 0x80) == 0 )
			m_bDeleteChannel = true;

		newChan = new ICPChannel(m_session, null, true);

		if( ! newChan.NewChannelID() ) {
			CP_SERVICE_STATE.SetLastError(10100);
			return false;
		}

		if( (uFlags & 1) > 0 )
			newChan.SetEventListener(channelListener);

		if( (uFlags & 2) > 0 )
			newChan.SetEventData(objChannelData);

		if( ! newChan.StartChannel(2, nPriority, m_bNativeChannel) ) {
			newChan.Delete();
			CP_SERVICE_STATE.SetLastError(10000);
			return false;
		}

		m_bNewChannel = true;
	}

	// Whatever path was taken, the channel must belong to the resolved session, or the call fails
	// with error 10017.
	if( m_session != newChan.GetSession() ) {
		CP_SERVICE_STATE.SetLastError(10017);
		return false;
	}

		
	m_channel = newChan;
	
	// Flag 0x80 writes the channel handle back into the caller's CPINVOKE so the caller can reuse
	// it.
	if( (uFlags & 0x80) > 0 ) {
		hChannel = (HCPCHANNEL)m_channel.GetHandle();

		if( pInvoke != null )
			pInvoke.hChannel = hChannel;

	}


	return true;
}

/**
 * Flag 4 skips session resolution and leaves m_session null. Otherwise the precedence is hSession,
 * then the session of hChannel's channel, then the loopback session under flag 8, then a new
 * connection.
 */
public final boolean ResolveSession(CPINVOKE pInvoke) {
	if( m_session != null )
		return true;

	if( (uFlags & 4) > 0 )
		return true;

	ICPSession newSess = null;

	if( hSession != null ) {
		newSess = (ICPSession)ICPObject.FindObject(hSession, 2);
	}

	else if( hChannel != null ) {
		ICPChannel pChann = (ICPChannel)ICPObject.FindObject(hChannel, 3);
		newSess = pChann.GetSession();
	}

	else if( (uFlags & 8) > 0 ) {
		// Loopback Session
		newSess = CP_SERVICE_STATE.GetLoopbackSession();
		if(newSess == null) {
			CP_SERVICE_STATE.SetLastError(10012);
			return false;
		}
		HCPSESSION hLoopSess = (HCPSESSION)newSess.GetHandle();
	}

	else {
		// A new connection is deleted by Close unless flag 0x100 asks to keep it and return its
		// handle.
		if( (uFlags & 0x100) == 0 )
			m_bDeleteSession = true;
			// Create a new Session 

		String strComp = GetComponentOrAddr();
		if(strComp == null ) {
				CP_SERVICE_STATE.SetLastError(10018);
				return false;
		}
		HCPSESSION hSess = null;
		// Flag 0x1000 connects through proxyInfo; otherwise nProtocol is used.
		if( (uFlags & 0x1000) > 0 )
			hSess = ICPServiceAPI.ConnectProxySession(strComp, proxyInfo, 
			sessionListener, objSessionData);
		else
			hSess = ICPServiceAPI.ConnectSession(strComp, nProtocol, 
			sessionListener, objSessionData);

		// A failed connection returns false without setting an error code here.
		if( hSess == null )
			return false;

		newSess = (ICPSession)ICPObject.FindObject(hSess, 2);
	}

	// A loopback invoke must resolve to the loopback session
	if( ((uFlags & 8) > 0) && newSess != CP_SERVICE_STATE.GetLoopbackSession() ) {
		CP_SERVICE_STATE.SetLastError(10034);
		return false;
	}

	
	// Update Session
	m_session = newSess;

	// Flag 0x100 writes the session handle back into the caller's CPINVOKE.
	if( (uFlags & 0x100) > 0 ) {
		hSession = (HCPSESSION)m_session.GetHandle();

		if( pInvoke != null )
			pInvoke.hSession = hSession;
	}


	return true;
	
}

/**
 * The parameter uFlags holds stream flags and hides the invoke flags field, which is reached as
 * this.uFlags. The result is marked 8 for a new channel, 0x10 for a channel to delete, and 0x20
 * for native.
 */
public final ICPMessageInfo NewMessage(int uFlags) {
	ICPMessageInfo request = ICPMessageInfo.NewMessage(this.strCallee, m_param.GetParamNum(), m_param.LockParam());

	// Connect Channel Stream Flags
	if( m_bNewChannel )
		uFlags |= 8;

	if( m_bDeleteChannel )
		uFlags |= 0x10;

	if( m_bNativeChannel )
		uFlags |= 0x20;

	// A new temporary channel is kept when the invoke flags ask for it
	if( m_bNewChannel && m_bDeleteChannel ) {
		// Under invoke flag 0x10, Close keeps the new temporary channel, although stream flag 0x10
		// was already added above.
		if( (this.uFlags & 0x10) > 0 )
			m_bDeleteChannel = false;
	}

		
	request.SetStreamFlags(uFlags);
	request.nPriority = m_channel.GetChannelPriority();
		
	return request;
}

/**
 * The session comes first, because ResolveChannel looks up and creates channels in m_session.
 */
public final boolean ResolveInvoke(CPINVOKE pInvoke) {

	// Current Session
	if( ! ResolveSession(pInvoke) )
		return false;
	
	// Current Channel
	if( ! ResolveChannel(pInvoke) )
		return false;

	return true;
}

public final ICPMessageInfo Invoke() {
	return Invoke(0);
}

public final boolean InvokeVoid() {
	return InvokeVoid(0);
}

// Invoke Message
public final ICPMessageInfo Invoke(int uFlags) {
	ICPMessageInfo response;
	ICPMessageInfo request;

	if( m_channel == null )
		return null;
	
	request = NewMessage(uFlags);
	if( request == null )
		return null;

	request.strChannel = this.strChannel;

	// Invoke flag 0x2000 clears the channel's pending send streams before this request goes out.
	if( (this.uFlags & 0x2000) > 0 )
		m_channel.RemoveSendStreamAll();

	response = m_channel.InvokeMessage(request, GetChannelTimeout(request));
	request.DestroyMessage();

	if ( ! ProcessResultMessage(response) ) {
		if(response != null)
			response.DestroyMessage();

		response = null;

	}

	DoneInvokeInfo();

	return response;
}

// Invoke Void Message
public final boolean InvokeVoid(int uFlags) {

	ICPMessageInfo request;

	if( m_channel == null )
		return false;

	if( (this.uFlags & 0x2000) > 0 )
		m_channel.RemoveSendStreamAll();

	boolean bResult = true;
	// Under invoke flag 0x10, the request is queued with PutSendMessage, using stream flags 1 and
	// 2, and that call's result is returned. Otherwise it is sent with flag 1 and the response
	// status decides the result.
	if( (this.uFlags & 0x10) > 0 ) {
		request = NewMessage(uFlags | 1 | 2);
		request.strChannel = this.strChannel;

		bResult = m_channel.PutSendMessage(request);
	}

	else {
		request = NewMessage(uFlags | 1);
		request.strChannel = this.strChannel;
			
		ICPMessageInfo response = m_channel.InvokeMessage(request, GetChannelTimeout(request));
		bResult = ProcessResultMessage(response);

		if(response != null)
			response.DestroyMessage();
	}

	request.DestroyMessage();
	DoneInvokeInfo();
	
	return bResult;
}

/**
 * Stores the response's status code and text both globally and in nStatusCode and strStatusText.
 * Returns false for a null response or a code that is not a success.
 */
public final boolean ProcessResultMessage(ICPMessageInfo response) {
	// Process Result Message Info
	if( response == null )
		return false;

	// Status Phrase
	CP_SERVICE_STATE.SetLastStatusCode(response.m_nStatusCode, response.m_strStatusText);
	
	nStatusCode = CP_SERVICE_STATE.GetLastStatusCode();
	strStatusText = CP_SERVICE_STATE.GetLastStatusCodeString();

	if( ! CP_STATUS.SUCCESS_CODE(nStatusCode) )
		return false;

	// Update Channel
	if( hChannel == null && ! m_bDeleteChannel ) {
		m_channel.SetChannelState(CP_CHANNEL_STATE.STARTED);

		// The setters return the previous current session and channel, which are put back in
		// reverse order after the event is sent.
		ICPSession pCurrSess = CP_SERVICE_STATE.SetCurrentSession(m_channel.GetSession());
		ICPChannel pCurrChan = CP_SERVICE_STATE.SetCurrentChannel(m_channel);
		CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_STARTED);
		CP_SERVICE_STATE.SetCurrentChannel(pCurrChan);
		CP_SERVICE_STATE.SetCurrentSession(pCurrSess);
	}

	return true;
}

}
