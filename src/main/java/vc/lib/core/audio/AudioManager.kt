/*
 * Audio helper for a conference, resolved from the shared Koin conference scope. On construction
 * it copies the conference parameters out of ConferenceParamBox, then creates and starts an
 * AppRTCAudioManager with the activity's application context. createAudioTrack builds a WebRTC
 * audio source from the constraints of createAudioConstraints, wraps it in a track and enables or
 * mutes that track from the audio parameters. stop stops the AppRTCAudioManager. The companion
 * checks device model names against a fixed list held in uppercase.
 */
package vc.lib.core.audio

import java.util.Locale
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.utils.VCLogger

private const val TAG = "AudioManager"

class AudioManager : KoinScopeComponent {
    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private lateinit var audioTrack: AudioTrack
    private val conferenceParamBox: ConferenceParamBox = scope.get()
    var params: ConfernceParam

    init {
        // This init block runs before the one below, in declaration order, so params is set before
        // it is used there.
        params = conferenceParamBox.params
    }


    private lateinit var audioManager: AppRTCAudioManager

    init {
        // Uses the application context rather than the activity.
        audioManager =
            AppRTCAudioManager.create(params.activity.applicationContext)
        audioManager.start(AudioManagerEvents())
    }


    internal fun createAudioTrack(factory: PeerConnectionFactory): AudioTrack {
        VCLogger.print(TAG, "creating AudioTrack")
        val audioSource: AudioSource = factory.createAudioSource(createAudioConstraints())
        // The track is stored in the field as well as returned.
        audioTrack = factory.createAudioTrack("ARDAMSa0", audioSource)
        // The track starts enabled or muted according to enableAudio.
        audioTrack.setEnabled(this.params.audioParams.enableAudio)
        VCLogger.print(TAG, "created AudioTrack")
        return audioTrack
    }

    internal fun createAudioConstraints(): MediaConstraints {
        // Create audio constraints.
        val audioConstraints = MediaConstraints()
        // When audioProcessing is true, the four mandatory constraints below set echo
        // cancellation, auto gain control, the highpass filter and noise suppression to false.
        // When it is false, the constraints stay empty.
        if (params.peerConnectionParams.audioProcessing) {
            VCLogger.print(TAG, "Disabling audio processing")
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googEchoCancellation",
                    "false"
                )
            )
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googAutoGainControl",
                    "false"
                )
            )
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googHighpassFilter",
                    "false"
                )
            )
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googNoiseSuppression",
                    "false"
                )
            )
        } else {
            VCLogger.print(TAG, "Enabled Audio processing")
        }
        return audioConstraints
    }

    fun stop() {
        audioManager?.let { audioManager?.stop() }
    }

    companion object {
        /**
         * Entries are uppercased with Kotlin's locale-independent uppercase(), so lookups must
         * compare uppercase text.
         */
        private val AUDIO_HW_EXCEPTION_DEVICE_MODEL: ArrayList<String> = arrayListOf(
            "Redmi Note 5 Pro".uppercase(),
            "Redmi Note 6 Pro".uppercase(),
            "Redmi Note 7 Pro".uppercase(),
            "POCO F1".uppercase(),
            "nokia 6.1 plus".uppercase(),
            "Zenfone max pro m1".uppercase()
        )

        @Deprecated("")
        fun isInAudioExceptionList(model: String): Boolean {
            // Compares the model as given, so "POCO F1" matches while "Poco F1" does not.
            return AUDIO_HW_EXCEPTION_DEVICE_MODEL.contains(model)
        }

        fun isAudioExceptionModel(model: String): Boolean {
            // Uppercases the input first, so "Nokia 6.1 Plus" becomes "NOKIA 6.1 PLUS" and
            // matches.
            return AUDIO_HW_EXCEPTION_DEVICE_MODEL.contains(model.uppercase(Locale.ROOT))
        }
    }

}
