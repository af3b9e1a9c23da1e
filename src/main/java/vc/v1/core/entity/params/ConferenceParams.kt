/*
 * Gathers what a conference needs: signalling settings, ICE servers, view, video and audio
 * options, callbacks, and Android and WebRTC objects. On construction it builds
 * peerconnectionParams once, flattening the default VideoParams and AudioParams fields into one
 * positional argument list. The caller must assign every lateinit member before it is read, or
 * Kotlin throws UninitializedPropertyAccessException. The executor is a single shared thread, so
 * tasks submitted to it run one at a time in submission order.
 */
package vc.v1.core.entity.params

import android.content.Context
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.VideoCapturer
import vc.v1.core.core.PeerEventsHelper
import vc.v1.core.core.PeerManagerHelper
import vc.v1.core.core.interfaces.OnConferenceEvents
import vc.v1.core.core.peer.PeerconnectionParams

class ConferenceParams() {
    var signalParams: SignalParams = SignalParams()
    var baseUrl: String = ""
    val iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
    lateinit var peerEventsListner: PeerEventsHelper
    lateinit var videoCapturer: VideoCapturer
    var viewParams: ViewParams = ViewParams()
    lateinit var onConferenceEvents: OnConferenceEvents
    lateinit var context: Context
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var preferRelay: Boolean = false


    lateinit var parentMeetingId: String

    lateinit var meetingId: String

    lateinit var eglBase: EglBase
    var videoParams : VideoParams = VideoParams()
    val audioParams : AudioParams = AudioParams()
    var enabledVideoContent : Boolean= true
    lateinit var peerManagerHelper : PeerManagerHelper
    var peerconnectionParams: PeerconnectionParams?

    init {
        // This runs after the properties declared above it are set but before h264EncoderPrefList
        // and audioOnlyCall, so the builder may read only earlier fields. Values are read once
        // here, so later changes to videoParams or audioParams do not reach peerconnectionParams.
        peerconnectionParams = initPeerConnectionParameters()
    }

    // Preferred hardware H.264 encoder name prefixes.
    var h264EncoderPrefList: List<String>? = Arrays.asList(
        "OMX.rk",
        "OMX.IMG",
        "OMX.amlogic",
        "OMX.realtek",
        "OMX.MTK",
        "OMX.intel",
        "OMX.k3",
        "OMX.MARWELL",
        "OMX.allwinner",
        "c2.android",
        "OMX.qcom",
        "OMX.SEC",
        "OMX.sprd")

    var audioOnlyCall = false


    /**
     * The arguments are positional and must follow the PeerconnectionParams constructor order.
     * Width comes before height here, and the final argument is passed as null.
     */
    private fun initPeerConnectionParameters(): PeerconnectionParams {
        return PeerconnectionParams(
             videoParams.videoenabled,
             audioParams.enableAudio,
             videoParams.enabledLoopback,
             videoParams.enabledTracing,
             videoParams.videoWidth , videoParams.videoHeight ,
             videoParams.videoFPS ,
             videoParams.videoBitrate ,
             videoParams.videoCodec,
             videoParams.hardwareEncoding,
             videoParams.flexFEC,
             audioParams.audioBitrate ,
             audioParams.audioCodec,
             audioParams.enabledAudioProcessing,
             audioParams.enabledAECDump,
             audioParams.enabledOpenSLES,
             audioParams.builtInAECAvaialable,
             audioParams.builtInNSAvailable ,
             audioParams.enabledBuiltInAGC,
             audioParams.enabledLevelControl,
             audioParams.disableWebRtcAGCAndHPF,
             audioParams.enableRtcEventLog,
             audioParams.useLegacyAudioDevice,
             null,
        )
    }


}
