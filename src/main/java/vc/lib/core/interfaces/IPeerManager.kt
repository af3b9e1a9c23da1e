package vc.lib.core.interfaces

import com.jalronex.vcp2plibrary.data.json.CandidateData
import org.webrtc.AudioTrack
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import vc.lib.core.lib.VCMedia
import vc.lib.entity.Candidates
import vc.lib.entity.User

/**
 * I/IPeerManager Handles Multiple Peers
 * funtions  closePeer closes all Peers
 * closePeer(id:String) closes single peer for participant
 * setRemoteDescription(id:String, sdp: SessionDescription) set remote sdp to peer
 * onIce(id:String, iceCandidate: Candidates)on ice candidate
 * onIce(id:String, iceCandidate: CandidateData)on ice candidate
 * enableMedia(mediaType:VCMedia, enable: Boolean) handles enable/disable media
 * initMediaTrack(factory:PeerConnectionFactory, audioTrack : AudioTrack, videoTrack: VideoTrack) initializes peer

 */
interface IPeerManager {
    /**
     * Create a blank Peer connection object when helo is received
     * and also pass the received Signal Data to Peer if not null
     * @param user corresponding user
     * @param sdp SDP data from server [Nullable]
     */

    fun createPeer(user: User, sdp: SessionDescription?)

    /**
     * With an id, closes that participant's peer; the no-argument overload closes all.
     */
    fun closePeer(id: String)

    fun closePeer()

    fun setRemoteDescription(id: String, sdp: SessionDescription?)

    /**
     * Two overloads accept candidates as Candidates or CandidateData, both keyed by participant
     * id.
     */
    fun onIce(id: String, iceCandidate: Candidates?)

    fun onIce(id: String, iceCandidate: CandidateData?)

    fun enableMedia(mediaType: VCMedia, enable: Boolean, notify: Boolean = true)

    /**
     * createPeer(user, sdp) receives no factory or tracks, so they must be supplied here before
     * any peer is created.
     */
    fun initMediaTrack(
        factory: PeerConnectionFactory,

        audioTrack: AudioTrack?,

        videoTrack: VideoTrack?,

    )
}
