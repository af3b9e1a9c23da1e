package vc.v1.core.entity.params

import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor

class AudioParams(){

    var enableAudio : Boolean = true

    /**
     * Delegates to the primary constructor first, so defaults apply before enableAudio is
     * overwritten.
     */
    constructor(enableAudio : Boolean) : this() {
        this.enableAudio = enableAudio
    }

    companion object{
        /**
         * Mutable and shared by all instances, so reassigning it changes the default codec for
         * AudioParams created afterwards.
         */
        var AUDIO_CODEC_OPUS : String = "opus"
        var AUDIO_CODEC_ISAC : String = "ISAC"
    }

    internal var audioCodec : String = AUDIO_CODEC_OPUS

    internal val audioBitrate : Int = 16

    // Check if automatic gain control is available
    val enabledBuiltInAGC = AutomaticGainControl.isAvailable()

    // Check if acoustic echo canceler is available
    var builtInAECAvaialable = AcousticEchoCanceler.isAvailable()

    // check if noise suppressor is available
    var builtInNSAvailable = NoiseSuppressor.isAvailable()

    /**
     * Setters are private and this class never assigns them, so these flags stay false.
     */
    var enabledAudioProcessing    = false
        private set
    var enabledAECDump            = false
        private set
    var enabledOpenSLES           = false
        private set // Use OpenSL ES for audio playback
    var enabledLevelControl       = false
        private set
    var disableWebRtcAGCAndHPF    = false
        private set
    var enableRtcEventLog         = false
        private set // Enable RtcEventLog.
    var useLegacyAudioDevice      = false
        private set
}
