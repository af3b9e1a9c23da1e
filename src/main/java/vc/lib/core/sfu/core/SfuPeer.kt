/*
 * Wires SFU-specific SDP and peer-connection observers into the base Peer as soon as the peer is
 * built. It then hands every received track, together with its peer connection, to the
 * conference-scoped SfuMediaTrackManager.
 */
package vc.lib.core.sfu.core

import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver

import vc.lib.core.lib.Peer
import vc.lib.core.sfu.peer.SfuPeerObserver
import vc.lib.core.sfu.peer.SfuSdpObserver
import vc.lib.entity.User
import vc.lib.utils.VCLogger

private const val TAG = "SfuPeer"

internal class SfuPeer(override val user: User) : Peer(user) {


    private val sfuMediaTrackManager = scope.get<SfuMediaTrackManager>()

    init {
        // The null arguments are not used, because the override builds its own observers.
        initObservers(null, null)
    }

    override fun initObservers(sdpObserver: SdpObserver?, peerObserver: PeerConnection.Observer?) {
        VCLogger.printi(TAG, "initObservers ...")
        this.peerObserver = SfuPeerObserver(this)
        this.sdpObserver = SfuSdpObserver(this)

        // The fields are assigned first, so the base class gets the SFU observers rather than the
        // null arguments.
        super.initObservers(this.sdpObserver, this.peerObserver)
    }


    override fun onTrackAvaialable(rtpReceiver: RtpReceiver?, mediaStreams: List<MediaStream>?) {
        sfuMediaTrackManager.onTrackAvailable(rtpReceiver, mediaStreams, peerConnection)
    }


}
