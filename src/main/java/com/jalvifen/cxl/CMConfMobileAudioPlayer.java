/*
 * Decodes incoming compressed audio frames with OPUS or G7221, chosen by a CMConfMobileEnv flag,
 * and plays the 16-bit mono PCM through a voice-call AudioTrack on a dedicated thread. Write
 * decodes on the caller's thread into m_bufferDecoded; OnThreadProc wakes once per unit,
 * prebuffers until a full track buffer is queued, then feeds the track. Create must run before
 * Write has any effect; Destroy releases the track and decoder only after DestroyThread returns.
 * Recreate rebuilds with the stored parameters.
 */
package com.jalvifen.cxl;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.jalvifen.cxl.codecs.G7221;
import com.jalvifen.cxl.codecs.OPUS;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPBuffer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDelayer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

class CMConfMobileAudioPlayer extends CPThreadObject
{
	
	/**
	 * Lets Create and Destroy return early when called twice.
	 */
	protected boolean						m_bCreated     = false;
	protected boolean						m_bPaused      = false;
	protected boolean 						m_bEnablePlaying = true;
	
	protected int							m_nSamplingRate = 0;
	protected int							m_nTargetSamplingRate = 0;
	protected int							m_nBitRate = 0;
	/**
	 * Frame length in milliseconds, as m_nUnitBytes shows, and the interval passed to the thread's
	 * Delay.
	 */
	protected int							m_nUnitSize = 0;
	protected int							m_nUnitBytes = 0;
	/**
	 * Running estimate of bytes written to the track but not yet played: each tick subtracts one
	 * unit, each write adds what the track accepted.
	 */
	protected int							m_nBufferingSize = 0;
	protected int							m_nAudioBufferingSize = 0;
	protected int							m_nMaxBufferingSize = 0;
	/**
	 * True while prebuffering; the thread waits for a full track buffer before calling play.
	 */
	protected boolean 						m_bBuffering = true;
	protected boolean 						m_bPlaybackBuffering = true;
	
	protected AudioTrack					m_audioTrack;
	protected long 							m_hAudioDecoder = 0;
	
	
	protected CPDelayer						m_delayer = new CPDelayer();
	protected CPBuffer						m_bufferDecoded = new CPBuffer(1024, true);

    @Override 
    protected void OnCreateThread()
    {
        SetThreadDescription(CPUtil.Format("CMConfMobileAudioPlayer:%08x", this.hashCode()));
    	android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.OnCreateThread();
    }

	public synchronized boolean IsPlayingEnabled()
	{
		return m_bEnablePlaying;
	}
	
	public synchronized void EnablePlaying(boolean bEnablePlaying)
	{
		m_bEnablePlaying = bEnablePlaying;
	}
	
    public boolean Recreate()
    {
    	// Only a created, unpaused player is rebuilt; otherwise nothing changes and true is
    	// returned.
    	if(m_bCreated && !m_bPaused) {
    		Destroy();
    		return Create(m_nSamplingRate, m_nBitRate, m_nUnitSize);
    	}
    	return true;
    }
	
    public synchronized boolean Create(int nSamplingRate, int nBitRate, int nUnitSize)
    {
		CPAPI.ALERT("CMConfMobileAudioPlayer::Create() trying");

		if(m_bCreated)
			return true;

		m_nSamplingRate = nSamplingRate;
		m_nTargetSamplingRate = nSamplingRate;
		m_nBitRate = nBitRate;
		m_nUnitSize = nUnitSize;
		// Two bytes per 16-bit sample: 20 ms at 16000 Hz gives 20*16000/1000*2 = 640 bytes.
		m_nUnitBytes = nUnitSize * nSamplingRate / 1000 * 2;
		
		int nMinBufferSize = AudioTrack.getMinBufferSize(m_nTargetSamplingRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// The track buffer holds at least six units and otherwise grows in whole units past the
		// minimum: with 640-byte units and a 4000-byte minimum, six units (3840) are too few, so
		// the loop stops at 4480.
		if(nMinBufferSize < m_nUnitBytes * 6)
		{
			m_nAudioBufferingSize = m_nUnitBytes * 6;
		}
		else
		{
			while(m_nAudioBufferingSize < nMinBufferSize)
			{
				m_nAudioBufferingSize += m_nUnitBytes; 
			} 
		}
		
		// The decoded queue is capped three units above the track buffer, e.g. 4480 + 1920 = 6400.
		m_nMaxBufferingSize = m_nAudioBufferingSize + m_nUnitBytes * 3;

		m_bufferDecoded.Empty();
		m_nBufferingSize = 0;
		m_bBuffering = true;
		m_bPlaybackBuffering = true;

		try {
			m_audioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, m_nTargetSamplingRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, m_nAudioBufferingSize, AudioTrack.MODE_STREAM);
		}
		catch(Exception exception)
		{
			CPAPI.ALERT("CMConfMobileAudioPlayer::Create() failed [AudioTrack]");
			exception.printStackTrace();
			// m_bCreated is still false here, so a later Create can retry.
			return false;
		}
		if(m_audioTrack == null)
			return false;

		// Destroy and OnProcessAudioData read the same flag, so they pick the matching codec for
		// this handle.
		if(CMConfMobileEnv.USE_AUDIO_CODEC_OPUS)
		{
			m_hAudioDecoder = OPUS.Create(m_nSamplingRate, m_nUnitSize, false);
		}
		else
		{
			m_hAudioDecoder = G7221.Create(m_nSamplingRate, m_nBitRate, false);
		}
		m_bCreated = true;
		m_bPaused = false;
		CPAPI.ALERT("CMConfMobileAudioPlayer::Create() finished");

		// The thread starts last, once the track and decoder exist.
		return CreateThread(null);
    }
    
    public void Destroy()
    {
    	CPAPI.ALERT("CMConfMobileAudioPlayer::Destroy() trying");
    	
    	if(!m_bCreated)
    		return;
        
        m_bCreated = false;
        m_bPaused = false;

        DestroyThread();
        // Shares the object lock with OnProcessAudioData, so a decode under way finishes before
        // the decoder handle is freed.
        synchronized (this) {
            try {
                if (m_audioTrack != null) {
                    m_audioTrack.stop();
                    m_audioTrack.release();
                }

                if (m_hAudioDecoder != 0) {
                    if (CMConfMobileEnv.USE_AUDIO_CODEC_OPUS) {
                        OPUS.Destroy(m_hAudioDecoder);
                    } else {
                        G7221.Destroy(m_hAudioDecoder);
                    }
                    m_hAudioDecoder = 0;
                }

                m_audioTrack = null;
            }
            catch (Exception e)
            {
                CPAPI.ERROR("CMConfMobileAudioPlayer::Destroy() failed [EXCEPTION RAISED]");
                e.printStackTrace();
            }
        }
        CPAPI.ALERT("CMConfMobileAudioPlayer::Destroy() finished");
      
    }

    public void Write(byte[] pAudioData)
    {
    	// Frames arriving while audio focus is lost or playing is disabled are dropped before
    	// decoding.
    	if (CXLAppManager.theAudioDeviceManager.isAudioFocusLost() || !m_bEnablePlaying) {
    		return;
    	}
    	OnProcessAudioData(pAudioData);
    }
    
    protected synchronized final void OnProcessAudioData(byte[] pAudioData) 
    {
		// Frames that arrive before Create or after Destroy are dropped here.
		if(m_hAudioDecoder == 0 || m_audioTrack == null) {
			return;
		}

		byte[] outBytes;
		
		if(CMConfMobileEnv.USE_AUDIO_CODEC_OPUS) {
			outBytes = OPUS.Decode(m_hAudioDecoder, pAudioData);
		}
		else {
			outBytes = G7221.Decode(m_hAudioDecoder, pAudioData);
		}
		
		if(outBytes == null || outBytes.length <= 0)
			return;

		synchronized (m_bufferDecoded) {
			m_bufferDecoded.Write(outBytes);

			// Older bytes are skipped so the queue stays within the cap: 7000 against a 6400 cap
			// skips 600.
			if (m_bufferDecoded.GetMaxSize() > m_nMaxBufferingSize) {
				m_bufferDecoded.ReadSkip(m_bufferDecoded.GetMaxSize() - m_nMaxBufferingSize);
			}
		}
	}
    
    @Override
    protected void OnThreadProc()
    {
        try {
	        // One pass per unit for as long as Delay returns true.
	        while(m_delayer.Delay(m_nUnitSize))
	        {
				byte[] pBytes = null;
				
				// Reaching zero while playing means the track has played everything written, so it
				// is flushed, stopped and sent back to prebuffering; the clamp below keeps the
				// count at zero during prebuffering.
				if((m_nBufferingSize -= m_nUnitBytes) <= 0 && !m_bBuffering) {
					m_nBufferingSize = 0;
					m_bBuffering = true;
					m_audioTrack.flush();
					m_audioTrack.stop();
				}
				if(m_nBufferingSize < 0) {
					m_nBufferingSize = 0;
				}
		    		
				synchronized (m_bufferDecoded) {

					// Prebuffering reads a whole track buffer at once and starts play; while
					// playing, up to two units are read per tick so the queue can drain faster
					// than it fills.
					if (m_bBuffering) {
						if (m_bufferDecoded.GetMaxSize() >= m_nAudioBufferingSize) {
							pBytes = m_bufferDecoded.Read(m_nAudioBufferingSize, false);
							m_bBuffering = false;
							m_audioTrack.play();
						}
					} else {
						pBytes = m_bufferDecoded.Read(m_nUnitBytes * 2, false);
					}
		    	
					if(pBytes != null) {
						int nWritten = m_audioTrack.write(pBytes, 0, pBytes.length);
						if(nWritten > 0) {
							// Only the bytes the track accepted are skipped from the queue.
							m_bufferDecoded.ReadSkip(nWritten);
							m_nBufferingSize += nWritten;
						}
					}
				}
	        }
        }
        catch(Exception e) {
            // The exception ends the loop, so this thread feeds no more audio to the track.
            CPAPI.ERROR("[CMConfMobileAudioPlayer] OnThreadProc() Exception raised !!");
            e.printStackTrace();
    	
        }
    }
}
