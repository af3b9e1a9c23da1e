package vc.lib.core.mcu

import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.interfaces.IPeerEvents
import vc.lib.core.interfaces.ISignal
import vc.lib.core.lib.Peer
import vc.lib.core.lib.SignalHelper
import vc.lib.core.lib.data.Sdp
import vc.lib.entity.IceData
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "MCUPeerEventManager"

class MCUPeerEventManager : IPeerEvents, KoinScopeComponent {

    override val scope: Scope = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
    private val threadBox: VConsolThreadBox = scope.get()
    val signalling: ISignal = scope.get()

    /**
     * This function gets called after the local SDP has been set successfully.
     *
     * @param sdp SDP object.
     */
    override fun onSdpCreateSuccess(peer: Peer, sdp: SessionDescription?) {
        VCLogger.print(
            TAG,
            "Local description sdp.type " + sdp?.type + " and peer type: " + peer.user.peerType + " content: " + peer.user.content
        )
        // event is the signalling message name and type goes into the SDP payload; they differ
        // only for content peers, e.g. a content ANSWER is sent as "content-view-answer" with type
        // "answer".
        var event = "offer"
        var type = "offer"
        if (sdp?.type == SessionDescription.Type.ANSWER) {
            event = "answer"
            type = "answer"
            if (peer.user.content) {
                event = "content-view-answer"
            }
        } else if (sdp?.type == SessionDescription.Type.OFFER) {
            event = "offer"
            if (peer.user.content) {
                event = "content-offer"
            }
        } else {
            type = "answer"
        }
        val sdpData = Sdp(sdp?.description, type)
        val localData = CommonUtils.GSON.toJson(sdpData)
        // Sending runs on the io dispatcher, so this callback returns without waiting for
        // signalling.
        threadBox.io.launch {
            signalling.sendEvents(event, localData)
        }

    }

    /**
     * This function gets called after successful remote offer set.
     */
    override fun onRemoteSdpSetSuccess(peer: Peer) {

    }

    /**
     * This function gets called after generating local IceCandidates.
     *
     * @param candidates Local IceCandidate object.
     */
    override fun onIceCandidate(peer: Peer, candidates: IceCandidate?) {
        val iceData = IceData()
        iceData.candidate = candidates?.sdp
        iceData.sdpMid = candidates?.sdpMid!!
        iceData.sdpMLineIndex = candidates?.sdpMLineIndex!!
        val ice = CommonUtils.GSON.toJson(iceData)
        VCLogger.print(TAG, "IceCandidates for sending : $ice")
        threadBox.io.launch {
            // Screen-host peers send candidates as "content-ice" so they are kept apart from the
            // main media candidates.
            val event = if (peer.user.screenHost) "content-ice" else "ice"
            signalling.sendEvents(event, ice)
        }

    }

    /**
     * This function gets called when local IceCandidates are removed.
     */
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {

    }

    /**
     * This function gets called after successful ICE connection establishing.
     */
    override fun onIceConnected(peer: Peer) {
        val helper: SignalHelper = scope.get()
        // Only the "-mcu_video" peer replays content that was already flagged as started before
        // its ICE connected; other peers do nothing here.
        if (peer.user.id == "-mcu_video") {
            if (helper.contentAlreadyStarted.get()) {
                helper.handleContentStart()
                VCLogger.printi(TAG, "onIceConnected .. handling already started content")
            }
        }
    }

    /**
     * This function gets called after ICE connection disconnected.
     */
    override fun onIceDisconnected(peer: Peer) {
    }

    /**
     * Hands remote tracks to the peer, skipping the "probator" track.
     */
    override fun onAddTrack(peer: Peer, rtpReceiver: RtpReceiver?, mediaStreams: List<MediaStream>?) {

        // A null receiver or track yields a null id, which is not "probator", so it is still
        // passed on.
        if (rtpReceiver?.track()?.id() != "probator") {
            peer.onTrackAvaialable(rtpReceiver, mediaStreams)
        }
    }

    /**
     * This function gets called after ICE connection to other user error.
     */
    override fun onIceError(peer: Peer, message: String) {}
}
