package com.jalvifen.cxl.cptoolkit.cpsupport;

//----------------------------------------------------------------------
//	DESCRIPTION
//	An abstraction of objects that do multi-thread synchronization.
//----------------------------------------------------------------------
@SuppressWarnings("serial")
public abstract class CPSyncObject {

	//----------------------------------------------------------------------
//	DESCRIPTION
//	(Pure Vertual Function) SHOULD return true if the X(internal object)
//	is locked.
	//----------------------------------------------------------------------
	public abstract boolean IsLocked();

	//----------------------------------------------------------------------
//	DESCRIPTION
//	(Virtual Function) Locks the X(internal object), waiting up to
//	nTimeout milliseconds (-1 waits forever). The default implementation
//	returns true.
	//----------------------------------------------------------------------
	public boolean Lock(int nTimeout) {
		// The default never blocks and always reports success; subclasses give it real locking.
		return true;
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	(Virtual Function) This method unlocks.
	//----------------------------------------------------------------------
	public void Unlock() {}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	(Pure Virtual Function) This function SHOULD do nothing if the X(internal
//	object) is locked. SHOULD call the CallListener() if the X is not
//	locked. This function CAN call the CallListener() or CallFirstListener()
//	even if the condition has not been changed.
	//----------------------------------------------------------------------
	protected abstract void OnCheckSignaled();

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Returns true if the X(internal object) is not locked.
	//----------------------------------------------------------------------
	public final boolean IsSignaled() {
		// Signaled is exactly not locked; subclasses only need to define IsLocked().
		return !IsLocked();
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Locks. (Waits for the X(internal Object) to be locked.)
	//----------------------------------------------------------------------
	public final boolean Lock() {
		// -1 means wait without a time limit.
		return Lock(-1);
	}

	//////////////////////////////////////
	// SUPPORTING THE EXCLUSIVE WATING //
	//////////////////////////////////////

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Exclusive lock without a timeout.
	//----------------------------------------------------------------------
	public final boolean ExLock() throws InterruptedException {
		return ExLock(-1);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	(Virtual Function) Exclusive lock with a timeout. The default
//	implementation returns true.
	//----------------------------------------------------------------------
	public boolean ExLock(int nTimeout) throws InterruptedException {
		return true;
	}

	//////////////
	// WAITING //
	//////////////

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Calls all the listenter that waits an unlocking(post) notice from
//	this object.
	//----------------------------------------------------------------------
	protected final void CallListener() {

		// Each listener is detached before it is called, so a listener is called once and then
		// must be set again.
		while ( m_arrListener.GetSize() > 0 ) {
			//	DETACH A LISTENER OBJECT
			CPMultiLock.CPSyncUnlockListener listener = m_arrListener.DetachFirst();
			// Stops when the list is emptied by another thread between the size check and the
			// detach.
			if (listener == null) {
				break;
			}

			//	CALL THE EVENT
			listener.OnEvent(this);
		}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Calls only one listenter that waits an unlocking(post) notice from
//	the X(internal Object).
	//----------------------------------------------------------------------
	protected final boolean CallFirstListener() {

		//	DETACH A LISTENER OBJECT
		CPMultiLock.CPSyncUnlockListener listener = m_arrListener.DetachFirst();
		if (listener == null) {
			// Returns false when no listener was waiting.
			return false;
		} else {
			//	CALL THE EVENT
			return listener.OnEvent(this);
		}
	}

	protected CPArray<CPMultiLock.CPSyncUnlockListener>	m_arrListener = new CPArray<CPMultiLock.CPSyncUnlockListener>();

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Adds a listener to be notified when this sync object is unlocked,
//	and checks the signaled state right away.
	//----------------------------------------------------------------------
	protected final void SetListener(CPMultiLock.CPSyncUnlockListener listener) {

		// The check runs right after adding so a listener added while already signaled is called
		// at once rather than missed.
		m_arrListener.Add(listener);
		try {
			// Exceptions from the check are ignored so the listener stays registered.
			OnCheckSignaled();
		} catch (Exception e){}
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Resets the listening assignment on the X(internal object).
	//----------------------------------------------------------------------
	protected final void ResetListener(CPMultiLock.CPSyncUnlockListener listener) {

		m_arrListener.Remove(listener);
	}

	//----------------------------------------------------------------------
//	DESCRIPTION
//	Waits sending a signal to this object.
	//----------------------------------------------------------------------
	protected final void Wait(int nTimeout) throws InterruptedException {

		// -1 waits without limit; the caller must hold this object's monitor or wait() throws
		// IllegalMonitorStateException.
		if ( nTimeout == -1 )
			wait();
		else
			wait(nTimeout);
	}
}
