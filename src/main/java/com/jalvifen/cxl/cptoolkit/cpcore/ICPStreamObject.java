/*
 * Base for a stream endpoint that can do its reading and writing on two extra threads beside the
 * object's own thread. The read thread calls OnRead again and again until it returns false. The
 * write thread waits up to 100 ms on a write event, or is woken sooner by SetWriteEvent, then
 * calls OnWrite, and stops when that returns false. Received bytes sit in a 10 KB CPBuffer, which
 * the Read, ReadSkip and count methods drain from the consumer side. Close stops the object's
 * thread without waiting, interrupts both worker threads, then calls DestroyThread().
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPBuffer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;

public class ICPStreamObject extends ICPObject
{
    /**
     * When false, StartReadThread starts nothing, and OnThreadProc runs the read loop on the
     * object's own thread instead.
     */
    protected boolean	    m_bEnableReadThread = true;
    /**
     * When false, StartWriteThread starts nothing, and no code here runs the write loop elsewhere.
     */
    protected boolean	    m_bEnableWriteThread = true;

	protected CPEvent	    m_eventWrite = new CPEvent();
    protected CPBuffer      m_bufferRecv = new CPBuffer(10 * 1024, false);

    protected Thread        m_threadRead = null;
    protected Thread        m_threadWrite = null;

    /**
     * Each is cleared before every OnRead or OnWrite call. ReadProcessed or WriteProcessed sets it
     * again when that call moved at least one byte.
     */
    protected boolean	    m_bReadProcessed = false;
    protected boolean	    m_bWriteProcessed = false;

    //  Local counters.

    protected int			m_nTotalRead = 0;
    /**
     * Running totals of the byte counts reported through ReadProcessed and WriteProcessed.
     */
    protected int			m_nTotalWritten = 0;
    protected int			m_dwWriteIntervalTime = 0;

    @Override
    protected void OnDestroyThread() 
    {
        // Destroying the object's thread also ends the worker threads, plus whatever a subclass's
        // Close override shuts down.
        Close();
    }

    protected boolean OnClose(int nErrorCode) 
    {
        // Closes whatever the error code is. The result only reports whether the close came with
        // code 0.
        Close();
        return (nErrorCode == 0);
    }

    protected boolean OnOOB(int nErrorCode) 
    {
        return (nErrorCode == 0);
    }

    protected boolean OnAccept(int nErrorCode) 
    {
        return (nErrorCode == 0);
    }

    protected boolean OnConnect(int nErrorCode) 
    {
        return (nErrorCode == 0);
    }

    protected boolean OnRead(int nErrorCode) 
    {
        return (nErrorCode == 0);
    }

    protected boolean OnWrite(int nErrorCode) throws InterruptedException 
    {
        return (nErrorCode == 0);
    }

    protected void OnReadThreadProc() throws InterruptedException
    {
        // The loop ends only when OnRead returns false or an InterruptedException escapes, for
        // example from the 1 ms sleep after DestroyReadThread interrupts the thread.
        while (true)
        {
            m_bReadProcessed = false;
            if (!OnRead(0))
                break;
            Thread.sleep(1);
        }
    }

    protected void OnWriteThreadProc() throws InterruptedException 
    {
        while (true)
        {
            // The wait result is ignored, so OnWrite runs at least every 100 ms even with no
            // SetWriteEvent. An interrupt during the wait ends the thread.
            m_eventWrite.ExLock(100);

            m_bWriteProcessed = false;
            if (!OnWrite(0))
                break;
        }
    }

    protected void OnCreateReadThread() {

    }

    protected void OnCreateWriteThread() {

    }

    public void StartReadThread() 
    {
        if (!m_bEnableReadThread)
            return;
        // A thread that was already started is kept. DestroyReadThread must clear the field before
        // a new thread can start.
        if (!(m_threadRead == null))
            return;

        m_threadRead = new CPStreamReadThread();
        m_threadRead.start();
    }

    public void StartWriteThread() 
    {
        if (!m_bEnableWriteThread)
            return;
        if (!(m_threadWrite == null))
            return;

        m_threadWrite = new CPStreamWriteThread();
        m_threadWrite.start();
    }

    public void DestroyReadThread() 
    {
        if (m_threadRead != null) {
            // Interrupting only asks the thread to stop. The field is cleared without waiting for
            // the thread to exit.
            m_threadRead.interrupt();
            m_threadRead = null;
        }
    }

    public void DestroyWriteThread() 
    {
        if (m_threadWrite != null) {
            m_threadWrite.interrupt();
            m_threadWrite = null;
        }
    }

    public boolean IsSendEmpty()
    {
        return true;
    }

    public boolean IsRecvEmpty() 
    {
        // GetMaxSize is the value GetReadCount reports as the buffered byte count, so a count of 0
        // means empty.
        if (m_bufferRecv.GetMaxSize() <= 0)
            return true;
        return false;
    }

    public void Close() 
    {
        // Order matters: stop the object's thread without waiting, end both workers, then call
        // DestroyThread() last.
        DestroyThread(false);

        DestroyReadThread();
        DestroyWriteThread();

        DestroyThread();
    }

    public final int GetReadCount() 
    {
        return m_bufferRecv.GetMaxSize();
    }

    public final int GetReadSpace() 
    {
        return m_bufferRecv.GetMaxSpace();
    }

    public final int ReadSkip(int nSize) 
    {
        return m_bufferRecv.ReadSkip(nSize);
    }

    public final void Clear() 
    {
    }

    public final boolean Read(CPResult ch, boolean bErase) 
    {
        return m_bufferRecv.Read(ch, bErase);
    }

    public final int Read(byte[] data, boolean bErase) 
    {
        return this.Read(data, 0, data.length, bErase);
    }

    public final int Read(byte[] data, int nOffset, int nLength, boolean bErase)
    {
        return m_bufferRecv.Read(data, nOffset, nLength, bErase);
    }

    public final void SetWriteEvent()
    {
        m_eventWrite.SetEvent();
    }

    public final boolean WaitWriteEvent(int nTimeout) throws InterruptedException 
    {
        return m_eventWrite.ExLock(nTimeout);
    }

    public final void ReadProcessed(int nCount) 
    {
        // A zero or negative count leaves both the flag and the total unchanged.
        if (nCount > 0) {
            m_bReadProcessed = true;
            m_nTotalRead += nCount;
        }
    }

    public final void WriteProcessed(int nCount) 
    {
        if (nCount > 0) {
            m_bWriteProcessed = true;
            m_nTotalWritten += nCount;
        }
    }

    public final int GetLastError() 
    {
        return 0;
    }

    @Override
    protected void OnThreadProc() 
    {
        try {

            // With no separate read thread, the read loop runs here, and this thread ends when the
            // loop does.
            if (!m_bEnableReadThread) {
                OnReadThreadProc();
                return;
            }

            // Waits on the inherited stop event. Each time m_nThreadTimeout passes with no stop,
            // it calls OnWaitThreadTimeout.
            while (!m_eventStop.ExLock(m_nThreadTimeout)) {
                OnWaitThreadTimeout();
            }
        } catch (InterruptedException e) {
            return;
        }
    }

    private class CPStreamReadThread extends Thread
    {
        @Override
        public final void run()
        {
            CPAPI.INFO("Enter ICPStreamObject(%08x)::ReadThread()", ICPStreamObject.this.hashCode());

            try {

                OnCreateReadThread();
                // An interrupt ends the loop quietly. No other exception is caught here.
                OnReadThreadProc();

            } catch (InterruptedException e) {}

            CPAPI.INFO("Leave  ICPStreamObject(%08x)::ReadThread()", ICPStreamObject.this.hashCode());
        }
    };

    private class CPStreamWriteThread extends Thread
    {
        @Override
        public final void run()
        {
            CPAPI.INFO("Enter ICPStreamObject(%08x)::WriteThread()", ICPStreamObject.this.hashCode());

            try {

                OnCreateWriteThread();
                OnWriteThreadProc();

            } catch (InterruptedException e) {
            } catch (Exception e) {
                CPAPI.INFO("ICPStreamObject(%08x)::WriteThread() error: %s", ICPStreamObject.this.hashCode(), e);
                // Clears the field only while it still points at this thread, so StartWriteThread
                // can start a replacement after a failure.
                if (m_threadWrite == this)
                    m_threadWrite = null;
            }

            CPAPI.INFO("Leave ICPStreamObject(%08x)::WriteThread()", ICPStreamObject.this.hashCode());
        }
    };
}
