/*
 * Callbacks a peer raises to its owner. Every method except onIceCandidatesRemoved passes the
 * Peer, so one listener can serve several peers; removed candidates arrive without it.
 */
package vc.lib.core.interfaces

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import vc.lib.core.lib.Peer

interface IPeerEvents {
    fun onIceCandidate(peer: Peer, candidates: IceCandidate?)

    fun onIceError(peer: Peer, message: String)

    fun onIceConnected(peer: Peer)

    fun onIceDisconnected(peer: Peer)

    fun onSdpCreateSuccess(peer: Peer, sdp: SessionDescription?)

    fun onRemoteSdpSetSuccess(peer: Peer)

    fun onAddTrack(peer: Peer, rtpReceiver: RtpReceiver?, mediaStreams: List<MediaStream>?)

    fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?)
}
