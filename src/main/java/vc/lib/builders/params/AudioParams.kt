/*
 * Gathers audio settings into one object: fixed codec and bitrate values, module-internal flags,
 * and built-in effect support probed from the platform at construction. Property initializers
 * detect AGC, AEC and NS support, then the init block may switch AEC and NS off for listed device
 * models.
 */
package vc.lib.builders.params

import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import vc.lib.core.audio.AudioManager
import vc.v1.core.log.VConsolLogger

private const val TAG = "AudioParams"

class AudioParams {
    /**
     * Setters are private and nothing here assigns them, so these flags keep their false defaults.
     */
    internal var enableRtcEventLog = false
        private set
    internal var disableWebRtcAGCAndHPF = false
        private set
    internal var enabledAudioProcessing = false
        private set
    internal var enabledLevelControl = false
        private set
    internal var enabledOpenSLES = false
        private set
    internal var enabledAECDump = false
        private set

    internal var useLegacyAudioDevice = false
        private set

    private var AUDIO_CODEC_OPUS = "opus"
    private var AUDIO_CODEC_ISAC = "ISAC"

    val enableAudio = true
    internal val audioCodec = AUDIO_CODEC_OPUS
    internal val audioBitrate = 16
    internal val enabledBuiltInAGC = AutomaticGainControl.isAvailable()

    internal var enabledBuiltInAEC = AcousticEchoCanceler.isAvailable()
    internal var enabledBuiltInNS = NoiseSuppressor.isAvailable()

    /**
     * Runs after the property initializers above, so it overrides the detected AEC and NS values;
     * AGC is a val and keeps its detected value.
     */
    init {
        // Some device models have broken built-in echo cancellation / noise suppression.
        if (AudioManager.isAudioExceptionModel(Build.MODEL)) {
            enabledBuiltInAEC = false
            enabledBuiltInNS = false
            VConsolLogger.print(
                TAG,
                "createJavaAudioDevice in exception list," +
                        " modified AEC: $enabledBuiltInAEC NS: $enabledBuiltInNS"
            )
        }
    }
}
