package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * CP lock object to only one holder
 *
 */
public class CPMutex extends CPSyncObject
{
	/**
	 * 1 means free, 0 means held; ownership is not tracked, so any thread can unlock.
	 */
	protected	int						m_nCount;

	public CPMutex() {
		this(false);
	}
	public CPMutex(boolean bInitiallyOwn) {
		m_nCount = (bInitiallyOwn ? 0 : 1);
	}

	/**
	 * Empty because Unlock updates the count itself before signalling.
	 */
	protected final void OnCheckSignaled() {
		// do nothing !!!
		// nothing to check. if call super.Unlock() directly !!! 
	}

	public final boolean IsLocked() {
		return (m_nCount <= 0);
	}

	public final synchronized boolean ExLock(int nTimeout) throws InterruptedException {
		while (m_nCount <= 0) {
			// A timed wait that elapses does not end the loop; it waits again until the count is
			// positive.
			Wait(nTimeout); // wait or interrupted exception (will be thrown -> did not check count)
		}

		m_nCount--;
		return true;
	}

	public final synchronized boolean Lock(int nTimeout) {
		while (m_nCount <= 0) {
			try {
				Wait(nTimeout); // wait or interrupted exception (will be thrown -> did not check count)
			}
			catch (InterruptedException e) {
				// Interruption reports false instead of throwing, without taking the lock.
				return false;
			}
		}

		m_nCount--;
		return true;
	}

	public final synchronized void Unlock() {
		// Unlocking a free mutex is ignored, keeping the count at most 1.
		if (m_nCount >= 1)
			return; // A critical error ! - to detect inner unlock calls 

		m_nCount++;
		super.Unlock(); // notify to all waiters
	}
}
