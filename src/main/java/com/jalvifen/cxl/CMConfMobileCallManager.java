/*
 * Owns the call's audio objects (two players, one recorder and an RTC client manager) and sends
 * enable, level, create and destroy requests either to the RTC path or to the local recorder and
 * player path, chosen by m_bUseAudioRTCSession. Start resets per-call settings and registers
 * audio-focus callbacks with the device manager, and Stop removes them. CreateAudio counts
 * connections and builds the chosen path, and DestroyAudio tears down every path. The recording
 * thread reads m_fMikeVolume and m_bEnableNoiseSuppressor straight from this object. Received
 * audio is handed to a player chosen by channel id.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.apprtc.AppRTCAudioManager;
import com.jalvifen.cxl.apprtc.CMRTCClientManager;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfOptionInfo;

public class CMConfMobileCallManager extends CPThreadObject
{
    protected CMConfMobileAudioPlayer  m_audioPlayer = new CMConfMobileAudioPlayer();
    protected CMConfMobileAudioPlayer  m_audioMediaPlayer = new CMConfMobileAudioPlayer();
    protected CMConfMobileAudioRecorder m_audioRecorder = new CMConfMobileAudioRecorder();

    protected CMRTCClientManager       m_rtcManager = new CMRTCClientManager();
    /**
     * Starts from the environment default and is changed only by ChangeRTCSession.
     */
    protected boolean                  m_bUseAudioRTCSession = CMConfMobileEnv.USE_RTC_SESSION_AUDIO;
    protected boolean                  m_bUseTCPMode = false;
    /**
     * Raised by every CreateAudio and reset by Start; nothing here lowers it.
     */
    protected int                      m_nConnectionCount = 0;
    /**
     * Read per unit by the recorder's OnRecorded through CXLAppManager.theCallManager.
     */
    protected boolean                  m_bEnableNoiseSuppressor = false;
    /**
     * Gain applied to microphone samples; 1.0 means no amplification.
     */
    protected float                    m_fMikeVolume = 1.0f;

    public void Start()
    {
        m_bUseTCPMode = false;
        m_nConnectionCount = 0;

        m_bEnableNoiseSuppressor = false;
        m_fMikeVolume = 1.0f;
        // Applies the saved mike and speaker choices to both paths before the focus listener is
        // set up.
        EnableAudioInput(CXLAppManager.m_privateConfOption.bEnableMike);
        EnableAudioOutput(CXLAppManager.m_privateConfOption.bEnableSpeaker);

        // Gaining or losing focus re-applies the current enabled states; the recording thread also
        // checks focus loss on each read.
        CXLAppManager.theAudioDeviceManager.create(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioFocusGained() {
                CMConfMobileCallManager.this.EnableAudioInput(CMConfMobileCallManager.this.IsEnableAudioInput());
                CMConfMobileCallManager.this.EnableAudioOutput(CMConfMobileCallManager.this.IsEnableAudioOutput());
            }

            @Override
            public void onAudioFocusLossed() {
                CMConfMobileCallManager.this.EnableAudioInput(CMConfMobileCallManager.this.IsEnableAudioInput());
                CMConfMobileCallManager.this.EnableAudioOutput(CMConfMobileCallManager.this.IsEnableAudioOutput());
            }
        });
    }

    public void Stop()
    {
        CXLAppManager.theAudioDeviceManager.destoy();
    }

    public void onUpdateState(int uCode, Object userData)
    {
    }

    /**
     * Sets both paths whichever is active, so switching paths later keeps the same state.
     */
    public void EnableAudioInput(boolean bEnable)
    {
        m_audioRecorder.EnableRecording(bEnable);
        m_rtcManager.EnableAudioInput(bEnable);
    }

    /**
     * Reports the recorder's flag, which EnableAudioInput keeps equal to the RTC one.
     */
    public boolean IsEnableAudioInput()
    {
        return m_audioRecorder.IsRecordingEnabled();
    }

    public void EnableAudioOutput(boolean bEnable)
    {
        m_audioPlayer.EnablePlaying(bEnable);
        m_rtcManager.EnableAudioOutput(bEnable);
    }

    public boolean IsEnableAudioOutput()
    {
        return m_audioPlayer.IsPlayingEnabled();
    }

    /**
     * Level comes from whichever path is active; the local recorder reports its last encoded unit.
     */
    public int GetMikeAmplitude()
    {
        if (m_bUseAudioRTCSession)
        {
            return m_rtcManager.GetMikeAmplitude();
        }
        else
        {
            return m_audioRecorder.GetMikeAmplitude();
        }
    }

    public float GetMikeVolume()
    {
        return m_fMikeVolume;
    }

    public void SetMikeVolume(float volume)
    {
        m_fMikeVolume = volume;
    }

    public boolean GetEnableNoiseSuppressor()
    {
        return m_bEnableNoiseSuppressor;
    }

    public void SetEnableNoiseSuppressor(boolean bEnable)
    {
        m_bEnableNoiseSuppressor = bEnable;
    }

    /**
     * nAudioCodec is only logged. Units are 20 ms, failures are only logged, and the result is
     * always true.
     */
    public boolean CreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate)
    {
        ++m_nConnectionCount;

        if (m_bUseAudioRTCSession)
        {
            m_rtcManager.Create();
        }
        else
        {
            if (!m_audioRecorder.Create(nAudioSampling, nAudioBitRate, 20))
                CPAPI.ALERT("CMConfMobileCallManager::CreateAudio(nAudioCodec=%d, nAudioSampling=%d, nAudioBitRate=%d) failed [audioRecorder]", nAudioCodec, nAudioSampling, nAudioBitRate);

            if (!m_audioPlayer.Create(nAudioSampling, nAudioBitRate, 20))
                CPAPI.ALERT("CMConfMobileCallManager::CreateAudio(nAudioCodec=%d, nAudioSampling=%d, nAudioBitRate=%d) failed [audioPlayer]", nAudioCodec, nAudioSampling, nAudioBitRate);

            if (!m_audioMediaPlayer.Create(nAudioSampling, nAudioBitRate, 20))
                CPAPI.ALERT("CMConfMobileCallManager::CreateAudio(nAudioCodec=%d, nAudioSampling=%d, nAudioBitRate=%d) failed [audioMediaPlayer]", nAudioCodec, nAudioSampling, nAudioBitRate);
        }

        return true;
    }

    /**
     * Destroys every path whatever CreateAudio built; the recorder's Destroy only logs when it was
     * never created.
     */
    public void DestroyAudio()
    {
        m_audioPlayer.Destroy();
        m_audioMediaPlayer.Destroy();
        m_audioRecorder.Destroy();
        m_rtcManager.Destroy();
    }

    public boolean IsTCPMode()
    {
        return m_bUseTCPMode;
    }

    public void UseTCPMode(boolean bUse)
    {
        m_bUseTCPMode = bUse;
    }

    public int GetConnectionCount()
    {
        return m_nConnectionCount;
    }

    public boolean IsAudioRTCSession() { return m_bUseAudioRTCSession; }

    /**
     * Does nothing when the audio flag is unchanged, even if the video flag differs. It tells the
     * server about the new session and codec but does not rebuild the audio objects.
     */
    public void ChangeRTCSession(boolean bUseAudioRTCSession, boolean bUseVideoRTCSession)
    {
        if (m_bUseAudioRTCSession == bUseAudioRTCSession) return;

        m_bUseAudioRTCSession = bUseAudioRTCSession;
        CXLAppManager.theManager.SetMyRTCInfo(bUseAudioRTCSession, bUseVideoRTCSession);

        int nAudioCodec;
        // Code 10 goes with RTC audio or the Opus build, 4 with the G.722.1 path.
        if (bUseAudioRTCSession || CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
            nAudioCodec = 10;
        else
            nAudioCodec = 4;

        // A fresh options object with only the audio codec set.
        IXGMsgData_setMyConfOptionInfo confOption = new IXGMsgData_setMyConfOptionInfo();
        confOption.m_nAudioCodec = nAudioCodec;
        CXLAppManager.theManager.SetMyConfOptionInfo(confOption);
    }

    /**
     * Channel 4 feeds the media player and channel 1 the call player; other ids are dropped.
     */
    public void OnAudioReceived(int idAudioChannel, CPPool poolAudio)
    {
        switch(idAudioChannel)
        {
        case 4:
            m_audioMediaPlayer.Write(poolAudio.GetBuffer());
            break;

        case 1:
            m_audioPlayer.Write(poolAudio.GetBuffer());
            break;
        }
    }
}
