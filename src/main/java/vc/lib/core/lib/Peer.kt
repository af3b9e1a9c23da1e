/*
 * Wraps one WebRTC PeerConnection for a single user and drives its offer/answer signalling.
 * initObservers must run first, because createPeer passes peerObserver to the connection and
 * createOffer, createAnswer and setRemoteDescription all report to sdpObserver. createPeer builds
 * the connection from the conference's ICE servers and configuration, then attaches local tracks
 * according to the user's flags. Conference parameters come from a Koin scope obtained or created
 * under CONF_SCOPE, so all peers read the same ConferenceParamBox. Remote descriptions are applied
 * one at a time, and closePeer tears the connection down.
 */
package vc.lib.core.lib

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.lib.builders.ConfernceParam
import vc.lib.builders.params.Configuration
import vc.lib.core.interfaces.IPeer
import vc.lib.entity.User
import vc.lib.utils.VCLogger

open class Peer(open val user: User) : IPeer, KoinScopeComponent {

    lateinit var sdpObserver: SdpObserver
    lateinit var peerObserver : PeerConnection.Observer
    /**
     * The getter runs getOrCreateScope on every access, which returns the existing conference
     * scope once one has been created.
     */
    override val scope : Scope
        get () = getKoin().getOrCreateScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))


    private val paramBox : ConferenceParamBox = scope.get()

    /**
     * params and configuration are read once, at construction. If params is reassigned later,
     * configuration still holds the value from the first params.
     */
    var params : ConfernceParam = paramBox.params
    private var configuration : Configuration = params.configuration
    var factory : PeerConnectionFactory? = null
    var peerConnection : PeerConnection? = null
    var queuedIceCandidate : ArrayList<IceCandidate> = ArrayList()

    var iceError = false
    /**
     * remDescriptionInProgress gates setRemoteDescription. newRemoteDescription holds the most
     * recent description that arrived while the gate was closed.
     */
    var remDescriptionInProgress = false
    var rmDescriptionAvailable = false
    var newRemoteDescription: SessionDescription? = null
    var initiator = false

    companion object {
        private const val TAG="Peer"
    }



    /**
     * Both arguments are forced non-null, so a null throws. Skipping this call leaves the lateinit
     * fields unset, and createPeer then fails when it reads peerObserver.
     */
    override fun initObservers(sdpObserver: SdpObserver?, peerObserver: PeerConnection.Observer?) {
        VCLogger.print(TAG,"initObservers")
        this.peerObserver = peerObserver!!
        this.sdpObserver = sdpObserver!!
    }

    override fun createPeer(
        factory: PeerConnectionFactory,
        audioTrack: AudioTrack?,
        videoTrack: VideoTrack?
    ): PeerConnection? {

        // When iceError is set, the method returns null before anything else happens, so the
        // factory is not stored and no connection is built.
        if (iceError) {
            VCLogger.printe(TAG,"Peerconnection factory is not created")
            return null
        }
        this.factory = factory
        VCLogger.print(TAG, "Create peer connection. for  ${user.id}")

            // Every connection starts with all transports allowed. preferRelay then narrows it to
            // relay candidates only.
            val config = PeerConnection.RTCConfiguration(params.iceServer)
            config.apply {
                rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                iceTransportsType = PeerConnection.IceTransportsType.ALL
            }
            if (configuration.preferRelay) {
                config.iceTransportsType = PeerConnection.IceTransportsType.RELAY
            }

            peerConnection = factory.createPeerConnection(config, peerObserver)

            Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)

            // All local tracks are added under this one stream label.
            val mediaStreamLabels = listOf("ARDAMS")

            // A screen host's screenVideoTrack is added without regard to the videoTrack argument.
            if (peerConnection != null &&  user.screenHost) {
                peerConnection?.addTrack(user.screenVideoTrack , mediaStreamLabels)
                VCLogger.print(TAG, "createPeerConnection: I am a peerConnection with my content share ")
            }
            // Camera video is added only for a non-content user whose id is not the literal
            // "-consumer". Any other case logs an error and adds no video.
            if (videoTrack != null &&  peerConnection != null && !user.content && user.id != "-consumer") {
                VCLogger.print(TAG, "createPeerConnection: I am a peerConnection with my video track:$videoTrack")
                peerConnection?.addTrack(videoTrack , mediaStreamLabels)
            } else {
                VCLogger.printe(TAG, "createPeerConnection: local video track not added : ${videoTrack} peer ${peerConnection}")
            }
            if (audioTrack != null  &&  peerConnection != null && !user.content && user.id != "-consumer") {
                peerConnection?.addTrack(audioTrack , mediaStreamLabels)
                VCLogger.print(TAG,"createPeerConnection: I am a peerConnection with my audio ")
            }else{
                VCLogger.printe(TAG, "createPeerConnection: local audio track not added : ${audioTrack} peer ${peerConnection}")
            }
            VCLogger.print(TAG,"createPeerConnection: created  peerConnection : $peerConnection")

        return peerConnection
    }

    override fun createOffer() {
        VCLogger.print(TAG, "Creating offer : peerConnection : $peerConnection")
        initiator = true
        // Content users request no audio, and video is always requested. For example, a content
        // user produces OfferToReceiveAudio "false" and OfferToReceiveVideo "true".
        val audioTranscever = !user.content
        val vediTranscever = true



        // The forced unwrap throws if createPeer has not produced a connection. The transceiver
        // count is only logged.
        val count = peerConnection!!.transceivers.size
        VCLogger.printi(TAG,"Peer id : ${user.id}  transceiverCount Count : ${count} ")


        peerConnection?.createOffer(sdpObserver, createMediaConstraints(audioTranscever,vediTranscever))
    }

    override fun createAnswer() {
        VCLogger.print(TAG, "Creating answer ... : peerConnection : $peerConnection")
        initiator = false
        val audioTranscever = !user.content
        val vediTranscever = true
        // The answer goes to sdpObserver, so the local description must be handled there.
        peerConnection?.createAnswer(sdpObserver, createMediaConstraints(audioTranscever,vediTranscever))


    }

    override fun setRemoteDescription(sdp: SessionDescription?) : Boolean {
        VCLogger.print(TAG, "SetRemoteDescription   peerConnection : $peerConnection")

        // Suppose descriptions A, B and C arrive while A is still pending. A is applied, B is
        // stored and then overwritten by C, and false is returned for B and C. This continues
        // until remDescriptionInProgress is reset.
        if (remDescriptionInProgress) {
            newRemoteDescription = sdp // Store only latest value because, cannot queue multiple here.
            return false
        }
        remDescriptionInProgress = true
        peerConnection?.setRemoteDescription(sdpObserver, sdp)
        return true
    }

    /**
     * The retry passes through the same gate, so it may only replace newRemoteDescription, and the
     * Boolean result is dropped.
     */
    override fun retrySetRemoteDescription(sdp: SessionDescription?){
        setRemoteDescription(sdp)
    }

    override fun addIceCandidates(candidates: IceCandidate?) {
        VCLogger.print(TAG,"addIceCandidates . peerConnection : $peerConnection")
        peerConnection?.addIceCandidate(candidates)
    }

    /**
     * Logs the event only.
     */
    override fun onTrackAvaialable(rtpReceiver: RtpReceiver?, mediaStreams: List<MediaStream>?) {
        VCLogger.print(TAG,"onTrackAvaialable")

    }

    /**
     * The connection is closed before it is disposed. Both calls are skipped when there is no
     * connection, and the reference is not cleared.
     */
    override fun closePeer() {
        peerConnection ?.close()
        peerConnection?.dispose()
    }


    /**
     * The Booleans become the strings "true" or "false" as mandatory constraint values.
     */
    internal fun createMediaConstraints(
        audioTrancever : Boolean,
        videoTranceiver : Boolean
    ) : MediaConstraints {

        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", audioTrancever.toString()))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", videoTranceiver.toString()))
        VCLogger.print(TAG,"Created MediaConstraints for audio receive : $audioTrancever "+
                        " video receive : $videoTranceiver")
        return constraints
    }



}
