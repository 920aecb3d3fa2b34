package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPList;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSyncObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPChannelEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CP_CHANNEL_STATE;
import com.jalvifen.cxl.cptoolkit.inc.CP_CHANNEL_TYPE;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

/**
 * A channel owns a receive queue, a send queue and a map of outstanding invokes keyed by stream
 * ID. With the native flag set, its own thread drains the queues; otherwise the service scheduler
 * is signalled to process them.
 */
public class ICPChannel extends ICPObject
{
	/**
	 * These constants are the positions of the receive and send events in the wait array built in
	 * OnThreadProc, so a wait result maps straight to a switch case.
	 */
	protected static final int EVENT_RECV = 0;
	protected static final int EVENT_SEND = 1;

	// Connected session
	protected ICPSession m_session;

	// Channel type
	protected int m_nChannelType;

	// Channel state(0=stopped, 1=created, 2=started)
	protected int m_nChannelState;

	// Local channel name
	protected String m_strChannel;

	// Local channel ID
	protected int m_uChannelID;

	// To disable multiple calls
	protected boolean m_bDisableCloseInvoke;

	// Native thread flag(own thread events instead of service scheduling)
	protected boolean m_bNative;

	// Channel process time
	protected int m_nProcessTime;

	// Channel priority(0=None, 1=Low, 2=Below normal, 3=Normal, 4=High, 5=Realtime)
	protected int m_nPriority;

	// Channel timeout
	protected int m_dwChannelTimeout;

	// To disable multiple processing of same channel
	protected boolean m_bProcessing;

	// Caller flag
	protected boolean m_bCaller;

	// Event listener & its data
	protected CPChannelEventListener m_eventListener;

	/**
	 * This object is opaque here and is only stored and returned through GetEventData and
	 * SetEventData.
	 */
	protected Object m_objEventData;

	// Received stream list
	protected CPList m_listRecvStream;

	// Send stream list
	protected CPList m_listSendStream;

	// Invoked message map
	protected CPMap m_mapInvokeMessage;

	// Receive event
	protected CPEvent m_eventRecv;
	// Send event
	protected CPEvent m_eventSend;
	// Creation event
	protected CPEvent m_eventCreate;
	// Send stream completion event
	protected CPEvent m_eventSendCompletion;

	/**
	 * The lists, map and events are created before anything else so that the handle and thread
	 * code started by the base class always find them non-null.
	 */
	public ICPChannel(ICPSession owner, String strName, boolean bCaller)
	{
		// Create thread object
		super(owner, 3);

		m_listRecvStream = new CPList();
		m_listSendStream = new CPList();
		m_mapInvokeMessage = new CPMap();

		m_eventRecv = new CPEvent();
		m_eventSend = new CPEvent();
		// Creation waiters block on this event until OnCreateThread sets it at the end of thread
		// startup.
		m_eventCreate = new CPEvent(false, true);
		// The completion event is created with different arguments from the receive and send
		// events. It is reset whenever a stream is queued and set whenever the send queue is found
		// empty or cleared.
		m_eventSendCompletion = new CPEvent(true, true);

		// Save connected session
		m_session = owner;

		// Initialize channel type
		m_nChannelType = CP_CHANNEL_TYPE.UNKNOWN;

		// Initialize channel state(0=stopped)
		m_nChannelState = CP_CHANNEL_STATE.NONE;

		// Initialize local channel name
		m_strChannel = strName != null ? strName : "";

		// Initialize local channel ID(65535=undefined)
		m_uChannelID = 65535;

		// Allow CloseChannel invocation
		m_bDisableCloseInvoke = false;

		// Initialize native flag
		m_bNative = false;

		// Initialize process time
		m_nProcessTime = 0;

		// Initialize channel priority(0=None)
		m_nPriority = 0;

		// Initialize channel timeout
		m_dwChannelTimeout = CP_SERVICE_STATE.m_dwDefaultChannelTimeout;

		// Initialize processing flag
		m_bProcessing = false;

		// Initialize caller flag
		m_bCaller = bCaller;
	}

	/**
	 * With no name the channel name becomes an empty string, and the channel is created as caller.
	 */
	public ICPChannel(ICPSession owner)
	{
		this(owner, null);
	}

	public ICPChannel(ICPSession owner, String strName)
	{
		this(owner, strName, true);
	}

	/**
	 * The handle is an inner class instance, so every handle call reaches this channel through the
	 * service API.
	 */
	final protected HCPOBJECT OnCreateHandle()
	{
		return new ICPChannelHandle();
	}

	/**
	 * CloseChannel runs before the destroyed event so the remote close is sent while the channel
	 * ID is still registered. Unregistering comes last so handlers for event 204 can still find
	 * the channel through the session.
	 */
	final protected void OnDelete()
	{
		// Check if we need to complete this channel
		CloseChannel();

		// Check if we need to tell the user that this channel is destroyed
		if(GetChannelState() >= CP_CHANNEL_STATE.CREATED)
		{
			// Process notification event - On channel destroyed
			SendChannelEvent(CP_EVENT.CHANNEL_DESTROYED);
		}

		// Unregister this channel from session
		m_session.UnregisterChannel(this);

		// Call base class's method
		super.OnDelete();
	}

	/**
	 * The thread-local session and channel are set before any event is sent, so handlers of event
	 * 200 see this channel as current. The creation event is set last, which means StartChannel
	 * returns only after the base thread setup has finished.
	 */
	final protected void OnCreateThread()
	{
		// Set current thread description
		SetThreadDescription(GetChannelDescription());

		// Set current session
		CP_SERVICE_STATE.SetCurrentSession(m_session);
		// Set current channel
		CP_SERVICE_STATE.SetCurrentChannel(this);

		// Change channel state from none to created
		SetChannelState(CP_CHANNEL_STATE.CREATED);

		// Process notification event - On channel created
		CP_SERVICE_STATE.SendEvent(CP_EVENT.CHANNEL_CREATED, Integer.valueOf(m_nChannelType), null);

		// Process base class's method
		super.OnCreateThread();

		// Signal channel creation completed
		m_eventCreate.SetEvent();
	}

	/**
	 * The receive queue is drained fully on each receive wake-up, because one signal may stand for
	 * many queued streams. Each send wake-up moves only one stream. The loop ends only when the
	 * wait is interrupted.
	 */
	final protected void OnThreadProc()
	{
		int nResult;
		boolean bResult;
		CPSyncObject[] pEvents = new CPSyncObject[2];

		// Initialize event arrays
		pEvents[EVENT_RECV] = m_eventRecv;
		pEvents[EVENT_SEND] = m_eventSend;

		try
		{
			for(;;)
			{
				nResult = CPUtil.WaitForMultipleObjects(pEvents.length, pEvents, false);

				switch(nResult)
				{
					case EVENT_RECV:
						do
						{
							bResult = ProcessRecvStream();
						}
						while(bResult);
						break;

					case EVENT_SEND:
						ProcessSendStream();
						break;
				}
			}
		}
		catch(InterruptedException e)
		{
		}
	}

	/**
	 * Realtime channels (priority 5) push the next stream on the calling thread. Other priorities
	 * wake the channel thread or the scheduler instead.
	 */
	final protected void OnFinishSendStream(ICPStreamInfo streamSend)
	{
		if(m_nPriority == 5)
		{
			// Process send stream
			ProcessSendStream();
		}
		else
		{
			// Signal send event to trigger send stream
			SignalSendEvent();
		}
	}

	// Process a received message(result or invoke)
	final protected void OnRecvMessage(ICPMessageInfo message)
	{
		// Check the message type is response message
		if(message.IsResultMessage())
		{
			// Process result message
			SetResultMessage(message);
		}
		else
		{
			// Set current message
			CP_SERVICE_STATE.SetCurrentMessage(message);

			// Check if we can process the invoked message
			if(message.strCallee != null)
			{
				// Send an immediate 200 OK to a caller that is not a synchronous call,
				// marked as hold if the message was queued
				if((message.GetStreamFlags() & 1) > 0 && (message.GetStreamFlags() & 2) == 0)
				{
					// This early result reuses the invoke's stream ID so the peer can match it. It
					// is sent right away, skipping the send queue, so it goes out before the
					// handler's own result.
					ICPMessageInfo messageResult = ICPMessageInfo.NewResultMessage(message.GetStreamID(), 200, "OK");
					// Check if the current message was queued
					if((message.GetStreamFlags() & 0x10) > 0)
					{
						// Mark this message hold status to tell other site that this stream will wait in the queue
						messageResult.SetActionFlags(1);
					}

					// This early acknowledgement is sent when flag 1 is set and flag 2 is clear.
					// When flag 0x10 is also set, the hold action flag is added.
					PutSendMessage(messageResult, true);
				}

				// Check if we need to process received stream
				ICPMessageInfo messageResult = m_session.OnProcessHandler(message);
				// A null handler result is accepted only when flag 1 was set, since that peer has
				// already been answered. Otherwise the exception is thrown, and the current
				// message is not reset back to null.
				if(messageResult != null)
				{
					PutSendMessage(messageResult);
				}
				else if((message.GetStreamFlags() & 1) <= 0)
				{
					throw new RuntimeException();
				}
			}

			// Reset current message
			CP_SERVICE_STATE.SetCurrentMessage(null);
		}
	}

	final protected String GetChannelDescription()
	{
		StringBuffer strBuf = new StringBuffer();

		// Format string as Channel:Type
		strBuf.append("Channel:").append(ICP_VAR.GetChannelTypeString(m_nChannelType, false));

		// Return formatted string
		return strBuf.toString();
	}

	/**
	 * This overload passes null for both event parameters.
	 */
	final public int SendChannelEvent(int uCode)
	{
		return SendChannelEvent(uCode, null, null);
	}

	/**
	 * The previous current session and channel are restored afterwards, so nested or cross-channel
	 * event sends leave the caller's context unchanged.
	 */
	public int SendChannelEvent(int uCode, Object wParam, Object lParam)
	{
		// Set current session
		ICPSession psession = CP_SERVICE_STATE.SetCurrentSession(m_session);
		// Set current channel
		ICPChannel pchannel = CP_SERVICE_STATE.SetCurrentChannel(this);

		// Send the event with this channel as current channel
		int uReturnValue = CP_SERVICE_STATE.SendEvent(uCode, wParam, lParam);

		CP_SERVICE_STATE.SetCurrentChannel(pchannel);
		CP_SERVICE_STATE.SetCurrentSession(psession);

		return uReturnValue;
	}

	/**
	 * This overload skips the service and calls the listener directly. With no listener set it
	 * returns 0.
	 */
	final public int SendChannelEvent(CPEventInfo e)
	{
		CPChannelEventListener eventListener = m_eventListener;
		if(eventListener != null)
		{
			return eventListener.CallEventProc(e);
		}
		else
		{
			return 0;
		}
	}

	final public ICPSession GetSession()
	{
		return m_session;
	}

	final public int GetProtocol()
	{
		return m_session.GetProtocol();
	}

	final public CPChannelEventListener GetEventListener()
	{
		return m_eventListener;
	}

	final public Object GetEventData()
	{
		return m_objEventData;
	}

	final public void SetEventListener(CPChannelEventListener eventListener)
	{
		m_eventListener = eventListener;
	}

	final public void SetEventData(Object objEventData)
	{
		m_objEventData = objEventData;
	}

	final public String GetChannelName()
	{
		return m_strChannel;
	}

	final public void SetChannelName(String strChannel)
	{
		m_strChannel = strChannel;
	}

	final public int GetChannelID()
	{
		return m_uChannelID;
	}

	// Get a new channel ID for this channel
	final public boolean NewChannelID()
	{
		// Get a new local channel ID(65535=undefined)
		m_uChannelID = m_session.NewChannelID();

		// 65535 from the session means no free ID, and this method reports it as false. The field
		// still keeps 65535.
		return m_uChannelID != 65535;
	}

	final public void SetChannelID(int uChannelID)
	{
		m_uChannelID = uChannelID;
	}

	// Get channel priority(0=None, 1=Low, 2=Below normal, 3=Normal, 4=High, 5=Realtime)
	final public int GetChannelPriority()
	{
		return m_nPriority;
	}

	// Get channel state
	final public int GetChannelState()
	{
		return m_nChannelState;
	}

	// Set channel state
	final public void SetChannelState(int nChannelState)
	{
		m_nChannelState = nChannelState;
	}

	// Check if this channel is processing
	final public boolean IsProcessing()
	{
		return m_bProcessing;
	}

	final public void SetProcessing(boolean bProcess)
	{
		m_bProcessing = bProcess;
	}

	final public int GetProcessTime()
	{
		return m_nProcessTime;
	}

	/**
	 * Each call adds the priority's share to a budget and grants a turn once the budget reaches
	 * 100. Low priority (10) gets one turn per 10 calls, and High or Realtime (100) get one on
	 * every call. The value m_nPriority must be 0 to 5, or the array index overflows.
	 */
	final public boolean CheckProcessTime()
	{
		int[] nTimeUnitMap = new int[]
		{
			1,	// Threads with no priority, 100
			10,		// Threads with Low priority, 10
			25,		// Threads with Below normal priority, 4
			50,		// Threads with Normal priority, 2
			100,	// Threads with High priority, 1
			100,	// Threads with Realtime priority, 1
		};

		// Increase process time according to predefined priority
		m_nProcessTime += nTimeUnitMap[m_nPriority];

		// Check if we can process more data
		if(m_nProcessTime < 100)
		{
			// No turn is granted yet. The accumulated time carries over to the next call.
			return false;
		}
		else
		{
			// Subtract one time unit(100) from process time
			m_nProcessTime -= 100;

			// To continue processing
			return true;
		}
	}

	// Process received & send streams
	final public void ProcessStream()
	{
		// Process send stream
		ProcessSendStream();

		// Process recv stream
		ProcessRecvStream();
	}

	// Process received stream
	final public boolean ProcessRecvStream()
	{
		ICPStreamInfo streamRecv;

		// Lock object
		synchronized(m_listRecvStream)
		{
			// Check if there is remaining received stream
			if(m_listRecvStream.GetCount() <= 0)
			{
				return false;
			}

			// Get next received stream
			streamRecv = (ICPStreamInfo)m_listRecvStream.RemoveHead();
		}

		// Decode input data into invoke message
		if(!streamRecv.Decode())
		{
			// Send bad request result back to sender
			m_session.PutSendResultStream(streamRecv, 400);

			// A stream that fails to decode is answered with status 400 and counted as handled, so
			// draining goes on with the next stream.
			return true;
		}

		// Move invoke message from stream storage
		ICPMessageInfo message = new ICPMessageInfo();

		// Extract message individual field
		streamRecv.MoveToMessage(message);

		// Process invoke message
		OnRecvMessage(message);

		return true;
	}

	// Process send stream
	final public boolean ProcessSendStream()
	{
		ICPStreamInfo streamSend;

		// Lock object
		synchronized(m_listSendStream)
		{
			// Check if there is remaining send stream
			if(m_listSendStream.GetCount() <= 0)
			{
				// Set send stream completion event
				m_eventSendCompletion.SetEvent();

				// An empty queue marks send completion. This is what WaitSendStreamCompletion
				// waits for.
				return false;
			}

			// Get next send stream
			streamSend = (ICPStreamInfo)m_listSendStream.RemoveHead();
		}

		// Put send stream into session
		if(!m_session.PutSendStream(streamSend))
		{
			// Failed to send message
			return false;
		}

		return true;
	}

	final public void DisableCloseInvoke()
	{
		m_bDisableCloseInvoke = true;
	}

	// Close this channel
	final public void CloseChannel()
	{
		// Check if the session was deleted
		if(m_session.IsDeleted())
		{
			return;
		}

		// Check if CloseChannel is disabled
		if(m_bDisableCloseInvoke)
		{
			return;
		}

		// Disable multiple CloseChannel invocation
		m_bDisableCloseInvoke = true;

		// Check if the channel is started
		if(GetChannelState() == 2)
		{
			// Send Close channel request to remote site for released channel
			CloseChannel(m_session, GetChannelID());
		}
	}

	// Send close channel request to remote site
	public static void CloseChannel(ICPSession session, int uChannelID)
	{
		// A loopback session has no remote site
		if(session.IsLoopback())
		{
			return;
		}

		// Create new protocol parameters
		CPINVOKE pParams = new CPINVOKE();
		ICPParameter parameter = new ICPParameter();

		// Add the channel ID as parameter
		parameter.AddInt(uChannelID);

		// Flag value 16 and the callee string are the system close request. The only parameter is
		// the channel ID.
		pParams.uFlags = 16;
		pParams.hParam = (HCPPARAMETER)parameter.GetHandle();
		pParams.strCallee = "@cp.channel/CloseChannel";

		// Call system invoke void function call
		session.SystemInvokeVoid(pParams);
	}

	// Start this channel with normal priority
	final public boolean StartChannel(int nChannelType)
	{
		// This starts a channel of the given type with priority 3 (Normal).
		return StartChannel(nChannelType, 3, false);
	}

	// Start this channel on its own thread
	final public boolean StartChannel(int nChannelType, int nPriority, boolean bNative)
	{
		// Always run this channel on its own native thread
		bNative = true;
		int nLocalPriority = nPriority;

		m_nChannelType = nChannelType;
		m_nPriority = nLocalPriority;

		// Check thread priority(default=normal priority) to tell the service how many
		// processing time that this thread requires when all threads are busy
		if(nLocalPriority == 0)
		{
			// Set the default thread priority
			m_nPriority = 3;
		}

		m_bNative = bNative;

		// Register this channel to session
		m_session.RegisterChannel(this);

		// Create a new thread to service this channel
		if(!CreateThread(null))
		{
			return false;
		}

		// Wait until thread creation completes
		if(!m_eventCreate.Lock())
		{
			return false;
		}

		// Change this channel started
		SetChannelState(CP_CHANNEL_STATE.STARTED);

		return true;
	}

	final public boolean WaitSendStreamCompletion(int dwTimeout) throws InterruptedException
	{
		// Wait for send stream completion
		return m_eventSendCompletion.ExLock(dwTimeout);
	}

	// Signal recv event
	final public void SignalRecvEvent()
	{
		// Get recv stream count
		if(m_listRecvStream.GetCount() <= 0)
		{
			return;
		}

		// Check if this channel runs its own thread
		if(m_bNative)
		{
			// Send signal to recv event for native thread
			m_eventRecv.SetEvent();
		}
		else
		{
			// Send signal to schedule event for other threads
			CP_SERVICE_STATE.m_service.SignalScheduleEvent();
		}
	}

	// Signal send event
	final public void SignalSendEvent()
	{
		// Get send stream count
		if(m_listSendStream.GetCount() <= 0)
		{
			return;
		}

		// Check if this channel runs its own thread
		if(m_bNative)
		{
			// Send signal to send event for native thread
			m_eventSend.SetEvent();
		}
		else
		{
			// Send signal to schedule event for other threads
			CP_SERVICE_STATE.m_service.SignalScheduleEvent();
		}
	}

	final public int GetChannelTimeout()
	{
		return m_dwChannelTimeout;
	}

	// Put received stream into channel
	final public void PutRecvStream(ICPStreamInfo streamRecv)
	{
		// Lock object
		synchronized(m_listRecvStream)
		{
			// Add recv stream into list
			m_listRecvStream.AddTail(streamRecv);
		}

		// Set recv event to tell thread to process it
		SignalRecvEvent();
	}

	// Send prepared message to peer session
	final public boolean PutSendMessage(ICPMessageInfo message)
	{
		return PutSendMessage(message, false);
	}

	// Send prepared message to peer session
	final public boolean PutSendMessage(ICPMessageInfo message, boolean bSendNow)
	{
		// Create a new stream object to hold a message
		ICPStreamInfo stream = new ICPStreamInfo(m_session);

		if(message.IsResultMessage())
		{
			// Set return code in protocol header
			stream.GetProtocolHeader().SetStatusCode(message.m_nStatusCode, message.m_strStatusText);
		}

		// Set channel ID to identify channel on peer side
		stream.SetChannelID(m_uChannelID);
		// Set stream ID to identify invoked message
		stream.SetStreamID(message.GetStreamID());

		// Encode the prepared message data into stream object
		if(!stream.Encode(message))
		{
			return false;
		}

		// On a loopback session the encoded stream is queued straight back into this channel's
		// receive list. It never reaches the send queue or the completion event.
		if(m_session.IsLoopback())
		{
			// Save loopback send stream into recv buffer
			PutRecvStream(stream);

			return true;
		}

		// The completion event is reset under the send-list lock, so a concurrent
		// ProcessSendStream cannot set it between the reset and the AddTail.
		synchronized(m_listSendStream)
		{
			// Reset send completion event to tell closing process that this channel has data to send
			m_eventSendCompletion.ResetEvent();

			// Check if we can send this stream immediately
			if(bSendNow)
			{
				// Send stream immediately
				m_session.PutSendStream(stream, true);

				return true;
			}

			// Add send stream into list
			m_listSendStream.AddTail(stream);
		}

		// Set send event to tell thread to process it
		SignalSendEvent();

		return true;
	}

	/**
	 * This returns the detached result, or null on setup or send failure. On timeout the last
	 * error is set to 10103, and on interruption to 10016. After either of those, the result of
	 * DetachResultMessage is still returned, and the stream ID is always released.
	 */
	final public ICPMessageInfo InvokeMessage(ICPMessageInfo message, int dwTimeout)
	{
		// Register message as a new invoke message
		if(!NewInvokeMessage(message))
		{
			// Failed to create new invoke message
			return null;
		}

		// Send invoke message
		if(!PutSendMessage(message))
		{
			// Release invoke message
			ReleaseInvokeMessage(message);

			// Failed to send request
			return null;
		}

		try
		{
			// Wait until we receive a result message
			if(!message.m_eventResult.ExLock(dwTimeout))
			{
				CP_SERVICE_STATE.SetLastError(10103);
			}
		}
		catch(InterruptedException e)
		{
			CP_SERVICE_STATE.SetLastError(10016);
		}

		// Release invoke message
		ReleaseInvokeMessage(message);

		// Return message
		return message.DetachResultMessage();
	}

	// Check if this channel has no received or send stream
	final public boolean IsEmpty()
	{
		// Get channel is empty but including stream data in stream buffer
		return IsEmpty(true);
	}

	// Check if this channel has no received or send stream
	final public boolean IsEmpty(boolean bCheckStreamBuffer)
	{
		// Check if there is received message
		if(!IsRecvEmpty())
		{
			return false;
		}

		// Check if there is send message
		if(!IsSendEmpty(bCheckStreamBuffer))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	// Check if no received message in this channel
	final public boolean IsRecvEmpty()
	{
		// Return received data count
		return m_listRecvStream.GetCount() <= 0;
	}

	// Check if this channel has not send operation
	final public boolean IsSendEmpty()
	{
		// Get channel is empty including stream data in stream buffer
		return IsSendEmpty(true);
	}

	// Check if this channel has not send operation
	final public boolean IsSendEmpty(boolean bCheckStreamBuffer)
	{
		// Lock object
		synchronized(m_listSendStream)
		{
			// Check send data count
			if(m_listSendStream.GetCount() > 0)
			{
				return false;
			}
			else if(bCheckStreamBuffer)
			{
				// Check if stream buffer has no unfinished stream for this channel
				if(m_session.FindUnfinishedSendStream(GetChannelID()) != null)
				{
					return false;
				}
				else
				{
					return true;
				}
			}
			else
			{
				return true;
			}
		}
	}

	// Get received stream count
	final public int GetRecvStreamCount()
	{
		// Get recv stream count
		return m_listRecvStream.GetCount();
	}

	// Get send stream count
	final public int GetSendStreamCount()
	{
		// Get send stream count
		return m_listSendStream.GetCount();
	}

	// Remove all received stream
	final public void RemoveRecvStreamAll()
	{
		// Lock object
		synchronized(m_listRecvStream)
		{
			// Each queued stream is deleted before the list is cleared, so no stream is dropped
			// from the list without being deleted.
			for(POSITION pos = m_listRecvStream.GetHeadPosition(); pos != null; pos = pos.GetNextPosition())
			{
				((ICPStreamInfo)m_listRecvStream.GetAt(pos)).Delete();
			}

			// Remove all recv stream
			m_listRecvStream.RemoveAll();
		}
	}

	// Remove all send stream
	final public void RemoveSendStreamAll()
	{
		// Lock object
		synchronized(m_listSendStream)
		{
			for(POSITION pos = m_listSendStream.GetHeadPosition(); pos != null; pos = pos.GetNextPosition())
			{
				((ICPStreamInfo)m_listSendStream.GetAt(pos)).Delete();
			}

			// Remove all send stream
			m_listSendStream.RemoveAll();
		}

		// Set send completion event to tell closing process that this channel has no data to send
		m_eventSendCompletion.SetEvent();
	}

	final protected ICPMessageInfo GetInvokeMessage(int uStreamID)
	{
		// Get message pointer from map
		return (ICPMessageInfo)m_mapInvokeMessage.Lookup(Integer.valueOf(uStreamID));
	}

	// Create a new ordered invoke message
	final protected boolean NewInvokeMessage(ICPMessageInfo message)
	{
		// Lock object
		synchronized(m_mapInvokeMessage)
		{
			// The result event is created before the message is published in the map, so a result
			// arriving early can always signal it.
			message.CreateResultEvent();

			// Get a new local stream ID(65535=undefined)
			int uStreamID = m_session.NewStreamID();
			if(uStreamID == 65535)
			{
				return false;
			}

			// A stream ID the session has just handed out must not already be pending here. A
			// duplicate is treated as a broken invariant.
			if(m_mapInvokeMessage.IsExist(Integer.valueOf(uStreamID)))
			{
				throw new RuntimeException();
			}

			// Save invoke message into map
			m_mapInvokeMessage.SetAt(Integer.valueOf(uStreamID), message);

			message.SetStreamID(uStreamID);

			return true;
		}
	}

	// Free uStreamID from dynamically ordered invoke message
	final protected void ReleaseInvokeMessage(ICPMessageInfo message)
	{
		// Get local stream ID
		int uStreamID = message.GetStreamID();

		// Lock object
		synchronized(m_mapInvokeMessage)
		{
			// Remove message pointer from map
			m_mapInvokeMessage.RemoveKey(Integer.valueOf(uStreamID));

			// Release streamID
			m_session.ReleaseStreamID(uStreamID);
		}
	}

	final protected void SetResultMessage(ICPMessageInfo messageResult)
	{
		ICPMessageInfo invokeMessage;

		// Lock object
		synchronized(m_mapInvokeMessage)
		{
			// Get message pointer from map
			invokeMessage = (ICPMessageInfo)m_mapInvokeMessage.Lookup(Integer.valueOf(messageResult.GetStreamID()));
			// A result that no longer has a pending invoke, for example after a timeout released
			// it, is dropped silently.
			if(invokeMessage == null)
			{
				// No pending invoke message for this result
				return;
			}

			// A second result for the same stream ID breaks the one-result-per-invoke rule.
			if(invokeMessage.m_messageResult != null)
			{
				throw new RuntimeException();
			}

			invokeMessage.SetResultMessage(messageResult);

			// Set response event to tell result arrived
			invokeMessage.SetResultEvent();
		}
	}

	protected class ICPChannelHandle extends ICPObjectHandle
		implements HCPCHANNEL
	{
		// Close channel.
		public final boolean CloseChannel()
		{
			return ICPServiceAPI.CloseChannel(this);
		}

		// Get an event listener of a channel.
		public final CPChannelEventListener GetChannelEventListener()
		{
			return ICPServiceAPI.GetChannelEventListener(this);
		}

		// Set an event listener to a channel.
		public final boolean SetChannelEventListener(CPChannelEventListener eventListener)
		{
			return ICPServiceAPI.SetChannelEventListener(this, eventListener);
		}

		// Get a local name of a channel.
		public final String GetChannelName()
		{
			return ICPServiceAPI.GetChannelName(this);
		}

		// Get state of a channel.
		public final int GetChannelState()
		{
			return ICPServiceAPI.GetChannelState(this);
		}

		// Check for received stream completion of a channel.
		public final boolean IsRecvStreamEmpty()
		{
			return ICPServiceAPI.IsRecvStreamEmpty(this);
		}

		// Check for send stream completion of a channel.
		public final boolean IsSendStreamEmpty()
		{
			return ICPServiceAPI.IsSendStreamEmpty(this);
		}

		// Get received stream count.
		public final int GetRecvStreamCount()
		{
			return ICPServiceAPI.GetRecvStreamCount(this);
		}

		// Get send stream count.
		public final int GetSendStreamCount()
		{
			return ICPServiceAPI.GetSendStreamCount(this);
		}

		// Remove all received streams.
		public final boolean RemoveRecvStreamAll()
		{
			return ICPServiceAPI.RemoveRecvStreamAll(this);
		}

		// Remove all send streams.
		public final boolean RemoveSendStreamAll()
		{
			return ICPServiceAPI.RemoveSendStreamAll(this);
		}
	}
}
