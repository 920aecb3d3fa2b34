package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 프레임 처리 시간을 고려한 시간 지연 처리를 편리하게 하기 위한 처리를 제공합니다.
 */
public class CPDelayer {
    protected boolean m_bFirst;
    protected long m_dwStartTime;
    protected long m_dwPlayTime;
    protected int m_dwMinWaitTime;

    /**
     * CPDelayer 클래스의 새로운 인스턴스를 초기화합니다. 지연 시간 설정에 따른 지연시간에 해당하는 Sleep 처리를 수행하지 않았을 경우, 지정한 시간만큼 Sleep
     * 처리를 수행합니다.
     *
     * @param dwMinWaitTime 지연 처리시 전달되는 시간에 대한 Sleep 호출이 발생하지 않을 때 수행되는 최소 지연시간을 지정합니다.
     */
    public CPDelayer(int dwMinWaitTime) {
        m_bFirst = false;
        m_dwStartTime = 0;
        m_dwPlayTime = 0;
        m_dwMinWaitTime = 0;

        // Reset marks the next DelayEx call as the start of a new timing run.
        Reset();

        m_dwMinWaitTime = dwMinWaitTime;
    }

    /**
     * CPDelayer 클래스의 새로운 인스턴스를 초기화합니다.
     */
    public CPDelayer() {
        this(1);
    }

    /**
     * 지연 처리를 수행하기 위한 내부적인 값을 초기화합니다.
     */
    public void Reset() {
        m_bFirst = true;
    }

    /**
     * 지연 시간이 충분하여 Sleep 함수를 호출하지 않은 경우, Sleep 처리를 수행할 시간을 지정합니다.
     *
     * @param dwMinWaitTime 지연 처리시 전달되는 시간에 대한 Sleep 호출이 발생하지 않을 때 수행되는 최소 지연시간을 지정합니다. 0으로 지정하는 경우, 지연처리시 전달되는 시간이
     *                      부족할 경우 Sleep 함수를 호출하지 않습니다.
     */
    public void SetMinWaitTime(int dwMinWaitTime) {
        m_dwMinWaitTime = dwMinWaitTime;
    }

    /**
     * 프레임 처리 시간을 고려하여 지정한 시간만큼 지연 처리를 수행합니다. 지연 처리에 필요한 시간이 부족할 경우, 지연 처리를 수행하지 않습니다. (MinWaitTime 지정시 MinWaitTime만큼만
     * Sleep() 처리)
     *
     * @param dwDelayTime 지연 처리를 수행할 시간을 지정합니다.
     */
    public void DelayEx(int dwDelayTime) throws InterruptedException {
        long dwCurrentTime = CPTimeInterval.Tick().GetMilliSeconds();
        if (dwDelayTime <= 0) {
            return;
        }

        long dwTime;
        if (m_bFirst) {
            m_bFirst = false;
            m_dwStartTime = dwCurrentTime;
            m_dwPlayTime = 0;
        }

        // Remaining sleep = delay minus the time elapsed beyond what earlier delays already
        // covered. Example: start 0, played 100, now 130, delay 50 gives 50 - (130 - 100) = 20 ms.
        dwTime = (long)dwDelayTime - ((dwCurrentTime - m_dwStartTime) - m_dwPlayTime);
        // Lateness, or a gap over twice the delay, gives up on this frame so timing does not drift
        // or stall.
        if (dwTime < 0 || dwTime > dwDelayTime * 2) {
            dwTime = -1;
        }

        if (dwTime > 0) {
            Thread.sleep(dwTime);
            // Adds the nominal delay, not the actual sleep, so later frames are paced against the
            // start time.
            m_dwPlayTime += dwDelayTime;
        } else {
            if (m_dwMinWaitTime > 0) {
                Thread.sleep(m_dwMinWaitTime);
            }

            // After a missed frame the timing run restarts, so backlog never accumulates.
            m_bFirst = true;
        }
    }

    /**
     * 프레임 처리 시간을 고려하여 지정한 시간만큼 지연 처리를 수행합니다. 지연 처리에 필요한 시간이 부족할 경우, 지연 처리를 수행하지 않습니다. (MinWaitTime 지정시 MinWaitTime만큼만
     * Sleep() 처리)
     *
     * @param dwDelayTime 지연 처리를 수행할 시간을 지정합니다.
     */
    public boolean Delay(int dwDelayTime) {
        try {
            DelayEx(dwDelayTime);
            return true;
        } catch (InterruptedException e) {
        }

        // An interruption is swallowed here and reported only as false.
        return false;
    }
}
