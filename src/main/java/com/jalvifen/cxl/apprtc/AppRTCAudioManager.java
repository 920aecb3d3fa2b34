/*
 * Pairs create and destoy around a call. create saves the audio mode and speakerphone state,
 * switches to communication mode with the speaker on, and asks for focus. destoy gives up focus
 * and puts both saved values back. Every focus change passes through onAudioFocusChange, whether
 * it comes from the system listener or from a granted request; that method keeps the lost flag and
 * forwards the event.
 */
package com.jalvifen.cxl.apprtc;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

//
//	AppRTCAudioManager
//
//	Puts the device in communication mode for the call and holds the audio focus. The recorder and
//	players read isAudioFocusLost() each cycle; the call manager is told of every focus change.
//
public class AppRTCAudioManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Invoked from onAudioFocusChange, either on the thread that delivers system focus changes or
     * on the thread calling requestAudioFocus after a grant.
     */
    public interface AudioManagerEvents {
        void onAudioFocusGained();
        void onAudioFocusLossed();
    }

    //
    //	Data Members
    //
    private final AudioManager m_audioManager;
    private AudioManagerEvents m_events = null;
    private AudioFocusRequest m_focusRequest = null;
    private boolean m_bCreated = false;
    private boolean m_bAudioFocusLost = false;
    /**
     * Mode and speakerphone state from before the first create; destoy writes them back.
     */
    private int m_nSavedAudioMode = AudioManager.MODE_NORMAL;
    private boolean m_bSavedSpeakerphoneOn = false;

    //
    //	Construction
    //
    public AppRTCAudioManager(Context context) {
        m_audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    //
    //	Operations
    //
    public synchronized void create(AudioManagerEvents events) {
        // A second create only swaps the listener; saving again here would capture the
        // communication mode set below, and destoy would then restore that instead of the caller's
        // mode.
        if (m_bCreated) {
            m_events = events;
            return;
        }

        m_events = events;
        m_nSavedAudioMode = m_audioManager.getMode();
        m_bSavedSpeakerphoneOn = m_audioManager.isSpeakerphoneOn();

        m_audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        m_audioManager.setSpeakerphoneOn(true);
        m_bCreated = true;

        requestAudioFocus();
    }

    public synchronized void destoy() {
        if (!m_bCreated) return;
        // Cleared first so a repeated destoy returns at once.
        m_bCreated = false;

        abandonAudioFocus();
        m_audioManager.setSpeakerphoneOn(m_bSavedSpeakerphoneOn);
        m_audioManager.setMode(m_nSavedAudioMode);
        // Reset so a later create does not start with focus marked as lost.
        m_bAudioFocusLost = false;
        m_events = null;
    }

    public boolean isAudioFocusLost() {
        return m_bAudioFocusLost;
    }

    public synchronized void requestAudioFocus() {
        int nResult;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Built once and kept so abandonAudioFocusRequest receives the same request object
            // that was granted.
            if (m_focusRequest == null) {
                m_focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .setOnAudioFocusChangeListener(this)
                        .build();
            }
            nResult = m_audioManager.requestAudioFocus(m_focusRequest);
        } else {
            nResult = m_audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }

        // A grant is returned here rather than through the listener, so it is fed to
        // onAudioFocusChange to clear the lost flag and notify gained; any other result is only
        // logged and the flag keeps its value.
        if (nResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        else
            CPAPI.ALERT("AppRTCAudioManager::requestAudioFocus() failed [result=%d]", nResult);
    }

    private void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (m_focusRequest != null) m_audioManager.abandonAudioFocusRequest(m_focusRequest);
        } else {
            m_audioManager.abandonAudioFocus(this);
        }
    }

    //
    //	OnAudioFocusChangeListener
    //
    @Override
    public void onAudioFocusChange(int focusChange) {
        boolean bLost = (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        boolean bGained = (focusChange == AudioManager.AUDIOFOCUS_GAIN || focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Other values, such as AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, leave the flag and listener
        // untouched.
        if (!bLost && !bGained) return;

        m_bAudioFocusLost = bLost;

        // Read once into a local so a destoy that clears m_events between the check and the call
        // cannot cause a null dereference.
        AudioManagerEvents events = m_events;
        if (events == null) return;
        if (bLost) events.onAudioFocusLossed();
        else events.onAudioFocusGained();
    }
}
