/*
 * Takes remote tracks from the SFU peer connection and keys them by a user id read from the first
 * media stream's id. Audio tracks are stored so they can all be muted together, and each one
 * triggers a subscribe request. Video tracks get a ProxyVideoSink attached. Each track, audio or
 * video, is then reported to the conference events as an SFU MediaContainer. Subscribe requests
 * are turned into JSON and sent over SFU signalling on the io dispatcher. All collaborators come
 * from the shared conference Koin scope.
 */
package vc.lib.core.sfu.core

import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.interfaces.IMediaTrackManager
import vc.lib.core.lib.MediaContainer
import vc.lib.core.lib.ParticipantManager
import vc.lib.core.sfu.data.Subscribe
import vc.lib.core.sfu.signalling.SfuSignalling
import vc.lib.core.video.ProxyVideoSink
import vc.lib.core.video.VideoType
import vc.lib.entity.Participant
import vc.lib.entity.VideoTrackContainer
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "SfuMediaTrackManager"

class SfuMediaTrackManager : IMediaTrackManager, KoinScopeComponent {

    /**
     * Uses the conference-wide scope, so the thread box, signalling and params fetched below are
     * the same instances other components in that scope get.
     */
    override val scope: Scope = getKoin().getOrCreateScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))

    private var particpants: ArrayList<Participant> = ArrayList()
    private val threadBox = scope.get<VConsolThreadBox>()

    /**
     * One thread, so the audio subscribe calls start in the order the audio tracks arrive.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val sfuSignalling = scope.get<SfuSignalling>()
    private val paramBox = scope.get<ConferenceParamBox>()
    private val params = paramBox.params

    /**
     * Keyed by user id, so a second audio track for the same user replaces the first one in this
     * map.
     */
    private var audioTracks = hashMapOf<String, AudioTrack>()

    /**
     * Keeps the last enableRemoteAudio choice, so audio tracks that arrive later start in that
     * state.
     */
    private val enableAudio = AtomicBoolean(true)

    /**
     * store videoTracks
     */
    var videoTrackHashMap = hashMapOf<String, VideoTrackContainer>()

    /**
     * maximum video rendering supported
     */
    var MAXIMUM_VIDEO = 4

    /**
     * store only rendering participants info
     */
    var renderingRemoteVideos = ArrayList<ProxyVideoSink>()


    override fun onTrackAvailable(
        rtpReceiver: RtpReceiver?,
        mediaStreams: List<MediaStream>?,
        peerConnection: PeerConnection?
    ) {
        // A stream id of "consumer-video-42" gives "42", while an id without that prefix is used
        // as it is.
        val userId = mediaStreams?.get(0)?.id?.removePrefix("consumer-video-")
        VCLogger.print(TAG, "onTrackAvailable   $userId  track: ${rtpReceiver?.track()?.kind()}")

        val participantManager = scope.get<ParticipantManager>()
        val participatnt = participantManager.getParticipant(userId!!)

        var sink: ProxyVideoSink? = null

        // For audio or any other kind, sink stays null, so the container reported below carries no
        // sink.
        when (rtpReceiver?.track()?.kind()) {
            "audio" -> {
                val audioTrack = rtpReceiver?.track() as AudioTrack
                audioTrack.setEnabled(enableAudio.get())
                audioTracks[userId] = audioTrack
                onAudioTrackAvailable(userId)
            }
            "video" -> {
                sink = ProxyVideoSink(userId, participatnt?.name!!)
                val track = rtpReceiver?.track() as VideoTrack
                track.addSink(sink)
            }
        }

        // Runs for both audio and video tracks, so one user can be reported more than once.
        onVideoNewImplementation(
            MediaContainer(userId, VideoType.SFU_VIDEO, participatnt?.name!!, 0, 0, false, false, false, sink)
        )

    }


    override fun enableRemoteAudio(enable: Boolean) {

        enableAudio.set(enable)
        VCLogger.print(TAG, "Enabling / disabling of all audio track enable $enable")

        // Only reaches tracks stored so far; later tracks read enableAudio when they arrive.
        audioTracks.forEach {
            it.value.setEnabled(enable)
        }

    }

    private fun onVideoNewImplementation(mediaContainer: MediaContainer) {
        // The container's id is passed both as the event id and inside the container itself.
        params.conferenceEvents.onVideo(mediaContainer.id, VideoType.SFU_VIDEO, params.eglBase, null, mediaContainer)
    }

    private fun onVideoTrack(videoTrack: VideoTrack, userId: String?) {


        // Keeps the first container for a user; a later track for the same user does not replace
        // the stored track, though the sink below is overwritten.
        if (!videoTrackHashMap.contains(userId)) {
            videoTrackHashMap[userId!!] = VideoTrackContainer(userId, 0, false, videoTrack, null)
        }

        // only video will be rendered having room in stack


        if (renderingRemoteVideos.size < MAXIMUM_VIDEO) {
            /**
             * subscribe
             */
            subscribeTrack(userId, "video")

            // Matched by callID; if no participant is found, the sink gets a null name.
            val participant = particpants.find { it.callID == userId }
            val proxyVideoSink = ProxyVideoSink(userId, participant?.name)

            // store in hashmap
            videoTrackHashMap[userId!!]?.subscribed = true
            videoTrackHashMap[userId]?.videoSink = proxyVideoSink

            videoTrack.addSink(proxyVideoSink)
            renderingRemoteVideos.add(proxyVideoSink)

            // Takes a snapshot now, while the launched block reads renderingRemoteVideos later on
            // the main dispatcher, when it may have changed.
            val remoteVideo = ArrayList<ProxyVideoSink>()
            remoteVideo.addAll(renderingRemoteVideos)

            arrangeLayout(remoteVideo)
        }
    }

    private fun arrangeLayout(
        remoteVideos: java.util.ArrayList<ProxyVideoSink>
    ) {

        threadBox.main.launch {

            VCLogger.printi(
                TAG, "onRemoteVideos size : ${renderingRemoteVideos.size}  remte clone :$remoteVideos" +
                        " render :  $renderingRemoteVideos"
            )

        }
    }

    private fun onAudioTrackAvailable(remoteUserId: String) {

        executor.execute {

            subscribeTrack(remoteUserId, "audio")

        }

    }

    /**
     * Builds a Subscribe with the user id and track kind and sends it as the "consumer-subscribe"
     * event; the send is launched on io, so the caller does not wait for it.
     */
    private fun subscribeTrack(userId: String?, type: String) {

        val subscribeSignalling = Subscribe(userId, type, null)
        val subscribeJson = CommonUtils.GSON.toJson(subscribeSignalling)

        VCLogger.printi(TAG, subscribeJson)

        threadBox.io.launch {

            sfuSignalling.sendEvents("consumer-subscribe", subscribeJson)

        }

    }


}
