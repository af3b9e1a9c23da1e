/*
 * Turns remote tracks from an MCU peer connection into audio control and video containers. Each
 * audio track is stored under the first stream's id, so enableRemoteAudio can later toggle every
 * stored track. The shared enableAudio flag makes tracks that arrive later follow the last toggle.
 * Each video track gets a ProxyVideoSink, is tagged as content or MCU video, and is handed to the
 * conference event callback.
 */
package vc.lib.core.mcu

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.core.interfaces.IMediaTrackManager
import vc.lib.core.lib.MediaContainer
import vc.lib.core.video.ProxyVideoSink
import vc.lib.core.video.VideoType
import vc.lib.utils.VCLogger

private const val TAG                   = "MCUMediaTrackManager"

class MCUMediaTrackManager: IMediaTrackManager, KoinScopeComponent {

  override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

  private val paramBox : ConferenceParamBox   = scope.get()
  private val params   : ConfernceParam       = paramBox.params

  /**
   * Keyed by stream id. A second audio track with the same id replaces the first, and after that
   * only the stored track is toggled.
   */
  private var audioTracks : HashMap<String, AudioTrack> = hashMapOf()
  private var enableAudio : AtomicBoolean               = AtomicBoolean(true)
  private var audioTrack  : AudioTrack? = null

  override fun onTrackAvailable(rtpReceiver     : RtpReceiver?,
                                mediaStreams    : List<MediaStream>?,
                                peerConnection  : PeerConnection?) {

    // Only the first stream is read, and its id serves as the user id for both audio and video, so
    // at least one stream with an id is expected.
    val mediastream = mediaStreams?.get(0)
    val userID = mediastream?.id
    VCLogger.print(TAG, "Content video userid : $userID")
    val mediaStreamTrack: MediaStreamTrack? = rtpReceiver?.track()

    if (mediaStreamTrack is AudioTrack) {
      // Applying the current flag means a track that arrives after enableRemoteAudio(false) starts
      // muted.
      mediaStreamTrack?.setEnabled(enableAudio.get())
      audioTracks[userID!!] = mediaStreamTrack as AudioTrack
    }

    if (mediaStreamTrack is VideoTrack) {
      var type: VideoType = VideoType.MCU_VIDEO
      var label: String = "-mcu_video"

      // The match is case-sensitive: an id like "u1-content" becomes CONTENT, while "u1-Content"
      // stays MCU_VIDEO.
      if(userID?.contains("content", ignoreCase = false)!!){
          type = VideoType.CONTENT
          label = "Content"
      }

      val videoTrack: VideoTrack = mediaStreamTrack as VideoTrack
      // Consumers receive frames through this proxy, which travels inside the container in place
      // of the track.
      val proxyVideoSink = ProxyVideoSink()
      videoTrack?.addSink(proxyVideoSink)
      val mediaContainer = MediaContainer(userID!!, type, label, proxyVideoSink = proxyVideoSink)
      handleRemoteVideo(mediaContainer)

    }
  }

  override fun enableRemoteAudio(enable: Boolean) {
    enableAudio.set(enable)
    VCLogger.print(TAG, "Enabling / disabling of all audio track enable $enable")
    audioTracks.forEach {
      it.value.setEnabled(enable)
    }
  }
  private fun handleRemoteVideo(mediaContainer: MediaContainer) {

    params.conferenceEvents.onVideo(mediaContainer.id, mediaContainer.type, params.eglBase, container = mediaContainer)
  }
}
