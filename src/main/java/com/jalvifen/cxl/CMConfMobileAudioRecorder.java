/*
 * Captures 16-bit mono microphone audio on a background thread, cuts it into fixed-length units
 * and turns each unit into an encoded packet that the app manager sends. CreateInternal sizes and
 * starts the AudioRecord, creates the encoder, an optional resampler and a noise suppressor, then
 * starts ThreadRecording. That thread reads into a unit-sized buffer, ProcessAudioData gathers the
 * bytes in m_poolBuffer, and OnRecorded amplifies, resamples, denoises, measures the level and
 * encodes each full unit. The Enable flags are set under the object's monitor but read by the
 * thread without it, and any change empties the pools. Destroy interrupts the thread and frees the
 * device and codec handles under m_lockRecording, and Recreate is Destroy followed by Create with
 * the stored settings.
 */
package com.jalvifen.cxl;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

import com.jalvifen.cxl.codecs.G7221;
import com.jalvifen.cxl.codecs.OPUS;
import com.jalvifen.cxl.codecs.RNNOISE;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

class CMConfMobileAudioRecorder
{
    protected AudioRecord              m_audioRecord;
    protected Thread                   m_threadRecording;

    protected boolean                  m_bCreated = false;
    protected boolean                  m_bPaused = false;

    protected boolean                  m_bEnableRecording = true;
    /**
     * Length of one unit in milliseconds, since CreateInternal divides it by 1000 to turn a
     * sampling rate into samples per unit.
     */
    protected int                      m_nUnitSize;
    /**
     * Bytes in one unit: samples per unit times 2 bytes for 16-bit PCM.
     */
    protected int                      m_nUnitBytes;
    protected int                      m_nSamplingRate;
    /**
     * Rate the AudioRecord captures at; when it differs from m_nSamplingRate, OnRecorded resamples
     * each unit to m_nSamplingRate before encoding.
     */
    protected int                      m_nRecordingSamplingRate;
    protected int                      m_nBitRate;
    /**
     * AudioRecord buffer size in bytes, set in CreateInternal to at least five units.
     */
    protected int                      m_nMaxBufferingSize = 0;
    protected boolean                  m_bEnableFiltering = false;

    protected boolean                  m_bEnableLoopback = false;
    /**
     * Level of the last encoded unit from G7221.GetVolumeLevel, reset to 0 when the thread skips a
     * read; read without locking.
     */
    protected int                      m_nMicrophoneDB = 0;
    /**
     * Native handles where 0 means none; OnRecorded checks them under m_lockRecording so a unit is
     * not processed after Destroy has released them.
     */
    protected long                     m_hAudioEncoder = 0;
    protected long                     m_hAudioResampler = 0;
    /**
     * Created only while it is 0 and not released by Destroy, so later Create calls reuse the same
     * suppressor.
     */
    protected long                     m_hNoiseSuppressor = 0;

    /**
     * m_poolBuffer holds read bytes until a full unit is ready; in this class the other two pools
     * are only emptied.
     */
    protected CPPool                   m_poolBuffer = new CPPool();
    protected CPPool                   m_poolInput = new CPPool();
    protected CPPool                   m_poolPlayback = new CPPool();
    /**
     * Held while the recording thread reads m_audioRecord or uses the codec handles, and while
     * Destroy releases them; never while a unit is sent, as callers of Destroy may hold the
     * manager's lock that a send waits for.
     */
    protected final Object             m_lockRecording = new Object();

    public synchronized boolean IsRecordingEnabled()
    {
        return m_bEnableRecording;
    }

    public synchronized boolean IsFilteringEnabled()
    {
        return m_bEnableFiltering;
    }

    public synchronized void EnableRecording(boolean bEnable)
    {
        m_bEnableRecording = bEnable;
    }

    public synchronized void EnableFiltering(boolean bEnable)
    {
        m_bEnableFiltering = bEnable;
    }

    public synchronized void EnableLoopback(boolean bEnable)
    {
        m_bEnableLoopback = bEnable;
    }

    /**
     * Not synchronized; returns whatever level the recording thread stored last.
     */
    public int GetMikeAmplitude()
    {
        return m_nMicrophoneDB;
    }

    /**
     * Returns true and does nothing when not created or when paused. Create passes the sampling
     * rate as the recording rate too, so after a Recreate no resampler is made.
     */
    public synchronized boolean Recreate()
    {
        if (!m_bCreated || m_bPaused) return true;

        Destroy();

        return Create(m_nSamplingRate, m_nBitRate, m_nUnitSize);
    }

    /**
     * Inner class, so it reads the recorder's fields directly and must be built after
     * CreateInternal has set m_nUnitBytes.
     */
    public class ThreadRecording extends Thread
    {
        /**
         * Sized once when the thread object is built, from the m_nUnitBytes in force at that
         * moment.
         */
        protected byte[]               m_buffer = new byte[m_nUnitBytes];
        /**
         * Both start false, so when recording is enabled the first pass counts as a change and
         * empties the pools.
         */
        protected boolean              m_bEnableRecordingLast = false;
        protected boolean              m_bEnableFilteringLast = false;

        @Override
        public void run()
        {
            setName("CMConfMobileAudioRecorder");
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

            // Ends when Destroy interrupts the thread, when CPUtil.Sleep returns false, or when
            // restarting the recording fails.
            while (!Thread.currentThread().isInterrupted())
            {
                // A change to either flag throws away a partial unit, so audio buffered before the
                // change is never joined to audio after it.
                if (m_bEnableRecordingLast != m_bEnableRecording || m_bEnableFilteringLast != m_bEnableFiltering)
                {
                    m_bEnableRecordingLast = m_bEnableRecording;
                    m_bEnableFilteringLast = m_bEnableFiltering;

                    m_poolBuffer.Empty();
                    m_poolInput.Empty();
                    m_poolPlayback.Empty();
                }

                int nRead = 0;
                // Reading under the lock keeps Destroy from releasing the AudioRecord mid-read;
                // once it is gone nRead stays 0.
                synchronized (m_lockRecording)
                {
                    if (m_audioRecord != null)
                        nRead = m_audioRecord.read(m_buffer, 0, m_buffer.length);
                }

                // Any of these skips processing: lost audio focus, recording disabled, or a read
                // that returned no data or an error code.
                if (CXLAppManager.theAudioDeviceManager.isAudioFocusLost() || !m_bEnableRecording || nRead <= 0)
                {
                    // No data: wait a second and restart recording. If the AudioRecord has already
                    // been released, startRecording throws and the catch ends the thread.
                    if (nRead == 0)
                    {
                        try
                        {
                            if (!CPUtil.Sleep(1000)) break;
                            m_audioRecord.startRecording();
                        }
                        catch (Exception e)
                        {
                            CPAPI.ALERT("CMConfMobileAudioRecorder::ThreadRecording() failed [StartRecording]");
                            e.printStackTrace();

                            break;
                        }
                    }
                    else
                    {
                        // Negative error codes, and reads skipped for focus or muting, show as
                        // silence.
                        m_nMicrophoneDB = 0;
                    }
                }
                else
                {
                    if (nRead > m_buffer.length)
                        nRead = m_buffer.length;

                    ProcessAudioData(m_buffer, nRead);
                }

                // Pauses 10 ms between reads.
                if (!CPUtil.Sleep(10)) break;
            }

            CPAPI.INFO("CMConfMobileAudioRecorder() stopped !");
        }
    }

    public synchronized boolean CreateInternal(int nSamplingRate, int nRecordingSamplingRate, int nBitRate, int nUnitSize)
    {
        m_nSamplingRate = nSamplingRate;
        m_nRecordingSamplingRate = nRecordingSamplingRate;
        m_nBitRate = nBitRate;
        m_nUnitSize = nUnitSize;
        // Example: 16000 Hz and 20 ms give 16000 * 20 / 1000 = 320 samples, times 2 = 640 bytes.
        m_nUnitBytes = (m_nSamplingRate * m_nUnitSize / 1000) * 2;

        int nMinSize = AudioRecord.getMinBufferSize(m_nRecordingSamplingRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer holds at least five units; a larger platform minimum is rounded up to whole
        // units. With 640-byte units and a minimum of 4000, five units (3200) fall short, so the
        // loop steps from 0 in 640s and stops at 4480.
        if (nMinSize < m_nUnitBytes * 5)
            m_nMaxBufferingSize = m_nUnitBytes * 5;
        else
            for (; m_nMaxBufferingSize < nMinSize; m_nMaxBufferingSize += m_nUnitBytes);

        try
        {
            m_audioRecord = new AudioRecord(AudioSource.VOICE_COMMUNICATION, m_nRecordingSamplingRate, AudioFormat.CHANNEL_IN_MONO
                    , AudioFormat.ENCODING_PCM_16BIT, m_nMaxBufferingSize);
            if (m_audioRecord == null)
                return false;
        }
        catch(Exception ex)
        {
            CPAPI.ALERT("CMConfMobileAudioRecorder::Create() failed [AudioRecord]");
            ex.printStackTrace();

            return false;
        }

        // If recording can't start, the AudioRecord is released and cleared, so a failed create
        // leaves no device open and m_bCreated stays false.
        try
        {
            m_audioRecord.startRecording();
        }
        catch (Exception e)
        {
            CPAPI.ALERT("CMConfMobileAudioRecorder::CreateInternal() failed [StartRecording]");
            e.printStackTrace();

            m_audioRecord.release();
            m_audioRecord = null;

            return false;
        }

        // The same compile-time flag picks the release calls in Destroy, so encoder and release
        // always come from the same codec.
        if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
            m_hAudioEncoder = OPUS.Create(m_nSamplingRate, m_nUnitSize, true);
        else
            m_hAudioEncoder = G7221.Create(m_nSamplingRate, m_nBitRate, true);
        // A resampler exists only when the capture rate differs from the encoder rate; it converts
        // from the first to the second.
        if (m_nSamplingRate != m_nRecordingSamplingRate)
        {
            if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
                m_hAudioResampler = OPUS.CreateResampler(m_nRecordingSamplingRate, m_nSamplingRate);
            else
                m_hAudioResampler = G7221.CreateResampler(m_nRecordingSamplingRate, m_nSamplingRate);
        }
        if (m_hNoiseSuppressor == 0) m_hNoiseSuppressor = RNNOISE.CreateNS();

        // Set before the thread starts, so a Destroy from then on finds something to tear down.
        m_bCreated = true;
        m_bPaused = false;

        m_threadRecording = new ThreadRecording();
        m_threadRecording.start();

        return true;
    }

    /**
     * Returns true at once when already created; it captures at the encoder's own rate, so no
     * resampler is made.
     */
    public synchronized boolean Create(int nSamplingRate, int nBitRate, int nUnitSize)
    {
        CPAPI.ALERT("CMConfMobileAudioRecorder::Create() trying");

        if (m_bCreated) return true;

        if (!CreateInternal(nSamplingRate, nSamplingRate, nBitRate, nUnitSize))
        {
            CPAPI.ERROR("CMConfMobileAudioRecorder::Create() failed");

            return false;
        }

        CPAPI.ALERT("CMConfMobileAudioRecorder::Create() finished");

        return true;
    }

    /**
     * Not synchronized, and the recording thread is only interrupted, not joined: it may be waiting
     * for the manager's lock that the caller holds (OnEventConfClosed, for one). The AudioRecord
     * and the codec handles are released under m_lockRecording, so a read or an encode under way
     * ends first and a later one finds them gone.
     */
    public void Destroy()
    {
        CPAPI.ALERT("CMConfMobileAudioRecorder::Destroy() trying");

        // A second call, or a call after a failed Create, only logs.
        if (!m_bCreated)
            return;

        // Cleared first, so a Recreate or Create after this call builds a fresh recorder.
        m_bCreated = false;
        m_bPaused = false;

        try
        {
            if (m_threadRecording != null)
            {
                m_threadRecording.interrupt();
                m_threadRecording = null;
            }
        }
        catch(Exception e)
        {
            CPAPI.ERROR("CMConfMobileAudioRecorder::Destroy() failed [EXCEPTION RAISED] [threadRecording]");
            e.printStackTrace();
        }

        synchronized (m_lockRecording)
        {
            try
            {
                if (m_audioRecord != null)
                {
                    m_audioRecord.stop();
                    m_audioRecord.release();
                    m_audioRecord = null;
                }
            }
            catch(Exception e)
            {
                CPAPI.ERROR("CMConfMobileAudioRecorder::Destroy() failed [EXCEPTION RAISED] [audioRecord]");
                e.printStackTrace();
            }

            // A separate try block, so a failure while stopping the AudioRecord still lets the
            // codec handles be freed.
            try
            {
                if (m_hAudioEncoder != 0)
                {
                    if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
                        OPUS.Destroy(m_hAudioEncoder);
                    else
                        G7221.Destroy(m_hAudioEncoder);
                    m_hAudioEncoder = 0;
                }
                if (m_hAudioResampler != 0)
                {
                    if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
                        OPUS.DestroyResampler(m_hAudioResampler);
                    else
                        G7221.DestroyResampler(m_hAudioResampler);
                    m_hAudioResampler = 0;
                }
            }
            catch(Exception e)
            {
                CPAPI.ERROR("CMConfMobileAudioRecorder::Destroy() failed [EXCEPTION RAISED] [audioEncoder]");
                e.printStackTrace();
            }
        }

        CPAPI.ALERT("CMConfMobileAudioRecorder::Destroy() finished");
    }

    /**
     * Runs on the recording thread. Steps are amplify, resample, denoise, measure, encode, all
     * under m_lockRecording; the send happens after the lock is let go. Returns true only when the
     * manager accepts the packet.
     */
    public synchronized boolean OnRecorded(byte[] dataRecorded)
    {
        byte[] buffer;
        synchronized (m_lockRecording)
        {
            // 0 means Destroy has freed the encoder, so the unit is dropped.
            if (m_hAudioEncoder == 0) return false;

            // Amplifies in place with the OPUS routine whichever codec is in use; a volume of
            // exactly 1.0 skips it.
            if (CXLAppManager.theCallManager.m_fMikeVolume != 1.0f)
                OPUS.Amplify(dataRecorded, CXLAppManager.theCallManager.m_fMikeVolume);

            if (m_nSamplingRate != m_nRecordingSamplingRate)
            {
                // Rates differ but no resampler exists, so the unit is dropped and not encoded at
                // the wrong rate.
                if (m_hAudioResampler == 0) return false;

                if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
                    dataRecorded = OPUS.Resampling(m_hAudioResampler, dataRecorded);
                else
                    dataRecorded = G7221.Resampling(m_hAudioResampler, dataRecorded);
            }

            if (m_hNoiseSuppressor != 0 && CXLAppManager.theCallManager.m_bEnableNoiseSuppressor) RNNOISE.ProcessFrame(m_hNoiseSuppressor, dataRecorded);

            // Measured after resampling and denoising, at the encoder rate, so the level matches
            // what is sent.
            m_nMicrophoneDB = G7221.GetVolumeLevel(dataRecorded, m_nSamplingRate);

            if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
                buffer = OPUS.Encode(m_hAudioEncoder, dataRecorded);
            else
                buffer = G7221.Encode(m_hAudioEncoder, dataRecorded);
        }
        // Null or empty encoder output sends nothing and returns false.
        if (buffer != null && buffer.length > 0)
        {
            try
            {
                if (CXLAppManager.theManager.SendAudioData(buffer)) return true;
            }
            catch(Exception e)
            {
                CPAPI.ERROR("CMConfMobileAudioRecorder::OnRecorded() failed [EXCEPTION RAISED]");
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Handles at most one unit per call. Reads are at most one unit long, so the pool doesn't grow
     * by more than a unit at a time.
     */
    protected void ProcessAudioData(byte[] buffer, int nLength)
    {
        m_poolBuffer.AddData(buffer, 0, nLength);
        if (m_poolBuffer.GetSize() >= m_nUnitBytes)
        {
            byte[] buffer1 = m_poolBuffer.GetData(m_nUnitBytes, 2);
            // Drops the bytes just taken, so the next unit starts where this one ended.
            m_poolBuffer.RemoveProcessedData();

            // The result is ignored, so a unit that fails to encode or send is lost.
            if (!OnRecorded(buffer1)) {}
        }
    }
}
