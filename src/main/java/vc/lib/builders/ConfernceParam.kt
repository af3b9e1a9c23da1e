/*
 * Gathers what a conference session needs: server URL, host activity and lifecycle owner, event
 * callbacks, service type, camera API, and signalling and ICE settings. Constructing it merges the
 * given ICE servers into one entry and creates the shared EGL context. It then reports that
 * context to the callback on the UI thread and copies the default video and audio settings into
 * peerConnectionParams. Fields such as myId, meetingID, parentMeetingId and mProjection start
 * empty and stay mutable, for callers to fill in later.
 */
package vc.lib.builders

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import org.webrtc.EglBase
import org.webrtc.PeerConnection
import vc.lib.OnConferenceEvents
import vc.lib.builders.params.AudioParams
import vc.lib.builders.params.Configuration
import vc.lib.builders.params.IceServers
import vc.lib.builders.params.SignallingParams
import vc.lib.builders.params.VideoParams
import vc.lib.core.params.PeerConnectionParams
import vc.lib.core.video.VideoAPI
import vc.lib.utils.VCLogger

data class ConfernceParam(
    val baseUrl: String,
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val conferenceEvents: OnConferenceEvents,
    val serviceType: Companion.ServiceType = Companion.ServiceType.SFU,
    val cameraAPI: VideoAPI = VideoAPI.CAMERA2,
    val signallingParams: SignallingParams? = null,
    val iceServerParams: List<IceServers>? = null,
    val configuration: Configuration = Configuration(false),
    var enableVideoContent: Boolean = true
) {
    companion object {
        enum class ServiceType {
            MCU, SFU , P2P
        }
    }

    internal var icon: Int = 0
    var mProjection: Intent?= null
    var myId: String = ""
    /**
     * Computed during construction from the constructor argument; a null iceServerParams gives an
     * empty list.
     */
    val iceServer = prepareIceServerList(iceServerParams)
    var videoParams: VideoParams = VideoParams()
    val audioParams: AudioParams = AudioParams()
    /**
     * Each instance creates its own EGL context, and the init block hands this same object to
     * onLibraryInitlized. It must stay declared above init, because Kotlin runs initializers in
     * textual order.
     */
    val eglBase: EglBase = EglBase.create()
    var meetingID = ""
    var parentMeetingId = ""
    internal var peerConnectionParams : PeerConnectionParams

    init {
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it. So the event may arrive after the constructor has returned.
        activity.runOnUiThread {
            conferenceEvents.onLibraryInitlized(eglBase)
            VCLogger.printi(TAG, "Library initlized ... egl $eglBase")
        }
        // Reads the default videoParams and audioParams values as they stand at construction, so
        // changing videoParams afterwards does not change this object.
        peerConnectionParams = PeerConnectionParams(
                videoParams.videoenabled,
                audioParams.enableAudio,
                videoParams.enabledLoopback,
                videoParams.enabledTracing,
                videoParams.videoWidth,
                videoParams.videoHeight,
                videoParams.videoFPS,
                videoParams.videoBitrate,
                videoParams.videoCodec,
                videoParams.hardwareEncoding,
                videoParams.flexFEC,
                audioParams.audioBitrate,
                audioParams.audioCodec,
                audioParams.enabledAudioProcessing,
                audioParams.enabledAECDump,
                audioParams.enabledOpenSLES,
                audioParams.enabledBuiltInAEC,
                audioParams.enabledBuiltInAGC,
                audioParams.enabledBuiltInNS,
                audioParams.enabledLevelControl,
                audioParams.disableWebRtcAGCAndHPF,
                audioParams.enableRtcEventLog,
                audioParams.useLegacyAudioDevice,
                null
        )
    }

    // Merges all configured servers into a single ICE server; the last non-empty username and credential win.
    private fun prepareIceServerList(iceServerList: List<IceServers>?): List<PeerConnection.IceServer> {
        var iceServerUrl: List<String> = listOf()
        val iceServersList = ArrayList<PeerConnection.IceServer>()
        if (iceServerList != null) {
            val iceServerListLength = iceServerList!!.size
            var iceUserName = ""
            var iceCredential = ""

            for (i in 0 until iceServerListLength) {
                val mURLs =
                        iceServerList!!.get(i)

                // For servers with urls [a] and [b] and usernames "u1" and "", the result is one
                // IceServer with urls [a, b] and username u1.
                iceServerUrl += mURLs.urls!!

                mURLs.username?.let { it ->
                    if (it.length > 0) {
                        iceUserName = mURLs.username!!
                    }

                }

                mURLs.credential?.let {
                    if (it.length > 0) {
                        iceCredential = mURLs.credential!!
                    }

                }
            }

            // TLS_CERT_POLICY_SECURE keeps certificate validation enabled for TLS-based TURN URLs.
            return   listOf(
                    PeerConnection.IceServer.builder(
                            iceServerUrl
                    ).setTlsCertPolicy(PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE)
                            .setUsername(iceUserName)
                            .setPassword(iceCredential)
                            .createIceServer()
            )
        } else
            return iceServersList
    }
}
