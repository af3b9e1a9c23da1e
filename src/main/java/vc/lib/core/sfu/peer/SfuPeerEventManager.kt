/*
 * Turns WebRTC peer callbacks into named signalling events. Each local SDP or ICE candidate is
 * serialized with GSON and sent through ISignal from a coroutine launched on the thread box's io
 * scope. The event name depends on the peer's user: the content flag is checked first, then the
 * ids "-producer" and "-consumer". Dependencies come from the shared conference Koin scope during
 * construction, so that scope must already provide ConferenceParamBox, VConsolThreadBox and
 * ISignal. When a "-consumer" peer connects, content that has already started is handed to
 * SignalHelper again; the other callbacks only log.
 */
package vc.lib.core.sfu.peer

import com.jalronex.vcp2plibrary.data.json.CandidateData
import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.core.interfaces.IPeerEvents
import vc.lib.core.interfaces.ISignal
import vc.lib.core.lib.Peer
import vc.lib.core.lib.SignalHelper
import vc.lib.core.lib.data.Sdp
import vc.lib.entity.Candidates
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "SfuPeerEventManager"

class SfuPeerEventManager : IPeerEvents, KoinScopeComponent {
    override val scope: Scope
    private val conferenceParamBox: ConferenceParamBox
    private val threadBox: VConsolThreadBox
    private val signalling: ISignal
    /**
     * Read once in init; params.myId is passed into every outgoing Candidates object.
     */
    var params: ConfernceParam

    init {
        // getOrCreateScope returns the existing scope for this id if there is one, so every
        // instance resolves the same conference dependencies.
        scope = getKoin().getOrCreateScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))

        conferenceParamBox = scope.get<ConferenceParamBox>()
        threadBox = scope.get<VConsolThreadBox>()
        signalling = scope.get<ISignal>()
        params = conferenceParamBox.params
    }

    override fun onSdpCreateSuccess(peer: Peer, sdp: SessionDescription?) {
        // A null sdp throws NullPointerException here, before any event is chosen or sent.
        val typeStr = getSdpType(sdp!!)
        val sdpToSend = Sdp(sdp.description, typeStr)

        // This default covers peers that are not content peers and have neither special id.
        // Content is tested first, so a content peer whose id is "-producer" still sends
        // "content-view-answer".
        var event = "consumer-answer"
        if (peer.user.content) {
            event = "content-view-answer"
        } else if (peer.user.id == "-producer") {
            event = handleProducerSdp(sdp)
        } else if (peer.user.id == "-consumer") {
            event = handleConsumer(sdp)
        }

        // The send runs in a coroutine, so this callback returns without waiting for the
        // signalling call to finish.
        threadBox.io.launch {
            val sdpStr = CommonUtils.GSON.toJson(sdpToSend)
            signalling.sendEvents(event, sdpStr);
        }


        VCLogger.printi(TAG, "onSdpCreateSuccess " + peer.user.displayname)
    }

    override fun onRemoteSdpSetSuccess(peer: Peer) {
        VCLogger.printi(TAG, "onRemoteSdpSetSuccess")
    }

    /**
     * Only an OFFER maps to "producer-offer"; an answer, any other type or null all give
     * "producer-answer".
     */
    private fun handleProducerSdp(sdp: SessionDescription?): String {
        val event: String = if (sdp?.type == SessionDescription.Type.OFFER) {
             "producer-offer"
        } else {
            "producer-answer"
        }
        return event
    }

    private fun handleConsumer(sdp: SessionDescription?): String {

        val event: String
        // An offer is logged as an error but still falls through to the answer event.
        if (sdp?.type == SessionDescription.Type.OFFER) {
            VCLogger.printe(TAG, "event is trying SfuEvents.CONSUMER_OFFER")
        }
        // the consumer always replies with an answer
        event = "consumer-answer"
        return event
    }

    /**
     * ANSWER and OFFER become lowercase strings; every other SessionDescription type is sent as
     * "undefined".
     */
    private fun getSdpType(sdp: SessionDescription): String {
        var typeStr: String
        if (sdp.type == SessionDescription.Type.ANSWER) {
            typeStr = "answer"
        } else if (sdp.type == SessionDescription.Type.OFFER) {
            typeStr = "offer"
        } else {
            typeStr = "undefined"
        }
        return typeStr
    }

    override fun onIceCandidate(peer: Peer, candidate: IceCandidate?) {
        val candidateData = CandidateData(candidate)
        val event: String
        // For non-content peers the destination stays the raw peer.user.id.
        val cand = Candidates(candidateData, params.myId, peer.user.id)

        if (peer.user.content) {
            // content peers are addressed by the id without the "-content" suffix
            event = "consumer-ice"
            // For example, id "abc-content" is sent to "abc".
            cand.to = peer.user.id.removeSuffix("-content")
        } else {
            // Every non-content peer except "-consumer", including "-producer", sends its
            // candidates as "producer-ice".
            event = if (peer.user.id == "-consumer") {
                "consumer-ice"
            } else {
                "producer-ice"
            }
        }

        threadBox.io.launch {
            val candidateStr = CommonUtils.GSON.toJson(cand)
            signalling.sendEvents(event, candidateStr);
        }
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
        VCLogger.printi(TAG, "onIceCandidatesRemoved")
    }

    override fun onIceConnected(peer: Peer) {
        VCLogger.printi(TAG, "onIceConnected")

        // SignalHelper is resolved from the scope on each call, not cached in init.
        val signalHelper: SignalHelper = scope.get()
        // Only the consumer connection replays content start, and only if the atomic flag is
        // already set.
        if (peer.user.id == "-consumer" && signalHelper.contentAlreadyStarted.get()) {
            signalHelper.handleContentStart()
            VCLogger.printi(TAG,"onIceConnected .. handling already started content")
        }
    }

    override fun onIceDisconnected(peer: Peer) {
        VCLogger.printi(TAG, "onIceDisconnected")
    }

    /**
     * Locks on this instance, so concurrent error callbacks are logged one at a time.
     */
    @Synchronized
    override fun onIceError(peer: Peer, errorMsg: String) {

        VCLogger.printe(TAG, "onIceError : $errorMsg")
    }

    override fun onAddTrack(peer: Peer, receiver: RtpReceiver?, mediaStreams: List<MediaStream>?) {
        VCLogger.printi(TAG, "onAddTrack :  " + mediaStreams?.size + "  kind : " + receiver?.track()?.kind() + "  ")
        // Passes the receiver and streams through unchanged, even when either is null.
        peer.onTrackAvaialable(receiver, mediaStreams)
    }
}
