/*
 * Adapts WebRTC peer connection callbacks for one Peer into calls on the SfuPeerEventManager that
 * is taken from the conference Koin scope. ICE connection state changes are posted to the shared
 * VConsolThreadBox executor. There, CONNECTED, DISCONNECTED and FAILED become connected,
 * disconnected and error events, and every other state is only logged. New ICE candidates and
 * added tracks are forwarded straight from the callback, and the remaining callbacks do nothing.
 */
package vc.lib.core.sfu.peer

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.lib.Peer
import vc.lib.utils.VCLogger
import vc.v1.core.utils.Constants

private const val TAG = "SfuPeerObserver"
class SfuPeerObserver(val peer: Peer):PeerConnection.Observer,KoinScopeComponent {
    override val scope: Scope

    /**
     * This init block must stay above the property initializers below, because Kotlin runs them in
     * declaration order and both resolve their values from scope.
     */
    init {
        scope =
            getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    }
    private val iPeerEvents: SfuPeerEventManager = scope.get()
    private val threadBox: VConsolThreadBox = scope.get()
    override fun onSignalingChange(state: PeerConnection.SignalingState?) {

    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        VCLogger.printe("SfuPeerObserver","onIceConnectionChange "+ Constants.GSON.toJson(state))
        // The state is mapped on the shared executor rather than on the thread that delivered the
        // callback, so events reach the manager in the same sequence as other work on that
        // executor.
        threadBox.executor.execute {
            VCLogger.print(TAG, "IceConnectionState: $state")
            when (state) {
                PeerConnection.IceConnectionState.CONNECTED -> {
                    iPeerEvents.onIceConnected(peer)
                }
                PeerConnection.IceConnectionState.DISCONNECTED -> {
                    iPeerEvents.onIceDisconnected(peer)
                }
                PeerConnection.IceConnectionState.FAILED -> {
                    iPeerEvents.onIceError(peer, "ICE connection failed.")
                }
                else -> VCLogger.printe(TAG, "Unexpected iceconnection state  in onIceConnectionChange state: $state")
            }
        }

    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        //Nothing to do here
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        // Do nothing
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        // Unlike the ICE state change, this call is not moved to the executor, and a null
        // candidate is passed through unchanged.
        iPeerEvents.onIceCandidate(peer,iceCandidate)
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
        // Do nothing
    }

    override fun onAddStream(mediaStream: MediaStream?) {
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        // do nothing
    }

    override fun onDataChannel(dataChannel: DataChannel?) {

    }

    override fun onRenegotiationNeeded() {
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        // the "probator" track is ignored
        if(rtpReceiver?.track()?.id()!="probator")
            iPeerEvents.onAddTrack(peer,rtpReceiver,mediaStreams?.asList())
    }
}
