package vc.lib.core.lib

import com.jalronex.vcp2plibrary.data.json.CandidateData
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import kotlinx.coroutines.launch
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.core.interfaces.IConferenceHiddenFunctions
import vc.lib.core.interfaces.IPeerManager
import vc.lib.entity.Candidates
import vc.lib.entity.MuteDataToServer
import vc.lib.entity.User
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "PeerManager"

open class PeerManager : IPeerManager, KoinScopeComponent {
    /**
     * Reuses the conference scope if it is already open, so every component shares one
     * ConferenceParamBox, thread box and Signalling, and creates the scope otherwise.
     */
    override val scope: Scope = getKoin().run {
        getScopeOrNull(ConferenceScope.CONF_SCOPE)
            ?: createScope(ConferenceScope.CONF_SCOPE, TypeQualifier(ConferenceScope::class))
    }
    private val paramBox: ConferenceParamBox = scope.get()
    private val threadBox: VConsolThreadBox = scope.get()
    private val signalling: Signalling = scope.get()

    // Peer Factory variables
    private var peerFactory: PeerFactory? = null
    private var audioTrack: AudioTrack? = null
    private var videoTrack: VideoTrack? = null
    private var factory: PeerConnectionFactory? = null

    // Peer List variables
    private val peerConnections = hashMapOf<String, Peer>()
    private var iceCandidates: List<IceCandidate> = emptyList()

    /**
     * Initializing media track for video calls
     * @param factory as PeerConnectionFactory
     * @param audioTrack as AudioTrack
     * @param videoTrack as VideoTrack
     */
    override fun initMediaTrack(
        factory: PeerConnectionFactory,
        audioTrack: AudioTrack?,
        videoTrack: VideoTrack?,
    ) {
        VCLogger.printi(TAG, "initMediaTrack  ")
        this.factory = factory
        this.audioTrack = audioTrack
        this.videoTrack = videoTrack
        // initMediaTrack must run before createPeer, because peerFactory stays null until here.
        // Every peer built afterwards shares these same tracks.
        peerFactory = PeerFactory(factory, audioTrack, videoTrack)
    }

    /**
     * Creating a peer for the user, or updating the existing one
     * @param sdp as SessionDescription of the remote side
     * @param user as User the peer belongs to
     */
    override fun createPeer(user: User, sdp: SessionDescription?) {
        VCLogger.print(TAG, "creating peer connection for user ${user.id}")
        // Every read and write of peerConnections, a plain HashMap, in this class runs on
        // threadBox.executor.
        threadBox.executor.execute {
            when {
                // The first SDP for a user creates the peer. Later SDPs for the same user
                // renegotiate the existing peer.
                !peerConnections.contains(user.id) -> {
                    VCLogger.print(TAG, "already have this user ${user.id}")
                    peerConnections[user.id] = peerFactory
                        ?.createPeer(
                            user,
                            sdp,
                        )!!
                }

                else -> {
                    // update remote sdp and create answer.
                    VCLogger.printi(TAG, "Updating connection details for  ${user.displayname}")
                    // An answer is created only when the remote description was accepted.
                    if (peerConnections[user.id]?.setRemoteDescription(sdp) == true) {
                        peerConnections[user.id]?.createAnswer()
                    }
                }
            }
        }
    }

    /**
     * Closing single peer.
     * @param id as String Id of user
     */
    override fun closePeer(id: String) {
        threadBox.executor.execute {
            // An unknown id is a no-op. The peer is closed before removal, so its resources are
            // released even though it leaves the map.
            if (peerConnections.contains(id)) {
                peerConnections[id]?.closePeer()
                peerConnections.remove(id)
            }
        }
    }

    /**
     * Enable or disable the audio or video track and notify the server
     * @param mediaType as VCMedia type of media to change
     * @param enable as Boolean value for enabling or disabling the media
     */
    override fun enableMedia(mediaType: VCMedia, enable: Boolean, notify: Boolean) {
        threadBox.executor.execute {
            VCLogger.printi(TAG, "enable media $mediaType  enable:$enable")
            val status: MuteDataToServer
            var eventName = ""
            // This when covers every VCMedia value, which guarantees status is assigned. A new
            // enum value needs a branch here.
            when (mediaType) {
                VCMedia.AUDIO -> {
                    audioTrack?.setEnabled(enable)
                    // The server takes a muted flag, the inverse of enable: enable=true sends
                    // MuteDataToServer(false).
                    status =
                        MuteDataToServer(!enable)
                    eventName = "audio-muted"
                }

                VCMedia.VIDEO -> {
                    videoTrack?.setEnabled(enable)
                    status =
                        MuteDataToServer(!enable)
                    eventName = "video-muted"
                }
            }

            // Serialising and sending run on threadBox.io, so the executor does not wait on the
            // network. notify false only switches the track.
            if (notify) {
                threadBox.io.launch {
                    val json = CommonUtils.GSON.toJson(status)
                    signalling.sendEvents(eventName, json)
                }
            }
        }
    }

    /**
     * Setting Icecandidates for a peer.
     * @param id as String Id of user
     * @param iceCandidate as Candidates
     */
    override fun onIce(id: String, iceCandidate: Candidates?) {
        threadBox.executor.execute {
            val peer = peerConnections[id]
            val data = iceCandidate?.data
            val sdpMLineIndex = data?.sdpMLineIndex
            // A candidate without sdpMLineIndex becomes null, because IceCandidate needs an int
            // index.
            val ice = if (data != null && sdpMLineIndex != null) {
                IceCandidate(data.sdpMid, sdpMLineIndex, data.candidate)
            } else {
                null
            }
            addIceCandidate(peer, ice)
        }
    }

    /**
     * Setting Icecandidates for a peer.
     * @param id as String Id of user
     * @param iceCandidate as CandidateData
     */
    override fun onIce(id: String, iceCandidate: CandidateData?) {
        threadBox.executor.execute {
            val peer = peerConnections[id]
            val sdpMLineIndex = iceCandidate?.sdpMLineIndex
            // Same conversion as the Candidates overload, reading the fields directly.
            val ice = if (iceCandidate != null && sdpMLineIndex != null) {
                IceCandidate(
                    iceCandidate.sdpMid,
                    sdpMLineIndex,
                    iceCandidate.candidate,
                )
            } else {
                null
            }
            addIceCandidate(peer, ice)
        }
    }

    /**
     * Adds the candidate to the peer once its remote description is set,
     * otherwise queues it on the peer.
     * @param client as Peer the candidate belongs to
     * @param candidate as IceCandidate to add
     */
    private fun addIceCandidate(
        client: Peer?,
        candidate: IceCandidate?,
    ) {
        // Candidates are queued on the peer until its remote description is set. For an unknown
        // id, client is null and the candidate is dropped.
        if (client?.rmDescriptionAvailable == true) {
            if (iceCandidates.isNotEmpty()) {
                iceCandidates.forEach {
                    client.addIceCandidates(it)
                    VCLogger.printi(TAG, "adding ice to peer connection. ice : $candidate")
                }
                iceCandidates = emptyList()
            }
            client.addIceCandidates(candidate)
        } else {
            if (candidate != null) {
                client?.queuedIceCandidate?.add(candidate)
            }
            VCLogger.printi(TAG, "storing ice for future. ice : $candidate")
        }
    }

    /**
     * Attaching remote description to peer connections
     * @param id as String Id of user
     * @param sdp as SessionDescription of the remote side
     */
    override fun setRemoteDescription(id: String, sdp: SessionDescription?) {
        threadBox.executor.execute {
            VCLogger.print(TAG, "Trying to set remote description for id $id sdp type : ${sdp?.type}")
            // An unknown id is ignored.
            val peer = peerConnections[id]
            peer?.setRemoteDescription(sdp)
        }
    }

    /**
     * Closing connections, disposing the factory and releasing the EGL context
     */
    override fun closePeer() {
        threadBox.executor.execute {
            VCLogger.printi(TAG, "Closing peer connections ...")
            // Order matters: connections close before the factory they came from is disposed.
            // Setting factory to null keeps it from being disposed twice.
            peerConnections.values.forEach { it.closePeer() }
            VCLogger.printi(TAG, "Peer connections closed.")
            peerConnections.clear()
            VCLogger.printi(TAG, "Peer map cleared.")
            factory?.dispose()
            factory = null
            VCLogger.printi(TAG, "Peer factory disposed.")
            // The EGL context is released on the UI thread, and the success callback fires only
            // after that release.
            paramBox.params.activity.runOnUiThread {
                paramBox.params.eglBase.release()
                VCLogger.printi(TAG, "Eglbase released.")
                VCLogger.printi(TAG, "Peer connections closed succesfully")
                scope.get<IConferenceHiddenFunctions>().onPeerCleaningSuccess()
            }
        }
    }
}
