/*
 * Handles the results of creating and setting session descriptions for one Peer. A freshly created
 * local SDP has every line containing the video-orientation extension removed before it is set.
 * Because the same observer is passed to setLocalDescription, that set then reports back through
 * onSetSuccess or onSetFailure. If a remote description was parked on the peer in the meantime, it
 * is retried and an answer is created right after the local one is set. onSetSuccess looks at the
 * initiator flag and at which descriptions exist to decide whether to report the local SDP and
 * flush the queued ICE candidates. Failures become ICE error events.
 */
package vc.lib.core.sfu.peer

import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.lib.Peer
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "SfuSdpObserver"
class SfuSdpObserver(val peer:Peer):
    SdpObserver, KoinScopeComponent {
    override val scope: Scope
    init {
        scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)

    }
    private val conferenceParamBox: ConferenceParamBox = scope.get()
    private val vConsolThreadBox: VConsolThreadBox = scope.get()
    private  val iPeerEvents: SfuPeerEventManager = scope.get()
    var params = conferenceParamBox.params
    /**
     * Any SDP line containing this substring is removed from created local descriptions.
     */
    val REMOVE_STRING_TO_SOLVE_ORIENTATION_ISSUES ="urn:3gpp:video-orientation"

    override fun onCreateSuccess(sessionDescription: SessionDescription?) {
        VCLogger.printi(TAG, "onCreateSuccess type: ${sessionDescription?.type} sdp : ${sessionDescription?.description} ")
        vConsolThreadBox.executor.execute {

            // Without a connection nothing is set; an error event is raised and only the final log
            // runs.
            if (peer?.peerConnection == null) {
                iPeerEvents.onIceError(peer, "Sdp setting failed")
                VCLogger.printe(TAG, "Setting local sdp of type failed ${sessionDescription?.type}")
            } else {
                VCLogger.printi(TAG, "Setting local sdp of type(Modified) 1 ${sessionDescription?.type} SDP : ${sessionDescription?.description} new sdp :${peer.newRemoteDescription}")
                // strip the video orientation extension lines from the local sdp
                val newSdp = CommonUtils.searchAndRemoveLineOfStringContaines(REMOVE_STRING_TO_SOLVE_ORIENTATION_ISSUES, sessionDescription?.description)
                val sdpToPass = SessionDescription(sessionDescription?.type, newSdp)
                VCLogger.printi(TAG, "onCreateSuccess after modification for solving orientation issue type: ${sdpToPass.type} sdp : ${sdpToPass.description} ")

                // Passing this as the observer routes the outcome of this set into onSetSuccess or
                // onSetFailure below.
                peer.peerConnection!!.setLocalDescription(this, sdpToPass)
                val newRemoteDescription = peer.newRemoteDescription
                // A remote description stored on the peer while negotiation was busy is taken
                // here. The field is cleared before the retry so it cannot be applied again. The
                // flag is false during the retry call and true again when createAnswer runs.
                if (newRemoteDescription != null) {
                    VCLogger.printi(TAG, "Setting local sdp of type(Modified) 3 ${newRemoteDescription.type} SDP : ${newRemoteDescription.description}")
                    peer.apply {
                        remDescriptionInProgress=false
                        this.newRemoteDescription = null
                        retrySetRemoteDescription(newRemoteDescription)
                        remDescriptionInProgress=true
                        createAnswer()
                    }
                } else {
                    // No remote description is waiting, so the in-progress flag is released.
                    peer.remDescriptionInProgress=false
                }
            }
            VCLogger.print(
                TAG,
                "Setting local sdp of type :${sessionDescription?.type}  peer ${peer?.peerConnection} error ${peer?.iceError}"
            )
        }
    }

    override fun onSetSuccess() {
        VCLogger.printi(TAG, "onSetSuccess")

        vConsolThreadBox.executor.execute {
            // With a live connection and an ICE error recorded, the result is ignored. A null
            // connection does not stop processing.
            if (peer.peerConnection != null && peer.iceError) {
                VCLogger.printe(TAG,"onSetSuccess returning ...peerConnection:  ${peer.peerConnection}  error : ${peer.iceError}")
                return@execute
            }
            if (peer.initiator) {
                // For the initiator, a missing remote description means the offer was just set, so
                // it is reported for sending. Otherwise the answer was set and candidates can be
                // applied.
                if (peer.peerConnection?.remoteDescription == null) {
                    iPeerEvents.onSdpCreateSuccess(peer, peer.peerConnection?.localDescription)
                } else {
                    peer.rmDescriptionAvailable = true
                    drainCandidates()
                }
            } else {
                // For the answerer, a missing local description means the remote offer was just
                // set. Once the local answer exists, it is reported and the candidates are
                // drained.
                if (peer.peerConnection?.localDescription == null || peer.iceError) {
                    peer.rmDescriptionAvailable = true
                } else {
                    iPeerEvents.onSdpCreateSuccess(peer, peer.peerConnection?.localDescription)
                    drainCandidates()
                }
            }
            VCLogger.printi(TAG, "Successfully set sdp initiator : ${peer.initiator}")
        }
    }

    override fun onCreateFailure(message: String?) {
        VCLogger.printe(TAG, "onCreateFailure message : $message")
        // Unlike the success paths, failures are reported directly on the callback thread.
        iPeerEvents.onIceError(peer,"onCreateFailure message : $message")
    }

    override fun onSetFailure(message: String?) {
        VCLogger.printe(TAG, "onSetFailure message $message")
        iPeerEvents.onIceError(peer,"onSetFailure message : $message")
    }

    /**
     * Adds every queued candidate in list order, then empties the list so none is added twice. A
     * null queue does nothing.
     */
    private fun drainCandidates() {
        peer.queuedIceCandidate?.let {
            VCLogger.print(TAG, "drain candidates called .. size : ${it.size}")
            for (candidate in it) {
                peer.peerConnection?.addIceCandidate(candidate)
            }
            it.clear()

        }
    }
}
