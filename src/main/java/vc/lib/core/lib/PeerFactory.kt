/*
 * Builds the right Peer subtype for a user and starts its signalling. SFU users get an SfuPeer,
 * while CONTENT, MCU and P2P users get an MCUPeer, and any other peerType yields null. Every
 * created peer is built with the shared PeerConnectionFactory and this factory's local tracks. The
 * peer then either creates an offer when user.ismyroom is true, or applies the supplied sdp and
 * answers it. The conference scope is resolved once, when the factory is constructed.
 */
package vc.lib.core.lib

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

import vc.di.ConferenceScope
import vc.lib.core.mcu.MCUPeer
import vc.lib.core.sfu.core.SfuPeer
import vc.lib.entity.User
import vc.lib.utils.VCLogger

class PeerFactory(
    val factory: PeerConnectionFactory,
    val audioTrack: AudioTrack? = null,
    val videoTrack: VideoTrack? = null) : KoinScopeComponent {

    override val scope: Scope =
        getKoin().getOrCreateScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))


    companion object {
        private const val TAG = "PeerFactory"
    }


    init {
        VCLogger.printi(TAG, "initlizing ... ")
    }

    fun createPeer(user: User, sdp: SessionDescription?) : Peer?{
        VCLogger.printi(TAG, "createPeer ... for type : ${user.peerType}")
        return when (user.peerType) {
             PeerType.SFU ->
                 createSfuPeer(user, sdp)
             PeerType.CONTENT ->
                 createMcuPeer(user, sdp)
             PeerType.MCU ->
                 createMcuPeer(user, sdp)
             PeerType.P2P ->
                 createMcuPeer(user, sdp)
        else -> null
        }
    }

    private fun createMcuPeer(user: User, sdp: SessionDescription?) : MCUPeer{
        VCLogger.printi(TAG, "Creating MCU peer for new connection for ${user.displayname}")
        val  peer = MCUPeer(user)

        // A screen host sends no audio, and its screenVideoTrack takes the place of the camera
        // track.
        if (user.screenHost) {
            peer.createPeer(factory,null, user.screenVideoTrack)
            VCLogger.printi(TAG, "Creating MCU peer for content share ${user.displayname}")
        } else {
            peer.createPeer(factory,audioTrack, videoTrack)
            VCLogger.printi(TAG, "Creating MCU peer for normal video ${user.displayname}")
        }
        // The remote description is set before createAnswer. If a description is already being
        // applied, setRemoteDescription's false result is ignored and an answer is still
        // requested.
        if (user.ismyroom) {
            peer.createOffer()
        }
        else {
            peer.setRemoteDescription(sdp)
            peer.createAnswer()
        }
        return peer
    }

    private fun createSfuPeer(user: User, sdp: SessionDescription?) : SfuPeer{
        VCLogger.printi(TAG, "Creating SFU peer for new connection for ${user.displayname}")
        val  peer = SfuPeer(user)

        // Only the producer connection sends local tracks
        var audioT: AudioTrack? = null
        var videoT: VideoTrack? = null
        if (user.id == "-producer") {
            audioT = audioTrack
            videoT = videoTrack
        }

        // A user with any id other than "-producer" gets null tracks here. Such a peer adds none
        // of this factory's local audio or video and only receives media.
        peer.createPeer(factory,audioT, videoT)

        if (user.ismyroom) {
            peer.createOffer()
        }
        else {
            peer.setRemoteDescription(sdp)
            peer.createAnswer()
        }
        return peer
    }
}
