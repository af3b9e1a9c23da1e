package vc.lib.core.interfaces

import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

/**
 * <h1>IMediaTrackManager</h1>
 * Manage track functions
 * [onTrackAvailable] handle received peer audio/video track
 * [enableRemoteAudio] handle activating incoming audio
 */
interface IMediaTrackManager {
    /**
     * The owning PeerConnection is passed with the receiver so each track can be matched to its
     * peer.
     */
    fun onTrackAvailable(
        rtpReceiver: RtpReceiver?,
        mediaStreams: List<MediaStream>?,
        peerConnection: PeerConnection?
    )

    fun enableRemoteAudio(enable: Boolean)
}
