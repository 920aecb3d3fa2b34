package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 스레드간 신호(Signal) 형태의 동기화 객체를 구현한 자료형입니다.
 */
public class CPEvent extends CPSyncObject {

    protected boolean m_bSignaled;
    protected boolean m_bManualReset;

    /**
     * CPEvent 클래스의 새로운 인스턴스를 초기화합니다.
     */
    public CPEvent() {
        this(false, false);
    }

    /**
     * CPEvent 클래스의 새로운 인스턴스를 초기화합니다.
     *
     * @param bInitiallyOwn 생성시 신호 상태 여부를 지정합니다.
     * @param bManualReset 신호를 전달했을 때, 수동으로 해제해야 하는지 여부를 지정합니다. true 이면 ResetEvent() 호출 전까지
     *            신호 상태가 유지된다
     */
    public CPEvent(boolean bInitiallyOwn, boolean bManualReset) {
        m_bSignaled = bInitiallyOwn;
        m_bManualReset = bManualReset;
    }

    /**
     * 자료형이 잠금 상태에 있는지 여부를 반환합니다. 잠금 상태란 Lock() 함수 호출이 반환되지 않아서 대기하고 있는 상태를 의미합니다.
     *
     * @return 자료형이 잠금 상태에 있다면 true, 잠금 상태가 아니면 false를 반환합니다.
     */
    @Override
    public final boolean IsLocked() {
        // For an event, "locked" simply means not signaled.
        return !m_bSignaled;
    }

    /**
     * 자료형이 신호 상태이면 대기 중인 리스너 또는 스레드에 신호를 전달합니다. 자동 해제 방식에서 리스너가 신호를 받은 경우 신호 상태를 해제합니다.
     */
    @Override
    protected final void OnCheckSignaled() {
        if (IsSignaled()) {
            if (m_bManualReset) {
                CallListener();
                notifyAll();
            } else {
                // Auto-reset: a listener consuming the signal clears it; otherwise a single
                // waiting thread is woken.
                if (CallFirstListener()) {
                    m_bSignaled = false;  // 사용중
                } else {
                    notify();
                }
            }
        }
    }

    @Override
    public final synchronized boolean ExLock(int nTimeout) throws InterruptedException {
        while (!IsSignaled()) {
            Wait(nTimeout);
            if (!IsSignaled()) {
                // A timeout of -1 keeps waiting through wakeups that find the event still
                // unsignaled.
                if (nTimeout == -1) {
                    continue;
                } else {
                    // 시간 초과시 에러 반환.
                    return false;
                }
            }
            break;
        }

        // Auto-reset events are consumed by the thread that acquires them.
        if (!m_bManualReset) {
            m_bSignaled = false;  // 사용중
        }

        return true;
    }

    @Override
    public final synchronized boolean Lock(int nTimeout) {
        while (!IsSignaled()) {
            try {
                Wait(nTimeout);
                if (!IsSignaled()) {
                    if (nTimeout == -1) {
                        continue;
                    }
                    // 시간 초과시 에러 반환.
                    return false;
                }
                break;
            } catch (InterruptedException e) {
            }

            // Reached only after an interruption, which is reported as a failed lock.
            return false;
        }
        if (!m_bManualReset) {
            m_bSignaled = false;  // 사용중
        }
        return true;
    }

    @Override
    public final synchronized void Unlock() {
        // Events hold no ownership, so there is nothing to release.
        return;
    }

    /**
     * 자료형을 신호 상태로 설정합니다.
     */
    public final synchronized void SetEvent() {
        m_bSignaled = true;

        if (m_bManualReset) {
            CallListener();
            notifyAll();
        } else {
            // Auto-reset: when a listener takes the signal it is cleared immediately and no thread
            // is notified.
            if (CallFirstListener()) {
                m_bSignaled = false;    // 사용중
            } else {
                notify();
            }
        }
    }

    /**
     * 자료형을 유휴 상태로 설정합니다.
     */
    public final synchronized void ResetEvent() {
        m_bSignaled = false;
    }
};
