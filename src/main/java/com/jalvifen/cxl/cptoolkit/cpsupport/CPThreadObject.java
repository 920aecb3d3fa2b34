package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

//----------------------------------------------------------------------
//	DESCRIPTION
//  An abstraction of objects that help the implementation of thread
//	objects.
//----------------------------------------------------------------------
public class CPThreadObject {

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The running thread, or null if none.
//----------------------------------------------------------------------
	protected Thread m_thisThread;

	// The maximum wait objects.
	public final int		MAXIMUM_WAIT_OBJECTS = 32;
	/**
	 * Index 0 of the waited set is always the stop event; user events follow from index 1.
	 */
	public final int		EVENT_STOP = 0;

	/**
	 * Shared by every thread run; CreateThread and CreatePriorityThread reset it, so a stop
	 * signaled earlier does not stop a new thread.
	 */
	protected CPEvent	m_eventStop = new CPEvent();

	// The event for waiting the thread closed.
	protected CPEvent 		m_eventThread = new CPEvent(true, true);

	// CPEvent array.
	protected CPArray<CPEvent>			m_arrEvent = new CPArray<CPEvent>();

	// Waiting timeout.
	protected int	m_nThreadTimeout = -1;

	// Thread parameter
	protected Object	m_param = null;

	// Thread description.
	protected String	m_strDescription;

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPThreadObject() {
		this(null);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Constructor.
	//----------------------------------------------------------------------
	public CPThreadObject(String strDescription) {
		m_strDescription = strDescription;
	}

	//////////////////////////////////////////////////
	//	CAN ACCESS OUTSIDE THE THREAD /////////////
	//////////////////////////////////////////////////

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the thread parameter.
	//----------------------------------------------------------------------
	public final Object GetParam() {
		return m_param;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Signals thread event 'nEvent'.
	//----------------------------------------------------------------------
	public final void SignalEvent(int nEvent) {
		// The index counts only user events, starting at 0, without the stop event.
		m_arrEvent.GetAt(nEvent).SetEvent();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the total number of thread events.
	//----------------------------------------------------------------------
	public final int GetEventNum() {
		return m_arrEvent.GetSize();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns a thread event indexed by 'nEvent'.
	//----------------------------------------------------------------------
	public final CPEvent GetEvent(int nEvent) {

		synchronized(m_arrEvent) {
			return m_arrEvent.GetAt(nEvent);
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Adds a thread event.
	//----------------------------------------------------------------------
	public final int AddEvent() {
		return AddEvent(1);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Adds multiple thread events.
	//----------------------------------------------------------------------
	public final int AddEvent(int nEventNum) {

		int nCur = GetEventNum();

		for ( int i=0 ; i<nEventNum ; i++ )
			AddEvent(new CPEvent());

		// Returns the index of the first added event; for example with 2 existing events,
		// AddEvent(3) returns 2.
		return nCur;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Add the specified thread event
	//----------------------------------------------------------------------
	public final int AddEvent(CPEvent event) {
		int nCur = GetEventNum();

		// One slot is kept for the stop event, so at most 31 user events plus the stop event make
		// 32 wait objects.
		if ( nCur >= (MAXIMUM_WAIT_OBJECTS - 1) ) {
			CPAPI.STOP(1, "CPThreadObject.AddEvent() stop [MAXIMUM WAIT OBJECTS]");
			return -1;
		}

		m_arrEvent.Add(event);
		return nCur;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Inserts the specified thread event into the specified position.
	//----------------------------------------------------------------------
	public final int InsertEvent(CPEvent event, int nPos) {
		int nCur = GetEventNum();

		if ( nPos < 0 || nPos > nCur ) {
			CPAPI.STOP(1, "CPThreadObject.InsertEvent() stop [INVALID POSITION]");
			return -1;
		}

		// Inserting at the end goes through AddEvent so the limit is still checked.
		if ( nPos >= nCur )
			return AddEvent(event);
		else {
			m_arrEvent.InsertAt(nPos, event);
			// Returns the old count, not nPos, when inserting before the end.
			return nCur;
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes a thread event.
	//----------------------------------------------------------------------
	public final void RemoveEvent(CPEvent event) {

		int nSize = GetEventNum();

		for ( int i=0 ; i<nSize ; i++ ) {
			if ( m_arrEvent.GetAt(i) == event ) {
				RemoveEvent(i);
				break;
			}
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes a thread event indexed by 'i'.
	//----------------------------------------------------------------------
	public final void RemoveEvent(int i) {
		m_arrEvent.RemoveAt(i);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Removes all the thread events.
	//----------------------------------------------------------------------
	public final void RemoveEventAll() {

		int nEventNum = GetEventNum();

		// Removing from the end keeps the remaining indexes valid during the loop.
		for ( int i=nEventNum - 1 ; i >= 0 ; i-- )
			RemoveEvent(i);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Waits for at least one of the thread events to be signaled.
	//----------------------------------------------------------------------
	public final int WaitThreadEvent(int nMilliseconds) throws InterruptedException {

		CPSyncObject syncobj[];

		synchronized(m_arrEvent) { // EVENT
			// One extra slot for the stop event, which is always at index 0.
			int nCur = m_arrEvent.GetSize() + 1;

			syncobj = new CPSyncObject[nCur];

			syncobj[EVENT_STOP] = m_eventStop;

			for ( int i=0 ; i < m_arrEvent.GetSize() ; i++ ) {
				syncobj[i+1] = m_arrEvent.GetAt(i);
			}
		}

		int nIndex = CPUtil.WaitForMultipleObjects(syncobj.length, syncobj, false, nMilliseconds);

		// -1 means timeout; 0 means the stop event and calls no handler, which ends the default
		// thread loop.
		if ( nIndex == -1 )
			OnWaitThreadTimeout();
		else if ( nIndex > 0 )
			OnThreadEvent(nIndex - 1);

		return nIndex;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Thread function. The default behavior is to wait for the thread
//	events in a loop until the stop event is signaled.
	//----------------------------------------------------------------------
	protected void OnThreadProc() throws InterruptedException {
		// Loops until the stop event wins the wait; a timeout also returns -1 and keeps the loop
		// going.
		while ( WaitThreadEvent(m_nThreadTimeout) != 0 ) {}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Called when a thread event is called.
	//----------------------------------------------------------------------
	protected void OnThreadEvent(int nEvent) {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Called when waiting for the thread events times out.
	//----------------------------------------------------------------------
	protected void OnWaitThreadTimeout() throws InterruptedException {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Called when the thread is created.
	//----------------------------------------------------------------------
	protected void OnCreateThread() {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Called when the thread is destroyed.
	//----------------------------------------------------------------------
	protected void OnDestroyThread() {}

	//////////////////////////////////////////////////
	//	THREAD CONTROL ///////////////////////////
	//////////////////////////////////////////////////

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns true if the thread is active.
	//----------------------------------------------------------------------
	public final boolean IsActive() {
		return m_thisThread != null;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the thread id.
	//----------------------------------------------------------------------
	public final long GetThreadId() {
		Thread thread = m_thisThread;
		if ( thread == null )
			return 0;
		else
			return thread.getId();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns the thread description.
	//----------------------------------------------------------------------
	public final String GetThreadDescription() {
		return m_strDescription;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets the thread description.
	//----------------------------------------------------------------------
	public final void SetThreadDescription(String strDescription) {
		m_strDescription = strDescription;

		Thread thread = m_thisThread;
		if ( thread != null )
			thread.setName(strDescription);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Gets the waiting timeout for the thread events.
	//----------------------------------------------------------------------
	public final int GetThreadTimeout() {
		return m_nThreadTimeout;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Sets the waiting timeout for the thread events.
	//----------------------------------------------------------------------
	public final void SetThreadTimeout(int nThreadTimeout) {
		m_nThreadTimeout = nThreadTimeout;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	The thread entry class.
	//----------------------------------------------------------------------
	private class CPThread extends Thread {

		public CPThread() {
			super();
			// The field is set in the constructor so IsActive() is true as soon as the thread
			// object exists, before start().
			m_thisThread = this;
		}

		//----------------------------------------------------------------------
//	DESCRIPTION
//	The thread entry method.
	//----------------------------------------------------------------------
		@Override
		public final void run() {
			// The completion event is reset on start so DestroyThread(true) blocks until this run
			// ends.
			m_eventThread.ResetEvent();

			try {
				OnCreateThread();
				OnThreadProc(); // THROWS: InterruptedException
				OnDestroyThread();

			} catch (InterruptedException e) {
				// An interrupt, as sent by DestroyThread, skips OnDestroyThread.
				e.printStackTrace();
			} finally {
				// Cleared before the completion event is set, so a waiter sees the thread as inactive.
				m_thisThread = null;

				m_eventThread.SetEvent();
			}
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Create a thread.
	//----------------------------------------------------------------------
	public final boolean CreateThread(Object param) {

		m_eventStop.ResetEvent();

		m_param = param;

		m_thisThread = new CPThread();
		m_thisThread.start();

		return true;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Create a thread of the given priority.
	//----------------------------------------------------------------------
	public final boolean CreatePriorityThread(Object param, int nPriority) {

		// Like CreateThread, this clears a previous stop signal before starting.
		m_eventStop.ResetEvent();

		m_param = param;

		m_thisThread = new CPThread();
		m_thisThread.setPriority(nPriority);
		m_thisThread.start();

		return true;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Detroy a thread.
	//----------------------------------------------------------------------
	public final void DestroyThread(boolean bWaitComplete) {

		// The stop event is set before interrupting so the loop ends even when it is not blocked
		// at the moment.
		m_eventStop.SetEvent();

		Thread thread = m_thisThread;
		if ( thread != null ) {

			thread.interrupt();

			if ( bWaitComplete ) {
				// Blocks without limit until run() sets the completion event; calling this from
				// the thread itself would never return.
				m_eventThread.Lock();
			}
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Detroy a thread and wait for it to finish.
	//----------------------------------------------------------------------
	public final void DestroyThread() {
		DestroyThread(true);
	}
};
