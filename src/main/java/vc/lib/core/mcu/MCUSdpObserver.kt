/*
 * Observes the SDP create and set results for one peer and drives its offer/answer exchange. A
 * created description is kept once and then applied to the peer connection on the thread box
 * executor. A second creation is reported through the conference-scoped MCUPeerEventManager
 * instead. Each successful set is classified by the initiator flag and by which descriptions
 * exist: it sends the local SDP, adds queued remote ICE candidates, or reports the remote set.
 * Create and set failures are both forwarded as ICE errors.
 */
package vc.lib.core.mcu

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.lib.Peer
import vc.lib.utils.VCLogger

private const val TAG = "MCUSdpObserver"

class MCUSdpObserver(val peer: Peer) : SdpObserver, KoinScopeComponent {
    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private val threadBox: VConsolThreadBox = scope.get()
    private val iPeerEvents: MCUPeerEventManager = scope.get()
    /**
     * Assigned on the first successful create and never reset here, so it both blocks later
     * creates and is the SDP handed on once setting succeeds.
     */
    private var localSdp: SessionDescription? = null

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        VCLogger.printe(TAG, "onCreateSuccess ")
        // Only one local description per observer is accepted; a later one is dropped after the
        // error is raised.
        if (localSdp != null) {
            iPeerEvents.onIceError(peer, "Multiple SDP create.")
            VCLogger.printe(TAG, "Multiple SDP create.")
            return
        }
        VCLogger.printe(
            TAG,
            "onCreateSuccess : type: " + sessionDescription.type + "  description : " + sessionDescription.description
        )
        // Builds a fresh description with the same type and text as the one created.
        val modifiedSdp =
            SessionDescription(sessionDescription.type, sessionDescription.description)
        localSdp = modifiedSdp
        // Runs on the executor, and this observer is passed again so that the outcome comes back
        // to onSetSuccess or onSetFailure.
        threadBox.executor.execute(Runnable {
            // Nothing is applied once the connection is gone or the peer has already hit an ICE
            // error.
            if (peer.peerConnection == null || peer.iceError) {
                return@Runnable
            }
            VCLogger.print(TAG, "Set local SDP from " + modifiedSdp.type)
            peer.peerConnection?.setLocalDescription(this@MCUSdpObserver, modifiedSdp)
        })
    }

    override fun onSetSuccess() {
        VCLogger.print(TAG, "onSetSuccess")
        threadBox.executor.execute(Runnable {
            if (peer.peerConnection == null || peer.iceError) {
                VCLogger.printe(TAG, "Peer SDP set error")
                return@Runnable
            }
            // Initiator: no remote description yet means the local offer was just set and is sent;
            // otherwise the answer arrived and queued candidates are added.
            // Once the remote description is in, trickled candidates go straight to the peer and a
            // later remote description is applied.
            if (peer.peerConnection?.remoteDescription != null) {
                peer.rmDescriptionAvailable = true
                peer.remDescriptionInProgress = false
            }
            // Both branches check the descriptions right after a set, so which one is present
            // tells which set just finished.
            if (peer.initiator) {
                if (peer.peerConnection!!.remoteDescription == null) { //If remote description is null
                    VCLogger.print(TAG, "Local SDP set succesfully")
                    iPeerEvents.onSdpCreateSuccess(peer, localSdp)
                } else {
                    VCLogger.print(TAG, "Remote SDP set succesfully")
                    drainCandidates()
                }
            } else { //Called if remote peer.
                // For a non-initiator, the remote offer is set first, so a local description here
                // means the answer was just set and both sides now exist.
                if (peer.peerConnection?.localDescription != null) { //remote sent the offer
                    VCLogger.print(TAG, "Local SDP set succesfully")
                    iPeerEvents.onSdpCreateSuccess(peer, localSdp)
                    drainCandidates()
                } else {
                    iPeerEvents.onRemoteSdpSetSuccess(peer)
                    VCLogger.print(TAG, "onSetSuccess RemoteSDP set succesfully")
                }
            }
        })
    }

    /**
     * Create and set failures both become ICE errors, with the library message appended.
     */
    override fun onCreateFailure(s: String) {
        VCLogger.printe(TAG, "onCreateFailure $s")
        iPeerEvents.onIceError(peer, "SDP create failure: $s")
    }

    override fun onSetFailure(s: String) {
        VCLogger.printe(TAG, "onSetFailure $s")
        iPeerEvents.onIceError(peer, "SDP set failure: $s")
    }

    /**
     * Adds each queued remote candidate to the connection but leaves the queue as is; a null queue
     * is only logged.
     */
    private fun drainCandidates() {
        if (peer.queuedIceCandidate != null) {
            VCLogger.print(TAG, "Add " + peer.queuedIceCandidate!!.size + " remote candidates")
            for (candidate in peer.queuedIceCandidate!!) {
                peer.peerConnection?.addIceCandidate(candidate)
            }
        } else {
            VCLogger.printe(TAG, "drainCandidates: getQueuedRemoteCandidates() is null")
        }
    }

}
