package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 프레임 처리 횟수를 카운팅하기 위한 처리를 제공합니다.
 */
public class CPFrameCounter {
    protected CPTimeInterval m_timeFrameLast    = CPTimeInterval.Tick();
    protected CPTimeInterval m_timeLast         = CPTimeInterval.Tick();
    protected int            m_dwFrameCount     = 0;
    protected int            m_dwFrameCountLast = 0;
    protected int            m_dwIntervalTime   = 1000;


    /**
     * CPFrameCounter 클래스의 새로운 인스턴스를 초기화합니다.
     */
    public CPFrameCounter() {
    }


    /**
     * CPFrameCounter 클래스의 새로운 인스턴스를 초기화합니다.
     *
     * @param dwIntervalTime 마지막으로 처리된 프레임 개수를 반환하기 위한 체크 주기를 지정합니다.
     */
    public CPFrameCounter(int dwIntervalTime) {
        m_dwIntervalTime = dwIntervalTime;
    }


    /**
     * 마지막으로 계산된 프레임 개수를 반환합니다. 반환되는 값은 체크 주기 동안 처리된 프레임 개수를 의미합니다.
     *
     * @return 프레임 개수를 반환합니다.
     */
    public int GetLastFrameCount() {
        return m_dwFrameCountLast;
    }


    /**
     * 프레임 개수를 계산하기 위한 주기 시간을 지정합니다.
     *
     * @param dwIntervalTime 주기 시간(ms)
     */
    public void SetIntervalTime(int dwIntervalTime) {
        m_dwIntervalTime = dwIntervalTime;
    }


    /**
     * 프레임 처리를 카운팅하며, 프레임 개수를 계산한 시점인 경우 true를 반환합니다. 프레임 개수를 확인하기 위해서는 GetLastFrameCount()
     * 호출을 통해 확인합니다. 마지막 호출 후 1000ms 이상 경과한 경우 카운트를 초기화합니다.
     *
     * @return 프레임 개수를 계산한 시점인 경우 true를 반환합니다.
     */
    public boolean Count() {
        boolean             bResult = false;

        CPTimeInterval      timeNow = CPTimeInterval.Tick();
        // A gap of 1000 ms between calls restarts counting regardless of the interval, so a stall
        // never produces a count.
        if (CPTimeInterval.Diff(timeNow, m_timeLast) >= 1000) {
            m_timeFrameLast    = timeNow;
            m_timeLast         = timeNow;
            m_dwFrameCountLast = 0;
            // The current call is counted as the first frame of the new period.
            m_dwFrameCount     = 1;
        } else {
            m_timeLast  = timeNow;
            m_dwFrameCount++;

            // Example: interval 1000 and 30 calls over that second gives 30 and returns true once.
            if (CPTimeInterval.Diff(timeNow, m_timeFrameLast) >= m_dwIntervalTime) {
                m_dwFrameCountLast = m_dwFrameCount;
                m_dwFrameCount     = 0;
                m_timeFrameLast    = timeNow;
                bResult = true;
            }
        }

        return bResult;
    };
};
