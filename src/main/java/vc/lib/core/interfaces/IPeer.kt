/*
 * Contract for one WebRTC peer. It takes observers, builds a connection from a factory with
 * optional local audio and video tracks, and then handles offers, answers, remote descriptions,
 * ICE candidates and incoming tracks until closePeer.
 */
package vc.lib.core.interfaces

import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

interface IPeer {
    fun initObservers(sdpObserver: SdpObserver?, peerObserver: PeerConnection.Observer?)

    fun createPeer(
        factory: PeerConnectionFactory,
        audioTrack: AudioTrack?,
        videoTrack: VideoTrack?
    ): PeerConnection?

    fun createOffer()

    /**
     * Only this method reports a result, as a Boolean; the retry variant takes the same nullable
     * description and returns nothing.
     */
    fun setRemoteDescription(sdp: SessionDescription?): Boolean

    fun createAnswer()

    fun closePeer()

    fun addIceCandidates(candidates: IceCandidate?)

    fun onTrackAvaialable(
        rtpReceiver: RtpReceiver?,

        mediaStreams: List<MediaStream>?,
    )

    fun retrySetRemoteDescription(sdp: SessionDescription?)
}
