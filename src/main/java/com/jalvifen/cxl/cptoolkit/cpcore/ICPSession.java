/*
 * Represents one protocol session over a socket. It owns the session's channels, pending invokes
 * and selected components, routes each received stream to its channel, and dispatches incoming
 * calls to component handlers. A session starts either outbound through Connect or from a given
 * socket through StartSession. Both attach the socket and create the thread, whose OnCreateThread
 * hook registers the session with its manager and raises SESSION_CREATED. Calls to the peer go
 * through SystemInvoke and SystemInvokeVoid, which use the master channel unless bit 0x80 is set.
 * OnClose runs once, marks the session closed and deletes it, and OnDelete deletes every
 * registered invoke and channel and then unregisters from the manager.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUIDMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPADDRINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPChannelEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPHANDLER;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CPPROXYINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPSessionEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CP_CHANNEL_STATE;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.CP_PROXY_TYPE;
import com.jalvifen.cxl.cptoolkit.inc.CP_REQUEST_PROTOCOL;
import com.jalvifen.cxl.cptoolkit.inc.CP_SESSION_STATE;
import com.jalvifen.cxl.cptoolkit.inc.CP_SESSION_TYPE;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPSESSION;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.SocketChannel;

/**
 * Session layer on top of ICPProtocolObject; the socket, protocol, port, thread, stream ID and
 * stream content fields used here are inherited rather than declared in this class.
 */
public class ICPSession extends ICPProtocolObject
{	
	/**
	 * Manager that OnCreateThread registers the session with and OnDelete unregisters it from; set
	 * in the constructor.
	 */
	protected ICPSessionManager	m_owner;
	
	/**
	 * A CP_SESSION_TYPE value: UNKNOWN until StartSession or Connect assigns it, and compared with
	 * LOOPBACK and SERVER.
	 */
	protected int				m_nSessionType;
	
	/**
	 * A CP_SESSION_STATE value; OnDelete raises SESSION_DESTROYED only when it is at least
	 * CREATED, so a session whose thread hook never ran raises no destroy event.
	 */
	protected int				m_nSessionState;
	
	/**
	 * SendSessionEvent copies this into a local before the null check and uses that copy for the
	 * call.
	 */
	protected CPSessionEventListener	m_eventListener;
	protected Object					m_objEventData;
	
	/**
	 * Pending invokes keyed by their handle; RegisterInvoke and UnregisterInvoke maintain it, and
	 * OnCancel and OnDelete walk its values.
	 */
	protected CPMap<Object,ICPInvoke>	m_mapInvoke = new CPMap<Object,ICPInvoke>();
	/**
	 * Channels by numeric ID; each received stream is routed through a lookup here.
	 */
	protected CPMap<Integer,ICPChannel>	m_mapChannel = new CPMap<Integer,ICPChannel>();
	/**
	 * Secondary index by channel name; only channels with a non-null, non-empty name enter it, and
	 * RegisterChannel and UnregisterChannel keep it in step with m_mapChannel.
	 */
	protected CPMap<String,ICPChannel>	m_mapStrToChannel = new CPMap<String,ICPChannel>();
	/**
	 * Components selected into this session by name; loopback sessions ignore it and look up the
	 * service-wide map instead.
	 */
	protected CPMap<String,ICPComponent> m_mapComponent = new CPMap<String,ICPComponent>();
	
	/**
	 * Allocator for channel IDs; UnregisterChannel releases each ID back into it.
	 */
	protected CPUIDMap m_cpuidChannel = new CPUIDMap();
	
	/**
	 * Master channel; SetMasterChannel throws if one is already present, and system invokes
	 * default their channel to it.
	 */
	protected ICPChannel	m_channelMaster;
	protected int			m_dwSessionTimeout;
	
	// Guards against closing twice
	protected boolean			m_bCloseCalled;
	
	
	//////////////////////////////////////////////////////////////////////
	//
	//                    Construction / Destruction
	//
	//////////////////////////////////////////////////////////////////////

	public ICPSession(ICPSessionManager owner)
	{
		// The owner is handed to the base object and also kept, typed, in m_owner for the manager
		// calls.
		SetOwner(owner);
		SetType(2);
			
		m_owner = owner;
		
		m_nSessionType = CP_SESSION_TYPE.UNKNOWN;
		m_nSessionState = CP_SESSION_STATE.NONE;
	}

	////////////////////////////////////////////////////////////////////////
	// 
	// Virtual Method (Service Layer)
	//
	//////////////////////////////////////////////////////////////////////////	
	@Override
	protected final HCPOBJECT OnCreateHandle()
	{
		// Handle given to user code; its methods forward to ICPServiceAPI together with the handle
		// itself.
		return new ICPSessionHandle();
	}
	
	// ABORT (DANGR)
	protected final void OnCancel(int dwMilliseconds)
	{		
		// Close comes first; each pending invoke and then each channel is cancelled with a zero
		// wait, and only the final base cancel receives dwMilliseconds.
		Close();
		
		// Cancel all invokes
		CPArray arrayInvoke = m_mapInvoke.GetValueArray();		
		
		for (int nIndex = 0; nIndex < arrayInvoke.GetSize(); nIndex++) {
			ICPInvoke invoke = (ICPInvoke)arrayInvoke.GetAt(nIndex);
			
			invoke.Cancel(0);
		}
		
		CPArray arrayChannel = m_mapChannel.GetValueArray();
		for (int nIndex = 0; nIndex < arrayChannel.GetSize(); nIndex++) {
			ICPChannel channel = (ICPChannel)arrayChannel.GetAt(nIndex);
			
			channel.Cancel(0);
		}
		
		super.OnCancel(dwMilliseconds);
	}

	/**
	 * Marks the session CLOSED, raises SESSION_CLOSED and then deletes it; it returns true in
	 * every case.
	 */
	protected final boolean OnClose(int nErrorCode)
	{
		// m_bCloseCalled is set before the base close and the event, so a second or re-entrant
		// call returns true without repeating them.
		if(m_bCloseCalled == true)
			return true;

		if(ICPServiceAPI.IsDebuggingMode()) ICPServiceAPI.TRACE("[CP] " + "ICPSession.OnClose()");
		
		m_bCloseCalled = true;
		
		super.OnClose(nErrorCode);
		
		// State becomes CLOSED before SESSION_CLOSED is raised, so listeners already see the
		// closed state.
		SetSessionState(CP_SESSION_STATE.CLOSED);
		
		CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_CLOSED);
		
		// Delete comes last, after the close event has been raised.
		Delete();
		
		return true;
	}
	
	// Process Garbage Data
	protected final void OnDelete()
	{
		// Invokes are deleted before channels, and each map is emptied after its loop.
		CPArray arrayInvoke = m_mapInvoke.GetValueArray();
		CPArray arrayChannel = m_mapChannel.GetValueArray();
		// Delete All of Invokes
		for(int nIndex = 0; nIndex < arrayInvoke.GetSize(); nIndex++) {
			ICPInvoke invoke = (ICPInvoke)arrayInvoke.GetAt(nIndex);
			
			invoke.Delete();
		}
		m_mapInvoke.RemoveAll();
		
		// Delete all channel.
		for(int nIndex = 0; nIndex < arrayChannel.GetSize(); nIndex++) {
			ICPChannel channel = (ICPChannel)arrayChannel.GetAt(nIndex);
			
			channel.Delete();
		}
		m_mapChannel.RemoveAll();
		// The name index is cleared together with the ID map, so neither FindChannel overload
		// finds a channel afterwards.
		m_mapStrToChannel.RemoveAll();
		
		// CP_EVENT_SESSION_DELETE
		if(GetSessionState() >= CP_SESSION_STATE.CREATED) { 
			// The session is made current only for the destroy event, and the previous current
			// session is restored afterwards.
			ICPSession sessionPrev = CP_SERVICE_STATE.SetCurrentSession(this);
			
			CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_DESTROYED);
			
			CP_SERVICE_STATE.SetCurrentSession(sessionPrev);
		}
				
		// Unregister
		m_owner.UnregisterSession(this);
		
		super.OnDelete();
	}

    protected final void OnStreamContentChanged(int uFlags)
    {
        // Set Handle's Content Info
        CPINVOKE invoke = new CPINVOKE();
        CPParameter param = new CPParameter();
        
        ICPStreamContentInfo	info = new ICPStreamContentInfo();
        
        // Set Content-Info
        info.m_uFlags = uFlags;
        info.m_nCurrent = m_nStreamContentLength;
        info.m_nMin = m_nStreamMinContentLength;
        info.m_nMax = m_nStreamMaxContentLength;
        info.m_fAccelRate = m_fStreamContentAccelRate;
        info.m_dwAccelCheckTime = m_dwStreamContentAccelCheckTime;
        
        info.Serialize(param);
        
        // 16 & 0x80 is 0, so SystemInvokeVoid sends this on the master channel and returns false
        // if there is none; that result is ignored here.
        invoke.uFlags = 16;
        invoke.strCallee = "@cp.session/SetStreamContentInfo";
        invoke.hParam = param.GetHandle();
        
        SystemInvokeVoid(invoke);
    }
    
    protected final void OnWriteIntervalTimeChanged()
    {
        // Set Write Interval Time
        CPINVOKE invoke = new CPINVOKE();
        ICPParameter param = new ICPParameter();
        
        param.AddInt(m_dwWriteIntervalTime);
        
        invoke.uFlags =  16;
        invoke.strCallee =  "@cp.session/SetWriteIntervalTime";
        invoke.hParam = (HCPPARAMETER)param.GetHandle();
        
        SystemInvokeVoid(invoke);
    }

	// Debugging Method
	protected final String GetSessionDescription()
	{
		// Builds a thread name such as Session(M):type:protocol:address. The peer address is added
		// only when a socket is present, since StartSession calls this before Attach.
		if(m_socket != null) {
			InetAddress	inaPeer = m_socket.socket().getInetAddress();
			
			return "Session(M):" + ICP_VAR.GetSessionTypeString(m_nSessionType, false) + ":" + ICP_VAR.GetProtocolString(m_nProtocol, false) + ":" + inaPeer.getHostAddress();
		}
		
		return "Session(M):" + ICP_VAR.GetSessionTypeString(m_nSessionType, false) + ":" + ICP_VAR.GetProtocolString(m_nProtocol, false);
	}
	
	protected final String GetSessionReadDescription()
	{
		// Unlike GetSessionDescription, the read and write variants assume a socket is attached;
		// they are called only from the read and write thread hooks.
		InetAddress	inaPeer = m_socket.socket().getInetAddress();

		return "Session(R):" + ICP_VAR.GetSessionTypeString(m_nSessionType, false) + ":" + ICP_VAR.GetProtocolString(m_nProtocol, false) + ":" + inaPeer.getHostAddress();
	}
	
	protected final String GetSessionWriteDescription()
	{
		InetAddress	inaPeer = m_socket.socket().getInetAddress();
		
		return "Session(W):" + ICP_VAR.GetSessionTypeString(m_nSessionType, false) + ":" + ICP_VAR.GetProtocolString(m_nProtocol, false) + ":" + inaPeer.getHostAddress();
	}

    /**
     * Thread start hook: names the thread, makes this the current session, registers with the
     * manager, marks the session CREATED and raises SESSION_CREATED with the session type as
     * argument, all before the base hook runs.
     */
    protected final void OnCreateThread()
    {
        SetThreadDescription(GetSessionDescription());

        CP_SERVICE_STATE.SetCurrentSession(this);
        
        // CP_EVENT_SESSION_CREATE
        m_owner.RegisterSession(this);

        SetSessionState(CP_SESSION_STATE.CREATED);

        CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_CREATED, Integer.valueOf(m_nSessionType), null);
        
        super.OnCreateThread();
    }
    
	protected void OnCreateReadThread()
	{
        // Names the read thread with the peer address and sets this as the current session before
        // the base hook runs; the write hook below does the same for its thread.
        m_threadRead.setName(GetSessionReadDescription());
        
        CP_SERVICE_STATE.SetCurrentSession(this);
        
        super.OnCreateReadThread();
	}
	
	protected void OnCreateWriteThread()
	{
		m_threadWrite.setName(GetSessionWriteDescription());
		
		CP_SERVICE_STATE.SetCurrentSession(this);
		
		super.OnCreateWriteThread();
	}
	
	protected final boolean OnPutRecvStream(ICPStreamInfo stream)
	{
		/* Check Valid Stream data */
		if(stream.DecodeHeader() == false)
			return false;
		
		// Check Reserved Channel
		int uChannelID = stream.GetChannelID();
		// A header that fails to decode, or ID 65535 as either the channel or the stream ID, is
		// rejected with false.
		if(uChannelID == 65535 || stream.GetStreamID() == 65535) return false;

		// A miss is expected when the peer opens a new channel; otherwise a miss is answered by
		// closing that channel ID.
		ICPChannel channel = FindChannel(uChannelID);
		
		// Peer requests a new channel
		if ((stream.GetStreamFlags() & 8) > 0) {
			// A new-channel request for an ID that already exists is rejected.
			if (channel != null)
				return false;
				
			// The channel takes the peer's ID as sent rather than allocating one from
			// m_cpuidChannel.
			channel = new ICPChannel(this);
			
			// Set ChannelID
			channel.SetChannelID(uChannelID);
			
			boolean bAnonymous = (stream.GetStreamFlags() & 0x20) > 0; 
			// Start mode 1 is used for peer-opened channels and mode 2 for channels opened in
			// ConnectChannel; a start failure deletes the channel and closes the whole session
			// with code 0.
			if(channel.StartChannel(1, stream.m_nPriority, bAnonymous) == false) {
				channel.Delete();
				OnClose(0); // 접속 해제만 한다. 0으로 정상적으로 접속해제란 의미
				return false;
			}
			
			// The channel is marked STARTED before CHANNEL_REQUESTED is raised; a nonzero result
			// from that event refuses it.
			channel.SetChannelState(CP_CHANNEL_STATE.STARTED);
			
			// 따라서. 여기서 이벤트를 보내야 한다.
			ICPChannel channelPrev = CP_SERVICE_STATE.SetCurrentChannel(channel);
			
			// Example: a listener returning 5 makes nErrorCode 5, so the channel is deleted,
			// result 453 is sent back for this stream, and the method still returns true.
			int nErrorCode = CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_REQUESTED);
			
			CP_SERVICE_STATE.SetCurrentChannel(channelPrev);
			
			// Channel creation refused: reply with an error result
			if(nErrorCode != 0) {
				// Delete Created Channel
				channel.Delete();
				
				PutSendResultStream(stream, 453);
				return true;
			}
			
			// CHANNEL_STARTED is raised only after the request was accepted, again with the
			// channel made current just for the event.
			channelPrev = CP_SERVICE_STATE.SetCurrentChannel(channel);
			
			CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_STARTED);
			
			CP_SERVICE_STATE.SetCurrentChannel(channelPrev);
		}
		
		if(channel == null) {
			// An unknown channel ID without the new-channel flag goes to ICPChannel.CloseChannel
			// for that ID, and the stream is not delivered.
			ICPChannel.CloseChannel(this, stream.GetChannelID());
			return true;
		}
		
		// Accepted new channels reach this line too, so the opening stream itself is delivered to
		// the new channel.
		channel.PutRecvStream(stream);
		return true;
	}

    /**
     * After a stream is sent, lets its channel finish it and, when action bit 1 is set, deletes
     * the channel with its close invoke disabled. OnProcessHandler sets that bit on results for
     * messages with stream flag 0x10.
     */
    protected final void OnFinishSendStream(ICPStreamInfo streamSend)
    {
        ICPChannel channel = FindChannel(streamSend.GetChannelID());
        if (channel != null) {
            channel.OnFinishSendStream(streamSend);

            if ((streamSend.m_uActionFlags & 1) > 0) {
                channel.DisableCloseInvoke();
                channel.Delete();
            }
        }

        super.OnFinishSendStream(streamSend);
    }

    /**
     * Forwards a session event to the listener and returns its code, or 0 when no listener is set.
     */
    public int SendSessionEvent(CPEventInfo ei)
    {
        CPSessionEventListener listener = m_eventListener;
        if (listener != null) {
            return listener.CallEventProc(ei);
        }

        return 0;
    }

	public final boolean IsLoopback()
	{
		return m_nSessionType == CP_SESSION_TYPE.LOOPBACK;
	}
	
	public final int GetProtocol()
	{
		return m_nProtocol;
	}

	// Get/Set Method
	public final int GetSessionType() {
		return m_nSessionType;
	}
	public final CPSessionEventListener GetEventListener() {
		return m_eventListener;
	}
	public final Object GetEventData() {
		return m_objEventData;
	}
	public final void SetSessionType(int nSessionType) {
		m_nSessionType = nSessionType;
	}
	public final void SetEventListener(CPSessionEventListener eventListener) {
		m_eventListener = eventListener;
	}
	public final void SetEventData(Object objEventData) {
		m_objEventData = objEventData;
	}
	
	
	public final int NewChannelID()
	{
		return m_cpuidChannel.NewUID();
	}
	
	public final void ReleaseChannelID(int uChannelID)
	{
		m_cpuidChannel.ReleaseUID(uChannelID);
	}

	public final void UnregisterComponent(ICPComponent component)
	{
		String strComponent = component.GetComponentName();
		if(true) m_mapComponent.RemoveKey(strComponent);
	}

	/**
	 * Every channel is indexed by ID; the name index is updated only for a non-null, non-empty
	 * name.
	 */
	public final void RegisterChannel(ICPChannel channel)
	{
		String strChannel = channel.GetChannelName();
		
		m_mapChannel.SetAt(Integer.valueOf(channel.GetChannelID()), channel);
		if(strChannel != null && strChannel.length() > 0)
			m_mapStrToChannel.SetAt(strChannel, channel);
	}

	/**
	 * Releases the ID before removing both index entries; the name entry is removed only if the
	 * name is non-null and non-empty.
	 */
	public final void UnregisterChannel(ICPChannel channel)
	{
		int uChannelID = channel.GetChannelID();
		String strChannel = channel.GetChannelName();
		
		ReleaseChannelID(uChannelID);
		
		m_mapChannel.RemoveKey(Integer.valueOf(uChannelID));
		if(strChannel != null && strChannel.length() > 0)
			m_mapStrToChannel.RemoveKey(strChannel);
	}

	/**
	 * Keyed by the invoke's handle, which UnregisterInvoke uses again to remove the entry.
	 */
	public final void RegisterInvoke(ICPInvoke invoke)
	{
		m_mapInvoke.SetAt(invoke.GetHandle(), invoke);
	}

	public final void UnregisterInvoke(ICPInvoke invoke)
	{
		m_mapInvoke.RemoveKey(invoke.GetHandle());
	}

	public final ICPComponent FindComponent(String strComponent)
	{
		// Loopback sessions resolve components from the service-wide map in CP_SERVICE_STATE; all
		// other sessions see only components selected into this session.
		if(IsLoopback()) {
			return (ICPComponent)CP_SERVICE_STATE.m_mapComponent.Lookup(strComponent);
		}
		else {
			return m_mapComponent.Lookup(strComponent);
		}
	}
	
	// select/unselect component
	public final boolean SelectComponent(ICPComponent component)
	{
		// Links both directions, session map and component, and UnselectComponent undoes both; the
		// return value is always true.
		String strComponent = component.GetComponentName();
		m_mapComponent.SetAt(strComponent, component);
		component.SelectSession(this);
		
		return true;
	}
	
	public final boolean UnselectComponent(ICPComponent component)
	{
		String strComponent = component.GetComponentName();
		m_mapComponent.RemoveKey(strComponent);
		component.UnselectSession(this);
		
		return true;
	}
	
	public final boolean CreateMasterChannel()
	{
		// A second call returns false once a master channel exists.
		if(m_channelMaster != null)
			return false;
		
		// Invoke(@cp.channel/CreateMasterChannel)
		// Parameters = request protocol, request version
		CPINVOKE invoke = new CPINVOKE();
		ICPParameter param = new ICPParameter();
		param.AddInt(GetRequestProtocol());
		param.AddInt(GetRequestVersion());
		
		// 128 equals 0x80, which tells SystemInvoke not to fill in the master channel while none
		// exists yet; the parameters are the request protocol and then the version.
		invoke.uFlags = 128;
		invoke.strCallee = "@cp.channel/CreateMasterChannel";
		invoke.nPriority = 5;
		invoke.hParam = (HCPPARAMETER)param.GetHandle();
		
		// Step 2: Invoke(MasterChannelCreate) (SESSION)
		ICPMessageInfo messageResult = SystemInvoke(invoke);
		if(messageResult == null)
			return false;

		// The result message only signals success; the created channel is then looked up through
		// invoke.hChannel.
		messageResult.DestroyMessage();
				
		// Step 3: find the created master channel
		ICPChannel channel = (ICPChannel)ICPObject.FindObject(invoke.hChannel, 3);
		if(channel == null)
			return false;

		// The master channel must have ID 0; any other channel found is deleted and creation
		// fails.
		if(channel.GetChannelID() != 0) {
			channel.Delete();
			return false;
		}
		
		SetMasterChannel(channel);
		return true;
	}
	
	public final ICPChannel GetMasterChannel()
	{
		return m_channelMaster;
	}
	
	public final void SetMasterChannel(ICPChannel channel)
	{
		// Throws if a master channel is already set, so a session keeps at most one.
		if(m_channelMaster != null)
			throw new RuntimeException();
		
		m_channelMaster = channel;
	}
	
	public final int GetSessionState()
	{
		return m_nSessionState;
	}
	
	public final void SetSessionState(int state)
	{
		m_nSessionState = state;
	}


	public final ICPChannel FindChannel(int uChannelID)
	{
		return m_mapChannel.Lookup(Integer.valueOf(uChannelID));
	}
	
	public final ICPChannel FindChannel(String strChannel)
	{
		// A null name returns null without a lookup.
		if(strChannel == null) return null;

		return m_mapStrToChannel.Lookup(strChannel);
	}

	// Connect to peer
	// Step 1: Create Channel
	// Step 2: Create Channel Request
	// Step 2-b Connect Channel Event
	public final ICPChannel ConnectChannel(String strName, CPChannelEventListener eventListener, Object objEventData, int nPriority)
	{
		// Step 1
		ICPChannel channel = new ICPChannel(this, strName, true);
		
		// ChannelID
		if(channel.NewChannelID() == false) {
			// Allocation failure sets last error 10100 and start failure sets 10000; a failed
			// CreateChannel invoke deletes the channel and returns null without setting an error
			// here.
			channel.Delete();
			CP_SERVICE_STATE.SetLastError(10100);
			return null;
		}
		
		channel.SetEventListener(eventListener);
		channel.SetEventData(objEventData);

		// requestor, not anonymous
		if(channel.StartChannel(2, nPriority, false) == false) {
			// Start mode 2 marks this side as the requester; the channel is not anonymous.
			channel.Delete();
			CP_SERVICE_STATE.SetLastError(10000);
			return null;
		}

		// Step 2(Invoke)
		ICPParameter param = new ICPParameter();
		CPINVOKE invoke = new CPINVOKE();
			
		// The parameters are the channel ID chosen here and then the priority.
		param.AddInt(channel.GetChannelID());
		param.AddInt(nPriority);
			
		// No flags are set, so SystemInvoke sends this on the master channel and returns null if
		// there is none.
		invoke.strCallee = "@cp.channel/CreateChannel";
		invoke.hParam = (HCPPARAMETER)param.GetHandle();
		
		// Step 2-b: Connect Channel Event
		ICPMessageInfo messageResult = SystemInvoke(invoke);
		if(messageResult == null) {
			channel.Delete();
			
			return null;
		}
		
		messageResult.DestroyMessage();
		
		// Step 3: CS_CHANNEL_STATE_CONNECTED
		channel.SetChannelState(CP_CHANNEL_STATE.STARTED);
		
		// Current session and channel are both swapped in for CHANNEL_STARTED, then restored
		// channel first, session second.
		ICPSession sessionPrev = CP_SERVICE_STATE.SetCurrentSession(this);
		ICPChannel channelPrev = CP_SERVICE_STATE.SetCurrentChannel(channel);
		
		CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_STARTED);
		
		CP_SERVICE_STATE.SetCurrentChannel(channelPrev);
		CP_SERVICE_STATE.SetCurrentSession(sessionPrev);
		
		return channel;
	}
	
	public final boolean Connect(String strAddr, int nPort, int nProtocol, CPPROXYINFO proxyInfo)
	{
		// Only protocol 0 is accepted; any other value sets error 10202.
		if(nProtocol != 0) {
			CP_SERVICE_STATE.SetLastError(10202);
			return false;
		}
		
		CPADDRINFO addr = new CPADDRINFO();
		
		String strServer;
		if(proxyInfo != null) {
			// With a proxy, the socket goes to the proxy's host and port instead of strAddr:nPort,
			// and an HTTP 1.1 proxy switches the request protocol to HTTP with version 110.
			if(proxyInfo.strProxyHost == null) {
				CP_SERVICE_STATE.SetLastError(10043);
				
				return false;
			}
			
			if(proxyInfo.nProxyType == CP_PROXY_TYPE.HTTP11) {
				m_nRequestProtocol = CP_REQUEST_PROTOCOL.HTTP;
				m_nRequestVersion = 110;
			}
			
			strServer = proxyInfo.strProxyHost + ":" + proxyInfo.nProxyPort;
		}
		else {
			// Example: strAddr "host" and nPort 7000 give "host:7000" for AddrToDotted to resolve;
			// a null result sets error 10043.
			strServer = strAddr + ":" + nPort;
		}
		
		addr = ICPServiceAPI.AddrToDotted(strServer);
		if(addr == null) {
			CP_SERVICE_STATE.SetLastError(10043);
			return false;
		}

		// m_nPort keeps the caller's port even when a proxy supplied the connect address.
		m_nProtocol = nProtocol;
		m_nPort = nPort;
		m_nSessionType = 3;
		
		SocketChannel socket;
		try {
			InetSocketAddress	isaServer = new InetSocketAddress(addr.strIPAddr, addr.nPort);
			
			// SocketChannel.open connects before returning; an unknown host fails without setting
			// a last error, while other I/O errors set 10101.
			socket = SocketChannel.open(isaServer);
		}
		catch(UnknownHostException e) {
			return false;
		}
		catch(IOException e) {
			CP_SERVICE_STATE.SetLastError(10101);
			return false;
		}
		
		Attach(socket, nProtocol);
		if(proxyInfo != null) {
			return false;
		}
		else {
			// On the direct path the thread is created here, and OnCreateThread then registers the
			// session and raises SESSION_CREATED.
			if(CreateThread(null) == false)
				return false;
		}

		return true;
	}
	
	public final boolean StartSession(int nSessionType, SocketChannel socket, int nProtocol)
	{
		m_nSessionType = nSessionType;
		// Server sessions set the base of both the channel and the stream ID allocators to 1024;
		// other session types leave them unchanged.
		if(nSessionType == CP_SESSION_TYPE.SERVER) {
			m_cpuidChannel.SetBase(1024);
			m_cpuidStream.SetBase(1024);
		}
		
		// This runs before Attach, so the name carries no peer address unless a socket was already
		// present.
		SetThreadDescription(GetSessionDescription());

		Attach(socket, nProtocol);
		
		if(CreateThread(null) == false)
			return false;
		
		return true;
	}

	public final int GetSessionTimeout()
	{
		return m_dwSessionTimeout;
	}

	/**
	 * Sends the callee "component/handler" on the master channel and discards the result message;
	 * returns false if there is no master channel or the invoke yields no result.
	 */
	public final boolean SystemInvoke(String strSystemComponent, String strSystemHandler)
	{
		if(m_channelMaster == null)
			return false;

		CPINVOKE invoke = new CPINVOKE();
		String strCallee = strSystemComponent + "/" + strSystemHandler;

		invoke.hChannel = (HCPCHANNEL)m_channelMaster.GetHandle();
		invoke.strCallee = strCallee;

		ICPMessageInfo message = SystemInvoke(invoke);
		if(message == null)
			return false;

		message.DestroyMessage();
		
		return true;
	}

	public final ICPMessageInfo SystemInvoke(CPINVOKE invoke)
	{
		ICPInvokeInfo invokeInfo = new ICPInvokeInfo();

		// The session handle is always filled in. The channel is filled in only when the caller
		// gave none and bit 0x80 is clear, and then a missing master channel gives null.
		invoke.hSession = (HCPSESSION)GetHandle();
		if(invoke.hChannel == null && (invoke.uFlags & 0x80) == 0) {
			if(m_channelMaster == null)
				return null;

			invoke.hChannel = (HCPCHANNEL)m_channelMaster.GetHandle();
		}

		if(invokeInfo.SetInvokeInfo(invoke) == false)
			return null;
		
		// Status code and text are copied back into the caller's CPINVOKE before the info is
		// closed, whether or not a result message came back.
		ICPMessageInfo messageResult = invokeInfo.Invoke(4);
		invoke.nStatusCode = invokeInfo.nStatusCode;
		invoke.strStatusText = invokeInfo.strStatusText;

		invokeInfo.Close();
		
		return messageResult;
	}

	/**
	 * Same channel defaulting as SystemInvoke, but returns InvokeVoid's success flag instead of a
	 * message.
	 */
	public final boolean SystemInvokeVoid(CPINVOKE invoke)
	{
		ICPInvokeInfo	info = new ICPInvokeInfo();
		
		invoke.hSession = (HCPSESSION)GetHandle();

		// 설정안되었을 경우 MasterChannel Handle을 넣어줌
		if(invoke.hChannel == null && (invoke.uFlags & 0x80) == 0) {
			if(m_channelMaster == null)
				return false;
			
			invoke.hChannel = (HCPCHANNEL)m_channelMaster.GetHandle();
		}
		
		if(info.SetInvokeInfo(invoke) == false)
			return false;
		
		boolean bResult = info.InvokeVoid(4);
		invoke.nStatusCode = info.nStatusCode;
		invoke.strStatusText = info.strStatusText;

		info.Close();
		
		return bResult;
	}

	public final void OnProcessHandler(ICPMessageInfo messageRecv, ICPComponent component, CPHANDLER handlerInfo)
	{
        // Handlers are invoked reflectively with two arguments: the current channel's handle and
        // the received message.
        Object[] arguments = new Object[2];

        messageRecv.Logging("[CP] Processing Handler = " + messageRecv.strCallee +" (" + messageRecv.strCaller + ")");
        // EVENT_Handler
        if(CP_SERVICE_STATE.SendEvent(CP_EVENT.HANDLER_PRECALL) != 0) {
        	// A nonzero HANDLER_PRECALL result vetoes the call with status 454, and
        	// HANDLER_POSTCALL is then not raised.
        	messageRecv.Logging("[CP] Handler Not Allowed = " + messageRecv.strCallee + " (" + messageRecv.strCaller + ")");
            messageRecv.m_nStatusCode = 454;
            
            return;
        }

        if(handlerInfo.handler == null) {
        	messageRecv.Logging("[CP] Handler Not Found = " + messageRecv.strCallee + " (" + messageRecv.strCaller + ")");
            // A handler record with no method, as built when the component lacks the name, gives
            // status 462.
            messageRecv.m_nStatusCode = 462;
            
            return;
        }
        
        // ====================================
        // Invoke Parameter
        arguments[0] = CP_SERVICE_STATE.GetCurrentChannel().GetHandle();
        arguments[1] = messageRecv;

        // Invoke Handler
        if (component.IsExceptionEnabled()) {
	        try {
	            // With exceptions enabled, a handler exception is logged, becomes status 500, and
	            // processing goes on to HANDLER_POSTCALL.
	            handlerInfo.handler.invoke(handlerInfo.object, arguments);
	        }
	        catch (Exception e) {
                messageRecv.Logging (CPUtil.Format ("[CP] Exception Raised (ProcessHandler) = %s (%s)", messageRecv.strCallee, messageRecv.strCaller));

                CP_SERVICE_STATE.TRACE("[CP] ", e);

                e.printStackTrace ();

                messageRecv.m_nStatusCode = 500;
	        }
        }
        else {
            try {
                handlerInfo.handler.invoke(handlerInfo.object, arguments);
            }
            catch (Exception e) {
            	messageRecv.Logging (CPUtil.Format ("[CP] Exception Raised (ProcessHandler) = %s (%s)", messageRecv.strCallee, messageRecv.strCaller));

                CP_SERVICE_STATE.TRACE("[CP] ",  e);

                e.printStackTrace ();

                // With exceptions disabled, any handler exception ends the whole process with exit
                // code 1.
                System.exit(1);
            }          	
        }
        
        messageRecv.Logging("[CP] Processed Handler = " + messageRecv.strCallee + " (" + messageRecv.strCaller + ")");
        // HANDLER_POSTCALL receives the message's result object; the status set during the call
        // stays on messageRecv.
        CP_SERVICE_STATE.SendEvent(CP_EVENT.HANDLER_POSTCALL, messageRecv.m_messageResult, null);
	}

	public final void OnProcessHandler(ICPMessageInfo messageRecv, ICPComponent component, String strHandlerName)
	{
        // A missing component gives status 461 and skips both the current-handler update and the
        // handler call.
        if(component == null) {
        	messageRecv.Logging("[CP] Component Not Found = " + messageRecv.strCallee + " (" + messageRecv.strCaller + ")");
            messageRecv.m_nStatusCode = 461;
            
            return;
        }

        // The record keeps only the name when the component has no such handler, which later
        // yields status 462.
        CPHANDLER handlerInfo = new CPHANDLER();

        // Default(Set current handler)
        handlerInfo.strName = strHandlerName;

        // Find Handler
        if(component != null) {
            CPHANDLER handler = component.FindHandler(strHandlerName);
            if(handler != null) {
            	handlerInfo.object = handler.object;
            	handlerInfo.handler = handler.handler;
            	handlerInfo.listener = handler.listener;
            }
        }

        // Set Current Handler
        CP_SERVICE_STATE.SetCurrentHandler(handlerInfo);

        // Process Handler
        OnProcessHandler(messageRecv, component, handlerInfo);
	}

    // Parses strCallee, runs the handler and returns the result message (null if no result is wanted)
    public final ICPMessageInfo OnProcessHandler(ICPMessageInfo messageRecv)
    {
        ICPMessageInfo messageResult;

        // Default Process Info
        int nFlags = messageRecv.GetStreamFlags();
        // Status starts at 200 with empty text; the checks and the handler may overwrite it, and
        // empty text is later filled from the status code.
        messageRecv.m_nStatusCode = 200;
        messageRecv.m_strStatusText = "";

        CP_SERVICE_STATE.SetCurrentMessage(messageRecv);

        // strCallee => Component, Handler
        CPString strCallee = new CPString(messageRecv.strCallee);
        // The token becomes the handler name, and what remains in strCallee names the component to
        // look up.
        String strHandlerName = strCallee.GetToken('/', true);
        // Uses ICPComponent's static FindComponent, not this session's FindComponent, so the
        // loopback rule there does not apply.
        ICPComponent component = ICPComponent.FindComponent(strCallee.toString());

        CP_SERVICE_STATE.SetCurrentComponent(component);

        // Process Handler
        OnProcessHandler(messageRecv, component, strHandlerName);

		// Status Text Default
		if(messageRecv.m_strStatusText == null || messageRecv.m_strStatusText.length() <= 0)
			messageRecv.m_strStatusText = ICPProtocolHeader.GetStatusToString(messageRecv.m_nStatusCode);

        // With stream flag bit 1 clear, a result is built carrying the same stream ID, status,
        // text, result parameters and priority; with the bit set, null is returned.
        if ((nFlags & 1) == 0) {
            messageResult = ICPMessageInfo.NewResultMessage(messageRecv.GetStreamID(), messageRecv.m_nStatusCode, messageRecv.m_strStatusText, messageRecv.m_paramResult.GetParamNum(), messageRecv.m_paramResult.LockParam());
            messageResult.nPriority = messageRecv.nPriority;

            if ((nFlags & 0x10) > 0) {
                // Action bit 1 makes OnFinishSendStream delete the channel once this result has
                // been sent.
                messageResult.SetActionFlags(1);
            }
        }
        else {
            messageResult = null;
        }

        // The per-call current message, component and handler are reset before returning, on every
        // path through this method.
        CP_SERVICE_STATE.SetCurrentMessage(null);
        CP_SERVICE_STATE.SetCurrentComponent(null);
        CP_SERVICE_STATE.SetCurrentHandler(null);

        return messageResult;
    }

	
	////////////////////////////////////////////////////////////////////////
	// 
	// User Code Handle
	//
	//////////////////////////////////////////////////////////////////////////
	protected class ICPSessionHandle extends ICPObjectHandle implements HCPSESSION 
	{
		protected ICPSessionHandle() {}
		
		/**
		 * Each handle method delegates to ICPServiceAPI, passing the handle itself as the first
		 * argument.
		 */
		public final boolean CloseSession() {
			return ICPServiceAPI.CloseSession(this); 
		}
		public final CPSessionEventListener GetSessionEventListener() {
			return ICPServiceAPI.GetSessionEventListener(this); 
		}
		public final boolean SetSessionEventListener(CPSessionEventListener eventListener) {
			return ICPServiceAPI.SetSessionEventListener(this, eventListener); 
		}
		public final int GetSessionState() {
			return ICPServiceAPI.GetSessionState(this); 
		}
		public final HCPCHANNEL ConnectChannel(String strName, CPChannelEventListener eventListener, Object objEventData, int nPriority) {
			return ICPServiceAPI.ConnectChannel(this, strName, eventListener, objEventData, nPriority); 
		}
		public final HCPCHANNEL FindChannel(String strName) {
			return ICPServiceAPI.FindChannel(this, strName); 
		}
		public final int GetSessionStreamContentLength() {
			return ICPServiceAPI.GetSessionStreamContentLength(this); 
		}
		public final boolean SetSessionStreamContentLength(int nContentLength, boolean bApplyPeer) {
			return ICPServiceAPI.SetSessionStreamContentLength(this, nContentLength, bApplyPeer); 
		}
		public final boolean GetSessionStreamContentInfo(CPSTREAMCONTENTINFO contentInfo) {
			return ICPServiceAPI.GetSessionStreamContentInfo(this, contentInfo); 
		}
		public final boolean SetSessionStreamContentInfo(CPSTREAMCONTENTINFO contentInfo, boolean bApplyPeer) {
			return ICPServiceAPI.SetSessionStreamContentInfo(this, contentInfo, bApplyPeer); 
		}
	
		public final int GetSessionWriteIntervalTime() {
	        return ICPServiceAPI.GetSessionWriteIntervalTime(this);
	    }
	
		public final boolean SetSessionWriteIntervalTime(int dwWriteIntervalTime, boolean bApplyPeer) {
	        return ICPServiceAPI.SetSessionWriteIntervalTime(this, dwWriteIntervalTime, bApplyPeer);
	    }
	
		public final boolean IsLoopbackSession() {
			return ICPServiceAPI.IsLoopbackSession(this);
		}
	}
	
	/**
	 * Class objects for HCPCHANNEL and CPMESSAGE, filled by the static block below when the class
	 * initializes.
	 */
	static protected Class[] m_classParamTypes = new Class[2];
	
	static
	{
		try {
			m_classParamTypes[0] = Class.forName("com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL");
			m_classParamTypes[1] = Class.forName("com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE");
		}
		catch(ClassNotFoundException e) {
			// A class that cannot be found becomes a RuntimeException, so initializing ICPSession
			// fails.
			throw new RuntimeException();
		}
	}
}
