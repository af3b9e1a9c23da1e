/*
 * Builds the WebRTC PeerConnectionFactory for a conference from the parameters held in the Koin
 * conference scope. createFactory first initializes the WebRTC globals with the activity. It then
 * creates a Java audio device module and chooses hardware or software video encoder and decoder
 * factories from the video settings. Finally it assembles the factory, stores it in the factory
 * field and returns it. The parameters and EGL context are read once, when the instance is built,
 * so the scope must already hold a ConferenceParamBox at that point.
 */
package vc.lib.core.peer

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.core.utils.LibraryHWE
import vc.lib.utils.VCLogger

class PeerSupporter : KoinScopeComponent {

    // Looks up the conference scope on every access, creating it when missing.
    override val scope: Scope
        get() = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    /**
     * Set only by createFactory, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: PeerConnectionFactory
    /**
     * Resolved at construction through the scope getter, which finds or creates the conference
     * scope; if that scope has no ConferenceParamBox, building this class fails.
     */
    private val conferenceParam: ConferenceParamBox = scope.get()
    private val param: ConfernceParam = conferenceParam.params
    /**
     * The same EglBase is handed to both the encoder and the decoder factory, so hardware codecs
     * share one EGL context.
     */
    private val eglBase = param.eglBase

    fun createFactory(): PeerConnectionFactory {
        //Initialize PeerConnectionFactory globals.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(param.activity)
                .createInitializationOptions()
        )
        //Create a new PeerConnectionFactory instance.
        val audioDeviceModule: AudioDeviceModule? = createJavaAudioDevice()

        // The H264 High flag is true only when the codec string is exactly "H264 High", case
        // included; for example "H264" or "h264 high" gives false.
        val videoEncoderFactory: VideoEncoderFactory = createVideoEncoderFactory(
            eglBase, param.videoParams.hardwareEncoding, "H264 High"
                .contentEquals(param.videoParams.videoCodec)
        )
        // The decoder follows the same hardware setting as the encoder, so both use either the
        // hardware path or the software path.
        val videoDecoderFactory =
            createVideoDecoderFactory(
                eglBase,
                param.videoParams.hardwareEncoding,
                "H264 High"
                    .contentEquals(param.videoParams.videoCodec)
            )
        factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(audioDeviceModule)
            .setVideoEncoderFactory(videoEncoderFactory)
            .setVideoDecoderFactory(videoDecoderFactory)
            .createPeerConnectionFactory()

        VCLogger.printi(TAG, "Peer connection factory created. $factory")
        // Released right after the factory is built, so nothing may use the module through this
        // local reference afterwards.
        audioDeviceModule?.release()
        return factory
    }

    private fun createVideoEncoderFactory(
        eglBase: EglBase,
        isHWAcceleration: Boolean, enableH264HighProfile: Boolean
    ): VideoEncoderFactory {
        // When hardware acceleration is off, the software factory is returned and the H264 High
        // flag has no effect.
        return if (isHWAcceleration) {
            DefaultVideoEncoderFactory(
                LibraryHWE.HWENC,
                eglBase.eglBaseContext,
                true,
                enableH264HighProfile
            )
        } else SoftwareVideoEncoderFactory()
    }

    private fun createVideoDecoderFactory(
        eglBase: EglBase,
        isHWAcceleration: Boolean, enableH264HighProfile: Boolean
    ): VideoDecoderFactory {
        return if (isHWAcceleration) {
            DefaultVideoDecoderFactory(eglBase.eglBaseContext)
        } else SoftwareVideoDecoderFactory()
    }


    /**
     * Whatever useOpenSLES says, the Java audio module is built; false only adds a log line.
     */
    private fun createJavaAudioDevice(): AudioDeviceModule? {
        if (!param.peerConnectionParams.useOpenSLES) {
            VCLogger.print(TAG, "External OpenSLES ADM not implemented yet.")
        }

        VCLogger.print(TAG, "createJavaAudioDevice enabledBuiltInAEC : ")

        // Software echo cancellation and noise suppression only when the built-in ones are off.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(!param.audioParams.enabledBuiltInAEC)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(!param.audioParams.enabledBuiltInAEC)

        // The built-in AEC flag works in opposite directions here and above. With true, the module
        // asks for hardware echo cancellation and noise suppression while WebRTC's software ones
        // are switched off. With false it is the reverse, so each feature runs on one side only.
        return JavaAudioDeviceModule.builder(param.activity)
            .setUseHardwareAcousticEchoCanceler(param.audioParams.enabledBuiltInAEC)
            .setUseHardwareNoiseSuppressor(param.audioParams.enabledBuiltInAEC)
            .createAudioDeviceModule()
    }


}
