/*
 * Instances come from the companion's create. On start, the manager saves the device's audio
 * settings, switches them for the call and reports the speakerphone to the events listener as the
 * chosen device. On stop, it restores the saved values. The events field also serves as the
 * started flag.
 */
package vc.lib.core.audio

import android.content.Context
import android.media.AudioManager
import vc.lib.utils.VCLogger

/**
 * Audio routing for a call: while started, the device is in communication mode with the
 * microphone open and the speakerphone on (a video call), and it holds audio focus; stop puts the
 * previous mode, speakerphone and microphone state back.
 */
class AppRTCAudioManager private constructor(context: Context) {

    enum class AudioDevice { SPEAKER_PHONE, EARPIECE }

    interface AudioManagerEvents {
        fun onAudioDeviceChanged(selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>)
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var events: AudioManagerEvents? = null
    /**
     * These fields hold the settings from before start and mean something only between start and
     * stop.
     */
    private var savedAudioMode = AudioManager.MODE_INVALID
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false
    /**
     * Focus changes are only logged, and the call keeps its audio routing whatever another app
     * does.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener {
        VCLogger.print(TAG, "audio focus change $it")
    }

    @Suppress("DEPRECATION")
    fun start(audioManagerEvents: AudioManagerEvents) {
        // A second start while running is ignored, so the saved values stay the ones from before
        // the first start.
        if (events != null) return
        events = audioManagerEvents
        savedAudioMode = audioManager.mode
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isMicrophoneMute = false
        audioManager.isSpeakerphoneOn = true
        // Reports the speakerphone as selected and both devices as available; this is the only
        // event this class sends.
        audioManagerEvents.onAudioDeviceChanged(AudioDevice.SPEAKER_PHONE, setOf(AudioDevice.SPEAKER_PHONE, AudioDevice.EARPIECE))
    }

    @Suppress("DEPRECATION")
    fun stop() {
        // A stop without a start, or a second stop, does nothing.
        if (events == null) return
        events = null
        audioManager.isSpeakerphoneOn = savedIsSpeakerPhoneOn
        audioManager.isMicrophoneMute = savedIsMicrophoneMute
        audioManager.mode = savedAudioMode
        audioManager.abandonAudioFocus(focusListener)
    }

    companion object {
        private const val TAG = "AppRTCAudioManager"

        fun create(context: Context) = AppRTCAudioManager(context)
    }
}
