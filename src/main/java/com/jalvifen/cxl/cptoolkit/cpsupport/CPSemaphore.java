/*
 * Counting semaphore: Lock and ExLock wait while the count is zero or below and then take one
 * unit. Unlock returns one unit and then calls the base class, and IsLocked reports whether no
 * units remain.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPSemaphore extends CPSyncObject {
    protected int m_nCount;
    protected int m_nInitialCount;
    protected int m_nMaxCount;

    public CPSemaphore(final int nCount) {
        this(nCount, nCount);
    }

    public CPSemaphore(final int nInitialCount, final  int nMaxCount) {
        m_nInitialCount = nInitialCount;
        m_nCount = nInitialCount;
        m_nMaxCount = nMaxCount;
        // The arguments must satisfy 0 <= initial <= max with max > 0, otherwise the constructor
        // throws.
        if (nInitialCount < 0 || nMaxCount <= 0 || nInitialCount > nMaxCount) {
            throw new RuntimeException();
        }
    }

    @Override
    final public boolean IsLocked() { return (m_nCount <= 0); }

    @Override
    final public synchronized boolean ExLock(final int nTimeout) throws InterruptedException {
        while (m_nCount <= 0) {
            Wait(nTimeout);
        }

        m_nCount--;

        return true;
    }

    @Override
    final public synchronized boolean Lock(final int nTimeout) {
        try {
            while (m_nCount <= 0) {
                Wait(nTimeout);
            }

            m_nCount--;
        }
        catch(InterruptedException e) {
            // An interrupt ends the wait without taking a unit and returns false, whereas ExLock
            // lets the InterruptedException propagate.
            return false;
        }

        return true;
    }

    @Override
    final public synchronized void Unlock() {
        m_nCount++;
        if (m_nCount > m_nMaxCount) throw new RuntimeException();
        super.Unlock();
    }

    @Override
    final protected void OnCheckSignaled() {
    }
}
